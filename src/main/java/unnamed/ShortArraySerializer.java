/*
 * Writes a short[] as a JSON array of numbers, or as a bare number when the array has one element
 * and single-element unwrapping is on. The static block registers short.class with TypeRegistry
 * when the class loads. createContextual builds a copy carrying the binder and the unwrap flag.
 */
package unnamed;

public final class ShortArraySerializer
    extends PrimitiveArraySerializer
{
    
    static {
        TypeRegistry.INSTANCE.getClass();
        TypeRegistry.register(short.class);
    }

    @Override
    public final boolean isEmpty(SerializerContext prov, Object value) {
        return ((short[]) value).length == 0;
    }

    @Override
    public final void serialize(Object value, JsonOutput g, SerializerContext provider)
        {
        short[] shorts = (short[]) value;
        final int len = shorts.length;
        // For [7] with unwrapping the output is 7; otherwise it is [7], and an empty array gives
        // [].
        if (len == 1 && isUnwrappingSingle(provider)) {
            serializeContents(shorts, g, provider);
        } else {
            g.writeStartArray();
            g.setCurrentValue(shorts);
            serializeContents(shorts, g, provider);
            g.writeEndArray();
        }
    }

    @Override
    public final ObjectSerializer createContextual(TypeBinder prov, Boolean unwrapSingle) {
        return new ShortArraySerializer(this, prov, unwrapSingle);
    }

    @Override
    public final void serializeContents(Object value, JsonOutput g, SerializerContext provider)
        {
        for (short i : (short[]) value) {
            g.writeNumber(i);
        }
    }

    public ShortArraySerializer(BaseArraySerializer src,
            TypeBinder prov, Boolean unwrapSingle) {
        super(src, prov , unwrapSingle);
    }

    public ShortArraySerializer(Class<?> cls) {
        super(cls);
    }

}
