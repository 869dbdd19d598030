package unnamed;

import sun.misc.Unsafe;

public abstract class CasHelper {

    public static boolean compareAndSetField(Unsafe unsafe, CasHolder mbox, long offset,
            CasNode previous, CasNode next) {
        // Retry while the field still holds the expected value, since the CAS
        // may fail even though nothing changed it.
        do {
            if (unsafe.compareAndSwapObject(mbox, offset, previous, next)) {
                return true;
            }
        } while (unsafe.getObject(mbox, offset) == previous);

        // Reached only once some other writer has replaced previous in the field.
        return false;
    }
}
