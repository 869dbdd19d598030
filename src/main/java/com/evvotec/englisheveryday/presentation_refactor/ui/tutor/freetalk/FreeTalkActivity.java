package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import unnamed.ActivityFreetalkBinding;
import unnamed.Backgrounds;
import unnamed.FreeTalkClickListener;
import unnamed.BaseSectionView;
import unnamed.CardType;
import unnamed.DifficultyKey;
import unnamed.DifficultyOption;
import unnamed.EndReason;
import unnamed.ErrorEvent;
import unnamed.FreeTalkActionHandler;
import unnamed.FreeTalkActionInvoker;
import unnamed.FreeTalkBottomBar;
import unnamed.FreeTalkFormatter;
import unnamed.FreeTalkResponseMapper;
import unnamed.FeedbackSheet;
import unnamed.FreeTalkResultHandler;
import unnamed.FreeTalkRow;
import unnamed.FreeTalkRowContext;
import unnamed.FreeTalkSituation;
import unnamed.FreetalkSession;
import unnamed.EvaluatedFeedback;
import unnamed.HintView;
import unnamed.ItemAdapter2;
import unnamed.LabelSource;
import unnamed.ReplyContent;
import unnamed.SessionPhase;
import unnamed.SessionTurn;
import unnamed.TranscriptChanged;
import unnamed.TutorAudio;
import unnamed.TutorListener;
import unnamed.WordLookupDialog;
import unnamed.WavRecorder;
import unnamed.WizardConfig;
import unnamed.MicState2;
import unnamed.LeadType;
import unnamed.SectionBinding;
import unnamed.SpeechRecognizerController;
import unnamed.TutorChatView;
import unnamed.TutorFeedView;
import unnamed.TutorSessionState2;
import unnamed.TutorFreeTalkViewModel;
import unnamed.TutorSummaryView;
import unnamed.TutorTextFactory;
import unnamed.UpgradeWatcher;

/**
 * The free talk with the AI tutor. TutorEventHandler and the history review open it through createIntent
 * (extras topic and session_id). Its view model loads the tutor bootstrap and builds the session
 * (FreeTalkStageHandler); the screen's views and popups are built in code and act through the FreeTalk*
 * dispatchers (FreeTalkActionInvoker, FreeTalkActionHandler, FreeTalkClickListener ...).
 */
@AndroidEntryPoint
public class FreeTalkActivity extends Hilt_FreeTalkActivity<ActivityFreetalkBinding, TutorFreeTalkViewModel> implements TutorListener {
    public static final int defaultCode = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final String EXTRA_TOPIC = "topic";
    public static final String EXTRA_SESSION_ID = "session_id";

    public static Intent createIntent(Context context, String topic) {
        return createIntent(context, topic, null);
    }

    /** topic: a topic to start from; sessionId: a past session to talk about again (both may be null). */
    public static Intent createIntent(Context context, String topic, String sessionId) {
        return new Intent(context, FreeTalkActivity.class).putExtra(EXTRA_TOPIC, topic).putExtra(EXTRA_SESSION_ID, sessionId);
    }

    private TutorFreeTalkViewModel viewModel;
    private final Lazy dialogStyle = LazyKt.lazy(new FreeTalkActionInvoker(this, 8));
    private final Lazy recorder = LazyKt.lazy(new FreeTalkActionInvoker(this, 18));

