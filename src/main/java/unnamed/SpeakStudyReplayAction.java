package unnamed;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Handler;

import java.util.ArrayList;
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
      UnitValue result = UnitValue.INSTANCE;
      BaseConversationFragment fragment = this.fragment;
      switch (this.action) {
         case 0:
            FragmentActions.close(fragment);
            return result;
         case 1: {
            ConversationViewModel viewModel = (ConversationViewModel) fragment.getViewModel();
            // only move on while nothing is being recorded or evaluated
            if (viewModel.recorder.state.getValue() != RecorderState.RECORDING
                  && !Intrinsics.areEqual(viewModel.isEvaluating.getValue(), Boolean.TRUE)) {
               Integer current = (Integer) viewModel.currentIndex.getValue();
               // A null current index counts as 0, so the first step moves to turn 1.
               int next = (current != null ? current.intValue() : 0) + 1;
               // There is no wrap-around: on the last turn this does nothing.
               if (next < ((List) viewModel.turns).size()) {
                  // The pending answer is cleared and playback stopped before the next turn opens,
                  // so neither carries over into it.
                  viewModel.pendingAnswer = null;
                  viewModel.stopPlayback();
                  viewModel.visitedIndices.add(next);
                  viewModel.openTurn(next);
               }
            }
            return result;
         }
         case 2: {
            ConversationViewModel viewModel = (ConversationViewModel) fragment.getViewModel();
            LinkedHashMap recordings = viewModel.recordings;
            MutableLiveValue panelMode = viewModel.panelMode;
            PanelMode mode = (PanelMode) panelMode.getValue();
            int mapping;
            // A null mode maps to -1, which matches no branch below, so nothing happens.
            if (mode == null) {
               mapping = -1;
            } else {
               mapping = PanelModeMappings.$EnumSwitchMapping$0[mode.ordinal()];
            }
            if (mapping == 1) {
               CommonUtils.logEvent("speak_study_replay", null);
               viewModel.startReplay();
            } else if (mapping == 2) {
               if (viewModel.replayAvailable) {
                  // pause: remember the active turn so the replay can resume there
                  List items = (List) viewModel.turnItems.getValue();
                  TurnItem activeItem = null;
                  if (items != null) {
                     ArrayList turnItems = new ArrayList<>();
                     for (Object item : items) {
                        if (item instanceof TurnItem) {
                           turnItems.add(item);
                        }
                     }
                     for (Object item : turnItems) {
                        if (((TurnItem) item).turn.status == TurnStatus.ACTIVE) {
                           activeItem = (TurnItem) item;
                           break;
                        }
                     }
                  }
                  // Stays -1 when no turn is ACTIVE, which leads to the pause below without a
                  // checkpoint.
                  int activeIndex = -1;
                  if (activeItem != null) {
                     activeIndex = activeItem.index;
                  }
                  TurnRecording recording;
                  if (activeIndex >= 0) {
                     recording = (TurnRecording) recordings.get(activeIndex);
                  } else {
                     recording = null;
                  }
                  // The checkpoint keeps the turn index and whether the compared transcript line
                  // differs from the turn's own text.
                  if (recording != null && activeItem != null) {
                     TranscriptLine line = (TranscriptLine) ConversationViewModel.compareTurn(recording.first, recording.second).first;
                     viewModel.pausedReplay = new ReplayCheckpoint(activeIndex, !Intrinsics.areEqual(line.text, activeItem.turn.text));
                     viewModel.stopPlayback();
                     panelMode.setValue(PanelMode.REPLAY_PAUSED);
                  } else {
                     // With no recording for the active turn, no checkpoint is kept, so the next
                     // resume starts over through the delayed starter.
                     viewModel.stopPlayback();
                     viewModel.pausedReplay = null;
                     panelMode.setValue(PanelMode.REPLAY_PAUSED);
                  }
               }
            } else if (mapping == 3) {
               Handler handler = viewModel.handler;
               if (viewModel.replayAvailable) {
                  // resume from the saved checkpoint, or restart after a short delay
                  ReplayCheckpoint checkpoint = viewModel.pausedReplay;
                  // The checkpoint is used once: it is cleared before resuming, so a later resume
                  // without a new pause starts over.
                  viewModel.pausedReplay = null;
                  viewModel.replayResumed = false;
                  panelMode.setValue(PanelMode.REPLAY_PLAYING);
                  if (checkpoint == null) {
                     ReplayStarter starter = new ReplayStarter(viewModel, 0);
                     // The starter runs 400 ms later on the view model's handler and is stored in
                     // pendingReplay.
                     handler.postDelayed(starter, 400L);
                     viewModel.pendingReplay = starter;
                  } else {
                     int index = checkpoint.index;
                     TurnRecording recording = (TurnRecording) recordings.get(index);
                     // If the checkpointed turn has no recording, resuming falls back to the
                     // delayed starter with code 1.
                     if (recording == null) {
                        ReplayStarter starter = new ReplayStarter(viewModel, 1);
                        handler.postDelayed(starter, 400L);
                        viewModel.pendingReplay = starter;
                     } else {
                        viewModel.highlightedTurn.setValue(viewModel.turnAt(index));
                        viewModel.playRecording(index, recording, checkpoint.textChanged, false);
                     }
                  }
               }
            }
            return result;
         }
         case 3: {
            ConversationViewModel viewModel = (ConversationViewModel) fragment.getViewModel();
            Set visited = viewModel.visitedIndices;
            Integer firstIndex = 0;
            // The role switch runs at most once, because roleSwitched is set to true below and
            // later calls do nothing.
            if (!viewModel.roleSwitched) {
               SessionStore store = (SessionStore) viewModel.repository.sessionStore;
               store.getClass();
               SessionStoreTask task = new SessionStoreTask(store, 1);
               CompletableTask completable = new CallableCompletable(task, 1);
               Scheduler io = Schedulers.io();
               // The session-store task runs on the io scheduler, errors go to the reporter, and
               // the subscription is tied to the view model's disposables.
               Completable scheduled = completable.subscribeOn(io).subscribeOn(io);
               NoOpAction onComplete = new NoOpAction(22);
               ErrorReporter reporter = new ErrorReporter(14);
               ResultMapper onError = new ResultMapper(reporter, 25);
               CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
               scheduled.subscribe(observer);
               viewModel.disposables.add(observer);
               viewModel.stopPlayback();
               viewModel.resetRecording();
               CommonUtils.logEvent("speak_study_switch_role", null);
               viewModel.replayAvailable = false;
               viewModel.restartPending = true;
               viewModel.roleSwitched = true;
               MutableLiveValue finished = viewModel.isFinished;
               Boolean no = Boolean.FALSE;
               finished.setValue(no);
               viewModel.answers.clear();
               // The visited set is reset to hold only turn 0, matching the current index set
               // below.
               visited.clear();
               visited.add(firstIndex);
               viewModel.recordings.clear();
               viewModel.scores.clear();
               viewModel.pendingAnswer = null;
               viewModel.feedback = null;
               viewModel.lastTranscript = null;
               viewModel.lastScore = null;
               viewModel.pausedReplay = null;
               viewModel.replayResumed = false;
               viewModel.isEvaluating.setValue(no);
               viewModel.isPlaying.setValue(no);
               viewModel.currentIndex.setValue(firstIndex);
               viewModel.panelMode.setValue(PanelMode.MIC_PANEL);
               // Turn items are rebuilt and turn 0 started only after every field above is reset,
               // so the restart sees a clean state.
               viewModel.turnItems.setValue(viewModel.buildTurnItems(0, TurnPlaybackState.PLAYING_MODEL));
               viewModel.startTurn(0, false);
            }
            return result;
         }
         case 4:
            fragment.handleBackAction();
            return result;
         // Any action code above 4 retries the current turn.
         default:
            ((ConversationViewModel) fragment.getViewModel()).retryTurn();
            return result;
      }
   }
}
