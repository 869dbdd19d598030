/*
 * Resolves once, at class load, the Unsafe field offset of FileOutputStream's channel field,
 * storing -1 when it cannot be found. It also holds a static ThreadLocal.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FileChannelOffsets {
    public static final ThreadLocal buffer = new ThreadLocal<>();
    public static final Class fileOutputStreamClass;
    public static final long channelFieldOffset;

    static {
        Class outputStreamClass = null;
        try {
            // If the class lookup fails, the class stays null and the offset falls to -1 below.
            outputStreamClass = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException e) {
        }
        fileOutputStreamClass = outputStreamClass;
        long offset;
        if (fileOutputStreamClass != null) {
            try {
                if (unsafe.available) {
                    Field declaredField = fileOutputStreamClass.getDeclaredField("channel");
                    offset = unsafe.memory.objectFieldOffset(declaredField);
                } else {
                    offset = -1L;
                }
            } catch (Throwable e) {
                offset = -1L;
            }
        } else {
            offset = -1L;
        }
        channelFieldOffset = offset;
    }
}
