/*
 * Turns a JSON array into a double[]. deserialize sends a token that doesn't start an array to
 * handleNonArray. Otherwise it reads the elements one by one into chunks from a builder cached on
 * the context, and the builder joins full chunks and trims the last one. concatArrays and
 * emptyArray serve the base class when arrays are merged or empty, and withResolved returns a copy
 * that carries new null handling and unwrap settings.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayDeserializer
extends PrimitiveArrayDeserializer {
    private static final long serialVersionUID = 1L;

    public DoubleArrayDeserializer(PrimitiveArrayDeserializer primitiveArrayDeserializer, NullValueProvider nullValueProvider, Boolean unwrapSingle) {
        super(primitiveArrayDeserializer, nullValueProvider, unwrapSingle);
    }

    public DoubleArrayDeserializer(Class valueClass) {
        super(valueClass);
    }

    @Override
    public final Object concatArrays(Object first, Object second) {
        double[] dArray = (double[]) first;
        double[] other = (double[]) second;
        int length = dArray.length;
        int otherLength = other.length;
        double[] result = Arrays.copyOf(dArray, length + otherLength);
        System.arraycopy(other, 0, result, length, otherLength);
        return result;
    }

    @Override
    public final Object emptyArray() {
        return new double[0];
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        try {
            if (!jsonParser.isExpectedStartArrayToken()) {
                return (double[]) this.handleNonArray(jsonParser, deserializationContext);
            }
            ViewStateHolder holder = deserializationContext.getArrayBuilders();
            // The context's holder keeps one builder that is reused across calls, created with
            // argument 2 the first time it is needed.
            if ((FloatArrayBuilder) holder.state == null) {
                holder.state = new FloatArrayBuilder(2);
            }
            ArrayBuilders builder = (FloatArrayBuilder) holder.state;
            double[] array = (double[]) builder.startBuffer();
            int index = 0;
            try {
                while (true) {
                    JsonToken2 token = jsonParser.nextToken();
                    if (token == JsonToken2.END_ARRAY) {
                        break;
                    }
                    // When a null provider is set, a JSON null is passed to it and then skipped,
                    // so it adds no element. Without a provider, the null falls through to
                    // _parseDoublePrimitive.
                    if (token == JsonToken2.VALUE_NULL) {
                        NullValueProvider nullProvider = this.nullProvider;
                        if (nullProvider != null) {
                            nullProvider.getNullValue(deserializationContext);
                            continue;
                        }
                    }
                    double value = this._parseDoublePrimitive(jsonParser, deserializationContext);
                    // When the current chunk is full, it is handed to the builder, which returns a
                    // fresh chunk, and writing starts again at index 0 of that chunk.
                    if (index >= array.length) {
                        array = (double[]) builder.appendChunk(index, array);
                        index = 0;
                    }
                    array[index++] = value;
                }
            } catch (Exception exception) {
                // The reported position is the count of elements in earlier chunks plus the count
                // in the current one; with 20 earlier and 4 written here, the failing element is
                // reported at 24.
                throw DeserializationException.wrapWithPath(exception, array, builder.completedSize + index);
            }
            return (double[]) builder.finishBuffer(index, array);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object handleSingleElement(JsonParser jsonParser, DeserializationContext deserializationContext) {
        try {
            // Wraps one parsed value as a one-element array.
            return new double[]{this._parseDoublePrimitive(jsonParser, deserializationContext)};
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PrimitiveArrayDeserializer withResolved(NullValueProvider nullValueProvider, Boolean unwrapSingle) {
        return new DoubleArrayDeserializer(this, nullValueProvider, unwrapSingle);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
