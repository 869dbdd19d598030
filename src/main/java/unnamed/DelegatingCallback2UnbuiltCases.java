/*
 * Callback bodies that cast target to the object each role serves. A translation result either
 * shows the text or, when parsing failed, cancels and restarts the presenter's analysis. Recorder
 * events move the user's message in the view model's current turn through waiting, recording and
 * recorded states, posting status, flags and messages as they go. An items change clears the
 * loader and starts a fresh background load. Smaller handlers refresh a screen, apply a typeface,
 * open a word's search screen or look a word up in an open database. The turn handlers return
 * early when turnIndex or currentTurn is null.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.graphics.Typeface;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import kotlin.Pair;
import java.util.concurrent.atomic.AtomicInteger;

/** App code of another version merged into {@link DelegatingCallback2}: the conversation recorder's callbacks (target a BaseConversationViewModel), an items loader's change callback and a translation handler's result. No construction in the tree builds a DelegatingCallback2 with such a target (the tree builds kinds 1, 3, 4, 5, 6, 10, 16, 17, 19, 20, 25, 28, 29 and the no-argument logger), and they use members those classes lack. Their interfaces are declared nowhere. Kept as they stood, left out of the build. */
final class DelegatingCallback2UnbuiltCases {
    @Override
    public void onResult(TranslationResult data) {
        TranslationHandler activity = ((TranslationHandler) target);

        // The old call is cancelled before pendingCall is replaced, because after the assignment
        // below it can no longer be reached through the presenter.
        if (!data.isParsedSuccessfully()) {
            HttpCall pendingCall = (HttpCall) activity.presenter.pendingCall;
            if (pendingCall != null) {
                pendingCall.cancel();
            }
            AnalyzePresenter ddeAnalyzePresenter = activity.presenter;
            AnalyzeInteractor ddeAnalyzeInteractor = (AnalyzeInteractor) ddeAnalyzePresenter.interactor;

            // The retry reuses the presenter's stored query, passing false, and keeps the new call
            // as pendingCall so a later failure can cancel it.
            ddeAnalyzePresenter.pendingCall =
                    ddeAnalyzeInteractor.analyze((String) ddeAnalyzePresenter.query, false);
        } else {
            activity.display.showTranslation(data.getTranslatedText());
        }
    }

    @Override
    public void onQuery(String query) {
    }

    @Override
    public void onTextSubmitted(String text) {
    }

