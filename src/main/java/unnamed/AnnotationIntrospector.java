/*
 * Annotation strategy that matches nothing: matchesAnnotation returns false for every annotation,
 * and withAnnotation leaves this object unchanged and returns a new AnnotationHolder carrying the
 * annotation and its type. getPrimaryValue builds a fresh ObjectHolder on each call, and
 * getPrimaryLayout returns the inherited defaultHolder.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationIntrospector extends ListUtils2 {
    public static final AnnotationIntrospector INSTANCE = new AnnotationIntrospector();

    @Override
    public final ObjectHolder getPrimaryValue() {
        return new ObjectHolder(12, false);
    }

    @Override
    public final boolean matchesAnnotation(Annotation annotation) {
        return false;
    }

    @Override
    public final ListUtils2 withAnnotation(Annotation annotation) {
        Class annotationType = annotation.annotationType();
        AnnotationHolder annotationHolder = new AnnotationHolder();
        annotationHolder.annotationType = annotationType;
        annotationHolder.annotation = annotation;
        return annotationHolder;
    }

    @Override
    public final AnnotationMap getPrimaryLayout() {
        return defaultHolder;
    }

    public AnnotationIntrospector() {
        super(0);
    }
}
