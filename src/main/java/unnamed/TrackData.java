/*
 * Holds a duration, a track index and four lists of tracks and chapters. Each list is wrapped with
 * Collections.unmodifiableList, so holders cannot change them through this object. Changes made to
 * the passed-in lists still show through, and a null list throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackData {

  public final long durationMs;
  public final int trackIndex;

  public final List audioTracks;

  public final List videoTracks;

  public final List subtitleTracks;

  public final List chapters;

  /**
   * The video list comes before the audio list here, the reverse of the field order.
   */
  public TrackData(
    long durationMs, int trackIndex,
    ArrayList videoTracks,
    List audioTracks,
    List subtitleTracks,
    List chapters
  ) {
    this.durationMs = durationMs;
    this.trackIndex = trackIndex;

    this.videoTracks = Collections.unmodifiableList(videoTracks);
    this.audioTracks = Collections.unmodifiableList(audioTracks);
    this.subtitleTracks = Collections.unmodifiableList(subtitleTracks);
    this.chapters = Collections.unmodifiableList(chapters);
  }

}
