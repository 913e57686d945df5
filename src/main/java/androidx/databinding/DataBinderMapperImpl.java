package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String APP_MAPPER = "com.zalvarex.gogoalai.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    // The app's mapper names every module's mapper; it builds only once all of their bindings do.
    // Until then BindingClassMapper finds each binding by the generated class names.
    DataBinderMapper app = null;
    try {
      app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | LinkageError e) {
      // not in the build yet
    }
    addMapper(app != null ? app : new BindingClassMapper());
  }
}
