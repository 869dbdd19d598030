/*
 * A File that also carries a modification time, -1 until assigned.
 */
package unnamed;

import java.io.File;

public final class CachedFile extends File {

    public long modifiedTime;

    public CachedFile(File file, String string) {
        super(file, string);
        modifiedTime = -1;
    }
}
