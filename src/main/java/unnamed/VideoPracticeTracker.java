/*
 * Sends analytics events for one video practice session, timed from construction with
 * SystemClock.elapsedRealtime. onVideoComplete sends video_complete at most once per tracker but
 * marks the session completed on every call. onVideoExit can send video_exit any number of times,
 * with a status that reflects that flag. Both build alternating keys and values and add entries
 * based on stats only when stats is set.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class VideoPracticeTracker {
    public final String practiceType;
    public final long startTimeMs;
    public WordGameStats stats;
    public boolean completed;
    public boolean completionSent;

    public VideoPracticeTracker(String practiceType) {
        this.practiceType = practiceType;
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    public final void onVideoComplete(String videoId) {
        completed = true;
        // Completion is recorded before this check, so a repeat call still affects later exits but
        // sends nothing.
        if (completionSent) {
            return;
        }
        completionSent = true;
        WordGameStats stats = this.stats;
        ObjectList params = new ObjectList(7);
        params.add("content_id");
        params.add(videoId != null ? videoId : "");
        params.add("practice_type");
        params.add(practiceType);
        params.add("duration_sec");
        // Elapsed milliseconds are truncated to whole seconds, so 61900 ms gives 61.
        params.add((int) ((SystemClock.elapsedRealtime() - startTimeMs) / 1000));
        Object[] extras;
        if (stats == null) {
            extras = new Object[0];
        } else {
            int level = stats.getLevel();
            String contentLevelLabel;
            // Levels 1 to 4 map to named labels; any other level is sent as its number, so 7
            // becomes "7".
            switch (level) {
                case 1:
                    contentLevelLabel = "beginner";
                    break;
                case 2:
                    contentLevelLabel = "intermediate";
                    break;
                case 3:
                    contentLevelLabel = "advanced";
                    break;
                case 4:
                    contentLevelLabel = "expert";
                    break;
                default:
                    contentLevelLabel = String.valueOf(level);
                    break;
            }
            extras = new Object[]{"content_level", contentLevelLabel, "correct_count", stats.getCorrectCount(), "skip_count", stats.getSkippedCount()};
        }
        params.addAll(extras);
        ArrayList list = params.items;
        Analytics4.logAnalyticsEvent("video_complete", list.toArray(new Object[list.size()]));
    }

    public final void onVideoExit(String videoId) {
        WordGameStats stats = this.stats;
        ObjectList params = new ObjectList(9);
        params.add("content_id");
        params.add(videoId != null ? videoId : "");
        params.add("practice_type");
        params.add(practiceType);
        params.add("duration_sec");
        params.add((int) ((SystemClock.elapsedRealtime() - startTimeMs) / 1000));
        params.add("status");
        params.add(completed ? "completed" : "in_progress");
        Object[] extras;
        if (stats == null) {
            extras = new Object[0];
        } else {
            // Counts both correct and skipped items, so 8 correct and 2 skipped give 10.
            extras = new Object[]{"answered_count", stats.getCorrectCount() + stats.getSkippedCount()};
        }
        params.addAll(extras);
        ArrayList list = params.items;
        Analytics4.logAnalyticsEvent("video_exit", list.toArray(new Object[list.size()]));
    }
}
