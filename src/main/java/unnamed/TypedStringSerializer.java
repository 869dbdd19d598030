/*
 * Base serializer for values written as string tokens with type information. serializeWithType
 * first calls typeSerializer.onSuccess with an outcome built for a VALUE_STRING token. It then
 * writes the value through serializeValue and passes onSuccess's result to onFailure.
 */
package unnamed;

public abstract class TypedStringSerializer extends ContextualSerializerBase {
    public final int typeIdMode;

    public TypedStringSerializer(Class handledType) {
        super(handledType);
        this.typeIdMode = 1;
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializationContext serializerProvider, TypeSerializer typeSerializer) {
        switch (this.typeIdMode) {
            case 1:
                QuizSession typeId = typeSerializer.onSuccess(jsonGenerator, typeSerializer.toOutcome(JsonToken2.VALUE_STRING, obj));
                serializeValue(obj, jsonGenerator, serializerProvider);
                typeSerializer.onFailure(jsonGenerator, typeId);
                break;
            default:
                super.serializeWithType(obj, jsonGenerator, serializerProvider, typeSerializer);
                break;
        }
    }

}
