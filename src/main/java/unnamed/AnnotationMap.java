/*
 * Looks up an annotation by its type and reports how many are held.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationMap {
   Annotation getAnnotation(Class type);

   int size();
}
