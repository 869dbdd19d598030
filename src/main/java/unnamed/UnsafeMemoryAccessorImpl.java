/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe. Floats and doubles are
 * stored as their int and long bit patterns, and booleans go to UnsafeHelper routines chosen by
 * byte order. Reads take (offset, target), while writes take (target, offset, value).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorImpl extends UnsafeMemoryAccessor {
    public UnsafeMemoryAccessorImpl(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final float readFloat(long offset, Object target) {
        // The bit-pattern round trip keeps the value exact; writeFloat and writeDouble go through
        // floatToIntBits and doubleToLongBits, which fold every NaN into one canonical NaN.
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final double readDouble(long offset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final void writeDouble(Object target, long offset, double d) {
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void writeFloat(Object target, long offset, float f) {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(f));
    }

    @Override
    public final boolean readBoolean(long offset, Object target) {
        // UnsafeHelper.BIG_ENDIAN picks the helper that matches the platform's byte order;
        // writeBoolean makes the same choice.
        if (UnsafeHelper.BIG_ENDIAN) {
            return UnsafeHelper.readBooleanBigEndian(offset, target);
        }
        return UnsafeHelper.readBooleanLittleEndian(offset, target);
    }

    @Override
    public final void writeBoolean(Object target, long offset, boolean z) {
        if (UnsafeHelper.BIG_ENDIAN) {
            UnsafeHelper.writeBooleanBigEndian(target, offset, z);
        } else {
            UnsafeHelper.writeBooleanLittleEndian(target, offset, z);
        }
    }
}
