/*
 * Exposes a source and three streams; the tertiary stream has the same type as the secondary one.
 */
package unnamed;

public interface DataSourceProvider {
    SourceInterface getSource();

    PrimaryStreamInterface getPrimaryStream();

    SecondaryStreamInterface getSecondaryStream();

    SecondaryStreamInterface getTertiaryStream();
}
