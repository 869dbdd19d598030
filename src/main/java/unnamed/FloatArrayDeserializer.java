/*
 * Reads a JSON array into a float[], filling fixed chunks from a per-context FloatArrayBuilder
 * that is cached in the context's holder and reused across calls. Input that is not an array goes
 * to deserializeNonArray. Each element is parsed with _parseFloatPrimitive. When a chunk fills,
 * appendChunk hands back a fresh chunk, and complete joins the chunks into the result. Any failure
 * is rethrown with the element's overall index.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayDeserializer extends PrimitiveArrayDeserializer {
    private static final long serialVersionUID = 1;

    @Override
    public final Object concat(Object obj, Object obj2) {
        // Concatenation keeps order: [1f, 2f] with [3f] gives [1f, 2f, 3f].
        float[] fArr = (float[]) obj;
        float[] fArr2 = (float[]) obj2;
        int length = fArr.length;
        int length2 = fArr2.length;
        float[] copyOf = Arrays.copyOf(fArr, length + length2);
        System.arraycopy(fArr2, 0, copyOf, length, length2);
        return copyOf;
    }

    @Override
    public final Object constructEmpty() {
        return new float[0];
    }

    public FloatArrayDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(db7 jsonParser, sv2 deserializationContext) {
        if (!jsonParser.o0()) {
            return (float[]) deserializeNonArray(jsonParser, deserializationContext);
        }
        ViewStateHolder builders = deserializationContext.M0();
        // The builder is created lazily on first use and then kept in the holder's listener field
        // for later arrays.
        if (((FloatArrayBuilder) builders.listener) == null) {
            builders.listener = new FloatArrayBuilder(3);
        }
        ArrayAccumulator arrayAccumulator = (FloatArrayBuilder) builders.listener;
        float[] fArr = (float[]) arrayAccumulator.start();
        int i = 0;
        while (true) {
            float value;
            int i2;
            try {
                JsonToken2 token = jsonParser.u0();
                if (token == JsonToken2.END_ARRAY) {
                    break;
                }
                // A null with no provider falls through and is parsed like any other value by
                // _parseFloatPrimitive.
                if (token == JsonToken2.VALUE_NULL) {
                    n79 nullValueProvider = this.nullProvider;
                    if (nullValueProvider != null) {
                        // the provider handles the null and no element is stored
                        nullValueProvider.getNullValue(deserializationContext);
                        continue;
                    }
                }
                value = _parseFloatPrimitive(jsonParser, deserializationContext);
                // A full chunk is passed to appendChunk and writing restarts at slot 0 of the
                // chunk it returns.
                if (i >= fArr.length) {
                    fArr = (float[]) arrayAccumulator.appendChunk(i, fArr);
                    i = 0;
                }
                i2 = i + 1;
            } catch (Exception e) {
                // The reported position is the count already buffered plus the offset in the
                // current chunk, so it indexes the whole array, not just this chunk.
                throw DeserializationException.wrapWithIndex(e, fArr, arrayAccumulator.bufferedCount + i);
            }
            try {
                fArr[i] = value;
                i = i2;
            } catch (Exception e) {
                i = i2;
                throw DeserializationException.wrapWithIndex(e, fArr, arrayAccumulator.bufferedCount + i);
            }
        }
        // Only the first i slots of the last chunk hold values, so i is passed along with the
        // chunk.
        return (float[]) arrayAccumulator.complete(i, fArr);
    }

    @Override
    public final Object deserializeFromSingleValue(db7 jsonParser, sv2 deserializationContext) {
        return new float[]{_parseFloatPrimitive(jsonParser, deserializationContext)};
    }

    @Override
    public final PrimitiveArrayDeserializer withResolvedProperty(n79 nullValueProvider, Boolean bool) {
        return new FloatArrayDeserializer(this, nullValueProvider, bool);
    }

    public FloatArrayDeserializer(PrimitiveArrayDeserializer primitiveArrayDeserializer, n79 nullValueProvider, Boolean bool) {
        super(primitiveArrayDeserializer, nullValueProvider, bool);
    }
}
