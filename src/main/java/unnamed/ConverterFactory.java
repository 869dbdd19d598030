package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Ignores type, annotations and retrofitImpl. variant 0 yields adapter 6 and any other value
 * yields adapter 7.
 */
public final class ConverterFactory extends AnnotatedTypeAdapterFactory {
    public final int variant;

    public ConverterFactory(int i) {
        super();
        this.variant = i;
    }

    @Override
    public final Converter createAdapter(Type type, Annotation[] annotations, RetrofitImpl retrofitImpl) {
        switch (this.variant) {
            case 0:
                return new MultiFunctionAdapter(6);
            default:
                return new MultiFunctionAdapter(7);
        }
    }
}
