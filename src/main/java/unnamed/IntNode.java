/*
 * Immutable JSON integer node holding one int. The numeric accessors widen or box it, writeTo
 * emits it as an int, and equality and hash depend only on the value. asString serves small values
 * from the SmallIntStrings tables and formats others with Integer.toString.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class IntNode
        extends NumberNodeBase {

    /**
     * Index i holds value i - 1, so a value v from -1 to 10 is found at CACHE[v + 1].
     */
    public static final IntNode[] CACHE;
    public final int value;

    static {
        // shared instances for -1 through 10
        CACHE = new IntNode[12];
        for (int i = 0; i < 12; ++i) {
            CACHE[i] = new IntNode(i - 1);
        }
    }

    public IntNode(int n) {
        this.value = n;
    }

    @Override
    public final void writeTo(JsonGenerator jsonGenerator, SerializationContext serializationContext) {
        jsonGenerator.writeInt(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Only another IntNode with the same value is equal; other number node types never are.
        return object instanceof IntNode && ((IntNode) object).value == this.value;
    }

    @Override
    public final String asString() {
        int n;
        String[] arrstring = SmallIntStrings.NON_NEGATIVE;
        if (this.value < arrstring.length && (n = this.value) >= 0) {
            return arrstring[n];
        }
        int n2 = this.value;
        // A negative v maps to index -v - 1, so -1 goes to 0 and -5 to 4. For Integer.MIN_VALUE
        // the negation overflows, the index becomes Integer.MAX_VALUE and the Integer.toString
        // fallback is used.
        if (n2 < 0 && (n2 = -n2 - 1) < (arrstring = SmallIntStrings.NEGATIVE).length) {
            return arrstring[n2];
        }
        return Integer.toString(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final ResultTarget tokenType() {
        return ResultTarget.VALUE_NUMBER_INT;
    }

    @Override
    public final BigInteger bigIntegerValue() {
        return BigInteger.valueOf(this.value);
    }

    @Override
    public final BigDecimal decimalValue() {
        return BigDecimal.valueOf(this.value);
    }

    @Override
    public final double doubleValue() {
        return this.value;
    }

    @Override
    public final int intValue() {
        return this.value;
    }

    @Override
    public final long longValue() {
        return this.value;
    }

    @Override
    public final int numberKind() {
        return 1;
    }

    @Override
    public final Number numberValue() {
        return this.value;
    }
}
