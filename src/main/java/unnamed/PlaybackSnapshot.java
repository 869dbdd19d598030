/*
 * Mutable record of playback timing: speed, an enabled flag, duration and timestamps.
 */
package unnamed;

public final class PlaybackSnapshot {
    public long duration;
    public boolean enabled;
    public long endTime;
    public long lastTime;
    public float speed;
    public long startTime;
}
