package unnamed;

import java.util.List;

/**
 * A structured representation of media cues.
 */
public interface CueTimeline {

  /** Returns the cues at the specified timestamp. */
  List getCues(long offsetUs);

  /** Returns the timestamp in microseconds at the specified {@code index}. */
  long getEventTime(int index);

  /** Returns the number of event timestamps. */
  int getEventTimeCount();

  /**
   * Takes a time in microseconds, like getCues.
   */
  int getNextEventTimeIndex(long offsetUs);
}
