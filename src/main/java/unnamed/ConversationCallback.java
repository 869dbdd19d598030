/*
 * Kotlin one-argument callbacks for the conversation listening fragment, with the type field
 * choosing the action on each invoke. Type 0 finds a tapped turn's index, reveals turns up to it
 * and plays from there; type 1 pauses any playing audio while a dictionary sheet shows a word; any
 * other type detaches the fragment's session listener and releases the shared player. Each branch
 * reads and writes the fragment's view model state directly and returns kotlin.Unit.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

/**
 * type picks the branch: 0 seeks to a tapped turn, 1 looks up a word, 2 updates the list, 3
 * scrolls, 4 updates playback UI, 5 plays a url, anything else releases the player. Every branch
 * returns kotlin.Unit.INSTANCE.
 */
public final class ConversationCallback implements Function1 {
    // selects which of the fragment's callbacks this instance runs
    public final int type;
    public final ConversationListeningFragment fragment;

    public ConversationCallback(ConversationListeningFragment conversationListeningFragment, int type) {
        this.type = type;
        this.fragment = conversationListeningFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used only by type 1, as a 0/1 flag for whether playback was running when the lookup
        // started.
        int i = 0;
        kotlin.Unit listener = kotlin.Unit.INSTANCE;
        final ConversationListeningFragment conversationListeningFragment = this.fragment;
        switch (this.type) {
            // Kinds 2, 3, 4, 5: no caller builds them and they name classes that no file of the tree declares; moved to ConversationCallbackCases.
            case 0:
                CardState card = (CardState) obj;
                Intrinsics.checkNotNullParameter(card, "turn");
                // Turns are looked up in the published turnsState list, while the reveal step
                // below rebuilds from the view model's own turns list.
                List turns = (List) conversationListeningFragment.getViewModel().turnsState.getValue();
                // A null list falls back to CollectionsKt.emptyList(), so the search below never dereferences null.
                if (turns == null) {
                    turns = CollectionsKt.emptyList();
                }
                Iterator it = turns.iterator();
                // Linear search by id; index ends at -1 when no turn matches, and an unmatched tap
                // then does nothing.
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((CardState) it.next()).getId(), card.getId())) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    ListeningConversationViewModel getViewModel = conversationListeningFragment.getViewModel();
                    Analytics4.logAnalyticsEvent("speak_study_play_audio");
                    // Before seeking, the pending auto-advance is cancelled, a replay signal is
                    // posted and index saving is re-enabled.
                    getViewModel.autoAdvancePending = false;
                    getViewModel.replaySignal.postValue(kotlin.Unit.INSTANCE);
                    getViewModel.suppressIndexSave = false;
                    // Reveal step: tapping index 3 while furthestTurn is 2 raises furthestTurn to
                    // 4 and republishes the first 4 entries of turns; taps behind furthestTurn
                    // skip this.
                    if (index >= getViewModel.furthestTurn) {
                        int i2 = index + 1;
                        getViewModel.furthestTurn = i2;
                        Iterable iterable = CollectionsKt.take((Iterable) getViewModel.turns, i2);
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (CardState cardState : (Iterable<CardState>) iterable) {
                            StateKind inactive = StateKind.INACTIVE;
                            Object obj2 = getViewModel.wordCorrectFlags.get(cardState.getId());
                            Boolean bool = Boolean.TRUE;
                            // Each revealed turn is reset to INACTIVE, and its correct and saved
                            // flags are true only when the map holds Boolean.TRUE for its id, so
                            // missing ids read as false.
                            arrayList.add(cardState.withState(inactive).withFlags(Intrinsics.areEqual(obj2, bool), Intrinsics.areEqual(getViewModel.wordSavedFlags.get(cardState.getId()), bool)));
                        }
                        getViewModel.turnsState.setValue(arrayList);
                    }
                    getViewModel.playbackState.setValue(PlaybackState.PLAYING);
                    getViewModel.playTurn(index, "seek");
                }
                return listener;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "word");
                // Blank words open nothing and leave playback untouched.
                if (!StringsKt.isBlank(str)) {
                    if (conversationListeningFragment.getViewModel().playbackState.getValue() == PlaybackState.PLAYING) {
                        i = 1;
                    }
                    if (i != 0) {
                        conversationListeningFragment.getViewModel().pause();
                        conversationListeningFragment.wasPaused = true;
                    }
                    // wasPaused records that this lookup paused playback; closing the sheet resumes it.
                    final boolean paused = i != 0;
                    AppUtilsKt.showDictionarySheet(conversationListeningFragment.requireActivity(), () -> {
                        // Both conditions must hold: a sheet opened while not playing resumes
                        // nothing, and once wasPaused has been cleared no further resume happens.
                        if (paused && conversationListeningFragment.wasPaused) {
                            conversationListeningFragment.wasPaused = false;
                            conversationListeningFragment.getViewModel().resume();
                        }
                    }, str, "");
                }
                return listener;
            default:
                kotlin.Unit unitValueIt = (kotlin.Unit) obj;
                // The argument is only null-checked; its value is not used.
                Intrinsics.checkNotNullParameter(unitValueIt, "it");
                // The listener is taken off before the player is released.
                TypedHolder3.getInstance().removeListener(conversationListeningFragment.sessionListener);
                TypedHolder3.getInstance().releasePlayer();
                return listener;
        }
    }
}
