/*
 * Runs a shadowing practice screen: a scrolling list of rows, a bottom bar, and a sheet that shows
 * either the current line to repeat or the scored result of the last attempt. The view model owns
 * the session. The session pushes events into handle(), which either opens a leave or paywall
 * prompt, finishes the screen, shows the preparing view, or copies the session's rows into the
 * adapter and redraws the header, the padding and the sheet. Lifecycle callbacks pause and resume
 * the session's timers and recording. onStop stamps when the screen left, and onStart uses that
 * stamp to work out time away and may end the session. The caller gets its answer through the
 * result extras set in finishWithResult.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing

import unnamed.TutorTextFactory
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.content.pm.PackageManager

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.jvm.internal.Ref

import com.new4english.learnenglish.R

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseBinding3
import unnamed.AttemptContent
import unnamed.MiscHelper
import unnamed.Backgrounds
import unnamed.ButtonStyle
import unnamed.ChatItem
import unnamed.ClockFunction
import unnamed.ConfirmAction
import unnamed.ContextProvider
import unnamed.DefaultPersonas
import unnamed.PromptDismissAction
import unnamed.DividerView
import unnamed.FeedbackViews
import unnamed.FlagAction
import unnamed.FontWeight
import unnamed.FooterContent
import com.evvotec.englisheveryday.presentation_refactor.ui.main.FunctionObserver
import unnamed.HoldRecorder
import unnamed.KeyboardWatcher
import unnamed.LeavePrompt
import unnamed.LeavePromptType
import unnamed.LineContent
import unnamed.LineReveal
import unnamed.LineSheetState
import unnamed.ListPoint
import unnamed.MessageAction
import unnamed.MicPromptState
import unnamed.NextStep
import unnamed.PaywallConfirmAction
import unnamed.PaywallCopies
import unnamed.PaywallDismissAction
import unnamed.PaywallPrompt
import unnamed.ScreenEvent
import unnamed.PendingRowAction
import unnamed.PersonaTheme
import unnamed.PracticeStep
import unnamed.PreparingState
import unnamed.PreparingView
import unnamed.PromptDialogAction
import unnamed.ResultContent
import unnamed.ResultSheetState
import unnamed.RetryMessageAction
import unnamed.RevealController
import unnamed.RevealLookup
import unnamed.RevealViewProvider
import unnamed.SessionTimer
import unnamed.ShadowingFinishEvent
import unnamed.ScrollToBottomRunnable
import unnamed.SessionFactory
import unnamed.SessionPhase
import unnamed.ShadowingAction
import unnamed.ShadowingBottomBar
import unnamed.ShadowingCallback
import unnamed.ShadowingViewClickListener
import unnamed.ShadowingFunction
import unnamed.ShadowingLayoutListener
import unnamed.ShadowingListener
import unnamed.ShadowingPostAction
import unnamed.ShadowingRowAdapter
import unnamed.ShadowingRowBinder
import unnamed.ShadowingRunnable
import unnamed.ShadowingScrollListener
import unnamed.ShadowingSheet
import unnamed.ShadowingTextStyler
import unnamed.SheetAction
import unnamed.SheetClickListener
import unnamed.SheetLayoutClickListener
import unnamed.SheetLineAction
import unnamed.SheetStage
import unnamed.SheetState
import unnamed.SheetStatusLoading
import unnamed.ShowLeavePromptEvent
import unnamed.ShowPaywallEvent
import unnamed.SpeakLineRunnable
import unnamed.SpeakerButton
import unnamed.TapRevealBinder
import unnamed.TextPurpose
import unnamed.TouchPointRecorder
import unnamed.TurnPhase
import unnamed.TutorEventLogger
import unnamed.ExerciseType
import unnamed.TutorAudio
import unnamed.TutorButtons
import unnamed.TutorClock
import unnamed.TutorDialog
import unnamed.TutorLimits
import unnamed.TutorMessageCallbacks
import unnamed.TutorPersona
import unnamed.TutorShadowingViewModel
import unnamed.TutorTextViews
import unnamed.UpgradeResult
import unnamed.UpgradeWatcher
import unnamed.UserSession
import unnamed.VoiceRecorder
import unnamed.applySystemBarPadding
import unnamed.createTextView
import unnamed.WordLookupDialog
import unnamed.WordTapListener
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * Hilt-injected activity that also receives row callbacks (word taps, audio, translation toggles,
 * message actions) through TutorMessageCallbacks; the base class supplies binding and the abstract
 * viewModel, layoutId and variableId overridden below.
 */
