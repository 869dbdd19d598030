/*
 * Holds the polling state for one AudioTrack: its sample rate, a timestamp source built from it,
 * and a state value that sets the polling interval. setState(0) also resets the frame, position
 * and time markers.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackTimestampTracker {
    public long framesAtLastCheck;
    public long intervalUs;
    public long lastPlaybackPosition;
    public long lastSystemTimeUs;
    public long lastTimestampUs;
    public final TrackerCallback callback;
    public final int sampleRate;
    public int state;
    public final AudioTimestampSource track;

    public AudioTrackTimestampTracker(AudioTrack audioTrack, TrackerCallback callback) {
        this.track = new AudioTimestampSource(audioTrack, 1);
        this.sampleRate = audioTrack.getSampleRate();
        this.callback = callback;
        setState(0);
    }

    public final void setState(int i) {
        this.state = i;
        // Interval by state: 0 and 1 give 10000 µs (10 ms), 2 and 3 give 10 s, and any other value
        // gives 500 ms.
        this.intervalUs = i != 0 ? i != 1 ? (i == 2 || i == 3) ? 10000000L : 500000L : 10000L : 10000L;
        if (i != 0) {
            return;
        }
        this.framesAtLastCheck = 0L;
        this.lastPlaybackPosition = -1L;
        this.lastSystemTimeUs = -9223372036854775807L;
        // The reset time is taken in microseconds from System.nanoTime.
        this.lastTimestampUs = System.nanoTime() / 1000L;
    }
}
