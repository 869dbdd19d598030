/*
 * Exposes a single SourceItem through getSource.
 */
package unnamed;

public interface SourceProvider {
    SourceItem getSource();
}
