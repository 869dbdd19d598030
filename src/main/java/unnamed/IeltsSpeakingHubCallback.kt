/*
 * Renders and reacts to the speaking skill hub for an IeltsSkillHubFragment, with one instance per
 * event kind that the fragment subscribes or passes as a handler. Branch 0 turns each hub state
 * into either a loading or error card, a toast and back navigation, or a fully rebuilt summary of
 * stats, parts, topics, links and attempt history. Branch 1 only refreshes the action button,
 * branch 2 records the start quota and opens the session screen, branch 3 routes start error codes
 * to a lock dialog, the daily cap dialog or a toast, and the last branch offers a retry dialog.
 * All branches work through state held by the fragment: its binding, view model, arguments, action
 * button and fragment managers.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.new4english.learnenglish.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dispatches on type, and type fixes what p0 must be: 0 a HubUiState, 1 a Boolean, 2 an
 * IeltsSpeakingSessionEntity, 3 a String, anything else Unit. A mismatched payload throws
 * ClassCastException at the cast.
 */
class IeltsSpeakingHubCallback : Function1<Any?, Unit> {
    val type: Int
    /**
     * Fragment that every branch reads from or acts on; branches 0 and 2 also read and write state
     * on its view model.
     */
    val tag: IeltsSkillHubFragment

