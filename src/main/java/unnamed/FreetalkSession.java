/*
 * Runs a spoken free-talk tutoring screen as one state holder. It loads the home cards, turns a
 * wizard entry or a suggestion into a scenario the user confirms, then runs a chat: recorded turns
 * are uploaded and streamed back, tutor replies play as audio, and at the end the session is
 * closed and a summary is polled. Every network result and every timer here is observed on
 * uiScheduler, and each state change is announced through emit to the one stateListener. Nearly
 * every method shares the transcript, the overlay in currentOutput, the hint timer and the flags
 * starting, stopping and idleExitSent; these flags block duplicate requests and double endings.
 * The expected order is loadHome, then startCreate or startScenario, createSession with
 * onScenarioCreated, and confirmScenario with onSessionStarted. Each turn then runs
 * startRecordingTurn, finishRecording, uploadRecording, onTurnEvent, addTutorReply, playReply and
 * onReplyFinished, and stopWithReason, stopSession or finishSession end the session.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Nothing here is synchronized. Every network callback in this class is observed on uiScheduler
 * and timers run on the same scheduler, so a caller that touches the session from another thread
 * bypasses that ordering.
 */
public final class FreetalkSession {
   /**
    * Every use casts this to RemoteSessionClient, so the repository passed in must be one or the
    * casts throw ClassCastException.
    */
   public final FreeTalkRepository repository;
   /**
    * Only translate reads this, casting it to SpeechRequestHandler to reach its translation
    * endpoint.
    */
   public final SpeechHandler tutorRepository;
   /**
    * Its target is cast to AudioPlayer at every use; the constructor registers stateCallback with
    * that player.
    */
   public final TargetAdapter audioPlayer;
   public final Scheduler uiScheduler;
   /**
    * This is the same scheduler as uiScheduler, so timer callbacks from schedule and network
    * results never run at the same time.
    */
   public final Scheduler timerScheduler;
   /**
    * Returns the current time in milliseconds as a Number. It stamps the session start, measures
    * elapsed time for logSessionEnd and bounds summary polling.
    */
   public final Function0 clock;
   /**
    * finishRecording writes each turn's recording here as "<turnId>.wav".
    */
   public final File audioDir;
   public final Scheduler ioScheduler;
   /**
    * Receives every event passed to emit; while null, events are dropped.
    */
   public Function1 stateListener;
   public SessionPhase phase;
   /**
    * A set of LeadType values; createSession adds PLAN_LEAD when it picks a plan lead line.
    */
   public Object shownCards;
   /**
    * Translation state per CardType. A card with no entry reads as ENGLISH through cardState.
    */
   public final LinkedHashMap cardResults;
   /**
    * Cache from English text to its translation, shared by all cards; toggleTranslation requests
    * only texts missing from it, and translated reads from it.
    */
   public final LinkedHashMap translations;
   /**
    * Holds the createSession and confirmScenario requests. cancelJobs leaves this one alone, so
    * resetSession does not cancel a scenario request in flight.
    */
   public final CompositeDisposable primaryJobs;
   /**
    * The suggestion list shown on the home cards, replaced by onHomeLoaded, fetchTurn and
    * loadMoreSuggestions.
    */
   public List topics;
   public final CompositeDisposable audioJobs;
   /**
    * Gates tutor audio: playReply, slow playLine, audioIdFor and updateSilenceTimer all check it.
    */
   public boolean ready;
   public FreeTalkEntry scenarioData;
   public EntryStore transcript;
   /**
    * Intent of the reply last passed to playReply; onReplyFinished restarts the silence countdown
    * unless it is SILENT.
    */
   public ReplyIntent replyMode;
   /**
    * What onReplyFinished does after the current reply. Each turn result sets it, and it goes back
    * to CONTINUE_CHAT once consumed.
    */
   public ChatNextStep continueMode;
   public String autoPlay;
   /**
    * Id of the reply whose audio is playing. While it is set, the mic is dimmed and the silence
    * countdown is held.
    */
   public String pendingReplyId;
   /**
    * Id of the turn being recorded: startRecordingTurn sets it, and finishRecording and
    * cancelRecording clear it.
    */
   public String pendingEndReason;
   /**
    * A streamed reply whose audio ids are tracked. checkPendingReplyDone finishes it once every id
    * has stopped; dropPendingReply discards it.
    */
   public StreamingReply pendingCache;
   /**
    * The 30 second fallback started by continueChat, disposed when the continue reply arrives or
    * jobs are cancelled.
    */
   public CallbackCompletableObserver silenceTimer;
   /**
    * The 60 second fallback from playReply that finishes a reply if the player never reports the
    * end.
    */
   public CallbackCompletableObserver audioTimeout;
   /**
    * True while a create or start request is in flight; createSession, confirmScenario and the
    * selection methods return early while it is set.
    */
   public boolean starting;
   /**
    * Set when a session starts and cleared by logSessionEnd, so the end event is logged at most
    * once per start.
    */
   public Long sessionStartMillis;
   /**
    * Makes onDone run at most once, even if completion is reached twice.
    */
   public boolean completed;
   public SwitchSupplier2 onDone;
   /**
    * The scenario waiting for confirmation. It also supplies the title, roles, missions and level
    * used by the summary and the plan card.
    */
   public FreeTalkScenario pendingScenario;
   /**
    * Set by changeDifficulty. After that, createSession keeps the current plan lead, and the
    * confirm card can no longer be translated.
    */
   public boolean confirmShown;
   /**
    * Source of the create request in flight; onScenarioCreated copies it to difficultySource.
    */
   public ChatScenarioSource pendingSource;
   public MissionProgressState missionState;
   /**
    * Once set, isChatActive is false, so the mic, hints, missions and silence timer stop; only
    * resetSession clears it.
    */
   public boolean stopping;
   /**
    * Marks that an end request was sent. stopSession and stopWithReason both check it, so the
    * server is told at most once per session.
    */
   public boolean idleExitSent;
   public boolean recording;
   /**
    * Set by a turn result that reports the speaking quota locked, and kept set until endForQuota
    * or resetSession clears it.
    */
   public boolean quotaWarned;
   /**
    * The hint bar's state: SNAP_ON_SCROLL when idle, FLOAT_ON_SCROLL while requestHint waits, and
    * a ReadyState3 holding the hint once it arrives.
    */
   public HintState mode;
   public boolean hintBlocked;
   /**
    * The overlay on screen. While it is non-null, the mic, hints, missions and silence countdown
    * are held.
    */
   public FreeTalkOverlay currentOutput;
   /**
    * When set, continueChat only closes the missions overlay and restarts the silence countdown
    * instead of asking the server to continue.
    */
   public boolean farewellPending;
   public boolean translationReady;
   public boolean reloadPending;
   public int restartCount;
   /**
    * Raw recording bytes per turn id, kept so uploadRecording can send them.
    */
   public final LinkedHashMap audioBytes;
   /**
    * Recording files per turn id, used for playback; deleteAudioFiles and removeTurn delete them
    * from disk.
    */
   public final LinkedHashMap audioFiles;
   public final CompositeDisposable pendingTts;
   public String sessionId;
   /**
    * Loads server evaluations of user turns and reports each one to onTurnFeedback on the UI
    * scheduler.
    */
   public final TurnFeedbackLoader turnManager;
   /**
    * Not final: cancelJobs disposes it and puts a fresh one in its place. It holds summary
    * polling.
    */
   public CompositeDisposable suggestionJobs;
   public final CompositeDisposable translationJobs;
   public final CompositeDisposable silenceJobs;
   public final CompositeDisposable hintJobs;
   public final CompositeDisposable prefetchJobs;
   public final LinkedHashMap expandedTurns;
   public final LinkedHashSet seenTurns;
   public final LinkedHashSet pendingCorrections;
   public String sessionTitle;
   public final SessionActions stateCallback;
   public boolean autoStart;
   /**
    * Counts finished turn results since the session started; logSessionEnd reports it.
    */
   public int turnCount;
   /**
    * The plan lead line picked by createSession. lineFor keeps returning it while the entry's plan
    * lead set still contains it.
    */
   public GreetingMessage planLeadLine;
   /**
    * Text of the last plan lead. LinePicker.pickDifferent receives it so the next pick can differ,
    * and it is kept when nothing is picked.
    */
   public String planLeadText;
   /**
    * The source the pending scenario came from; changeDifficulty re-creates the scenario from it.
    */
   public ChatScenarioSource difficultySource;
   public boolean hintShown;
   public boolean introShown;
   /**
    * cancelJobs disposes it and nulls it.
    */
   public LambdaObserver idleTimer;
   /**
    * Incremented by startCreate, startScenario and reuseScenario. fetchTurn applies a result only
    * when its version still equals this value.
    */
   public int requestGeneration;
   public boolean introStopped;
   public FreeTalkWizard draft;
   public ScenarioHeader sessionSummary;
   public String topic;
   public String situation;
   public String userRole;
   public FreeTalkContext config;
   public MissionsTrigger planLead;
   public final CompositeDisposable ttsJobs;
   /**
    * Built from the silent-prompt and idle-timeout limits. updateSilenceTimer, resetSilenceTimer
    * and the ending methods set its flags and counter.
    */
   public DoubleRange hintTimer;
   /**
    * Built from the auto-close limit. It is enabled only while the missions overlay is shown and
    * is reset whenever that overlay closes.
    */
   public ScaledValue autoClose;
   /** The page of suggestions shown (0: the entry's own). */
   public int suggestionPage;

   public FreetalkSession(FreeTalkRepository repository, SpeechHandler tutorRepository, FreeTalkContext config, TargetAdapter audioPlayer, Scheduler uiScheduler, File audioDir, Scheduler ioScheduler) {
      SwitchSupplier2 clock = new SwitchSupplier2(10);
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(tutorRepository, "tutorRepository");
      Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
      this.repository = repository;
      this.tutorRepository = tutorRepository;
      this.audioPlayer = audioPlayer;
      this.uiScheduler = uiScheduler;
      // Timers share the UI scheduler, so a timer firing and a network result can never
      // interleave.
      this.timerScheduler = uiScheduler;
      this.clock = clock;
      this.audioDir = audioDir;
      this.ioScheduler = ioScheduler;
      // The session starts in LOADING until loadHome's answer moves it to ENTRY.
      this.phase = SessionPhase.LOADING;
      this.shownCards = SetsKt.emptySet();
      this.cardResults = new LinkedHashMap();
      this.translations = new LinkedHashMap();
      this.primaryJobs = new CompositeDisposable();
      this.topics = CollectionsKt.emptyList();
      this.audioJobs = new CompositeDisposable();
      this.draft = new FreeTalkWizard();
      this.sessionSummary = new ScenarioHeader("", null);
      this.transcript = new EntryStore();
      this.missionState = new MissionProgressState();
      this.topic = "";
      this.situation = "";
      this.userRole = "";
      this.mode = CoordinatorScrollBehavior.SNAP_ON_SCROLL;
      this.config = config;
      this.planLead = MissionsTrigger.BACK_BUTTON;
      this.ttsJobs = new CompositeDisposable();
      // Tutor audio is enabled from the start.
      this.ready = true;
      // The limits are read again by resetSession, so each new session starts with a fresh
      // countdown.
      this.hintTimer = new DoubleRange(config.limits.getFreetalkSilentPromptSec(), this.config.limits.getFreetalkIdleTimeoutSec());
      this.autoClose = new ScaledValue(this.config.limits.getFreetalkP11AutoCloseSec());
      this.replyMode = ReplyIntent.REPLY;
      this.continueMode = ChatNextStep.CONTINUE_CHAT;
      this.audioBytes = new LinkedHashMap();
      this.audioFiles = new LinkedHashMap();
      this.pendingTts = new CompositeDisposable();
      // The turn feedback loader's callback is a Kotlin function, so the lambda returns Unit after
      // forwarding to onTurnFeedback.
      this.turnManager = new TurnFeedbackLoader(repository, uiScheduler, uiScheduler, this.clock, (turnId, result) -> {
         this.onTurnFeedback(turnId, result);
         return Unit.INSTANCE;
      });
      this.suggestionJobs = new CompositeDisposable();
      this.translationJobs = new CompositeDisposable();
      this.silenceJobs = new CompositeDisposable();
      this.hintJobs = new CompositeDisposable();
      this.prefetchJobs = new CompositeDisposable();
      this.expandedTurns = new LinkedHashMap();
      this.seenTurns = new LinkedHashSet();
      this.pendingCorrections = new LinkedHashSet();
      // The player reports playback changes to this listener, which is registered just below.
      this.stateCallback = new SessionActions(this, 1);
      ((AudioPlayer) audioPlayer.target).addListener(this.stateCallback);
      // Default autoplay label; selectSuggestion sets it again and selectDifficulty changes it to
      // "custom".
      this.autoPlay = "suggested";
   }

