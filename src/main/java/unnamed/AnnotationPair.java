/*
 * Two-entry annotation lookup: get compares the requested class with type1 and then type2 by
 * reference and returns the paired annotation, or null when neither matches.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;

/**
 * Simple implementation of {@link AnnotationMap} that holds
 * two annotations.
 */
public final class AnnotationPair
    implements AnnotationMap,
        Serializable
{
    private static final long serialVersionUID = 1L;

    public final Class type1;

    public final Annotation annotation1;

    public final Class type2;

    public final Annotation annotation2;
    
    public AnnotationPair(Class cls1, Annotation ann1, Class cls2, Annotation ann2)
    {
        type1 = cls1;
        annotation1 = ann1;
        type2 = cls2;
        annotation2 = ann2;
    }

    @Override
    public final Annotation get(Class cls)
    {
        // Checked first, so if both types are the same class, annotation1 is returned and
        // annotation2 is never reached.
        if (type1 == cls) {
            return annotation1;
        }
        if (type2 == cls) {
            return annotation2;
        }
        return null;
    }

    @Override
    public final int size() { return 2; }
}