@AndroidEntryPoint
class TutorShadowingActivity :
    Hilt_TutorShadowingActivity<BaseBinding3, TutorShadowingViewModel>(),
    TutorMessageCallbacks {

    /**
     * Backing instance for the overridden viewModel property; the viewModels() delegate keeps it
     * across configuration changes, so the session survives recreation.
     */
    private val shadowingViewModel: TutorShadowingViewModel by viewModels()
    /**
     * Built on the first getThemedContext() call; that getter casts the value to Context, so the
     * initializer must yield one.
     */
    val themedContext = lazy(ShadowingAction(this, 0))
    /**
     * Read through getStyle(), which casts to TutorTextFactory; the same instance styles the
     * dialogs, the row binder, the adapter, the bottom bar and the sheet.
     */
    val style = lazy(ShadowingAction(this, 1))
    /**
     * Its isRecording flag is checked before closing, in word lookup, while redrawing the sheet
     * and in onStop; onResult and onError are wired in onCreate.
     */
    val voiceRecorder = VoiceRecorder()
    /**
     * Holds whether an upgrade flow is being watched; its wasMaster flag is saved across
     * recreation, its result is consumed in onResume, and its subscription is disposed in
     * onDestroy.
     */
    val upgradeWatcher = UpgradeWatcher()
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    val micPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ShadowingListener(this, 0))
    val textStyler = lazy(ShadowingAction(this, 6))
    /**
     * Main-looper handler used for the ticker and for the posted auto-speak of a line; every
     * pending ticker post is removed in onPause, onDestroy and finishWithResult.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Drives the word-by-word reveal of a line: renderSheet starts or skips it, the sheet reads
     * its state through revealOf, onFinished is set in onCreate and release runs in onDestroy.
     */
    val revealController = RevealController(RevealLookup(this, 5), ShadowingListener(this, 1), ClockFunction(19))
    /**
     * HashSet.add returns false for an id already present, so the reveal for a line id starts once
     * no matter how often the sheet is redrawn.
     */
    val revealedLineIds = HashSet<String>()
    /**
     * Same guard for auto-speaking: a line id is spoken at most once per activity instance.
     */
    val spokenLineIds = HashSet<String>()
    /**
     * Registered with the shared player in onCreate and removed in onDestroy, so the player holds
     * no reference to a destroyed activity.
     */
    val playerListener = ShadowingAction(this, 11)
    /**
     * Posted one second after each onResume and removed on pause, destroy and finish.
     */
    val ticker = ShadowingRunnable(this, 6)
    /**
     * Launcher for activities started for a result; it too must exist before the activity starts.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShadowingListener(this, 2))
    val holdRecorder = lazy(ShadowingAction(this, 12))

    /**
     * Cleared in onStart; onStop stamps clockStartedAt only while this is true and the user did
     * not leave for an external flow.
     */
    var clockPending = false
    /**
     * Cancelled and cleared in onDestroy.
     */
    var pendingTask: SessionTimer? = null
    var pendingText: String? = null
    /**
     * Makes finishWithResult run its teardown and setResult once; later calls return at once.
     */
    var isClosing = false
    var shownPersona: TutorPersona? = null
    /**
     * True only while renderSheet starts or skips the reveal controller; the try/finally there
     * resets it even if that call throws.
     */
    var isUpdatingSheet = false
    var pendingMicAction: (() -> Unit)? = null
    var pendingRowAction: PendingRowAction? = null
    /**
     * The three lateinit views are created in onCreate; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShadowingRowAdapter
    lateinit var bottomBar: ShadowingBottomBar
    lateinit var sheet: ShadowingSheet
    /**
     * Created on the first non-null preparing state and dropped when showPreparing receives null,
     * so one view is rebound rather than rebuilt.
     */
    var preparingView: PreparingView? = null
    /**
     * Kept so onDestroy can detach its global layout listener from the root view.
     */
    var keyboardWatcher: KeyboardWatcher? = null
    /**
     * The one dialog tracked by showDialog; it is dismissed when replaced, on finish and in
     * onDestroy.
     */
    var activeDialog: TutorDialog? = null
    /**
     * Survives recreation through the saved-state bundle and is consumed once in onResume.
     */
    var pendingLogin = false

    override fun onMessageSelected(messageId: String) {
    }

    /**
     * A null title shows the tutor header (avatar and name) and hides the title view; any title
     * does the opposite. Title size is 15sp during PREPARING or SUMMARY and 16sp in any other
     * phase, including when there is no session.
     */
    fun updateHeader() {
        val binding = this.binding
        val titleView = binding.shdTvTitle
        val title = viewModel.title
        val showTutor = title == null
        binding.shdHeaderTutor.visibility = if (showTutor) View.VISIBLE else View.GONE
        titleView.visibility = if (showTutor) View.GONE else View.VISIBLE
        titleView.text = title
        val phase = viewModel.session?.phase
        titleView.textSize = if (phase != SessionPhase.PREPARING && phase != SessionPhase.SUMMARY) 16.0F else 15.0F
    }

    /**
     * Bottom padding is 12dp of the shared style unless the last adapter row is a footer. handle()
     * calls this after replacing the rows, so it reads the fresh list.
     */
    fun updateRowsPadding() {
        val rows = binding.shdRvRows
        // The footer row sits flush with the bottom bar.
        val bottom = if (adapter.rows.lastOrNull()?.content is FooterContent) 0 else getStyle().dpToPx(12f)
        // setPadding requests a new layout, so it runs only when the value actually changes.
        if (rows.paddingBottom != bottom) {
            rows.setPadding(rows.paddingLeft, rows.paddingTop, rows.paddingRight, bottom)
        }
    }

    /**
     * Stops the bottom bar and any voice recording first, then acts by phase. With no session it
     * finishes with both flags false; in PREPARING it closes the script's session when it has an
     * id and finishes; in PRACTICING it may prompt; any other phase finishes at once.
     */
    fun onCloseRequested() {
        bottomBar.reset()
        if (voiceRecorder.isRecording) {
            stopVoiceRecording()
        }
        val session = viewModel.session
        if (session == null) {
            finishWithResult(false, false)
            return
        }
        when (session.phase) {
            SessionPhase.PREPARING -> {
                val sessionId = session.script?.sessionId
                if (sessionId != null) {
                    session.closeSession(sessionId)
                }
                session.finish(false)
            }
            SessionPhase.PRACTICING -> {
                // A running recording is stopped before deciding, so no capture continues behind
                // the prompt.
                if (session.practice?.step == PracticeStep.RECORDING) {
                    session.stopRecording()
                }
                val isCustom = session.script?.isCustom ?: false
                val hasAttempts = session.practice?.let { it.attemptedIds.isNotEmpty() } ?: false
                // Attempts win over the custom flag: one attempted id gives P1 even for a custom
                // script; no attempts and a custom script give P2; no attempts and a stock script
                // leave without any prompt.
                val promptType = if (hasAttempts) {
                    LeavePromptType.P1_CONTINUE_OR_EXIT
                } else if (isCustom) {
                    LeavePromptType.P2_SAVE_FOR_LATER
                } else {
                    LeavePromptType.IMMEDIATE
                }
                if (promptType == LeavePromptType.IMMEDIATE) {
                    session.leave()
                    return
                }
                // The flag is set and the turn timer cancelled before emitting, so the timer
                // cannot fire while the prompt is up; the event comes back through handle() into
                // showLeavePrompt.
                session.leavePromptShown = true
                session.turnTimer?.cancel()
                session.emit(ShowLeavePromptEvent(promptType))
            }
            else -> session.finish(false)
        }
    }

    fun cancelHoldRecording() {
        // Also resets the bottom bar's recording look so it matches the cancelled recorder.
        getHoldRecorder().cancel()
        bottomBar.setRecording(false)
    }

    fun stopVoiceRecording() {
        // Stops capture, clears the sheet's recording indicator and tells the player the mic is no
        // longer active, keeping the three in step.
        voiceRecorder.stop()
        sheet.setRecording(false)
        viewModel.player.setMicActive(false)
    }

    override fun onPointClick(point: ListPoint, listMessageId: String) {
    }

    /**
     * Tears down timers, recorder, player and dialog before setting the result. Clearing
     * pendingPrompt keeps onCreate from restoring a prompt if the activity is recreated while
     * finishing.
     */
    fun finishWithResult(leaveTutor: Boolean, tutorDisabled: Boolean) {
        if (isClosing) return
        isClosing = true
        handler.removeCallbacks(ticker)
        voiceRecorder.stop()
        viewModel.player.stop()
        activeDialog?.dismiss()
        activeDialog = null
        viewModel.pendingPrompt = null
        // The caller reads the three extras.
        setResult(
            RESULT_OK,
            Intent().putExtra("shadowing_settings_changed", viewModel.settingsChanged)
                .putExtra("shadowing_leave_tutor", leaveTutor)
                .putExtra("shadowing_tutor_disabled", tutorDisabled)
        )
        finish()
    }

    /**
     * Without a session nothing happens. Outside PRACTICING and SUMMARY the change is applied at
     * once with no dialog. In those two phases a confirm dialog is shown first, and its message
     * names either the voice or the explanation language, depending on isVoice.
     */
    fun confirmReset(voice: String?, explainLang: String?, isVoice: Boolean) {
        val session = viewModel.session ?: return
        val apply = ConfirmAction(25, this, voice, explainLang)
        val phase = session.phase
        if (phase != SessionPhase.PRACTICING && phase != SessionPhase.SUMMARY) {
            apply.invoke()
            return
        }
        val dialogStyle = getStyle()
        val title = getString(R.string.tutor_reset_title)
        val message = getString(
            if (isVoice) R.string.tutor_reset_message_voice else R.string.tutor_reset_message_language
        )
        val confirm = getString(R.string.tutor_reset_confirm)
        val cancel = getString(R.string.tutor_cancel)
        val dialog = TutorDialog(dialogStyle, title, message, confirm, cancel)
        dialog.onConfirm = apply
        showDialog(dialog)
    }

    /**
     * Runs action right away when RECORD_AUDIO is granted. Otherwise it shows either an explain
     * dialog or a dialog that points to the app settings.
     */
    fun runWithMicPermission(action: () -> Unit) {
        val prefs = getSharedPreferences("tutor_ui", Context.MODE_PRIVATE)
        val granted = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
        // shouldShowRequestPermissionRationale returns false both before the first request and
        // after a permanent denial; the stored "asked" flag tells the two apart, so a
        // denied-and-asked user gets the settings dialog.
        val asked = prefs.getBoolean("mic_permission_asked", false)
        val showRationale = shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
        // Example: not granted, asked before, rationale false gives OPEN_SETTINGS; not granted and
        // never asked gives EXPLAIN whatever the rationale flag says.
        val promptState = if (granted) {
            MicPromptState.RECORD
        } else if (asked && !showRationale) {
            MicPromptState.OPEN_SETTINGS
        } else {
            MicPromptState.EXPLAIN
        }
        when (promptState) {
            MicPromptState.RECORD -> action.invoke()
            MicPromptState.EXPLAIN -> {
                val dialogStyle = getStyle()
                val title = getString(R.string.tutor_mic_prompt_title, personaName())
                val message = getString(R.string.tutor_mic_prompt_message, personaName())
                val allow = getString(R.string.tutor_mic_prompt_allow)
                val later = getString(R.string.tutor_mic_prompt_later)
                val dialog = TutorDialog(dialogStyle, title, message, allow, later)
                // The confirm action receives the preferences and the deferred action, so the
                // choice to allow can lead on to the original request.
                dialog.onConfirm = ConfirmAction(24, prefs, this, action)
                showDialog(dialog)
            }
            MicPromptState.OPEN_SETTINGS -> {
                val dialogStyle = getStyle()
                val title = getString(R.string.tutor_mic_denied_title)
                val message = getString(R.string.tutor_mic_denied_message)
                val openSettings = getString(R.string.tutor_mic_denied_open_settings)
                val later = getString(R.string.tutor_mic_prompt_later)
                val dialog = TutorDialog(dialogStyle, title, message, openSettings, later)
                dialog.onConfirm = ShadowingAction(this, 9)
                showDialog(dialog)
            }
        }
    }

    /**
     * The cast ties the lazy field to TutorTextFactory; this getter is the single way the class
     * reads it.
     */
    fun getStyle(): TutorTextFactory = style.value as TutorTextFactory

    fun getHoldRecorder(): HoldRecorder = holdRecorder.value as HoldRecorder

    fun getThemedContext(): Context = themedContext.value as Context

    /**
     * Gives an empty string when there is no session, config or persona, so the string formats
     * above still have an argument.
     */
    fun personaName(): String = viewModel.session?.config?.persona?.name ?: ""

    override val viewModel: TutorShadowingViewModel get() = shadowingViewModel

    /**
     * Dismisses the previous dialog before showing the new one, so at most one dialog is tracked
     * and open.
     */
    fun showDialog(dialog: TutorDialog) {
        activeDialog?.dismiss()
        activeDialog = dialog
        dialog.show()
    }

    /**
     * Uses the fallback persona when the session has none. Without force, nothing is redrawn while
     * the persona equals the one already shown.
     */
    fun bindPersona(force: Boolean) {
        val persona = viewModel.session?.config?.persona ?: DefaultPersonas.fallback()
        if (force || persona != shownPersona) {
            shownPersona = persona
            val avatar = binding.shdImgHeaderAvatar
            val nameView: TextView? = binding.shdTvHeaderName
            val chevron = binding.shdImgHeaderChevron
            MiscHelper.loadAvatar(avatar, persona, 0.0f, false, 28)
            // The persona's accent colors both the name and the chevron, so the header matches the
            // persona.
            val accent = PersonaTheme.colors(avatar.context, persona).accent
            nameView?.setTextColor(accent)
            chevron.imageTintList = ColorStateList.valueOf(accent)
            // Auto-mirroring flips the chevron in right-to-left layouts.
            chevron.drawable?.isAutoMirrored = true
            binding.shdTvHeaderName.text = persona.name
            // The full adapter refresh runs only when the rows' persona actually changes, since
            // every row may show persona styling.
            if (adapter.persona != persona) {
                adapter.persona = persona
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * With no session, a retry restarts the view model and every other action is ignored. With a
     * session, any action stops playback first, and a retry runs the stored retry once.
     */
    override fun onMessageAction(action: MessageAction, messageId: String) {
        val session = viewModel.session
        if (session == null) {
            if (action == RetryMessageAction) {
                viewModel.start()
            }
        } else {
            session.stopPlayback()
            if (action == RetryMessageAction) {
                val retry = session.pendingRetry
                if (retry != null) {
                    // Cleared before invoking, so a retry that fails and stores a new retry is not
                    // wiped, and a second tap cannot run the old one again.
                    session.pendingRetry = null
                    retry.invoke()
                }
            }
        }
    }

    /**
     * Derives a sheet state from the session, then updates the reveal and auto-speak, rebuilds the
     * sheet's views only when a content key changes, and slides the sheet in or hides it. Without
     * force, repeated calls with unchanged content leave the views alone.
     */
    fun renderSheet(force: Boolean) {
        val session = viewModel.session
        val state: SheetState? = run {
            // No sheet outside PRACTICING or without a practice step; a null state drops to the
            // hide branch at the end.
            if (session == null || session.phase != SessionPhase.PRACTICING) return@run null
            val step = session.practice?.step ?: return@run null
            if (step == PracticeStep.FEEDBACK) {
                // lastOrNull takes the newest matching rows, so after several attempts the sheet
                // shows the latest final attempt and result.
                val resultRow = session.rows.lastOrNull { it.content is ResultContent }
                val attemptRow = session.rows.lastOrNull { (it.content as? AttemptContent)?.attempt?.isFinal == true }
                // If FEEDBACK lacks either row, the code falls through and shows the current line
                // instead.
                if (resultRow != null && attemptRow != null) {
                    val text = session.textOverride ?: session.textFor(TextPurpose.RESULT)
                    return@run ResultSheetState(
                        attemptRow.id,
                        resultRow.id,
                        (attemptRow.content as AttemptContent).attempt,
                        (resultRow.content as ResultContent).result,
                        text
                    )
                }
            }
            val lineRow = session.currentLineRow() ?: return@run null
            val line = (lineRow.content as LineContent).line
            // Example: step MODEL_READING with turn phase TURN_LEAD or TURN_MODEL gives YOUR_TURN,
            // any other turn phase gives MODEL_READING; SCORING gives SCORING; every other step
            // gives YOUR_TURN.
            val stage = when {
                step == PracticeStep.MODEL_READING -> {
                    val turnPhase = session.turnPhase
                    if (turnPhase != TurnPhase.TURN_LEAD && turnPhase != TurnPhase.TURN_MODEL) {
                        SheetStage.MODEL_READING
                    } else {
                        SheetStage.YOUR_TURN
                    }
                }
                step == PracticeStep.SCORING -> SheetStage.SCORING
                else -> SheetStage.YOUR_TURN
            }
            val purpose = if (stage == SheetStage.MODEL_READING) TextPurpose.MODEL else TextPurpose.TURN
            val text = session.textOverride ?: session.textFor(purpose)
            // A hint shows only with the session's own text; an override text suppresses it.
            val hint = if (session.textOverride == null) session.pendingHint else null
            // Auto-speak is requested only while the model is reading and the turn phase is MODEL.
            val autoSpeak = step == PracticeStep.MODEL_READING && session.turnPhase == TurnPhase.MODEL
            LineSheetState(lineRow.id, line, stage, text, hint, autoSpeak)
        }
        if (session != null && state != null) {
            // Loading counts only when the status is a SheetStatusLoading with isLoading set; any
            // other status reads as not loading.
            val loading = (session.status as? SheetStatusLoading)?.isLoading == true
            val reveal = revealController
            isUpdatingSheet = true
            try {
                val lineState = state as? LineSheetState
                if (lineState != null) {
                    val line = lineState.line
                    // Only a visible line in the model-reading stage starts the reveal; hidden
                    // lines, other stages and result states skip it.
                    if (lineState.stage == SheetStage.MODEL_READING && !line.isHidden) {
                        val lineId = lineState.rowId
                        if (revealedLineIds.add(lineId)) {
                            reveal.start(lineId)
                        }
                        if (lineState.autoSpeak && spokenLineIds.add(lineId)) {
                            val text = line.text
                            // Posted so speaking starts after this render pass ends; the
                            // spokenLineIds check above keeps it to once per line.
                            handler.post(SpeakLineRunnable(22, this, lineId, text))
                        }
                    } else {
                        reveal.skip()
                    }
                } else {
                    reveal.skip()
                }
            } finally {
                isUpdatingSheet = false
            }
            // Read before any change so the slide-in below runs only on the hidden-to-visible
            // transition.
            val wasHidden = sheet.visibility != View.VISIBLE
            val persona = session.config.persona
            // Shared line spacing for the translation and reply texts built below.
            val lineSpacing: Float? = 1.45F
            // The recording row is a single view reused across rebuilds; it is detached from its
            // old parent first, because a view with a parent cannot be added again.
            val footer = sheet.recordingRow
            val sheetStyle = sheet.style
            sheet.persona = persona
            // Content key; the sheet is rebuilt only when it changes.
            val key = when (state) {
                is LineSheetState -> {
                    val line = state.line
                    val text = line.text
                    val translation = text.translation ?: ""
                    val textKey = ShadowingSheet.keyOf(state.text)
                    val hint = state.hint ?: ""
                    "s|${state.rowId}|${state.stage}|${persona.voice}|${text.showTranslation}|$translation|${line.isHidden}|$textKey|$hint"
                }
                is ResultSheetState -> {
                    val result = state.result
                    val replyTranslated = result.reply?.showTranslation ?: false
                    // A missing pronunciation score becomes -1, so the key stays a stable string.
                    val pronunciation = state.attempt.scores.pronunciation ?: -1
                    val textKey = ShadowingSheet.keyOf(state.text)
                    "r|${state.attemptRowId}|${state.resultRowId}|${result.canRetry}|$replyTranslated|$pronunciation|$textKey|${result.verdict}|${result.passed}"
                }
            }
            // Loading is applied on its own path so spinner changes do not force a full rebuild.
            if (loading != sheet.isLoading) {
                sheet.isLoading = loading
                sheet.updateLoading()
            }
            if (force || key != sheet.lastKey) {
                sheet.lastKey = key
                // Any running sheet animation is stopped before its views are removed.
                sheet.animator?.cancel()
                sheet.animator = null
                sheet.container.removeAllViews()
                (footer.parent as? LinearLayout)?.removeView(footer)
                when (state) {
                    is LineSheetState -> {
                        sheet.addSection(0, sheet.header(state.stage, state.text))
                        val lineId = state.rowId
                        val line = state.line
                        val card = LinearLayout(sheet.context)
                        card.orientation = LinearLayout.VERTICAL
                        // Rounded pill card with 16dp horizontal and 14dp vertical padding and a
                        // 1dp elevation.
                        card.background = Backgrounds.rounded(sheet.style, R.color.tutor_pill_background, 16.0F, null)
                        card.elevation = sheetStyle.dpToPx(1f).toFloat()
                        val horizontal = 16f
                        val horizontalPadding = sheetStyle.dpToPx(horizontal)
                        val vertical = 14f
                        card.setPadding(horizontalPadding, sheetStyle.dpToPx(vertical), sheetStyle.dpToPx(horizontal), sheetStyle.dpToPx(vertical))
                        val text = line.text
                        val lineText = TutorTextViews.highlighted(sheetStyle, text.text, line.highlights)
                        val weight = FontWeight.MEDIUM
                        val lineView = sheetStyle.createTextView(lineText, 16.0F, weight, lineSpacing = 1.5F)
                        val hidden = line.isHidden
                        // Hidden lines are blurred and get no word-tap handling; visible lines get
                        // the touch and click listeners below.
                        if (hidden) {
                            TutorTextViews.blur(sheetStyle, lineView)
                        } else {
                            val onWordTap = SheetAction(sheet, 3)
                            // The touch listener stores the last touch point in these refs and the
                            // click listener reads them to find the tapped word.
                            val touchX = Ref.FloatRef()
                            val touchY = Ref.FloatRef()
                            // Re-storing the current text as SPANNABLE makes the view's text a
                            // Spannable before the tap listeners are attached.
                            lineView.setText(lineView.text, TextView.BufferType.SPANNABLE)
                            lineView.setOnTouchListener(TouchPointRecorder(0, touchX, touchY))
                            lineView.setOnClickListener(WordTapListener(lineView, touchX, touchY, onWordTap, 2))
                        }
                        card.addView(lineView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        val translation = text.translation
                        // The ref stays empty when no translation is shown, so the reveal's view
                        // provider sees null in that case.
                        val translationRef = Ref.ObjectRef<TextView>()
                        if (text.showTranslation && translation != null) {
                            val translationView = sheet.style.createTextView(
                                translation, 13.0F,
                                colorRes = R.color.tutor_text_secondary, lineSpacing = lineSpacing
                            )
                            if (hidden) {
                                TutorTextViews.blur(sheetStyle, translationView)
                            }
                            translationRef.element = translationView
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            params.topMargin = sheetStyle.dpToPx(10f)
                            card.addView(translationView, params)
                        }
                        if (!hidden) {
                            // revealOf is the reveal controller's state function set in onCreate;
                            // a null result means no reveal is tracked for this line, and no
                            // reveal binding or card click is set.
                            val lineReveal = sheet.revealOf.invoke(lineId) as LineReveal?
                            if (lineReveal != null) {
                                val binder = TapRevealBinder(null, sheet.revealClock)
                                binder.attach(lineView, RevealViewProvider(translationRef, 1))
                                binder.bind(lineReveal)
                                card.setOnClickListener(SheetLayoutClickListener(sheet, 0))
                            }
                        }
                        val buttons = ArrayList<View>()
                        var audio = text.audio
                        if (audio != null) {
                            // An audio object whose url is null or blank counts as no audio, so no
                            // speaker button is added.
                            if (audio.url.isNullOrBlank()) {
                                audio = null
                            }
                            if (audio != null) {
                                val speaker = SpeakerButton(
                                    sheet.style, sheet.player, audio,
                                    R.drawable.ic_tutor_speaker, SheetAction(sheet, 4), 48
                                )
                                speaker.id = R.id.shd_btn_speaker
                                buttons.add(speaker)
                            }
                        }
                        // The translate toggle appears only for translatable text, while the
                        // show/hide eye toggle is added for every line.
                        if (text.translatable) {
                            val description = sheet.context.getString(R.string.tutor_translate_a11y)
                            buttons.add(
                                TutorButtons.iconToggle(
                                    sheet.style, R.drawable.ic_tutor_translate, text.showTranslation, description,
                                    R.id.shd_btn_translate, SheetLineAction(sheet, lineId, 1)
                                )
                            )
                        }
                        // The accessibility text names what a tap will do: show when hidden, hide
                        // when visible.
                        val eyeDescription = sheet.context.getString(
                            if (hidden) R.string.tutor_shd_show_text_a11y else R.string.tutor_shd_hide_text_a11y
                        )
                        buttons.add(
                            TutorButtons.iconToggle(
                                sheet.style, R.drawable.ic_tutor_eye_off, line.isHidden, eyeDescription,
                                R.id.shd_btn_eye, SheetLineAction(sheet, lineId, 2)
                            )
                        )
                        card.addView(TutorButtons.buttonRow(sheetStyle, buttons), TutorButtons.rowParams(sheetStyle, 10))
                        sheet.addSection(14, card)
                        val hint = state.hint
                        // The hint, when present, sits centered between the card and the recording
                        // row.
                        if (hint != null) {
                            val hintView = sheet.style.createTextView(hint, 13.0F, weight, R.color.tutor_pill_text)
                            hintView.gravity = Gravity.CENTER
                            hintView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            sheet.addSection(14, hintView)
                        }
                        // The recording row is added last, so it is always the bottom section of a
                        // line sheet.
                        sheet.addSection(14, footer)
                    }
                    is ResultSheetState -> {
                        // A result sheet hides the recording controls; the recording row is not
                        // added back in this branch.
                        sheet.hideRecordingControls()
                        val result = state.result
                        sheet.addSection(0, sheet.header(null, state.text))
                        sheet.addSection(
                            14,
                            FeedbackViews.scoreCard(
                                sheet.style, sheet.player, state.attempt,
                                SheetAction(sheet, 0), SheetAction(sheet, 5)
                            )
                        )
                        val transcriptStyle = sheet.style
                        sheet.addSection(14, TutorTextViews.transcript(transcriptStyle, result.words, true, transcriptStyle.context))
                        val resultId = state.resultRowId
                        val blocks = ArrayList<View>()
                        // wordRetryRow may return null, and then no retry-words block is shown.
                        val retryWords = FeedbackViews.wordRetryRow(sheetStyle, result, SheetLineAction(sheet, resultId, 3))
                        if (retryWords != null) {
                            blocks.add(retryWords)
                        }
                        val reply = result.reply
                        if (reply != null) {
                            val player = sheet.player
                            val onSpeak = SheetAction(sheet, 6)
                            val onTranslate = SheetLineAction(sheet, resultId, 0)
                            val context = sheetStyle.context
                            val replyLayout = LinearLayout(context)
                            replyLayout.orientation = LinearLayout.VERTICAL
                            val side = 2f
                            replyLayout.setPadding(sheetStyle.dpToPx(side), 0, sheetStyle.dpToPx(side), 0)
                            replyLayout.addView(
                                sheetStyle.createTextView(
                                    reply.text, 14.0F,
                                    colorRes = R.color.tutor_text_strong, lineSpacing = lineSpacing
                                ),
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            )
                            val translation = reply.translation
                            // The divider and translation appear only when translation is switched
                            // on and a translation exists.
                            if (reply.showTranslation && translation != null) {
                                val divider = DividerView(context, sheetStyle)
                                val dividerHeight = sheetStyle.dpToPx(1f)
                                val dividerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight)
                                val gap = 8f
                                dividerParams.topMargin = sheetStyle.dpToPx(gap)
                                replyLayout.addView(divider, dividerParams)
                                val translationView = sheetStyle.createTextView(
                                    translation, 14.0F,
                                    colorRes = R.color.tutor_text_secondary, lineSpacing = lineSpacing
                                )
                                val translationParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                translationParams.topMargin = sheetStyle.dpToPx(gap)
                                replyLayout.addView(translationView, translationParams)
                            }
                            val replyButtons = ArrayList<View>()
                            var audio = reply.audio
                            if (audio != null) {
                                if (audio.url.isNullOrBlank()) {
                                    audio = null
                                }
                                if (audio != null) {
                                    replyButtons.add(
                                        SpeakerButton(sheetStyle, player, audio, R.drawable.ic_tutor_speaker, onSpeak, 48)
                                    )
                                }
                            }
                            if (reply.translatable) {
                                val description = context.getString(R.string.tutor_translate_a11y)
                                replyButtons.add(
                                    TutorButtons.iconToggle(
                                        sheetStyle, R.drawable.ic_tutor_translate, reply.showTranslation, description,
                                        R.id.shd_btn_translate, onTranslate
                                    )
                                )
                            }
                            // A button row is added only when there is a speaker or translate
                            // button.
                            if (replyButtons.isNotEmpty()) {
                                replyLayout.addView(TutorButtons.buttonRow(sheetStyle, replyButtons), TutorButtons.rowParams(sheetStyle, 8))
                            }
                            blocks.add(replyLayout)
                        }
                        for (view in blocks) {
                            sheet.addSection(14, view)
                        }
                        // Example: continueNext with canRetry gives an outlined Retry and a filled
                        // Continue; no continueNext with canRetry gives a filled Retry and an
                        // outlined Continue; without canRetry only a filled Continue appears.
                        val continueNext = result.nextStep == NextStep.CONTINUE
                        val canRetry = result.canRetry
                        val actions = LinearLayout(sheet.context)
                        actions.orientation = LinearLayout.HORIZONTAL
                        if (canRetry) {
                            val retryLabel = sheet.context.getString(R.string.tutor_practice_retry)
                            actions.addView(
                                TutorButtons.textButton(
                                    sheet.style, retryLabel,
                                    if (continueNext) ButtonStyle.OUTLINE else ButtonStyle.FILLED,
                                    R.id.shd_btn_retry, true, SheetClickListener(sheet, 1)
                                ),
                                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F)
                            )
                        }
                        val continueLabel = sheet.context.getString(R.string.tutor_practice_continue)
                        val continueButton = TutorButtons.textButton(
                            sheet.style, continueLabel,
                            if (!continueNext && canRetry) ButtonStyle.OUTLINE else ButtonStyle.FILLED,
                            R.id.shd_btn_continue, true, SheetClickListener(sheet, 2)
                        )
                        val continueParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F)
                        // The 10dp start margin is added only when a Retry button sits before
                        // Continue.
                        if (actions.childCount > 0) {
                            continueParams.marginStart = sheetStyle.dpToPx(10f)
                        }
                        actions.addView(continueButton, continueParams)
                        sheet.addSection(14, actions)
                    }
                }
                // A rebuilt sheet starts scrolled to the top.
                sheet.scroller.scrollTo(0, 0)
            }
            // The rebuild clears the sheet's recording look, so it is restored while a recording
            // is still running.
            if (voiceRecorder.isRecording) {
                sheet.setRecording(true)
            }
            if (wasHidden) {
                // Start off-screen; the posted action slides the sheet in.
                sheet.translationY = resources.displayMetrics.heightPixels.toFloat()
                sheet.visibility = View.VISIBLE
                sheet.post(ShadowingPostAction(this, 8))
                // The rows scroll to the bottom too, so the latest row stays visible above the
                // sheet.
                scrollToBottom(true)
            }
        } else {
            // Hiding cancels any slide animation and resets translationY, so the next show starts
            // from a clean position.
            if (sheet.visibility == View.VISIBLE) {
                sheet.setRecording(false)
                sheet.animate().cancel()
                sheet.translationY = 0.0F
                sheet.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing with no rows. The scroll is posted so it runs after the list has laid out the
     * new rows.
     */
    fun scrollToBottom(smooth: Boolean) {
        if (adapter.rows.size == 0) return
        val rows = binding.shdRvRows
        rows.post(ScrollToBottomRunnable(smooth, rows, this, 4))
    }

    /**
     * A null state removes the preparing view and refreshes the header. Otherwise the bottom bar
     * is reset and the one preparing view is created if needed and rebound with the current
     * persona.
     */
    fun showPreparing(state: PreparingState?) {
        val holder = binding.shdPreparingHolder
        if (state == null) {
            holder.removeAllViews()
            holder.visibility = View.GONE
            preparingView = null
            updateHeader()
            return
        }
        bottomBar.reset()
        val persona = viewModel.session?.config?.persona ?: DefaultPersonas.fallback()
        var view = preparingView
        if (view == null) {
            view = PreparingView(getStyle(), persona)
            holder.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            preparingView = view
        }
        view.bind(state, persona)
        holder.visibility = View.VISIBLE
        updateHeader()
    }

    /**
     * Stops any current playback before starting the new audio, so two clips never overlap;
     * onPlayAudio below does not stop first.
     */
    fun playLineAudio(audio: TutorAudio) {
        viewModel.session?.stopPlayback()
        viewModel.session?.play(audio)
    }

    fun showLeavePrompt(type: LeavePromptType, restored: Boolean) {
        // Storing the prompt lets onCreate show it again after recreation; restored is true on
        // that path.
        viewModel.pendingPrompt = LeavePrompt(type)
        // P2 names the script title (empty when unknown) and uses the bookmark icon; every other
        // type gets the P1 texts and the exclamation icon.
        val dialog = if (type == LeavePromptType.P2_SAVE_FOR_LATER) {
            val dialogStyle = getStyle()
            val title = getThemedContext().getString(R.string.tutor_shadowing_p2_title)
            val context = getThemedContext()
            val scriptTitle = viewModel.session?.script?.title
            val message = context.getString(R.string.tutor_shadowing_p2_message, scriptTitle ?: "")
            val primary = getThemedContext().getString(R.string.tutor_shadowing_p2_primary)
            val secondary = getThemedContext().getString(R.string.tutor_shadowing_p2_secondary)
            TutorDialog(dialogStyle, title, message, primary, secondary, R.drawable.ic_tutor_bookmark)
        } else {
            val dialogStyle = getStyle()
            val title = getThemedContext().getString(R.string.tutor_shadowing_p1_title)
            val message = getThemedContext().getString(R.string.tutor_shadowing_p1_message)
            val primary = getThemedContext().getString(R.string.tutor_shadowing_p1_primary)
            val secondary = getThemedContext().getString(R.string.tutor_shadowing_p1_secondary)
            TutorDialog(dialogStyle, title, message, primary, secondary, R.drawable.ic_tutor_exclaim_circle)
        }
        // One flag shared by this dialog's confirm, secondary and dismiss actions.
        val handled = Ref.BooleanRef()
        val source = if (type == LeavePromptType.P2_SAVE_FOR_LATER) "tutor_p2" else "tutor_p1"
        // A restored prompt is not logged again, so a rotation does not count as a second show.
        if (!restored) {
            TutorEventLogger.logSystemPopupShow(source, "tutor_shadowing_entry")
        }
        dialog.onConfirm = PromptDialogAction(handled, source, this, 0)
        dialog.onSecondary = PromptDialogAction(handled, source, this, 1)
        dialog.onDismiss = PromptDismissAction(handled, source, this, dialog, 5)
        showDialog(dialog)
    }

    fun showPaywall(reason: ScreenEvent, restored: Boolean) {
        viewModel.pendingPrompt = PaywallPrompt(reason)
        // Uses the session's ad-reward count, or the default TutorLimits value when the session or
        // its limits are missing.
        val adRewardAsks = viewModel.session?.config?.limits?.adRewardAsks ?: TutorLimits().adRewardAsks
        val name = personaName()
        val copy = PaywallCopies.build(reason, name, adRewardAsks, ShadowingFunction(this, 0))
        // Shared by the confirm, secondary and dismiss actions of this one paywall dialog.
        val confirmed = Ref.BooleanRef()
        val secondaryChosen = Ref.BooleanRef()
        val dialog = TutorDialog(getStyle(), copy.title, copy.message, copy.primary, copy.secondary, copy.icon)
        if (!restored) {
            TutorEventLogger.logPopupShow(reason, "tutor_shadowing_entry", ExerciseType.SHADOWING)
        }
        // Only the two guest reasons pass guest=true to the confirm action.
        val guest = reason == ScreenEvent.P8_GUEST_ASK || reason == ScreenEvent.P9_GUEST_SPEAK
        dialog.onConfirm = PaywallConfirmAction(confirmed, secondaryChosen, reason, guest, this)
        dialog.onSecondary = FlagAction(29, secondaryChosen, reason)
        dialog.onDismiss = PaywallDismissAction(secondaryChosen, reason, this, dialog, confirmed, 3)
        showDialog(dialog)
    }

    /**
     * Ignored while either recorder is active. Otherwise it stops playback, cancels the idle,
     * session and turn timers, and marks lookupOpen, which onStart checks, before opening the word
     * dialog.
     */
    fun openWordLookup(word: String) {
        if (!voiceRecorder.isRecording && !getHoldRecorder().isActive) {
            val session = viewModel.session
            if (session != null) {
                session.stopPlayback()
                session.idleTimer.cancel()
                session.lookupOpen = true
                session.cancelTimers()
                session.turnTimer?.cancel()
                WordLookupDialog.show(this, word, ShadowingAction(this, 7), ShadowingAction(this, 8))
            }
        }
    }

    /** Events of the session: prompts, the end, the preparing state; anything else redraws rows, header and sheet. */
    fun handle(event: Any) {
        // A PreparingState counts only while the session is in PREPARING; at any other time it
        // removes the preparing view.
        when (event) {
            is ShowLeavePromptEvent -> showLeavePrompt(event.type, false)
            is ShowPaywallEvent -> showPaywall(event.reason, false)
            is ShadowingFinishEvent -> finishWithResult(event.leaveTutor, false)
            is PreparingState -> showPreparing(if (viewModel.session?.phase == SessionPhase.PREPARING) event else null)
            else -> {
                // The whole row list is replaced and redrawn. The calls below depend on this
                // order, since updateRowsPadding reads the new last row.
                adapter.rows.clear()
                adapter.rows.addAll(viewModel.session?.rows.orEmpty())
                adapter.notifyDataSetChanged()
                updateHeader()
                bindPersona(false)
                updateRowsPadding()
                renderSheet(false)
                scrollToBottom(true)
            }
        }
    }

    /**
     * Returns an empty string when there is no session.
     */
    fun labels(purpose: TextPurpose): CharSequence = viewModel.session?.textFor(purpose) ?: ""

    /** A tap on a line row shows or hides its translation. */
    fun onRowAction(rowId: String) {
        viewModel.session?.toggleTranslation(rowId)
    }

    /**
     * Empty messages are dropped, so callers can pass a missing text without showing a blank
     * toast.
     */
    fun showToast(message: String) {
        if (message.length > 0) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onWordClick(word: String) {
        openWordLookup(word)
    }

    override val layoutId: Int = R.layout.activity_tutor_shadowing

    override val variableId: Int = 6

    override fun onPlayAudio(audio: TutorAudio) {
        // Unlike playLineAudio, this plays without stopping current playback first.
        viewModel.session?.play(audio)
    }

    override fun onToggleTranslation(messageId: String) {
        viewModel.session?.toggleTranslation(messageId)
    }

    /**
     * Restores saved flags, wires the header, the row list, the bottom bar and the sheet, starts
     * the session on first creation, then attaches the event handler and the UI-state observer and
     * re-shows any open prompt. The prompt comes last because its dialogs need the style and
     * session in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBarPadding(binding.root, true, true)
        TutorClock.start()
        // False on a fresh start; after recreation it takes the saved value.
        pendingLogin = savedInstanceState != null && savedInstanceState.getBoolean("shadowing_pending_login")
        // Null when the key was not saved, which happens whenever the watcher was not watching at
        // save time.
        val wasMaster: Boolean? =
            if (savedInstanceState != null && savedInstanceState.containsKey("shadowing_upgrade_was_master")) {
                savedInstanceState.getBoolean("shadowing_upgrade_was_master")
            } else {
                null
            }
        if (wasMaster != null) {
            upgradeWatcher.restore(wasMaster)
        }
        val binding = this.binding
        binding.shdBtnBack.setOnClickListener(ShadowingViewClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this, onBackPressed = ShadowingCallback(this, 2))
        // The header's More is not shown: the menu it opened (language, auto-translate, history) is not built for this screen.
        binding.shdBtnMore.visibility = View.GONE
        binding.shdHeaderTutor.setOnClickListener(ShadowingViewClickListener(this, 2))
        val rowStyle = getStyle()
        val rowPlayer = viewModel.player
        val styler = textStyler.value as ShadowingTextStyler
        val labels = this::labels
        val rowAction = this::onRowAction
        val binder = ShadowingRowBinder(rowStyle, rowPlayer, styler, this, labels, rowAction)
        binder.onContentChanged = ShadowingAction(this, 4)
        adapter = ShadowingRowAdapter(getStyle(), viewModel.player, binder)
        val rows = binding.shdRvRows
        // Changed items do not cross-fade and added rows show at once, so the full refreshes in
        // handle() do not flash.
        rows.layoutManager = LinearLayoutManager(this)
        rows.adapter = adapter
        val animator = DefaultItemAnimator()
        animator.supportsChangeAnimations = false
        animator.addDuration = 0L
        rows.itemAnimator = animator
        rows.addOnScrollListener(ShadowingScrollListener(this))
        bottomBar = ShadowingBottomBar(getStyle(), this)
        // Starts gone; renderSheet shows it when a practice state exists.
        val newSheet = ShadowingSheet(getStyle(), viewModel.player, this)
        newSheet.visibility = View.GONE
        newSheet.setEmmaLinesTappable(ShadowingAction(this, 2))
        newSheet.setRevealOf(
            revealController::state
        )
        newSheet.setRevealClock(ClockFunction(17))
        newSheet.setOnSkipReveal(ShadowingAction(this, 3))
        sheet = newSheet
        revealController.onFinished = ShadowingFunction(this, 1)
        viewModel.player.addListener(playerListener)
        val bottomContainer = binding.shdBottomContainer
        bottomContainer.addView(bottomBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // The bottom bar and the sheet are stacked in the same container beneath the rows.
        bottomContainer.addView(sheet, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        binding.root.addOnLayoutChangeListener(ShadowingLayoutListener(this, 1))
        voiceRecorder.onResult = ShadowingCallback(this, 3)
        voiceRecorder.onError = ShadowingCallback(this, 4)
        val root = binding.root
        keyboardWatcher = KeyboardWatcher(ShadowingCallback(this, 10), root)
        binding.shdRvRows.addOnLayoutChangeListener(ShadowingLayoutListener(this, 0))
        val viewModel = viewModel
        val context = getThemedContext()
        val topic = intent.getStringExtra("shadowing_topic")
        val reuseSessionId = intent.getStringExtra("shadowing_reuse_session_id")
        // The view model survives recreation, so the factory is already set after a rotation and
        // the running session is reused rather than restarted.
        if (viewModel.sessionFactory == null) {
            val applicationContext = context.applicationContext
            viewModel.sessionFactory = SessionFactory(ContextProvider(applicationContext, 1), 9)
            viewModel.topic = topic
            viewModel.reuseSessionId = reuseSessionId
            viewModel.start()
        }
        // Set on every creation and cleared in onDestroy, so session events reach only the live
        // activity.
        viewModel.setEventHandler(
            this::handle
        )
        viewModel.uiState.observe(this, FunctionObserver(ShadowingCallback(this, 0)))
        // Restore a prompt that was open before recreation.
        when (val prompt = viewModel.pendingPrompt) {
            null -> Unit
            is PaywallPrompt -> showPaywall(prompt.reason, true)
            is LeavePrompt -> showLeavePrompt(prompt.type, true)
        }
    }

    /**
     * Reverses what onCreate and the session wired: ticker, dialog, pending task, player listener,
     * reveal controller, adapter, upgrade subscription, keyboard listener, recorder and event
     * handler, before super.onDestroy.
     */
    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        activeDialog?.dismiss()
        activeDialog = null
        pendingTask?.cancel()
        pendingTask = null
        viewModel.player.removeListener(playerListener)
        revealController.release()
        binding.shdRvRows.adapter = null
        val watcher = upgradeWatcher
        watcher.isWatching = false
        // The subscription is disposed and cleared so a finished upgrade flow cannot call back
        // into this destroyed activity.
        val job = watcher.job as LambdaObserver<*>?
        if (job != null) {
            DisposableHelper.dispose(job)
        }
        watcher.job = null
        val keyboard = keyboardWatcher
        if (keyboard != null) {
            (keyboard.view as View).viewTreeObserver.removeOnGlobalLayoutListener(keyboard.listener)
        }
        voiceRecorder.stop()
        viewModel.setEventHandler(null)
        super.onDestroy()
    }

    override fun onPause() {
        handler.removeCallbacks(ticker)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Removing first ensures only one ticker is queued, however many times the screen resumes.
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, 1000L)
        val session = viewModel.session
        // The upgrade result is consumed once; null means nothing finished while away.
        when (upgradeWatcher.consumeResult()) {
            null -> Unit
            // Cases are tried in order: a stored upgrade action runs; otherwise a stored recording
            // waiting for the user is submitted; otherwise a session in ENTRY waiting for login
            // starts.
            UpgradeResult.UPGRADED -> if (session != null) {
                val upgradeAction = session.pendingUpgradeAction
                val recording = session.pendingRecording
                val awaiting = session.awaitingUpgrade
                if (awaiting && upgradeAction != null) {
                    session.awaitingUpgrade = false
                    session.pendingPaywall = null
                    session.pendingUpgradeAction = null
                    session.upgradePromptShown = false
                    upgradeAction.invoke()
                } else {
                    val practice = session.practice
                    if (awaiting && recording != null && practice?.step == PracticeStep.AWAITING_USER) {
                        session.awaitingUpgrade = false
                        session.pendingPaywall = null
                        session.pendingRecording = null
                        val step = practice.step
                        if (step == PracticeStep.AWAITING_USER || step == PracticeStep.MODEL_READING) {
                            practice.step = PracticeStep.RECORDING
                        }
                        // The stored recording's data is cast to ByteArray and submitted as if
                        // recording had just ended.
                        session.submitRecording(recording.data as ByteArray)
                    } else if (session.phase == SessionPhase.ENTRY && session.awaitingLogin) {
                        session.awaitingLogin = false
                        session.pendingPaywall = null
                        session.start()
                    }
                }
            }
            // Without an upgrade, the paywall is shown again only while the session still waits on
            // an upgrade or a login.
            UpgradeResult.NOT_UPGRADED -> if (session != null) {
                val reason = session.pendingPaywall
                if (reason != null && (session.awaitingUpgrade || session.awaitingLogin)) {
                    session.emit(ShowPaywallEvent(reason))
                }
            }
        }
        // Consumed once: a logged-in user restarts the session, otherwise the pending paywall is
        // shown again under the same conditions as above.
        if (pendingLogin) {
            pendingLogin = false
            if (UserSession.isLoggedIn()) {
                session?.start()
            } else if (session != null) {
                val reason = session.pendingPaywall
                if (reason != null && (session.awaitingUpgrade || session.awaitingLogin)) {
                    session.emit(ShowPaywallEvent(reason))
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("shadowing_pending_login", pendingLogin)
        // The flag is saved only while the watcher is active, so a finished flow is not restored.
        val wasMaster = if (upgradeWatcher.isWatching) upgradeWatcher.wasMaster else null
        if (wasMaster != null) {
            outState.putBoolean("shadowing_upgrade_was_master", wasMaster)
        }
    }

    /**
     * Runs only when onStop stamped stoppedAt, which it skips on configuration changes, so a
     * rotation does not count as time away.
     */
    override fun onStart() {
        super.onStart()
        val stoppedAt = viewModel.stoppedAt
        if (stoppedAt != null) {
            viewModel.stoppedAt = null
            clockPending = false
            val clockStartedAt = viewModel.clockStartedAt
            viewModel.clockStartedAt = null
            // Example: leaving for an upgrade or login counts as 0 seconds; otherwise TutorClock
            // is used when a clock start was stamped, else elapsedRealtime, e.g. stopped at 100000
            // ms and back at 190000 ms gives 90.0 seconds.
            val awaySeconds = if (viewModel.leftForExternalFlow) {
                0.0
            } else if (clockStartedAt != null) {
                TutorClock.secondsSince(clockStartedAt)
            } else {
                (SystemClock.elapsedRealtime() - stoppedAt) / 1000.0
            }
            val session = viewModel.session
            if (session != null) {
                session.inForeground = true
                if (session.phase == SessionPhase.PRACTICING) {
                    // Time away above the session's backgroundMaxSec ends the practice as idle,
                    // and nothing else is resumed.
                    if (awaySeconds > session.config.limits.backgroundMaxSec) {
                        session.end("idle", true)
                        return
                    }
                    session.cancelTimers()
                    // With a word lookup open, the timers stay cancelled; the lookup dialog's
                    // callbacks take over.
                    if (!session.lookupOpen) {
                        val practice = session.practice
                        if (practice != null) {
                            when (practice.step) {
                                // A character line in progress is skipped to the next index; a
                                // model reading or a recording returns to waiting for the user.
                                PracticeStep.CHARACTER_SPEAKING -> {
                                    practice.index++
                                    practice.advance()
                                }
                                PracticeStep.MODEL_READING -> practice.step = PracticeStep.AWAITING_USER
                                PracticeStep.RECORDING -> practice.step = PracticeStep.AWAITING_USER
                                else -> Unit
                            }
                        }
                        session.scheduleTimers()
                        session.resumePractice()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A hold recording cannot outlive the visible screen, so it is cancelled here in both
        // cases below.
        if (getHoldRecorder().isActive) {
            cancelHoldRecording()
        }
        // On a configuration change only the voice recording is stopped, and no away stamp is
        // written, so onStart after recreation does nothing.
        if (isChangingConfigurations) {
            if (voiceRecorder.isRecording) {
                stopVoiceRecording()
                viewModel.session?.stopRecording()
            }
            return
        }
        viewModel.stoppedAt = SystemClock.elapsedRealtime()
        // Time spent in an upgrade or login flow is not counted as away; onStart turns this flag
        // into 0 seconds.
        viewModel.leftForExternalFlow = upgradeWatcher.isWatching || pendingLogin
        viewModel.clockStartedAt =
            if (clockPending && !viewModel.leftForExternalFlow) TutorClock.now() else null
        if (voiceRecorder.isRecording) {
            stopVoiceRecording()
        }
        val session = viewModel.session
        if (session != null) {
            session.idleTimer.cancel()
            session.inForeground = false
            if (session.phase == SessionPhase.PRACTICING) {
                session.cancelTimers()
                session.player.stop()
                val practice = session.practice
                // An interrupted recording drops back to waiting for the user, which matches what
                // onStart expects when resuming.
                if (practice != null && practice.step == PracticeStep.RECORDING) {
                    practice.step = PracticeStep.AWAITING_USER
                }
                session.turnTimer?.cancel()
            }
        }
        // The shared player is stopped even when there is no session.
        viewModel.player.stop()
    }

    override fun onItemClick(item: ChatItem) {
    }

    fun getStatusBarStyle(): Int = 6
}
