// Stand-in for AndroidEventBus (org.simple.eventbus.Subscriber), which no registry here serves: marks a
// method that bus.EventBus calls for a posted event of the same tag.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default "";
}
