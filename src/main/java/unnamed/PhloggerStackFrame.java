/*
 * Describes a fixed code location, namely class, method, file name and the number 44, through the
 * accessors a to e. Equality compares only the method name and the class name, treating '.' and
 * '/' as the same character, while the hash is built from the method name alone and cached after
 * first use.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyc;

import java.io.File;

public final class PhloggerStackFrame extends zzyc
{
    public final String className;
    public final String methodName;
    public int cachedHash = 0;
    public final String fileName;
    
    public PhloggerStackFrame() {
        this.className = "com/google/android/libraries/phenotype/client/Phlogger";
        this.methodName = "logInternal";
        this.fileName = "Phlogger.java";
    }
    
    @Override
    public final String a() {
        // Returns the class name in dotted form, so "com/google/.../Phlogger" becomes
        // "com.google....Phlogger".
        return className.replace('/', '.');
    }
    
    @Override
    public final String b() {
        return this.methodName;
    }
    
    @Override
    public final int c() {
        return 44;
    }
    
    @Override
    public final String d() {
        // Strips any directory part; with no separator, lastIndexOf gives -1, so the whole
        // "Phlogger.java" is returned.
        return this.fileName.substring(this.fileName.lastIndexOf(File.separatorChar) + 1);
    }
    
    @Override
    public final String e() {
        return this.fileName;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof PhloggerStackFrame) {
            final PhloggerStackFrame phloggerStackFrame = (PhloggerStackFrame)o;
            if (this.methodName.equals(phloggerStackFrame.methodName)) {
                final String otherClassName = phloggerStackFrame.className;
                final String thisClassName = this.className;
                // Identical references mean identical names, so the character loop is skipped.
                if (thisClassName != otherClassName) {
                    if (thisClassName.length() == otherClassName.length()) {
                        // '.' and '/' are treated as equal
                        for (int i = 0; i < thisClassName.length(); ++i) {
                            final char char1 = thisClassName.charAt(i);
                            final char char2 = otherClassName.charAt(i);
                            // Clearing the low bit maps both '.' (0x2E) and '/' (0x2F) to 0x2E,
                            // and an XOR of 1 means the other character is its partner; so "a/b"
                            // matches "a.b", but "a/b" against "a-b" fails.
                            if (char1 != char2 && ((char1 & 0xFFFFFFFE) != 0x2E || (char1 ^ char2) != 0x1)) {
                                return false;
                            }
                        }
                    }
                    else {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int hash;
        if ((hash = this.cachedHash) == 0) {
            // Only the method name and 44 feed the hash, which fits equals because equal frames
            // share a method name; a hash that computes to 0 is simply recomputed on each call.
            hash = (this.methodName.hashCode() + 4867) * 31 + 44;
            this.cachedHash = hash;
        }
        return hash;
    }
}
