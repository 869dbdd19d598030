/*
 * Playback position clock driven by SystemClock.elapsedRealtime, in one of two forms: kind 0 wraps
 * a DeviceClock with n4a parameters, kind 1 wraps a SystemTimeSource with PlaybackSpeed. Before
 * start() getPositionUs returns the stored positionUs; after it, the real time elapsed since
 * lastRealtimeMs is added, scaled by the current parameters. resetPosition and
 * setPlaybackParameters rebase positionUs and lastRealtimeMs, so a new speed applies only from the
 * moment it is set.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A standalone clock implementation that tracks position using the system clock.
 */
public final class StandaloneClock implements PlaybackClock, PositionProvider {

  public final int kind;
  public final Object clock; // DeviceClock or SystemTimeSource
  public long positionUs;
  public Object playbackParameters; // n4a or PlaybackSpeed
  /**
   * elapsedRealtime reading taken at start() or at the last rebase; getPositionUs measures elapsed
   * time from it.
   */
  public long lastRealtimeMs;
  public boolean started;

  public StandaloneClock(DeviceClock clock) {
    kind = 0;
    this.clock = clock;
    playbackParameters = n4a.d;
  }

  public StandaloneClock(SystemTimeSource clock) {
    kind = 1;
    this.clock = clock;
    playbackParameters = PlaybackSpeed.DEFAULT;
  }

  public final void resetPosition(long positionUs) {
    switch (kind) {
      case 0:
        this.positionUs = positionUs;
        // While running, the baseline moves to now so time before the reset is not counted again;
        // while stopped only positionUs changes and start() sets the baseline later.
        if (started) {
          DeviceClock k = (DeviceClock) this.clock;
          k.getClass();
          lastRealtimeMs = SystemClock.elapsedRealtime();
        }
        break;
      default:
        this.positionUs = positionUs;
        if (started) {
          SystemTimeSource m = (SystemTimeSource) this.clock;
          m.getClass();
          lastRealtimeMs = SystemClock.elapsedRealtime();
        }
        break;
    }
  }

  public final void start() {
    switch (kind) {
      case 0:
        // A repeated start() is ignored, so it neither moves the baseline nor changes the
        // position.
        if (!started) {
          DeviceClock k = (DeviceClock) this.clock;
          k.getClass();
          lastRealtimeMs = SystemClock.elapsedRealtime();
          started = true;
        }
        break;
      default:
        if (!started) {
          SystemTimeSource m = (SystemTimeSource) this.clock;
          m.getClass();
          lastRealtimeMs = SystemClock.elapsedRealtime();
          started = true;
        }
        break;
    }
  }

  @Override
  public final long getPositionUs() {
    switch (kind) {
      case 0: {
        long positionUs = this.positionUs;
        if (started) {
          DeviceClock k = (DeviceClock) this.clock;
          k.getClass();
          long elapsedMs = SystemClock.elapsedRealtime() - lastRealtimeMs;
          n4a params = (n4a) playbackParameters;
          // Speed exactly 1.0 takes the jce.I path; any other speed multiplies elapsed
          // milliseconds by params.c and truncates to long.
          long scaledMs = (params.a == 1.0f) ? jce.I(elapsedMs) : (long) (elapsedMs * params.c);
          positionUs += scaledMs;
        }
        return positionUs;
      }
      default: {
        long positionUs = this.positionUs;
        if (started) {
          SystemTimeSource m = (SystemTimeSource) this.clock;
          m.getClass();
          long elapsedMs = SystemClock.elapsedRealtime() - lastRealtimeMs;
          PlaybackSpeed params = (PlaybackSpeed) playbackParameters;
          // Speed exactly 1.0 takes the msToUs path; any other speed multiplies elapsed
          // milliseconds by speedMilli and truncates to long.
          long scaledMs = (params.speed == 1.0f) ? Flags2.msToUs(elapsedMs) : (long) (elapsedMs * params.speedMilli);
          positionUs += scaledMs;
        }
        return positionUs;
      }
    }
  }

  @Override
  public PlaybackSpeed getPlaybackParameters() {
    // The cast ignores kind, so on a kind-0 clock, which holds n4a, this throws
    // ClassCastException.
    return (PlaybackSpeed)playbackParameters;
  }

  @Override
  public void setPlaybackParameters(PlaybackSpeed playbackParameters) {
    if (started) {
      // Store the current position as a new baseline using the old playback parameters, before
      // updating.
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public n4a getPlaybackParameters_2() {
    // The cast ignores kind, so on a kind-1 clock, which holds PlaybackSpeed, this throws
    // ClassCastException.
    return (n4a) playbackParameters;
  }

  @Override
  public void setPlaybackParameters(n4a playbackParameters_2) {
    if (started) {
      // Store the current position as a new baseline using the old playback parameters, before
      // updating.
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters_2;
  }
}
