/*
 * Supplies body adapters for Optional types: any other raw type gets null, while for Optional<T>
 * the adapter that RetrofitImpl finds next for T is wrapped in a kind-10 CallbackDispatcher2.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalAdapterFactory extends AnnotatedTypeAdapterFactory {

    public static final OptionalAdapterFactory INSTANCE = new OptionalAdapterFactory();

    @Override
    public final BodyAdapter createAdapter(Type type, Annotation[] annotationArr, RetrofitImpl retrofit) {
        if (RuntimeChecks.getRawType(type) != Optional.class) {
            return null;
        }
        // The cast expects a parameterized Optional; a bare Optional class would throw
        // ClassCastException here.
        Type typeArgument = RuntimeChecks.getTypeArgument(0, (ParameterizedType) type);
        BodyAdapter nextAdapter = retrofit.nextAdapter(typeArgument, annotationArr);

        return new CallbackDispatcher2(nextAdapter, 10);
    }
}
