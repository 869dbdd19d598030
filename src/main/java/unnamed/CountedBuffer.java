/*
 * A DecoderBuffer of the given size plus a public count field that nothing here changes.
 */
package unnamed;

public class CountedBuffer
    extends DecoderBuffer {

  public long count;

  public CountedBuffer(int bufferSize) {
    super(bufferSize);
  }
}
