/*
 * An abstract base for deserializers, with four read methods that take a JsonParser and a
 * DeserializationContext, a null accessor, and a method that derives a copy using a TypeBinder.
 * The static helper deserializeScalar lets subclasses accept a scalar token directly. Token
 * ordinal 7 pairs with String, 8 with Integer, 9 with Double, and 10 and 11 with Boolean. The
 * matching value is returned only when the target's raw class can hold that wrapper type;
 * otherwise the result is null.
 */
package unnamed;

public abstract class ValueDeserializer {
    public ValueDeserializer() {}

    public abstract Object readArrayValue(JsonParser parser, DeserializationContext ctx);
    public abstract Object readObjectValue(JsonParser parser, DeserializationContext ctx);
    public abstract Object readValue(JsonParser parser, DeserializationContext ctx);
    public abstract Object readValueWithType(JsonParser parser, DeserializationContext ctx);
    public abstract OutcomeKind getNullAccessor();
    public abstract ValueDeserializer withValueHandler(TypeBinder binder);

    // Returns the current scalar token's natural value if the target type accepts it, else null
    public static Object deserializeScalar(JsonParser parser, JavaType type) {
        // Example: if the raw class is Number and the token ordinal is 8,
        // Number.isAssignableFrom(Integer) is true, so parser.M() is returned. If the raw class is
        // String, the same token gives null.
        Class rawClass = type.q;
        ParserToken token = parser.E();
        // When there is no current token, the method falls through to null.
        if(token != null) {
            switch(token.ordinal()) {
                case 7:
                    if(rawClass.isAssignableFrom(String.class)) {
                        return parser.T();
                    }
                    break;
                case 8:
                    if(rawClass.isAssignableFrom(Integer.class)) {
                        return parser.M();
                    }
                    break;
                case 9:
                    if(rawClass.isAssignableFrom(Double.class)) {
                        return parser.J();
                    }
                    break;
                case 10:
                    if(rawClass.isAssignableFrom(Boolean.class)) {
                        // Ordinals 10 and 11 return constant Boolean values without reading the
                        // parser.
                        return Boolean.TRUE;
                    }
                    break;
                case 11:
                    if(rawClass.isAssignableFrom(Boolean.class)) {
                        return Boolean.FALSE;
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * The int argument is ignored; this constructor does the same as the no-argument one.
     */
    public ValueDeserializer(int i) {}
}
