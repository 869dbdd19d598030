/*
 * Self-serializing wrapper that writes its string as raw, unescaped JSON text, with equality and
 * hashing based on that string.
 */
package unnamed;

public final class RawValue implements SelfSerializable
{
    public String value;

    @Override
    public final void serialize(final JsonGenerator jsonGenerator, final SerializationContext serializationContext) {
        final Object value = this.value;
        if (value instanceof SelfSerializable) {
            ((SelfSerializable)value).serialize(jsonGenerator, serializationContext);
        }
        else {
            // String.valueOf turns a null value into the text null, which is a valid JSON literal.
            jsonGenerator.writeRawValue(String.valueOf(value));
        }
    }

    /**
     * No type information is added on the raw-text path; the text is written exactly as serialize
     * writes it.
     */
    @Override
    public final void serializeWithType(final JsonGenerator jsonGenerator, final SerializationContext serializationContext, final OutcomeBuilder outcomeBuilder) {
        final Object value = this.value;
        if (value instanceof SelfSerializable) {
            ((SelfSerializable)value).serializeWithType(jsonGenerator, serializationContext, outcomeBuilder);
        }
        else {
            jsonGenerator.writeRawValue(String.valueOf(value));
        }
    }

    /**
     * Two instances are equal when they hold the same string or both hold null; a non-RawValue
     * argument, null included, is never equal.
     */
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof RawValue) {
                final RawValue rawValue = (RawValue)o;
                final String value = this.value;
                final String value2 = rawValue.value;
                if (value != value2) {
                    return value != null && value.equals(value2);
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String value = this.value;
        // A null value hashes to 0, which agrees with equals treating two null values as equal.
        return (value == null) ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.join("[RawValue of type ", EmptyIterator.describeType(this.value), "]");
    }
}