    constructor(
        tag: IeltsSkillHubFragment, type: Int
    ) {
        this.type = type
        this.tag = tag
    }

    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                val tag = this.tag
                val state = p0 as HubUiState
                // The binding must be a ListItemHolder2, or this cast throws before any view is
                // touched.
                val binding = tag.binding as ListItemHolder2
                val tvHubTitle = binding.titleView
                val tvHubMessage = binding.statusView
                val progressBar = binding.progressBar
                val cardMainActions = binding.rootLayout
                val containerHistory = binding.footerLayout
                // States are compared by equality with the HubStates constants, and each matching
                // case returns early so only one layout is applied; loading shows the main card
                // with only the spinner.
                if (state == HubStates.LOADING) {
                    containerHistory.visibility = View.GONE
                    cardMainActions.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    tvHubMessage.visibility = View.GONE
                    tvHubTitle.visibility = View.GONE
                    return
                }
                // Error shows the main card with title and message and hides the spinner, while
                // the history container stays hidden.
                if (state == HubStates.ERROR) {
                    containerHistory.visibility = View.GONE
                    cardMainActions.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    tvHubMessage.visibility = View.VISIBLE
                    tvHubTitle.visibility = View.VISIBLE
                    return
                }
                // Not ready leaves the views unchanged, shows a toast and pops the back stack.
                if (state == HubStates.NOT_READY) {
                    Toast.makeText(
                        tag.requireContext(),
                        tag.getString(R.string.ielts_skill_not_ready),
                        Toast.LENGTH_SHORT
                    ).show()
                    tag.parentFragmentManager.popBackStack()
                    return
                }
                if (state is LoadedState) {
                    // Analytics are sent only when isTopFragment() returns true; any other loaded
                    // emission is rendered without tracking.
                    if (tag.isTopFragment()) {
                        AnalyticsTracker2.trackTestHub(
                            state.hubData.test.number,
                            SkillType.SPEAKING,
                            state.hubData.test.id
                        )
                    }
                    val session = state.hubData
                    val test = session.test
                    val binding = tag.binding as ListItemHolder2
                    val containerHistory2 = binding.footerLayout
                    binding.subtitleView.text =
                        tag.getString(R.string.ielts_hub_title_speaking, test.number)
                    binding.rootLayout.visibility = View.GONE
                    containerHistory2.visibility = View.VISIBLE
                    // Each loaded emission rebuilds the whole container, so the old children must
                    // be removed first or every section would be added again below the previous
                    // copy.
                    containerHistory2.removeAllViews()
                    val inflater = LayoutInflater.from(containerHistory2.context)
                    val layoutHubSpeakingContent = IeltsHubSummaryCardBinding.inflate(inflater, containerHistory2, false)
                    // The three stats are fixed literals, not values read from the test: 3 parts,
                    // 20 questions and 11–14 minutes.
                    IeltsHubViews.bindStat(
                        layoutHubSpeakingContent.statLrw,
                        StatValue(
                            "3",
                            ""
                        ),
                        tag.getString(R.string.ielts_hub_stat_parts),
                        false
                    )
                    IeltsHubViews.bindStat(
                        layoutHubSpeakingContent.statSpeaking,
                        StatValue(
                            "20",
                            ""
                        ),
                        tag.getString(R.string.ielts_hub_stat_questions),
                        true
                    )
                    IeltsHubViews.bindStat(
                        layoutHubSpeakingContent.statDone,
                        StatValue(
                            "11–14",
                            ""
                        ),
                        tag.getString(R.string.ielts_hub_stat_minutes),
                        true
                    )
                    IeltsHubViews.bindNote(
                        layoutHubSpeakingContent.note,
                        tag.getString(R.string.ielts_hub_note_speaking_title),
                        tag.getString(R.string.ielts_hub_note_speaking_body)
                    )
                    val btnActionPrimary = layoutHubSpeakingContent.btnPrimary
                    btnActionPrimary.setText(R.string.ielts_speaking_hub_start)
                    ViewClickBinder2.setClickAction(
                        btnActionPrimary,
                        SkillHubCallback(tag, 7)
                    )
                    // Stores the new button on the fragment before calling updateActionButton(),
                    // the same call branch 1 makes.
                    tag.actionButton = btnActionPrimary
                    tag.updateActionButton()
                    containerHistory2.addView(layoutHubSpeakingContent.root)
                    containerHistory2.addView(
                        IeltsHubViews.sectionTitle(
                            inflater,
                            containerHistory2,
                            tag.getString(R.string.ielts_hub_speaking_parts_title)
                        )
                    )
                    val partList = IeltsHubViews.card(containerHistory2.context, 12, 4)
                    // Three fixed part rows; the row at index 0 hides its divider so dividers
                    // appear only between rows.
                    for ((index, part) in listOf(
                        R.string.ielts_speaking_hub_part1_title to R.string.ielts_hub_speaking_part1_desc,
                        R.string.ielts_speaking_hub_part2_title to R.string.ielts_hub_speaking_part2_desc,
                        R.string.ielts_speaking_hub_part3_title to R.string.ielts_hub_speaking_part3_desc
                    ).withIndex()) {
                        val (titleRes, descRes) = part
                        val row = inflater.inflate(R.layout.item_ielts_speaking_part_row, partList, false)
                        row.findViewById<View>(R.id.divider).visibility =
                            if (index == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        // The label uses index + 1, so the rows read parts 1, 2 and 3.
                        row.findViewById<TextView>(R.id.tvTag).text = tag.getString(R.string.ielts_speaking_test_part_label, index + 1)
                        // Drops the text before the first " · " and rejoins the rest: a title "A ·
                        // B · C" shows "B · C", and a title without the separator is shown whole.
                        row.findViewById<TextView>(R.id.tvTitle).text = tag.getString(titleRes).split(" · ").let { if (it.size > 1) it.drop(1).joinToString(" · ") else it.first() }
                        // Reads minutes by row index 0 to 2, so SpeakingPartMinutes.minutes needs
                        // at least three entries or this throws.
                        row.findViewById<TextView>(R.id.tvMinutes).text = "${SpeakingPartMinutes.minutes[index]} ${tag.getString(R.string.ielts_hub_stat_minutes)}"
                        row.findViewById<TextView>(R.id.tvDesc).setText(descRes)
                        partList.addView(row)
                    }
                    containerHistory2.addView(partList)

                    // Each part 1 topic uses titleVi, or title when titleVi is blank; blank
                    // results are dropped and the rest joined, so topics ("", "Work") and ("Nhà",
                    // "Home") give "Work · Nhà".
                    val realTopics = test.content.part1Topics.map { it.titleVi.ifBlank { it.title } }.filter { it.isNotBlank() }.joinToString(" · ")
                    // Pairs keep the real part number, and blank texts are removed; if only part 3
                    // has text, its single row is labelled with 3 and hides its divider, and with
                    // no text at all the topics section is skipped.
                    val demoTopics = listOf(
                        1 to realTopics,
                        2 to (test.content.part2?.cueCard ?: ""),
                        3 to (test.content.part3?.titleVi ?: "")
                    ).filterNot { it.second.isBlank() }
                    if (demoTopics.isNotEmpty()) {
                        containerHistory2.addView(
                            IeltsHubViews.sectionTitle(
                                inflater,
                                containerHistory2,
                                tag.getString(R.string.ielts_hub_speaking_topics_title)
                            )
                        )
                        val topicsList = IeltsHubViews.card(containerHistory2.context, 12, 4)
                        for ((index, topic) in demoTopics.withIndex()) {
                            val row = inflater.inflate(R.layout.item_ielts_speaking_topic_row, topicsList, false)
                            row.findViewById<View>(R.id.divider).visibility = if (index == 0) View.GONE else View.VISIBLE
                            row.findViewById<TextView>(R.id.tvTag).text = tag.getString(R.string.ielts_speaking_test_part_label, topic.first)
                            row.findViewById<TextView>(R.id.tvValue).text = topic.second
                            topicsList.addView(row)
                        }
                        containerHistory2.addView(topicsList)
                    }
                    // Guide link runs SkillHubCallback action 1, the tips link below runs action
                    // 2.
                    containerHistory2.addView(IeltsHubViews.linkRow(inflater, containerHistory2, tag.getString(R.string.ielts_writing_hub_read_guide), SkillHubCallback(tag, 1)))
                    containerHistory2.addView(
                        IeltsHubViews.linkRow(
                            inflater, containerHistory2,
                            tag.getString(R.string.ielts_more_tips_title, tag.getString(R.string.ielts_tab_speaking)),
                            SkillHubCallback(tag, 2)
                        ).apply { id = R.id.btnIeltsTips; (layoutParams as LinearLayout.LayoutParams).topMargin = (10 * resources.displayMetrics.density).toInt() }
                    )
                    containerHistory2.addView(
                        IeltsHubViews.sectionTitle(
                            inflater,
                            containerHistory2,
                            tag.getString(R.string.ielts_hub_history)
                        )
                    )
                    val historyList = IeltsHubViews.card(containerHistory2.context, 12, 4)
                    // Newest attempts first
                    val attempts = session.history.asReversed()
                    // With no attempts only the empty placeholder is added, and the loop below
                    // adds nothing.
                    if (attempts.isEmpty()) {
                        historyList.addView(
                            IeltsHubViews.emptyHistory(
                                inflater,
                                historyList
                            )
                        )
                    }
                    for ((index, entry) in attempts.withIndex()) {
                        // Tertiary color is the fallback for abandoned and any unlisted status.
                        val statusColorRes = R.color.reading_text_tertiary
                        val row = inflater.inflate(R.layout.item_ielts_hub_history, historyList, false)
                        row.findViewById<View>(R.id.divider).visibility = if (index == 0) View.GONE else View.VISIBLE
                        // Uses finishedAt, or createdAt when it is null; a value of zero or less
                        // gives an empty date, otherwise dd/MM/yyyy in the device locale.
                        row.findViewById<TextView>(R.id.tvDate).text = (entry.finishedAt ?: entry.createdAt).takeIf { it > 0L }?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it)) } ?: ""
                        val (statusTextRes, statusColorRes2) = when (entry.status) {
                            SessionStatus.DONE -> R.string.ielts_speaking_hub_history_done to R.color.reading_feedback_ok_fg
                            SessionStatus.PROCESSING -> R.string.ielts_speaking_hub_history_processing to R.color.reading_topic_amber_fg
                            SessionStatus.FAILED -> R.string.ielts_speaking_hub_history_failed to R.color.reading_feedback_bad_fg
                            SessionStatus.ABANDONED -> R.string.ielts_speaking_hub_history_abandoned to statusColorRes
                            else -> R.string.ielts_speaking_hub_history_active to statusColorRes
                        }
                        row.findViewById<TextView>(R.id.tvMeta).apply {
                            setText(statusTextRes)
                            setTextColor(tag.requireContext().getColor(statusColorRes2))
                        }
                        // A null band is shown as an em dash.
                        row.findViewById<TextView>(R.id.tvBand).text = entry.band ?: "—"
                        // Only done, processing and failed rows are clickable; abandoned and other
                        // rows have no action.
                        if (entry.status == SessionStatus.DONE || entry.status == SessionStatus.PROCESSING || entry.status == SessionStatus.FAILED) {
                            ViewClickBinder2.setClickAction(
                                row.findViewById<View>(R.id.row),
                                EntryActionCallback(4, tag, entry)
                            )
                        }
                        historyList.addView(row)
                    }
                    containerHistory2.addView(historyList)

                    val args = tag.arguments
                    // Handled at most once per view model: the flag is set before the work, so
                    // later loaded emissions skip this block.
                    if (args != null && args.getBoolean("autoResult") && !tag.viewModel.autoResultHandled) {
                        tag.viewModel.autoResultHandled = true
                        val sessionId = args.getString("autoSessionId") ?: ""
                        // A missing autoSessionId becomes an empty string; when no id matches, the
                        // last history entry is used, which is the first row shown above.
                        val attempt = session.history.firstOrNull { it.id == sessionId }
                            ?: session.history.lastOrNull()
                        // A found attempt that is not done does nothing; only an empty history
                        // shows the toast.
                        if (attempt != null && attempt.status == SessionStatus.DONE) {
                            IeltsNavigator.showSpeakingProcessing(tag, session.test, attempt.id, false)
                        } else if (attempt == null) {
                            Toast.makeText(
                                tag.requireContext(),
                                tag.getString(R.string.ielts_deeplink_no_attempt),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    return
                }
                // Any state other than the four handled ones throws.
                throw NoWhenBranchMatchedException()
            }
            1 -> {
                val tag = this.tag
                // Only the payload type is checked; the value itself is not used.
                p0 as Boolean
                tag.updateActionButton()
                return
            }
            2 -> {
                val tag = this.tag
                val sessionData = p0 as IeltsSpeakingSessionEntity
                // Without a loaded state there is no test to open, so the event is dropped.
                val test = (tag.viewModel.state.value as? LoadedState)?.hubData?.test ?: return
                val context = tag.requireContext()
                val id = sessionData.id
                // Count each new session once against the locally tracked start quota
                if (!sessionData.isV2 && !ConnectivityCheck.isFeatureAllowed("ieltsSpeakingTest")) {
                    // Sessions with isV2 set, or with the feature allowed, skip the quota record
                    // entirely.
                    val sharedPreferences = context.applicationContext
                        .getSharedPreferences("ielts_speaking_start_quota", 0)
                    // Consumed ids are stored as one comma-separated string; blanks from an empty
                    // or missing value are filtered out.
                    val consumed = (sharedPreferences.getString("consumed", null) ?: "")
                        .split(",")
                        .filter { it.isNotBlank() }
                    if (id.isNotBlank() && !consumed.contains(id)) {
                        val editor = sharedPreferences.edit()
                        // Keeps only the newest 100 ids, so a list already holding 100 ids drops
                        // its oldest when a new one is added; a blank id is never recorded or
                        // reported.
                        editor.putString("consumed", (consumed + id).takeLast(100).joinToString(","))
                        editor.apply()
                        AppServices.getInstance().onFeatureClick("ieltsSpeakingTest", null, {}, {})
                    }
                }
                val fm = tag.parentFragmentManager
                // Navigation happens whether or not the quota was recorded.
                IeltsNavigator.replaceScreen(fm, IeltsScreens.createFragment(test, sessionData, null, null, 12), "IeltsReadingTestFragment")
                return
            }
            3 -> {
                val tag = this.tag
                val buttonId = p0 as String
                // The lock dialog is shown only when the feature check passes; a "quota_exceeded"
                // code without it falls through to the toast.
                if (ConnectivityCheck.isFeatureAllowed("ieltsSpeakingTest") && buttonId == "quota_exceeded") {
                    // Refreshes quota before the lock dialog is built.
                    ConnectivityCheck.refreshQuota(false)
                    val activity = tag.requireActivity()
                    // Once unlocked (a purchase meanwhile), the start is tried again.
                    FeatureLock.showLockDialog(
                        activity,
                        "ieltsSpeakingTest",
                        FeatureLock.forSkill(activity, SkillType.SPEAKING),
                        Runnable { SkillHubCallback(tag, 3).invoke() }
                    )
                } else if (buttonId == "daily_limit") {
                    WritingFragments.showDailyCapDialog(
                        tag.requireActivity(),
                        false
                    )
                } else {
                    // Any other code is mapped to a message resource by getSpeakingErrorMessage.
                    Toast.makeText(
                        tag.requireContext(),
                        tag.getString(HtmlText.getSpeakingErrorMessage(buttonId)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
            else -> {
                val tag = this.tag
                p0 as Unit
                // Showing a dialog fragment after the state is saved throws IllegalStateException,
                // so the dialog is skipped instead.
                if (tag.childFragmentManager.isStateSaved) {
                    return
                }
                IeltsConfirmDialogFragment.newInstance(
                    IeltsConfirmType.INFO,
                    tag.getString(R.string.ielts_speaking_err_network_title),
                    tag.getString(R.string.ielts_generic_error),
                    tag.getString(R.string.ielts_speaking_err_retry),
                    tag.getString(R.string.ielts_speaking_err_cancel)
                ).apply {
                    // Confirm reruns SkillHubCallback action 3, the same retry the lock dialog
                    // uses after unlocking.
                    onConfirm = SkillHubCallback(tag, 3)
                }.show(
                    tag.childFragmentManager,
                    "IeltsConfirmDialogFragment"
                )
            }
        }
    }
}
