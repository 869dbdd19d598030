/*
 * Keeps a static reference to the Class object for libcore.io.Memory.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryHolder {
    public static final Class memoryClass = Memory.class;
}
