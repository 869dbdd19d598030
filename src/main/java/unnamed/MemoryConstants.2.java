package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int DEFAULT_VALUE;

    static {
        // Always 0. It is assigned in a static block, so it is not a compile-time constant and
        // callers read it at run time instead of inlining it.
        DEFAULT_VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
