package unnamed;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * One callback class for six fragment actions, chosen by the action code given at construction;
 * every branch returns Unit.
 */
public final class SpeakStudyReplayAction implements Function0 {
   public final int action;
   public final BaseConversationFragment fragment;

   public SpeakStudyReplayAction(BaseConversationFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      BaseConversationFragment fragment = this.fragment;
      switch (this.action) {
         case 0:
            FragmentActions.close(fragment);
            return result;
         case 1: {
            BaseConversationViewModel viewModel = (BaseConversationViewModel) fragment.getViewModel();
            // only move on while nothing is being recorded or evaluated
            if (viewModel.micController.state.getValue() != RecordingState.RECORDING
                  && !Intrinsics.areEqual(viewModel.isSyncing.getValue(), Boolean.TRUE)) {
               Integer current = viewModel.selectedIndex.getValue();
               // A null current index counts as 0, so the first step moves to pair 1.
               int next = (current != null ? current.intValue() : 0) + 1;
               // There is no wrap-around: on the last pair this does nothing.
               if (next < viewModel.pairList.size()) {
                  // The pending pair is cleared and playback stopped before the next pair opens,
                  // so neither carries over into it.
                  viewModel.pendingIndex = null;
                  viewModel.stopPlayback();
                  viewModel.unlockedIndices.add(next);
                  viewModel.selectPair(next);
               }
            }
            return result;
         }
         case 2: {
            BaseConversationViewModel viewModel = (BaseConversationViewModel) fragment.getViewModel();
            LinkedHashMap<Integer, PairSnapshot> recordings = viewModel.pairs;
            MutableLiveData<PanelState> panelMode = viewModel.panelState;
            PanelState mode = panelMode.getValue();
            if (mode == PanelState.ALL_DONE) {
               Analytics4.logAnalyticsEvent("speak_study_replay");
               viewModel.startReplay();
            } else if (mode == PanelState.REPLAY_PLAYING) {
               if (viewModel.isReplaying) {
                  // pause: remember the active pair so the replay can resume there
                  List items = viewModel.items.getValue();
                  TurnItem activeItem = null;
                  if (items != null) {
                     for (Object item : items) {
                        if (item instanceof TurnItem && ((TurnItem) item).turn.getState() == StateKind.ACTIVE) {
                           activeItem = (TurnItem) item;
                           break;
                        }
                     }
                  }
                  // Stays -1 when no turn is ACTIVE, which leads to the pause below without a
                  // checkpoint.
                  int activeIndex = activeItem != null ? activeItem.index : -1;
                  PairSnapshot recording = activeIndex >= 0 ? recordings.get(activeIndex) : null;
                  // The checkpoint keeps the pair index and whether the active turn is the second
                  // of the ordered pair.
                  if (recording != null) {
                     CardState first = BaseConversationViewModel.createOrderedPair(recording.getModelTurn(), recording.getUserResultTurn()).getFirst();
                     viewModel.replayContext = new ReplayPauseContext(activeIndex, !Intrinsics.areEqual(first.getId(), activeItem.turn.getId()));
                  } else {
                     // With no snapshot for the active pair, no checkpoint is kept, so the next
                     // resume starts over.
                     viewModel.replayContext = null;
                  }
                  viewModel.stopPlayback();
                  panelMode.setValue(PanelState.REPLAY_PAUSED);
               }
            } else if (mode == PanelState.REPLAY_PAUSED) {
               Handler handler = viewModel.mainHandler;
               if (viewModel.isReplaying) {
                  // resume from the saved checkpoint, or restart after a short delay
                  ReplayPauseContext checkpoint = viewModel.replayContext;
                  // The checkpoint is used once: it is cleared before resuming.
                  viewModel.replayContext = null;
                  viewModel.isFinished = false;
                  panelMode.setValue(PanelState.REPLAY_PLAYING);
                  PairSnapshot recording = checkpoint == null ? null : recordings.get(checkpoint.pairIndex);
                  if (recording == null) {
                     int from = checkpoint == null ? 0 : checkpoint.pairIndex;
                     Runnable starter = () -> viewModel.advanceReplay(from);
                     // The starter runs 400 ms later on the view model's handler.
                     handler.postDelayed(starter, 400L);
                     viewModel.pendingRunnable = starter;
                  } else {
                     viewModel.scrollIndex.setValue(viewModel.indexOfPairItem(checkpoint.pairIndex));
                     viewModel.playPair(checkpoint.pairIndex, recording, checkpoint.startFromSecond, false);
                  }
               }
            }
            return result;
         }
         case 3: {
            BaseConversationViewModel viewModel = (BaseConversationViewModel) fragment.getViewModel();
            Set<Integer> visited = viewModel.unlockedIndices;
            Integer firstIndex = 0;
            // The role switch (the user speaks first) runs at most once: isUserFirst stays set.
            if (!viewModel.isUserFirst) {
               ShadowingAudioRepositoryImpl store = (ShadowingAudioRepositoryImpl) viewModel.clearCacheUseCase.repository;
               // The recordings are cleared on the io scheduler, errors are logged, and the
               // subscription is tied to the view model's disposables.
               viewModel.disposables.add(Completable.fromAction(store::clearRecordings).subscribeOn(Schedulers.io())
                     .subscribe(() -> { }, error -> Timber.Forest.e(error)));
               viewModel.stopPlayback();
               viewModel.micController.reset();
               Analytics4.logAnalyticsEvent("speak_study_switch_role");
               viewModel.isReplaying = false;
               viewModel.isUserFirst = true;
               viewModel.isFinished = false;
               viewModel.userFlagOverrides.clear();
               // The unlocked set is reset to hold only pair 0, matching the selected index set
               // below.
               visited.clear();
               visited.add(firstIndex);
               viewModel.pairs.clear();
               viewModel.doneIndices.clear();
               viewModel.pendingIndex = null;
               viewModel.currentPair = null;
               viewModel.replayContext = null;
               Boolean no = Boolean.FALSE;
               viewModel.isSyncing.setValue(no);
               viewModel.isPlaying.setValue(no);
               viewModel.selectedIndex.setValue(firstIndex);
               viewModel.panelState.setValue(PanelState.MIC_PANEL);
               // The items are rebuilt and pair 0 started only after every field above is reset,
               // so the restart sees a clean state.
               viewModel.items.setValue(viewModel.buildItems(0, ResultType.PLAYING_MODEL));
               viewModel.startPairAt(0, false);
            }
            return result;
         }
         case 4:
            fragment.handleBackAction();
            return result;
         // Any action code above 4 retries the current turn.
         default:
            BaseConversationViewModel retryModel = (BaseConversationViewModel) fragment.getViewModel();
            Integer retryIndex = retryModel.selectedIndex.getValue();
            retryModel.startPairAt(retryIndex != null ? retryIndex : 0, false);
            return result;
      }
   }
}
