/*
 * Routes RxJava and app callbacks through one class: the int kind picked at construction decides
 * which branch accept, apply and run take, and target is the object that branch casts and calls.
 * Most accept and apply kinds pass their argument to the target's invoke, and apply casts the
 * result to the type its caller expects. The run kinds act directly: kind 8 clears stored learn
 * settings through a repository's DAOs, and kind 9 copies a LearnSettings object into
 * AppPreferences field by field.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.protobuf.Internal;
import com.evvotec.englisheveryday.entities.ListeningListPack;

import java.util.List;

public final class CallbackDispatcher4 implements Consumer2, ValueConsumer, Transformer2, io.reactivex.rxjava3.functions.Action {
    /**
     * Branch selector set at construction and read by all three methods, so a kind that has a case
     * in one method may have none in another.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and calls; its runtime type must match that branch's cast, or
     * the call throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes the kind to 9, so run() writes appSettings into AppPreferences; the factory argument
     * is not kept.
     */
    public CallbackDispatcher4(DefaultBackendFactory defaultBackendFactory, LearnSettings appSettings) {
        this.kind = 9;
        this.target = appSettings;
    }

    /**
     * Pairs any kind with its target; nothing here checks that they agree, so a mismatch shows
     * only when a method runs.
     */
    public CallbackDispatcher4(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // Kinds with no case here, such as 8, 9, 14 or 17, leave the switch and the value is
        // dropped without error.
        switch (this.kind) {
            // Kinds 1, 2, 18: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher4Cases.
            // Kinds 22, 23, 26 and the former default (a handler nothing constructs): CallbackDispatcher4Cases.
            case 11: {
                ((StateUpdater) this.target).invoke(object);
                return;
            }
            case 12: {
                ((StateUpdater) this.target).invoke(object);
                return;
            }
            // Kinds 13, 20, 24, 25 and 27 all hand the value to a ListeningBranchFunction; 11 and
            // 12 likewise share one call.
            case 13: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            // Kinds 15, 16 and 19 pass the value to a ResultMapper2 and discard what invoke
            // returns.
            case 15: {
                ((ResultMapper2) this.target).invoke(object);
                return;
            }
            case 16: {
                ((ResultMapper2) this.target).invoke(object);
                return;
            }
            case 19: {
                ((ResultMapper2) this.target).invoke(object);
                return;
            }
            case 20: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 24: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 25: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 27: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            // Kinds 1, 2, 18: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher4Cases.
            // Kinds 22, 23, 26 and the former default (a handler nothing constructs): CallbackDispatcher4Cases; the tree builds 7 and 9.
            default: {
                // Every kind except 14 and 17 lands here: target must be a Function1 whose
                // non-null result is a LearnSettings, or the cast throws ClassCastException.
                Function1 handler = (Function1) this.target;
                // A null argument is rejected before the handler runs, with p0 named in the
                // exception message.
                Intrinsics.checkNotNullParameter(object, "p0");
                return (LearnSettings) handler.invoke(object);
            }
            case 14: {
                ResultMapper2 mapper = (ResultMapper2) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (ListeningListPack) mapper.invoke(object);
            }
            case 17: {
                Function1 handler = (Function1) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                // The raw List cast leaves the element type unchecked.
                return (List) handler.invoke(object);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                // Clears learn settings in three steps: the database block first, then the sync
                // state and the pending operations kept under "learn_settings".
                SettingsRepositoryImpl repository = (SettingsRepositoryImpl) this.target;
                // performBlocking returns only after the ResultMapper2(24) block has run against
                // the cache DAO's database, so both removals below follow a finished database
                // step.
                DBUtil.performBlocking(((SyncDatabaseHolder) repository.cacheDao).database, false, true, new ResultMapper2(24));
                ((SyncStateDaoImpl) repository.stateDao).remove("learn_settings");
                ((PendingOpDaoImpl) repository.pendingDao).removeAll("learn_settings");
                return;
            }
            case 9: {
                // Example: a getMaxNumberWordForNew() of 20 is stored as the int 20 under the key
                // "getMaxNumberWordForNew".
                LearnSettings settings = (LearnSettings) this.target;
                AppPreferences prefs = AppPreferences.getInstance();
                // Each value gets its own put and apply(); apply() updates the in-memory
                // preferences at once and writes to disk in the background.
                int intValue = settings.getMaxNumberWordForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getMaxNumberWordForNew", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizWritingForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizWritingForNew", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizListeningForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizListeningForNew", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizMultiChoiceForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizMultiChoiceForNew", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizTrueFalseForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizTrueFalseForNew2", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getMaxNumberWordForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getMaxNumberWordForReview", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizWritingForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizWritingForReview", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizListeningForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizListeningForReview", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizMultiChoiceForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizMultiChoiceForReview", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getNumQuizTrueFalseForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizTrueFalseForReview2", intValue).apply();
                prefs = AppPreferences.getInstance();
                boolean boolValue = settings.getQuizShowImage();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("isQuizShowImage", boolValue).apply();
                prefs = AppPreferences.getInstance();
                boolValue = settings.getQuizShuffleNewWord();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("QuizShuffleNewWord", boolValue).apply();
                prefs = AppPreferences.getInstance();
                boolValue = settings.getQuizAutoPlayAudio();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("isQuizAutoPlayAudio", boolValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getMaxWordCanLearnPerRound();
                ((SharedPreferences.Editor) prefs.editor).putInt("MaxNumberWordCanLearnPerRound", intValue).apply();
                prefs = AppPreferences.getInstance();
                intValue = settings.getMaxQuizBoxForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getMaxNumberQuizBoxForReview", intValue).apply();
                prefs = AppPreferences.getInstance();
                boolValue = settings.getEnableSpeakerWhenLearn();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("enableSpeakerWhenLearn", boolValue).apply();
                prefs = AppPreferences.getInstance();
                boolValue = settings.getAutoSpeakUS();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("isAutoSpeakUS", boolValue).apply();
                // The speaker flag goes through setSpeakerShown, not a direct put, so that method
                // decides the key and the write.
                AppPreferences.getInstance().setSpeakerShown(settings.getShowSpeaker());
                return;
            }
            // The default branch (the listening screen's empty continue-learning result) moved to CallbackDispatcher4Cases:
            // the tree builds kinds 7 (a mapper) and 9 only.
            default:
                // Kinds other than 8 and 9 return with no effect.
                return;
        }
    }
}
