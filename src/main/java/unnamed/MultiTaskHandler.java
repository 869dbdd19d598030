/*
 * Packs many small callbacks into one class, which can serve as an RxJava Action or as a
 * Consumer2. The id passed at construction picks a branch in run or accept. Most branches log
 * under a fixed Timber tag or only read a static value. Id 22 in run performs a database delete.
 */
package unnamed;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.HashSet;

public final class MultiTaskHandler implements io.reactivex.rxjava3.functions.Action, Consumer2 {
    /**
     * Decides the branch in both run and accept. Ids that match no case fall to the default, which
     * is the streak branch.
     */
    public final int id;

    private final void cancelPending() {
    }

    private final void releaseResources() {
    }

    public MultiTaskHandler(int id) {
        this.id = id;
    }

    /**
     * Behaves like the single-argument constructor, because owner is not stored.
     */
    public MultiTaskHandler(Object owner, int id) {
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 2:
                // Ids 2 and 8 only read a static value and then return without doing anything
                // else.
                int defaultMode = OrderDictionaryActivity.DEFAULT_VALUE;
                return;
            case 8:
                HashSet<Integer> options = QuizSettingFragment.maxNewWordOptions;
                return;
            case 13:
            case 19:
                // Ids 13 and 19 do nothing.
                break;
            // Id 22 clears the word history. The event is posted before the delete, and the where
            // clause "1" matches every row. An IllegalStateException is swallowed, and the database
            // is closed afterwards whatever happens.
            case 22:
                // The repository is initialised before the loading controller opens the database.
                VocabRepositoryImpl.initialize();
                LoadingController instance = LoadingController.getInstance();
                SQLiteDatabase database = instance.openDatabase();
                try {
                    EventBus.getDefault().post(new WordChangedEvent());
                    database.delete("m_history_word", "1", null);
                } catch (IllegalStateException ignored) {
                } finally {
                    instance.closeDatabase();
                }
                break;
            default:
                Timber.Forest logger = Timber.Forest;
                // The tag set here applies to the next Timber call, which is the info line that
                // follows.
                logger.tag("STREAK_DEBUG");
                logger.i("\u2705\u2705\u2705 SUCCESS! Streak pushed!");
                return;
        }
    }

    /**
     * What value is depends on id. Ids 14 to 16 get holders whose data source is closed. Every other
     * id gets a Throwable, which is logged or ignored.
     */
    @Override
    public void accept(Object value) {
        switch (this.id) {
            // Kinds 1, 11, 14, 15, 16: no caller builds them and they name classes that no file of the tree declares; moved to MultiTaskHandlerCases.
            case 3: {
                // The cast throws ClassCastException if the value is not a Throwable. The same
                // holds for every case below.
                Throwable error = (Throwable) value;
                int defaultMode = OrderDictionaryActivity.DEFAULT_VALUE;
                return;
            }
            case 7: {
                Throwable error = (Throwable) value;
                HashSet<Integer> options = QuizSettingFragment.maxNewWordOptions;
                Timber.Forest logger = Timber.Forest;
                logger.tag("QSF_SETTING");
                logger.e(error, "load learn_settings failed");
                return;
            }
            case 9: {
                Throwable error = (Throwable) value;
                HashSet<Integer> options = QuizSettingFragment.maxNewWordOptions;
                Timber.Forest logger = Timber.Forest;
                logger.tag("QSF_SETTING");
                logger.e(error, "save learn_settings failed");
                return;
            }
            case 12: {
                // Ids 12, 20 and 21 take the error and drop it without logging it.
                Throwable error = (Throwable) value;
                return;
            }
            case 17: {
                Throwable error = (Throwable) value;
                Timber.Forest logger = Timber.Forest;
                logger.tag("VOCAB_WRITE");
                // Ids 17 and 18 share the VOCAB_WRITE tag and differ only in their message.
                logger.e(error, "deleteWord ERR");
                return;
            }
            case 18: {
                Throwable error = (Throwable) value;
                Timber.Forest logger = Timber.Forest;
                logger.tag("VOCAB_WRITE");
                logger.e(error, "saveWord ERR");
                return;
            }
            case 20: {
                Throwable error = (Throwable) value;
                return;
            }
            case 21: {
                Throwable error = (Throwable) value;
                int defaultFlag = SavingWordActivity.DEFAULT_FLAG;
                return;
            }
            case 27: {
                Throwable error = (Throwable) value;
                Timber.Forest logger = Timber.Forest;
                // The prefixed message is built by StringUtils.tagged and joined to the error by
                // Helpers.appendMessage before it is logged.
                logger.e(Helpers.appendMessage(error, StringUtils.tagged(logger, "STREAK_DEBUG", "clearLocalCache failed: ")));
                return;
            }
            default: {
                Throwable error = (Throwable) value;
                Timber.Forest logger = Timber.Forest;
                logger.e(Helpers.appendMessage(error, StringUtils.tagged(logger, "STREAK_DEBUG", "\u274c\u274c\u274c FAILED to push streak: ")));
                return;
            }
        }
    }

}
