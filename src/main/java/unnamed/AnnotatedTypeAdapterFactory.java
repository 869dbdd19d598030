/*
 * Abstract base for factories that build a y22 adapter from a type, its annotations and a
 * RetrofitImpl. createAdapterOrNull returns null unless a subclass overrides it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AnnotatedTypeAdapterFactory
{
    public abstract y22 createAdapter(Type type, Annotation[] annotationArr,
                                      RetrofitImpl retrofitImpl);

    public y22 createAdapterOrNull(Type type, Annotation[] annotationArr, Annotation[] annotationArr2,
                                   RetrofitImpl retrofitImpl) {
        return null;
    }
}
