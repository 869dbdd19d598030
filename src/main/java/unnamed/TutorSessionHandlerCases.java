/*
 * Turns a tutor bootstrap response into a running shadowing session for the view model passed as
 * owner. Kind 0 converts the DTO and, only when the view model holds a settings store, prepares
 * the session directory and resolves the persona, the explain languages and the explain language.
 * It then builds a shadowing context and session, wires the session's state listener back to the
 * view model's dispatch method, publishes it and marks loading READY. Finally it either replays a
 * stored transcript or starts a new session; both branches return Unit.
 */
package unnamed;

/** Kinds 0 of {@link TutorSessionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TutorSessionHandlerCases {
    // from TutorSessionHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // Only kind 0 is handled; any other kind reaches the IllegalStateException after the
        // switch.
        switch (this.kind) {
            case 0:
                TutorBootstrapDto dto = (TutorBootstrapDto) obj;
                TutorShadowingViewModel tutorShadowingViewModel = this.owner;
                Intrinsics.checkNotNull(dto);
                TutorBootstrap tutorBootstrap = Checks.toBootstrap(dto);
                TutorSettingsStore tutorSettingsStore = tutorShadowingViewModel.tutorSettings;
                // Without a settings store nothing is built, no session is assigned and the load
                // state is not changed, yet Unit is still returned as on success.
                if (tutorSettingsStore != null) {
                    JsonUtils.prepareDirectory(tutorShadowingViewModel.sessionDir);
                    // mkdirs runs after prepareDirectory so the session directory exists before
                    // the session is given it as its file.
                    tutorShadowingViewModel.sessionDir.mkdirs();
                    SessionStore sessionStore = tutorShadowingViewModel.repository;
                    SpeechHandler speechHandler = tutorShadowingViewModel.tutorRepository;
                    String audioPath = tutorShadowingViewModel.audioPath;
                    TutorSettings settings = tutorBootstrap.getSettings();
                    TutorPersona resolvedTutorPersona = tutorBootstrap.persona(settings.getVoice());
                    // A voice with no matching persona in the bootstrap falls back to the current
                    // or offline persona, so the context never gets a null persona from this step.
                    if (resolvedTutorPersona == null) {
                        resolvedTutorPersona = VoiceRepository.getCurrentOrOffline();
                    }
                    List<String> explainLanguages = tutorBootstrap.getExplainLanguages();
                    // English is always offered as an explain language: ["de", "fr"] becomes
                    // ["de", "fr", "en"], while a list that already holds "en" is kept as it is.
                    if (!explainLanguages.contains("en")) {
                        explainLanguages = CollectionsKt.plus(explainLanguages, Lists.listOf("en"));
                    }
                    String explainLang = settings.getExplainLang();
                    if (explainLang == null) {
                        // The fallback is resolved from the bootstrap's own list, not from the
                        // list extended with "en" above.
                        explainLang = LanguagePicker.DEFAULT.resolveLanguage(tutorBootstrap.getExplainLanguages());
                    }
                    LearnEnglishHelpers.cachedTag = explainLang;
                    ShadowingContext shadowingContext = new ShadowingContext(resolvedTutorPersona, settings, tutorBootstrap.getFlags(), tutorBootstrap.getLimits(), explainLang, tutorBootstrap.getTutors(), explainLanguages, audioPath);
                    AudioPlayer player = tutorShadowingViewModel.player;
                    HandlerScheduler sc = ScheduleHolder.getScheduler();
                    File file = tutorShadowingViewModel.sessionDir;
                    TutorShadowingSession session = new TutorShadowingSession(sessionStore, speechHandler, shadowingContext, player, tutorSettingsStore, sc, file);
                    session.stateListener = new ReferenceDispatcher(1, tutorShadowingViewModel, TutorShadowingViewModel.class, "dispatch", "dispatch(Lcom/evvotec/englisheveryday/presentation_refactor/ui/tutor/shadowing/TutorShadowingSession$Event;)V", 0, 27);
                    session.idFactory = new SwitchSupplier(22);
                    // The session is stored before loadState becomes READY, so anything reacting
                    // to READY finds it already set.
                    tutorShadowingViewModel.session = session;
                    tutorShadowingViewModel.loadState.setValue(TutorLoadState.READY);
                    String transcript = tutorShadowingViewModel.transcript;
                    // With a saved transcript, the session is reset, forced to ENTRY and asked to
                    // prepare from that transcript under the "history_retry" label instead of
                    // starting a new session.
                    if (transcript != null) {
                        SessionStart.Reuse reuse = new SessionStart.Reuse(transcript);
                        session.resetAll();
                        session.state = ShadowingPhase.ENTRY;
                        session.beginPreparing(reuse, null, "history_retry");
                    } else {
                        session.startNewSession();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unexpected kind: " + this.kind);
    }
}
