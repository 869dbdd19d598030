/*
 * Reads the head of a shared string queue and parses it into a PatternEntry without removing it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PatternQueueReader {
    public static WeakReference instance;
    public TourViewBinding patternQueue;
    public final ScheduledThreadPoolExecutor executor;

    public PatternQueueReader(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
    }

    public final synchronized PatternEntry takeNextPattern() {
        String str;
        TourViewBinding tourViewBinding = this.patternQueue;
        // The peek runs under the deque's own monitor and leaves the head in place, so repeated
        // calls return the same entry; patternQueue must be set first.
        synchronized ((ArrayDeque) tourViewBinding.queue) {
            str = (String) ((ArrayDeque) tourViewBinding.queue).peek();
        }
        Pattern pattern = PatternEntry.PATTERN;
        boolean empty = TextUtils.isEmpty(str);
        PatternEntry patternEntry = null;
        if (!empty) {
            // A limit of -1 keeps trailing empty fields, so "a!" yields an entry ("a", ""), while
            // "ab" or "a!b!c" yield null.
            String[] split = str.split("!", -1);
            if (split.length == 2) {
                patternEntry = new PatternEntry(split[0], split[1]);
            }
        }
        return patternEntry;
    }
}