   // Bit 4 of the mask selects the scenario-failed error as fallback.
   public static void showError(FreetalkSession session, TutorBlock block, int mask) {
      // Example: handleStartError passes mask 2, whose bit 4 is clear, so the fallback stays
      // GENERAL_ERROR, with showTimer false.
      FreeTalkErrorCode fallback = FreeTalkErrorCode.GENERAL_ERROR;
      session.handleBlock(block, false, (mask & 4) != 0 ? FreeTalkErrorCode.T5_SCENARIO_FAILED : fallback);
   }

   // Bit 1 of the mask means a user stop, bit 2 drops the callback.
   public static void stopSession(FreetalkSession session, Function0 reason, int mask) {
      int requestSent = 0;
      boolean idle;
      // Example: closeMissions passes mask 3, so idle is false, the logged reason is "exit", the
      // server gets USER_STOP and the callback is dropped.
      if ((mask & 1) != 0) {
         idle = false;
      } else {
         idle = true;
      }

      if ((mask & 2) != 0) {
         reason = null;
      }

      String sessionId = session.sessionId;
      // The server is told only when a session exists and no end request has gone out, whether
      // from here or from stopWithReason.
      if (sessionId != null && !session.idleExitSent && !session.stopping) {
         // logSessionEnd clears the start time, so a later end log for this session does nothing.
         session.logSessionEnd(idle ? "idle" : "exit");
         session.idleExitSent = true;
         FreeTalkRepository repository = session.repository;
         EndReason endReason = idle ? EndReason.BACKGROUND : EndReason.USER_STOP;
         Single request = ((RemoteSessionClient) repository).endSession(sessionId, endReason);
         FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(15);
         Function mapperAdapter = mapper::invoke;
         // Errors are turned into Unit after mapping, so the callback runs even when the end
         // request or its mapping fails.
         Single single = request.map(mapperAdapter).onErrorReturnItem(Unit.INSTANCE).observeOn(session.uiScheduler);
         Function0 done = reason;
         Consumer onSuccess = value -> {
            if (done != null) {
               done.invoke();
            }
         };
         Consumer onError = error -> Timber.e((Throwable) error);
         single.subscribe(new ConsumerSingleObserver(onSuccess, onError));
         // With a request sent, the callback waits for the server's answer instead of running at
         // the end of this method.
         requestSent = 1;
      }

      // Local shutdown runs at once, whether or not the server was told: jobs cancelled,
      // recordings deleted, screen closed.
      session.stopping = true;
      session.cancelJobs();
      session.deleteAudioFiles();
      session.emit(new SessionClosedEvent(idle));
      // No request went out, for example with no session id or an end already sent, so the
      // callback runs now.
      if (requestSent == 0 && reason != null) {
         reason.invoke();
      }

   }

   /**
    * Ends the session locally after the server has ended it or reported it ended: hint countdown
    * stopped, missions overlay closed, thinking rows removed and one ENDED row appended.
    */
   public final void markSessionEnded() {
      this.stopping = true;
      // Same full reset of the hint countdown as stopWithReason and startRecordingTurn: both flags
      // cleared and the counter zeroed.
      DoubleRange timer = this.hintTimer;
      timer.flagA = false;
      timer.current = 0.0;
      timer.flagB = false;
      if (this.currentOutput instanceof MissionsOverlay) {
         ScaledValue autoClose = this.autoClose;
         autoClose.enabled = false;
         autoClose.offset = 0.0;
         this.currentOutput = null;
         this.emit(SessionEvents.overlayClosed);
      }

      this.transcript.removeIndicators();
      EntryStore transcript = this.transcript;
      List items = transcript.items;
      TutorEndedState marker = TutorEndedState.ENDED;
      // The contains check keeps ENDED from being appended twice when both the end callback and a
      // turn error end the session.
      if (!items.contains(marker)) {
         transcript.items = CollectionsKt.plus(transcript.items, marker);
      }

      this.emit(new TranscriptChanged(true));
      this.emit(SessionEvents.inputChanged);
   }

   public final void startCreate(FreeTalkTopic topic) {
      this.stopIntroLines();
      // Bumping the generation makes fetchTurn discard answers to requests made before this point.
      ++this.requestGeneration;
      this.draft = new FreeTalkWizard();
      this.phase = SessionPhase.CREATE;
      this.emit(SessionEvents.phaseChanged);
      this.emit(SessionEvents.draftChanged);
      // topic may be null, as onHomeLoaded passes an unmatched topic; the wizard then opens at the
      // topic step.
      if (topic != null) {
         this.selectTopic(topic);
      }

   }

   public final void startScenario(ChatScenarioSource source) {
      this.stopIntroLines();
      ++this.requestGeneration;
      this.pendingScenario = null;
      this.cardResults.remove(CardType.CONFIRM);
      // Each set mask bit keeps that field's current value, so mask 31 keeps the first five fields
      // and clears the sixth, the raw input that setRawInput writes.
      this.draft = FreeTalkWizard.copy$default(this.draft, null, null, null, null, null, null, 31);
      this.phase = SessionPhase.CONFIRM;
      // createSession emits planChanged itself, and phaseChanged follows once the phase is
      // CONFIRM.
      this.createSession(source, null);
      this.emit(SessionEvents.phaseChanged);
   }

   public final void continueChat() {
      SessionEvents inputChanged = SessionEvents.inputChanged;
      String sessionId = this.sessionId;
      // Acts only while the missions overlay is up and a session exists; otherwise a tap does
      // nothing.
      if (this.currentOutput instanceof MissionsOverlay && sessionId != null) {
         ScaledValue autoClose = this.autoClose;
         autoClose.enabled = false;
         autoClose.offset = 0.0;
         this.currentOutput = null;
         this.emit(SessionEvents.overlayClosed);
         if (this.farewellPending) {
            this.updateSilenceTimer(true);
            this.emit(inputChanged);
            return;
         }

         EntryStore transcript = this.transcript;
         List items = transcript.items;
         // The THINKING row shows the tutor is working, and updateSilenceTimer and micState hold
         // the countdown and mic while it is present.
         TutorEndedState marker = TutorEndedState.THINKING;
         if (!items.contains(marker)) {
            transcript.items = CollectionsKt.plus(transcript.items, marker);
         }

         this.emit(new TranscriptChanged(true));
         this.emit(inputChanged);
         // Clearing first drops any earlier continue request still in flight.
         CompositeDisposable silenceJobs = this.silenceJobs;
         silenceJobs.clear();
         CallbackCompletableObserver silenceTimer = this.silenceTimer;
         if (silenceTimer != null) {
            DisposableHelper.dispose(silenceTimer);
         }

         // 30.0 seconds becomes 30000 ms. SessionActions(this, 0) also handles a failed request,
         // so a timeout and an error take the same path.
         this.silenceTimer = this.schedule(30.0, new SessionActions(this, 0));
         Single request = ((RemoteSessionClient) this.repository).continueSession(sessionId).observeOn(this.uiScheduler);
         // onContinued disposes the 30 second timer, so a reply that arrives in time stops the
         // fallback from firing.
         Consumer successAdapter = reply -> this.onContinued((FreeTalkReply) reply);
         Consumer errorAdapter = error -> new SessionActions(this, 0).invoke();
         ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
         request.subscribe(observer);
         // Kept in silenceJobs so cancelJobs can cancel the request.
         silenceJobs.add(observer);
      }
   }

   public final void closeMissions() {
      if (!(this.currentOutput instanceof MissionsOverlay)) {
         return;
      }

      ScaledValue autoClose = this.autoClose;
      autoClose.enabled = false;
      autoClose.offset = 0.0;
      // The trigger is read before the overlay is cleared because the close path depends on how
      // the overlay was opened.
      boolean backButton = this.planLead == MissionsTrigger.BACK_BUTTON;
      this.currentOutput = null;
      this.emit(SessionEvents.overlayClosed);
      // A farewell close logs "completed". The "exit" log that stopWithReason tries next finds the
      // start time cleared and logs nothing.
      if (!backButton && this.planLead == MissionsTrigger.FAREWELL) {
         this.logSessionEnd("completed");
      }

      if (backButton) {
         // A back-button close ends at once through stopSession with mask 3: exit, USER_STOP and
         // no callback.
         stopSession(this, null, 3);
         return;
      }

      // Other triggers end with USER_STOP through stopWithReason, which waits for the server
      // before markSessionEnded.
      this.stopWithReason(EndReason.USER_STOP);
   }

   public final void selectSuggestion(Suggestion2 suggestion) {
      Intrinsics.checkNotNullParameter(suggestion, "suggestion");
      // Ignored while a scenario request is starting. The header is filled from the suggestion
      // before the scenario exists.
      if (!this.starting) {
         this.sessionSummary = new ScenarioHeader(suggestion.getTitle(), suggestion.getLevel());
         this.autoPlay = "suggested";
         this.startScenario(new ChatScenarioSource.Suggestion(suggestion.getId()));
      }
   }

   public final void playLine(LeadType key, boolean slow) {
      Intrinsics.checkNotNullParameter(key, "key");
      GreetingMessage line = this.lineFor(key);
      if (line != null) {
         String audioUrl = line.getAudioUrl();
         // A slow replay needs ready; a normal tap plays whenever the line has audio.
         if (audioUrl != null && (!slow || this.ready)) {
            String id = key.audioId();
            TargetAdapter player = this.audioPlayer;
            // A normal tap on the line already playing stops it, so the same control toggles play
            // and stop; slow replays skip that check and play.
            if (!slow) {
               player.getClass();
               Intrinsics.checkNotNullParameter(id, "id");
               if (Intrinsics.areEqual(((AudioPlayer) player.target).getCurrentId(), id)) {
                  ((AudioPlayer) player.target).stop(id);
                  return;
               }
            }

            ((AudioPlayer) player.target).play(new TutorAudio(id, audioUrl), null);
         }
      }

   }

   public final void playUserRecording(String turnId) {
      Intrinsics.checkNotNullParameter(turnId, "turnId");
      File file = (File) this.audioFiles.get(turnId);
      if (file != null) {
         // Listening back counts as activity, so the silence countdown starts over if it is
         // running.
         this.resetSilenceTimer();
         // Example: turn "t-3f9a…" plays under "user-t-3f9a…", which keeps it apart from tutor
         // audio ids in the shared player.
         String playbackId = "user-" + turnId;
         TargetAdapter player = this.audioPlayer;
         player.getClass();
         AudioPlayer engine = (AudioPlayer) player.target;
         Intrinsics.checkNotNullParameter(playbackId, "id");
         // Tapping the recording that is playing stops it instead of restarting it.
         if (Intrinsics.areEqual(engine.getCurrentId(), playbackId)) {
            engine.stop(playbackId);
         } else {
            String uri = file.toURI().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            engine.play(new TutorAudio(playbackId, uri), null);
         }
      }
   }

   public final void requestTurnFeedback(String id) {
      SessionTurn turn = this.transcript.findSessionTurn(id);
      // Only turns still PENDING and known to the server by serverTurnId are fetched; the result
      // comes back through onTurnFeedback.
      if (turn != null && turn.evaluation == PendingEvaluation.PENDING) {
         String sessionId = this.sessionId;
         if (sessionId != null) {
            String serverTurnId = turn.serverTurnId;
            if (serverTurnId != null) {
               this.turnManager.load(sessionId, serverTurnId);
            }
         }
      }

   }

