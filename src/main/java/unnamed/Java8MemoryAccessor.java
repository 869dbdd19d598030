/*
 * Memory accessor over sun.misc.Unsafe that supports only object-relative access. Byte and boolean
 * reads and writes use UnsafeSupport's big-endian or little-endian helper, chosen by the bigEndian
 * flag. Float and double values are carried as their int and long bit patterns through int and
 * long accessors that this class does not define itself. Copies between raw memory and arrays, and
 * the index-only byte and long accessors, throw UnsupportedOperationException, and
 * supportsUnaligned reports false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class Java8MemoryAccessor extends UnsafeAccessor {

    public Java8MemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public void copyMemoryToArray(long srcOffset, byte[] target, long targetIndex, long totalBytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void copyMemoryFromArray(byte[] src, long srcOffset, long targetOffset, long totalBytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte getByte(long targetOffset, Object target) {
        return UnsafeSupport.bigEndian ? UnsafeSupport.getByteBigEndian(targetOffset, target) : UnsafeSupport.getByteLittleEndian(targetOffset, target);
    }

    @Override
    public boolean getBoolean(long targetOffset, Object target) {
        // Any nonzero stored byte reads as true, which matches putBoolean writing 1 or 0.
        return UnsafeSupport.bigEndian ? UnsafeSupport.getByteBigEndian(targetOffset, target) != 0 : UnsafeSupport.getByteLittleEndian(targetOffset, target) != 0;
    }

    @Override
    public byte getByteAt(long index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putByteAt(byte value, long index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putByte(Object target, long targetIndex, byte value) {
        if (UnsafeSupport.bigEndian) {
            UnsafeSupport.putByteBigEndian(target, targetIndex, value);
        } else {
            UnsafeSupport.putByteLittleEndian(target, targetIndex,  value);
        }
    }

    @Override
    public void putBoolean(Object target, long targetOffset, boolean value) {
        if (UnsafeSupport.bigEndian) {
            UnsafeSupport.putByteBigEndian(target, targetOffset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeSupport.putByteLittleEndian(target, targetOffset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public boolean supportsUnaligned() {
        return false;
    }

    @Override
    public float getFloat(long targetOffset, Object target) {
        return Float.intBitsToFloat(getInt(targetOffset, target));
    }

    @Override
    public double getDouble(long targetOffset, Object target) {
        return Double.longBitsToDouble(getLong(targetOffset, target));
    }

    @Override
    public long getLongAt(long index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putFloat(Object target, long targetOffset, float value) {
        // The float is stored as its raw IEEE bits, so 1.0f reaches putInt as 0x3F800000. Note
        // that putInt takes its arguments as value, offset, target.
        putInt(Float.floatToIntBits(value), targetOffset, target);
    }

    @Override
    public void putDouble(Object target, long targetOffset, double value) {
        putLong(target, targetOffset, Double.doubleToLongBits(value));
    }
}
