/*
 * Annotation kept at runtime, so its values can be read by reflection. It has five members:
 * getter, is-getter, setter, creator and field visibility. Each member sets the VisibilityLevel
 * for its kind and defaults to VisibilityLevel.DEFAULT when not given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation that defines the visibility settings for getters, setters,
 * creators and fields.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface VisibilityAutoDetect {

    public VisibilityLevel getterVisibility() default VisibilityLevel.DEFAULT;
    public VisibilityLevel isGetterVisibility() default VisibilityLevel.DEFAULT;
    public VisibilityLevel setterVisibility() default VisibilityLevel.DEFAULT;
    public VisibilityLevel creatorVisibility() default VisibilityLevel.DEFAULT;
    public VisibilityLevel fieldVisibility() default VisibilityLevel.DEFAULT;
}
