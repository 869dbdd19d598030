package unnamed;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;

import java.io.File;
import java.util.HashSet;

/**
 * One handler class for many callback interfaces. The id chosen at construction picks the
 * behaviour inside each callback.
 */
public final class MultiTaskHandler implements ExtractorsFactory, ExtractorsProvider, io.reactivex.rxjava3.functions.Action, Consumer2, BundleParser, Transformer2, DataCallback, ResultConsumer, Continuation, VoidCallback, ProgressCallback {
    public final int id;

    private final void cancelPending() {
    }

    private final void releaseResources() {
    }

    public MultiTaskHandler(int id) {
        this.id = id;
    }

    /**
     * Only the id is kept, and the owner argument is dropped.
     */
    public MultiTaskHandler(Object owner, int id) {
        this.id = id;
    }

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
    public void run() {
        switch (this.id) {
            case 2:
                int defaultMode = OrderDictionaryActivity.DEFAULT_MODE;
                return;
            case 8:
                HashSet<Integer> options = QuizSettingFragment.maxNewWordOptions;
                return;
            // Ids 13 and 19 do nothing.
            case 13:
            case 19:
                break;
            // Id 22 clears the word history. The event is posted before the delete, and the where
            // clause "1" matches every row. An IllegalStateException is swallowed, so the database
            // is still closed afterwards.
            case 22:
                VocabRepositoryImpl.initialize();
                MultiHolder instance = MultiHolder.getInstance();
                SQLiteDatabase database = instance.openDatabase();
                try {
                    EventBus.getDefault().post(new HistoryClearedEvent());
                    database.delete("m_history_word", "1", null);
                } catch (IllegalStateException ignored) {
                }
                instance.closeDatabase();
                break;
            default:
                Timber.Forest logger = Timber.Forest;
                logger.tag("STREAK_DEBUG");
                logger.i("\u2705\u2705\u2705 SUCCESS! Streak pushed!");
                return;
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

    /**
     * What obj is depends on id. Ids 14 to 16 get holders whose data source is closed. Every other
     * id gets a Throwable, which is logged or ignored.
     */
    @Override
    public void accept(Object obj) {
        switch (this.id) {
            // Kinds 1, 11, 14, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to MultiTaskHandlerCases.
            case 3: {
                Throwable error = (Throwable) obj;
                int defaultMode = OrderDictionaryActivity.DEFAULT_MODE;
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                HashSet<Integer> options = QuizSettingFragment.maxNewWordOptions;
                Timber.Forest logger = Timber.Forest;
                logger.tag("QSF_SETTING");
                logger.e(error, "load learn_settings failed");
                return;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                HashSet<Integer> options = QuizSettingFragment.maxNewWordOptions;
                Timber.Forest logger = Timber.Forest;
                logger.tag("QSF_SETTING");
                logger.e(error, "save learn_settings failed");
                return;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                return;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.tag("VOCAB_WRITE");
                logger.e(error, "deleteWord ERR");
                return;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.tag("VOCAB_WRITE");
                logger.e(error, "saveWord ERR");
                return;
            }
            case 20: {
                Throwable error = (Throwable) obj;
                return;
            }
            case 21: {
                Throwable error = (Throwable) obj;
                int defaultFlag = SavingWordActivity.DEFAULT_FLAG;
                return;
            }
            case 27: {
                Throwable error = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.e(Helpers.appendMessage(error, StringUtils.tagged(logger, "STREAK_DEBUG", "clearLocalCache failed: ")));
                return;
            }
            // Any unlisted id is treated as a failed streak push.
            default: {
                Throwable error = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.e(Helpers.appendMessage(error, StringUtils.tagged(logger, "STREAK_DEBUG", "\u274c\u274c\u274c FAILED to push streak: ")));
                return;
            }
        }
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
