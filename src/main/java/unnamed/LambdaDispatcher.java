/*
 * Runs one of several unrelated single-argument callbacks, chosen by the kind fixed at
 * construction. Each branch casts the captured object and the argument to the types that kind
 * expects, so a kind must be paired with the matching captured object. Some branches act only for
 * their effects and return Unit: they toggle a loading indicator, set LiveData values, run DAO
 * operations, deliver a download or update the tutor and history view models. Others compute a
 * value: a membership test, a list of history words, a copied tutor message or an evaluated turn.
 */
package unnamed;

import timber.log.Timber;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessageLite;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordSuccessActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;
import kotlin.NoWhenBranchMatchedException;

public final class LambdaDispatcher implements Function1 {
    /**
     * Fixed at construction; invoke switches on it, so an instance runs the same branch on every
     * call.
     */
    public final int kind;

    /**
     * Holds the per-kind context, such as an activity, a set, a DAO, a view model or a flag.
     * invoke casts it to the type its kind expects, so a mismatched pairing throws
     * ClassCastException only when the callback runs.
     */
    public final Object captured;

    /**
     * owner is not stored; only kind and captured are kept.
     */
    public LambdaDispatcher(int kind, Object owner, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public LambdaDispatcher(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Object recentData = null;
        switch (this.kind) {
        // Kinds 1, 2, 12, 18, 23: no live construction passes them (evidence in the commit message); moved to LambdaDispatcherCases.
        // Kind 11: built only in AudioPopupCases (left out); moved to LambdaDispatcherCases.
            // Kinds 0, 5, 8, 10, 13, 17, 20, 25, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to LambdaDispatcherCases.
            case 3:
                // obj is a Boolean that chooses between showing and hiding the loading indicator;
                // a null obj throws on unboxing.
                BaseActivity activity = (ResetPasswordSuccessActivity) this.captured;
                Boolean loading = (Boolean) obj;
                if (loading.booleanValue()) {
                    activity.showLoading();
                } else {
                    activity.hideLoading();
                }
                return Unit.INSTANCE;
            case 4:
                // Acts as a membership predicate over the captured set. For example, with the set
                // {"a","b"}, "b" gives true and "c" gives false.
                HashSet selectedIds = (HashSet) this.captured;
                String candidate = (String) obj;
                Intrinsics.checkNotNullParameter(candidate, "it");
                return Boolean.valueOf(selectedIds.contains(candidate));
            case 6:
                // A null captured LiveData makes the call a no-op. setValue is only allowed on the
                // main thread.
                MutableLiveData onDisposable = (MutableLiveData) this.captured;
                if (onDisposable != null) {
                    onDisposable.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 7:
                // Maps cached search-history rows to HistoryWord objects one to one, keeping their
                // order; an empty list yields an empty list.
                List rows = (List) obj;
                Intrinsics.checkNotNullParameter(rows, "rows");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    SearchHistoryCacheEntity entry = (SearchHistoryCacheEntity) rowIterator.next();
                    HistoryWord historyWord = new HistoryWord();
                    historyWord.setWord(entry.getWord());
                    historyWord.setMean(entry.getMean());
                    historyWord.setCreateAt(entry.getTime());
                    // Search type 0 marks the entry as a word; any other value, such as 1, sets
                    // isWord to false.
                    historyWord.setIsWord(entry.getSearchType() == 0);
                    arrayList.add(historyWord);
                }
                return arrayList;
            case 9:
                DelegateWrapper wrapper = (DelegateWrapper) this.captured;
                // The error is only null-checked and otherwise ignored, so every failure runs the
                // wrapped writing action in the same way.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((WritingFragmentAction) wrapper.delegate).invoke();
                return Unit.INSTANCE;
            case 14:
                CallbackObserver2 callbackObserver = (CallbackObserver2) this.captured;
                // A disposed observer is skipped, so complete is never called on it after
                // disposal.
                if (!callbackObserver.isDisposed()) {
                    callbackObserver.complete();
                }
                return Unit.INSTANCE;
            case 15:
                FolderDao folderDao = (FolderDao) this.captured;
                String videoId = (String) obj;
                Intrinsics.checkNotNullParameter(videoId, "it");
                // The DAO is cast to its Room implementation to reach its database field, so any
                // other FolderDao implementation throws here. performBlocking blocks the calling
                // thread until the operation for videoId finishes.
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) folderDao;
                DBUtil.performBlocking(syncDaoImpl.database, false, true, new CacheDaoOperation(videoId, 23));
                return Unit.INSTANCE;
            case 16:
                WordDao2 wordDao = (WordDao2) this.captured;
                String videoId2 = (String) obj;
                Intrinsics.checkNotNullParameter(videoId2, "it");
                // Follows the same pattern as kind 15, but against the word DAO's database and
                // with its own operation code.
                WordDaoImpl wordDaoImpl = (WordDaoImpl) wordDao;
                DBUtil.performBlocking(wordDaoImpl.database, false, true, new CacheDaoOperation(videoId2, 27));
                return Unit.INSTANCE;
            case 19:
                Boolean added = (Boolean) this.captured;
                TutorMessage message = (TutorMessage) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // Returns a new message from TutorMessage.copy, with the negated captured flag as
                // its third argument; a captured true passes false.
                return TutorMessage.copy(message, null, null, !added.booleanValue(), null, false, null, 32639);
            case 21: {
                TutorPronunciationViewModel viewModel = (TutorPronunciationViewModel) this.captured;
                BaseKeyedEntry event = (BaseKeyedEntry) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                ChoiceVariant loaded = ChoiceVariant.LOADED;
                ChoiceVariant ready = ChoiceVariant.READY;
                // Events that arrive while no request exists are dropped: no action runs and no
                // state is published.
                TutorSession chatState = viewModel.currentRequest;
                if (chatState != null) {
                    if (event.equals(ready)) {
                        // The pending action is cleared before it runs, so it fires at most once
                        // even if READY arrives again.
                        kotlin.jvm.functions.Function0 pendingAction = viewModel.audioPlayer;
                        if (pendingAction != null) {
                            viewModel.audioPlayer = null;
                            pendingAction.invoke();
                        }
                    }
                    // LOADED rebuilds selectedIds from all messages and selects the CollectionsKt.lastOrNull of them.
                    if (event.equals(loaded)) {
                        viewModel.recorder.reset();
                        viewModel.selectedIds.clear();
                        Iterable<TutorMessage> iterable = (Iterable) chatState.messages;
                        for (TutorMessage tutorMessage : iterable) {
                            viewModel.selectedIds.add(tutorMessage.id);
                        }
                        viewModel.selectedWord = (TutorMessage) CollectionsKt.lastOrNull((List) chatState.messages);
                    } else if (event instanceof Appended2) {
                        TutorMessage tutorMessage2 = ((Appended2) event).message;
                        if (tutorMessage2.role == MessageRole.USER) {
                            viewModel.recorder.drain();
                        }
                        // previous must be read before selectedWord is overwritten, because the
                        // delay below compares the two messages. For example, an action-free TUTOR
                        // message after an action-free USER message is enqueued with 450, after an
                        // action-free TUTOR message with 600, and in every other case with 0.
                        TutorMessage previous = viewModel.selectedWord;
                        viewModel.selectedWord = tutorMessage2;
                        // Delay the next tutor turn unless either message carries actions to pick.
                        viewModel.recorder.enqueue(null, (previous == null || tutorMessage2.role != MessageRole.TUTOR || !tutorMessage2.actions.isEmpty() || !previous.actions.isEmpty()) ? 0L : previous.role == MessageRole.USER ? 450L : 600L, new DispatchLambda2(21, viewModel, tutorMessage2));
                    }
                    // Every event republishes state. Other unlisted events are also forwarded to eventBus.
                    if (!(event instanceof Appended2) && !(event instanceof RemovedItem)
                            && !event.equals(loaded) && !event.equals(ChoiceVariant.IDLE)
                            && !(event instanceof BusyState) && !event.equals(ready)) {
                        viewModel.publishState(chatState);
                        viewModel.eventBus.setValue(event);
                    } else {
                        viewModel.publishState(chatState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                // A finished download is delivered at most once. The first call marks it completed
                // and clears request, and any later call only deletes the file it is given.
                FileDownloadInfo downloadInfo = (FileDownloadInfo) this.captured;
                File file = (File) obj;
                if (downloadInfo.completed) {
                    if (file != null) {
                        file.delete();
                    }
                } else {
                    downloadInfo.completed = true;
                    downloadInfo.request = null;
                    // A cancelled download is not delivered and its file is deleted; each delete
                    // skips a null file.
                    if (downloadInfo.cancelled) {
                        if (file != null) {
                            file.delete();
                        }
                    } else {
                        // The callback is cleared before it is invoked, so it cannot run twice;
                        // without a callback the file is kept in targetFile instead.
                        ResultHandler resultHandler = downloadInfo.callback;
                        if (resultHandler != null) {
                            downloadInfo.callback = null;
                            resultHandler.invoke(file);
                        } else {
                            downloadInfo.targetFile = file;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24:
                // Returns whatever withEvaluation yields for the input turn and the captured
                // evaluation.
                EvaluationResult evaluation = (EvaluationResult) this.captured;
                SessionTurn turn = (SessionTurn) obj;
                Intrinsics.checkNotNullParameter(turn, "it");
                return turn.withEvaluation(evaluation);
            case 26:
                FreeTalkHintViewModel hintViewModel = (FreeTalkHintViewModel) this.captured;
                TutorHistoryEvent historyEvent = (TutorHistoryEvent) obj;
                Intrinsics.checkNotNullParameter(historyEvent, "event");
                // Only Sentinel.EMPTY rebuilds the history state; every other event is posted to
                // semaphore unchanged.
                if (historyEvent.equals((Object) Sentinel.EMPTY)) {
                    HistoryController historyController = hintViewModel.stateHolder;
                    ArrayList sessions = historyController.visibleItems();
                    MutableLiveData mutableState = hintViewModel.mutableState;
                    // Example: loading with no visible sessions shows the loader. Ended with no
                    // sessions and a null query shows the empty view. Blocked or paused with no
                    // sessions while not loading shows the error. Any visible session turns all
                    // three off.
                    boolean showLoading = historyController.loading && sessions.isEmpty();
                    boolean showEmpty = historyController.ended && sessions.isEmpty() && historyController.query == null;
                    boolean showError = (historyController.blocked || historyController.paused) && sessions.isEmpty() && !historyController.loading;
                    // postValue allows this to run off the main thread; observers receive the
                    // state later on the main thread.
                    mutableState.postValue(new TutorHistoryState(sessions, showLoading, showEmpty, showError));
                } else {
                    hintViewModel.semaphore.postValue(historyEvent);
                }
                return Unit.INSTANCE;
            // The default branch (a conversation quota error's cache update; every kind the tree builds has its own case) moved
            // to LambdaDispatcherCases.
            default:
                // A kind without its own case does nothing and returns Unit.
                return Unit.INSTANCE;
        }
    }
}
