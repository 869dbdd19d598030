/*
 * Sends one callback to a handler chosen by its kind number. Each handler casts target, and the
 * argument p1, to the class that kind expects, so a mismatched target fails with a
 * ClassCastException. Kinds 7 and 9 hand the writing hub's and the writing result's states to the
 * two private render methods, which rebuild those screens' views. Kind 3 fills the question review
 * screen from its view model. The other kinds each do one small step, such as a load, a dismissal,
 * an error reset, a queue or list update, a navigation step or a label, and they return Unit, a
 * Boolean, a list or a string. Nothing is stored between calls except kind and target, so each
 * call reads its target's current state again.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.SelveBex
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.QueuedEvent
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingIntroActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.profile.ProfileStreakChartView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Kinds of [IeltsResultHandler] whose targets no file of the tree declares (kind 0's mock-attempts loader, which
 * only the mock hub's old view model built, the writing hub and result,
 * review, test host, reading and listening result screens, the picker sheet, word saving, downloads, and
 * onboarding, notification-queue, vocab-pack and profile classes of another version of the app), moved out
 * whole; no caller builds these kinds with such a target.
 */
internal class IeltsResultHandlerCases(val kind: Int, val target: Any?) {

    /**
     * Builds a kind-16 handler for the holder. When invoked, it completes the holder with null.
     */
    constructor(target: PendingResultHolder, request: PendingRequest) : this(16, target)

