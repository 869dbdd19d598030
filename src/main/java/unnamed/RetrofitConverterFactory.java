/*
 * Supplies per-type converters backed by the JsonMapperSource: both methods resolve the requested
 * Type to a Jackson JavaType, then pair it with the jsonMapper for reading or the serializerConfig
 * for writing.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class RetrofitConverterFactory extends AnnotatedTypeAdapterFactory {

    public final JsonMapperSource retrofit;

    public RetrofitConverterFactory(JsonMapperSource retrofitInstance) {
        this.retrofit = retrofitInstance;
    }

    /**
     * The annotations and the RetrofitImpl argument are not used, so every type gets a
     * reader-based converter and this method never returns null.
     */
    @Override
    public final y22 createAdapterOrNull(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, RetrofitImpl retrofit2) {

        JsonMapperSource retrofitRef = this.retrofit;

        JavaType rawType = retrofitRef.typeResolver.resolveType(type);

        ConfigurableJsonMapper mapper = retrofitRef.jsonMapper;

        TypedReader reader = new TypedReader(retrofitRef, mapper, rawType);
        ReaderConverter tryConverter = new ReaderConverter(reader);
        return tryConverter;
    }

    /**
     * Works like createAdapterOrNull but for writing, wrapping a TypedWriter built from
     * serializerConfig.
     */
    @Override
    public final y22 createAdapter(
            Type type, Annotation[] annotations, RetrofitImpl retrofit2) {

        JsonMapperSource retrofitRef = this.retrofit;

        JavaType targetType = retrofitRef.typeResolver.resolveType(type);

        SerializerConfig sourceFlow = retrofitRef.serializerConfig;

        TypedWriter inputConverter = new TypedWriter(retrofitRef, sourceFlow, targetType);
        TypedHolder3 varargConverter =
                new TypedHolder3(
                        inputConverter, 21);

        return varargConverter;
    }
}
