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
 * and return an object; every other id returns UnitValue.INSTANCE.
 */
public final class FreeTalkActionInvoker implements NoArgSupplier {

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
        UnitValue unitValue = UnitValue.INSTANCE;
        final FreeTalkActivity freeTalkActivity = this.activity;
        // Ids outside 0..19 reach default, which resolves selectableItemBackground from the theme
        // and returns that drawable.
        switch (i) {
            case 0: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    FreeTalkScenario freeTalkScenario = session.selectedScenario;
                    // A start runs only from CONFIRM with a selected scenario and no start already
                    // in flight.
                    if (session.phase == FreetalkPhase.CONFIRM && freeTalkScenario != null && !session.starting) {
                        session.audioPlayer.speakText(LeadType.PLAN_LEAD.value());
                        session.activeScenario = new ScenarioSummary(freeTalkScenario.getTitle(), freeTalkScenario.getDifficulty().getLevel());
                        // starting and loading are set and emitted before the request goes out, so
                        // the UI shows loading and repeated taps fail the guard above.
                        session.starting = true;
                        session.loading = true;
                        session.emit(EmptyMarker.INSTANCE);
                        FreeTalkRepository repository = session.repository;
                        String scenarioId = freeTalkScenario.getId();
                        RemoteSessionClient repositoryImpl = (RemoteSessionClient) repository;
                        FreetalkApi api = repositoryImpl.api;
                        JsonPayload payload = new JsonPayload();
                        // The request body carries only scenarioId.
                        payload.put("scenarioId", scenarioId);
                        Single request = SingleWrappers.wrap(api.startSession(payload));
                        RepositoryCallback repositoryCallback = new RepositoryCallback(repositoryImpl, 1);
                        ResultMapper mapper = new ResultMapper(repositoryCallback, 21);
                        Single single = request.map(mapper).observeOn(session.uiScheduler);
                        PairCallback pairCallback = new PairCallback(9, session, freeTalkScenario);
                        ResultMapper onSuccess = new ResultMapper(pairCallback, 13);
                        SessionCallback sessionCallback = new SessionCallback(session, 9);
                        ResultMapper onError = new ResultMapper(sessionCallback, 21);
                        CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                        // Results arrive on session.uiScheduler. The subscription is kept in
                        // ttsJobs so that holder can dispose it.
                        single.subscribe(callbackObserver);
                        session.ttsJobs.add(callbackObserver);
                    }
                }
                return unitValue;
            }
            case 1: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // Ignored while a start is in flight, so the selection is not cleared under a
                // pending request.
                if (session != null && !session.starting) {
                    session.audioPlayer.speakText(LeadType.PLAN_LEAD.value());
                    // Clears both the pending and the selected scenario and drops the confirm card
                    // before options are rebuilt.
                    session.pendingScenario = null;
                    session.selectedScenario = null;
                    session.scenarioCards.remove(ConfirmMode.CONFIRM);
                    session.refreshScenarioOptions(null);
                }
                return unitValue;
            }
            case 2: {
                int code = FreeTalkActivity.defaultCode;
                SpeechRecognizer speechRecognizer = freeTalkActivity.getRecorder().recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                return unitValue;
            }
            case 3: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // Ending runs only from ENTRY, not during a start, and only once: ending stays set
                // and blocks repeats.
                if (session != null && session.phase == FreetalkPhase.ENTRY && !session.ending && !session.starting) {
                    session.ending = true;
                    session.markCardsStale();
                    CompositeDisposable disposableHolder = session.audioJobs;
                    Single request = SingleWrappers.wrap(((RemoteSessionClient) session.repository).api.getSuggestions(null, 0));
                    FreeTalkResponseMapper responseMapper = new FreeTalkResponseMapper(10);
                    ResultMapper mapper = new ResultMapper(responseMapper, 2);
                    Single single = request.map(mapper).observeOn(session.uiScheduler);
                    SessionCallback successCallback = new SessionCallback(session, 7);
                    ResultMapper onSuccess = new ResultMapper(successCallback, 14);
                    SessionCallback errorCallback = new SessionCallback(session, 8);
                    ResultMapper onError = new ResultMapper(errorCallback, 15);
                    CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                    single.subscribe(callbackObserver);
                    // Kept in audioJobs, a separate holder from the one the start request uses.
                    disposableHolder.add(callbackObserver);
                }
                return unitValue;
            }
            case 4: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    session.refreshScenarioOptions(null);
                }
                return unitValue;
            }
            case 5: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // With no session, the view model rebuilds one instead of reloading.
                if (session != null) {
                    session.reload();
                } else {
                    freeTalkActivity.getViewModel().reloadSession();
                }
                return unitValue;
            }
            case 6: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    String str = session.draft.text;
                    // A null draft text schedules no translation.
                    if (str != null) {
                        session.scheduleDraftTranslate(str);
                    }
                }
                return unitValue;
            }
            case 7: {
                int code = FreeTalkActivity.defaultCode;
                return ViewModelHelpers.createViewModelHelper(freeTalkActivity, new SwitchSupplier2(4));
            }
            case 8: {
                int code = FreeTalkActivity.defaultCode;
                return new TutorTextFactory(freeTalkActivity.getThemedContext());
            }
            case 9: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    String sessionTitle = session.sessionTitle;
                    // Restarting bumps restartCount by one and keeps the current title, so 2
                    // becomes 3.
                    session.restart(session.restartCount + 1, sessionTitle);
                }
                return unitValue;
            }
            case 10: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                SessionPhase freetalkPhase = session != null ? session.phase : null;
                // Recording starts only in CREATE or CONFIRM. With no session the phase is null
                // and nothing happens.
                if (freetalkPhase == SessionPhase.CREATE || freetalkPhase == SessionPhase.CONFIRM) {
                    SpeechRecognizerController recorder = freeTalkActivity.getRecorder();
                    FreetalkSession currentSession = freeTalkActivity.getViewModel().session;
                    // Falls back to "en" when there is no session or no context.
                    String explainLang = "en";
                    if (currentSession != null) {
                        FreeTalkContext freeTalkContext = currentSession.config;
                        if (freeTalkContext != null) {
                            explainLang = freeTalkContext.explainLang;
                        }
                    }
                    // A false return means recording did not start, so a toast is shown instead of
                    // the recording indicator.
                    if (recorder.start(explainLang, new FreeTalkActionHandler(freeTalkActivity, 22))) {
                        TutorChatView tutorChatView = freeTalkActivity.createView;
                        tutorChatView.setRecording(true);
                    } else {
                        String string = freeTalkActivity.getThemedContext().getString(R.string.tutor_ft_speech_empty);
                        freeTalkActivity.showToast(string);
                    }
                }
                return unitValue;
            }
            case 11: {
                int code = FreeTalkActivity.defaultCode;
                return new TutorBlockRenderer(freeTalkActivity, freeTalkActivity.getDialogStyle(), freeTalkActivity.getViewModel().eventHub, freeTalkActivity);
            }
            case 12: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    session.confirmScenario();
                }
                return unitValue;
            }
            case 13: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    session.resetSession();
                    session.refreshScenarioOptions(null);
                }
                return unitValue;
            }
            case 14: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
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
                // Opens the system app-details settings screen for this package.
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
                SpeechRecognizerController recorder = new SpeechRecognizerController(freeTalkActivity);
                // The listener is attached before the recorder is returned to the caller.
                recorder.listener = new FreeTalkActionHandler(freeTalkActivity, 14);
                return recorder;
            }
            case 19: {
                SectionBinding sectionBinding = freeTalkActivity.lineReveal;
                if (sectionBinding != null) {
                    ((MessageStateManager) ((VocabSyncManager) sectionBinding.state).savedWords).flushPending();
                }
                return unitValue;
            }
            default: {
                int code = FreeTalkActivity.defaultCode;
                TypedValue typedValue = new TypedValue();
                freeTalkActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                return freeTalkActivity.getDrawable(typedValue.resourceId);
            }
        }
    }
}
