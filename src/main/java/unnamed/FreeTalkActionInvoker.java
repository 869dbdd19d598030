/*
 * Runs one FreeTalkActivity operation, chosen by an action id fixed at construction, as a
 * no-argument Kotlin function. invoke switches on the id. Some branches drive the activity's
 * speech recognizer, its view model's session or event hub, or the system settings screen, and
 * return kotlin.Unit. Ids 8 and 18, and any id without its own case, build and return an object: a
 * text factory, a recognizer controller wired back to the activity, or the theme's selectable
 * background drawable. Each call reads the activity's state as it is at that moment, so one
 * instance can be invoked many times.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Single;
import android.content.Intent;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.util.TypedValue;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

/**
 * Maps an integer action id to one FreeTalkActivity operation. Ids 7, 8, 11, 18 and default build
 * and return an object; every other id returns kotlin.Unit.INSTANCE.
 */
public final class FreeTalkActionInvoker implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the switch branch that invoke runs and never changes after construction; an id with no
     * matching case falls through to default.
     */
    public final int actionId;

    public final FreeTalkActivity activity;

    public FreeTalkActionInvoker(FreeTalkActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    // Runs the activity action selected by actionId.
    @Override
    public final Object invoke() {
        int i = this.actionId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        final FreeTalkActivity freeTalkActivity = this.activity;
        switch (i) {
            // Kinds 7, 11, 19: no construction in the tree passes them (FreeTalkActivity builds kinds 8 and 18, FreeTalkAction kind 17), and they name classes or members no file of the tree declares (ViewModelHelpers, TutorBlockRenderer, VocabSyncManager.savedWords); moved to FreeTalkActionInvokerCases.
            // Kinds 0, 1, 3, 4, 6, 9, 13: no construction in the tree passes them (FreeTalkActivity builds kinds 8 and 18, FreeTalkAction kind 17), and they call members of another session version that FreetalkSession does not have (selectedScenario, activeScenario, scenarioCards, ending, markCardsStale, refreshScenarioOptions, scheduleDraftTranslate, restart); moved to FreeTalkActionInvokerCases.
            case 2: {
                int code = FreeTalkActivity.defaultCode;
                // The recognizer can still be null, for example before any recording has started,
                // so stopListening is only called when one exists.
                SpeechRecognizer speechRecognizer = freeTalkActivity.getRecorder().recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                return unitValue;
            }
            case 5: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // An existing session reloads itself; with no session yet, the view model is asked
                // to build one through reloadSession.
                if (session != null) {
                    session.reload();
                } else {
                    freeTalkActivity.getViewModel().reloadSession();
                }
                return unitValue;
            }
            case 8: {
                int code = FreeTalkActivity.defaultCode;
                // Built on the themed context so that text styling follows the activity's current
                // theme.
                return new TutorTextFactory(freeTalkActivity.getThemedContext());
            }
            case 10: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // With no session the phase is null, so the check below fails and nothing happens.
                SessionPhase freetalkPhase = session != null ? session.phase : null;
                // Recording only starts in the CREATE or CONFIRM phase; in any other phase the
                // call is a no-op.
                if (freetalkPhase == SessionPhase.CREATE || freetalkPhase == SessionPhase.CONFIRM) {
                    SpeechRecognizerController recorder = freeTalkActivity.getRecorder();
                    FreetalkSession currentSession = freeTalkActivity.getViewModel().session;
                    // "en" is the fallback language when there is no session or the session has no
                    // config.
                    String explainLang = "en";
                    if (currentSession != null) {
                        FreeTalkContext freeTalkContext = currentSession.config;
                        if (freeTalkContext != null) {
                            explainLang = freeTalkContext.explainLang;
                        }
                    }
                    // start returns false when recording could not begin. On success the create
                    // view shows its recording state and results go to the kind-22 handler; on
                    // failure a speech-empty toast is shown instead.
                    if (recorder.start(explainLang, new FreeTalkActionHandler(freeTalkActivity, 22))) {
                        freeTalkActivity.createView.setRecording(true);
                    } else {
                        String string = freeTalkActivity.getThemedContext().getString(R.string.tutor_ft_speech_empty);
                        freeTalkActivity.showToast(string);
                    }
                }
                return unitValue;
            }
            case 12: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    session.confirmScenario();
                }
                return unitValue;
            }
            case 14: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    // Switches translation on or off for the SUMMARY card only, with a kind-14
                    // mapper handling the response.
                    session.toggleTranslation(CardType.SUMMARY, new FreeTalkResponseMapper(14));
                }
                return unitValue;
            }
            case 15: {
                int code = FreeTalkActivity.defaultCode;
                freeTalkActivity.getViewModel().eventHub.stop();
                return unitValue;
            }
            case 16: {
                int code = FreeTalkActivity.defaultCode;
                // Opens the system app-details settings page for this app, addressed by a
                // "package:" URI built from the activity's package name.
                freeTalkActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", freeTalkActivity.getPackageName(), null)));
                return unitValue;
            }
            case 17: {
                int code = FreeTalkActivity.defaultCode;
                freeTalkActivity.hideGoalsOverlay();
                return unitValue;
            }
            case 18: {
                int code = FreeTalkActivity.defaultCode;
                // The controller is created but not started, and its listener is the kind-14
                // handler bound to this activity; the caller owns the returned object.
                SpeechRecognizerController recorder = new SpeechRecognizerController(freeTalkActivity);
                recorder.listener = new FreeTalkActionHandler(freeTalkActivity, 14);
                return recorder;
            }
            default: {
                int code = FreeTalkActivity.defaultCode;
                TypedValue typedValue = new TypedValue();
                // Passing true resolves attribute references, so resourceId names the actual
                // drawable that getDrawable then loads.
                freeTalkActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                return freeTalkActivity.getDrawable(typedValue.resourceId);
            }
        }
    }
}
