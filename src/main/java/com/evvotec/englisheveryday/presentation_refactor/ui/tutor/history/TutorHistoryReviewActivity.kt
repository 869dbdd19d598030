/*
 * Shows a read-only review of a past tutor session. The intent supplies the kind, title, creation
 * time and review id, and onCreate uses them to fill the header; for free talk reviews it then
 * loads the tutor settings and the review detail together into the view model. The view model's
 * state LiveData drives the screen: the first HistoryReviewContent builds a RecyclerView with
 * ItemAdapter2, and every state after that is drawn through renderState. Row callbacks arrive
 * through the ChatSender and TutorListener overrides, which toggle flags on turns and replies,
 * play audio, or open a FeedbackSheet whose turn is kept in turnPlayer and highlighted in the
 * list. speakingResult is saved and restored across recreation and set again as the activity
 * result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history

import unnamed.TutorTextFactory
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import unnamed.ActivityTutorHistoryBinding
import unnamed.TutorAudio
import unnamed.AudioPlayer
import unnamed.ChatSender
import unnamed.ListUtils2
import unnamed.FeedbackSheet
import unnamed.FreeTalkRow
import unnamed.FreeTalkRowContext
import unnamed.UserSource
import unnamed.FreeTalkViewModel
import unnamed.HistoryReviewContent
import unnamed.HistoryReviewState
import unnamed.applySystemBarPadding
import unnamed.ItemAdapter2
import unnamed.MediaUtils
import unnamed.MessageAction
import unnamed.RemoteSessionClient
import unnamed.SpeechRequestHandler
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.TutorHistoryLabels
import unnamed.WordLookupDialog
import unnamed.TurnStatus
import unnamed.TutorContentItem
import unnamed.TutorEventLogger
import unnamed.TutorHistoryKind
import unnamed.TutorListener
import unnamed.TutorMessageAdapter
import unnamed.TutorSpeakingResult

/**
 * Hosts the review screen and passes itself to ItemAdapter2 as the target for row callbacks.
 */
