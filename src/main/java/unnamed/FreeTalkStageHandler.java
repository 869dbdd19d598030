/*
 * Serves as a one-argument callback for a TutorFreeTalkViewModel, with stage choosing the branch.
 * Error stages send a GENERAL_ERROR event, and the settings stage ends replay by sending the
 * pending transcript event or a new one. The bootstrap stage resets the cache directory and stores
 * voices, languages and the history flag. It then builds a FreeTalkContext either resuming a
 * session or starting from a topic, and wires a new FreetalkSession whose events flow back to the
 * view model. The remaining stage marks loading failed.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.io.FilesKt;

public final class FreeTalkStageHandler implements Function1 {
    public final int stage;
    public final TutorFreeTalkViewModel session;

    /**
     * stage picks the branch in invoke. Stages 0 and 2 take a Throwable, 1 takes settings and 3
     * takes the bootstrap; any other value takes a Throwable and marks loading failed.
     */
    public FreeTalkStageHandler(TutorFreeTalkViewModel viewModel, int i) {
        this.stage = i;
        this.session = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.stage;
        TutorFreeTalkViewModel tutorFreeTalkViewModel = this.session;
        switch (i) {
            case 0:
                // The throwable is not inspected; every error here maps to the same event.
                Throwable th = (Throwable) obj;
                tutorFreeTalkViewModel.onEvent(new ErrorEvent(FreeTalkErrorCode.GENERAL_ERROR));
                return kotlin.Unit.INSTANCE;
            case 1:
                // The settings value is not read; its arrival alone ends the replay.
                TutorSettingsDto settingsDto = (TutorSettingsDto) obj;
                // Replay ends here. A pending replaySession is sent once and cleared; if none was
                // pending, a fresh TranscriptChanged(false) is sent.
                tutorFreeTalkViewModel.isReplaying = false;
                TranscriptChanged replayEvent = tutorFreeTalkViewModel.replaySession;
                if (replayEvent == null) {
                    replayEvent = new TranscriptChanged(false);
                }
                // Cleared after reading so a later replay end does not resend the same event.
                tutorFreeTalkViewModel.replaySession = null;
                tutorFreeTalkViewModel.onEvent(replayEvent);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Sends the error first, then ends replay exactly as stage 1 does.
                Throwable th2 = (Throwable) obj;
                tutorFreeTalkViewModel.onEvent(new ErrorEvent(FreeTalkErrorCode.GENERAL_ERROR));
                tutorFreeTalkViewModel.isReplaying = false;
                TranscriptChanged replayEvent2 = tutorFreeTalkViewModel.replaySession;
                if (replayEvent2 == null) {
                    replayEvent2 = new TranscriptChanged(false);
                }
                tutorFreeTalkViewModel.replaySession = null;
                tutorFreeTalkViewModel.onEvent(replayEvent2);
                return kotlin.Unit.INSTANCE;
            case 3:
                // fetchSyncedWithFallback hands the bootstrap already mapped (SwitchLambda kind 11).
                TutorBootstrap bootstrap = (TutorBootstrap) obj;
                Intrinsics.checkNotNull(bootstrap);
                File file = tutorFreeTalkViewModel.cacheDirectory;
                // The directory is wiped and recreated so the new session starts with an empty
                // cache.
                FilesKt.deleteRecursively(file);
                file.mkdirs();
                tutorFreeTalkViewModel.voices = bootstrap.getTutors();
                // English is always offered as an explanation language.
                List explainLanguages = bootstrap.getExplainLanguages();
                // For example ["es"] becomes ["es", "en"], while ["en", "es"] is kept unchanged.
                if (!explainLanguages.contains("en")) {
                    explainLanguages = CollectionsKt.plus(bootstrap.getExplainLanguages(), CollectionsKt.listOf("en"));
                }
                tutorFreeTalkViewModel.availableLanguages = explainLanguages;
                tutorFreeTalkViewModel.showsHistory = bootstrap.getFlags().getShowsHistory();
                FreeTalkRepository repository = tutorFreeTalkViewModel.repository;
                String topic = tutorFreeTalkViewModel.topic;
                String sessionId = tutorFreeTalkViewModel.sessionId;
                // Resolved from the bootstrap list without the added "en", and used only when
                // settings give no explain language.
                String resolvedLanguage = AppUtils3.typeThree.resolveLanguage(bootstrap.getExplainLanguages());
                FreeTalkContext freeTalkContext = null;
                // With a sessionId, the context resumes that session and carries no lastError.
                // Without one, the topic is passed on and the session id is null.
                if (sessionId != null) {
                    TutorSettings settings = bootstrap.getSettings();
                    // Falls back to the current or offline persona when the bootstrap has none for
                    // the saved voice.
                    TutorPersona persona = bootstrap.persona(settings.getVoice());
                    if (persona == null) {
                        VoiceRepository voiceRepository = VoiceRepository.INSTANCE;
                        persona = VoiceRepository.getCurrentOrOffline();
                    }
                    String explainLang = settings.getExplainLang();
                    if (explainLang == null) {
                        explainLang = resolvedLanguage;
                    }
                    freeTalkContext = new FreeTalkContext(persona, explainLang, settings.getAutoTranslate(), bootstrap.getLimits(), bootstrap.getDifficulties(), settings.getFreetalkIntroSeen(), null, sessionId);
                }
                // Reached with a null context only when sessionId is null, so the new context
                // carries the topic and a null session id.
                if (freeTalkContext == null) {
                    TutorSettings settings2 = bootstrap.getSettings();
                    TutorPersona persona = bootstrap.persona(settings2.getVoice());
                    if (persona == null) {
                        VoiceRepository voiceRepository = VoiceRepository.INSTANCE;
                        persona = VoiceRepository.getCurrentOrOffline();
                    }
                    String explainLang2 = settings2.getExplainLang();
                    if (explainLang2 != null) {
                        resolvedLanguage = explainLang2;
                    }
                    TutorLimits limits = bootstrap.getLimits();
                    List difficulties = bootstrap.getDifficulties();
                    Intrinsics.checkNotNullParameter(persona, "persona");
                    Intrinsics.checkNotNullParameter(limits, "limits");
                    Intrinsics.checkNotNullParameter(difficulties, "difficulties");
                    freeTalkContext = new FreeTalkContext(persona, resolvedLanguage, settings2.getAutoTranslate(), limits, difficulties, settings2.getFreetalkIntroSeen(), topic, null);
                }
                // Stores the chosen explain language in a static field outside the view model.
                LearnEnglishHelpers.cachedTag = freeTalkContext.explainLang;
                AudioPlayer player = tutorFreeTalkViewModel.eventHub;
                Intrinsics.checkNotNullParameter(player, "player");
                // The adapter targets the view model's eventHub player, which receives the
                // session's audio playback.
                TargetAdapter audioPlaybackTarget = new TargetAdapter();
                audioPlaybackTarget.target = player;
                Scheduler scheduler = AndroidSchedulers.mainThread();
                File cacheDirectory = tutorFreeTalkViewModel.cacheDirectory;
                Scheduler schedulerIO = Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(schedulerIO, "io(...)");
                FreetalkSession freetalkSession = new FreetalkSession(repository, tutorFreeTalkViewModel.tutorRepository, freeTalkContext, audioPlaybackTarget, scheduler, cacheDirectory, schedulerIO);
                // Session events are routed to the view model's onEvent.
                final TutorFreeTalkViewModel eventTarget = tutorFreeTalkViewModel;
                freetalkSession.stateListener = event -> {
                    eventTarget.onEvent((FreetalkEvent) event);
                    return kotlin.Unit.INSTANCE;
                };
                freetalkSession.onDone = new SwitchSupplier2(11);
                // Stored on the view model before loadState changes, so observers reacting to
                // LOADED can reach the session.
                tutorFreeTalkViewModel.session = freetalkSession;
                // LOADED is set before loadHome runs, and the scenario loads only while the
                // session is still in LOADING.
                tutorFreeTalkViewModel.loadState.setValue(LoadState.LOADED);
                // loadHome is skipped when the new session has already left LOADING.
                if (freetalkSession.phase == SessionPhase.LOADING) {
                    freetalkSession.loadHome();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any stage other than 0 to 3 lands here; the throwable is ignored.
                Throwable th3 = (Throwable) obj;
                tutorFreeTalkViewModel.loadState.setValue(LoadState.FAILED);
                return kotlin.Unit.INSTANCE;
        }
    }
}
