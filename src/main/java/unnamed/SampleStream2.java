/*
 * Declares a sample stream that can report readiness, surface an error, read data into a
 * DecoderBuffer through a ConfigSelector with an int argument, and skip using a long.
 */
package unnamed;

public interface SampleStream2
{

    public abstract boolean isReady();

    public abstract void maybeThrowError();

    public abstract int readData(ConfigSelector configselector, DecoderBuffer decoderbuffer, int i);

    public abstract int skipData(long l);
}
