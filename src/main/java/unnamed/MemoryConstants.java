package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    /**
     * Always zero; it is set once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Resolves libcore.io.Memory when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
