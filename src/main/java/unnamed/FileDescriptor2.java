/*
 * Holds a name, count, path and raw tag Set in public final fields, each stored exactly as passed.
 */
package unnamed;

import java.util.Set;

public final class FileDescriptor2 {
    public final int count;
    public final String name;
    public final String path;
    public final Set tags;

    public FileDescriptor2(String name, int count, String path, Set tags) {
        this.count = count;
        this.name = name;
        this.path = path;
        this.tags = tags;
    }
}
