/*
 * Delegates seeking to the wrapped seek map through nh4, but reports its duration as track.B.
 */
package unnamed;

public final class DurationSeekMap extends nh4 {

  public final ofa track;

  public DurationSeekMap(ofa track, mqb seekMap) {
    super(seekMap);
    this.track = track;
  }

  @Override
  public long getDurationUs() {
    return track.B;
  }
}