   /**
    * version counts attempts, starting at 0 from finishSession; startedAt is the first attempt's
    * clock time and bounds the retries.
    */
   public final void fetchSummary(int version, long startedAt, String sessionId) {
      CompositeDisposable jobs = this.suggestionJobs;
      RemoteSessionClient repository = (RemoteSessionClient) this.repository;
      repository.getClass();
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Single request = repository.api.getSummary(sessionId).map(FreetalkSession::data);
      FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(9);
      Function mapperAdapter = mapper::invoke;
      Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
      Consumer successAdapter = state -> this.onSummary((SummaryState) state, version, startedAt, sessionId);
      // Network errors go through the same retry path as an empty summary, so both stop at the
      // same two-minute deadline.
      Consumer errorAdapter = error -> this.scheduleSummaryRetry(version, startedAt, sessionId);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      single.subscribe(observer);
      // suggestionJobs is disposed and replaced by cancelJobs, which stops polling when a session
      // is reset or stopped.
      jobs.add(observer);
   }

   public final void reuseScenario() {
      FreeTalkScenario scenario = this.pendingScenario;
      if (scenario != null && !this.starting) {
         // The previous chat's jobs, files and transcript are dropped before the same scenario is
         // requested again.
         this.resetSession();
         this.sessionSummary = new ScenarioHeader(scenario.getTitle(), scenario.getDifficulty().getLevel());
         this.pendingScenario = null;
         this.cardResults.remove(CardType.CONFIRM);
         ++this.requestGeneration;
         this.phase = SessionPhase.CONFIRM;
         // The scenario's own difficulty key is sent, so the reused scenario keeps its level.
         this.createSession(new ChatScenarioSource.Reuse(scenario.getId()), scenario.getDifficulty().getKey());
         this.emit(SessionEvents.phaseChanged);
      }

   }

   public final void handleBlock(TutorBlock block, boolean showTimer, FreeTalkErrorCode timerKind) {
      Intrinsics.checkNotNullParameter(block, "block");
      // showTimer is passed through to TutorUi.resolveBlockState. handleTurnError passes true;
      // start and hint failures pass false.
      BlockOutcome action = TutorUi.resolveBlockState(block, showTimer);
      if (action instanceof PopupOutcome) {
         this.showOverlay(new BlockOverlay(((PopupOutcome) action).getEvent()));
         return;
      }

      if (action instanceof ToastEvent3) {
         // The toast's kind is mapped by enum name, so FreeTalkErrorCode must declare a constant
         // with the same name or valueOf throws IllegalArgumentException.
         this.emit(new ErrorEvent(FreeTalkErrorCode.valueOf(((ToastEvent3) action).kind.name())));
         return;
      }

      if (action.equals(SimpleOutcome.DISABLED)) {
         ((AudioPlayer) this.audioPlayer.target).stop();
         this.emit(SessionEvents.recordingCancelled);
         this.emit(SessionEvents.audioStopped);
         return;
      }

      // Only UNAVAILABLE and NONE reach the timer error. Any other unhandled action is rejected by the
      // throw.
      if (!action.equals(SimpleOutcome.UNAVAILABLE) && !action.equals(SimpleOutcome.NONE)) {
         throw new NoWhenBranchMatchedException();
      }

      // A null timerKind, as handleTurnError and onHintFailed pass, shows nothing for UNAVAILABLE
      // and NONE.
      if (timerKind != null) {
         this.emit(new ErrorEvent(timerKind));
      }

   }

   public final void dismissBlock(ScreenEvent trigger) {
      FreeTalkOverlay output = this.currentOutput;
      BlockOverlay overlay;
      if (output instanceof BlockOverlay) {
         overlay = (BlockOverlay) output;
      } else {
         overlay = null;
      }

      // Only a dismissal for the overlay actually shown counts; a stale or different trigger
      // leaves everything as it is.
      if (overlay != null && overlay.trigger == trigger) {
         this.currentOutput = null;
         int ordinal = trigger.ordinal();
         // Trigger ordinals follow ScreenEvent's declaration order. 3 ends the session for
         // quota, 2 and 5 also close the screen when not yet chatting, and any other trigger only
         // refreshes input.
         if (ordinal != 2) {
            if (ordinal == 3) {
               this.endForQuota();
               this.emit(SessionEvents.inputChanged);
               return;
            }

            if (ordinal != 5) {
               this.emit(SessionEvents.inputChanged);
               return;
            }
         }

         if (this.phase != SessionPhase.CHAT) {
            // Before the chat starts, these blocks close the whole screen; during a chat only the
            // overlay goes.
            this.emit(new SessionClosedEvent(false));
         }

         this.emit(SessionEvents.inputChanged);
      }

   }

   public final void cancelRecording() {
      // Acts only while recording; the row added by startRecordingTurn is removed.
      if (this.recording) {
         this.recording = false;
         String turnId = this.pendingEndReason;
         if (turnId != null) {
            this.transcript.removeById(turnId);
         }

         this.pendingEndReason = null;
         // true restarts the silence countdown from zero, if the chat is idle enough for it to
         // run.
         this.updateSilenceTimer(true);
         this.emit(new TranscriptChanged(false));
         this.emit(SessionEvents.inputChanged);
      }

   }

   public final void reload() {
      // Clears the pending reload and returns to LOADING before the home request goes out again.
      this.reloadPending = false;
      this.phase = SessionPhase.LOADING;
      this.emit(SessionEvents.phaseChanged);
      this.loadHome();
   }

   public final void deleteAudioFiles() {
      LinkedHashMap files = this.audioFiles;
      // Each file is deleted from disk and the map cleared. audioBytes is left for resetSession to
      // clear.
      Iterator iterator = files.values().iterator();

      while(iterator.hasNext()) {
         ((File) iterator.next()).delete();
      }

      files.clear();
   }

   public final void resetSession() {
      // Stops timers, requests and audio before the state they write to is replaced.
      this.cancelJobs();
      this.deleteAudioFiles();
      this.audioBytes.clear();
      this.expandedTurns.clear();
      this.seenTurns.clear();
      this.pendingCorrections.clear();
      // A new transcript and mission state replace the old ones outright, so late results refer to
      // turns that no longer exist.
      this.transcript = new EntryStore();
      this.missionState = new MissionProgressState();
      this.stopping = false;
      this.idleExitSent = false;
      this.recording = false;
      this.pendingEndReason = null;
      this.continueMode = ChatNextStep.CONTINUE_CHAT;
      this.quotaWarned = false;
      this.mode = CoordinatorScrollBehavior.SNAP_ON_SCROLL;
      this.hintBlocked = false;
      this.farewellPending = false;
      this.currentOutput = null;
      // With no session id, end requests, hints, uploads and summary polling are skipped until a
      // new session starts.
      this.sessionId = null;
      // Rebuilt from the current limits so the new session's countdowns start fresh.
      this.hintTimer = new DoubleRange(this.config.limits.getFreetalkSilentPromptSec(), this.config.limits.getFreetalkIdleTimeoutSec());
      this.autoClose = new ScaledValue(this.config.limits.getFreetalkP11AutoCloseSec());
   }

   // Gives up polling two minutes after the first request and shows a local summary.
   public final void scheduleSummaryRetry(int version, long generatedAt, String sessionId) {
      // Example: with the first request at clock 10000, a failure at 129999 retries in one second,
      // and one at 130000 shows the local summary.
      if (((Number) this.clock.invoke()).longValue() - generatedAt >= 120000L) {
         this.showFallbackSummary();
         return;
      }

      // schedule(1.0) waits 1000 ms; the retry asks with version + 1 and the same start time.
      this.suggestionJobs.add(this.schedule(1.0, () -> {
         this.fetchSummary(version + 1, generatedAt, sessionId);
         return Unit.INSTANCE;
      }));
   }

   public final void setSituation(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // Trimmed, then cut to 200 characters. Whitespace-only input becomes empty and is ignored,
      // as is input before a topic is chosen.
      String situation = StringsKt.take(StringsKt.trim(text).toString(), 200);
      if (situation.length() != 0 && this.draft.topicKey != null) {
         // Mask 27 keeps topic key, name, difficulty and situations, replaces the situation and
         // clears the raw input.
         this.draft = FreeTalkWizard.copy$default(this.draft, null, null, situation, null, null, null, 27);
         this.emit(SessionEvents.draftChanged);
      }

   }

   public final void selectTopic(FreeTalkTopic topic) {
      Intrinsics.checkNotNullParameter(topic, "topic");
      // Mask 28 sets the topic key and name, keeps situation, difficulty and situations, and
      // clears the raw input.
      this.draft = FreeTalkWizard.copy$default(this.draft, topic.getKey(), topic.getName(), null, null, null, null, 28);
      // loadSituations then marks situations as loading and fetches the new topic's list.
      this.loadSituations(topic.getKey());
   }

   public final void uploadRecording(String turnId) {
      String sessionId = this.sessionId;
      // Needs a session, the turn's row and its recorded bytes; if any is missing, nothing is
      // sent.
      if (sessionId != null) {
         SessionTurn turn = this.transcript.findSessionTurn(turnId);
         if (turn != null) {
            byte[] audio = (byte[]) this.audioBytes.get(turnId);
            if (audio != null) {
               String clientTurnId = turn.clientTurnId;
               RemoteSessionClient repository = (RemoteSessionClient) this.repository;
               repository.getClass();
               Intrinsics.checkNotNullParameter(clientTurnId, "clientTurnId");
               // PROCESSING makes hasPendingUserTurn true, which dims the mic and holds the
               // silence countdown until the turn resolves or fails.
               this.transcript.updateUserTurn(turnId, it -> ((SessionTurn) it).withKind(ReplyKind.PROCESSING));
               this.emit(new TranscriptChanged(false));
               // The upload is an Observable of streamed events: the transcript first, then the
               // turn result, each handled by onTurnEvent.
               Observable upload = repository.uploadTurn(sessionId, clientTurnId, audio).observeOn(this.uiScheduler);
               Consumer successAdapter = event -> this.onTurnEvent(turnId, (SpeakingState) event);
               Consumer errorAdapter = error -> this.handleTurnError(SessionFailure.Companion.from((Throwable) error), turnId);
               // Completion needs no handling because the Done event has already done the work.
               LambdaObserver observer = new LambdaObserver(successAdapter, errorAdapter, Functions.EMPTY_ACTION, Functions.emptyConsumer());
               upload.subscribe(observer);
               // Kept in translationJobs so cancelJobs stops a stream in flight.
               this.translationJobs.add(observer);
            }
         }
      }

   }

   public final GreetingMessage lineFor(LeadType key) {
      Intrinsics.checkNotNullParameter(key, "key");
      FreeTalkEntry data = this.scenarioData;
      GreetingMessage picked = null;
      // Without home data no line exists, and every caller treats null as nothing to play or
      // translate.
      if (data == null) {
         return null;
      }

      // The cases follow LeadType's declaration order. Adding a LeadType without a case here
      // reaches the throw.
      switch(key.ordinal()) {
      case 0:
         return data.getIntro();
      case 1:
         return data.getLines().getSuggestLead();
      case 2:
         return data.getLines().getRecentLead();
      case 3:
         return data.getLines().getAskTopic();
      case 4:
         return data.getLines().getTopicUnknown();
      case 5:
         return data.getLines().getAskSituation();
      case 6:
         return data.getLines().getAskDifficulty();
      case 7:
         // Keeps the plan lead picked for this session while it is still offered.
         GreetingMessage current = this.planLeadLine;
         if (current != null) {
            if (data.getLines().getPlanLeadSet().contains(current)) {
               picked = current;
            }

            if (picked != null) {
               return picked;
            }
         }

         // Otherwise the entry's default plan lead is used.
         return data.getLines().getPlanLead();
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   public final void setCardState(TranslationState state, CardType card) {
      // The state is stored first so the event's receivers read the new value.
      this.cardResults.put(card, state);
      int ordinal = card.ordinal();
      FreetalkEvent event;
      // Card ordinals 0 and 1 refresh the cards, 2 the plan, 3 the transcript; any other ordinal
      // throws.
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               throw new NoWhenBranchMatchedException();
            }

            event = new TranscriptChanged(false);
         } else {
            event = SessionEvents.planChanged;
         }
      } else {
         event = SessionEvents.cardsChanged;
      }