    /**
     * Draws one WritingHubState onto the hub fragment. Loading and Error only switch views inside
     * the state container. NotReady shows a short toast and pops the hub off the back stack.
     * Loaded rebuilds the whole content column: header stats, task rows, guide and tips links,
     * history rows, and the optional deep-linked result. The method always returns Unit, which
     * lets it serve as kind 7's result.
     */
    private fun renderWritingHub(value: Any?): Any? {
        val fragment = target as IeltsWritingHubFragment
        val state = value as WritingHubState
        val binding = fragment.requireBinding()
        val btnRetry = binding.btnRetry
        val tvError = binding.tvError
        val progressLoading = binding.progressLoading
        val stateContainer = binding.stateContainer
        val containerContent = binding.containerContent
        when (state) {
            // The loading spinner replaces the content column, and the error text and retry button
            // are hidden. The Error branch below shows the reverse pair.
            WritingHubState.Loading -> {
                containerContent.visibility = View.GONE
                stateContainer.visibility = View.VISIBLE
                progressLoading.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                btnRetry.visibility = View.GONE
            }
            WritingHubState.Error -> {
                containerContent.visibility = View.GONE
                stateContainer.visibility = View.VISIBLE
                progressLoading.visibility = View.GONE
                tvError.visibility = View.VISIBLE
                btnRetry.visibility = View.VISIBLE
            }
            WritingHubState.NotReady -> {
                // Toast duration 0 is Toast.LENGTH_SHORT. The fragment then pops itself, so the
                // user goes back to the previous entry of the parent's back stack.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.ielts_skill_not_ready), 0).show()
                fragment.parentFragmentManager.popBackStack()
            }
            is WritingHubState.Loaded -> {
                // The open event is tracked only when shouldLogOpen allows it. It carries the test
                // number, the writing skill and the test id.
                if (fragment.shouldLogOpen()) {
                    val opened = state.data
                    val id = opened.test.id
                    AnalyticsTracker2.trackTestHub(opened.test.number, SkillType.WRITING, id)
                }
                val data = state.data
                val contentBinding = fragment.requireBinding()
                val layout = contentBinding.containerContent
                val test = data.test
                val tvTitle = contentBinding.tvTitle
                tvTitle.text = fragment.getString(R.string.ielts_hub_title_writing, test.number)
                // The state container is hidden before the content column is shown, so the spinner
                // or error views from an earlier state go away.
                contentBinding.stateContainer.visibility = View.GONE
                layout.visibility = View.VISIBLE
                // The column is cleared first, so a later Loaded state (for example after a retry)
                // replaces the old header and rows instead of adding a second set below them.
                layout.removeAllViews()
                val inflater = LayoutInflater.from(layout.context)
                val header = HubHeaderBinding.inflate(inflater, layout, false)
                val btnStart = header.btnStart as TextView
                IeltsHubViews.bindStat(
                    header.statTasks, StatValue(test.tasks.size.toString()),
                    fragment.getString(R.string.ielts_writing_hub_stat_tasks), false
                )
                // Minutes come from integer division of durationSec: 3600 seconds shows 60, and
                // 3599 shows 59.
                IeltsHubViews.bindStat(
                    header.statMinutes, StatValue((test.durationSec / 60).toString()),
                    fragment.getString(R.string.ielts_writing_hub_stat_minutes), true
                )
                // The stat is the sum of every task's minimum words. Tasks of 150 and 250 words
                // show 400, and a test with no tasks shows 0.
                var minWords = 0
                for (task in test.tasks) {
                    minWords += task.minWords
                }
                IeltsHubViews.bindStat(
                    header.statMinWords, StatValue(minWords.toString()),
                    fragment.getString(R.string.ielts_writing_hub_stat_min_words), true
                )
                IeltsHubViews.bindNote(
                    header.note,
                    fragment.getString(R.string.ielts_hub_note_writing_title),
                    fragment.getString(R.string.ielts_hub_note_writing_body)
                )
                btnStart.setText(R.string.ielts_hub_start)
                // A tap on start goes to WritingHubActions kind 2. The guide and tips link rows
                // below use kinds 3 and 4 of the same class.
                ClickUtils.onClick(btnStart, WritingHubActions(fragment, 2))
                layout.addView(header.root as LinearLayout)
                layout.addView(
                    IeltsHubViews.sectionTitle(inflater, layout, fragment.getString(R.string.ielts_writing_hub_tasks_title))
                )
                val tasksCard = IeltsHubViews.card(layout.context, 12, 4)
                test.tasks.forEachIndexed { index, task ->
                    val row = inflater.inflate(R.layout.item_ielts_writing_task_row, tasksCard, false)
                    // The divider is hidden only on the first row, so dividers sit between tasks
                    // and not above the first one. The history rows follow the same rule.
                    row.findViewById<View>(R.id.divider).visibility = if (index == 0) View.GONE else View.VISIBLE
                    row.findViewById<TextView>(R.id.tvTag).text = task.tag
                    row.findViewById<TextView>(R.id.tvKind).text = task.kindLabel
                    val tvTaskTitle = row.findViewById<TextView>(R.id.tvTitle)
                    // A blank Vietnamese-titled field falls back to the task's kindLabel, so a row
                    // never shows an empty title.
                    var title = task.titleVi
                    if (title.isBlank()) {
                        title = task.kindLabel
                    }
                    tvTaskTitle.text = title
                    // The meta line gets the suggested time in whole minutes (suggestedSec / 60,
                    // so 1200 s gives 20) and the task's minimum word count.
                    row.findViewById<TextView>(R.id.tvMeta).text = fragment.getString(
                        R.string.ielts_writing_hub_task_meta, task.suggestedSec / 60, task.minWords
                    )
                    tasksCard.addView(row)
                }
                layout.addView(tasksCard)
                layout.addView(
                    IeltsHubViews.linkRow(
                        inflater, layout, fragment.getString(R.string.ielts_writing_hub_read_guide),
                        WritingHubActions(fragment, 3)
                    )
                )
                val tipsRow = IeltsHubViews.linkRow(
                    inflater, layout,
                    fragment.getString(R.string.ielts_more_tips_title, fragment.getString(R.string.ielts_tab_writing)),
                    WritingHubActions(fragment, 4)
                )
                // The tips row gets the fixed id btnIeltsTips and a 10dp top margin. The margin
                // cast needs linkRow's view to carry LinearLayout params.
                tipsRow.id = R.id.btnIeltsTips
                (tipsRow.layoutParams as LinearLayout.LayoutParams).topMargin =
                    (10 * fragment.resources.displayMetrics.density).toInt()
                layout.addView(tipsRow)
                layout.addView(IeltsHubViews.sectionTitle(inflater, layout, fragment.getString(R.string.ielts_hub_history)))
                val historyCard = IeltsHubViews.card(layout.context, 12, 4)
                // asReversed gives a reversed view of data.history, not a copy, so the list's last
                // attempt is drawn at the top. The deep-link lookup further down still searches
                // data.history in its own order.
                val history = data.history.asReversed()
                // An empty history gets a single placeholder row. The loop that follows then adds
                // nothing.
                if (history.isEmpty()) {
                    historyCard.addView(IeltsHubViews.emptyHistory(inflater, historyCard))
                }
                history.forEachIndexed { index, attempt ->
                    val row = inflater.inflate(R.layout.item_ielts_hub_history, historyCard, false)
                    row.findViewById<View>(R.id.divider).visibility = if (index == 0) View.GONE else View.VISIBLE
                    // The row uses finishedAt, or createdAt when that is null. A time of 0 or less
                    // leaves the date blank, and for DONE rows the time too.
                    val time = attempt.finishedAt ?: attempt.createdAt
                    val tvDate = row.findViewById<TextView>(R.id.tvDate)
                    tvDate.text = if (time > 0L) {
                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))
                    } else {
                        ""
                    }
                    val tvMeta = row.findViewById<TextView>(R.id.tvMeta)
                    // A DONE attempt shows its time of day in the tertiary colour. GRADING shows
                    // an amber grading label. Every other status shows a red failed label.
                    when (attempt.status) {
                        WritingAttemptStatus.DONE -> {
                            tvMeta.text = if (time > 0L) {
                                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
                            } else {
                                ""
                            }
                            tvMeta.setTextColor(fragment.requireContext().getColor(R.color.reading_text_tertiary))
                        }
                        WritingAttemptStatus.GRADING -> {
                            tvMeta.setText(R.string.ielts_writing_hub_status_grading)
                            tvMeta.setTextColor(fragment.requireContext().getColor(R.color.reading_topic_amber_fg))
                        }
                        else -> {
                            tvMeta.setText(R.string.ielts_writing_hub_status_failed)
                            tvMeta.setTextColor(fragment.requireContext().getColor(R.color.reading_feedback_bad_fg))
                        }
                    }
                    val tvBand = row.findViewById<TextView>(R.id.tvBand)
                    // The band shows only for a DONE attempt that has a band. Grading, failed or
                    // band-less rows show an em dash.
                    var bandText = "\u2014"
                    if (attempt.status == WritingAttemptStatus.DONE) {
                        val band = attempt.band
                        if (band != null) {
                            bandText = band
                        }
                    }
                    tvBand.text = bandText
                    // A tap on a row goes to IeltsBoundAction kind 15, together with that row's
                    // attempt.
                    ClickUtils.onClick(row.findViewById<View>(R.id.row), IeltsBoundAction(15, fragment, attempt))
                    historyCard.addView(row)
                }
                layout.addView(historyCard)
                val arguments = fragment.arguments
                // The autoResult argument acts at most once per view model. autoResultHandled is
                // set before the lookup, so later Loaded states that reuse the view model skip
                // this step.
                if (arguments != null && arguments.getBoolean("autoResult") && !fragment.requireViewModel().autoResultHandled) {
                    fragment.requireViewModel().autoResultHandled = true
                    val attemptId = arguments.getString("autoAttemptId") ?: ""
                    // A missing or unknown autoAttemptId falls back to the last attempt of
                    // data.history, and an empty history shows the no-attempt toast. The result
                    // opens only for a DONE attempt, so a grading or failed attempt leaves the hub
                    // as it is, with no message.
                    var attempt = data.history.firstOrNull { it.id == attemptId }
                    if (attempt == null) {
                        attempt = data.history.lastOrNull()
                    }
                    if (attempt == null) {
                        Toast.makeText(
                            fragment.requireContext(), fragment.getString(R.string.ielts_deeplink_no_attempt), 0
                        ).show()
                    } else if (attempt.status == WritingAttemptStatus.DONE) {
                        IeltsNavigator.openWritingResult(fragment, data.test, attempt.id)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Draws one WritingResultState. The progress bar shows only for Loading, and the content
     * container is emptied for every state, so Loading shows only the spinner. Error shows a
     * message with a retry button. Loaded builds, in this order: the summary card, one block per
     * task, the vocabulary groups, the action buttons, and then the prompt check.
     */
    private fun renderWritingResult(value: Any?): Any? {
        val fragment = target as IeltsWritingResultFragment
        val state = value as WritingResultState
        val progress = fragment.requireBinding().progressBar
        progress.visibility = if (state == WritingResultState.Loading) View.VISIBLE else View.GONE
        fragment.contentContainer().removeAllViews()
        when (state) {
            WritingResultState.Loading -> {}
            WritingResultState.Error -> {
                val context = fragment.requireContext()
                val container = fragment.contentContainer()
                val layout = TutorUi.createColumn(16, context)
                layout.setPadding(TutorUi.dpToPx(20, context), TutorUi.dpToPx(40, context), TutorUi.dpToPx(20, context), 0)
                val message = TutorUi.createStyledText(
                    context, fragment.getString(R.string.ielts_generic_error), 14.0f, R.color.reading_text_secondary, 16
                )
                // Gravity 17 is Gravity.CENTER, which centres the generic error message in its
                // column.
                message.gravity = 17
                layout.addView(message)
                // Retry goes to WritingResultActions kind 11. The Loaded buttons further down use
                // kinds 1 to 7 of the same class.
                layout.addView(
                    TutorUi.createSecondaryButton(
                        12, WritingResultActions(fragment, 11), context, fragment.getString(R.string.ielts_writing_submit_retry)
                    )
                )
                container.addView(layout)
            }
            is WritingResultState.Loaded -> {
                val result = state.result
                // bindResult gets the result before any view here is built. The vocab builder and
                // the containers are read from the fragment afterwards.
                fragment.bindResult(result)
                val vocabBuilder = fragment.vocabBuilder
                val container = fragment.contentContainer()
                val context = fragment.requireContext()
                // Task bands are ordered by ResultComparators(26), and a task with no band gets an
                // em dash. Only the formula line below reads this list.
                val taskBands = result.tasks.sortedWith(ResultComparators(26)).map { it.band ?: "\u2014" }
                val mini = fragment.miniResult()
                val summary = fragment.sectionLayout(22, 18, 0)
                // The mini header shows only when the fragment has a mini result. Its 12dp bottom
                // margin is set through its LinearLayout params.
                if (mini != null) {
                    val miniHeader = IeltsMiniViews.header(context, mini)
                    (miniHeader.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                        (12 * context.resources.displayMetrics.density).toInt()
                    summary.addView(miniHeader)
                }
                if (fragment.isMiniMode()) {
                    val testTitle = fragment.writingTest().title
                    val title = if (testTitle.isBlank()) null else testTitle
                    // A blank test title leaves out the title chip, so in that case the chip row
                    // holds only the time chip.
                    val titleChip = if (title != null) {
                        IeltsMiniViews.chip(context, title, R.drawable.ic_uui_file_06, 8)
                    } else {
                        null
                    }
                    // Time used is rounded to whole minutes and never shown below 1. For example,
                    // 20 s gives 0.33, which rounds to 0 and is shown as 1. 150 s gives 2.5, which
                    // roundToInt rounds up to 3.
                    val minutes = (result.timeUsedSec / 60.0).roundToInt()
                    val shownMinutes = if (minutes < 1) 1 else minutes
                    val timeChip = IeltsMiniViews.chip(
                        context, fragment.getString(R.string.ielts_mini_chip_minutes, shownMinutes), R.drawable.ic_uui_clock, 8
                    )
                    val chipRow = IeltsMiniViews.chipRow(context, listOfNotNull(titleChip, timeChip))
                    (chipRow.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                        (12 * context.resources.displayMetrics.density).toInt()
                    summary.addView(chipRow)
                }
                // With a mini result that has an overallBand, the text comes from
                // BandFormatter.text. If that returns null, result.band is used instead. Without a
                // mini result or an overall band, result.band is used directly, and a null band
                // shows an em dash.
                val band = if (mini != null) {
                    val score = mini.overallBand
                    if (score != null) {
                        BandFormatter.text(score.toDouble()) ?: result.band
                    } else {
                        result.band
                    }
                } else {
                    result.band
                }
                val bandView = TutorUi.createStyledText(context, band ?: "\u2014", 58.0f, 0, 8)
                bandView.includeFontPadding = false
                bandView.layoutParams = LinearLayout.LayoutParams(-2, -2)
                val bandInfo = TutorUi.createColumn(3, context)
                val bandInfoParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                bandInfoParams.marginStart = TutorUi.dpToPx(16, context)
                bandInfo.layoutParams = bandInfoParams
                bandInfo.setPadding(0, 0, 0, TutorUi.dpToPx(5, context))
                bandInfo.addView(
                    TutorUi.createSpacedLabel(
                        context, fragment.getString(R.string.ielts_writing_result_band_label), 10.5f,
                        R.color.reading_text_tertiary, 0.13f
                    )
                )
                // The formula line needs exactly two task bands and a screen outside mini mode. It
                // fills in the two bands in comparator order, an em dash included.
                if (taskBands.size == 2 && !fragment.isMiniMode()) {
                    val formula = fragment.getString(R.string.ielts_writing_result_formula, taskBands[0], taskBands[1])
                    bandInfo.addView(TutorUi.createStyledText(context, formula, 12.5f, R.color.reading_text_secondary, 16))
                }
                val bandRow = LinearLayout(context)
                // Orientation 0 is horizontal and gravity 80 is Gravity.BOTTOM, so the 58sp band
                // and its label column line up at their bottom edges.
                bandRow.orientation = 0
                bandRow.gravity = 80
                bandRow.addView(bandView)
                bandRow.addView(bandInfo)
                summary.addView(bandRow)
                // A reused result names the day and month of the result it was taken from. Without
                // reusedFromCreatedAt, the wording has no date.
                if (result.reused) {
                    val reusedFrom = result.reusedFromCreatedAt
                    val reusedText = if (reusedFrom != null) {
                        fragment.getString(
                            R.string.ielts_writing_result_reused,
                            SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date(reusedFrom))
                        )
                    } else {
                        fragment.getString(R.string.ielts_writing_result_reused_no_date)
                    }
                    val reusedView = TutorUi.createStyledText(context, reusedText, 12.5f, R.color.reading_brand_700, 16)
                    reusedView.setLineSpacing(0.0f, 1.3f)
                    (reusedView.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(10, context)
                    summary.addView(reusedView)
                }
                // Tip shown when task 2 scored below task 1
                val task1Band = result.tasks.firstOrNull { it.index == 1 }?.band?.toDoubleOrNull()
                // The tip needs both task bands to parse as numbers, so a missing task or an em
                // dash band skips it. Task 1 at 6.5 with task 2 at 6.0 shows the tip; equal bands
                // do not.
                if (task1Band != null) {
                    val task2Band = result.tasks.firstOrNull { it.index == 2 }?.band?.toDoubleOrNull()
                    if (task2Band != null && task2Band < task1Band) {
                        val tipContext = fragment.requireContext()
                        val tipBox = LinearLayout(tipContext)
                        tipBox.orientation = 0
                        tipBox.setBackgroundResource(R.drawable.bg_ielts_amber_box)
                        tipBox.setPadding(
                            TutorUi.dpToPx(13, tipContext), TutorUi.dpToPx(11, tipContext),
                            TutorUi.dpToPx(13, tipContext), TutorUi.dpToPx(11, tipContext)
                        )
                        val tipBoxParams = LinearLayout.LayoutParams(-1, -2)
                        tipBoxParams.topMargin = TutorUi.dpToPx(14, tipContext)
                        tipBox.layoutParams = tipBoxParams
                        val tipIcon = ImageView(tipContext)
                        tipIcon.setImageResource(R.drawable.ic_uui_alert_triangle)
                        // The warning icon is tinted with the same amber as the tip text, on the
                        // amber box background.
                        tipIcon.imageTintList = ColorLists.of(R.color.reading_topic_amber_fg, tipContext)
                        val iconWidth = TutorUi.dpToPx(15, tipContext)
                        val iconHeight = TutorUi.dpToPx(15, tipContext)
                        val iconParams = LinearLayout.LayoutParams(iconWidth, iconHeight)
                        iconParams.topMargin = TutorUi.dpToPx(1, tipContext)
                        tipIcon.layoutParams = iconParams
                        tipBox.addView(tipIcon)
                        val tipText = TutorUi.createStyledText(
                            tipContext, fragment.getString(R.string.ielts_writing_result_task2_tip), 12.0f,
                            R.color.reading_topic_amber_fg, 16
                        )
                        tipText.setLineSpacing(0.0f, 1.3f)
                        val tipTextParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                        tipTextParams.marginStart = TutorUi.dpToPx(9, tipContext)
                        tipText.layoutParams = tipTextParams
                        tipBox.addView(tipText)
                        summary.addView(tipBox)
                    }
                }
                // The disclaimer shows only on a full test's result, with neither a mini result
                // nor mini mode.
                if (mini == null && !fragment.isMiniMode()) {
                    val disclaimer = TutorUi.createStyledText(
                        context, fragment.getString(R.string.ielts_writing_result_disclaimer2), 11.0f,
                        R.color.reading_text_tertiary, 16
                    )
                    disclaimer.setLineSpacing(0.0f, 1.3f)
                    (disclaimer.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(10, context)
                    summary.addView(disclaimer)
                }
                container.addView(fragment.wrapCard(summary))
                // Each task result is matched to the test's task by index. A result with no
                // matching task gets no block at all.
                for (taskResult in result.tasks) {
                    val task = fragment.writingTest().tasks.firstOrNull { it.index == taskResult.index }
                    if (task != null) {
                        val taskContainer = fragment.contentContainer()
                        val taskContext = fragment.requireContext()
                        val taskHeader = LinearLayout(taskContext)
                        taskHeader.orientation = 0
                        taskHeader.gravity = 16
                        taskHeader.setBackgroundColor(taskContext.getColor(R.color.reading_surface_page))
                        taskHeader.setPadding(
                            TutorUi.dpToPx(20, taskContext), TutorUi.dpToPx(10, taskContext),
                            TutorUi.dpToPx(20, taskContext), TutorUi.dpToPx(10, taskContext)
                        )
                        val tagView = TutorUi.createSpacedLabel(taskContext, task.tag, 11.0f, R.color.reading_text_secondary, 0.09f)
                        tagView.layoutParams = LinearLayout.LayoutParams(-2, -2)
                        taskHeader.addView(tagView)
                        // The header shows the essay's word count against the task's minimum,
                        // between the tag and the task band.
                        val wordsText = fragment.getString(
                            R.string.ielts_writing_result_task_words, taskResult.wordCount, taskResult.minWords
                        )
                        val wordsView = TutorUi.createStyledText(taskContext, wordsText, 10.5f, R.color.reading_text_tertiary, 16)
                        val wordsParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                        wordsParams.marginStart = TutorUi.dpToPx(9, taskContext)
                        wordsView.layoutParams = wordsParams
                        taskHeader.addView(wordsView)
                        val taskBandView = TutorUi.createStyledText(taskContext, taskResult.band ?: "\u2014", 17.0f, 0, 8)
                        taskBandView.layoutParams = LinearLayout.LayoutParams(-2, -2)
                        taskHeader.addView(taskBandView)
                        val taskBody = fragment.sectionLayout(14, 16, 13)
                        // A skipped task shows only the too-short message. Its criteria, paragraph
                        // feedback and marked-essay button are left out.
                        if (taskResult.skipped) {
                            taskBody.addView(
                                TutorUi.createStyledText(
                                    taskContext, fragment.getString(R.string.ielts_writing_error_too_short), 13.0f,
                                    R.color.reading_topic_amber_fg, 16
                                )
                            )
                        } else {
                            for (criterion in taskResult.criteria) {
                                val criterionContext = fragment.requireContext()
                                // An unparseable criterion band counts as 0.0. A band of 7.0 or
                                // more colours the bar green, 6.0 up to 7.0 amber, and anything
                                // lower red: 6.5 is amber and 5.5 is red.
                                val score = criterion.band.toDoubleOrNull() ?: 0.0
                                val barColor = if (score >= 7.0) {
                                    R.color.reading_feedback_ok_fg
                                } else if (score >= 6.0) {
                                    R.color.reading_topic_amber_fg
                                } else {
                                    R.color.reading_feedback_bad_fg
                                }
                                val criterionBox = TutorUi.createColumn(5, criterionContext)
                                var name = criterion.name
                                // A blank criterion name is replaced by TutorUi.criterionName of
                                // the criterion's key.
                                if (name.isBlank()) {
                                    name = TutorUi.criterionName(criterion.key)
                                }
                                val nameView = TutorUi.createStyledText(criterionContext, name, 13.0f, 0, 8)
                                nameView.layoutParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                                val scoreView = TutorUi.createStyledText(criterionContext, criterion.band, 13.0f, 0, 8)
                                scoreView.layoutParams = LinearLayout.LayoutParams(-2, -2)
                                criterionBox.addView(TutorUi.createDividedLayout(criterionContext, 8, nameView, scoreView))
                                val bar = FrameLayout(criterionContext)
                                bar.setBackgroundColor(criterionContext.getColor(R.color.reading_border_subtle))
                                val barHeight = TutorUi.dpToPx(3, criterionContext)
                                bar.layoutParams = LinearLayout.LayoutParams(-1, barHeight)
                                val barFill = View(criterionContext)
                                barFill.setBackgroundColor(criterionContext.getColor(barColor))
                                bar.addView(barFill)
                                // The bar fill is not sized here. ResultRunnables kind 1 is posted
                                // to the bar with the score, so it runs on a later turn of the
                                // main thread, after this render returns.
                                bar.post(ResultRunnables(bar, score, 1))
                                criterionBox.addView(bar)
                                if (!criterion.comment.isBlank()) {
                                    val commentView = TutorUi.createStyledText(
                                        criterionContext, criterion.comment, 12.0f, R.color.reading_text_secondary, 16
                                    )
                                    commentView.setLineSpacing(0.0f, 1.35f)
                                    criterionBox.addView(commentView)
                                }
                                taskBody.addView(criterionBox)
                            }
                            // A task with no paragraph feedback gets no paragraphs section, not
                            // even its title.
                            val paragraphs = taskResult.paragraphs
                            val paragraphsBox: ViewGroup?
                            if (paragraphs.isEmpty()) {
                                paragraphsBox = null
                            } else {
                                val paragraphContext = fragment.requireContext()
                                paragraphsBox = TutorUi.createColumn(10, paragraphContext)
                                paragraphsBox.addView(
                                    TutorUi.createTextView(
                                        paragraphContext, fragment.getString(R.string.ielts_writing_result_paragraphs_title),
                                        12.5f, R.color.reading_text_secondary, true
                                    )
                                )
                                for (paragraph in paragraphs) {
                                    val paragraphBox = TutorUi.createColumn(4, paragraphContext)
                                    // Only the four known roles get their own label. Any other
                                    // role text shows the unclear label.
                                    val roleRes = when (paragraph.role) {
                                        "conclusion" -> R.string.ielts_writing_result_paragraph_role_conclusion
                                        "body" -> R.string.ielts_writing_result_paragraph_role_body
                                        "overview" -> R.string.ielts_writing_result_paragraph_role_overview
                                        "introduction" -> R.string.ielts_writing_result_paragraph_role_introduction
                                        else -> R.string.ielts_writing_result_paragraph_role_unclear
                                    }
                                    val itemText = fragment.getString(
                                        R.string.ielts_writing_result_paragraph_item, paragraph.index, fragment.getString(roleRes)
                                    )
                                    val itemView = TutorUi.createStyledText(paragraphContext, itemText, 13.0f, 0, 8)
                                    itemView.layoutParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                                    val itemRow = TutorUi.createDividedLayout(paragraphContext, 8, itemView)
                                    // Each verdict maps to a label and chip colours: develop is
                                    // amber, refocus and restructure are red, and ok is green. An
                                    // unknown verdict adds no chip.
                                    val verdictStyle = when (paragraph.verdict) {
                                        "develop" -> VerdictStyle(
                                            R.string.ielts_writing_result_paragraph_verdict_develop,
                                            R.color.reading_topic_amber_bg, R.color.reading_topic_amber_fg
                                        )
                                        "refocus" -> VerdictStyle(
                                            R.string.ielts_writing_result_paragraph_verdict_refocus,
                                            R.color.reading_feedback_bad_bg, R.color.reading_feedback_bad_fg
                                        )
                                        "ok" -> VerdictStyle(
                                            R.string.ielts_writing_result_paragraph_verdict_ok,
                                            R.color.reading_feedback_ok_bg, R.color.reading_feedback_ok_fg
                                        )
                                        "restructure" -> VerdictStyle(
                                            R.string.ielts_writing_result_paragraph_verdict_restructure,
                                            R.color.reading_feedback_bad_bg, R.color.reading_feedback_bad_fg
                                        )
                                        else -> null
                                    }
                                    if (verdictStyle != null) {
                                        itemRow.addView(
                                            TutorUi.createChip(
                                                paragraphContext, fragment.getString(verdictStyle.labelRes),
                                                verdictStyle.bgColor, verdictStyle.fgColor
                                            )
                                        )
                                    }
                                    paragraphBox.addView(itemRow)
                                    if (!paragraph.comment.isBlank()) {
                                        val commentView = TutorUi.createStyledText(
                                            paragraphContext, paragraph.comment, 12.0f, R.color.reading_text_secondary, 16
                                        )
                                        commentView.setLineSpacing(0.0f, 1.35f)
                                        paragraphBox.addView(commentView)
                                    }
                                    if (!paragraph.suggestion.isBlank()) {
                                        // The suggestion is prefixed with its localised label and
                                        // a space, in the brand colour.
                                        val suggestionView = TutorUi.createStyledText(
                                            paragraphContext,
                                            "${fragment.getString(R.string.ielts_writing_result_paragraph_suggestion)} ${paragraph.suggestion}",
                                            12.0f, R.color.reading_brand_700, 16
                                        )
                                        suggestionView.setLineSpacing(0.0f, 1.35f)
                                        paragraphBox.addView(suggestionView)
                                    }
                                    paragraphsBox.addView(paragraphBox)
                                }
                            }
                            if (paragraphsBox != null) {
                                taskBody.addView(paragraphsBox)
                            }
                            // The marked-essay button goes to WritingTaskActions kind 13 with both
                            // the test task and its result.
                            taskBody.addView(
                                TutorUi.createOutlineButton(
                                    taskContext, fragment.getString(R.string.ielts_writing_result_view_marked2), 34,
                                    R.color.reading_brand_700, WritingTaskActions(13, fragment, task, taskResult)
                                )
                            )
                        }
                        // The block stacks the task header, a divider and the carded body. Blocks
                        // are added to the content container in the order of result.tasks.
                        val taskBlock = Layouts.linear(1, taskContext)
                        taskBlock.layoutParams = LinearLayout.LayoutParams(-1, -2)
                        taskBlock.addView(taskHeader)
                        taskBlock.addView(fragment.divider())
                        taskBlock.addView(fragment.wrapCard(taskBody))
                        taskContainer.addView(taskBlock)
                    }
                }
                // This vocabulary block depends only on a mini result. The mini-mode block below
                // is checked on its own, so each of the two can add a vocabulary view.
                val miniForVocab = fragment.miniResult()
                // Stored looked-up words are read here when the screen was opened with an
                // "attempt" argument, so a replay with no own looked words can fall back to them.
                var lookedWords: List<String> = emptyList()
                val storedArgs = fragment.arguments
                if (storedArgs != null && storedArgs.containsKey("attempt")) {
                    // The key is built from null, the "writing" skill and the test id. It is read
                    // only when the screen's arguments contain "attempt".
                    lookedWords = LookedWordsStore.wordsFor(LookedWordsStore.key(null, "writing", fragment.writingTest().id))
                }
                if (miniForVocab != null) {
                    // New words come from the mini result. The looked words are the mini result's
                    // own, or when those are empty, the words stored for the test (on a replay) or
                    // for the session id (otherwise).
                    val newGroup = VocabGroup(fragment.getString(R.string.ielts_mini_vocab_new), miniForVocab.newWords, null, 12)
                    val lookedTitle = fragment.getString(R.string.ielts_mini_vocab_looked)
                    var looked = miniForVocab.lookedWords
                    if (looked.isEmpty()) {
                        looked = if (miniForVocab.isReplay) {
                            lookedWords
                        } else {
                            LookedWordsStore.wordsFor(miniForVocab.sessionId)
                        }
                    }
                    // Looked words are plain strings, so each one becomes a VocabWord with empty
                    // text fields and a null last value.
                    val lookedItems = looked.map { VocabWord(it, "", "", "", "", null) }
                    // vocabBuilder.build may return null, and then no vocabulary view is added.
                    val vocabView = vocabBuilder.build(listOf(newGroup, VocabGroup(lookedTitle, lookedItems, null, 8)))
                    if (vocabView != null) {
                        fragment.contentContainer().addView(vocabView)
                    }
                }
                if (fragment.isMiniMode()) {
                    // Task indices start at 1 and vocab sections at 0, so tasks 1 and 2 give
                    // sections {0, 1}. More than one section turns on section labels through
                    // VocabLabelers.
                    val sections = result.tasks.map { it.index - 1 }.toSet()
                    val multiSection = sections.size > 1
                    val arguments = fragment.arguments
                    if (arguments != null && arguments.containsKey("attempt")) {
                        // The stored words are read again under the same condition as above.
                        // Without an "attempt" argument the looked group stays empty.
                        lookedWords = LookedWordsStore.wordsFor(LookedWordsStore.key(null, "writing", fragment.writingTest().id))
                    }
                    val newTitle = fragment.getString(R.string.ielts_mini_vocab_new)
                    // Only the test's vocab items whose section belongs to one of the result's
                    // tasks are listed as new words.
                    val newWords = fragment.writingTest().vocab.filter { it.section in sections }
                    val newGroup = VocabGroup(newTitle, newWords, VocabLabelers(multiSection, 0), 4)
                    val lookedTitle = fragment.getString(R.string.ielts_mini_vocab_looked)
                    val lookedItems = lookedWords.map { VocabWord(it, "", "", "", "", null) }
                    val vocabView = vocabBuilder.build(listOf(newGroup, VocabGroup(lookedTitle, lookedItems, null, 8)))
                    if (vocabView != null) {
                        fragment.contentContainer().addView(vocabView)
                    }
                }
                val actionsContainer = fragment.contentContainer()
                val actionsContext = fragment.requireContext()
                val miniForActions = fragment.miniResult()
                val actions: ViewGroup
                // Three button sets are possible. A mini result gets next (IeltsBoundAction 16,
                // with the mini result), the sample button and the guide button. Mini mode without
                // a result gets the writing skill's next label and actions 3 to 5. A full test
                // gets the open-sample and open-guide buttons (actions 6 and 7).
                if (miniForActions != null) {
                    actions = fragment.sectionLayout(18, 26, 9)
                    val nextText = fragment.getString(R.string.ielts_mini_next)
                    val nextAction = IeltsBoundAction(16, miniForActions, fragment)
                    val sampleText = fragment.getString(R.string.ielts_mini_w_sample)
                    actions.addView(
                        IeltsMiniViews.nextButtons(actionsContext, nextText, nextAction, sampleText, true, WritingResultActions(fragment, 1))
                    )
                    actions.addView(
                        TutorUi.createSecondaryButton(
                            8, WritingResultActions(fragment, 2), actionsContext, fragment.getString(R.string.ielts_mini_w_guide)
                        )
                    )
                } else if (fragment.isMiniMode()) {
                    actions = fragment.sectionLayout(18, 26, 9)
                    val nextText = IeltsMiniViews.nextLabel(actionsContext, SkillType.WRITING)
                    val nextAction = WritingResultActions(fragment, 3)
                    val sampleText = fragment.getString(R.string.ielts_mini_w_sample)
                    actions.addView(
                        IeltsMiniViews.nextButtons(actionsContext, nextText, nextAction, sampleText, true, WritingResultActions(fragment, 4))
                    )
                    actions.addView(
                        TutorUi.createSecondaryButton(
                            8, WritingResultActions(fragment, 5), actionsContext, fragment.getString(R.string.ielts_mini_w_guide)
                        )
                    )
                } else {
                    actions = fragment.sectionLayout(18, 26, 9)
                    actions.addView(
                        TutorUi.createPrimaryButton(
                            0, WritingResultActions(fragment, 6), actionsContext,
                            fragment.getString(R.string.ielts_writing_result_open_sample)
                        )
                    )
                    actions.addView(
                        TutorUi.createSecondaryButton(
                            8, WritingResultActions(fragment, 7), actionsContext,
                            fragment.getString(R.string.ielts_writing_result_open_guide)
                        )
                    )
                }
                actionsContainer.addView(actions)
                val arguments = fragment.arguments
                // fromAttempt and the mini result's isReplay (null when there is no mini result)
                // go into IeltsResultPrompts.build. maybeShow then decides whether a prompt
                // appears.
                val fromAttempt = arguments != null && arguments.containsKey("attempt")
                val miniForPrompt = fragment.miniResult()
                IeltsResultPrompts.maybeShow(
                    fragment,
                    IeltsResultPrompts.build(ResultSkill.WRITING, fromAttempt, miniForPrompt?.isReplay, false, 8)
                )
            }
        }
        return Unit
    }

    /**
     * Runs the handler for this instance's kind on p1 and returns its value. The UI kinds return
     * Unit, and kinds 0, 4, 13, 17, 18 and the else branch return their computed value. Any kind
     * without its own branch, such as 11 or 12, reaches else.
     */
    fun invoke(p1: Any?): Any? {
        return when (kind) {

        // Kind 0 passes p1 as the query, together with the "mock-attempts" path, and returns
        // whatever load returns.
        0 -> (target as IeltsAttemptsLoader).load(p1 as AttemptsQuery, "mock-attempts")

        1 -> {
            val sheet = target as IeltsPickerSheet
            val which = p1 as Int
            // The sheet is dismissed allowing state loss, so a pick still closes it after the host
            // has saved its state. The choice reaches the parent fragment only when that parent
            // implements IeltsPickerListener; otherwise it is dropped.
            sheet.dismissAllowingStateLoss()
            (sheet.parentFragment as? IeltsPickerListener)?.onOptionSelected(which)
            Unit
        }

        2 -> {
            val th = target as IeltsSaveWordsViewModel
            val t = p1 as Throwable
            // Kind 2 reports the error, then resets isSaving and the save state to Idle so saving
            // can be tried again. A SaveWordsException is then sent on errorEvent with its
            // details, and any other throwable fires failedEvent.
            AppLogger.instance.reportError("save ielts words failed", t)
            th.isSaving = false
            th.saveState.value = SaveWordsState.Idle
            if (t is SaveWordsException) th.errorEvent.value = t else th.failedEvent.value = Unit
            Unit
        }

        3 -> {
            val fragment = target as IeltsReviewFragment
            val binding = fragment.requireBinding()
            val btnNext = binding.btnNext
            val btnPrev = binding.btnPrev
            val btnFilter = binding.btnFilter
            // Kind 3 draws nothing when uiState has no value, when there is no current state, or
            // when no question in allQuestions has the current number. In each case it returns
            // Unit.
            val filterState = fragment.requireViewModel().uiState.value
            if (filterState != null) {
                val onlyWrong = filterState.onlyWrong
                val viewModel = fragment.requireViewModel()
                val current = viewModel.state.value
                val question = if (current != null) {
                    val currentNumber = current.currentNumber
                    viewModel.allQuestions.firstOrNull { it.number == currentNumber }
                } else {
                    null
                }
                if (question != null) {
                    val questions = fragment.requireViewModel().visibleQuestions()
                    val indexInTest = fragment.reviewTest().questions.indexOfFirst { it.number == question.number }
                    // Position counts from 1 within the review test's questions, and a question
                    // missing from that list shows its own number. With an empty question list,
                    // the total falls back to reviewTest().total.
                    val position = if (indexInTest >= 0) indexInTest + 1 else question.number
                    val totalQuestions = fragment.reviewTest().questions.size
                    binding.tvTitle.text = fragment.getString(
                        R.string.ielts_review_title, position,
                        if (totalQuestions > 0) totalQuestions else fragment.reviewTest().total
                    )
                    btnFilter.isSelected = onlyWrong
                    btnFilter.setText(if (onlyWrong) R.string.ielts_review_only_wrong else R.string.ielts_review_all)
                    // With no wrong answers, the filter button drops to half opacity; only its
                    // alpha changes here.
                    btnFilter.alpha = if (fragment.requireViewModel().hasWrongAnswers()) 1.0f else 0.5f

                    // Question chips: rebuilt only when the visible set changes, restyled every time
                    val number = question.number
                    val chipBinding = fragment.requireBinding()
                    val chipContainer = chipBinding.chipContainer
                    val context = fragment.requireContext()
                    val density = fragment.resources.displayMetrics.density
                    val chips = fragment.chipViews
                    // Chips are compared by their set of question numbers. A change of membership,
                    // as when the only-wrong filter is switched, rebuilds them all, while a change
                    // of order alone does not.
                    if (chips.keys != questions.map { it.number }.toSet()) {
                        chipContainer.removeAllViews()
                        chips.clear()
                        for (item in questions) {
                            val chip = TextView(context)
                            // Each chip is a 30dp square with a 5dp end margin and centred bold
                            // 11.5sp text (gravity 17, typeface style 1). A tap goes to
                            // IeltsBoundAction kind 3 with that question.
                            val size = (30 * density).toInt()
                            val params = LinearLayout.LayoutParams(size, size)
                            params.marginEnd = (5 * density).toInt()
                            chip.layoutParams = params
                            chip.gravity = 17
                            chip.textSize = 11.5f
                            chip.setTypeface(chip.typeface, 1)
                            chip.text = item.number.toString()
                            ClickUtils.onClick(chip, IeltsBoundAction(3, fragment, item))
                            chips[item.number] = chip
                            chipContainer.addView(chip)
                        }
                    }
                    for (item in questions) {
                        val chip = chips[item.number] ?: continue
                        // The chip colours follow correctness. The current question gets a 1.5dp
                        // outline in the primary text colour, and every other chip a transparent
                        // stroke of the same width.
                        chip.setTextColor(
                            context.getColor(if (item.correct) R.color.reading_feedback_ok_fg else R.color.reading_feedback_bad_fg)
                        )
                        val chipBackground = GradientDrawable()
                        chipBackground.cornerRadius = 8 * density
                        chipBackground.setColor(
                            context.getColor(if (item.correct) R.color.reading_feedback_ok_bg else R.color.reading_feedback_bad_bg)
                        )
                        chipBackground.setStroke(
                            (1.5f * density).toInt(),
                            context.getColor(if (item.number == number) R.color.reading_text_primary else android.R.color.transparent)
                        )
                        chip.background = chipBackground
                    }
                    val selectedChip = chips[number]
                    if (selectedChip != null) {
                        // Scrolling to the selected chip is posted as ReviewRunnables kind 5, so
                        // it runs after the chips just added have been through the current pass.
                        chipBinding.chipScroll.post(ReviewRunnables(5, selectedChip, chipBinding))
                    }

                    // Question details and answer
                    val detailBinding = fragment.requireBinding()
                    val tvTrap = detailBinding.tvTrap
                    val tvExplanation = detailBinding.tvExplanation
                    val tvYourAnswer = detailBinding.tvYourAnswer
                    val ivResultIcon = detailBinding.ivResultIcon
                    val tvWordLimit = detailBinding.tvWordLimit
                    val tvResultBadge = detailBinding.tvResultBadge
                    val optionsContainer = detailBinding.optionsContainer
                    val detailContext = fragment.requireContext()
                    val detailDensity = fragment.resources.displayMetrics.density
                    var color = detailContext.getColor(R.color.reading_feedback_ok_fg)
                    val colorBad = detailContext.getColor(R.color.reading_feedback_bad_fg)
                    detailBinding.tvTypeLabel.text = question.typeLabel
                    val tvSectionTag = detailBinding.tvSectionTag
                    val tag = fragment.reviewContent().section(question.section)?.tag
                    tvSectionTag.text = tag ?: ""
                    // The badge text has three cases but its colour only two, so a blank answer
                    // reads blank while being coloured like a wrong one.
                    tvResultBadge.setText(
                        if (question.correct) R.string.ielts_review_correct
                        else if (question.isBlank) R.string.ielts_review_blank
                        else R.string.ielts_review_wrong
                    )
                    tvResultBadge.setTextColor(if (question.correct) color else colorBad)
                    val badgeBackground = GradientDrawable()
                    // A 99dp corner radius on a small badge makes a pill shape.
                    badgeBackground.cornerRadius = 99 * detailDensity
                    badgeBackground.setColor(
                        detailContext.getColor(if (question.correct) R.color.reading_feedback_ok_bg else R.color.reading_feedback_bad_bg)
                    )
                    tvResultBadge.background = badgeBackground
                    detailBinding.tvQuestion.text = question.text
                    optionsContainer.removeAllViews()
                    // Options are listed only for MCQ questions that have options. The correct key
                    // is shown green and the learner's key red, both bold, with keys compared
                    // ignoring case. A null answer compares as an empty string, so it marks no
                    // option.
                    val showOptions = question.options.isNotEmpty() && question.type == QuestionType.MCQ
                    optionsContainer.visibility = if (showOptions) View.VISIBLE else View.GONE
                    if (showOptions) {
                        for (option in question.options) {
                            val isCorrect = option.key.equals(question.correctAnswer, ignoreCase = true)
                            val isYours = option.key.equals(question.yourAnswer ?: "", ignoreCase = true)
                            val optionView = TextView(detailContext)
                            val params = LinearLayout.LayoutParams(-1, -2)
                            params.topMargin = (4 * detailDensity).toInt()
                            optionView.layoutParams = params
                            optionView.textSize = 13.5f
                            optionView.setLineSpacing(0.0f, 1.35f)
                            optionView.text = option.key + ". " + option.text
                            optionView.setTextColor(
                                if (isCorrect) color
                                else if (isYours) colorBad
                                else detailContext.getColor(R.color.reading_text_secondary)
                            )
                            if (isCorrect || isYours) {
                                optionView.setTypeface(optionView.typeface, 1)
                            }
                            optionsContainer.addView(optionView)
                            val optionKey = option.key
                            // An option's explanation goes right under it when its key matches the
                            // option key, ignoring case.
                            val explanation = question.optionExplanations.entries
                                .firstOrNull { it.key.equals(optionKey, ignoreCase = true) }?.value
                            if (explanation != null) {
                                optionsContainer.addView(fragment.explanationView(explanation))
                            }
                        }
                    }
                    // Keys are uppercased so the next loop can find explanations that no shown
                    // option has. With options A to D, an explanation keyed "e" or "NG" counts as
                    // extra, but "b" does not.
                    val optionKeys = if (showOptions) {
                        question.options.map { it.key.uppercase() }.toSet()
                    } else {
                        emptySet()
                    }
                    // LinkedHashMap keeps the explanations in their original order. Without shown
                    // options every explanation counts as extra, and a title is placed above them.
                    val extraReasons = LinkedHashMap<String, String>()
                    for (entry in question.optionExplanations.entries) {
                        if (!optionKeys.contains(entry.key.uppercase())) {
                            extraReasons[entry.key] = entry.value
                        }
                    }
                    if (extraReasons.isNotEmpty()) {
                        optionsContainer.visibility = View.VISIBLE
                        if (!showOptions) {
                            val reasonsTitle = TextView(detailContext)
                            reasonsTitle.text = fragment.getString(R.string.ielts_review_option_reasons)
                            reasonsTitle.textSize = 12.5f
                            reasonsTitle.setTypeface(reasonsTitle.typeface, 1)
                            reasonsTitle.setTextColor(detailContext.getColor(R.color.reading_text_primary))
                            optionsContainer.addView(reasonsTitle)
                        }
                        for (entry in extraReasons.entries) {
                            optionsContainer.addView(fragment.explanationView(entry.key + " \u2014 " + entry.value))
                        }
                    }
                    // The colour switches to bad for a wrong or blank answer before the icon,
                    // label and answer text take it.
                    if (!question.correct) {
                        color = colorBad
                    }
                    detailBinding.answerBox.setBackgroundResource(
                        if (question.correct) R.drawable.bg_ielts_answer_ok else R.drawable.bg_ielts_answer_bad
                    )
                    ivResultIcon.setImageResource(
                        if (question.correct) R.drawable.ic_uui_check_circle else R.drawable.ic_uui_x_circle
                    )
                    ivResultIcon.imageTintList = ColorStateList.valueOf(color)
                    detailBinding.tvYourAnswerLabel.setTextColor(color)
                    tvYourAnswer.setTextColor(color)
                    // A blank answer shows the localised no-answer text instead of yourAnswer.
                    tvYourAnswer.text = if (question.isBlank) fragment.getString(R.string.ielts_review_no_answer) else question.yourAnswer
                    // When correctAnswerText is present, it is joined to the correct answer with
                    // an em dash, such as "B — the second option".
                    detailBinding.tvCorrectAnswer.text = if (question.correctAnswerText.isBlank()) {
                        question.correctAnswer
                    } else {
                        "${question.correctAnswer} \u2014 ${question.correctAnswerText}"
                    }
                    tvWordLimit.visibility = if (question.overWordLimit) View.VISIBLE else View.GONE
                    tvWordLimit.setTextColor(colorBad)
                    val wordLimit = question.wordLimit
                    // A set word limit is shown as an Int in the reason text. A null limit uses
                    // the generic reason.
                    tvWordLimit.text = wordLimit?.let { fragment.getString(R.string.ielts_review_word_limit_reason, it.toInt()) }
                        ?: fragment.getString(R.string.ielts_review_word_limit_reason_any)
                    tvExplanation.text = question.explanation
                    tvExplanation.visibility = if (question.explanation.isBlank()) View.GONE else View.VISIBLE
                    // trapKind, or trap when trapKind is blank, is normalised and looked up in
                    // TrapKinds.labels. An unknown kind hides the trap line. The word_limit trap
                    // is hidden when the over-limit line already shows.
                    var trapKind = question.trapKind
                    if (trapKind.isBlank()) {
                        trapKind = question.trap
                    }
                    val trapLabel = if (question.overWordLimit && TrapKinds.normalize(trapKind) == "word_limit") {
                        null
                    } else {
                        TrapKinds.labels[TrapKinds.normalize(trapKind)]
                    }
                    tvTrap.visibility = if (trapLabel == null) View.GONE else View.VISIBLE
                    tvTrap.text = if (trapLabel != null) {
                        "${fragment.getString(R.string.ielts_review_trap)} \u00b7 ${fragment.getString(trapLabel)}"
                    } else {
                        null
                    }

                    // Evidence from the passage or transcript
                    val evidenceBinding = fragment.requireBinding()
                    val tvEvidenceSource = evidenceBinding.tvEvidenceSource
                    val notGivenBox = evidenceBinding.notGivenBox
                    val tvEvidence = evidenceBinding.tvEvidence
                    val evidenceCard = evidenceBinding.evidenceCard
                    val evidenceSection = fragment.reviewContent().section(question.section)
                    // The source texts are the section's transcript lines for listening or its
                    // paragraph texts for reading. A missing section gives an empty list, so no
                    // match can be found.
                    val sourceTexts: List<String> = if (evidenceSection == null) {
                        emptyList()
                    } else if (fragment.reviewContent().isListening) {
                        evidenceSection.transcript.map { it.text }
                    } else {
                        evidenceSection.paragraphs.map { it.text }
                    }
                    // Blank evidence is never searched for; it goes straight to the no-match
                    // branch.
                    val match = if (question.evidence.isBlank()) {
                        null
                    } else {
                        EvidenceLocator.locate(question.evidence, sourceTexts)
                    }
                    if (match == null) {
                        // An answer containing NOT GIVEN, or equal to NG, in any case, shows the
                        // not-given box in place of evidence text. The card then turns visible
                        // again after the bind calls if the not-given box or evidenceExtra is
                        // showing, even when the evidence is blank.
                        val notGiven = question.correctAnswer.contains("NOT GIVEN", ignoreCase = true) ||
                            question.correctAnswer.equals("NG", ignoreCase = true)
                        evidenceCard.visibility = if (!notGiven && question.evidence.isBlank()) View.GONE else View.VISIBLE
                        tvEvidence.visibility = if (!question.evidence.isBlank() && !notGiven) View.VISIBLE else View.GONE
                        tvEvidence.text = fragment.formatEvidence(question.evidence)
                        notGivenBox.visibility = if (notGiven) View.VISIBLE else View.GONE
                        tvEvidenceSource.text = evidenceSection?.tag ?: ""
                        fragment.bindEvidenceActions(question)
                        fragment.bindAudioAction(question)
                        if (notGivenBox.visibility == View.VISIBLE) {
                            evidenceCard.visibility = View.VISIBLE
                        }
                        if (evidenceCard.visibility != View.VISIBLE && evidenceBinding.evidenceExtra.visibility == View.VISIBLE) {
                            evidenceCard.visibility = View.VISIBLE
                        }
                    } else {
                        val matchEnd = match.end
                        val matchStart = match.start
                        val matchIndex = match.index
                        evidenceCard.visibility = View.VISIBLE
                        notGivenBox.visibility = View.GONE
                        fragment.bindAudioAction(question)
                        tvEvidence.visibility = View.VISIBLE
                        val markColor = fragment.requireContext().getColor(R.color.ielts_evidence_mark)
                        val builder = SpannableStringBuilder()
                        if (fragment.reviewContent().isListening) {
                            val transcript = evidenceSection!!.transcript
                            val lines = transcript.map { it.text }
                            val range = EvidenceLocator.locateRange(question.evidence, lines) ?: IntRange(matchIndex, matchIndex)
                            var from = range.first - 1
                            if (from < 0) {
                                from = 0
                            }
                            val to = range.last
                            for (i in from..to) {
                                // Indices past the transcript's end are skipped, and only lines
                                // after the first get a blank-line separator.
                                val line = transcript.getOrNull(i) ?: continue
                                if (i > from) {
                                    builder.append("\n\n")
                                }
                                val speaker = line.speaker
                                val text = line.text
                                // Only the line at the match index is highlighted, using the
                                // match's offsets within that line's text.
                                val highlight = if (i == matchIndex) Pair(matchStart, matchEnd) else null
                                if (!speaker.isBlank()) {
                                    val speakerStart = builder.length
                                    // A speaker name is uppercased and made bold, using StyleSpan
                                    // style 1 (bold) and span flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE).
                                    builder.append(speaker.uppercase()).append(": ")
                                    builder.setSpan(StyleSpan(1), speakerStart, builder.length, 33)
                                }
                                val textStart = builder.length
                                builder.append(text)
                                if (highlight != null) {
                                    // The offsets are shifted by where the line's text starts in
                                    // the builder. A match at 5..12 in a line whose text starts at
                                    // 40 marks 45..52.
                                    val spanStart = highlight.first + textStart
                                    val spanEnd = textStart + highlight.second
                                    builder.setSpan(BackgroundColorSpan(markColor), spanStart, spanEnd, 33)
                                    TextSpans.setStyleSpan(1, builder, spanStart, spanEnd, 33)
                                }
                            }
                            tvEvidenceSource.text = evidenceSection.tag
                        } else {
                            // Reading shows only the matched paragraph. The builder is still
                            // empty, so spanStart equals matchStart and spanEnd works out to
                            // matchEnd: a match at 10..25 marks 10..25.
                            val paragraph = evidenceSection!!.paragraphs[matchIndex]
                            val spanStart = builder.length + matchStart
                            builder.append(paragraph.text)
                            val spanEnd = matchEnd - matchStart + spanStart
                            builder.setSpan(BackgroundColorSpan(markColor), spanStart, spanEnd, 33)
                            TextSpans.setStyleSpan(1, builder, spanStart, spanEnd, 33)
                            // The source shows the paragraph's letter, or its 1-based position
                            // when it has none, so index 2 without a label reads as paragraph 3.
                            val label = paragraph.label ?: (matchIndex + 1).toString()
                            tvEvidenceSource.text = evidenceSection.tag + " \u00b7 " +
                                fragment.getString(R.string.ielts_review_paragraph, label)
                        }
                        tvEvidence.text = fragment.formatEvidence(builder)
                        fragment.bindEvidenceActions(question)
                    }

                    // Marking rules for fill-in questions
                    val rulesBinding = fragment.requireBinding()
                    val markingRules = fragment.reviewContent().markingRules
                    // Marking rules show only for fill-in questions, and only when the content has
                    // rules. They are formatted by ReviewFormatters(26), one per line.
                    val showRules = question.type == QuestionType.FILL && markingRules.isNotEmpty()
                    rulesBinding.markingRulesCard.visibility = if (showRules) View.VISIBLE else View.GONE
                    if (showRules) {
                        rulesBinding.tvMarkingRules.text = markingRules.joinToString("\n", transform = ReviewFormatters(26))
                    }

                    // Glossary (reading only)
                    val glossaryBinding = fragment.requireBinding()
                    // Listening always leaves the glossary empty, which hides its card. A reading
                    // section with no glossary hides it too.
                    var glossary: List<GlossaryEntry> = emptyList()
                    if (!fragment.reviewContent().isListening) {
                        val sectionGlossary = fragment.reviewContent().section(question.section)?.glossary
                        if (sectionGlossary != null) {
                            glossary = sectionGlossary
                        }
                    }
                    glossaryBinding.glossaryCard.visibility = if (glossary.isEmpty()) View.GONE else View.VISIBLE
                    if (glossary.isNotEmpty()) {
                        glossaryBinding.tvGlossary.text = GlossaryFormatter.format(glossary)
                    }

                    // Prev and next follow the question's place in the visible list. The first
                    // question disables prev, and the last disables next. A question missing from
                    // the list (index -1) disables both.
                    val listPosition = questions.indexOfFirst { it.number == question.number }
                    btnPrev.isEnabled = listPosition > 0
                    btnPrev.alpha = if (listPosition > 0) 1.0f else 0.5f
                    val hasNext = listPosition >= 0 && listPosition < questions.lastIndex
                    btnNext.isEnabled = hasNext
                    btnNext.alpha = if (listPosition >= 0 && listPosition < questions.lastIndex) 1.0f else 0.5f
                    // The detail scroll view returns to the top after each render, so a new
                    // question opens at its start.
                    binding.scrollContent.scrollTo(0, 0)
                }
            }
            Unit
        }

        4 -> {
            val f = target as FileDownloadTracker
            // Kind 4 returns true only for a non-null file equal to the active download's file.
            // When there is no active download, it returns false.
            val file = p1 as File?
            file != null && f.activeDownload?.file == file
        }

        5 -> {
            val f = target as IeltsTestHostFragment
            // The quit dialog shows only while the child fragment manager has not saved its state;
            // otherwise the call does nothing.
            if (!f.childFragmentManager.isStateSaved) {
            // mockDone defaults to -1 for a plain test. A value of 0 or more selects the mock
            // texts and fills that count into the quit message.
            val mockDone = f.requireArguments().getInt("mockDone", -1)
            val mock = mockDone >= 0
            IeltsConfirmDialogFragment.newInstance(IeltsConfirmType.QUIT,
                f.getString(if (mock) R.string.ielts_mock_quit_title else R.string.ielts_test_quit_title),
                if (mock) f.getString(R.string.ielts_mock_quit_message, mockDone)
                else f.getString(R.string.ielts_test_quit_message),
                f.getString(if (mock) R.string.ielts_mock_quit_confirm else R.string.ielts_test_quit_confirm),
                f.getString(if (mock) R.string.ielts_mock_quit_stay else R.string.ielts_test_quit_cancel)
            ).apply {
                // Confirming the quit runs TestHostActions kind 1 for the host fragment.
                onConfirm = TestHostActions(f, 1)
            }.show(f.childFragmentManager, "IeltsConfirmDialogFragment")
        }
            Unit
        }

        6 -> {
            val f = target as IeltsReadingResultFragment
            val s = p1 as Int
            // Kind 6 switches the reading result to part p1, renders it and scrolls to the top.
            // Choosing the part already shown does nothing.
            if (s != f.selectedPart) { f.selectedPart = s; f.renderPart(); f.requireBinding().scrollView.scrollTo(0,0) }
            Unit
        }

        7 -> renderWritingHub(p1)

        8 -> {
            val vm = target as WritingHubViewModel
            val data = p1 as WritingHubData
            // Kind 8 posts the loaded data as the hub's Loaded state, which the kind 7 render then
            // draws.
            vm.state.value = WritingHubState.Loaded(data)
            Unit
        }

        9 -> renderWritingResult(p1)

        10 -> {
            val f = target as IeltsListeningResultFragment
            val s = p1 as Int
            // Kind 10 re-renders the listening result only when the chosen section changes, and it
            // does not scroll.
            if (s != f.selectedSection) { f.selectedSection = s; f.renderSection() }
            Unit
        }

        13 -> {
            val st = target as ListeningRepository
            val wire = p1 as ChannelsResponse
            val channels = wire.data?.channels ?: emptyList()
            // A null data field or channel list gives an empty list. A channel whose mapping
            // throws is logged by display name and left out, while the rest are still returned.
            channels.mapNotNull { ch ->
                try {
                    st.channelMapper.toDomain(ch)
                } catch (e: Exception) {
                    AppLogger.instance.logException("ListeningRepository: Failed to map channel: ${ch.displayName}", e)
                    null
                }
            }
        }

        16 -> {
            val bridge = target as PendingResultHolder
            // Kind 16 completes the holder with null.
            bridge.complete(null)
            Unit
        }

        17 -> {
            val event = target as QueuedEvent
            val held = p1 as EventQueueState
            val events = held.events
            // Kind 17 returns false, adding nothing, when an event with the same key is already
            // queued. Otherwise it appends the event, drops the oldest from the front until at
            // most 1000 remain, and returns true.
            if (events.any { (it as QueuedEvent).key == event.key }) {
                false
            } else {
                events.add(event)
                while (events.size > 1000) events.removeAt(0)
                true
            }
        }

        18 -> {
            val slotId = (target as SlotReleaseRequest).slotId
            val all = p1 as List<HeldSlot>
            // Kind 18 returns a new list without the slots that have this slot id. The list passed
            // in is left unchanged, and with no match the copy holds every slot.
            all.filterTo(ArrayList()) { it.slotId != slotId }
        }

        20 -> {
            val vm = target as ToggleController
            val streakDayUp = p1 as Boolean
            // Kind 20 clears the pending callback, applies p1 as the streak flag with false as the
            // second value, and then refreshes the controller.
            vm.pendingCallback = null
            vm.applyState(streakDayUp, false)
            vm.refresh()
            Unit
        }

        21 -> {
            val activity = target as OnboardingD1Activity
            val step = p1 as OnboardingStep
            // Kind 21 shows the given onboarding step, passing true as showStep's second value.
            activity.showStep(step, true)
            Unit
        }

        24 -> {
            val activity = target as OnboardingIntroActivity
            val offset = p1 as Int
            // Kind 24 moves back by the offset: page 3 with offset 1 goes to page 2, and a
            // negative offset moves forward.
            activity.setPage(activity.currentPage - offset)
            Unit
        }

        25 -> {
            val activity = target as OnboardingTutorPickActivity
            val offset = p1 as Int
            activity.userSwiped = true
            // The index wraps around both ends of the tutor list. With 4 tutors, index 0 and
            // offset 1 give -1 % 4 = -1, which becomes 3; index 3 and offset -1 give 4 % 4 = 0.
            val next = (activity.currentIndex + (-offset)) % activity.getTutors().size
            activity.selectTutor((if (next < 0) next + activity.getTutors().size else next), -offset)
            Unit
        }

        26 -> {
            val adapter = target as SelveBexClickHandler
            val pack = p1 as SelveBex?
            val freeSelected = pack != null && pack.isFreeDownload()
            val packsFragment = (adapter.host as SelveBexHost).fragment as VocabPacksFragment
            // SelectionSync.sync runs before both outcomes. A free-download pack opens directly,
            // while a null pack or any other pack shows the upgrade screen.
            SelectionSync.sync()
            if (freeSelected) {
                packsFragment.openFreePack()
            } else {
                VocabPacksFragment.showUpgrade(packsFragment)
            }
            Unit
        }

        else -> {
            val view = target as ProfileStreakChartView
            // Builds the streak chart's label for one point: its day label, a space, and the
            // view's count label.
            val weekPoint = p1 as StreakChartEntry
            "${ProfileStreakChartView.dayLabel(weekPoint)} ${view.countLabel(weekPoint.count)}"
        }

        }
    }
}
