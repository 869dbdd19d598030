package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's response-body converter factory. Ignores type, annotations and retrofit. variant 0 yields adapter 6 and any other value
 * yields adapter 7.
 */
public final class ConverterFactory extends Converter.Factory {
    public final int variant;

    public ConverterFactory(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        switch (this.variant) {
            case 0:
                return new MultiFunctionAdapter(6);
            default:
                return new MultiFunctionAdapter(7);
        }
    }
}
