/*
 * Relays media player events to the speaking-test screen held as target. When playback starts, it
 * finds the current play command's reveal turn, records that turn id as answered, logs the
 * examiner-wait time and any pending re-ask from the recording timer, then advances the exam step.
 * Ended playback and player errors both make the fragment flush its pending action. Every mode
 * takes the default branch, so target is always cast to SpeakingTestFragment.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlayerEventForwarder2 implements Player.Listener {
   public final int mode;
   public final Object target;

   public PlayerEventForwarder2(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onIsPlayingChanged(boolean isPlaying) {
      switch(this.mode) {
      // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PlayerEventForwarder2Cases.
      default:
         // Only the start of playback is handled; a change to not playing does nothing.
         if (isPlaying) {
            SpeakingExamViewModel vm = ((SpeakingTestFragment)this.target).getSpeakingViewModel();
            PlayCommand cmd = vm.getPlaybackQueue().getCurrent();
            String revealTurnId;
            if (cmd != null) {
               revealTurnId = cmd.revealTurnId;
            } else {
               revealTurnId = null;
            }

            // A command without a reveal turn id leaves the exam untouched and does not advance
            // the step.
            if (revealTurnId != null) {
               // The id is recorded before the turn is looked up, so it is added even when no turn
               // matches.
               vm.getExam().answers.add(revealTurnId);
               Iterator iterator = vm.getExam().getTurns().iterator();

               Object found;
               // Linear search for the first turn whose id equals revealTurnId; found ends as null
               // when none matches.
               while(true) {
                  if (iterator.hasNext()) {
                     Object candidate = iterator.next();
                     if (!Intrinsics.areEqual(((IeltsSpeakingTurn)candidate).getId(), revealTurnId)) {
                        continue;
                     }

                     found = candidate;
                     break;
                  }

                  found = null;
                  break;
               }

               IeltsSpeakingTurn turn = (IeltsSpeakingTurn)found;
               // With no matching turn or no timer, both analytics events are skipped, but the
               // step still advances below.
               if (turn != null) {
                  RecordingTimer timer = vm.recordingTimer;
                  if (timer != null) {
                     String testId = timer.testId;
                     // A startedAt of zero means no wait is being timed. Example: startedAt 1000
                     // and clock 3500 log wait_ms 2500. startedAt is then reset to zero so the
                     // same wait is not reported twice.
                     if (timer.startedAt > 0L) {
                        boolean enabled = AnalyticsTracker2.analyticsEnabled;
                        int part = turn.getPart();
                        long waitMs = timer.clock() - timer.startedAt;
                        boolean filler = timer.interrupted;
                        String source = turn.getSource();
                        Intrinsics.checkNotNullParameter(testId, "testId");
                        // Keys and values alternate in this list, which is flattened into an array
                        // for logEvent.
                        ObjectList params = new ObjectList(9);
                        params.add("test_id");
                        params.add(testId);
                        params.add("part_index");
                        params.add(part);
                        params.add("wait_ms");
                        params.add(waitMs);
                        params.add("filler_played");
                        params.add(filler);
                        params.addAll(AnalyticsTracker2.optionalParam(source, "question_source"));
                        ArrayList list = params.items;
                        AnalyticsTracker2.logEvent("ielts_speaking_examiner_wait", list.toArray(new Object[list.size()]));
                        timer.startedAt = 0L;
                     }

                     // The pending re-ask is an (index, reason) pair, reported once and then
                     // cleared. A "prepared" question source is reported as "code" and any other
                     // source as "ai".
                     Pair pending = timer.pendingReask;
                     if (pending != null) {
                        int reaskIndex = ((Number)pending.getFirst()).intValue();
                        String reason = (String)pending.getSecond();
                        boolean enabled = AnalyticsTracker2.analyticsEnabled;
                        AnalyticsTracker2.trackSpeakingReask(reaskIndex, testId, reason, Intrinsics.areEqual(turn.getSource(), "prepared") ? "code" : "ai");
                        timer.pendingReask = null;
                     }
                  }
               }

               // Runs for every playing event that has a reveal turn id, whether or not any
               // analytics were logged.
               vm.incrementStep();
            }
         }
         break;
      }

   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // Only state 4 (ended) is acted on: it flushes the fragment's pending action. (Mode 0: no caller builds it and it
      // names a class that no file of the tree declares; moved to PlayerEventForwarder2Cases.)
      if (state == 4) {
         SpeakingTestFragment fragment = (SpeakingTestFragment)this.target;
         int initialValue = SpeakingTestFragment.INITIAL_VALUE;
         fragment.flushPendingAction();
      }
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      switch(this.mode) {
      // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PlayerEventForwarder2Cases.
      default:
         Intrinsics.checkNotNullParameter(error, "error");
         // An error is handled like the end of playback, so the pending action still runs.
         SpeakingTestFragment fragment = (SpeakingTestFragment)this.target;
         int initialValue = SpeakingTestFragment.INITIAL_VALUE;
         fragment.flushPendingAction();
         break;
      }

   }
}
