// Stand-in for Compose ui-tooling-preview's androidx.compose.ui.tooling.preview.Preview (not served):
// the annotation only marks a composable for the IDE's preview.
package androidx.compose.ui.tooling.preview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface Preview {
}
