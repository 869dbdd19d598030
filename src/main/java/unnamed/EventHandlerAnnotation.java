/*
 * Runtime-retained annotation carrying an EventBus thread mode (POSTING by default), a sticky flag
 * (default false) and a priority (default 0).
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandlerAnnotation {
   ThreadMode threadMode() default ThreadMode.POSTING;

   boolean sticky() default false;

   int priority() default 0;
}
