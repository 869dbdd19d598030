/*
 * Acts either as a growable list of bits or as a delegated long property stored in preferences,
 * depending on the constructor used. In the bit form each node holds 64 bits and hands indices
 * past 63 to the node in nextOrKey, so index i lives in node i/64 at bit i%64. Inserts and removes
 * shift bits across node boundaries by carrying the top or bottom bit between neighbours. In the
 * preference form nextOrKey is the key and bits is the fallback value. The two method groups must
 * not be mixed on one instance, since each casts nextOrKey to its own type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

// kind 3: bit set chained in 64-bit buckets; kind 1: long preference stored under the key in nextOrKey
public final class LongBitSet implements ReadWriteProperty {
    public final int kind;
    public long bits;
    public Object nextOrKey;

    public LongBitSet(Object nextOrKey, long bits, int kind) {
        this.kind = kind;
        this.nextOrKey = nextOrKey;
        this.bits = bits;
    }

    public LongBitSet() {
        kind = 3;
        this.bits = 0L;
    }

    public LongBitSet(String key) {
        kind = 1;
        this.nextOrKey = key;
        this.bits = 0L;
    }


    /**
     * Past this node the call goes to the next node only if one exists; a missing node already
     * reads as zeros, so none is created.
     */
    public void clearBit(int i) {
        if (i >= 64) {
            LongBitSet longSparseArray = (LongBitSet) nextOrKey;
            if (longSparseArray != null) {
                longSparseArray.clearBit(i - 64);
                return;
            }
            return;
        }
        bits &= ~(1L << i);
    }

    /**
     * Counts set bits at indices below i across the chain, e.g. i=70 gives this node's full count
     * plus the next node's count below 6.
     */
    public int countBitsBelow(int i) {
        LongBitSet longSparseArray = (LongBitSet) nextOrKey;
        if (longSparseArray == null) {
            if (i >= 64) {
                return Long.bitCount(bits);
            }
            return Long.bitCount(bits & ((1L << i) - 1));
        }
        if (i < 64) {
            return Long.bitCount(bits & ((1L << i) - 1));
        }
        int countBitsBelow = longSparseArray.countBitsBelow(i - 64);
        return Long.bitCount(bits) + countBitsBelow;
    }

    public void ensureNext() {
        if ((LongBitSet) nextOrKey == null) {
            nextOrKey = new LongBitSet();
        }
    }

    /**
     * Reading past this node creates the next node, so reads can lengthen the chain.
     */
    public boolean getBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((LongBitSet) nextOrKey).getBit(i - 64);
        }
        return (bits & (1L << i)) != 0;
    }

    /**
     * Returns the stored long for the key, or the fallback held in bits when nothing is stored.
     */
    public Long readPreference(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Long stored = AdsGate.prefs.getLong((String) nextOrKey);
        return stored != null ? stored.longValue() : bits;
    }

    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((LongBitSet) nextOrKey).insertBit(i - 64, z);
            return;
        }
        long current = bits;
        // The insert shifts bit 63 out of this node, so it is kept to become bit 0 of the next
        // node.
        boolean carry = (current & Long.MIN_VALUE) != 0;
        long lowMask = (1L << i) - 1;
        // Example: bits=0b1011, i=1 keeps low bit 0b1, shifts 0b1010 up to 0b10100, giving 0b10101
        // before bit 1 is written.
        bits = ((current & ~lowMask) << 1) | (current & lowMask);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // An existing next node receives the carry even when it is false, because its own bits
        // must also shift up by one.
        if (carry || (LongBitSet) nextOrKey != null) {
            ensureNext();
            ((LongBitSet) nextOrKey).insertBit(0, carry);
        }
    }

    /**
     * Returns whether the removed bit was set; later bits move down one.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((LongBitSet) nextOrKey).removeBit(i - 64);
        }
        long mask = 1L << i;
        long current = bits;
        boolean wasSet = (mask & current) != 0;
        long cleared = current & ~mask;
        bits = cleared;
        long lowMask = mask - 1;
        // Example: bits=0b10110, i=2 clears bit 2, keeps low part 0b10 and rotates 0b10000 to
        // 0b1000, giving 0b1010; bit 63 always ends clear here.
        bits = cleared & lowMask | Long.rotateRight((cleared & (~lowMask)), 1);
        LongBitSet longSparseArray = (LongBitSet) nextOrKey;
        if (longSparseArray != null) {
            // The next node's bit 0 fills bit 63 before that node shifts down itself.
            if (longSparseArray.getBit(0)) {
                setBit(63);
            }
            ((LongBitSet) nextOrKey).removeBit(0);
        }
        return wasSet;
    }

    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        return readPreference(kProperty);
    }

    /**
     * Zeroes every node but keeps the chain in place.
     */
    public void clearAll() {
        bits = 0L;
        LongBitSet longSparseArray = (LongBitSet) nextOrKey;
        if (longSparseArray != null) {
            longSparseArray.clearAll();
        }
    }


    public void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((LongBitSet) nextOrKey).setBit(i - 64);
            return;
        }
        bits |= 1L << i;
    }

    public void writePreference(KProperty property, long value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Only the stored value changes; the fallback in bits stays as it was.
        AdsGate.prefs.putLong(value, (String) nextOrKey);
    }

    @Override
    public void setValue(Object obj, KProperty kProperty, Object t) {
        writePreference(kProperty, ((Number) t).longValue());
    }

    @Override
    public String toString() {
        // Only the bit form prints bits, with higher nodes first and "xx" between nodes.
        switch (kind) {
            case 3:
                if ((LongBitSet) nextOrKey == null) {
                    return Long.toBinaryString(bits);
                }
                return ((LongBitSet) nextOrKey).toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }
}
