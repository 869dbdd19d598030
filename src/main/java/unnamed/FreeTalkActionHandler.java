/*
 * Routes callbacks from the free-talk screen into the activity's views and its view model's
 * session. The value passed to invoke is cast to a different type in each branch. Most session
 * branches first read activity.getViewModel().session and drop the call when it is null. View
 * branches read createView or bottomBar and throw if the activity has not yet assigned that view.
 * Kind 18 also pushes the auto-translate setting to the server on the io scheduler.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.collections.SetsKt;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One callback type serving the free-talk screen, with kind fixed at construction choosing the
 * branch invoke runs. Most branches return kotlin.Unit.INSTANCE. Kinds 11, 12 and 13 return a
 * computed value.
 */
public final class FreeTalkActionHandler implements Function1 {
   /**
    * Chooses the branch of invoke; cases 0, 1, 3, 5, 7, 8, 9, 11, 14, 16, 18, 19, 20 and 22 are
    * matched explicitly, and every other value takes the default branch.
    */
   public final int kind;
   /**
    * Supplies the view model, the lazily assigned views, string resources and helpers such as
    * buildDifficultyLabels and lineFallback.
    */
   public final FreeTalkActivity activity;

   public FreeTalkActionHandler(FreeTalkActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      FreeTalkActivity activity = this.activity;
      switch (kind) {
         // Kinds 6, 13, 17: no construction in the tree passes them, and they call members of another session version that FreetalkSession does not have (cardsStale, localize, loadAudio; TargetAdapter.saveItem); moved to FreeTalkActionHandlerCases.
         // Kinds 2, 4, 10, 12, 15, 21: no caller builds them and they name classes that no file of the tree declares; moved to FreeTalkActionHandlerCases.
         case 0: {
            // Only a true value does anything: it posts an ActionRunnable5 of kind 24 to the
            // scroll view, so it runs later on the UI thread rather than inside this call.
            if ((Boolean) value) {
               TutorChatView createView = activity.createView;
               if (createView == null) {
                  // This Kotlin helper throws by itself; the throw null after it only tells the
                  // compiler that the branch ends here.
                  Intrinsics.throwUninitializedPropertyAccessException("createView");
                  throw null;
               }

               createView.scrollView.post(new ActionRunnable5(createView, 24));
            } else {
               int defaultCode = FreeTalkActivity.defaultCode;
            }

            return unit;
         }
         case 1: {
            Suggestion2 suggestion = (Suggestion2) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            // Fails at once on a null suggestion and names the argument "it" in the error.
            Intrinsics.checkNotNullParameter(suggestion, "it");
            // When the view model holds no session, the selection is silently ignored.
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               session.selectSuggestion(suggestion);
            }

            return unit;
         }
         case 3: {
            String answer = (String) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(answer, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               // The difficulty labels are rebuilt from the activity on every submission; kinds 3,
               // 8 and 22 all submit text this way.
               session.submitText(answer, activity.buildDifficultyLabels());
            }

            return unit;
         }
         case 5: {
            FreeTalkRecent recent = (FreeTalkRecent) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(recent, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               ChatScenarioSource scenario = recent.getReuseSource();
               // A recent item without a reuse source is ignored, as is any tap while
               // session.starting is true, so no second scenario is begun during a start.
               if (scenario != null && !session.starting) {
                  String title = recent.getTitle();
                  String level = recent.getLevel();
                  // The header and autoPlay marker are assigned before startScenario runs, so they
                  // are already in place when the scenario starts.
                  session.sessionSummary = new ScenarioHeader(title, level);
                  session.autoPlay = "recent";
                  session.startScenario(scenario);
               }
            }

            return unit;
         }
         case 7: {
            FreeTalkTopic topic = (FreeTalkTopic) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(topic, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               session.selectTopic(topic);
            }

            return unit;
         }
         case 8: {
            String answer = (String) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(answer, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               session.submitText(answer, activity.buildDifficultyLabels());
            }

            return unit;
         }
         case 9: {
            // Each level is appended as one sample to the bottom bar's waveform; kind 14 does the
            // same for the input bar's waveform.
            float level = (Float) value;
            FreeTalkBottomBar bottomBar = activity.bottomBar;
            if (bottomBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
               throw null;
            }

            bottomBar.waveformView.addSample(level);
            return unit;
         }
         case 11: {
            // Unlike most kinds, this one returns a PromptRequest. With no session, or with no
            // line for the key, the request carries activity.lineFallback(key) as its text, with
            // no translation, no audio and the translation hidden.
            LeadType key = (LeadType) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(key, "key");
            FreetalkSession session = activity.getViewModel().session;
            PromptRequest request;
            if (session != null) {
               String fallback = activity.lineFallback(key);
               GreetingMessage line = session.lineFor(key);
               boolean autoTranslate = session.config.autoTranslate;
               // shownCards holds the keys whose translation was toggled by hand through kind 20.
               boolean shown = ((Set) session.shownCards).contains(key);
               if (line == null) {
                  request = new PromptRequest(key, fallback, null, null, false);
               } else {
                  // A card shows its translation when auto-translate and the manual toggle disagree.
                  boolean showTranslation = line.getTranslation() != null && autoTranslate != shown;
                  String text = line.getText();
                  String translation = line.getTranslation();
                  String audioUrl = line.getAudioUrl();
                  // For example, with auto-translate on and the key absent from shownCards, the
                  // translation is shown; adding the key hides it. A line without a translation
                  // never shows one.
                  request = new PromptRequest(key, text, translation, audioUrl, showTranslation);
               }
            } else {
               String fallback = activity.lineFallback(key);
               request = new PromptRequest(key, fallback, null, null, false);
            }

            return request;
         }
         case 14: {
            float level = (Float) value;
            TutorChatView createView = activity.createView;
            if (createView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("createView");
               throw null;
            }

            // Throws if createView has not yet been assigned, exactly as kind 0 does.
            createView.inputBar.waveform.addSample(level);
            return unit;
         }
         case 16: {
            ContentItem item = (ContentItem) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(item, "item");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               // Scans session.topics in order for the first element whose id equals item.id; if
               // nothing matches, nothing is selected.
               String id = item.id;
               Intrinsics.checkNotNullParameter(id, "id");
               Suggestion2 match = null;
               Iterator iterator = session.topics.iterator();

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  if (Intrinsics.areEqual(((Suggestion2) next).getId(), id)) {
                     match = (Suggestion2) next;
                     break;
                  }
               }

               if (match == null) {
                  return unit;
               }

               session.selectSuggestion(match);
               return unit;
            }

