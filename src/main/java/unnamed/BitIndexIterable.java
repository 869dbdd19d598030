package unnamed;

import java.util.Iterator;

public final class BitIndexIterable implements Iterable {

    public final int exponent;
    public final long mask;

    public BitIndexIterable(int timesToDivide) {
        // The count is one more than the argument. For example, 5 gives 6, exponent 2 and mask 3 &
        // 6 = 2.
        timesToDivide++;

        // exponent of the highest power of two not above the count, and the remainder below that power
        exponent = (int) Math.floor(Math.log(timesToDivide) / Math.log(2));
        mask = (long) Math.pow(2, exponent) - 1 & timesToDivide;
    }

    @Override
    public final Iterator iterator() {
        return new SwitchingIterator(this);
    }
}