    @Override
    public void onHoldStateChanged(MicHoldState holdState) {
        BaseConversationViewModel viewModel = (BaseConversationViewModel) target;
        Context context = viewModel.context;

        // Without a turn index nothing happens; once it is set, recordingDone is posted false even
        // if currentTurn turns out to be null.
        Integer turnIndex = (Integer) viewModel.turnIndex.getValue();
        if (turnIndex == null) return;
        int tIdx = turnIndex;

        viewModel.recordingDone.post(Boolean.FALSE);

        Pair cTurn = viewModel.currentTurn;
        if (cTurn == null) return;
        ChatMessage first = (ChatMessage) cTurn.getFirst();
        ChatMessage second = (ChatMessage) cTurn.getSecond();
        // The pair may hold the user message in either slot; fromUser of the first element
        // decides, and the rebuilt pair keeps the same order.
        ChatMessage userMsg = first.fromUser ? first : second;
        ChatMessage aiMsg = first.fromUser ? second : first;

        // The user message is copied with RecordingState.WAITING; the other arguments and the
        // final mask match those used in onRecordingStarted.
        ChatMessage newUserMsg = ChatMessage.copy(userMsg,
                null, null, RecordingState.WAITING,
                null, null, null,
                false, false, false,
                false, false, null,
                null, null, 1048567);

        viewModel.currentTurn = first.fromUser ?
                new Pair(newUserMsg, aiMsg) :
                new Pair(aiMsg, newUserMsg);

        // The turn list is updated before the hint is posted.
        viewModel.turns.post(viewModel.turnUpdate(tIdx, TurnStatus.WAITING_USER));

        EventChannel messages = viewModel.messages;
        // Ordinal 0 posts the hold-longer hint and 1 the hold hint; any other state throws
        // UnexpectedCaseException before a message is posted.
        int ordinal = holdState.ordinal();
        String message;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedCaseException(0);
            }
            message = context.getString(R.string.ai_conversation_shadowing_hold_mic);
        } else {
            message = context.getString(R.string.ai_conversation_shadowing_hold_mic_longer);
        }
        messages.post(message);
    }

    @Override
    public void onTurnIdChanged(String turnId) {
        BaseConversationViewModel viewModel = (BaseConversationViewModel) target;

        // turnId is ignored; the same mic-permission message is posted every time.
        viewModel.messages.post(viewModel.context.getString(R.string.permission_mic_required));
    }

    @Override
    public void onMaxDurationReached() {
        BaseConversationViewModel viewModel = (BaseConversationViewModel) target;

        // Only a message is posted; the current turn is left unchanged.
        viewModel.messages.post(viewModel.context.getString(R.string.ai_conversation_shadowing_max_duration_reached));
    }

    @Override
    public void onRecordingStarted(String turnId) {
        BaseConversationViewModel viewModel = (BaseConversationViewModel) target;

        // Same early returns as the hold handler, but recordingDone is not touched and the user
        // message moves to RecordingState.RECORDING.
        Integer turnIndex = (Integer) viewModel.turnIndex.getValue();
        if (turnIndex == null) return;
        int tIdx = turnIndex;

        Pair cTurn = viewModel.currentTurn;
        if (cTurn == null) return;
        ChatMessage first = (ChatMessage) cTurn.getFirst();
        ChatMessage second = (ChatMessage) cTurn.getSecond();
        ChatMessage userMsg = first.fromUser ? first : second;
        ChatMessage aiMsg = first.fromUser ? second : first;

        ChatMessage newUserMsg =
                ChatMessage.copy(userMsg, null,
                        null, RecordingState.RECORDING,
                        null, null, null,
                        false, false, false,
                        false, false, null,
                        null, null, 1048567);

        viewModel.currentTurn = first.fromUser ?
                new Pair(newUserMsg, aiMsg) :
                new Pair(aiMsg, newUserMsg);

        viewModel.turns.post(viewModel.turnUpdate(tIdx, TurnStatus.RECORDING));
    }

    @Override
    public void onRecordingFinished(String turnId, String filePath) {
        BaseConversationViewModel viewModel = (BaseConversationViewModel) target;

        Integer turnIndex = (Integer) viewModel.turnIndex.getValue();
        if (turnIndex == null) return;
        int tIdx = turnIndex;

        // recordingDone turns true before the currentTurn check, so it is posted even when the
        // handler returns early below.
        viewModel.recordingDone.post(Boolean.TRUE);

        Pair cTurn = viewModel.currentTurn;
        if (cTurn == null) return;
        ChatMessage first = (ChatMessage) cTurn.getFirst();
        ChatMessage second = (ChatMessage) cTurn.getSecond();
        ChatMessage userMsg = first.fromUser ? first : second;
        ChatMessage aiMsg = first.fromUser ? second : first;

        // markRecorded produces the new user message, the assistant message is copied with
        // ActivityState.INACTIVE, and each keeps its slot in the pair.
        ChatMessage newUserMsg = viewModel.markRecorded(userMsg);

        viewModel.currentTurn = first.fromUser ?
                new Pair(newUserMsg, ChatMessage.copy(aiMsg,
                        null, ActivityState.INACTIVE,
                        null, null,
                        null, null, false,
                        false, false, false,
                        false, null, null,
                        null, 1048571)) :
                new Pair(ChatMessage.copy(aiMsg,
                        null, ActivityState.INACTIVE,
                        null, null,
                        null, null, false,
                        false, false, false,
                        false, null, null,
                        null, 1048571), newUserMsg);

        // The status posted is RECORDING, the same as when recording started.
        viewModel.turns.post(viewModel.turnUpdate(tIdx, TurnStatus.RECORDING));

        // The recording is submitted last, after the turn and status have been updated.
        viewModel.submitRecording(tIdx, turnId, filePath);
    }

    @Override
    public void onItemsChanged(ItemsChange change) {
        ItemsLoader loader = (ItemsLoader) target;
        // The generation is read before anything is cleared and is handed, with this, to
        // ItemsResultHandler.
        int generation = ((AtomicInteger) loader.generation).get();
        ((ArrayList) loader.groups).clear();
        ((ArrayList) loader.entries).clear();
        ((ArrayList) loader.sections).clear();
        // All three lists and the owner's view are emptied before the new load starts.
        change.owner.view.reset();
        DisposableBag disposables = (DisposableBag) loader.disposables;
        ItemsSource source = new ItemsSource(change);
        // The load is built to run on WorkerPools.IO and deliver on MainThread's scheduler; the
        // observer joins the disposables bag after subscribing, so the bag holds it.
        AsyncSingle single = new DeferredSingle(source).runOn(WorkerPools.IO).deliverOn(MainThread.scheduler());
        ItemsResultHandler resultHandler = new ItemsResultHandler(this, generation, 1);
        ErrorHandler errorHandler = new ErrorHandler(this, 13);
        CallbackObserver observer = new CallbackObserver(resultHandler, errorHandler, NoOps.EMPTY_ACTION);
        single.subscribe(observer);
        disposables.add(observer);
    }

    public ContentHolder buildHolder() {
        // The cast needs target to be a ContentSource, as setSource stores; a null target reaches
        // ContentHolder as null.
        return new ContentHolder((ContentSource) target);
    }

    public void setSource(ContentSource source) {
        this.target = source;
    }

    @Override
    public void onRefresh() {
        RefreshableScreen screen = (RefreshableScreen) target;
        SwipeRefreshLayout refreshLayout = screen.swipeRefresh;
        // The spinner is turned on even when there is no tracker to reload.
        refreshLayout.setRefreshing(true);

        Tracker tracker = screen.tracker;
        if (tracker != null) {
            tracker.reload();
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        // invalidate(false) runs only when the handler accepts the typeface.
        if (((FontRequestHandler) target).accept(typeface)) {
            ((FontRequestHandler) target).invalidate(false);
        }
    }

    @Override
    public void onInvoke(SignalEvent function) {
        ((ResultCallback) target).invoke(null);
    }

    @Override
    public void showWordDefinition(String word) {
        BookReaderFragment activity = ((BookReaderFragment) target);

        // A null or empty word returns before any fragment work.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        new Bundle().putString("word", word);
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The transaction carries the enter_from_right and exit_to_left animations; addToBackStack
        // below lets back navigation pop the added fragment.
        FragmentTransaction fragmentTransaction = Transactions.withSlideAnimation(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        int containerId = activity.containerId();
        // The word reaches SearchResultBookFragment under extra_word, and the fragment is added on
        // top of containerId with its class name as tag, not replacing what is there.
        Fragment fragment = new SearchResultBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_word", word);
        fragment.setArguments(bundle);
        fragmentTransaction.add(containerId, fragment, "SearchResultBookFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    // from DelegatingCallback2: empty overrides of the player-event, text and key-value sink roles (PlayerListener, TextEventSink),
    // which no construction of the class serves; the interfaces left its header with them
    @Override
    public void onPlayerEvent(PlayerEvent p0) {
    }

    @Override
    public void onTextChanged(String newText) {
    }

    @Override
    public void clearAll() {
        int currentKind = kind;
    }

    @Override
    public void clearKey(String key) {
    }

    @Override
    public void putEntry(String key, String value) {
    }

    @Override
    public void putValue(String key, String value) {
    }

    @Override
    public void removeEntry(String key) {
    }


    // from DelegatingCallback2: its only caller is TaggedDispatcherUnbuiltCases (kind 1, an open word database)
    public OfflineWordDict findWordInDatabase(String wordName) {
        OfflineWordDict model = new OfflineWordDict();
        String selection = "id =?";
        // The lookup key is the lower-cased word, with null turned into an empty string; wordName
        // itself is stored unchanged in the model.
        String[] selectionArgs = {wordName != null ? wordName.toLowerCase() : ""};

        SQLiteDatabase database = (SQLiteDatabase) target;
        // A null or closed database yields an empty model instead of an exception.
        if (database == null || !database.isOpen()) {
            return model;
        }

        Cursor resultCursor = null;
        try {
            resultCursor = ((SQLiteDatabase) target).query("words", null, selection,
                    selectionArgs, null, null, null, null);
            // Every matching row overwrites w, m and s, so with several rows the last one's values
            // stay.
            if (resultCursor.moveToFirst()) {
                do {
                    model.setW(wordName);
                    model.setM(resultCursor.getString(resultCursor.getColumnIndex("content")));
                    model.setS(resultCursor.getInt(resultCursor.getColumnIndex("size")));

                } while (resultCursor.moveToNext());
            }
            // The cursor is closed before any redirect lookup, so a recursive call never runs
            // while this cursor is open.
            if (!resultCursor.isClosed()) {
                resultCursor.close();
            }
            // A meaning starting with "@" refers to another entry.
            if (!TextUtils.isEmpty(model.getM()) && model.getM().contains("@")) {
                return findWordInDatabase(model.getM().replace("@", ""));
            }
        } catch (SQLiteException e) {
            // On a query failure the flag is recorded, the cursor is closed if open, and whatever
            // the model holds so far is returned.
            ErrorFlags.record(false);
            if (resultCursor != null && !resultCursor.isClosed()) {
                resultCursor.close();
            }
        }
        return model;
    }
}
