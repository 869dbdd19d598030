/*
 * A java.util.function.Function whose kind picks the operation. Kind 0 reads field b of a zzoh
 * argument. Kinds 1 and 2 both return the count of set bits in an Integer, so 11 (binary 1011)
 * gives 3. The three shared instances cover the three kinds.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class ValueFunction implements Function {
    public final int kind;
    public final static ValueFunction ZERO = new ValueFunction(0);
    public final static ValueFunction BIT_COUNT = new ValueFunction(1);
    public final static ValueFunction BIT_COUNT_DEFAULT = new ValueFunction(2);

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(
            Object arg
    ) {
        switch (kind) {
            case 0:
                return ((zzoh) arg).b;
            case 1:
                // A null argument fails on unboxing, and a non-Integer fails on the cast.
                int arg2 = ((Integer) arg).intValue();
                // Every call allocates a new Integer, so the results are not cached instances.
                return new Integer(
                        Integer.bitCount(arg2)
                );
            default:
                int res = Integer.bitCount((Integer) arg);
                return new Integer(res);
        }
    }
}