    /** The entry feed (suggestions, the last talk, the create button), shown until a talk is chosen. */
    public TutorFeedView entryView;
    /** Set when the entry could not be loaded: the feed shows its retry. */
    public boolean entryFailed;
    public TutorChatView createView;
    /** The conversation's rows (the transcript), shown once the chat has begun. */
    public ItemAdapter2 adapter;
    public RecyclerView chatList;
    /** The open feedback sheet of a user turn, if any. */
    public FeedbackSheet listenSession;
    public FreeTalkBottomBar bottomBar;
    public HintView goalsOverlay;
    public ViewGroup listHolder;
    public SectionBinding lineReveal;
    public TutorSummaryView summarySheet;
    public boolean shouldAnimate;
    /** The header's more button (the more menu). */
    public android.widget.ImageView moreButton;
    /** The menu or picker on screen. */
    public BaseSectionView activePopup;
    public BaseSectionView pendingSubscription;
    /** Set while a screen opened from here (history) is on top. */
    public boolean backgrounded;
    public boolean pendingLogin;
    /** Runs once the microphone permission is granted. */
    public kotlin.jvm.functions.Function0 pendingAction;
    public final UpgradeWatcher upgradeState = new UpgradeWatcher();
    private final WavRecorder wavRecorder = new WavRecorder();
    /** Sends the turn being recorded once it reaches the session's longest turn. */
    private final Runnable autoSend = this::finishTurnRecording;
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FreeTalkResultHandler(this, 0));
    public final ActivityResultLauncher<String> micPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new FreeTalkResultHandler(this, 1));

    @Override
    public TutorFreeTalkViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TutorFreeTalkViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_freetalk;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TutorFreeTalkViewModel vm = getViewModel();
        if (vm.session == null) {
            vm.topic = getIntent().getStringExtra(EXTRA_TOPIC);
            vm.sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        }
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        // The header: back, the tutor's picker and the more menu (language, auto-translate, history), as
        // FreeTalkClickListener's kinds 0, 2 and 1 handle them.
        LinearLayout header = new LinearLayout(this);
        header.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int pad = getDialogStyle().dpToPx(12f);
        header.setPadding(pad, pad, pad, pad);
        android.widget.ImageView back = Backgrounds.icon(getDialogStyle(), R.drawable.ic_back_svg, 24, R.color.tutor_text_primary);
        back.setOnClickListener(new FreeTalkClickListener(this, 0));
        header.addView(back);
        header.addView(new android.view.View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        android.widget.ImageView tutor = Backgrounds.icon(getDialogStyle(), R.drawable.ic_tutor_person, 24, R.color.tutor_text_primary);
        tutor.setOnClickListener(new FreeTalkClickListener(this, 2));
        LinearLayout.LayoutParams tutorParams = new LinearLayout.LayoutParams(tutor.getLayoutParams());
        tutorParams.setMarginEnd(pad);
        header.addView(tutor, tutorParams);
        moreButton = Backgrounds.icon(getDialogStyle(), R.drawable.ic_tutor_more, 24, R.color.tutor_text_primary);
        moreButton.setOnClickListener(new FreeTalkClickListener(this, 1));
        header.addView(moreButton);
        root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout holder = new FrameLayout(this);
        listHolder = holder;
        root.addView(holder, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        createView = new TutorChatView(getDialogStyle(), vm.eventHub);
        holder.addView(createView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The create view's answers go to the session: topic, situation, difficulty (typed or spoken answers are matched
        // by the session), then confirm, redo (the wizard again) or a new difficulty for the scenario made.
        createView.setOnPickTopic(new FreeTalkActionHandler(this, 7));
        createView.setOnPickSituation(situation -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.setSituation(((FreeTalkSituation) situation).getSituation());
            }
            return Unit.INSTANCE;
        });
        createView.setOnRetrySituations(() -> {
            FreetalkSession session = getViewModel().session;
            if (session != null && session.draft.topicKey != null) {
                session.loadSituations(session.draft.topicKey);
            }
            return Unit.INSTANCE;
        });
        createView.setOnPickDifficulty(option -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.selectDifficulty(((DifficultyOption) option).key);
            }
            return Unit.INSTANCE;
        });
        createView.setOnChangeDifficulty(option -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.changeDifficulty(((DifficultyOption) option).key);
            }
            return Unit.INSTANCE;
        });
        createView.setOnConfirm(new FreeTalkActionInvoker(this, 12));
        createView.setOnRedo(() -> {
            FreetalkSession session = getViewModel().session;
            if (session != null && !session.starting) {
                session.startCreate(null);
            }
            return Unit.INSTANCE;
        });
        createView.setOnSubmitText(new FreeTalkActionHandler(this, 8));
        createView.setOnMic(new FreeTalkActionInvoker(this, 10));
        createView.setOnSendRecording(new FreeTalkActionInvoker(this, 2));
        createView.setOnCancelRecording(() -> {
            getRecorder().stop();
            createView.setRecording(false);
            return Unit.INSTANCE;
        });
        createView.getActions().playLine = new FreeTalkActionHandler(this, 19);
        createView.getActions().translateLine = new FreeTalkActionHandler(this, 20);
        createView.getActions().handler = card -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.toggleTranslation(card, new FreeTalkResponseMapper(14));
            }
            return Unit.INSTANCE;
        };
        entryView = new TutorFeedView(getDialogStyle(), vm.eventHub);
        entryView.setOnRetry(new FreeTalkActionInvoker(this, 5));
        entryView.setOnCreate(() -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.startCreate(null);
            }
            return Unit.INSTANCE;
        });
        entryView.setOnMoreSuggestions(() -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.loadMoreSuggestions();
            }
            return Unit.INSTANCE;
        });
        entryView.setOnPickSuggestion(new FreeTalkActionHandler(this, 1));
        entryView.setOnPickRecent(new FreeTalkActionHandler(this, 5));
        // A tutor line plays as its card comes into view.
        entryView.setOnLineShown(key -> {
            FreetalkSession session = getViewModel().session;
            if (session != null && session.phase == SessionPhase.ENTRY) {
                session.playLine((LeadType) key, true);
            }
            return Unit.INSTANCE;
        });
        entryView.getActions().playLine = new FreeTalkActionHandler(this, 19);
        entryView.getActions().translateLine = new FreeTalkActionHandler(this, 20);
        entryView.getActions().handler = card -> {
            FreetalkSession session = getViewModel().session;
            if (session != null) {
                session.toggleTranslation(card, new FreeTalkResponseMapper(14));
            }
            return Unit.INSTANCE;
        };
        holder.addView(entryView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        adapter = new ItemAdapter2(getDialogStyle(), vm.eventHub, this);
        chatList = new RecyclerView(this);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(adapter);
        chatList.setVisibility(android.view.View.GONE);
        holder.addView(chatList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        bottomBar = new FreeTalkBottomBar(getDialogStyle(), this);
        root.addView(bottomBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        vm.setEventListener(event -> {
            FreetalkSession session = getViewModel().session;
            if (event instanceof ErrorEvent && session != null && session.phase == SessionPhase.LOADING) {
                entryFailed = true;
            }
            render();
            return Unit.INSTANCE;
        });
        vm.loadSession();
        render();
    }

    @Override
    public void onResume() {
        super.onResume();
        backgrounded = false;
        // A shadowing exercise opened from here changed the tutor settings: the session is loaded again.
        FreetalkSession session = getViewModel().session;
        if (getViewModel().needsRefresh && session != null) {
            getViewModel().needsRefresh = false;
            session.reload();
        }
    }

    /**
     * The bottom bar's mic: while the chat waits for the user it opens for a new turn (after the microphone permission),
     * a second tap sends the turn.
     */
    public void onMicClicked() {
        FreetalkSession session = getViewModel().session;
        if (session == null) {
            return;
        }
        if (session.recording) {
            finishTurnRecording();
            return;
        }
        if (session.micState() != MicState2.READY) {
            return;
        }
        requestMicPermission(() -> {
            FreetalkSession current = getViewModel().session;
            if (current != null && current.micState() == MicState2.READY) {
                if (wavRecorder.start()) {
                    current.startRecordingTurn();
                    // The turn's length is the session's limit, held to 0.4 .. 30 s (30 s when it is not a number).
                    double maxSec = current.config.limits.getRecordMaxSecTurn();
                    double seconds = Double.isNaN(maxSec) || Double.isInfinite(maxSec) ? 30.0 : Math.min(Math.max(maxSec, 0.4), 30.0);
                    listHolder.postDelayed(autoSend, (long) (seconds * 1000));
                } else {
                    showToast(getString(R.string.tutor_ft_speech_empty));
                }
                render();
            }
            return Unit.INSTANCE;
        });
    }

    /** Ends the turn being recorded and sends it (an empty recording is dropped). */
    public void finishTurnRecording() {
        listHolder.removeCallbacks(autoSend);
        FreetalkSession session = getViewModel().session;
        byte[] wav = wavRecorder.stop();
        if (session != null && session.recording) {
            if (wav != null) {
                session.finishRecording(wav);
            } else {
                session.cancelRecording();
            }
        }
        render();
    }

    /** The bottom bar's cancel: the turn being recorded is dropped. */
    public void cancelTurnRecording() {
        listHolder.removeCallbacks(autoSend);
        wavRecorder.stop();
        FreetalkSession session = getViewModel().session;
        if (session != null) {
            session.cancelRecording();
        }
        render();
    }

    @Override
    public void onDestroy() {
        listHolder.removeCallbacks(autoSend);
        wavRecorder.stop();
        super.onDestroy();
    }

    /** Brings the bottom bar and the chat surface up to the session's state. */
    public void render() {
        FreetalkSession session = getViewModel().session;
        if (session == null) {
            return;
        }
        bottomBar.applyState(session.micState(), !session.hintBlocked);
        bottomBar.onStateChanged(session.mode, session.config.autoTranslate);
        boolean chatting = session.phase == SessionPhase.CHAT;
        boolean entry = session.phase == SessionPhase.LOADING || session.phase == SessionPhase.ENTRY;
        chatList.setVisibility(chatting ? android.view.View.VISIBLE : android.view.View.GONE);
        entryView.setVisibility(entry ? android.view.View.VISIBLE : android.view.View.GONE);
        createView.setVisibility(chatting || entry ? android.view.View.GONE : android.view.View.VISIBLE);
        if (entry) {
            if (session.phase == SessionPhase.ENTRY) {
                entryFailed = false;
            }
            entryView.render(session.phase == SessionPhase.ENTRY ? session.scenarioData : null, entryFailed, session.config.persona, buildTutorCallbacks(session));
            return;
        }
        if (!chatting) {
            createView.state = buildWizardConfig(session);
            createView.renderState();
            return;
        }
        // One row per transcript entry; a user turn shows its play button once its recording is kept, and is
        // marked while its feedback sheet is open.
        String openTurnId = listenSession != null ? listenSession.turnId : null;
        ArrayList rows = new ArrayList();
        for (Object item : session.transcript.items) {
            LabelSource label = (LabelSource) item;
            String id = label.getText();
            rows.add(new FreeTalkRow(label, null, false, session.audioFiles.get(id) != null, Objects.equals(openTurnId, id), null, 0));
        }
        adapter.submitItems(rows, new FreeTalkRowContext(session.config.persona, session.situation, session.userRole, true));
        chatList.scrollToPosition(Math.max(0, rows.size() - 1));
    }

    // The rows' actions (TutorListener).

    /**
     * The lookups the entry feed and the create view read: owner the tutor line per LeadType, data a card's translation
     * state, store a text as its card shows it (translated or not), holder a topic's name.
     */
    public TutorSessionState2 buildTutorCallbacks(FreetalkSession session) {
        return new TutorSessionState2(0, new FreeTalkActionHandler(this, 11), (kotlin.jvm.functions.Function1) card -> session.cardState((CardType) card),
                new FreeTalkFormatter(this, 0), (kotlin.jvm.functions.Function1) id -> session.topicName((String) id), false);
    }

    /** What the create view draws, from the session. A scenario that did not come from the wizard shows alone. */
    public WizardConfig buildWizardConfig(FreetalkSession session) {
        boolean fromWizard = session.draft.topicKey != null;
        String title = session.sessionSummary != null ? session.sessionSummary.getTitle() : "";
        List topics = session.scenarioData != null ? session.scenarioData.getTopics() : new ArrayList();
        return new WizardConfig(buildTutorCallbacks(session), session.difficultyOptions(), session.pendingScenario, session.starting,
                session.phase == SessionPhase.CONFIRM && !fromWizard, session.config.persona, session.draft, title, topics,
                session.starting, session.requestGeneration);
    }

    /** A user turn's feedback badge: its feedback sheet once evaluated, else the evaluation is fetched. */
    @Override
    public void selectTurn(String turnId) {
        FreetalkSession session = getViewModel().session;
        SessionTurn turn = session != null ? session.transcript.findSessionTurn(turnId) : null;
        if (turn == null) {
            return;
        }
        if (!(turn.evaluation instanceof EvaluatedFeedback)) {
            session.requestTurnFeedback(turnId);
            return;
        }
        if (listenSession != null) {
            listenSession.dismissCallback = null;
            listenSession.dismiss();
        }
        FeedbackSheet sheet = new FeedbackSheet(getDialogStyle(), getViewModel().eventHub, turnId, session.config.persona.getName(), () -> Unit.INSTANCE);
        sheet.bindFeedback(turn, false);
        // A late dismissal of an older sheet does not clear a newer one.
        sheet.dismissCallback = () -> {
            if (listenSession == sheet) {
                listenSession = null;
                render();
            }
            return Unit.INSTANCE;
        };
        listenSession = sheet;
        sheet.show();
        render();
    }

    /** A user turn's translate button shows or hides its translation. */
    @Override
    public void dismissTurn(String turnId) {
        FreetalkSession session = getViewModel().session;
        if (session != null) {
            session.transcript.updateUserTurn(turnId, it -> ((SessionTurn) it).withTranslationVisible(!((SessionTurn) it).isTranslationVisible));
            session.emit(new TranscriptChanged(false));
        }
    }

    /** The summary's actions: practise the same scenario again, start a new talk, leave. */
    @Override
    public void onPrimaryAction() {
        FreetalkSession session = getViewModel().session;
        if (session != null) {
            session.reuseScenario();
        }
    }

    @Override
    public void onSecondaryAction() {
        getViewModel().reloadSession();
    }

    @Override
    public void onTertiaryAction() {
        handleBack();
    }

    @Override
    public void onInput(String word) {
        WordLookupDialog.show(this, word, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    /** A reply's translate button: fetched the first time, then shown or hidden. */
    @Override
    public void onReply(String replyId) {
        FreetalkSession session = getViewModel().session;
        ReplyContent reply = session != null ? session.transcript.findReply(replyId) : null;
        if (reply == null) {
            return;
        }
        if (reply.translation == null) {
            session.translateReply(replyId);
            return;
        }
        session.transcript.updateReply(replyId, it -> {
            ReplyContent r = (ReplyContent) it;
            return r.copy(r.data, r.translation, !r.hasTranslation, r.blurred, r.dimmed, r.sentences, r.intent);
        });
        session.emit(new TranscriptChanged(false));
    }

    /** A reply's blur button hides or shows its text. */
    @Override
    public void onReplyError(String replyId) {
        FreetalkSession session = getViewModel().session;
        if (session != null) {
            session.transcript.updateReply(replyId, it -> {
                ReplyContent r = (ReplyContent) it;
                return r.copy(r.data, r.translation, r.hasTranslation, !r.blurred, r.dimmed, r.sentences, r.intent);
            });
            session.emit(new TranscriptChanged(false));
        }
    }

    /** A user turn's play button plays the user's recording. */
    @Override
    public void onPlayLine(String lineId) {
        FreetalkSession session = getViewModel().session;
        if (session != null) {
            session.playUserRecording(lineId);
        }
    }

    @Override
    public void onPlayAudio(TutorAudio audio) {
        getViewModel().eventHub.play(audio, null);
    }

    public Context getThemedContext() {
        return this;
    }

    public TutorTextFactory getDialogStyle() {
        return (TutorTextFactory) dialogStyle.getValue();
    }

    public SpeechRecognizerController getRecorder() {
        return (SpeechRecognizerController) recorder.getValue();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The difficulty labels as the user sees them, for matching a typed or spoken choice. */
    public LinkedHashMap buildDifficultyLabels() {
        LinkedHashMap labels = new LinkedHashMap();
        labels.put(DifficultyKey.EASIER, getString(R.string.tutor_ft_diff_easier));
        labels.put(DifficultyKey.RECOMMENDED, getString(R.string.tutor_ft_diff_recommended));
        labels.put(DifficultyKey.HARDER, getString(R.string.tutor_ft_diff_harder));
        return labels;
    }

    /** The text of a tutor card line while the session has none: empty (as FreeTalkResponseMapper kind 14). */
    public String lineFallback(LeadType key) {
        return "";
    }

    public void hideGoalsOverlay() {
        HintView overlay = goalsOverlay;
        if (overlay != null) {
            listHolder.removeView(overlay);
            goalsOverlay = null;
        }
        bottomBar.setGoalsOpen(false);
    }

    /** Scrolls the chat surface to its end (animated unless immediate). */
    public void scheduleScroll(boolean immediate) {
        createView.scheduleScrollUpdate();
    }

    /** Asks for the microphone, then runs action (at once when it is already granted). */
    public void requestMicPermission(kotlin.jvm.functions.Function0 action) {
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            action.invoke();
            return;
        }
        pendingAction = action;
        micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
    }

    /** A new voice or explanation language: the session ends and a new one is built with the setting. */
    public void confirmReset(String voice, String explainLang, boolean voiceChange) {
        TutorFreeTalkViewModel vm = getViewModel();
        vm.applySettingsAndReload(voice, explainLang);
    }

    public void handleBack() {
        finishWithResult(false, false);
    }

    /** Ends the screen and tells the tutor whether to leave too, and whether the tutor was disabled. */
    public void finishWithResult(boolean leaveTutor, boolean tutorDisabled) {
        FreetalkSession session = getViewModel().session;
        if (session != null) {
            session.stopWithReason(EndReason.USER_STOP);
        }
        setResult(RESULT_OK, new Intent().putExtra("freetalk_leave_tutor", leaveTutor).putExtra("freetalk_tutor_disabled", tutorDisabled));
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
