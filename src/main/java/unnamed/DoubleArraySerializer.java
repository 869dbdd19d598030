/*
 * Writes a Java double array as JSON numbers. The serialize method handles a whole array and
 * writes a one-element array as a bare number when single-value unwrapping is on. In every other
 * case it writes a bracketed array. serializeContents writes only the numbers, with no brackets,
 * for callers that open and close the array themselves. withResolved builds a new serializer from
 * this one with new binder and unwrap settings, while createContextual keeps this instance
 * unchanged.
 */
package unnamed;

public final class DoubleArraySerializer extends ArrayValueSerializer {
    static {
        Symbol.typeFor(double.class);
    }

    public DoubleArraySerializer(Class cls) {
        super(cls);
    }

    public DoubleArraySerializer(ArrayValueSerializer _base, TypeBinder bpv, Boolean unwrapSingle) {
        super(_base, bpv, unwrapSingle);
    }

    @Override
    public final void serializeContents(Object obj, JsonGenerator jsonGenerator, SerializationContext context) {
        for (double d : (double[]) obj) {
            jsonGenerator.writeNumber(d);
        }
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializationContext context) {
        double[] values = (double[]) obj;
        // Only a length of exactly one is unwrapped: [2.5] becomes 2.5, but [] and [1.0, 2.0]
        // still go through the array branch below.
        if (values.length == 1 && isUnwrappingSingle(context)) {
            for (double d : values) {
                jsonGenerator.writeNumber(d);
            }
            return;
        }
        JsonGenerator.checkArrayBounds(values.length, values.length);
        jsonGenerator.writeStartArray();
        for (double value : values) {
            jsonGenerator.writeNumber(value);
        }
        jsonGenerator.writeEndArray();
    }

    @Override
    public final ContextValue withResolved(TypeBinder bpv, Boolean unwrapSingle) {
        return new DoubleArraySerializer(this, bpv, unwrapSingle);
    }

    @Override
    public final BaseSerializer createContextual(OutcomeBuilder outcome) {
        return this;
    }

    @Override
    public final boolean isEmpty(SerializationContext context, Object arr) {
        // Emptiness depends only on length, so an array holding only zeros is not empty.
        return ((double[]) arr).length == 0;
    }
}
