/*
 * Runs the free talk activity's no-argument actions, picked by i: starting the chosen scenario,
 * dropping the choice, ending the talk, refreshing scenario options, translating the draft,
 * restarting and resetting. A second switch builds a view model helper or a block renderer, or
 * flushes the saved words still waiting to be saved. Each session action reads the view model's
 * session and does nothing when it is absent. The two network actions subscribe on the session's
 * UI scheduler and keep their observers in session job holders.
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

/** Kinds 0, 1, 3, 4, 6, 9, 13 of {@link FreeTalkActionInvoker}: no construction in the tree passes them (FreeTalkActivity builds kinds 8 and 18, FreeTalkAction kind 17), and they call members of another session version that FreetalkSession does not have (selectedScenario, activeScenario, scenarioCards, ending, markCardsStale, refreshScenarioOptions, scheduleDraftTranslate, restart). Kept as they stood; left out of the build. */
final class FreeTalkActionInvokerCases {
    // from FreeTalkActionInvoker, public final Object invoke(...)
    public final Object invoke() {
        switch (i) {
            case 0: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    FreeTalkScenario freeTalkScenario = session.selectedScenario;
                    // A start needs the CONFIRM phase and a selected scenario, and must not
                    // already be starting. Setting starting to true below blocks a second tap
                    // until it is cleared elsewhere.
                    if (session.phase == FreetalkPhase.CONFIRM && freeTalkScenario != null && !session.starting) {
                        session.audioPlayer.speakText(LeadType.PLAN_LEAD.value());
                        // The title and difficulty level are recorded, and the starting and
                        // loading flags are set before EmptyMarker is emitted, so the UI can show
                        // loading before the request goes out.
                        session.activeScenario = new ScenarioSummary(freeTalkScenario.getTitle(), freeTalkScenario.getDifficulty().getLevel());
                        session.starting = true;
                        session.loading = true;
                        session.emit(EmptyMarker.INSTANCE);
                        FreeTalkRepository repository = session.repository;
                        String scenarioId = freeTalkScenario.getId();
                        RemoteSessionClient repositoryImpl = (RemoteSessionClient) repository;
                        FreetalkApi api = repositoryImpl.api;
                        JsonPayload payload = new JsonPayload();
                        // The request body holds just the scenario id under the key "scenarioId".
                        payload.put("scenarioId", scenarioId);
                        Single request = SingleWrappers.wrap(api.startSession(payload));
                        RepositoryCallback repositoryCallback = new RepositoryCallback(repositoryImpl, 1);
                        ResultMapper mapper = new ResultMapper(repositoryCallback, 21);
                        // The response is mapped through the repository callback and delivered on
                        // uiScheduler. Success gets both the session and the scenario, and the
                        // observer is added to ttsJobs.
                        Single single = request.map(mapper).observeOn(session.uiScheduler);
                        PairCallback pairCallback = new PairCallback(9, session, freeTalkScenario);
                        ResultMapper onSuccess = new ResultMapper(pairCallback, 13);
                        SessionCallback sessionCallback = new SessionCallback(session, 9);
                        ResultMapper onError = new ResultMapper(sessionCallback, 21);
                        CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                        single.subscribe(callbackObserver);
                        session.ttsJobs.add(callbackObserver);
                    }
                }
                return unitValue;
            }
            case 1: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // Dropping the choice is refused while a start is in progress. Otherwise the
                // pending and selected scenarios and the CONFIRM card are cleared before the
                // options are rebuilt.
                if (session != null && !session.starting) {
                    session.audioPlayer.speakText(LeadType.PLAN_LEAD.value());
                    session.pendingScenario = null;
                    session.selectedScenario = null;
                    session.scenarioCards.remove(ConfirmMode.CONFIRM);
                    session.refreshScenarioOptions(null);
                }
                return unitValue;
            }
            case 3: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                // Ending needs the ENTRY phase with no end or start already running. ending is set
                // first, so repeated taps do nothing while suggestions load.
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
                    // The suggestions request is kept in audioJobs with the session's other
                    // subscriptions.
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
            case 9: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    String sessionTitle = session.sessionTitle;
                    // Restarts with the count raised by one and the same title. For example,
                    // restartCount 2 gives restart(3, title).
                    session.restart(session.restartCount + 1, sessionTitle);
                }
                return unitValue;
            }
            case 13: {
                int code = FreeTalkActivity.defaultCode;
                FreetalkSession session = freeTalkActivity.getViewModel().session;
                if (session != null) {
                    // The reset comes first, so the options are rebuilt from the reset state.
                    session.resetSession();
                    session.refreshScenarioOptions(null);
                }
                return unitValue;
            }
        }
    }

    // from FreeTalkActionInvoker, public final Object invoke(...)
    public final Object invoke() {
        switch (i) {
            case 7: {
                int code = FreeTalkActivity.defaultCode;
                return ViewModelHelpers.createViewModelHelper(freeTalkActivity, new SwitchSupplier2(4));
            }
            case 11: {
                int code = FreeTalkActivity.defaultCode;
                return new TutorBlockRenderer(freeTalkActivity, freeTalkActivity.getDialogStyle(), freeTalkActivity.getViewModel().eventHub, freeTalkActivity);
            }
            // Does nothing until lineReveal is set. The casts expect its state to be a
            // VocabSyncManager whose savedWords is a MessageStateManager, and anything else throws
            // ClassCastException.
            case 19: {
                SectionBinding sectionBinding = freeTalkActivity.lineReveal;
                if (sectionBinding != null) {
                    ((MessageStateManager) ((VocabSyncManager) sectionBinding.state).savedWords).flushPending();
                }
                return unitValue;
            }
        }
    }
}
