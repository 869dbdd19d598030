package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants2 {
    public static final int MEMORY_FLAG;

    static {
        // MEMORY_FLAG is assigned only here, so it is always 0.
        MEMORY_FLAG = 0;
        // References the platform Memory class.
        Class<Memory> memoryClass = Memory.class;
    }
}