            return unit;
         }
         case 18: {
            Boolean enabled = (Boolean) value;
            boolean autoTranslate = enabled;
            int defaultCode = FreeTalkActivity.defaultCode;
            TutorFreeTalkViewModel viewModel = activity.getViewModel();
            FreetalkSession session = viewModel.session;
            // Nothing happens when there is no session or the requested value equals the current
            // one, so a repeated value neither logs, changes state nor calls the server.
            if (session != null && session.config.autoTranslate != autoTranslate) {
               TutorEventLogger.logSettingChange("auto_translate", autoTranslate ? "on" : "off");
               // session.config is replaced by a FreeTalkContext.copy result that is given the new
               // flag.
               session.config = FreeTalkContext.copy(session.config, null, null, autoTranslate, 251);
               // Manual toggles are cleared because the showTranslation rule of kind 11 flips on
               // disagreement, so toggles kept from the old setting would invert under the new
               // one.
               session.shownCards = SetsKt.emptySet();
               // Collects the reply of each TutorTurn in the transcript; items of any other type
               // are skipped.
               Iterable items = session.transcript.items;
               ArrayList turns = new ArrayList<>();

               for (Object item : items) {
                  if (item instanceof TutorTurn) {
                     turns.add(item);
                  }
               }

               int capacity = CollectionsKt.collectionSizeOrDefault(turns, 10);
               ArrayList replies = new ArrayList<>(capacity);

               for (TutorTurn turn : (ArrayList<TutorTurn>) turns) {
                  replies.add(turn.reply);
               }

               for (ReplyContent reply : (ArrayList<ReplyContent>) replies) {
                  // When auto-translate is turned on, a reply that already has a translation is
                  // updated in place, and one without a translation gets a request unless
                  // explainLang is "en". When it is turned off, every reply is updated with a
                  // different mapper.
                  if (autoTranslate) {
                     String translation = reply.translation;
                     String replyId = reply.id;
                     if (translation != null) {
                        session.transcript.updateReply(replyId, new FreeTalkResponseMapper(20));
                        continue;
                     }

                     if (!Intrinsics.areEqual(session.config.explainLang, "en")) {
                        session.translateReply(replyId);
                     }

                     continue;
                  }

                  session.transcript.updateReply(reply.id, new FreeTalkResponseMapper(21));
               }

               // The events are emitted only after every reply has been updated, so observers see
               // the final state.
               session.emit(SessionEvents.planChanged);
               session.emit(SessionEvents.cardsChanged);
               session.emit(new TranscriptChanged(false));
               viewModel.isFinished = true;
               CompositeDisposable disposables = viewModel.disposables;
               SpeechHandler repository = viewModel.tutorRepository;
               TutorSettingsRequest request = new TutorSettingsRequest(null, null, enabled);
               // fromAction defers the blocking execute() until subscription, and subscribeOn
               // moves it to the io scheduler. The subscription goes into the view model's
               // disposables, and a failure is only logged, so the local setting stays changed.
               Completable call = Completable.fromAction(() -> ((SpeechRequestHandler) repository).api.updateSettings(request).execute()).subscribeOn(Schedulers.io());
               disposables.add(call.subscribe(() -> { }, error -> Timber.e(error)));
            }

            return unit;
         }
         case 19: {
            LeadType key = (LeadType) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(key, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               session.playLine(key, false);
            }

            return unit;
         }
         case 20: {
            LeadType key = (LeadType) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(key, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               GreetingMessage line = session.lineFor(key);
               // The key is toggled only when its line has a translation, so keys without one
               // never enter shownCards.
               if ((line != null ? line.getTranslation() : null) != null) {
                  // SetsKt.plus and minus return new sets, so shownCards is replaced rather than
                  // mutated.
                  session.shownCards = ((Set) session.shownCards).contains(key) ? SetsKt.minus((Set) session.shownCards, key) : SetsKt.plus((Set) session.shownCards, key);
                  session.emit(SessionEvents.planChanged);
                  session.emit(SessionEvents.cardsChanged);
               }
            }

            return unit;
         }
         case 22: {
            String speech = (String) value;
            TutorChatView createView = activity.createView;
            if (createView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("createView");
               throw null;
            }

            // The recording state is cleared before the result is checked, so it is cleared for
            // both outcomes; a null result shows the "speech empty" toast instead of submitting.
            createView.setRecording(false);
            if (speech == null) {
               String message = activity.getThemedContext().getString(R.string.tutor_ft_speech_empty);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               activity.showToast(message);
            } else {
               FreetalkSession session = activity.getViewModel().session;
               if (session != null) {
                  session.submitText(speech, activity.buildDifficultyLabels());
               }
            }

            return unit;
         }
         default: {
            // Every kind without its own case lands here and treats the value as a line id whose
            // user recording is played.
            String lineId = (String) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(lineId, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               session.playUserRecording(lineId);
            }

            return unit;
         }
      }
   }
}
