/*
 * Writes a long[] value as an array of longs, or as a bare long when it has one element and the
 * context asks for single values to be unwrapped. withResolved makes a copy with a new binder and
 * flag, and serializeContents writes the elements alone for callers that write the array markers
 * themselves.
 */
package unnamed;

public final class LongArraySerializer3 extends ArraySerializerBase
{
    static {
        final TypeRegistry registry = TypeRegistry.instance;
        final Class type = long.class;
        registry.getClass();
        TypeRegistry.forClass(type);
    }
    
    public LongArraySerializer3(final ArrayValueSerializer arraySerializer, final TypeBinder typeBinder, final Boolean b) {
        super(arraySerializer, typeBinder, b);
    }
    
    public LongArraySerializer3(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final boolean isEmpty(final SerializationContext serializationContext, final Object o) {
        // Only a zero-length array counts as empty.
        return ((long[])o).length == 0;
    }
    
    @Override
    public final void serialize(final Object o, final JsonOutput output, final SerializationContext serializationContext) {
        final long[] array = (long[])o;
        // Example: {7} with unwrapping writes just 7; {7, 8} always takes the array path below.
        if (array.length == 1 && this.isUnwrappingSingle(serializationContext)) {
            for (final long l : array) {
                output.writeLong(l);
            }
            return;
        }
        output.setCurrentValue(array);
        final int length = array.length;
        JsonOutput.checkBounds(array.length, length);
        output.writeArrayStart();
        for (int i = 0; i < length; ++i) {
            output.writeLong(array[i]);
        }
        output.writeArrayEnd();
    }
    
    @Override
    public final ContextValue withResolved(final TypeBinder typeBinder, final Boolean b) {
        return new LongArraySerializer3(this, typeBinder, b);
    }
    
    @Override
    public final void serializeContents(final Object o, final JsonOutput output, final SerializationContext serializationContext) {
        for (final long l : (long[])o) {
            output.writeLong(l);
        }
    }
}
