/*
 * Base for typed raw memory access through a held sun.misc.Unsafe. Subclasses read boolean, double
 * and float values and write boolean, byte, double and float values, each at a byte offset within
 * an object.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor4 {

    public abstract boolean getBoolean(Object obj, long offset);

    public abstract double getDouble(Object obj, long offset);

    public abstract float getFloat(Object obj, long offset);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);

    public final Unsafe unsafe;

    public UnsafeMemoryAccessor4(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

}
