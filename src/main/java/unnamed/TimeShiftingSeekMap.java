package unnamed;

/**
 * A {@link ForwardingSeekMap} that shifts the positions of the seek points of another seek map by
 * a fixed offset.
 */
public final class TimeShiftingSeekMap extends ForwardingSeekMap {

  public final OffsetProvider offsetProvider;
  public final SeekMapper seekMap;

  /**
   * The first map goes to the superclass; lookups in getSeekPoints use definedSeekMap.
   */
  public TimeShiftingSeekMap(OffsetProvider offsetProvider, SeekMapper seekMap, SeekMapper definedSeekMap) {
    super(seekMap);
    this.offsetProvider = offsetProvider;
    this.seekMap = definedSeekMap;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    // Only byte positions shift; times are left unchanged. The offset is read on every call, so
    // later changes apply. Position 1000 with offset 500 gives 1500.
    SeekPointPair seekPoints = this.seekMap.getSeekPoints(timeUs);
    long offset = offsetProvider.offset;
    return new SeekPointPair(
        new SampleSeekPoint(seekPoints.first.timeUs, seekPoints.first.position + offset),
        new SampleSeekPoint(seekPoints.second.timeUs, seekPoints.second.position + offset));
  }
}
