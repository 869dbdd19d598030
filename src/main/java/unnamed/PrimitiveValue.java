/*
 * JSON primitive that holds a Boolean, a Number or a String and converts it on demand. Numeric
 * getters parse the text of a String value, and getAsBoolean parses the text of any non-Boolean
 * value. Equality compares integral numbers as longs and other numbers as doubles, so values of
 * different boxed types can be equal. hashCode makes the same integral or floating split.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonElement {
    /**
     * Only the String constructor rejects null; the Boolean and Number constructors store whatever
     * they are given.
     */
    public final Serializable value;

    public PrimitiveValue(Boolean bool) {
        this.value = bool;
    }

    public PrimitiveValue(Number number) {
        this.value = number;
    }

    public PrimitiveValue(String string) {
        this.value = Objects.requireNonNull(string);
    }

    /**
     * Counts only BigInteger, Long, Integer, Short and Byte, so a Double holding 3.0 is not
     * integral.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        return primitive.value instanceof Number && (primitive.value instanceof BigInteger || primitive.value instanceof Long || primitive.value instanceof Integer || primitive.value instanceof Short || primitive.value instanceof Byte);
    }

    @Override
    public JsonElement asJsonElement() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        PrimitiveValue other = (PrimitiveValue) obj;

        if (this.value == null) {
            return other.value == null;
        }

        // For example, Integer 5 and Long 5 both become 5L and are equal.
        if (isIntegral(this) && isIntegral(other)) {
            long n1 = getAsNumber().longValue();
            long n2 = other.getAsNumber().longValue();
            return n1 == n2;
        }

        // Mixed or floating numbers compare as doubles, so Integer 2 equals Double 2.0, and NaN
        // equals NaN here even though == alone would say otherwise.
        if (this.value instanceof Number && other.value instanceof Number) {
            double n1 = getAsNumber().doubleValue();
            double n2 = other.getAsNumber().doubleValue();
            return n1 == n2 || Double.isNaN(n1) && Double.isNaN(n2);
        }

        return this.value.equals(other.value);
    }

    @Override
    public boolean getAsBoolean() {
        if (this.value instanceof Boolean) {
            return (boolean) ((Boolean) this.value);
        } else {
            // parseBoolean gives true only for the text "true" in any case, so the number 1 reads
            // as false.
            return Boolean.parseBoolean(getAsString());
        }
    }

    @Override
    public int hashCode() {
        if (this.value == null) return 31;

        long temp;
        // Integral values hash by their long value, and other numbers hash by the bits of their
        // double value.
        if (isIntegral(this)) {
            temp = getAsNumber().longValue();
        } else if (this.value instanceof Number) {
            temp = Double.doubleToLongBits(getAsNumber().doubleValue());
        } else return this.value.hashCode();
        // Folds 64 bits into 32 by XOR of the high and low halves.
        return (int) (temp ^ temp >>> 32);
    }

    @Override
    public double getAsDouble() {
        return this.value instanceof Number
                ? getAsNumber().doubleValue()
                : Double.parseDouble(getAsString());
    }

    @Override
    public int getAsInt() {
        // Numbers narrow through intValue, so 2.5 gives 2, while the string "2.5" makes parseInt
        // throw NumberFormatException.
        return this.value instanceof Number
                ? getAsNumber().intValue()
                : Integer.parseInt(getAsString());
    }

    @Override
    public long getAsLong() {
        return this.value instanceof Number
                ? getAsNumber().longValue()
                : Long.parseLong(getAsString());
    }

    @Override
    public String getAsString() {
        if (this.value instanceof String) {
            return (String) this.value;
        } else if (this.value instanceof Number) {
            return getAsNumber().toString();
        } else if (this.value instanceof Boolean) {
            return ((Boolean) this.value).toString();
        } else throw new AssertionError("Unexpected value type: " + this.value.getClass());
    }

    public Number getAsNumber() {
        if (this.value instanceof Number) {
            return (Number) this.value;
        }
        // A Boolean cannot act as a number, so it ends here with an exception.
        if (!(this.value instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return new StringNumber((String) this.value);
    }
}
