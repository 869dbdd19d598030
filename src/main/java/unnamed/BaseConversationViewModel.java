/*
 * Drives a conversation screen in which the dialogue is practised two turns at a time.
 * loadConversation reads a GeneratedConversation from the SavedStateHandle, buildTurns turns each
 * dialogue into a CardState, and consecutive cards are grouped into pairs in pairList. The visible
 * list is rebuilt as ListItems by buildItems (only the active pair expanded) or buildItemsWithPair
 * (every pair expanded, for replay) and pushed to LiveData that the view observes. Timed steps are
 * posted to the main Handler and kept in pendingRunnable, so stopPlayback can cancel them and
 * updateAudioUrl with an empty URL can fire them early. Progress across pairs lives in pairs,
 * doneIndices and unlockedIndices, and subclasses supply startPairAt, getSpeakerKey and
 * onTurnUpdated.
 */
package unnamed;

import timber.log.Timber;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.SavedStateHandle;

import app.bind.SingleLiveEvent;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationCharacter;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.DialogueSpeakerAudio;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fields are plain and unsynchronized; every LiveData setValue here must run on the main thread,
 * which is why all delayed steps are posted to a main-looper Handler.
 */
public abstract class BaseConversationViewModel extends BaseViewModel {
    /**
     * Set by startReplay; advanceReplay and the first-turn step posted by playPair check it, so a
     * replay chain only continues while it stays true. updateTurnFlags and onTurnTranslated patch
     * the visible list directly instead of rebuilding from currentPair while it is set.
     */
    public boolean isReplaying;
    public boolean isBusy;
    /** Turns of the active pair in display order. */
    public Pair<CardState, CardState> currentPair;
    /**
     * When true, applyUserSide swaps the card sides, and playSeek waits for the user's recording
     * instead of playing the model turn first.
     */
    public boolean isUserFirst;
    /**
     * Set by onPairSelected just before startPairAt; selectPair refuses to show the cached result
     * for a done pair whose index equals this, so a pair the user asked to redo is restarted.
     * loadConversation clears it.
     */
    public Integer pendingIndex;
    /**
     * The last runnable posted to mainHandler. stopPlayback removes it, and updateAudioUrl with an
     * empty URL removes and runs it at once, so a turn with no audio does not wait out its full
     * delay.
     */
    public Runnable pendingRunnable;
    /** True while a non-empty audio URL is pending playback. */
    public boolean hasAudioUrl;
    /** Where playback resumes after a word lookup (LookupDismissCallback). */
    public PendingSeek lookupSeek;
    /**
     * Consumed once by playSeek, which clears it before acting on it.
     */
    public PendingSeek pendingSeek;
    /**
     * Reset to null by startReplay.
     */
    public ReplayPauseContext replayContext;
    /**
     * Reset to false by startReplay.
     */
    public boolean isFinished;
    /**
     * Set by loadConversation; read through getConversation, which throws while it is still null.
     */
    public GeneratedConversation conversation;

    public final Context appContext;
    public final SearchApi translateSource;
    public final RepoViewModel clearCacheUseCase;
    public final SubmitSpeechProgressUseCase submitSpeechProgressUseCase;
    public final SavedStateHandle savedStateHandle;
    public final MutableLiveData<String> title;
    public final MutableLiveData<List<ListItem>> items;
    public final MutableLiveData<PanelState> panelState;
    public final MutableLiveData<Integer> selectedIndex;
    /**
     * Carries a position in items, not a pair index; callers convert with indexOfFirstPairItem,
     * indexOfPairItem or indexOfResultItem first.
     */
    public final SingleLiveEvent<Integer> scrollIndex;
    public final SingleLiveEvent<Integer> pendingScroll;
    public final MutableLiveData<Boolean> isSyncing;
    public final MutableLiveData<Boolean> isPlaying;
    public final MutableLiveData<Boolean> isPaused;
    /**
     * Receives local recording paths during replay; pendingAudioUrl receives the remote or
     * original audio URLs through updateAudioUrl.
     */
    public final SingleLiveEvent<String> replayAudioUrl;
    public final SingleLiveEvent<String> pendingAudioUrl;
    /**
     * Fired by stopPlayback and requestStop so the view stops its player.
     */
    public final SingleLiveEvent<kotlin.Unit> stopRequested;
    /**
     * Fired when onPairSelected rejects a pair whose graded attempt has no retries left.
     */
    public final SingleLiveEvent<kotlin.Unit> blockedEvent;
    public final SingleLiveEvent<String> errorEvent;

    /**
     * Indices of finished pairs. They mark headers as done, let selectPair show a cached result,
     * and count toward isPairDone. Being a set, adding the same index twice has no effect.
     */
    public final LinkedHashSet<Integer> doneIndices = new LinkedHashSet<>();
    /**
     * Pairs the user may open; loadConversation seeds it with 0 only. buildItems marks a header
     * locked when its index is in neither this set nor doneIndices.
     */
    public final LinkedHashSet<Integer> unlockedIndices = new LinkedHashSet<>();
    /**
     * Snapshot per pair index holding the model turn and the user's result turn. Used by
     * selectPair, replay, seeks and lookups; indices can be missing, and advanceReplay skips
     * those.
     */
    public final LinkedHashMap<Integer, PairSnapshot> pairs = new LinkedHashMap<>();
    /**
     * The conversation's turns grouped two by two in dialogue order; its size is the pair count
     * every list builder loops over.
     */
    public List<Pair<CardState, CardState>> pairList;

