/*
 * Two file suffixes. toString gives the dotted suffix, so ZIP prints as .zip.
 */
package unnamed;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