@AndroidEntryPoint
class TutorHistoryReviewActivity :
    Hilt_TutorHistoryReviewActivity<ActivityTutorHistoryBinding, FreeTalkViewModel>(),
    ChatSender, TutorListener {

    companion object {
        const val DEFAULT_INDEX =
            0
    }

    /**
     * The list made by createListView; onDestroy detaches its adapter.
     */
    var historyList: RecyclerView? = null
    var controller: TutorMessageAdapter? = null
    var adapter: ItemAdapter2? = null
    /**
     * The latest state seen by the observer, of any type; selectTurn opens a sheet only when it is
     * a HistoryReviewContent.
     */
    var pendingState: HistoryReviewState? = null
    /**
     * The feedback sheet that is open, if any; renderState uses its turnId to rebind it and to
     * mark the matching row as selected.
     */
    var turnPlayer: FeedbackSheet? = null
    var pendingRefresh = false

    override val viewModel: FreeTalkViewModel by viewModels()

    val appContext: Context by lazy { applicationContext }

    val uiStyle: TutorTextFactory by lazy { TutorTextFactory(appContext) }

    /**
     * Falls back to QA when the extra is missing or isn't a TutorHistoryKind, so the when blocks
     * in onCreate always have a case.
     */
    private val kindLazy: TutorHistoryKind by lazy {
        intent.getSerializableExtra("history_review_kind") as? TutorHistoryKind ?: TutorHistoryKind.QA
    }

    /**
     * Starts with all three flags false; onCreate replaces it with the saved flags after
     * recreation.
     */
    var speakingResult = TutorSpeakingResult(false, false, false)

    /**
     * When a launched activity returns, a non-empty speakingResult is set again as this activity's
     * result, whatever the launched activity returned.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (!speakingResult.isNone()) setResult(RESULT_OK, speakingResult.toIntent())
    }

    /**
     * This override and the other empty ChatSender and TutorListener overrides do nothing, so the
     * matching row actions have no effect on this screen.
     */
    override fun sendById(messageId: String) {}

    // Builds the list hosted inside the content container.
    fun createListView(): RecyclerView {
        // Change animations are off, so rows that rebind after a toggle update in place, and the
        // fixed id lets Android save and restore the list's view state.
        val view = RecyclerView(this)
        view.id = R.id.tutor_history_review_list
        view.layoutManager = LinearLayoutManager(view.context)
        view.clipToPadding = false
        val animator = DefaultItemAnimator()
        animator.supportsChangeAnimations = false
        view.itemAnimator = animator
        historyList = view
        return view
    }

    /**
     * Removes whatever the container held before, so a second call swaps the content instead of
     * stacking it; the new view fills the container.
     */
    fun showContent(container: ViewGroup) {
        val content = binding.tutorHistoryContent
        content.removeAllViews()
        content.addView(
            container,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onActionSelected(action: String) {}

    // Replaces the footer with a divider followed by the given label.
    fun showFooter(
        backgroundResId: Int,
        labelView: TextView,
        bottomMarginDp: Int,
    ) {
        val footer = binding.tutorHistoryFooter
        footer.removeAllViews()
        footer.setBackgroundColor(uiStyle.context.getColor(backgroundResId))
        // The divider above the label is 1 raw pixel high, not 1dp.
        val divider = View(this)
        divider.setBackgroundColor(uiStyle.context.getColor(R.color.tutor_divider))
        footer.addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The top margin is always 12dp and start and end are 16dp, so only the bottom varies; for
        // example, bottomMarginDp 20 becomes dpToPx(20f).
        params.topMargin = uiStyle.dpToPx(12f)
        params.bottomMargin = uiStyle.dpToPx(bottomMarginDp.toFloat())
        val horizontalMargin = 16f
        params.marginStart = uiStyle.dpToPx(horizontalMargin)
        params.marginEnd = uiStyle.dpToPx(horizontalMargin)
        footer.addView(labelView, params)
        footer.visibility = View.VISIBLE
    }

    fun renderState(state: HistoryReviewContent) {
        // Nothing is drawn until onCreate's observer has created the adapter.
        val itemAdapter = adapter ?: return
        val openTurnId = turnPlayer?.turnId
        // The open sheet is rebound with the turn's current data, so changes such as the seen flag
        // set in selectTurn also show in the sheet.
        if (openTurnId != null) {
            val turn = viewModel.findTurn(openTurnId)
            if (turn != null) {
                turnPlayer?.bindFeedback(turn, false)
            }
        }
        // A row is selected only if it is a user turn whose id matches the open sheet's turn; with
        // no sheet open, openTurnId is null and no row is selected.
        val rows = state.rows.map { row ->
            val selected = row is UserSource && row.turn.id == openTurnId
            FreeTalkRow(row, null, false, false, selected, null, 46)
        }
        val session = state.session
        // The footer shows mission progress; for example, missionsDone 3 and missionsTotal 5 fill
        // the resource's two arguments.
        val footerMessage = appContext.getString(
            R.string.tutor_ft_review_stopped,
            session.missionsDone,
            session.missionsTotal
        )
        // A new ArrayList is passed on each render, and the context also carries the persona, both
        // session roles and state.peek.
        itemAdapter.submitItems(
            ArrayList(rows),
            FreeTalkRowContext(state.persona, session.aiRole, session.userRole, state.peek, true, footerMessage)
        )
    }

    override fun retryById(messageId: String) {}

    override fun onPrimaryAction() {}

    override fun onSecondaryAction() {}

    override fun sendSuggestion(action: MessageAction, messageId: String) {}

    override fun onInput(word: String) = tapWord(word)

    override fun tapWord(word: String) {
        // Playback stops once the lookup is shown.
        WordLookupDialog.show(this, word, {}, { viewModel.audioPlayer.stop() })
    }

    override fun onTertiaryAction() {}

    override val layoutId: Int = R.layout.activity_tutor_history

    // Toggles playback of a line's recorded audio.
    override fun onPlayLine(lineId: String) {
        val model = viewModel
        val player = model.audioPlayer
        // The line is looked up among the user turns of the current state; if the state isn't a
        // HistoryReviewContent or no turn has this id, paths is empty and nothing plays.
        val content = model.state.value as? HistoryReviewContent
        val line = content?.rows?.asSequence()
            ?.filterIsInstance<UserSource>()
            ?.map { it.turn }
            ?.firstOrNull { it.id == lineId }
        // Blank entries of the line's audioPaths are dropped, so a line without usable audio does nothing.
        val paths = line?.let { found ->
            found.audioPaths.filter { !it.isBlank() }
        } ?: emptyList()
        if (paths.isNotEmpty()) {
            // Tapping the line that is already playing stops it instead of restarting from the
            // first clip.
            if (player.currentMessageId() == lineId) {
                player.stop()
                return
            }
            // Playback starts at the first non-blank path, and playFrom moves through the rest.
            playFrom(player, paths, 0, lineId)
        }
    }

    override fun onPlayAudio(audio: TutorAudio) {
        viewModel.selectAudio(audio)
    }

    // The tutor reply's translate button shows or hides its translation.
    override fun onReply(replyId: String) {
        viewModel.updateAnswerById(replyId) { it.copy(hasTranslation = !it.hasTranslation) }
    }

    override fun dismissTurn(lineId: String) {
        // Flips the user turn's isTranslationVisible flag through updateTurn, so two calls restore
        // the original value.
        viewModel.updateTurn(lineId) { it.copy(isTranslationVisible = !it.isTranslationVisible) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBarPadding(binding.root, true, true)
        // The flags are restored and set as the result again, so the caller still receives them
        // after the activity is recreated.
        val result = if (savedInstanceState == null) {
            TutorSpeakingResult(false, false, false)
        } else {
            TutorSpeakingResult(
                savedInstanceState.getBoolean("speaking_result_leave"),
                savedInstanceState.getBoolean("speaking_result_settings"),
                savedInstanceState.getBoolean("speaking_result_disabled")
            )
        }
        speakingResult = result
        if (!result.isNone()) {
            setResult(RESULT_OK, speakingResult.toIntent())
        }

        val views = binding
        // The header button routes through the dispatcher, and the callback registered next
        // finishes the activity, so both the button and system back close the screen.
        views.actionButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this) { finish() }

        val titleView = views.detailText
        titleView.text = intent.getStringExtra("history_review_title") ?: ""
        when (kindLazy) {
            TutorHistoryKind.QA -> {}
            TutorHistoryKind.SHD -> {
                val subtitle = binding.subtitleText
                subtitle.text = appContext.getString(R.string.tutor_shd_review_only)
                subtitle.visibility = View.VISIBLE
            }
            TutorHistoryKind.FREETALK -> {
                // Free talk titles are limited to one ellipsized 16sp line, with the date and time
                // subtitle below.
                titleView.textSize = 16f
                titleView.maxLines = 1
                titleView.ellipsize = TextUtils.TruncateAt.END
                // A missing extra yields -1, which takeIf turns into null, so no subtitle is
                // shown; 0 and above are read as epoch milliseconds.
                val createdAt = intent.getLongExtra("history_review_created_at", -1L).takeIf { it >= 0L }
                if (createdAt != null) {
                    val labels = ListUtils2.createTutorStrings(appContext)
                    val zone = ZoneId.systemDefault()
                    val dateStr = formatDate(createdAt, labels, zone)
                    // The time uses the 24-hour HH:mm pattern in the system zone with Locale.US.
                    // For example, 9:05 pm gives 21:05, and the subtitle reads the date label, a
                    // middle dot, then 21:05.
                    val timeStr = DateTimeFormatter.ofPattern("HH:mm", Locale.US)
                        .format(Instant.ofEpochMilli(createdAt).atZone(zone))
                    val subtitle = binding.subtitleText
                    subtitle.text = "$dateStr \u00b7 $timeStr"
                    subtitle.visibility = View.VISIBLE
                }
            }
        }

        val reviewId = intent.getStringExtra("history_review_id")
        // A null or empty review id skips all loading and observing, and the activity finishes.
        if (!reviewId.isNullOrEmpty()) {
            val model = viewModel
            // The review is fetched only once per view model.
            if (!model.loaded) {
                // The flag is set before the request starts, so a recreated activity that reuses
                // this view model skips this branch even while the first load is still running.
                model.loaded = true
                when (kindLazy) {
                    // This version renders free talk reviews only (HistoryReviewContent rows); no
                    // mapper or row type for question-and-answer or shadowing reviews exists, so
                    // nothing is fetched for them.
                    TutorHistoryKind.QA, TutorHistoryKind.SHD -> {}
                    TutorHistoryKind.FREETALK -> {
                        // The repositories are cast to reach fetchSyncedWithFallback and
                        // getReview; if either Single errors, the zipped Single errors and
                        // toFreeTalkState is not called.
                        val settings = (model.tutorRepository as SpeechRequestHandler).fetchSyncedWithFallback(false)
                        val freeTalkRepository = model.freeTalkRepository as RemoteSessionClient
                        val detail = freeTalkRepository.getReview(reviewId).subscribeOn(Schedulers.io())
                        // The state is built only when both the tutor bootstrap and the review
                        // detail have been produced.
                        model.load(
                            TutorHistoryKind.FREETALK,
                            Single.zip(settings, detail) { profile, review ->
                                model.toFreeTalkState(review, profile)
                            }
                        )
                    }
                }
            }
            // The observer is registered for every kind, QA and SHD included, even though nothing
            // is loaded for them; every state goes into pendingState, but only a
            // HistoryReviewContent is drawn.
            viewModel.state.observe(this) { state ->
                pendingState = state
                if (state is HistoryReviewContent) {
                    // The adapter and list are built once, on the first content state; later
                    // states only call renderState.
                    if (adapter == null) {
                        val itemAdapter = ItemAdapter2(uiStyle, viewModel.audioPlayer, this)
                        adapter = itemAdapter
                        val listView = createListView()
                        listView.adapter = itemAdapter
                        showContent(listView)
                    }
                    renderState(state)
                }
            }
            return
        }
        finish()
    }

    override fun onDestroy() {
        // The sheet's dismissCallback is cleared before dismissing so it does not run during
        // teardown, and the list's adapter is detached before the references are dropped.
        turnPlayer?.let {
            it.dismissCallback = null
            it.dismiss()
        }
        turnPlayer = null
        historyList?.adapter = null
        controller = null
        adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts as another view.
        TutorEventLogger.logScreenView("tutor_history_detail")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same three keys that onCreate reads back.
        val result = speakingResult
        outState.putBoolean("speaking_result_leave", result.leaveTutor)
        outState.putBoolean("speaking_result_settings", result.settingsChanged)
        outState.putBoolean("speaking_result_disabled", result.disabled)
    }

    override fun onStop() {
        super.onStop()
        // Line and feedback audio stop whenever the screen is no longer visible.
        viewModel.audioPlayer.stop()
    }

    override fun showContent(item: TutorContentItem) {
        // When openScreen returns false, a short coming-soon toast is shown instead.
        if (!MediaUtils.openScreen(this, item.screenParams) {}) {
            Toast.makeText(this, R.string.tutor_coming_soon, Toast.LENGTH_SHORT).show()
        }
    }

    // The tutor reply's blur button hides or shows its text.
    override fun onReplyError(replyId: String) {
        viewModel.updateAnswerById(replyId) { it.copy(blurred = !it.blurred) }
    }

    override val variableId: Int = 6

    // Opens the feedback sheet for a finished turn, marking its feedback as seen first.
    override fun selectTurn(turnId: String) {
        // Only turns with status COMPLETED open a sheet; unknown ids and unfinished turns are
        // ignored.
        val turn = viewModel.findTurn(turnId)
        if (turn != null && turn.status == TurnStatus.COMPLETED) {
            val model = viewModel
            val content = model.state.value as? HistoryReviewContent
            if (content != null) {
                val current = model.findTurn(turnId)
                // Marks the feedback as seen while it is unseen; only locally, as the tree's tutor
                // APIs have no endpoint that records it.
                if (current != null && current.hasUnseenFeedback()) {
                    model.updateTurn(turnId) { it.copy(isFeedbackSeen = true) }
                }
            }
            // The sheet needs the persona name from pendingState, so nothing opens until a
            // HistoryReviewContent has arrived.
            val reviewState = pendingState as? HistoryReviewContent
            if (reviewState != null) {
                val sheetTurn = viewModel.findTurn(turnId)
                if (sheetTurn != null) {
                    // Any earlier sheet is closed with its callback cleared first, so only one
                    // sheet is open at a time.
                    turnPlayer?.let {
                        it.dismissCallback = null
                        it.dismiss()
                    }
                    val sheet = FeedbackSheet(uiStyle, viewModel.audioPlayer, turnId, reviewState.persona.name) {}
                    // The identity check stops a late dismissal of an older sheet from clearing a
                    // newer one.
                    sheet.dismissCallback = {
                        if (turnPlayer === sheet) turnPlayer = null
                    }
                    sheet.bindFeedback(sheetTurn, false)
                    turnPlayer = sheet
                    sheet.show()
                    // Rendering again with turnPlayer now set marks this turn's row as selected.
                    renderState(reviewState)
                }
            }
        }
    }
}

// Plays the given audio paths one after another for a line.
private fun playFrom(player: AudioPlayer, paths: List<String>, index: Int, lineId: String) {
    // The callback given with each clip plays the next index. For example, paths [a, b] plays a at
    // index 0, then b at index 1, and stops when the index reaches 2, the list size.
    if (index < paths.size) {
        player.play(TutorAudio(lineId, paths[index])) {
            playFrom(player, paths, index + 1, lineId)
        }
    }
}

// Today and yesterday show their labels; any other day shows the device locale's medium date.
private fun formatDate(millis: Long, labels: TutorHistoryLabels, zone: ZoneId): String {
    // The stored instant and today are both taken in the same zone. So a session at 23:30
    // yesterday shows the yesterday label even just after midnight, while future days fall to the
    // localized date.
    val day = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
    val today = LocalDate.now(zone)
    return when (day) {
        today -> labels.today
        today.minusDays(1) -> labels.yesterday
        else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(day)
    }
}