    /** Persists user card flags per turn id. */
    public final LinkedHashMap<String, Boolean> userFlagOverrides = new LinkedHashMap<>();

    /**
     * Main-looper handler so delayed steps can set LiveData directly.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Its state is read by currentPlayState and forced to LOCKED while a cached result or a replay
     * is shown.
     */
    public final MicRecordingController micController;

    /**
     * Every MutableLiveData starts with a value (empty title, empty list, MIC_PANEL, index 0,
     * flags false) so observers never read null from them; the SingleLiveEvents start empty.
     */
    public BaseConversationViewModel(
            Context appContext,
            SearchApi translateSource,
            ProfileViewModel startRecordingUseCase,
            HistoryViewModel stopRecordingUseCase,
            CancelRecordingUseCase cancelRecordingUseCase,
            RepoViewModel clearCacheUseCase,
            SubmitSpeechProgressUseCase submitSpeechProgressUseCase,
            SavedStateHandle savedStateHandle
    ) {
        super(startRecordingUseCase, stopRecordingUseCase,
                cancelRecordingUseCase, clearCacheUseCase);
        this.appContext = appContext;
        this.translateSource = translateSource;
        this.clearCacheUseCase = clearCacheUseCase;
        this.submitSpeechProgressUseCase = submitSpeechProgressUseCase;
        this.savedStateHandle = savedStateHandle;
        title = new MutableLiveData<>("");
        items = new MutableLiveData<>(Collections.emptyList());
        panelState = new MutableLiveData<>(PanelState.MIC_PANEL);
        selectedIndex = new MutableLiveData<>(0);
        scrollIndex = new SingleLiveEvent<>();
        pendingScroll = new SingleLiveEvent<>();
        isSyncing = new MutableLiveData<>(false);
        isPlaying = new MutableLiveData<>(false);
        isPaused = new MutableLiveData<>(false);
        replayAudioUrl = new SingleLiveEvent<>();
        pendingAudioUrl = new SingleLiveEvent<>();
        stopRequested = new SingleLiveEvent<>();
        blockedEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        pairList = Collections.emptyList();
        // Built last because it receives this and a callback bound to this; the recording use
        // cases are shared with the base class.
        micController = new MicRecordingController(startRecordingUseCase, stopRecordingUseCase,
                cancelRecordingUseCase, this, new MicCallbackLambda(this));
    }

    /**
     * Orders the two turns by the number after the last '_' in their ids;
     * the user turn goes first only when its number is lower.
     */
    public static Pair<CardState, CardState> createOrderedPair(CardState model, CardState user) {
        String modelId = model.getId();
        // substringAfterLast returns the whole id when it has no '_', so an id like "model" parses
        // to null. Example: model "turn_3", user "turn_2" gives orders 3 and 2, userFirst is true
        // and the result is (user, model); equal numbers or any unparsable id keep model first.
        Integer modelOrder = StringsKt.toIntOrNull(StringsKt.substringAfterLast(modelId, '_', modelId));
        String userId = user.getId();
        Integer userOrder = StringsKt.toIntOrNull(StringsKt.substringAfterLast(userId, '_', userId));
        boolean userFirst = modelOrder != null && userOrder != null && userOrder.intValue() < modelOrder.intValue();
        Timber.Forest logger = Timber.Forest;
        logger.d("[BaseConversation] orderedPair model=" + modelId + "(order=" + modelOrder + ") user="
                + userId + "(order=" + userOrder + ") userFirst=" + userFirst);
        if (userFirst) {
            return new Pair<>(user, model);
        }
        return new Pair<>(model, user);
    }

    /** Length of a turn's playback; 15 s unless the user's own recording is played. */
    public static long getTurnDurationMillis(CardState turn, boolean useOriginalAudio) {
        String recordedPath = turn.getRecordingPath();
        // Model turns, replays of original audio and user turns without a recording all wait a
        // flat 15000 ms.
        if (!turn.isUser() || useOriginalAudio || recordedPath.length() <= 0) {
            return 15000L;
        }
        long duration = getAudioDurationMillis(recordedPath);
        // A 500 ms floor. Since getAudioDurationMillis adds 300 ms, it only applies to clips
        // shorter than 200 ms; a 120 ms clip gives 420, raised to 500.
        if (duration < 500L) {
            return 500L;
        }
        return duration;
    }

    /**
     * Thresholds are 1024 and 1048576 bytes. Examples: 900 gives "900 B", 1536 gives "1.5 KB",
     * 2621440 gives "2.50 MB". String.format uses the default locale, so the decimal separator may
     * be a comma.
     */
    public static String formatFileSize(long bytes) {
        if (bytes >= 1048576L) {
            return String.format("%.2f MB", bytes / 1048576.0);
        }
        if (bytes >= 1024L) {
            return String.format("%.1f KB", bytes / 1024.0);
        }
        return bytes + " B";
    }

