/*
 * Runs one of the free-talk bottom-bar actions, picked by the kind given to the constructor:
 * toggling the goals overlay, speaking or stopping the current hint, requesting a hint, clearing
 * pending hint work, or flipping the translation display. It reaches the activity and its
 * view-model session through the owning FreeTalkBottomBar, and it reads that bar's text-to-speech
 * engine and hint state. Branches that act on the session skip that work when the view model has
 * no session.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One supplier for several bottom-bar actions, chosen by kind. Every branch returns Unit.INSTANCE.
 */
public final class FreeTalkAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final FreeTalkBottomBar owner;

   public FreeTalkAction(FreeTalkBottomBar owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            FreeTalkActivity activity = owner.activity;
            FreetalkSession session;
            session = activity.getViewModel().session;
            if (session != null) {
               // The silence countdown restarts first, even when the tap only closes the overlay.
               session.resetSilenceTimer();
            }
            // A tap while the overlay is showing closes it, so the action toggles; the
            // build-and-show path below runs only when no overlay exists.
            if (activity.goalsOverlay != null) {
               activity.hideGoalsOverlay();
               return Unit.INSTANCE;
            }
            session = activity.getViewModel().session;
            if (session == null) {
               return Unit.INSTANCE;
            }
            // Without mission state there is nothing to list, so no overlay is built.
            MissionProgressState missionState = session.missionState;
            if (missionState == null) {
               return Unit.INSTANCE;
            }
            HintView existing = activity.goalsOverlay;
            if (existing != null) {
               ViewGroup listHolder = activity.listHolder;
               if (listHolder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("listHolder");
                  throw null;
               }
               listHolder.removeView(existing);
            }
            HintView overlay = new HintView(
                activity.getDialogStyle(),
                new FreeTalkActionInvoker(activity, 17)
            );
            overlay.setMissions(missionState.getMissions());
            // listHolder must be initialized before this action runs, or the Kotlin intrinsic
            // throws UninitializedPropertyAccessException.
            ViewGroup holder = activity.listHolder;
            if (holder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listHolder");
               throw null;
            }
            holder.addView(
                overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            );
            // The overlay starts fully transparent and fades to opaque over 200 ms.
            overlay.setAlpha(0.0F);
            overlay.animate().alpha(1.0F).setDuration(200L).start();
            // Storing the overlay here makes the next tap take the hide branch above.
            activity.goalsOverlay = overlay;
            FreeTalkBottomBar bottomBar = activity.bottomBar;
            if (bottomBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
               throw null;
            }
            // The bar is marked as having goals open; bottomBar must be initialized, or this
            // throws like listHolder above.
            bottomBar.setGoalsOpen(true);
            break;
         case 1:
            FreeTalkBottomBar bar = this.owner;
            TextToSpeech engine = bar.tts;
            // A tap while speech is playing stops it instead of starting new speech.
            if (engine != null && engine.isSpeaking()) {
               engine.stop();
            } else {
               FreeTalkHint h = bar.currentHint;
               if (h != null) {
                  String text = h.getEnglish();
                  if (text != null) {
                     // An empty hint is treated like a missing one, so nothing is spoken.
                     text = text.length() > 0 ? text : null;
                     if (text != null) {
                        // TextToSpeech initializes asynchronously, so the text is stored in
                        // speechText before the engine is created, and nothing is spoken on this
                        // call.
                        if (bar.tts == null) {
                           bar.speechText = text;
                           bar.tts = new TextToSpeech(
                               bar.getContext().getApplicationContext(),
                               new SpeechInitListener(bar)
                           );
                        } else {
                           // With an existing engine, speaks only while speaking is set. QUEUE_FLUSH
                           // drops any pending speech.
                           if (bar.speaking) {
                              TextToSpeech engine2 = bar.tts;
                              if (engine2 != null) {
                                 engine2.speak(
                                     text,
                                     TextToSpeech.QUEUE_FLUSH,
                                     null,
                                     "freetalk-hint"
                                 );
                              }
                           }
                        }
                     }
                  }
               }
            }
            break;
         // Kinds 2 and 3 behave identically: each asks the session for a hint.
         case 2:
            session = this.owner.activity.getViewModel().session;
            if (session != null) {
               session.requestHint();
            }
            break;
         case 3:
            FreetalkSession s = this.owner.activity.getViewModel().session;
            if (s != null) {
               s.requestHint();
            }
            break;
         case 4:
            FreetalkSession s2 = this.owner.activity.getViewModel().session;
            if (s2 != null) {
               // Pending hint jobs are dropped and the mode is set to SNAP_ON_SCROLL before
               // hintChanged is emitted, so listeners see the cleared state.
               s2.hintJobs.clear();
               s2.mode = CoordinatorScrollBehavior.SNAP_ON_SCROLL;
               s2.emit(SessionEvents.hintChanged);
            }
            break;
         default:
            bar = this.owner;
            // XOR with true negates the flag; the hint panel is then redrawn to match.
            bar.showTranslation = bar.showTranslation ^ true;
            bar.updateHintPanel();
      }
      return Unit.INSTANCE;
   }
}
