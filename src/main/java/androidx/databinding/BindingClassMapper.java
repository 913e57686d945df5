package androidx.databinding;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stands in for the generated mapper chain (com.zalvarex.gogoalai.DataBinderMapperImpl and the
 * module mappers it names) while that chain is not in the build: for a layout "name" whose root
 * carries the tag "layout/name_0" it builds MODULE.databinding.NameBindingImpl, the class the
 * generated mapper would build, looking in the modules in the order of the app mapper's chain.
 */
final class BindingClassMapper extends DataBinderMapper {
  private static final String[] MODULES = {
      "com.zalvarex.gogoalai",
      "com.dormelio.common",
      "com.dormelio.modele_home_ai",
      "com.dormelio.module_center",
      "com.dormelio.module_community",
      "com.dormelio.module_login",
      "com.dormelio.moudle_market",
      "com.zalvarex.module_voice_ai",
  };

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = layoutName(view.getContext(), layoutId);
    Class<?> impl = name == null ? null : bindingClass(name);
    if (impl == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    Context context = Utils.getApp();
    String name = tag.substring("layout/".length(), tag.length() - 2);
    int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
    return id != 0 && bindingClass(name) != null ? id : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    try {
      for (Field f : Class.forName("binding.BR").getFields()) {
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getInt(null) == localId) {
          return f.getName();
        }
      }
    } catch (ReflectiveOperationException e) {
      // no BR
    }
    return null;
  }

  private static String layoutName(Context context, int layoutId) {
    try {
      return context.getResources().getResourceEntryName(layoutId);
    } catch (android.content.res.Resources.NotFoundException e) {
      return null;
    }
  }

  private static Class<?> bindingClass(String layoutName) {
    StringBuilder camel = new StringBuilder();
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    for (String module : MODULES) {
      try {
        return Class.forName(module + ".databinding." + camel + "BindingImpl");
      } catch (ClassNotFoundException | LinkageError e) {
        // not in this module
      }
    }
    return null;
  }
}
