/*
 * Compare-and-set on an object field via Unsafe, retrying while the field still holds
 * expectedValue by reference. False means another value was seen.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSetField(Unsafe unsafe, FieldHolder obj, long fieldOffset, Object expectedValue, Object newValue) {
        do {
            if (unsafe.compareAndSwapObject(obj, fieldOffset, expectedValue, newValue)) {
                return true;
            }
        } while (unsafe.getObject(obj, fieldOffset) == expectedValue);
        return false;
    }
}
