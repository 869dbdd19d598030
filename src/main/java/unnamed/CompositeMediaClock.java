/*
 * Answers position, ended state and playback parameters from one of two clocks. It starts with
 * useStandalone true and rendererClock null, so the standalone clock serves every query until
 * those fields change. Parameters are pushed to both clocks so that switching sources does not
 * change playback speed.
 */
package unnamed;

import java.util.Objects;

/**
 * A {@link MediaClock} that reads a standalone clock while {@code useStandalone} is set, and
 * delegates to the renderer {@link MediaClock} otherwise.
 */
public final class CompositeMediaClock implements MediaClock {

  public ClockRenderer renderer;
  public MediaClock rendererClock;
  public boolean rendererStarted;
  public final ClockListener listener;
  public final StandaloneMediaClock standaloneClock;
  public boolean useStandalone;

  public CompositeMediaClock(ClockListener listener, Clock2 clock2) {
    this.listener = listener;
    standaloneClock = new StandaloneMediaClock(clock2);
    useStandalone = true;
  }

  @Override
  public boolean isEnded() {
    // Only the renderer clock can report ended. Clearing useStandalone while rendererClock is null
    // makes requireNonNull throw here and in getPositionUs.
    return !useStandalone && Objects.requireNonNull(rendererClock).isEnded();
  }

  @Override
  public void setPlaybackParameters(PlaybackSettings playbackParameters) {
    MediaClock clock = rendererClock;
    if (clock != null) {
      clock.setPlaybackParameters(playbackParameters);
      // The renderer may adjust the requested parameters, so the standalone clock copies what the
      // renderer reports rather than the original request.
      playbackParameters = rendererClock.getPlaybackParameters();
    }
    standaloneClock.setPlaybackParameters(playbackParameters);
  }

  @Override
  public PlaybackSettings getPlaybackParameters() {
    MediaClock clock = rendererClock;
    // The renderer clock takes priority whenever one is set, even while useStandalone is true.
    return clock != null ? clock.getPlaybackParameters() : standaloneClock.playbackParameters;
  }

  @Override
  public long getPositionUs() {
    return useStandalone ? standaloneClock.getPositionUs() : Objects.requireNonNull(rendererClock).getPositionUs();
  }
}
