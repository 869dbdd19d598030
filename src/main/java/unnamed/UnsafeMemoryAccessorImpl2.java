/*
 * Memory accessor over sun.misc.Unsafe. Byte and boolean access goes through MemoryUtil helpers
 * chosen by MemoryUtil.isBigEndian. Float and double values are stored and read as their raw int
 * and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorImpl2 extends UnsafeMemoryAccessor {
    public UnsafeMemoryAccessorImpl2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // A boolean is stored as one byte, 1 for true and 0 for false, through the same byte-order
        // split as putByte.
        if (MemoryUtil.isBigEndian) {
            MemoryUtil.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        return MemoryUtil.isBigEndian ? MemoryUtil.getBooleanBigEndian(obj, j) : MemoryUtil.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.isBigEndian) {
            MemoryUtil.putByteBigEndian(obj, j, b);
        } else {
            MemoryUtil.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        // Reads four bytes as an int and reinterprets the bits without numeric conversion, so
        // 0x3F800000 gives 1.0f.
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits folds every NaN into one canonical bit pattern, so a NaN payload is not
        // kept; putDouble does the same for doubles.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }
}
