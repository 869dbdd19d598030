/*
 * Output sink that writes ints and messages, is configured through withSettings, and is flushed
 * and closed by its callers.
 */
package unnamed;

public interface ByteSink {
    ByteSink withSettings(StreamStore settings);

    void writeInt(int value);

    void writeMessage(MessageInputStream message);

    void close();

    void flush();

    boolean isClosed();
}