      this.emit(event);
   }

   public final void handleStartError(Throwable err) {
      // SessionFailure.Companion.from classifies the raw error; only Blocked failures get
      // block-specific handling.
      SessionFailure error = SessionFailure.Companion.from(err);
      if (error instanceof SessionFailure.Blocked) {
         TutorBlock block = ((SessionFailure.Blocked) error).getBlock();
         FreeTalkErrorCode rateLimited = FreeTalkErrorCode.T1_RATE_LIMITED;
         // Mask 2 leaves bit 4 clear, so an unhandled block outcome shows GENERAL_ERROR.
         showError(this, block, 2);
         return;
      }

      this.emit(new ErrorEvent(FreeTalkErrorCode.GENERAL_ERROR));
   }

   public final void showMissions(MissionsTrigger mode) {
      // Missions open only during an active chat with no other overlay shown.
      if (this.isChatActive() && this.currentOutput == null) {
         this.planLead = mode;
         // The screen is told to stop recording, and a recording row in progress is removed.
         this.emit(SessionEvents.recordingCancelled);
         if (this.recording) {
            this.cancelRecording();
         }

         ScaledValue autoClose = this.autoClose;
         // The auto-close countdown starts from zero each time the overlay opens.
         autoClose.offset = 0.0;
         autoClose.enabled = true;
         Iterable missions = this.missionState.getMissions();
         ArrayList open = new ArrayList();
         // Only unfinished missions are listed. Example: A done, B and C open gives the labels B
         // and C.
         for (Object item : missions) {
            if (!((FreeTalkMission) item).getDone()) {
               open.add(item);
            }
         }

         ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(open, 10));
         for (FreeTalkMission mission : (ArrayList<FreeTalkMission>) open) {
            labels.add(mission.getLabel());
         }

         this.showOverlay(new MissionsOverlay(labels));
      }

   }

   public final CallbackCompletableObserver schedule(double seconds, Function0 action) {
      // Seconds become rounded milliseconds: 1.5 gives 1500 and 30.0 gives 30000.
      Completable timer = Completable.timer(MathKt.roundToLong(seconds * 1000), TimeUnit.MILLISECONDS, this.timerScheduler);
      // The returned observer is also the disposable; callers keep it to cancel the timer before
      // it fires.
      CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, action::invoke);
      timer.subscribe(observer);
      return observer;
   }

   public final void showOverlay(FreeTalkOverlay output) {
      // Replaces any overlay already shown.
      this.currentOutput = output;
      // false does not restart the countdown. With an overlay now set, updateSilenceTimer stops
      // it, or resets it fully while recording or stopping.
      this.updateSilenceTimer(false);
      this.emit(new OverlayEvent(output));
      this.emit(SessionEvents.inputChanged);
   }

   public final void addTutorReply(FreeTalkReply result, ReplyIntent mode) {
      // The reply is blurred if autoTranslate is on, with no sentences yet and the intent it
      // arrived with.
      ReplyContent reply = new ReplyContent(result, result.getTranslation(), this.config.autoTranslate, false, false, CollectionsKt.emptyList(), mode);
      this.transcript.add(reply);
      this.emit(new TranscriptChanged(true));
      FreeTalkContext config = this.config;
      // A translation is fetched only when auto-translate is on, the explanation language is not
      // English and the reply carries none.
      if (config.autoTranslate && !Intrinsics.areEqual(config.explainLang, "en") && reply.translation == null) {
         this.translateReply(reply.id);
      }

      // Playback starts right after the row is added; a reply without audio finishes at once.
      this.playReply(reply);
   }

   public final void setRawInput(String rawText) {
      // Mask 31 keeps the wizard fields and replaces only the raw input, cut to 200 characters.
      this.draft = FreeTalkWizard.copy$default(this.draft, null, null, null, null, null, StringsKt.take(rawText, 200), 31);
      this.emit(SessionEvents.draftChanged);
   }

   public final String audioIdFor(String turnId, FreeTalkStreamSentence av) {
      // Returns null when audio is off, the streamed reply is muted, or the sentence has no audio
      // path.
      if (this.ready) {
         StreamingReply cache = this.pendingCache;
         if ((cache == null || !cache.muted) && av.getAudioPath() != null) {
            // Example: turn "t-ab" with sentence index 2 gives "t-ab#2".
            return turnId + "#" + av.getIndex();
         }
      }

      return null;
   }

   public final void playReply(ReplyContent turn) {
      ReplyIntent mode = turn.intent;
      String replyId = turn.id;
      this.replyMode = mode;
      String audioPath = turn.data.getAudioPath();
      // Without ready or an audio path, the reply counts as finished at once through
      // onReplyFinished(null).
      if (this.ready && audioPath != null) {
         this.pendingReplyId = replyId;
         this.updateSilenceTimer(false);
         // Any earlier reply's timeout is cancelled so only the newest reply can time out.
         CallbackCompletableObserver audioTimeout = this.audioTimeout;
         if (audioTimeout != null) {
            DisposableHelper.dispose(audioTimeout);
         }

         // If the player never reports the end, the reply finishes after 60000 ms. The player's
         // callback and this timer both call onReplyFinished(replyId), and the first clears
         // pendingReplyId, so the later one does nothing.
         this.audioTimeout = this.schedule(60.0, () -> {
            this.onReplyFinished(replyId);
            return Unit.INSTANCE;
         });
         this.emit(SessionEvents.inputChanged);
         Function0 onPlayed = () -> {
            this.onReplyFinished(replyId);
            return Unit.INSTANCE;
         };
         ((AudioPlayer) this.audioPlayer.target).play(new TutorAudio(replyId, audioPath), onPlayed);
         return;
      }

      // null is accepted unconditionally by onReplyFinished, so the next step runs at once.
      this.onReplyFinished(null);
   }

   public final void finishSession() {
      // Ends the chat and shows the summary: the hint countdown stops, the missions overlay closes
      // and a placeholder summary row appears.
      this.stopping = true;
      DoubleRange timer = this.hintTimer;
      timer.flagA = false;
      timer.current = 0.0;
      timer.flagB = false;
      boolean missionsShown = this.currentOutput instanceof MissionsOverlay;
      String level = null;
      if (missionsShown) {
         ScaledValue autoClose = this.autoClose;
         autoClose.enabled = false;
         autoClose.offset = 0.0;
         this.currentOutput = null;
         this.emit(SessionEvents.overlayClosed);
      }

      this.transcript.removeIndicators();
      // Forgets the summary card's translation state, since that text will be replaced.
      this.cardResults.remove(CardType.SUMMARY);
      EntryStore transcript = this.transcript;
      SummaryState placeholder = SummaryState.Empty.INSTANCE;
      String title = this.topic;
      FreeTalkScenario scenario = this.pendingScenario;
      if (scenario != null) {
         FreeTalkDifficulty difficulty = scenario.getDifficulty();
         if (difficulty != null) {
            level = difficulty.getLevel();
         }
      }

      // A placeholder Empty summary with the topic title and the pending scenario's level shows
      // until polling returns.
      transcript.setSummary(new FreeTalkSummaryBlock(placeholder, title, level));
      this.emit(new TranscriptChanged(true));
      this.emit(SessionEvents.inputChanged);
      String sessionId = this.sessionId;
      // Without a session id the placeholder stays, since nothing can be fetched.
      if (sessionId == null) {
         return;
      }

      // Polling starts at version 0, and this clock reading starts the two-minute retry window.
      this.fetchSummary(0, ((Number) this.clock.invoke()).longValue(), sessionId);
   }

   public final void onReplyFinished(String replyId) {
      // A null id always proceeds. An id that is not the current reply's means a late callback
      // from a finished reply and is ignored.
      if (replyId == null || Intrinsics.areEqual(replyId, this.pendingReplyId)) {
         CallbackCompletableObserver audioTimeout = this.audioTimeout;
         if (audioTimeout != null) {
            DisposableHelper.dispose(audioTimeout);
         }

         this.audioTimeout = null;
         this.pendingReplyId = null;
         // continueMode is read and reset before branching, so anything the branch triggers sees
         // CONTINUE_CHAT.
         ChatNextStep continuation = this.continueMode;
         this.continueMode = ChatNextStep.CONTINUE_CHAT;
         int ordinal = continuation.ordinal();
         // The branches follow ChatNextStep's declaration order: 0 continues chatting, 1 opens
         // the missions overlay as a farewell, 2 completes and shows the summary, and 3 ends the
         // session as an exit. Reordering that enum changes this behaviour.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw new NoWhenBranchMatchedException();
                  }

                  this.logSessionEnd("exit");
                  // The exit ends locally without a server request.
                  this.markSessionEnded();
               } else {
                  this.stopping = true;
                  this.logSessionEnd("completed");
                  // completed makes onDone run at most once even if completion is reached twice.
                  if (!this.completed) {
                     this.completed = true;
                     SwitchSupplier2 onDone = this.onDone;
                     if (onDone != null) {
                        onDone.invoke();
                     }
                  }

                  this.finishSession();
               }
            } else {
               this.showMissions(MissionsTrigger.FAREWELL);
            }
         } else if (this.quotaWarned && this.isChatActive() && this.currentOutput == null) {
            this.showOverlay(new BlockOverlay(ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION));
         } else {
            // After a SILENT reply the countdown only resumes from where it was; otherwise it
            // restarts from zero.
            this.updateSilenceTimer(this.replyMode != ReplyIntent.SILENT);
         }

         this.emit(SessionEvents.inputChanged);
      }
   }

   public final void endSession(String sessionId, EndReason reason, int attempt, Function0 retry) {
      Single request = ((RemoteSessionClient) this.repository).endSession(sessionId, reason).observeOn(this.uiScheduler);
      // Despite its name, retry is the completion callback: it runs once the server answers.
      Consumer successAdapter = value -> retry.invoke();
      // A failed end request is sent again up to twice; then the session ends here all the same.
      Consumer errorAdapter = error -> {
         // Example: attempts 0 and 1 fail and are retried, attempt 2 fails and the callback runs,
         // so at most three requests go out.
         if (attempt < 2) {
            this.endSession(sessionId, reason, attempt + 1, retry);
         } else {
            retry.invoke();
         }
      };
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      request.subscribe(observer);
      // Kept in ttsJobs, which cancelJobs does not clear, so the end request outlives a reset.
      this.ttsJobs.add(observer);
   }

   public final void stopIntroLines() {
      this.introStopped = true;
      // Each home lead line is stopped by its audio id so it does not talk over the wizard or
      // chat.
      for (LeadType line : CollectionsKt.listOf(new LeadType[]{LeadType.RECENT_LEAD, LeadType.SUGGEST_LEAD, LeadType.INTRO})) {
         ((AudioPlayer) this.audioPlayer.target).stop(line.audioId());
      }

   }

   public final void cancelJobs() {
      this.translationJobs.clear();
      this.silenceJobs.clear();
      CallbackCompletableObserver silenceTimer = this.silenceTimer;
      if (silenceTimer != null) {
         DisposableHelper.dispose(silenceTimer);
      }

      this.silenceTimer = null;
      this.hintJobs.clear();
      this.prefetchJobs.clear();
      LambdaObserver idleTimer = this.idleTimer;
      if (idleTimer != null) {
         DisposableHelper.dispose(idleTimer);
      }

      this.idleTimer = null;
      CallbackCompletableObserver audioTimeout = this.audioTimeout;
      if (audioTimeout != null) {
         DisposableHelper.dispose(audioTimeout);
      }

      this.audioTimeout = null;
      // A disposed CompositeDisposable disposes anything added to it later, so it is replaced
      // instead of cleared.
      this.suggestionJobs.dispose();
      this.suggestionJobs = new CompositeDisposable();
      // Pending turn evaluations are cancelled as well.
      this.turnManager.cancelAll();
      // Without a current reply id, any late player or timeout callback is ignored by
      // onReplyFinished.
      this.pendingReplyId = null;
      this.pendingCache = null;
      ((AudioPlayer) this.audioPlayer.target).stop();
   }

   public final void stopWithReason(EndReason reason) {
      String sessionId = this.sessionId;
      // A session is ended at most once, since idleExitSent is shared with stopSession. The cases
      // follow EndReason's order: BACKGROUND and IDLE both log "idle".
      if (sessionId != null && !this.idleExitSent) {
         String endReason;
         // The switch uses ordinal + 1, so cases 1 to 4 stand for ordinals 0 to 3.
         switch(reason.ordinal() + 1) {
         case 1:
         case 2:
            endReason = "idle";
            break;
         case 3:
            endReason = "quota";
            break;
         case 4:
            endReason = "exit";
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         this.logSessionEnd(endReason);
         this.idleExitSent = true;
         // stopping makes isChatActive false right away, so the mic and hints shut before the
         // server answers.
         this.stopping = true;
         DoubleRange timer = this.hintTimer;
         timer.flagA = false;
         timer.current = 0.0;
         timer.flagB = false;
         ScaledValue autoClose = this.autoClose;
         autoClose.enabled = false;
         autoClose.offset = 0.0;
         this.emit(SessionEvents.recordingCancelled);
         if (this.recording) {
            this.cancelRecording();
         }

         // Clearing the reply id makes the player's end callback a no-op before all audio is
         // stopped.
         this.pendingReplyId = null;
         ((AudioPlayer) this.audioPlayer.target).stop();
         this.emit(SessionEvents.inputChanged);
         // markSessionEnded runs after the server answers or after the third failed attempt.
         this.endSession(sessionId, reason, 0, () -> {
            this.markSessionEnded();
            return Unit.INSTANCE;
         });
      }

   }

   public final String translated(String text, CardType card) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(card, "card");
      TranslationState state = this.cardState(card);
      // The translation is returned only when the card shows translations and the text is cached;
      // otherwise the English text is.
      if (state != null && state == TranslationState.TRANSLATED) {
         String translation = (String) this.translations.get(text);
         if (translation != null) {
            return translation;
         }
      }

      return text;
   }

   public final void submitText(String text, LinkedHashMap contextItems) {
      Intrinsics.checkNotNullParameter(text, "text");
      String trimmed = StringsKt.trim(text).toString();
      // Empty input, or input while a scenario request is starting, is ignored.
      if (trimmed.length() != 0 && !this.starting) {
         int ordinal = this.phase.ordinal();
         Object currentKey = null;
         // Phase ordinal 2 feeds the wizard and ordinal 3 the confirm step; any other phase
         // ignores typed text.
         if (ordinal != 2) {
            if (ordinal == 3) {
               // On the confirm card, text naming a different difficulty re-creates the scenario;
               // anything else is kept as raw input.
               DifficultyKey key = DifficultyDetector.detectDifficulty(trimmed, this.difficultyOptions(), contextItems);
               if (key != null) {
                  String wire = key.getWire();
                  FreeTalkScenario scenario = this.pendingScenario;
                  if (scenario != null) {
                     FreeTalkDifficulty difficulty = scenario.getDifficulty();
                     if (difficulty != null) {
                        currentKey = difficulty.getKey();
                     }
                  }

                  // A difficulty equal to the scenario's current wire key is not a change, so the
                  // text is kept as raw input.
                  if (!Intrinsics.areEqual(wire, currentKey)) {
                     this.draft = FreeTalkWizard.copy$default(this.draft, null, null, null, null, null, null, 31);
                     this.changeDifficulty(key);
                     return;
                  }
               }

               this.setRawInput(trimmed);
               return;
            }
         } else {
            FreeTalkWizard draft = this.draft;
            // Branch 0 matches a topic, 1 stores the situation and 2 detects a difficulty; these
            // line up with DraftStep's declaration order.
            int step = (draft.topicKey == null ? DraftStep.TOPIC : draft.situationText == null ? DraftStep.SITUATION : DraftStep.DIFFICULTY).ordinal();
            if (step == 0) {
               List items = null;
               FreeTalkEntry data = this.scenarioData;
               if (data != null) {
                  items = data.getTopics();
               }

               if (items == null) {
                  items = CollectionsKt.emptyList();
               }

               // Text that matches none of the entry's topics is kept as raw input.
               FreeTalkTopic topic = (FreeTalkTopic) TopicMatcher.match(trimmed, items, new FreeTalkResponseMapper(18), new FreeTalkResponseMapper(19));
               if (topic != null) {
                  this.selectTopic(topic);
                  return;
               }

               this.setRawInput(trimmed);
               return;
            }

            if (step == 1) {
               this.setSituation(trimmed);
               return;
            }

            if (step != 2) {
               throw new NoWhenBranchMatchedException();
            }

            // Once a difficulty is set, more text at this step is ignored.
            if (this.draft.difficultyKey == null) {
               DifficultyKey key = DifficultyDetector.detectDifficulty(trimmed, this.difficultyOptions(), contextItems);
               if (key != null) {
                  this.selectDifficulty(key);
                  return;
               }

               this.setRawInput(trimmed);
            }
         }
      }

   }

   public final TranslationState cardState(CardType card) {
      Intrinsics.checkNotNullParameter(card, "card");
      // With English as the explanation language there is nothing to translate, and the null
      // result makes toggleTranslation ignore the tap.
      if (!Intrinsics.areEqual(this.config.explainLang, "en")) {
         TranslationState state = (TranslationState) this.cardResults.get(card);
         return state == null ? TranslationState.ENGLISH : state;
      }

      return null;
   }

   public final void showFallbackSummary() {
      // The local summary has only mission counts from missionState; every other field is null.
      int done = this.missionState.countDone();
      int total = this.missionState.getCompletedCount();
      FreeTalkSummary summary = new FreeTalkSummary(done, total, null, null, null, null, null, null);
      EntryStore transcript = this.transcript;
      SummaryState.Done content = new SummaryState.Done(summary);
      String title = this.topic;
      FreeTalkScenario scenario = this.pendingScenario;
      FreeTalkDifficulty difficulty;
      String level;
      // The level comes from the pending scenario's difficulty when there is one.
      if (scenario != null && (difficulty = scenario.getDifficulty()) != null) {
         level = difficulty.getLevel();
      } else {
         level = null;
      }

      transcript.setSummary(new FreeTalkSummaryBlock(content, title, level));
      this.emit(new TranscriptChanged(true));
   }

   public final void changeDifficulty(DifficultyKey key) {
      Intrinsics.checkNotNullParameter(key, "key");
      ChatScenarioSource source = this.difficultySource;
      if (source != null) {
         FreeTalkScenario scenario = this.pendingScenario;
         // Nothing happens without a source, without a pending scenario, if the key equals its
         // current one, or while starting.
         if (scenario != null && !Intrinsics.areEqual(scenario.getDifficulty().getKey(), key.getWire()) && !this.starting) {
            String title = scenario.getTitle();
            DifficultyOption match = null;
            for (Object option : this.difficultyOptions()) {
               if (((DifficultyOption) option).key == key) {
                  match = (DifficultyOption) option;
                  break;
               }
            }

            // The header takes the title and the CEFR level of the new option; the level is null
            // if config lists none.
            String cefr = match != null ? match.cefr : null;
            this.sessionSummary = new ScenarioHeader(title, cefr);
            this.draft = FreeTalkWizard.copy$default(this.draft, null, null, null, null, null, null, 31);
            // With confirmShown set, createSession keeps the plan lead already chosen, and the
            // confirm card is no longer translated.
            this.confirmShown = true;
            this.createSession(source, key.getWire());
         }
      }

   }

   public final void toggleTranslation(CardType card, Function1 text) {
      Intrinsics.checkNotNullParameter(card, "card");
      TranslationState state = this.cardState(card);
      // Ignored when translation is not offered, while it is already running, or on the confirm
      // card after a difficulty change.
      if (state != null && state != TranslationState.TRANSLATING && (card != CardType.CONFIRM || !this.confirmShown)) {
         // Turning translation off needs no request; cached texts stay for next time.
         if (state == TranslationState.TRANSLATED) {
            this.setCardState(TranslationState.ENGLISH, card);
            return;
         }

         ArrayList texts = new ArrayList();
         LeadType line = card.line;
         // A lead line with its own translation needs no request. For one without, its text or the
         // caller's fallback text is queued.
         if (line != null) {
            GreetingMessage voiceLine = this.lineFor(line);
            if ((voiceLine != null ? voiceLine.getTranslation() : null) == null) {
               GreetingMessage fallbackLine = this.lineFor(line);
               String lineText;
               if (fallbackLine == null || (lineText = fallbackLine.getText()) == null) {
                  lineText = (String) text.invoke(line);
               }

               texts.add(lineText);
            }
         }

         int ordinal = card.ordinal();
         Iterable candidates;
         collect: {
            // Ordinal 0 takes the first recent entry's title, 1 each suggestion's title and topic
            // label, 2 the pending scenario's texts, 3 the summary feedback.
            if (ordinal != 0) {
               candidates = CollectionsKt.emptyList();
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                     }

                     // The summary card only translates the summary feedback.
                     FreeTalkSummaryBlock summaryItem = this.transcript.findSummaryBlock();
                     SummaryState content;
                     if (summaryItem != null) {
                        content = summaryItem.state;
                     } else {
                        content = null;
                     }

                     SummaryState.Done readySummary;
                     if (content instanceof SummaryState.Done) {
                        readySummary = (SummaryState.Done) content;
                     } else {
                        readySummary = null;
                     }

                     if (readySummary == null) {
                        // With no finished summary there is nothing to translate, and the empty
                        // candidates mark the card translated.
                        break collect;
                     }

                     FreeTalkSummary summary = readySummary.getSummary();
                     Intrinsics.checkNotNullParameter(summary, "summary");
                     String comment = summary.getComment();
                     FeedbackBlock feedback;
                     // Feedback is chosen in order: the comment, else the mistakes if there are
                     // any, else the encouragement.
                     if (comment != null) {
                        feedback = new CommentFrame(comment);
                     } else {
                        FreeTalkCommonMistakes commonMistakes = summary.getCommonMistakes();
                        if (commonMistakes != null) {
                           if (!commonMistakes.getItems().isEmpty()) {
                              feedback = new MistakesFrame(commonMistakes.getItems());
                           } else {
                              String encouragement = commonMistakes.getEncouragement();
                              if (encouragement != null) {
                                 feedback = new EncouragementFrame(encouragement);
                              } else {
                                 feedback = null;
                              }
                           }
                        } else {
                           feedback = null;
                        }
                     }

                     Iterable feedbackTexts;
                     if (feedback != null) {
                        if (feedback instanceof CommentFrame) {
                           feedbackTexts = CollectionsKt.listOf(((CommentFrame) feedback).text);
                        } else if (feedback instanceof EncouragementFrame) {
                           feedbackTexts = CollectionsKt.listOf(((EncouragementFrame) feedback).text);
                        } else {
                           if (!(feedback instanceof MistakesFrame)) {
                              throw new NoWhenBranchMatchedException();
                           }

                           Iterable mistakes = ((MistakesFrame) feedback).items;
                           ArrayList patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(mistakes, 10));
                           for (FreeTalkMistake mistake : (Iterable<FreeTalkMistake>) mistakes) {
                              patterns.add(mistake.getPattern());
                           }

                           feedbackTexts = patterns;
                        }
                     } else {
                        feedbackTexts = null;
                     }

                     if (feedbackTexts != null) {
                        candidates = feedbackTexts;
                     }

                     ArrayList nonEmpty = new ArrayList();
                     for (Object item : candidates) {
                        if (((String) item).length() > 0) {
                           nonEmpty.add(item);
                        }
                     }

                     // Breaking out here skips the filter below, so this card's candidates are
                     // only the summary texts and not the lead line queued above.
                     candidates = CollectionsKt.distinct(nonEmpty);
                     break collect;
                  }

                  FreeTalkScenario scenario = this.pendingScenario;
                  if (scenario == null) {
                     // With no pending scenario, candidates stay empty and the lead line text is
                     // not used.
                     break collect;
                  }

                  // The scenario's title, AI role and user role are queued after the mission
                  // labels.
                  List header = CollectionsKt.listOf(new String[]{scenario.getTitle(), scenario.getAiRole(), scenario.getUserRole()});
                  Iterable missions = scenario.getMissions();
                  ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(missions, 10));
                  for (FreeTalkMission mission : (Iterable<FreeTalkMission>) missions) {
                     labels.add(mission.getLabel());
                  }

                  CollectionsKt.toCollection(CollectionsKt.plus(labels, header), texts);
               } else {
                  FreeTalkEntry data = this.scenarioData;
                  Iterable suggestions;
                  if (data != null) {
                     suggestions = data.getSuggestions();
                  } else {
                     suggestions = null;
                  }

                  // Without home data the loop runs over the empty list.
                  if (suggestions != null) {
                     candidates = suggestions;
                  }

                  for (Suggestion2 suggestion : (Iterable<Suggestion2>) candidates) {
                     String title = suggestion.getTitle();
                     String topicLabel = suggestion.getTopicLabel();
                     if (topicLabel == null) {
                        // A suggestion without a label gets its topic's name through topicName,
                        // and filterNotNull drops anything still null.
                        topicLabel = this.topicName(suggestion.getTopic());
                     }

                     CollectionsKt.toCollection(ArraysKt.filterNotNull(new String[]{title, topicLabel}), texts);
                  }
               }
            } else {
               FreeTalkEntry data = this.scenarioData;
               if (data != null) {
                  List<FreeTalkRecent> recent = data.getRecent();
                  if (recent != null) {
                     // Only the first recent entry is shown, so only its title is queued.
                     FreeTalkRecent last = CollectionsKt.firstOrNull(recent);
                     if (last != null) {
                        texts.add(last.getTitle());
                     }
                  }
               }
            }

            // Empty strings are dropped and duplicates kept once, so each distinct text is
            // requested once.
            ArrayList nonEmpty = new ArrayList();
            for (Object item : texts) {
               if (((String) item).length() > 0) {
                  nonEmpty.add(item);
               }
            }

            candidates = CollectionsKt.distinct(nonEmpty);
         }

         ArrayList untranslated = new ArrayList();
         for (Object item : candidates) {
            String value = (String) item;
            // Texts already cached are not requested again.
            if (!this.translations.containsKey(value)) {
               untranslated.add(item);
            }
         }

         if (untranslated.isEmpty()) {
            // Everything was cached, so the card switches at once without a request.
            this.setCardState(TranslationState.TRANSLATED, card);
            return;
         }

         this.setCardState(TranslationState.TRANSLATING, card);
         ArrayList requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(untranslated, 10));
         for (String raw : (ArrayList<String>) untranslated) {
            Maybe translation = this.translate(raw);
            // translate completes empty when no translation comes back, and toSingle then fails
            // with NoSuchElementException.
            Single single = translation.toSingle();
            requests.add(single.map(translated -> new kotlin.Pair(raw, translated)));
         }

         FreeTalkResponseMapper zipper = new FreeTalkResponseMapper(16);
         Function zipAdapter = zipper::invoke;
         // zip fails as soon as one request fails, so the card goes back to English and nothing
         // from this batch is cached.
         Single zipped = Single.zip(requests, zipAdapter).observeOn(this.uiScheduler);
         Consumer successAdapter = pairs -> {
            for (kotlin.Pair pair : (List<kotlin.Pair>) pairs) {
               this.translations.put(pair.getFirst(), pair.getSecond());
            }
            this.setCardState(TranslationState.TRANSLATED, card);
         };
         Consumer errorAdapter = error -> this.setCardState(TranslationState.ENGLISH, card);
         ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
         zipped.subscribe(observer);
         this.ttsJobs.add(observer);
      }

   }

   public final void selectDifficulty(DifficultyKey key) {
      Intrinsics.checkNotNullParameter(key, "key");
      FreeTalkWizard draft = this.draft;
      String topicKey = draft.topicKey;
      // Needs a topic and a situation; ignored while starting.
      if (topicKey != null) {
         String situation = draft.situationText;
         if (situation != null && !this.starting) {
            // Mask 23 sets the difficulty, keeps topic, situation and situations, and clears the
            // raw input.
            this.draft = FreeTalkWizard.copy$default(draft, null, null, null, key, null, null, 23);
            DifficultyOption match = null;
            for (Object option : this.difficultyOptions()) {
               if (((DifficultyOption) option).key == key) {
                  match = (DifficultyOption) option;
                  break;
               }
            }

            String cefr = match != null ? match.cefr : null;
            // The header shows the situation text as title with the chosen option's CEFR level.
            this.sessionSummary = new ScenarioHeader(situation, cefr);
            this.emit(SessionEvents.draftChanged);
            this.autoPlay = "custom";
            this.createSession(new ChatScenarioSource.Custom(topicKey, situation), key.getWire());
         }
      }

   }

   public final String topicName(String id) {
      // A null or empty id gives null; an id matching no topic is returned as it stands.
      if (id != null && id.length() != 0) {
         FreeTalkEntry data = this.scenarioData;
         if (data != null) {
            Iterable topics = data.getTopics();
            if (topics != null) {
               FreeTalkTopic match = null;
               for (Object item : topics) {
                  FreeTalkTopic topic = (FreeTalkTopic) item;
                  // Example: with topic key "food" named "Food", both "food" and "Food" give
                  // "Food".
                  if (Intrinsics.areEqual(topic.getKey(), id) || Intrinsics.areEqual(topic.getName(), id)) {
                     match = topic;
                     break;
                  }
               }

               if (match != null) {
                  String name = match.getName();
                  if (name == null) {
                     return id;
                  }

                  return name;
               }

               return id;
            }
         }

         return id;
      }

      return null;
   }

   public final void createSession(ChatScenarioSource source, String difficultyKey) {
      Intrinsics.checkNotNullParameter(source, "source");
      // A second tap while a request is in flight is dropped.
      if (this.starting) {
         return;
      }

      // A new plan lead is picked per scenario, differing from the last text when possible; a
      // difficulty change keeps the old one.
      if (!this.confirmShown) {
         FreeTalkResponseMapper lineText = new FreeTalkResponseMapper(28);
         FreeTalkEntry data = this.scenarioData;
         if (data != null) {
            FreeTalkEntryLines lines = data.getLines();
            if (lines != null) {
               GreetingMessage line = LinePicker.pickDifferent(lines.getPlanLeadSet(), lines.getPlanLead(), this.planLeadText, lineText);
               this.planLeadLine = line;
               String text;
               if (line == null || (text = line.getText()) == null) {
                  text = this.planLeadText;
               }

               this.planLeadText = text;
               this.shownCards = SetsKt.plus((Set) this.shownCards, LeadType.PLAN_LEAD);
            }
         }
      }

      // starting blocks further requests until the answer or the error handler clears it.
      this.starting = true;
      this.pendingSource = source;
      this.emit(SessionEvents.planChanged);
      RemoteSessionClient repository = (RemoteSessionClient) this.repository;
      repository.getClass();
      AiTutorApi2 api = repository.api;
      JsonObject body = new JsonObject();
      // The body carries exactly one source form; a new ChatScenarioSource subtype reaches the
      // throw.
      if (source instanceof ChatScenarioSource.Custom) {
         ChatScenarioSource.Custom custom = (ChatScenarioSource.Custom) source;
         body.addProperty("topic", custom.getTopic());
         body.addProperty("situation", custom.getSituation());
      } else if (source instanceof ChatScenarioSource.Suggestion) {
         body.addProperty("suggestionId", ((ChatScenarioSource.Suggestion) source).getId());
      } else if (source instanceof ChatScenarioSource.Reuse) {
         body.addProperty("reuseScenarioId", ((ChatScenarioSource.Reuse) source).getScenarioId());
      } else {
         if (!(source instanceof ChatScenarioSource.ReuseSession)) {
            throw new NoWhenBranchMatchedException();
         }

         body.addProperty("reuseSessionId", ((ChatScenarioSource.ReuseSession) source).getSessionId());
      }

      // The difficulty is sent only when given; startScenario passes none.
      if (difficultyKey != null) {
         body.addProperty("difficulty", difficultyKey);
      }

      Single request = api.createSession(body).map(FreetalkSession::data);
      SessionMapper mapper = new SessionMapper(repository, 2);
      Function mapperAdapter = mapper::invoke;
      Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
      Consumer successAdapter = scenario -> this.onScenarioCreated((FreeTalkScenario) scenario);
      Consumer errorAdapter = error -> {
         // On failure the flag is cleared and the plan refreshed before the error shows, so the
         // user can try again.
         this.starting = false;
         this.emit(SessionEvents.planChanged);
         this.handleStartError((Throwable) error);
      };
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      single.subscribe(observer);
      // Kept in primaryJobs, which cancelJobs does not clear.
      this.primaryJobs.add(observer);
   }

   public final void logSessionEnd(String endReason) {
      Long startedAt = this.sessionStartMillis;
      if (startedAt != null) {
         long start = startedAt;
         // Cleared before logging, so a second call for the same session logs nothing.
         this.sessionStartMillis = null;
         ExerciseType tutorMode = ExerciseType.FREETALK;
         int turns = this.turnCount;
         long elapsed = ((Number) this.clock.invoke()).longValue() - start;
         // Elapsed time is sent in whole seconds and a clock going backwards counts as 0. Example:
         // 95400 ms gives 95.
         TutorEventLogger.INSTANCE.logSpeakEnd(tutorMode, endReason, turns, (elapsed < 0L ? 0L : elapsed) / 1000, this.missionState.countDone(), this.missionState.getCompletedCount());
      }
   }

   public final void dropPendingReply() {
      StreamingReply cache = this.pendingCache;
      if (cache == null) {
         return;
      }

      // The reply's timeout and current id are cleared so their callbacks do nothing.
      this.pendingCache = null;
      CallbackCompletableObserver audioTimeout = this.audioTimeout;
      if (audioTimeout != null) {
         DisposableHelper.dispose(audioTimeout);
      }

      this.audioTimeout = null;
      this.pendingReplyId = null;
      // Each of the reply's audio ids is stopped, newest first, and its row is then removed.
      for (String id : (List<String>) CollectionsKt.reversed((ArrayList) cache.audioIds)) {
         ((AudioPlayer) this.audioPlayer.target).stop(id);
      }

      this.transcript.removeById(cache.turnId);
   }

   public final void handleTurnError(SessionFailure err, String turnId) {
      // An error for a turn that is no longer in the transcript, for example after a reset, is
      // ignored.
      if (this.transcript.findSessionTurn(turnId) == null) {
         return;
      }

      // A partly streamed reply and the thinking row are removed before the turn is marked.
      this.dropPendingReply();
      this.transcript.removeIndicators();
      boolean blocked = err instanceof SessionFailure.Blocked;
      UserSource turnItem = null;
      // An exhausted speaking quota updates the turn and shows the block with its timer.
      if (blocked && ((SessionFailure.Blocked) err).getBlock().getCode() == BlockCode.SPEAK_QUOTA_EXHAUSTED) {
         this.transcript.updateUserTurn(turnId, new FreeTalkResponseMapper(13));
         this.emit(new TranscriptChanged(false));
         this.handleBlock(((SessionFailure.Blocked) err).getBlock(), true, null);
      } else if (blocked) {
         EntryStore transcript = this.transcript;
         transcript.getClass();
         Integer index = transcript.indexOfId(turnId);
         if (index != null) {
            int position = index;
            Object item = transcript.items.get(position);
            UserSource failedItem;
            if (item instanceof UserSource) {
               failedItem = (UserSource) item;
            } else {
               failedItem = null;
            }

            if (failedItem != null) {
               List items = CollectionsKt.toMutableList(transcript.items);
               SessionTurn turn = failedItem.turn;
               Intrinsics.checkNotNullParameter(turn, "it");
               // The turn keeps its row but is marked failed, with retry allowed only if the
               // failure allows it.
               SessionTurn failed = turn.withError(err.getAllowsRetry());
               items.set(position, new UserSource(failed));
               transcript.items = items;
            }
         }

         this.emit(new TranscriptChanged(false));
         this.handleBlock(((SessionFailure.Blocked) err).getBlock(), true, null);
      } else if (Intrinsics.areEqual(err, SessionFailure.SessionEnded.INSTANCE)) {
         EntryStore transcript = this.transcript;
         transcript.getClass();
         Integer index = transcript.indexOfId(turnId);
         if (index != null) {
            int position = index;
            Object item = transcript.items.get(position);
            if (item instanceof UserSource) {
               turnItem = (UserSource) item;
            }

            if (turnItem != null) {
               List items = CollectionsKt.toMutableList(transcript.items);
               SessionTurn turn = turnItem.turn;
               Intrinsics.checkNotNullParameter(turn, "it");
               SessionTurn failed = turn.withError(err.getAllowsRetry());
               items.set(position, new UserSource(failed));
               transcript.items = items;
            }
         }

         // The server has ended the session, so it ends locally without another end request.
         this.markSessionEnded();
      } else {
         EntryStore transcript = this.transcript;
         transcript.getClass();
         Integer index = transcript.indexOfId(turnId);
         if (index != null) {
            int position = index;
            Object item = transcript.items.get(position);
            if (item instanceof UserSource) {
               turnItem = (UserSource) item;
            }

            if (turnItem != null) {
               List items = CollectionsKt.toMutableList(transcript.items);
               SessionTurn turn = turnItem.turn;
               Intrinsics.checkNotNullParameter(turn, "it");
               SessionTurn failed = turn.withError(err.getAllowsRetry());
               items.set(position, new UserSource(failed));
               transcript.items = items;
            }
         }

         this.emit(new TranscriptChanged(false));
      }

      // The mic is freed and the silence countdown starts over after any failure.
      this.updateSilenceTimer(true);
      this.emit(SessionEvents.inputChanged);
   }

   public final void removeTurn(String id) {
      // The bytes, the file on disk and the row are all removed.
      this.audioBytes.remove(id);
      File file = (File) this.audioFiles.remove(id);
      if (file != null) {
         file.delete();
      }

      this.transcript.removeById(id);
   }

   public final void updateSilenceTimer(boolean playOpener) {
      // The countdown runs only in an active chat with audio on, no overlay, no recording, no turn
      // processing, no thinking row, no reply playing and no held-back turn.
      if (this.isChatActive() && this.ready && this.currentOutput == null && !this.recording && !this.hasPendingUserTurn() && !this.transcript.items.contains(TutorEndedState.THINKING) && this.pendingReplyId == null && this.transcript.findFirstDeferred() == null) {
         // true restarts from zero; false only resumes a countdown that had already counted above
         // zero.
         if (playOpener) {
            DoubleRange timer = this.hintTimer;
            timer.current = 0.0;
            timer.flagB = false;
            timer.flagA = true;
         } else {
            DoubleRange timer = this.hintTimer;
            if (!timer.flagA && timer.current > 0.0) {
               timer.flagA = true;
            }
         }
      } else if (this.recording || this.stopping) {
         DoubleRange timer = this.hintTimer;
         timer.flagA = false;
         timer.current = 0.0;
         timer.flagB = false;
      } else {
         this.hintTimer.flagA = false;
      }

   }

   public final void emit(FreetalkEvent event) {
      Function1 listener = this.stateListener;
      if (listener != null) {
         listener.invoke(event);
      }

   }

   public final void resetSilenceTimer() {
      DoubleRange timer = this.hintTimer;
      // Only a running countdown is reset; a paused one keeps its count.
      if (timer.flagA) {
         timer.current = 0.0;
      }

   }

   public final void endForQuota() {
      // The quota block closes and the warning is cleared before the session ends.
      this.currentOutput = null;
      this.quotaWarned = false;
      this.emit(SessionEvents.overlayClosed);
      SessionTurn turn = this.transcript.findFirstDeferred();
      // The first held-back turn is removed with its audio, since it can no longer be answered.
      if (turn != null) {
         this.removeTurn(turn.id);
      }

      this.emit(new TranscriptChanged(false));
      // The session ends with QUOTA through the server, then locally.
      this.stopWithReason(EndReason.QUOTA);
   }

   public final void translateReply(String turnId) {
      ReplyContent reply = this.transcript.findReply(turnId);
      if (reply != null) {
         // The reply is marked as translating before the request goes out.
         this.transcript.updateReply(turnId, new FreeTalkResponseMapper(26));
         this.emit(new TranscriptChanged(false));
         String text = reply.data.getText();
         // The translation is fetched on the IO scheduler and delivered on the UI scheduler.
         Maybe translation = this.translate(text).observeOn(this.uiScheduler);
         Consumer successAdapter = translated -> this.onReplyTranslated(turnId, (String) translated);
         Consumer errorAdapter = error -> this.onReplyTranslated(turnId, null);
         // Success, error and empty completion all go to onReplyTranslated, so the translating
         // mark is always cleared.
         Action completeAdapter = () -> this.onReplyTranslated(turnId, null);
         MaybeCallbackObserver observer = new MaybeCallbackObserver(successAdapter, errorAdapter, completeAdapter);
         translation.subscribe(observer);
         this.prefetchJobs.add(observer);
      }

   }

   public final void checkPendingReplyDone() {
      StreamingReply cache = this.pendingCache;
      // Waits until the stream has delivered everything and none of its audio ids is still
      // playing.
      if (cache != null && cache.complete) {
         ArrayList ids = (ArrayList) cache.audioIds;
         for (Object item : ids) {
            String id = (String) item;
            TargetAdapter player = this.audioPlayer;
            player.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            if (((AudioPlayer) player.target).isPlaying(id)) {
               return;
            }
         }

         this.pendingCache = null;
         // The reply then finishes under its own turn id, which must equal pendingReplyId to take
         // effect.
         this.onReplyFinished(cache.turnId);
      }

   }

   public final ArrayList difficultyOptions() {
      // One option per DifficultyKey, in the enum's order, whether or not config lists that key.
      EnumEntries entries = DifficultyKey.getEntries();
      ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
      for (DifficultyKey key : (Iterable<DifficultyKey>) entries) {
         TutorDifficulty match = null;
         for (Object item : this.config.difficulties) {
            if (Intrinsics.areEqual(((TutorDifficulty) item).getKey(), key.getWire())) {
               match = (TutorDifficulty) item;
               break;
            }
         }

         // A key with no config entry gets null for max turns and CEFR level.
         options.add(new DifficultyOption(key, match != null ? match.getFreetalkMaxTurns() : null, match != null ? match.getCefr() : null));
      }

      return options;
   }

   public final MicState2 micState() {
      if (this.recording) {
         return MicState2.RECORDING;
      } else {
         // The mic is READY under the same conditions as the silence countdown, apart from the
         // audio setting; anything else dims it.
         return this.isChatActive() && this.currentOutput == null && !this.hasPendingUserTurn() && !this.transcript.items.contains(TutorEndedState.THINKING) && this.pendingReplyId == null && this.transcript.findFirstDeferred() == null ? MicState2.READY : MicState2.DIMMED;
      }
   }

   public final void requestHint() {
      String sessionId = this.sessionId;
      // Hints are ignored outside an active chat, with an overlay shown, with a held-back turn, or
      // once a block has stopped them.
      if (this.isChatActive() && this.currentOutput == null && this.transcript.findFirstDeferred() == null && !this.hintBlocked) {
         if (sessionId == null) {
            return;
         }

         TutorEventLogger.INSTANCE.log("tutor_action_click", "action", "hint", "mode", ExerciseType.FREETALK.getWire());
         this.resetSilenceTimer();
         if (this.recording) {
            this.emit(SessionEvents.recordingCancelled);
            this.cancelRecording();
         }

         CompositeDisposable hintJobs = this.hintJobs;
         // Any earlier hint request is cancelled so only the newest answer shows.
         hintJobs.clear();
         this.mode = CoordinatorScrollBehavior.FLOAT_ON_SCROLL;
         this.emit(SessionEvents.hintChanged);
         RemoteSessionClient repository = (RemoteSessionClient) this.repository;
         repository.getClass();
         Single request = repository.api.requestHint(sessionId).map(FreetalkSession::data);
         FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(6);
         Function mapperAdapter = mapper::invoke;
         Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
         Consumer successAdapter = hint -> {
            this.mode = new ReadyState3((FreeTalkHint) hint);
            this.hintShown = true;
            this.emit(SessionEvents.hintChanged);
         };
         Consumer errorAdapter = error -> this.onHintFailed((Throwable) error);
         ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
         single.subscribe(observer);
         hintJobs.add(observer);
      }

   }

   public final boolean isChatActive() {
      // A chat with an end under way counts as inactive.
      return this.phase == SessionPhase.CHAT && !this.stopping;
   }

   public final boolean hasPendingUserTurn() {
      List items = this.transcript.items;
      // An empty transcript has no turn in progress.
      if (items != null && items.isEmpty()) {
         return false;
      }

      for (LabelSource item : (List<LabelSource>) items) {
         // A user turn is pending while it is PROCESSING, from upload until its result or error.
         if (item instanceof UserSource && ((UserSource) item).turn.kind == ReplyKind.PROCESSING) {
            return true;
         }
      }

      return false;
   }

   public final void loadHome() {
      Single request = ((RemoteSessionClient) this.repository).api.getEntry().map(FreetalkSession::data);
      FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(5);
      Function mapperAdapter = mapper::invoke;
      Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
      Consumer successAdapter = entry -> this.onHomeLoaded((FreeTalkEntry) entry);
      Consumer errorAdapter = error -> this.emit(new ErrorEvent(FreeTalkErrorCode.GENERAL_ERROR));
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      single.subscribe(observer);
      // Kept in ttsJobs, which cancelJobs does not clear.
      this.ttsJobs.add(observer);
   }

   public final void fetchTurn(int version, String sessionId) {
      Single request = ((RemoteSessionClient) this.repository).api.getSuggestions(sessionId, version).map(FreetalkSession::data);
      FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(10);
      Function mapperAdapter = mapper::invoke;
      Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
      // Only the newest request's suggestions are shown; a failure leaves the old ones.
      Consumer successAdapter = list -> {
         // A result whose version is behind requestGeneration belongs to an older screen and is
         // dropped.
         if (version == this.requestGeneration) {
            this.topics = (List) list;
            this.emit(SessionEvents.cardsChanged);
         }
      };
      Consumer errorAdapter = error -> Timber.e((Throwable) error);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      single.subscribe(observer);
      this.audioJobs.add(observer);
   }

   /**
    * The entry feed's "more suggestions": the next page of suggestions takes the place of the shown ones (an empty page
    * leaves them). The level is not sent (the entry gives none).
    */
   public final void loadMoreSuggestions() {
      // Works only on the home screen once its data has loaded.
      if (this.scenarioData == null || this.phase != SessionPhase.ENTRY) {
         return;
      }
      // Example: from page 0 this asks for page 1. The page is committed only on a non-empty
      // answer, so after an empty one the next tap asks for 1 again.
      int page = this.suggestionPage + 1;
      Single request = ((RemoteSessionClient) this.repository).api.getSuggestions(null, page).map(FreetalkSession::data);
      FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(10);
      Function mapperAdapter = mapper::invoke;
      Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
      Consumer successAdapter = list -> {
         FreeTalkEntry current = this.scenarioData;
         List suggestions = (List) list;
         if (current != null && !suggestions.isEmpty()) {
            this.suggestionPage = page;
            // The entry is copied with the new suggestions so the home cards and translation read
            // the same list.
            this.scenarioData = current.copy(current.getIntroFirst(), current.getIntro(), current.getRecent(), suggestions, current.getTopics(), current.getBlocked(), current.getLines());
            this.topics = suggestions;
            this.emit(SessionEvents.cardsChanged);
         }
      };
      Consumer errorAdapter = error -> Timber.e((Throwable) error);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      single.subscribe(observer);
      this.ttsJobs.add(observer);
   }

   public final void loadSituations(String topic) {
      // Mask 47 changes only the situations field, marking it as loading before the request goes
      // out.
      this.draft = FreeTalkWizard.copy$default(this.draft, null, null, null, null, SituationKinds.FIRST, null, 47);
      this.emit(SessionEvents.draftChanged);
      RemoteSessionClient repository = (RemoteSessionClient) this.repository;
      repository.getClass();
      Intrinsics.checkNotNullParameter(topic, "topic");
      Single request = repository.api.getScenarioOptions(topic).map(FreetalkSession::data);
      FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(11);
      Function mapperAdapter = mapper::invoke;
      Single single = request.map(mapperAdapter).observeOn(this.uiScheduler);
      // The situations belong to the topic still chosen; a late answer for another topic is dropped.
      Consumer successAdapter = list -> this.onSituations(topic, list);
      // On failure the situations are marked with SituationKinds.THIRD, under the same topic check
      // as a success.
      Consumer errorAdapter = error -> this.onSituations(topic, SituationKinds.THIRD);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      single.subscribe(observer);
      this.ttsJobs.add(observer);
   }

   /**
    * The user confirms the scenario on the plan card: the session starts from it (POST freetalk/sessions with its id;
    * the body key is a guess), and its opening reply begins the chat. Ignored unless a scenario waits for confirmation.
    */
   public final void confirmScenario() {
      FreeTalkScenario scenario = this.pendingScenario;
      // Acts only on the confirm step with a scenario waiting and no request in flight.
      if (this.phase != SessionPhase.CONFIRM || scenario == null || this.starting) {
         return;
      }
      // The home lead lines are stopped so they do not talk over the opening reply.
      this.stopIntroLines();
      this.starting = true;
      this.emit(SessionEvents.planChanged);
      RemoteSessionClient repository = (RemoteSessionClient) this.repository;
      JsonObject body = new JsonObject();
      body.addProperty("scenarioId", scenario.getId());
      Single request = repository.api.createSession(body).map(FreetalkSession::data).map(data -> new SessionMapper(repository, 1).invoke(data)).observeOn(this.uiScheduler);
      Consumer successAdapter = start -> this.onSessionStarted((FreeTalkSessionStart) start);
      Consumer errorAdapter = error -> {
         this.starting = false;
         this.emit(SessionEvents.planChanged);
         this.handleStartError((Throwable) error);
      };
      ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
      request.subscribe(observer);
      this.primaryJobs.add(observer);
   }

   // The session is on: its roles and missions are kept, the chat phase begins with the tutor's opening reply.
   private void onSessionStarted(FreeTalkSessionStart start) {
      this.starting = false;
      // The session id enables end requests, hints, uploads and summary polling.
      this.sessionId = start.getSessionId();
      this.topic = start.getTitle();
      this.userRole = start.getUserRole();
      this.missionState = new MissionProgressState(start.getMissions(), start.getMissionsTotal());
      // The start time here is what logSessionEnd measures from.
      this.sessionStartMillis = ((Number) this.clock.invoke()).longValue();
      this.turnCount = 0;
      this.phase = SessionPhase.CHAT;
      this.emit(SessionEvents.phaseChanged);
      // The opening reply plays like any other, and when it ends the silence countdown starts.
      this.addTutorReply(start.getOpening(), ReplyIntent.OPENING);
   }

   /**
    * One event of a sent turn's stream: the user's words (the tutor is thinking), a sentence of the tutor's answer
    * (its audio is not played chunk by chunk: the reply plays whole), then the turn's result: missions, what comes
    * next, the tutor's reply and the turn's feedback.
    */
   private void onTurnEvent(String turnId, SpeakingState event) {
      if (event instanceof SpeakingState.Transcript) {
         FreeTalkStreamTranscript heard = ((SpeakingState.Transcript) event).getTranscript();
         // The heard text and server turn id are stored, and the understood flag is kept until the
         // result arrives.
         this.transcript.updateUserTurn(turnId, it -> ((SessionTurn) it).withTranscript(heard.getText(), heard.getTurnId(), ((SessionTurn) it).understood));
         // The thinking row is added once per turn, as in continueChat.
         if (!this.transcript.items.contains(TutorEndedState.THINKING)) {
            this.transcript.items = CollectionsKt.plus(this.transcript.items, TutorEndedState.THINKING);
         }
         this.emit(new TranscriptChanged(true));
      } else if (event instanceof SpeakingState.Done) {
         FreeTalkTurnResult result = ((SpeakingState.Done) event).getOutcome();
         // The thinking row goes before the result is written to the turn.
         this.transcript.removeIndicators();
         this.transcript.updateUserTurn(turnId, it -> ((SessionTurn) it).withTranscript(result.getTranscript(), result.getTurnId(), result.getUnderstood()));
         ++this.turnCount;
         // Cards refresh only when markCompleted reports a change.
         if (this.missionState.markCompleted(result.getMissionsDone(), result.getMissionsTotal(), result.getCompletedMissionIds())) {
            this.emit(SessionEvents.cardsChanged);
         }
         // Once set, the quota warning stays set until endForQuota or resetSession.
         this.quotaWarned = this.quotaWarned || result.getSpeakLocked();
         // Taken from the result, this decides what onReplyFinished does after the reply plays.
         this.continueMode = WritingFragments.chatStateOf(result);
         this.addTutorReply(result.getReply(), ReplyIntent.REPLY);
         // Evaluation runs only after the turn is PENDING and carries its server id.
         this.requestTurnFeedback(turnId);
      }
   }

   /**
    * The mic opens for a new turn: its row (the recording) is added and the silence countdown starts over. Returns the
    * turn's id ("t-" and a dashless UUID, also its client turn id).
    */
   public final String startRecordingTurn() {
      // Example: a UUID's 36 characters lose their 4 dashes, so the id is "t-" followed by 32
      // lowercase hex characters, 34 in all.
      String turnId = "t-" + java.util.UUID.randomUUID().toString().replace("-", "").toLowerCase(java.util.Locale.ROOT);
      this.transcript.items = CollectionsKt.plus(this.transcript.items, new UserSource(SessionTurn.recording(turnId)));
      this.pendingEndReason = turnId;
      this.recording = true;
      DoubleRange timer = this.hintTimer;
      // Recording resets the silence countdown fully so it cannot fire mid-turn.
      timer.flagA = false;
      timer.current = 0.0;
      timer.flagB = false;
      this.emit(new TranscriptChanged(true));
      this.emit(SessionEvents.inputChanged);
      return turnId;
   }

   /** The recording ends: it is kept for playback (a file in audioDir) and sent. */
   public final void finishRecording(byte[] wav) {
      String turnId = this.pendingEndReason;
      // Without a recording in progress, the bytes are dropped.
      if (!this.recording || turnId == null) {
         return;
      }
      this.recording = false;
      this.pendingEndReason = null;
      File file = new File(this.audioDir, turnId + ".wav");
      // If writing fails, the error is logged and the turn is still sent, but it has no file to
      // play back.
      try {
         kotlin.io.FilesKt.writeBytes(file, wav);
         this.audioFiles.put(turnId, file);
      } catch (Exception e) {
         Timber.e(e);
      }
      this.audioBytes.put(turnId, wav);
      this.emit(SessionEvents.inputChanged);
      // The upload reads the bytes stored just above.
      this.uploadRecording(turnId);
   }

   // The server's evaluation of a user turn (TurnFeedbackLoader), keyed by the server's turn id.
   private void onTurnFeedback(String serverTurnId, EvaluationResult result) {
      // The first turn with this server turn id takes the result; if none matches, nothing
      // changes.
      for (Object item : this.transcript.mappedEntries()) {
         SessionTurn turn = (SessionTurn) item;
         if (Intrinsics.areEqual(turn.serverTurnId, serverTurnId)) {
            this.transcript.updateUserTurn(turn.id, it -> ((SessionTurn) it).withEvaluation(result));
            this.emit(new TranscriptChanged(false));
            return;
         }
      }
   }

   // The tutor's answer to a continue request: the thinking row gives way to the reply.
   private void onContinued(FreeTalkReply reply) {
      // The answer came, so the 30 second fallback is cancelled.
      CallbackCompletableObserver timer = this.silenceTimer;
      if (timer != null) {
         DisposableHelper.dispose(timer);
      }
      this.silenceTimer = null;
      this.transcript.removeIndicators();
      this.addTutorReply(reply, ReplyIntent.CONTINUE);
   }

   // A summary still being made is asked for again, a finished one replaces the placeholder, none at all shows the local one.
   private void onSummary(SummaryState state, int version, long startedAt, String sessionId) {
      if (state instanceof SummaryState.Done) {
         FreeTalkSummaryBlock current = this.transcript.findSummaryBlock();
         // The finished summary keeps the placeholder's title and level when one is present.
         this.transcript.setSummary(new FreeTalkSummaryBlock(state, current != null ? current.title : this.topic, current != null ? current.level : null));
         this.emit(new TranscriptChanged(true));
      } else if (state == SummaryState.Empty.INSTANCE) {
         // Empty means still being made, so polling goes on under the same deadline.
         this.scheduleSummaryRetry(version, startedAt, sessionId);
      } else {
         this.showFallbackSummary();
      }
   }

   // The translation of a text into the explanation language (empty when the answer has none; the key is a guess).
   private Maybe translate(String text) {
      AiTutorApi api = ((SpeechRequestHandler) this.tutorRepository).api;
      // The call blocks, so it runs on ioScheduler. A null body or a missing translation makes the
      // Maybe complete empty.
      return Maybe.fromCallable(() -> {
         TutorEnvelope envelope = api.translate(new TutorTranslateRequest(text)).execute().body();
         return envelope == null ? null : data(envelope).getNonBlankString("translation", "text");
      }).subscribeOn(this.ioScheduler);
   }

   // The scenario made from the chosen source, shown for the user to confirm.
   private void onScenarioCreated(FreeTalkScenario scenario) {
      this.starting = false;
      this.pendingScenario = scenario;
      // A difficulty change re-creates the scenario from the same source; a scenario made in the wizard waits for confirmation.
      this.difficultySource = this.pendingSource;
      // A scenario from the wizard moves to confirmation; in other phases the phase stays as it
      // is.
      if (this.phase == SessionPhase.CREATE) {
         this.phase = SessionPhase.CONFIRM;
         this.emit(SessionEvents.phaseChanged);
      }
      this.emit(SessionEvents.planChanged);
      this.emit(SessionEvents.inputChanged);
   }

   // A reply's translation arrived (or none came): it shows, and the translate button is no longer dimmed.
   private void onReplyTranslated(String turnId, String translated) {
      this.transcript.updateReply(turnId, it -> {
         ReplyContent reply = (ReplyContent) it;
         // A missing translation keeps the old one, hasTranslation stays set once true, and the
         // busy mark is cleared.
         return reply.copy(reply.data, translated != null ? translated : reply.translation, reply.hasTranslation || translated != null, reply.blurred, false, reply.sentences, reply.intent);
      });
      this.emit(new TranscriptChanged(false));
   }

   // No hint: the bar goes back to idle; a block (no hints left) is shown and stops further hint requests.
   private void onHintFailed(Throwable error) {
      // The hint bar returns to idle on any failure.
      this.mode = CoordinatorScrollBehavior.SNAP_ON_SCROLL;
      SessionFailure failure = SessionFailure.Companion.from(error);
      if (failure instanceof SessionFailure.Blocked) {
         // A block stops all further hint requests until resetSession.
         this.hintBlocked = true;
         this.handleBlock(((SessionFailure.Blocked) failure).getBlock(), false, null);
      }
      this.emit(SessionEvents.hintChanged);
   }

   // The free talk home: its cards; then the screen's start, when it was opened on a past scenario or a topic.
   private void onHomeLoaded(FreeTalkEntry entry) {
      this.scenarioData = entry;
      // The suggestion page goes back to the entry's own list.
      this.suggestionPage = 0;
      this.topics = entry.getSuggestions();
      this.phase = SessionPhase.ENTRY;
      this.emit(SessionEvents.phaseChanged);
      this.emit(SessionEvents.cardsChanged);
      // A blocked entry shows its cards but starts nothing by itself.
      if (entry.getBlocked() != null) {
         return;
      }
      String reuseId = this.config.reuseScenarioId;
      String startTopic = this.config.topic;
      // A scenario to reuse takes precedence over a starting topic.
      if (reuseId != null) {
         this.startScenario(new ChatScenarioSource.Reuse(reuseId));
      } else if (startTopic != null) {
         this.startCreate((FreeTalkTopic) TopicMatcher.match(startTopic, entry.getTopics(), new FreeTalkResponseMapper(18), new FreeTalkResponseMapper(19)));
      }
   }

   // The situations of a topic (a list, or SituationKinds.THIRD when they failed), if that topic is still the chosen one.
   private void onSituations(String topic, Object situations) {
      // An answer for a topic that is no longer chosen is dropped.
      if (Intrinsics.areEqual(this.draft.topicKey, topic)) {
         this.draft = FreeTalkWizard.copy$default(this.draft, null, null, null, null, situations, null, 47);
         this.emit(SessionEvents.draftChanged);
      }
   }

   // A free talk call's envelope data, as the session's mappers read it; a reply without data fails.
   public static JsonWrapper data(TutorEnvelope envelope) {
      JsonObject data = (JsonObject) envelope.getData();
      // A reply without data fails the chain, so the caller's error handler runs.
      if (data == null) {
         throw RemoteSessionClient.createUnparseableError("free talk");
      }
      return new JsonWrapper(data);
   }
}
