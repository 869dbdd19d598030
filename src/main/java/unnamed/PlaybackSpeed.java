/*
 * Immutable playback speed and pitch pair, both required to be positive, with equality on both
 * values and a fixed US-locale description.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackSpeed {
    /**
     * Normal playback: speed and pitch both 1.
     */
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedMilli;

    static {
        MediaUtil.keyFor(0);
        MediaUtil.keyFor(1);
    }

    public PlaybackSpeed(float speed2, float pitch2) {
        // A zero or negative speed or pitch is rejected by the argument check.
        CommonUtils.checkArgumentNoMessage(speed2 > 0.0f);
        CommonUtils.checkArgumentNoMessage(pitch2 > 0.0f);
        this.speed = speed2;
        this.pitch = pitch2;
        // Speed in thousandths, rounded, so 1.5 becomes 1500 and 0.3333 becomes 333.
        this.speedMilli = Math.round(speed2 * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackSpeed.class != obj.getClass()) {
            return false;
        }
        PlaybackSpeed other = (PlaybackSpeed) obj;
        if (this.speed == other.speed && this.pitch == other.pitch) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The raw bits of both floats feed a 31-multiplier hash seeded with 17, since 527 is 17 ×
        // 31.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        Object[] args = new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int apiLevel = MediaUtil.apiLevel;
        // Locale.US keeps a dot as the decimal point, so speed 1.5 and pitch 1 print as
        // PlaybackParameters(speed=1.50, pitch=1.00).
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
