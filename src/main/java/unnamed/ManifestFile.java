/*
 * Immutable pair of a file name and a long timestamp.
 */
package unnamed;

public final class ManifestFile {
    public final String name;
    public final long timestamp;

    public ManifestFile(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
