/*
 * Reads a JSON array into an ArrayNode, either as a new node from the context's node factory or by
 * filling a node passed in. Any other starting token is reported as unexpected.
 */
package unnamed;

public final class ReferenceDeserializer extends StdDeserializer
{
    private static final long serialVersionUID = 1L;
    public final static ReferenceDeserializer DEFAULT_INSTANCE = new ReferenceDeserializer(ArrayNode.class, Boolean.TRUE);

    public ReferenceDeserializer(Class<?> vc, Boolean nuller) {
        super(vc, nuller);
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        if (!p.isAtArrayStart()) {
            ctxt.reportUnexpectedToken(ArrayNode.class, p);
            // throw null raises a NullPointerException and is reached only if
            // reportUnexpectedToken returns.
            throw null;
        }
        return deserializeArray(p, ctxt, ctxt.config.nodeFactory);
    }

	@Override
	public Object deserialize(JsonParser p, DeserializationContext ctxt, Object value)
	{
        // The given value must be an ArrayNode; it is updated in place and returned.
        ArrayNode result = (ArrayNode) value;
        if (!p.isAtArrayStart()) {
            ctxt.reportUnexpectedToken(ArrayNode.class, p);
            throw null;
        }
        updateArray(p, ctxt, result);
        return result;
	}
}
