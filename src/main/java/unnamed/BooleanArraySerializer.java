/*
 * Writes boolean[] values in one of two forms. Normally the elements sit between start and end
 * array markers, after a header. A one-element array is written as the bare element when
 * unwrapping is on. The static block registers Boolean with TypeRegistry when the class loads.
 * withResolved makes a copy with property-specific settings through the copying constructor.
 */
package unnamed;

/**
 * Serializer for {@code boolean[]} arrays.
 */
public final class BooleanArraySerializer extends ArrayValueSerializer
{
    static {
        TypeRegistry.INSTANCE.getClass();
        TypeRegistry.register(Boolean.class);
    }

    public BooleanArraySerializer(ArrayValueSerializer base, TypeBinder prop, Boolean unwrapSingle) {
        super(base, prop, unwrapSingle);
    }

    public BooleanArraySerializer(Class cls) {
        super(cls);
    }

    /*
    /**********************************************************************
    /* Overrides: main serialization methods
    /**********************************************************************
     */

    @Override
    public final boolean isEmpty(SerializerContext prov, Object value) {
        // An array counts as empty only when it has zero elements; a value that is not a boolean[]
        // fails the cast.
        return (((boolean[]) value)).length == 0;
    }

    @Override
    public final void serialize(Object value, OutputGenerator gen, SerializerContext provider)
    {
        final boolean[] arr = (boolean[]) value;
        final int len = arr.length;
        // A single-element array is written as its lone value when the provider asks for
        // unwrapping; for example {true} becomes true instead of [true].
        if (len == 1 && isUnwrappingSingle(provider)) {
            serializeContents(value, gen, provider);
            return;
        }
        gen.writeStartArray();
        // The header is written after the start marker and before the elements, and it receives
        // the whole array.
        gen.writeArrayHeader(arr);
        serializeContents(value, gen, provider);
        gen.writeEndArray();
    }

    @Override
    public final void serializeContents(Object value, OutputGenerator g, SerializerContext provider)
    {
        final boolean[] arr = (boolean[]) value;
        for (boolean v : arr) {
            // Ok this is quite simple: no null handling :)
            g.writeBoolean(v);
        }
    }

    /*
    /**********************************************************************
    /* Overrides: others
    /**********************************************************************
     */

    @Override
    public final TypedValueSerializer unwrappingSerializer(OutcomeBuilder unwrapper) {
        // Returns the same instance, so unwrapping leaves this serializer's output unchanged.
        return this;
    }

    @Override
    public final ContextValue withResolved(TypeBinder prop,
            Boolean unwrapSingle) {
        return new BooleanArraySerializer(this, prop, unwrapSingle);
    }
}
