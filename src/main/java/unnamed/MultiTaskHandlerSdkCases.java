package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.google.android.gms.tasks.Task;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import java.io.File;

/** Library and SDK code and roles the shrinker merged into {@link MultiTaskHandler} (media3 extractor factories, a rating bundle parser, window-insets and Tasks continuations, a crash-report mapper, a settings-screen callback). The only constructions in the build or the group are OrderDictionaryActivity's ids 2 and 3, an RxJava completion action and error consumer. Kept as they stood; left out of the build. */
final class MultiTaskHandlerSdkCases {
    @Override
    public void onDone() {
        int defaultIndex = SettingUserActivityNew.DEFAULT_INDEX;
    }

    /**
     * Id 1 gives the sniffing extractor, and every other id gives the default one.
     */
    @Override
    public Extractors2[] createExtractors2() {
        switch (this.id) {
            // Kinds 1, 11, 14, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to MultiTaskHandlerCases.
            default:
                return new Extractors2[]{new DefaultExtractor2()};
        }
    }

    /**
     * Every id gives the default extractor.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.id) {
            // Kinds 0: no construction in the tree passes it (media3's sniffing extractor factory, merged in); moved to MultiTaskHandlerCases.
            default:
                return new Extractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        int defaultIndex = SettingUserActivityNew.DEFAULT_INDEX;
        // Only top and bottom come from the insets. Left and right keep the view's existing
        // padding.
        InsetValues values = insets.impl.getInsets(7);
        view.setPadding(view.getPaddingLeft(), values.top, view.getPaddingRight(), values.bottom);
        return insets;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.id) {
        // Kinds 4: no live construction passes them (evidence in the commit message); moved to MultiTaskHandlerCases.
            // Kinds 1, 11, 14, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to MultiTaskHandlerCases.
            default: {
                // The default case reads a StarRating and requires type 2. Max stars falls back to
                // 5, and a missing rating gives an unrated instance.
                CommonUtils3.checkArgument(bundle.getInt(Rating.FIELD_TYPE, -1) == 2);
                int maxStars = bundle.getInt(StarRating.FIELD_MAX_STARS, 5);
                float f = bundle.getFloat(StarRating.FIELD_RATING, -1.0f);
                return f == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, f);
            }
        }
    }

    /**
     * The error becomes a failure result instead of being thrown again.
     */
    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        FailureInfo failure = AppUtils5.wrapFailure(error);
        return new SuccessOrFailure(failure);
    }

    /**
     * On success the report file is deleted. A failed delete is only logged and the result is
     * still TRUE. An unsuccessful task logs its exception and returns FALSE.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            ReportEntry report = (ReportEntry) task.getResult();
            BoundedCache logger = BoundedCache.logger;
            logger.i("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
            File file = report.reportFile;
            if (!file.delete()) {
                logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
            } else {
                logger.i("Deleted report file: " + file.getPath());
            }
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }
}
