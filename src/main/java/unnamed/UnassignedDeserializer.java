/*
 * Deserializer for a given class whose deserialize reports "No _valueDeserializer assigned" to the
 * context and never returns a value.
 */
package unnamed;

public final class UnassignedDeserializer extends BaseDeserializer {

    private static final long serialVersionUID = 1;

    public UnassignedDeserializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        deserializationContext.reportProblem(this, "No _valueDeserializer assigned");
        throw null;
    }
}
