/*
 * Collects longs in a growable array, and build wraps a copy of the first count values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {

    public long values[];
    public int count;

    @Override
    public final Object build()
    {
        // Copying keeps later writes to values out of results that were already built.
        long al[] = Arrays.copyOf(values, count);
        return new LongArrayValue(al);
    }

    @Override
    public final void ensureCapacity(int i)
    {
        if (values.length < i)
        {
            // grow to at least double the current length
            int doubled = values.length * 2;
            // For example, with length 4, a need of 5 gives 8 and a need of 20 gives 20.
            values = Arrays.copyOf(values, i < doubled ? doubled : i);
        }
    }

    @Override
    public final int size()
    {
        return count;
    }
}
