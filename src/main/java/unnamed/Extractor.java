package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Extracts media stream from its container.
 */
 
public interface Extractor {
  /**
   * Returns the underlying extractor; by default this one.
   */
  default Extractor unwrap() {
    return this;
  }

  /**
   * Returns track info for each output track; empty by default.
   */
  default List getTrackInfos() {
    Logger4 shared = ImmutableList2.SHARED;
    // Every call returns the same shared empty instance, not a new list.
    return EmptyImmutableArray.EMPTY;
  }

  void init(ExtractorOutput output);

  boolean sniff(ExtractorInput input);

  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

  void seek(long position, long timeUs);

  void release();
}
