/*
 * Drives an activity's video time label and progress bar from the playback position and detects
 * reaching the end. Views are looked up once in the constructor, and neither the bar nor end
 * detection does anything until the caller sets durationSeconds.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.activities.XActivity;

public final class VideoProgressUpdater {
    public final TextView currentTimeView;
    public int lastShownSecond;
    public boolean endTriggered;
    public float durationSeconds;
    public final ProgressBar progressBar;
    public final TextView totalTimeView;

    public VideoProgressUpdater(XActivity activity) {
        currentTimeView = (TextView) activity.findViewById(R.id.video_time_current);
        totalTimeView = (TextView) activity.findViewById(R.id.video_time_total);
        progressBar = (ProgressBar) activity.findViewById(R.id.video_progress);
        // -1 matches no whole second reached from a non-negative time, so the first such update
        // always writes the label.
        lastShownSecond = -1;
    }

    // Returns true once when playback reaches the end; resets when moved away from it.
    public final boolean updateProgress(float currentTime) {
        int currentSecond;
        currentSecond = (int) currentTime;
        // The label is rewritten only when the whole second changes; for example, 3.2 followed by
        // 3.9 writes it once.
        if (currentSecond != lastShownSecond) {
            lastShownSecond = currentSecond;
            TextView currentTimeView = this.currentTimeView;
            if (currentTimeView != null) {
                currentTimeView.setText(AndroidUtils.formatTime((long) (currentTime * 1000)));
            }
        }
        if (durationSeconds > 0f) {
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                // Progress is in thousandths of the duration: 30s into a 120s video gives
                // 30*1000/120 = 250, then clamped to 0..1000.
                int progress = (int) (currentTime * 1000f / durationSeconds);
                progressBar.setProgress(RangesKt.coerceIn(progress, 0, 1000));
            }
        }
        // End fires within the last half second and only for durations over one second; for
        // example, a duration of 60 triggers from 59.5 on.
        if (durationSeconds > 1f && currentTime >= durationSeconds - 0.5f) {
            if (endTriggered) return false;
            endTriggered = true;
            return true;
        } else {
            endTriggered = false;
        }
        return false;
    }
}
