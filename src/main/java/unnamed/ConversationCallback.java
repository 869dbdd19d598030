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
 * returns UnitValue.INSTANCE.
 */
public final class ConversationCallback implements Function1 {
    // selects which of the fragment's callbacks this instance runs
    public final int type;
    public final ConversationListeningFragment fragment;

    public ConversationCallback(ConversationListeningFragment conversationListeningFragment, int i) {
        this.type = i;
        this.fragment = conversationListeningFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        UnitValue listener = UnitValue.INSTANCE;
        final ConversationListeningFragment conversationListeningFragment = this.fragment;
        switch (this.type) {
            case 0:
                CardState card = (CardState) obj;
                int initialIndex = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(card, "turn");
                List turns = (List) conversationListeningFragment.getViewModel().turnsState.d();
                // A null list falls back to CollectionsKt.emptyList(), so the search below never dereferences null.
                if (turns == null) {
                    turns = CollectionsKt.emptyList();
                }
                // Linear search by id for the first match. With no match, index ends at -1 and the
                // tap does nothing.
                Iterator it = turns.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((CardState) it.next()).id, card.id)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    ListeningConversationViewModel getViewModel = conversationListeningFragment.getViewModel();
                    Analytics4.logAnalyticsEvent("speak_study_play_audio", null);
                    getViewModel.autoAdvancePending = false;
                    getViewModel.replaySignal.postValue(listener);
                    getViewModel.suppressIndexSave = false;
                    // Example: tapping turn 4 while furthestTurn is 2 sets it to 5 before the list
                    // is rebuilt. Tapping a turn below furthestTurn leaves the list untouched.
                    if (index >= getViewModel.furthestTurn) {
                        int i2 = index + 1;
                        getViewModel.furthestTurn = i2;
                        Iterable iterable = CollectionUtils.a1((Iterable) getViewModel.turns, i2);
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (CardState cardState : (Iterable<CardState>) iterable) {
                            StateKind inactive = StateKind.INACTIVE;
                            Object obj2 = getViewModel.wordCorrectFlags.get(cardState.id);
                            Boolean bool = Boolean.TRUE;
                            // Rebuilt cards are set INACTIVE, and their word flags come from the
                            // per-id maps. A missing id is compared against Boolean.TRUE like any
                            // other value.
                            arrayList.add(CardState.copy$default(cardState, null, inactive, null, null, null, null, Intrinsics.areEqual(obj2, bool), false, Intrinsics.areEqual(getViewModel.wordSavedFlags.get(cardState.id), bool), false, false, null, null, null, 1043451));
                        }
                        getViewModel.turnsState.j(arrayList);
                    }
                    // The state is set to PLAYING before playTurn runs, so observers see it before
                    // the seek starts.
                    getViewModel.playbackState.j(PlaybackStatus.PLAYING);
                    getViewModel.playTurn(index, "seek");
                }
                return listener;
            case 1:
                String str = (String) obj;
                int initialIndex2 = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(str, "word");
                // i is reused as a flag: 1 only when playback was PLAYING at the moment of the
                // lookup.
                if (!StringsKt.isBlank(str)) {
                    if (conversationListeningFragment.getViewModel().playbackState.d() == PlaybackStatus.PLAYING) {
                        i = 1;
                    }
                    if (i != 0) {
                        conversationListeningFragment.getViewModel().pausePlayback();
                        conversationListeningFragment.wasPaused = true;
                    }
                    // The consumer receives whether this lookup paused playback; wasPaused records
                    // the same fact on the fragment.
                    AppUtilsKt.showDictionarySheet(conversationListeningFragment.requireActivity(), new SettingsConsumer(conversationListeningFragment, i != 0, 2), str, "");
                }
                return listener;
            case 2:
                List list2 = (List) obj;
                ListAdapter3 listAdapter3 = conversationListeningFragment.adapter;
                // When the adapter is unset, Intrinsics.throwUninitializedPropertyAccessException is called and the branch throws a
                // NullPointerException. The list must therefore not arrive before the adapter
                // exists.
                if (listAdapter3 != null) {
                    Intrinsics.checkNotNull(list2);
                    listAdapter3.c(CollectionUtils.h1(list2));
                    return listener;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 3:
                int intValue = ((Integer) obj).intValue();
                int initialIndex3 = ConversationListeningFragment.initialIndex;
                // While suppressIndexSave is true, index changes do not scroll the list.
                if (!conversationListeningFragment.getViewModel().suppressIndexSave) {
                    ((ConversationListeningBinding) conversationListeningFragment.getBinding()).recyclerView.smoothScrollToPosition(intValue);
                }
                return listener;
            case 4:
                PlaybackStatus state = (PlaybackStatus) obj;
                int initialIndex4 = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNull(state);
                final Context requireContext = conversationListeningFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // 8 is View.GONE and 0 is View.VISIBLE. FINISHED shows only finishedView; every
                // other state shows only activeView.
                boolean z = state == PlaybackStatus.FINISHED;
                ((ConversationListeningBinding) conversationListeningFragment.getBinding()).activeView.setVisibility(z ? 8 : 0);
                ((ConversationListeningBinding) conversationListeningFragment.getBinding()).finishedView.setVisibility(z ? 0 : 8);
                // The mapping is by enum ordinal: 0 and 2 show the play icon, 1 the pause icon,
                // and 3 leaves the button as it is. Reordering PlaybackStatus constants changes
                // this mapping, and any other ordinal throws.
                switch (state.ordinal()) {
                    case 0:
                    case 2:
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageResource(R.drawable.ic_play_ai_conversation_solid);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageTintList(null);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setBackground(requireContext.getDrawable(R.drawable.bg_btn_play_pause_listening));
                        break;
                    case 1:
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageResource(R.drawable.ic_pause_ai_conversation);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setImageTintList(null);
                        ((ConversationListeningBinding) conversationListeningFragment.getBinding()).playButton.setBackground(requireContext.getDrawable(R.drawable.bg_btn_play_pause_listening));
                        break;
                    case 3:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return listener;
            case 5:
                String str2 = (String) obj;
                int initialIndex5 = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(str2, "url");
                // The session listener is added before playback starts, then passed to urlWs as
                // well when that is set.
                TypedHolder3.getInstance().addListener(conversationListeningFragment.sessionListener);
                TypedHolder3.getInstance().playAudioAtNormalSpeed(conversationListeningFragment.requireContext(), str2);
                AbstractNet network = (PlayerBase) TypedHolder3.getInstance().urlWs;
                if (network != null) {
                    network.g(conversationListeningFragment.sessionListener);
                }
                return listener;
            default:
                UnitValue unitValueIt = (UnitValue) obj;
                int initialIndex6 = ConversationListeningFragment.initialIndex;
                Intrinsics.checkNotNullParameter(unitValueIt, "it");
                // The listener is registered before the player is released.
                TypedHolder3.getInstance().addListener(conversationListeningFragment.sessionListener);
                TypedHolder3.getInstance().releasePlayer();
                return listener;
        }
    }
}
