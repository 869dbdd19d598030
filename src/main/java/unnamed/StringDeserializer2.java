/*
 * Reads a String from the current JSON token. String tokens are returned as is, arrays go to the
 * base class's array handling, and embedded objects become base64 text for byte arrays or
 * toString() otherwise. Other scalar tokens use their text form, and any remaining token goes to
 * the context's unexpected-token handler.
 */
package unnamed;

public final class StringDeserializer2 extends ScalarDeserializer {
    private static final long serialVersionUID = 1;
    /**
     * Shared instance for String targets.
     */
    public static final StringDeserializer2 INSTANCE = new StringDeserializer2(String.class);

    public StringDeserializer2(Class<?> cls) {
        super(cls);
    }

    @Override
    public final String deserialize(JsonParser2 jsonParser2, DeserializationContext deserializationContext) {
        try {
            String text;
            if (jsonParser2.hasToken(ResultTarget.VALUE_STRING)) {
                return jsonParser2.getText();
            }
            ResultTarget token = jsonParser2.currentToken();
            if (token == ResultTarget.START_ARRAY) {
                return (String) _deserializeFromArray(jsonParser2, deserializationContext);
            }
            if (token == ResultTarget.VALUE_EMBEDDED_OBJECT) {
                Object embedded = jsonParser2.getEmbeddedObject();
                // A null embedded object yields null, not an error.
                if (embedded == null) {
                    return null;
                }
                if (embedded instanceof byte[]) {
                    return deserializationContext.config.baseSettings.base64Variant.encode((byte[]) embedded, false);
                }
                return embedded.toString();
            }
            // A number token 12 is scalar and returns "12". An object start is not scalar, and it
            // falls through to the handler, as does a scalar whose text is null.
            if (!token.isScalar || (text = jsonParser2.getValueAsString()) == null) {
                deserializationContext.handleUnexpectedToken(this._valueClass, jsonParser2);
                // throw null raises NullPointerException if the handler returns instead of
                // throwing.
                throw null;
            }
            return text;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object deserializeWithType(JsonParser2 jsonParser2, DeserializationContext deserializationContext, ValueDeserializer valueDeserializer) {
        // Type information is ignored; the value is read as a plain string.
        return deserialize(jsonParser2, deserializationContext);
    }

    @Override
    public final Object getEmptyValue(DeserializationContext deserializationContext) {
        return "";
    }

    @Override
    public final boolean isCachable() {
        // Returning true lets callers reuse this instance, which holds no per-call state.
        return true;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts this throw without a checked-exception
        // declaration; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
