/*
 * Shows a tutor bubble after a vocab quiz result. On a run that is not a reload, it also counts
 * how many result sessions the current user has had today, stored in shared preferences. It does
 * nothing once the fragment is detached or has no celebration controller, and nothing more when
 * the app is not ready. Counts and their day are kept under keys suffixed with the user id.
 */
package unnamed;

import android.content.Context;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.SharedPreferences;

import com.evvotec.englisheveryday.App;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;

public final class VocabResultSaver implements Runnable {
    public final VocabQuizResultFragment fragment;
    public final int limit;
    public final boolean reload;
    public final int score;

    public VocabResultSaver(VocabQuizResultFragment vocabQuizResultFragment, boolean reload, int score, int limit) {
        this.fragment = vocabQuizResultFragment;
        this.reload = reload;
        this.score = score;
        this.limit = limit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VocabQuizResultFragment vocabQuizResultFragment = this.fragment;
        // Returning early here means showBubble never runs for a detached fragment or one without
        // a controller.
        if (vocabQuizResultFragment.celebrationController == null || !vocabQuizResultFragment.isAdded()) {
            return;
        }
        // A reload only shows the bubble again and leaves the session count untouched, so repeated
        // reloads do not raise it.
        if (this.reload) {
            TutorBubble tutorBubble = vocabQuizResultFragment.celebrationController;
            if (AppUtils8.isAppReady()) {
                tutorBubble.showBubble();
                return;
            }
            return;
        }
        TutorBubble tutorBubble2 = vocabQuizResultFragment.celebrationController;
        if (AppUtils8.isAppReady()) {
            tutorBubble2.showBubble();
            SharedPreferences sharedPreferences = App.instance.getSharedPreferences("ai_tutor_vocab_practice", Context.MODE_PRIVATE);
            PrefsWriter prefsWriter = new PrefsWriter(sharedPreferences);
            TrackOutputHolder trackOutputHolder = new TrackOutputHolder(prefsWriter, UserSession.currentUserId());
            long currentTimeMillis = System.currentTimeMillis();
            // Days are compared as yyyy-MM-dd strings in the device's default time zone, so runs
            // just before and just after local midnight count as different days.
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(currentTimeMillis));
            String str = trackOutputHolder.userId;
            String dayKey = "vocabPracticeResultSessionDay" + str;
            Intrinsics.checkNotNullParameter(dayKey, "key");
            boolean sameDay = Intrinsics.areEqual(sharedPreferences.getString(dayKey, null), format);
            // Sessions are counted per day; a new day starts again at 1.
            int i2 = 1;
            if (sameDay) {
                String countKey = "vocabPracticeResultSessionCount" + str;
                Intrinsics.checkNotNullParameter(countKey, "key");
                // On the same day the stored count is incremented: a stored 2 becomes 3, and a
                // missing count reads as 0, giving 1.
                i2 = 1 + sharedPreferences.getInt(countKey, 0);
            }
            String dayKey2 = "vocabPracticeResultSessionDay" + str;
            Intrinsics.checkNotNull(format);
            Intrinsics.checkNotNullParameter(dayKey2, "key");
            // The day is written on every run so the next run compares against today; apply saves
            // it asynchronously.
            sharedPreferences.edit().putString(dayKey2, format).apply();
            prefsWriter.putInt(i2, "vocabPracticeResultSessionCount" + str);
            // The tutor's tip that followed the count (a word load feeding a callout) is left out:
            // its pieces exist nowhere, so no tip is shown and tipController stays null.
        }
    }
}
