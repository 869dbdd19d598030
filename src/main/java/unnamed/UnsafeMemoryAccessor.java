/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Byte and boolean
 * writes and boolean reads go through MemoryOperations, which takes its native or fallback path
 * depending on useNativeAccess. Floats and doubles are stored as their int or long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryOperations.useNativeAccess) {
            MemoryOperations.putByteNative(target, offset, value);
        } else {
            MemoryOperations.putByteFallback(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return MemoryOperations.useNativeAccess ? MemoryOperations.getBooleanNative(target, offset) : MemoryOperations.getBooleanFallback(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryOperations.useNativeAccess) {
            // A boolean is stored as byte 1 or 0.
            MemoryOperations.putByteNative(target, offset, (byte) (value ? 1 : 0));
        } else {
            MemoryOperations.putByteFallback(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // A float travels as its int bits, so 1.0f is written as 0x3F800000 and read back
        // unchanged; floatToIntBits collapses every NaN to one canonical pattern.
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }
}