    /** Reads the clip's duration plus a 300 ms margin; 1500 ms when it can't be read. */
    public static long getAudioDurationMillis(String path) {
        long duration;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path throws here, and the catch returns a bare 1500 without the 300 ms margin.
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Long parsed;
            if (value != null && (parsed = StringsKt.toLongOrNull(value)) != null) {
                duration = parsed;
            } else {
                // Missing or non-numeric metadata falls back to 1500, which becomes 1800 after the
                // margin is added below.
                duration = 1500L;
            }
            retriever.release();
        } catch (Exception e) {
            try {
                // release sits in its own try so a failure while releasing cannot escape the
                // fallback path.
                retriever.release();
            } catch (Exception ignored) {
            }
            return 1500L;
        }
        return duration + 300L;
    }

    /**
     * Shows a finished pair straight from its snapshot with its result item; any other pair, a
     * done pair without a snapshot, or the pair pending a redo is handed to startPairAt.
     */
    public final void selectPair(int index) {
        selectedIndex.setValue(index);
        if (doneIndices.contains(index) && !(pendingIndex != null && pendingIndex == index)) {
            PairSnapshot pairsItem = pairs.get(index);
            if (pairsItem != null) {
                /* Override order from the cached snapshot */
                currentPair = createOrderedPair(withoutFlags(pairsItem.getModelTurn()), withoutFlags(pairsItem.getUserResultTurn()));
                ArrayList<ListItem> firstItems = buildItems(index, ResultType.RESULT);
                items.setValue(firstItems);
                micController.state.setValue(RecordingState.LOCKED);
                // The last pair ends on ALL_DONE, the others on NEXT; with 4 pairs, index 3 gives
                // ALL_DONE.
                boolean is = index == pairList.size() - 1;
                panelState.setValue(is ? PanelState.ALL_DONE : PanelState.NEXT);
                // Must run after items is set, because the header position is searched in the
                // freshly built list.
                Integer pos = indexOfFirstPairItem(index);
                scrollIndex.setValue(pos);
                return;
            }
        }
        startPairAt(index, false);
    }

    /**
     * A non-empty URL is sent to the view to play. With an empty URL nothing will play, so the
     * scheduled next step is pulled from the handler and run immediately.
     */
    public final void updateAudioUrl(String url) {
        hasAudioUrl = !url.isEmpty();
        if (!url.isEmpty()) {
            pendingAudioUrl.setValue(url);
        } else {
            Runnable pending = pendingRunnable;
            if (pending != null) {
                mainHandler.removeCallbacks(pending);
                // Cleared before run() because the runnable may post a new step and store it in
                // pendingRunnable, as playPair does; clearing afterwards would erase that new
                // step.
                pendingRunnable = null;
                pending.run();
            }
        }
    }

    /** Plays the user's recording when there is one, else the original audio. */
    public final void playReplayTurn(int pairIndex, CardState turn, boolean useOriginalAudio) {
        boolean playRecorded = !useOriginalAudio && turn.isUser() && turn.getRecordingPath().length() > 0;
        String type = playRecorded ? "user_recorded" : "original";
        String url;
        if (!useOriginalAudio) {
            url = turn.getRecordingPath();
            if (!turn.isUser() || url.length() <= 0) {
                url = turn.getAudioUrl();
            }
        } else {
            url = turn.getAudioUrl();
        }
        String sizeInfo;
        if (playRecorded) {
            File file = new File(url);
            // Size is logged only; a missing file logs 0 B.
            sizeInfo = " file_size=" + formatFileSize(file.exists() ? file.length() : 0L);
        } else {
            sizeInfo = "";
        }
        Timber.Forest logger = Timber.Forest;
        logger.d("[BaseConversation] context=replay pair=" + pairIndex + " turn=" + turn.getId() + " char="
                + turn.getName() + " isUserTurn=" + turn.isUser() + " type=" + type + " url=" + url + sizeInfo);
        // Recordings go to replayAudioUrl without touching hasAudioUrl. Everything else, including
        // an empty audioUrl, goes through updateAudioUrl so a missing URL advances at once.
        if (playRecorded) {
            replayAudioUrl.setValue(url);
            return;
        }
        updateAudioUrl(url);
    }

    /**
     * Position of the pair's header in items; 0 when the list is null or the header is absent.
     */
    public final int indexOfPairItem(int pairIdx) {
        List<ListItem> list = items.getValue();
        if (list == null) return 0;
        int idx = -1;
        for (int i = 0; i < list.size(); i++) {
            ListItem it = list.get(i);
            if (it instanceof PairHolder && ((PairHolder) it).index == pairIdx) {
                idx = i;
                break;
            }
        }
        return idx >= 0 ? idx : 0;
    }

    /**
     * Walks the replay from pairIdx. Past the end it shows ALL_DONE with every card inactive, and
     * a pair without a snapshot is skipped by recursing. Example: 3 pairs with snapshots for 0 and
     * 2, so advanceReplay(1) plays pair 2.
     */
    public final void advanceReplay(int pairIdx) {
        if (!isReplaying) return;
        if (pairIdx >= pairList.size()) {
            panelState.setValue(PanelState.ALL_DONE);
            ArrayList<ListItem> all = buildItemsWithPair(-1, null, null);
            items.setValue(all);
            return;
        }
        PairSnapshot p = pairs.get(pairIdx);
        if (p == null) { advanceReplay(pairIdx + 1); return; }
        Integer pos = indexOfPairItem(pairIdx);
        scrollIndex.setValue(pos);
        playPair(pairIdx, p, false, false);
    }

    /**
     * Plays the first or the second turn of the pair and schedules the next step.
     * Updates [items] so the active card is shown while it plays.
     */
    public final void playPair(int idx, PairSnapshot pair, boolean playSecond, boolean useOriginalAudio) {
        CardState modelTurn = pair.getModelTurn();
        CardState userTurn = pair.getUserResultTurn();
        // The order is recomputed from the turn ids on every call rather than taken from
        // currentPair.
        Pair p = createOrderedPair(modelTurn, userTurn);
        CardState first = (CardState) p.getFirst();
        CardState second = (CardState) p.getSecond();
        // Inactive copies of both cards with stored flags reapplied; one of them is swapped for an
        // active copy below.
        CardState displayModelInactive = withoutFlags(modelTurn).withState(StateKind.INACTIVE);
        CardState displayUserInactive = withoutFlags(userTurn).withState(StateKind.INACTIVE);
        Handler mainHandler = this.mainHandler;
        MutableLiveData<List<ListItem>> target = items;
        if (!playSecond) {
            // Exactly one card is active. If the first turn is the user's, the model is shown
            // inactive and the user active; otherwise the model is active and the user inactive.
            List<ListItem> firstItems = buildItemsWithPair(idx,
                    first.isUser() ? displayModelInactive : withoutFlags(first).withState(StateKind.ACTIVE),
                    first.isUser() ? withoutFlags(first).withState(StateKind.ACTIVE) : displayUserInactive);
            target.setValue(firstItems);
            // When it fires, the next step only continues while isReplaying is still true, so a
            // replay stopped in between goes no further.
            Runnable firstRun = () -> { if (isReplaying) playPair(idx, pair, true, useOriginalAudio); };
            // The step is posted and stored before audio starts, so an empty URL in updateAudioUrl
            // finds it in pendingRunnable and runs it at once.
            mainHandler.postDelayed(firstRun, getTurnDurationMillis(first, useOriginalAudio));
            pendingRunnable = firstRun;
            playReplayTurn(idx, first, useOriginalAudio);
            return;
        }
        List<ListItem> secondItems = buildItemsWithPair(idx,
                second.isUser() ? displayModelInactive : withoutFlags(second).withState(StateKind.ACTIVE),
                second.isUser() ? withoutFlags(second).withState(StateKind.ACTIVE) : displayUserInactive);
        // Same layout rule as the first turn, now with the second turn active; its follow-up is
        // posted with the second turn's duration.
        target.setValue(secondItems);
        DelayedStateRunnable secondRun = new DelayedStateRunnable(this, idx, 0);
        mainHandler.postDelayed(secondRun, getTurnDurationMillis(second, useOriginalAudio));
        pendingRunnable = secondRun;
        playReplayTurn(idx, second, useOriginalAudio);
    }

    /** Position of the pair's result item, else of its last turn item. */
    public final int indexOfResultItem(int pairIdx) {
        List<ListItem> list = items.getValue();
        if (list == null) return 0;
        int idx = -1;
        for (int i = 0; i < list.size(); i++) {
            ListItem it = list.get(i);
            if (it instanceof ResultItem && ((ResultItem) it).index == pairIdx) {
                idx = i;
                break;
            }
        }
        if (idx >= 0) return idx;
        int lastTurnIdx = -1;
        // Searches backwards from the end; after previous() returns the element at i, nextIndex()
        // is i. Example: [H0, T0a, T0b] with no result item gives 2.
        ListIterator<ListItem> iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            ListItem it = iterator.previous();
            if (it instanceof TurnItem && ((TurnItem) it).getPosition() == pairIdx) {
                lastTurnIdx = iterator.nextIndex();
                break;
            }
        }
        // 0 when neither a result item nor a turn of the pair is in the list.
        return lastTurnIdx >= 0 ? lastTurnIdx : 0;
    }

    /**
     * Consumes pendingSeek once. A pair seek replays from the first or second turn. A negative
     * turnIndex does nothing. A seek without a turn restarts the pair; otherwise one of four
     * branches runs, chosen by whether the turn is the user's and whether the user speaks first.
     */
    public final void playSeek() {
        PendingSeek seek = pendingSeek;
        if (seek == null) return;
        int pairIdx = seek.pairIndex;
        pendingSeek = null;
        if (seek.isPairSeek) {
            PairSnapshot pair = pairs.get(pairIdx);
            if (pair != null) {
                playPair(pairIdx, pair, seek.playSecond, false);
            }
            return;
        }
        int stored = seek.turnIndex;
        Integer turnIndex = stored >= 0 ? Integer.valueOf(stored) : null;
        if (turnIndex == null) return;
        int index = turnIndex;
        CardState turn = seek.turn;
        if (turn == null) {
            /* No turn pre-resolved: restart the pair */
            startPairAt(index, false);
            return;
        }
        String turnUrl = turn.getAudioUrl();
        Pair ordered = currentPair;
        // Without currentPair there is nothing to resume; the seek was already cleared above, so
        // it is dropped.
        if (ordered == null) return;
        CardState first = (CardState) ordered.getFirst();
        CardState second = (CardState) ordered.getSecond();
        boolean firstIsUser = first.isUser();
        // Splits currentPair back into model and user cards whatever their display order.
        CardState modelCard = !firstIsUser ? first : second;
        CardState userCard = !firstIsUser ? second : first;
        boolean user = turn.isUser();
        Handler handler = mainHandler;
        // Model turn with the model speaking first: its audio plays under a 15 s step that carries
        // the user's audio URL.
        if (!user && !isUserFirst) {
            DispatchRunnable10 timeoutRun = new DispatchRunnable10(this, index, userCard.getAudioUrl(), 0);
            handler.postDelayed(timeoutRun, 15000L);
            pendingRunnable = timeoutRun;
            updateAudioUrl(turnUrl);
            return;
        }
        // Model turn with the user speaking first, so the model answers second: the model card
        // turns active, the result layout is shown, and a 15 s SubmitAnswerTask gets both cards.
        if (!user) {
            CardState activeModel = modelCard.withState(StateKind.ACTIVE);
            currentPair = createOrderedPair(activeModel, userCard);
            items.setValue(buildItems(index, ResultType.RESULT));
            SubmitAnswerTask resultRun = new SubmitAnswerTask(this, activeModel, userCard, index, 0);
            handler.postDelayed(resultRun, 15000L);
            pendingRunnable = resultRun;
            updateAudioUrl(turnUrl);
            return;
        }
        // User turn with the model first: the user card turns active with its status cleared, and
        // the user's own audio URL plays under a 15 s step.
        if (!isUserFirst) {
            CardState activeUser = userCard.withState(StateKind.ACTIVE).withStatus(TurnStatus.NONE);
            currentPair = createOrderedPair(modelCard.withState(StateKind.INACTIVE), activeUser);
            items.setValue(buildItems(index, ResultType.PLAYING_MODEL));
            DelayedStateRunnable userRun = new DelayedStateRunnable(this, index, 2);
            handler.postDelayed(userRun, 15000L);
            pendingRunnable = userRun;
            updateAudioUrl(activeUser.getAudioUrl());
            return;
        }
        /* User speaks first: wait for the recording */
        currentPair = createOrderedPair(
                modelCard.withState(StateKind.INACTIVE),
                userCard.withStatus(TurnStatus.WAITING));
        items.setValue(buildItems(index, ResultType.WAITING_USER));
        micController.reset();
    }

    /**
     * During replay only the matching TurnItems in the current list are replaced. Otherwise the
     * matching card in currentPair is rewritten and the list rebuilt for the current play state.
     * isCorrect is passed for both translation flags, and pairs and userFlagOverrides are left as
     * they are.
     */
    public final void updateTurnFlags(String turnId, boolean isCorrect) {
        if (isReplaying) {
            List<ListItem> cur = items.getValue();
            ArrayList<ListItem> next;
            if (cur != null) {
                next = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cur, 10));
                for (ListItem listItem : cur) {
                    if (listItem instanceof TurnItem) {
                        TurnItem item = (TurnItem) listItem;
                        if (Intrinsics.areEqual(item.getTurn().getId(), turnId)) {
                            CardState c = item.getTurn().withTranslation(isCorrect, isCorrect);
                            listItem = new TurnItem(item.getPosition(), c);
                        }
                    }
                    next.add(listItem);
                }
            } else {
                // A null list stays null.
                next = null;
            }
            items.setValue(next);
            return;
        }
        // Outside replay, both selectedIndex and currentPair are required; if either is null
        // nothing changes.
        Integer idx = selectedIndex.getValue();
        if (idx == null) {
            return;
        }
        int index = idx;
        Pair p = this.currentPair;
        if (p == null) {
            return;
        }
        CardState a = (CardState) p.getFirst();
        CardState b = (CardState) p.getSecond();
        CardState newA = Intrinsics.areEqual(a.getId(), turnId)
                ? a.withTranslation(isCorrect, isCorrect)
                : a;
        CardState newB = Intrinsics.areEqual(b.getId(), turnId)
                ? b.withTranslation(isCorrect, isCorrect)
                : b;
        currentPair = new Pair<>(newA, newB);
        items.setValue(buildItems(index, currentPlayState()));
    }

    /**
     * The paragraph translation of a turn came back: the stored card and the shown card take the
     * text, and the translating flag ends (the shown flag stays as the tap set it).
     */
    public final void onTurnTranslated(String turnId, String text) {
        // Every snapshot is replaced, even when neither id matches, so the text persists for later
        // replays and for selectPair.
        for (Map.Entry<Integer, PairSnapshot> e : pairs.entrySet()) {
            PairSnapshot snap = e.getValue();
            CardState a = snap.getModelTurn();
            CardState b = snap.getUserResultTurn();
            if (Intrinsics.areEqual(a.getId(), turnId)) a = a.withLocalizeText(text);
            if (Intrinsics.areEqual(b.getId(), turnId)) b = b.withLocalizeText(text);
            e.setValue(new PairSnapshot(a, b));
        }
        // During replay the visible cards are patched in place because the list is not rebuilt
        // from currentPair.
        if (isReplaying) {
            List<ListItem> cur = items.getValue();
            if (cur == null) return;
            ArrayList<ListItem> next = new ArrayList<>(cur.size());
            for (ListItem listItem : cur) {
                if (listItem instanceof TurnItem && Intrinsics.areEqual(((TurnItem) listItem).getTurn().getId(), turnId)) {
                    TurnItem item = (TurnItem) listItem;
                    listItem = new TurnItem(item.getPosition(), item.getTurn().withLocalizeText(text));
                }
                next.add(listItem);
            }
            items.setValue(next);
            return;
        }
        // Otherwise the active pair takes the text and the list is rebuilt with the play state
        // derived from the cards and the mic.
        Integer idx = selectedIndex.getValue();
        Pair p = this.currentPair;
        if (idx == null || p == null) {
            return;
        }
        CardState a = (CardState) p.getFirst();
        CardState b = (CardState) p.getSecond();
        currentPair = new Pair<>(Intrinsics.areEqual(a.getId(), turnId) ? a.withLocalizeText(text) : a,
                Intrinsics.areEqual(b.getId(), turnId) ? b.withLocalizeText(text) : b);
        items.setValue(buildItems(idx, currentPlayState()));
    }

    /**
     * Only asks the view to stop; unlike stopPlayback, the posted step stays scheduled.
     */
    public final void requestStop() {
        stopRequested.setValue(kotlin.Unit.INSTANCE);
    }

    /* Applies the stored correctness flag of the turn to its card. */
    public final CardState withoutFlags(CardState c) {
        boolean correct = Intrinsics.areEqual(userFlagOverrides.get(c.getId()), Boolean.TRUE);
        return c.withTranslation(correct);
    }

    public final void onRecordingCancelled() {}

    /**
     * Called with replay false by selectPair, playSeek, onPairSelected and the start step of
     * loadConversation.
     */
    public abstract void startPairAt(int pairIndex, boolean replay);

    /**
     * When the user speaks first, moves the first card to the right and the second to the left.
     */
    public final Pair<CardState, CardState> applyUserSide(Pair<CardState, CardState> raw) {
        // When the user does not speak first, the same pair object is returned unchanged.
        if (!isUserFirst) return raw;
        CardState a = raw.getFirst();
        CardState b = raw.getSecond();
        CardState newA = a.withSide(TurnSpeaker.RIGHT);
        CardState newB = b.withSide(TurnSpeaker.LEFT);
        return new Pair<>(newA, newB);
    }

    /* One header per pair; the active pair also gets its two turns and,
     * in the result state, a result item.
     */
    public ArrayList<ListItem> buildItems(int activeIndex, ResultType resultState) {
        ArrayList<ListItem> list = new ArrayList<>();
        for (int i = 0; i < pairList.size(); i++) {
            Pair<CardState, CardState> ordered = pairList.get(i);
            boolean expanded = i == activeIndex;
            boolean done = doneIndices.contains(i);
            boolean available = isPairDone(i);
            // Header text comes from a string resource with the 1-based pair number.
            String header = appContext.getString(com.new4english.learnenglish.R.string.ai_conversation_pair_label, i + 1);
            // expanded fills two flags, and the last flag marks the pair locked when isPairDone is
            // false.
            list.add(new PairHolder(i, header, expanded, done, expanded, !available));
            if (expanded) {
                /* Use currentPair if available, else swap fresh */
                Pair p = currentPair != null ? currentPair : applyUserSide(ordered);
                CardState first = (CardState) p.getFirst();
                CardState second = (CardState) p.getSecond();
                list.add(new TurnItem(i, first));
                list.add(new TurnItem(i, second));
                if (resultState == ResultType.RESULT) {
                    list.add(new ResultItem(i));
                }
            }
        }
        return list;
    }

    public CardState markProcessing(CardState rawUser) {
        return rawUser.withStatus(TurnStatus.PROCESSING);
    }

    /** Builds the list with every pair expanded, as used during replay. */
    public final ArrayList<ListItem> buildItemsWithPair(int activeIdx, CardState swappedModel, CardState swappedUser) {
        ArrayList<ListItem> list = new ArrayList<>();
        for (int i = 0; i < pairList.size(); i++) {
            Pair<CardState, CardState> rawPair = pairList.get(i);
            boolean active = i == activeIdx;
            PairSnapshot snap = pairs.get(i);
            boolean done = doneIndices.contains(i);
            String label = appContext.getString(com.new4english.learnenglish.R.string.ai_conversation_pair_label, i + 1);
            // Every header is expanded and flagged current here, and only activeIdx gets the
            // active flag.
            list.add(new PairHolder(i, label, /* isExpanded */ true, done, active, /* isCurrent */ true));
            CardState m;
            CardState u;
            if (snap != null) {
                m = (active && swappedModel != null) ? swappedModel : withoutFlags(snap.getModelTurn()).withState(StateKind.INACTIVE);
                u = (active && swappedUser != null) ? swappedUser : withoutFlags(snap.getUserResultTurn()).withState(StateKind.RESULT);
            } else {
                // A pair without a snapshot is split into model and user cards after side
                // swapping, and both are shown inactive.
                Pair p = applyUserSide(rawPair);
                CardState pFirst = (CardState) p.getFirst();
                CardState pSecond = (CardState) p.getSecond();
                m = pFirst.isUser() ? pSecond : pFirst;
                u = pFirst.isUser() ? pFirst : pSecond;
                m = m.withState(StateKind.INACTIVE);
                u = u.withState(StateKind.INACTIVE);
            }
            // Display order follows the id numbers, not the snapshot's field order.
            Pair display = createOrderedPair(m, u);
            CardState df = (CardState) display.getFirst();
            CardState ds = (CardState) display.getSecond();
            list.add(new TurnItem(i, df));
            list.add(new TurnItem(i, ds));
        }
        return list;
    }

    /**
     * Converts the conversation's dialogues into turn cards, each with the audio
     * and character of the speaker for that turn.
     */
    public ArrayList<CardState> buildTurns(GeneratedConversation conv) {
        Iterable<SelectedConversationWord> words = conv.getWords();
        // The selected words are collected so that each dialogue's text can be split around them.
        ArrayList highlights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (SelectedConversationWord word : words) {
            highlights.add(word.getWord());
        }
        List<ConversationCharacter> characters = conv.getCharacters();
        Iterable<ConversationDialogue> dialogues = conv.getDialogues();
        ArrayList<CardState> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dialogues, 10));
        for (ConversationDialogue dialogue : dialogues) {
            boolean isUserTurn = dialogue.isUserTurn();
            // Character 0 belongs to user turns and character 1 to the others; a user turn needs
            // at least one character and any other turn needs two, or get throws
            // IndexOutOfBoundsException.
            String key = characters.get(isUserTurn ? 0 : 1).getKey();
            DialogueSpeakerAudio speaker = null;
            // The first speaker entry with the matching key supplies the audio; when none matches
            // the card gets an empty URL.
            for (DialogueSpeakerAudio candidate : dialogue.getSpeakers()) {
                if (Intrinsics.areEqual(candidate.getKey(), key)) {
                    speaker = candidate;
                    break;
                }
            }
            String originalUrl = speaker != null ? speaker.getAudioUrl() : null;
            String str = originalUrl != null ? originalUrl : "";
            ConversationCharacter character = null;
            for (ConversationCharacter candidate : characters) {
                if (Intrinsics.areEqual(candidate.getKey(), key)) {
                    character = candidate;
                    break;
                }
            }
            // createOrderedPair reads the number after the last '_' of this id; for example, a
            // prefix "turn_" and order 3 give "turn_3", read as 3, while a prefix without '_'
            // leaves the whole id unparsable and the pair stays model-first.
            String id = getSpeakerKey() + dialogue.getOrder();
            TurnSpeaker side = isUserTurn ? TurnSpeaker.RIGHT : TurnSpeaker.LEFT;
            StateKind state = StateKind.INACTIVE;
            String name = character != null ? character.getName() : null;
            String characterName = name != null ? name : "";
            String image = character != null ? character.getImage() : null;
            String characterImage = image != null ? image : "";
            List<WordFragment> highlightedWords = ConversationTextSplitter.split(dialogue.getText(), highlights);
            String localizeText = dialogue.getLocalizeText();
            if (localizeText == null) {
                localizeText = "";
            }
            String turnId = dialogue.getTurnId();
            list.add(new CardState(id, side, state, highlightedWords, localizeText,
                    characterName, characterImage, str, isUserTurn, false, false, TurnStatus.NONE, "", turnId,
                    false, false, false, false, false, false, "", null, null));
        }
        return list;
    }

    /**
     * Clears hasAudioUrl, removes the scheduled step and tells the view to stop. isReplaying is
     * left as it is.
     */
    public final void stopPlayback() {
        hasAudioUrl = false;
        Runnable pending = pendingRunnable;
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
        }
        pendingRunnable = null;
        stopRequested.setValue(kotlin.Unit.INSTANCE);
    }

    /**
     * Either card in RESULT gives RESULT. Otherwise the mic decides: READY gives WAITING_USER,
     * RECORDING gives RECORDING, and any other state, including null, gives PLAYING_MODEL, as does
     * a missing currentPair.
     */
    public final ResultType currentPlayState() {
        Pair pair = currentPair;
        if (pair == null) return ResultType.PLAYING_MODEL;
        CardState a = (CardState) pair.getFirst();
        CardState b = (CardState) pair.getSecond();
        if (a.getState() != StateKind.RESULT && b.getState() != StateKind.RESULT) {
            if (micController.state.getValue() == RecordingState.READY) {
                return ResultType.WAITING_USER;
            } else if (micController.state.getValue() == RecordingState.RECORDING) {
                return ResultType.RECORDING;
            } else {
                return ResultType.PLAYING_MODEL;
            }
        }
        return ResultType.RESULT;
    }

    /** Pair index and snapshot of the pair that holds the turn, or null. */
    public final Pair findPairByTurnId(String turnId) {
        for (Map.Entry<Integer, PairSnapshot> entry : pairs.entrySet()) {
            PairSnapshot value = entry.getValue();
            if (Intrinsics.areEqual(value.getModelTurn().getId(), turnId) || Intrinsics.areEqual(value.getUserResultTurn().getId(), turnId)) {
                return new Pair(entry.getKey(), entry.getValue());
            }
        }
        return null;
    }

    /** Looks up a turn in the active pair first, then in the stored pairs. */
    public final CardState findTurn(String turnId) {
        // currentPair is searched first because it holds the displayed state (active, flags,
        // status), which may differ from the stored snapshot.
        Pair pair = currentPair;
        if (pair != null) {
            CardState a = (CardState) pair.getFirst();
            CardState b = (CardState) pair.getSecond();
            if (Intrinsics.areEqual(a.getId(), turnId)) {
                return a;
            }
            if (Intrinsics.areEqual(b.getId(), turnId)) {
                return b;
            }
        }
        for (PairSnapshot snapshot : pairs.values()) {
            CardState a = snapshot.getModelTurn();
            CardState b = snapshot.getUserResultTurn();
            if (Intrinsics.areEqual(a.getId(), turnId)) {
                return a;
            }
            if (Intrinsics.areEqual(b.getId(), turnId)) {
                return b;
            }
        }
        return null;
    }

    @Override
    public final void onCleared() {
        // stopPlayback then removes any step still queued on the main looper so none runs against
        // a cleared model.
        super.onCleared();
        stopPlayback();
    }

    public final GeneratedConversation getConversation() {
        GeneratedConversation conv = conversation;
        if (conv == null) {
            // Throws UninitializedPropertyAccessException while loadConversation has not set
            // conversation; the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("conversation");
            throw null;
        }
        return conv;
    }

    /** Prefix of the turn ids. */
    public abstract String getSpeakerKey();

    /**
     * Same header search as indexOfPairItem; 0 when the list is null or the header is absent.
     */
    public final int indexOfFirstPairItem(int pairIdx) {
        List<ListItem> list = items.getValue();
        if (list == null) return 0;
        int idx = -1;
        for (int i = 0; i < list.size(); i++) {
            ListItem it = list.get(i);
            if (it instanceof PairHolder && ((PairHolder) it).index == pairIdx) {
                idx = i;
                break;
            }
        }
        return idx >= 0 ? idx : 0;
    }

    /**
     * True for unlocked pairs as well as finished ones; buildItems uses it to decide the locked
     * flag.
     */
    public final boolean isPairDone(int index) {
        return unlockedIndices.contains(index) || doneIndices.contains(index);
    }

    public void onResume() {}

    /** The conversation is loaded once through loadConversation(); there is nothing else to reload. */
    @Override
    public void refresh() {}

    public abstract void onTurnUpdated(int pairIndex, String turnId, String url);

    public void startReplay() {
        // Stopping first ensures no step from the normal flow fires into the replay.
        stopPlayback();
        replayContext = null;
        isFinished = false;
        isReplaying = true;
        micController.state.setValue(RecordingState.LOCKED);
        panelState.setValue(PanelState.REPLAY_PLAYING);
        ArrayList<ListItem> allItems = buildItemsWithPair(-1, null, null);
        items.setValue(allItems);
        scrollIndex.setValue(0);
        // advanceReplay(0) starts 400 ms after the expanded list is shown; storing the step lets
        // stopPlayback cancel it before it fires.
        Runnable startRun = () -> advanceReplay(0);
        mainHandler.postDelayed(startRun, 400L);
        pendingRunnable = startRun;
    }

    public void onPairSelected(int index) {
        // Ignored while recording or syncing, and for any index other than the one already
        // selected.
        if (micController.state.getValue() == RecordingState.RECORDING || Boolean.TRUE.equals(isSyncing.getValue())) return;
        Integer cur = selectedIndex.getValue();
        if (cur == null || index != cur) return;
        /* A user turn whose recording has no duration blocks the selection. */
        PairSnapshot pairSnap = pairs.get(index);
        CardState userTurn = pairSnap == null ? null : pairSnap.getUserResultTurn();
        // Null when the pair has no snapshot, no user turn or no attempt result.
        Integer userDur = userTurn == null || userTurn.getAttemptResult() == null ? null : userTurn.getAttemptResult().getRetryLeft();
        // The retries left of the pair's graded attempt: null lets the selection through; zero or less
        // blocks it (blockedEvent: retries exhausted).
        if (userDur != null && userDur <= 0) {
            blockedEvent.setValue(kotlin.Unit.INSTANCE);
            return;
        }
        // Set before startPairAt so that selectPair does not show the cached result for this pair.
        pendingIndex = index;
        panelState.setValue(PanelState.MIC_PANEL);
        startPairAt(index, false);
    }

    public final void loadConversation() {
        GeneratedConversation conv = (GeneratedConversation) savedStateHandle.get("conversation");
        if (conv == null) {
            return;
        }
        Collection<ListItem> currentValue = items.getValue();
        // On a later call with items already built, the selected pair is shown again instead of
        // reloading, which keeps progress; with no pairs nothing happens.
        if (currentValue != null && !currentValue.isEmpty()) {
            if (!pairList.isEmpty()) {
                int targetIndex = selectedIndex.getValue() != null ? selectedIndex.getValue() : 0;
                selectPair(targetIndex);
            }
            return;
        }

        conversation = conv;
        /* Clear the audio cache in the background */
        ShadowingAudioRepositoryImpl repository = (ShadowingAudioRepositoryImpl) clearCacheUseCase.repository;
        // Recordings are cleared on the io scheduler, errors are only logged, and the subscription
        // is added to the base class's disposables.
        disposables.add(Completable.fromAction(repository::clearRecordings).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> Timber.Forest.e(error)));
        title.setValue(conv.getTitle());
        ArrayList<CardState> allTurns = buildTurns(conv);
        ArrayList<Pair<CardState, CardState>> pairs = new ArrayList<>();
        // Turns are chunked by two and an odd last turn is dropped; 5 dialogues give 2 pairs.
        for (Object element : CollectionsKt.chunked(allTurns, 2)) {
            List chunk = (List) element;
            if (chunk.size() == 2) {
                Pair<CardState, CardState> pairItem = new Pair<>((CardState) chunk.get(0), (CardState) chunk.get(1));
                pairs.add(pairItem);
            }
        }
        pairList = pairs;
        doneIndices.clear();
        unlockedIndices.clear();
        // Only the first pair starts unlocked.
        unlockedIndices.add(0);
        this.pairs.clear();
        userFlagOverrides.clear();
        currentPair = null;
        pendingIndex = null;
        // The list is built before the first pair starts so the headers appear at once; with no
        // pairs it stays an empty list and nothing is scheduled.
        items.setValue(buildItems(0, ResultType.PLAYING_MODEL));
        if (pairList.isEmpty()) {
            return;
        }
        // The first pair starts after 600 ms; storing the step lets stopPlayback and onCleared
        // cancel it.
        Runnable startRun = () -> startPairAt(0, false);
        mainHandler.postDelayed(startRun, 600L);
        pendingRunnable = startRun;
    }
}
