/*
 * A DecoderBuffer subclass that adds a mutable timestamp and passes its int argument straight to
 * the superclass.
 */
package unnamed;

public final class TimedRequest2 extends DecoderBuffer {
  public long timestamp;

  public TimedRequest2(int i) {
    super(i);
  }
}
