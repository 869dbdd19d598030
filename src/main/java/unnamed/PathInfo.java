/*
 * Carries a named path together with its category, ids and file entries.
 */
package unnamed;

public final class PathInfo {
    public final String category;
    public final String name;
    public final long[] ids;
    public final FileEntry[] entries;

    public PathInfo(String category, String name, long[] ids, FileEntry[] entries) {
        this.category = category;
        this.name = name;
        this.ids = ids;
        this.entries = entries;
    }

    /**
     * Joins category and name with a slash; for example, "docs" and "a.txt" give "docs/a.txt".
     */
    public final String getPath() {
        return category + "/" + name;
    }
}
