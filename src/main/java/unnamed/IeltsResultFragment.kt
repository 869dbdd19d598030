/*
 * Shows the result of an IELTS listening or reading attempt, taking the test and the attempt from
 * fragment arguments. It renders the header, band, correct count, time and band change, a trend of
 * past attempts, per-section and per-type bars, next-step rows, a selectable vocab list and
 * feedback. onViewCreated builds these blocks in order, and later blocks overwrite texts and
 * visibilities set by earlier ones: first the mini-session block, then the mini-flag block, then
 * the score card. Word selection lives in VocabSelectionViewModel: rows toggle words through it,
 * its selectedWords marks rows kept in wordViews, and its saveState drives the save button.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

@AndroidEntryPoint
class IeltsResultFragment : HiltBaseFragment<FragmentIeltsResultBinding, VocabSelectionViewModel>() {

    override fun getLayoutId() = R.layout.fragment_ielts_result
    override fun getVariableId() = 6
    /**
     * Scoped to this fragment through viewModels() and handed to the base class as its view model
     * on the next line.
     */
    private val selectionViewModel: VocabSelectionViewModel by viewModels()
    override fun getViewModel(): VocabSelectionViewModel = selectionViewModel
    private val adLoader = NativeAdSlot("native_resultScreens", "single")
    /**
     * Read once on first use; it is null when the fragment has no arguments.
     */
    private val miniRun: IeltsMiniRun? by lazy { arguments?.getSerializableCompat("ielts_mini_run", IeltsMiniRun::class.java) }
    /**
     * False when arguments are missing or the key is absent, because getBoolean then returns its
     * default of false.
     */
    private val miniFlag by lazy { arguments?.getBoolean(IeltsNavigator.KEY_MINI) == true }
    /**
     * Formats finishedAt timestamps for trend rows in the device's locale.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val compositeHelper = CompositeBlocksHelper(this) { binding }
    /**
     * The lookup lambda gives the vi text of the first merged vocab entry whose word is exactly
     * equal to the given one, or an empty string. Looked-up words always give an empty string.
     */
    private val updateHelper = SavedWordsController(
        this,
        { selectionViewModel },
        { word: Any? -> buildVocabList(getAttempt()).firstOrNull { it.word == word }?.vi ?: "" },
        LambdaDispatch(this, 4),
    )
    /**
     * Maps each displayed word, as spelled, to its row's check and ivCheck views. It is refilled
     * each time the vocab list is rendered, and the selection observer sets isSelected on the
     * first view.
     */
    private val wordViews = HashMap<String, Pair<View, View>>()

    /**
     * requireArguments throws when the fragment has no arguments, and the non-null assertion
     * throws when the entry is absent.
     */
    fun getTest(): IeltsTestEntity =
        requireArguments().getSerializableCompat("ielts_test", IeltsTestEntity::class.java)!!

    fun getAttempt(): IeltsAttemptEntity =
        requireArguments().getSerializableCompat("ielts_attempt", IeltsAttemptEntity::class.java)!!

    fun getMiniSession(): IeltsMiniRun? = miniRun

    /**
     * Either source turns mini mode on, so a fragment opened with only the flag still counts as
     * mini here.
     */
    private fun isMiniMode(): Boolean = getMiniSession() != null || miniFlag

    // Attempt vocab followed by looked-up words that are not already part of it
    private fun buildVocabList(ew: IeltsAttemptEntity): List<IeltsVocabEntity> {
        // Example: vocab [Alpha], lookedWords [alpha, beta], argument list [Beta, gamma] gives
        // Alpha, beta, gamma. The add call returns false for any word already seen, ignoring case,
        // so the first spelling wins.
        val looked = requireArguments().getStringArrayList("ielts_looked_up") ?: emptyList()
        val merged = ew.lookedWords + looked
        val known = ew.vocab.map { it.word.lowercase() }.toMutableSet()
        val looked2 = merged.filter { known.add(it.lowercase()) }
        // Added words get empty text fields and a null section, and the vocab rows and the source
        // label rely on that null section.
        return ew.vocab + looked2.map { IeltsVocabEntity(it, "", "", "", "", null) }
    }

    /**
     * reviewFlag is true from the mini review button and false from the main review button. The
     * analytics call differs by mode, but navigation always goes to the same review screen.
     */
    private fun onReviewClick(reviewFlag: Boolean) {
        val session = getMiniSession()
        if (session != null) {
            AnalyticsTracker2.enterMode("ielts_mini_result_detail", session.skill.apiValue, session.unitKey)
        } else {
            val test = getTest()
            val ew = getAttempt()
            AnalyticsTracker2.logEvent(
                "ielts_result_review_click",
                "skill", test.skill.apiValue,
                "test_id", test.id,
                "band", ew.band,
            )
        }
        IeltsNavigator.showReview(this, getTest(), getAttempt(), reviewFlag)
    }

    /**
     * The when is a statement, so any state other than these three leaves the button as it is.
     */
    private fun updateSaveButton(f: BaseSingleton) {
        val save = binding.btnSaveWords
        val selected = selectionViewModel.getSelectedCount()
        when (f) {
            SaveIdle -> {
                save.text = getString(
                    when {
                        // The selected count fills the label's placeholder in both modes.
                        isMiniMode() -> R.string.ielts_mini_save_n
                        else -> R.string.ielts_result_add_words
                    },
                    selected,
                )
                // The button stays disabled and half transparent until at least one word is
                // selected.
                save.isEnabled = selected > 0
                save.alpha = if (selected > 0) 1f else 0.5f
            }

            ImportLoaded -> {
                save.isEnabled = false
                save.alpha = 0.6f
            }

            // After saving, the label changes and the button stays disabled with full opacity.
            DefaultWidgetHolder.INSTANCE -> {
                save.text = getString(
                    when {
                        isMiniMode() -> R.string.ielts_mini_saved
                        else -> R.string.ielts_result_words_added
                    }
                )
                save.isEnabled = false
                save.alpha = 1f
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val session = getMiniSession()
        // Mini sessions log enterMode and return early, so no screen view is logged for them.
        if (session != null) {
            AnalyticsTracker2.enterMode("ielts_mini_result", session.skill.apiValue, session.unitKey)
            return
        }
        val test = getTest()
        val ew = getAttempt()
        AnalyticsTracker2.logScreenView(
            "ielts_result", ew.id,
            "test_id", test.id,
            "skill", test.skill.apiValue,
            "test_title", AnalyticsTracker2.formatTestTitle(test.number),
            "band", ew.band,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adLoader.showInContainer(viewLifecycleOwner, binding.adResult)

        Preconditions3.applyInsets(binding.contentRoot, false, false, false, false)
        val test = getTest()
        val ew = getAttempt()
        // Seeds the selection with the merged word list before the observers below are attached.
        selectionViewModel.setWords(buildVocabList(ew).map { it.word })

        // In mini mode the back button pops one entry. Otherwise it leaves through the navigator's
        // hub route.
        binding.ivBack.setClickAction { if (isMiniMode()) parentFragmentManager.popBackStack() else IeltsNavigator.returnToHub(this) }
        binding.btnReview.setClickAction { onReviewClick(false) }
        binding.btnSaveWords.setClickAction { updateHelper.onSaveClick() }

        updateHelper.observeViewModel()
        // The cast assumes every emitted state is a BaseSingleton.
        selectionViewModel.saveState.observe(viewLifecycleOwner) { state -> updateSaveButton(state as BaseSingleton) }

        // Transcript of the current section (listening only)
        val secBtn = binding.btnTranscript
        // Example: unitIndex 3 gives 2. Without a session, 0 minus 1 is floored back to 0.
        val secIdx = ((getMiniSession()?.unitIndex ?: 0) - 1).coerceAtLeast(0)
        // The button shows only for listening tests with at least one section at or after that
        // index that has a transcript.
        if (test.isListening && test.sections.any { it.index >= secIdx && it.transcript.isNotEmpty() }) {
            secBtn.visibility = View.VISIBLE
            secBtn.setClickAction { IeltsNavigator.showTranscript(this, test, ew, secIdx, 0) }
        } else {
            secBtn.visibility = View.GONE
        }

        with(binding) {
            tvHeader.text = getString(R.string.ielts_result_header, test.number)
            tvTimeUp.visibility = if (ew.timeUp) View.VISIBLE else View.GONE
            tvTimeUp.text = if (test.isListening) {
                // Integer division floors the value, and the coerce keeps it at least 1: 90 s
                // gives 1, 30 s gives 0, which becomes 1.
                val min = (test.transferSec / 60).coerceAtLeast(1)
                getString(R.string.ielts_listen_transfer_time_up, min)
            } else {
                getString(R.string.ielts_test_time_up)
            }
            tvNotCounted.visibility = if (ew.counted) View.GONE else View.VISIBLE
            tvBand.text = ew.band
            tvBandLabel.setText(
                if (test.isListening) R.string.ielts_result_band_label_listening
                else R.string.ielts_result_band_label_reading
            )
            tvCorrect.text = getString(
                R.string.ielts_hub_history_correct,
                ew.correctCount,
                ew.total,
            )
            // Used time is rounded to whole minutes with a floor of 1: 89 s is 1.48 and gives 1,
            // 20 s gives 0, which becomes 1.
            val timeText = when {
                ew.timeUp -> getString(R.string.ielts_result_time_up)
                else -> getString(
                    R.string.ielts_result_used,
                    (ew.timeUsedSec / 60.0).roundToInt().coerceAtLeast(1),
                )
            }
            // Delta is null when there is no previous attempt or when either band does not parse
            // as a number. Example: previous 6.5 and current 6.0 give -0.5.
            val delta = ew.previousAttempt
                ?.band
                ?.toDoubleOrNull()
                ?.let { ew.band.toDoubleOrNull()?.minus(it) }
            // A negative delta uses the Unicode minus sign with the absolute value, and Locale.US
            // keeps the dot decimal, so -0.5 shows as "−0.5" and 1 shows as "+1.0".
            tvTimeMeta.text = if (delta != null) {
                timeText + " \u00b7 " +
                    getString(
                        R.string.ielts_result_delta,
                        (if (delta >= 0) "+" else "\u2212") +
                                java.lang.String.format(Locale.US, "%.1f", abs(delta))
                    )
            } else timeText
        }

        // trend — current attempt highlighted
        with(binding) {
            val trendContainer = containerTrend
            val layoutInflater = LayoutInflater.from(requireContext())
            // Clearing first means a second render does not stack duplicate rows.
            trendContainer.removeAllViews()
            // The current attempt is appended at the end when its id is not in the history, so it
            // always gets a highlighted row.
            val history = if (ew.history.lastOrNull()?.id != ew.id && ew.history.none { it.id == ew.id }) {
                ew.history + IeltsAttemptHistoryEntity(
                    id = ew.id,
                    correctCount = ew.correctCount,
                    band = ew.band,
                    counted = ew.counted,
                    timeUp = ew.timeUp,
                    timeUsedSec = ew.timeUsedSec,
                    finishedAt = ew.finishedAt,
                )
            } else {
                ew.history
            }
            history.forEach { h ->
                val trendRow = layoutInflater.inflate(
                    R.layout.item_ielts_result_trend_row,
                    trendContainer,
                    false,
                )
                val isCurrent = h.id == ew.id
                val textColor = requireContext().getColor(
                    if (isCurrent) R.color.reading_text_primary else R.color.reading_text_secondary
                )

                val dateText = trendRow.findViewById<TextView>(R.id.tvDate)
                dateText.text = when {
                    // The current row reads "this time" except when a mini session is being
                    // reopened, where it shows the date like the other rows.
                    isCurrent && getMiniSession()?.isReopen != true -> getString(R.string.ielts_result_this_time)
                    else -> dateFormat.format(Date(h.finishedAt))
                }
                dateText.setTextColor(textColor)

                val rawText = trendRow.findViewById<TextView>(R.id.tvRaw)
                // Every row uses the current attempt's total as the denominator.
                rawText.text = "${h.correctCount}/${ew.total}"
                rawText.setTextColor(textColor)

                val bandText = trendRow.findViewById<TextView>(R.id.tvBand)
                bandText.text = h.band
                bandText.setTextColor(textColor)

                if (isCurrent) {
                    dateText.setTypeface(dateText.typeface, Typeface.BOLD)
                    rawText.setTypeface(rawText.typeface, Typeface.BOLD)
                    // Only the current row gets bold date and raw text and the brand background.
                    trendRow.findViewById<View>(R.id.row).setBackgroundResource(R.color.reading_brand_50)
                }
                trendContainer.addView(trendRow)
            }
        }

        // skill parts / passages
        with(binding) {
            val container = containerBySection
            // Both the title and the container are hidden when no per-section stats exist. The
            // title text also switches between parts for listening and passages otherwise.
            val hasSections = ew.bySection.isNotEmpty()
            tvBySectionTitle.visibility = if (hasSections) View.VISIBLE else View.GONE
            tvBySectionTitle.setText(
                if (ew.skill == SkillType.LISTENING) R.string.ielts_result_by_part
                else R.string.ielts_result_by_passage
            )
            container.visibility = if (hasSections) View.VISIBLE else View.GONE
            if (hasSections) renderStats(container, ew.bySection)
        }

        // by type + summary
        with(binding) {
            // Strong means up to two types with questions and 100%. Weak means up to two types
            // below 70%, taken in list order.
            val strong = ew.byType
                .filter { it.total > 0 && it.percent == 100 }
                .take(2)
                .map { it.label }
            val weak = ew.byType
                .filter { it.percent < 70 }
                .take(2)
                .map { it.label }
            val sb = StringBuilder()
            if (strong.isNotEmpty()) sb.append(getString(R.string.ielts_result_strong, strong.joinToString(", "))).append(' ')
            // Without weak types the no-weak sentence is used. trim below drops the trailing space
            // left after the strong sentence.
            sb.append(if (weak.isNotEmpty()) getString(R.string.ielts_result_weak, weak.joinToString(", ")) else getString(R.string.ielts_result_no_weak))
            tvSummary.text = sb.toString().trim()
            renderStats(containerByType, ew.byType)
        }

        // next challenges
        with(binding) {
            val container = containerNext
            val layoutInflater = LayoutInflater.from(requireContext())
            container.removeAllViews()
            // Among types with at least one miss, it picks the lowest percent, and the first one
            // on a tie. With no misses there is no weakness row.
            val weakest = ew.byType.filter { it.correct < it.total }.minByOrNull { it.percent }
            if (weakest != null) {
                container.addView(
                    createResultRow(
                        inflater = layoutInflater,
                        container = container,
                        title = getString(R.string.ielts_result_next_weak_title, weakest.label),
                        meta = getString(R.string.ielts_result_next_weak_meta),
                        onClick = { IeltsNavigator.returnToHub(this@IeltsResultFragment) },
                    )
                )
            }
            // Popping by name with flag 1 (POP_BACK_STACK_INCLUSIVE) also removes the hub entry.
            // The isStateSaved check skips the pop after state is saved, where FragmentManager
            // would throw.
            container.addView(
                createResultRow(
                    inflater = layoutInflater,
                    container = container,
                    title = getString(if (test.isListening) R.string.ielts_result_next_listening else R.string.ielts_result_next_reading),
                    meta = getString(if (test.isListening) R.string.ielts_result_next_meta_listening else R.string.ielts_result_next_meta_reading),
                    // The next challenge is picked from the bank: back past the test hub.
                    onClick = { if (!parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack("IeltsTestHubFragment", 1) },
                )
            )
        }

        // vocab list
        with(binding) {
            val vocabCard = cardVocab
            val vocabContainer = containerVocab
            // The card hides when there are neither attempt words nor looked-up words.
            if (buildVocabList(ew).isEmpty()) {
                vocabCard.visibility = View.GONE
            } else {
                val mini = isMiniMode()
                vocabCard.visibility = View.VISIBLE
                val layoutInflater = LayoutInflater.from(requireContext())
                vocabContainer.removeAllViews()
                // Clearing drops rows from an earlier render, so the selection observer never
                // marks stale views.
                wordViews.clear()
                val session = getMiniSession()
                // Looked-up words start at index baseCount, so in mini mode a heading is inserted
                // just before the first one. It is skipped when there are none.
                val baseCount = ew.vocab.size
                buildVocabList(ew).forEachIndexed { i, v ->
                    if (mini && i == baseCount) {
                        val divider = TextView(requireContext()).apply {
                            text = getString(R.string.ielts_mini_vocab_looked).uppercase(Locale.ROOT)
                            textSize = 12f
                            letterSpacing = 0.06f
                            setTypeface(typeface, Typeface.BOLD)
                            setTextColor(context.getColor(R.color.reading_text_tertiary))
                            setBackgroundColor(context.getColor(R.color.reading_surface_page))
                            // Converts dp to pixels: at density 2.0, 20 dp becomes 40 px of
                            // horizontal padding.
                            val hPad = (20 * resources.displayMetrics.density).toInt()
                            val vPad = (9 * resources.displayMetrics.density).toInt()
                            setPadding(hPad, vPad, hPad, vPad)
                        }
                        vocabContainer.addView(divider)
                    }
                    val row = layoutInflater.inflate(
                        R.layout.item_ielts_result_word_row,
                        vocabContainer,
                        false,
                    )
                    row.findViewById<TextView>(R.id.tvWord).text = v.word
                    // Looked-up words have empty ipa, pos and vi, so their meaning line hides.
                    val meaning = listOf(v.ipa, v.pos, v.vi).filter { it.isNotBlank() }.joinToString(" · ")
                    row.findViewById<TextView>(R.id.tvMeaning).apply {
                        text = meaning
                        visibility = if (meaning.isBlank()) View.GONE else View.VISIBLE
                    }
                    val section = v.section
                    // A null section marks a looked-up word, which is labelled outside mini mode
                    // and left blank inside it. Mini reading sessions label every other word P
                    // plus the unit index, and the rest use the section's tag or blank.
                    row.findViewById<TextView>(R.id.tvSource).text = when {
                        section == null -> if (mini) "" else getString(R.string.ielts_result_word_looked_up)
                        session != null && session.skill == SkillType.READING -> "P${session.unitIndex}"
                        else -> test.section(section)?.tag ?: ""
                    }
                    wordViews[v.word] = row.findViewById<View>(R.id.check) to row.findViewById<View>(R.id.ivCheck)
                    // A tap only toggles the word in the view model. The row's mark changes when
                    // selectedWords emits.
                    row.findViewById<View>(R.id.row).setClickAction { selectionViewModel.toggleWord(v.word) }
                    vocabContainer.addView(row)
                }
            }
        }

        // mini session render
        val session = getMiniSession()
        // Runs after the common blocks and overrides them for a mini session. It replaces the
        // header with tag and title, hides timing rows and swaps in the mini actions.
        if (session != null) {
            with(binding) {
                val vocabAction = tvVocabAction
                val wordBank = chipsMeta
                compositeHelper.render()
                tvHeader.text = listOf(session.tag, session.title).filter { it.isNotBlank() }.joinToString(" · ")
                tvTimeUp.visibility = View.GONE
                tvNotCounted.visibility = View.GONE
                tvTimeMeta.visibility = View.GONE
                tvBandLabel.setText(R.string.ielts_mini_band_caption)
                tvCorrect.text = getString(R.string.ielts_mini_raw_correct, ew.correctCount, ew.total)
                val context = requireContext()
                val miniSession = arguments?.getSerializableCompat("ielts_mini_session", IeltsMiniSession::class.java)
                wordBank.removeAllViews()
                wordBank.visibility = View.VISIBLE
                wordBank.addView(FlexChipBuilder.create(context, session.tag, R.drawable.ic_uui_file_06))
                // The minutes chip uses the mini session's duration when that argument is present.
                val mins = IeltsMiniRun.elapsedMinutes(session, miniSession?.durationMin)
                wordBank.addView(FlexChipBuilder.create(context, getString(R.string.ielts_mini_chip_minutes, mins), R.drawable.ic_uui_clock))
                // submittedAt from the mini session argument is preferred, with a fallback to
                // finishedAt. The date chip appears only when a session is reopened with a
                // positive timestamp.
                val attemptMs = miniSession?.submittedAt ?: ew.finishedAt
                if (session.isReopen && attemptMs > 0L) {
                    val dateText = if (attemptMs > 0L)
                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(attemptMs)) else ""
                    wordBank.addView(FlexChipBuilder.create(context, dateText))
                }
                wordBank.addView(FlexChipBuilder.create(context, getString(R.string.ielts_mini_chip_estimated), style = FlexChip.NEUTRAL))
                btnReview.visibility = View.GONE
                layoutMiniActions.visibility = View.VISIBLE
                btnMiniNext.setClickAction { IeltsNavigator.toNextMini(this@IeltsResultFragment, session) }
                btnMiniReview.setClickAction { onReviewClick(true) }
                // The trend, next-step and by-type sections are hidden for mini sessions.
                listOf(cardTrend, tvNextTitle, cardByType, containerNext).forEach { it.visibility = View.GONE }
                tvVocabTitle.setText(R.string.ielts_mini_vocab_new)
                vocabAction.setTextColor(context.getColor(R.color.reading_brand_700))
                vocabAction.setClickAction { updateHelper.onSaveClick() }
            }
        }

        // mini-mode render
        if (miniFlag) {
            // Depends only on the flag, so it can run alone or after the session block. When both
            // run, its texts replace earlier ones, but views hidden above stay hidden.
            with(binding) {
                val vocabAction = tvVocabAction

                tvTimeUp.visibility = View.GONE
                tvNotCounted.visibility = View.GONE
                tvCorrect.text = getString(R.string.ielts_mini_raw_correct, ew.correctCount, ew.total)

                val timeText = when {
                    ew.timeUp -> getString(R.string.ielts_result_time_up)
                    else      -> getString(R.string.ielts_result_used, ew.durationMin ?: (ew.timeUsedSec / 60.0).roundToInt().coerceAtLeast(1))
                }

                // Band change against the previous attempt, if both bands are numeric
                val historyDelta: Double? =
                    ew.previousAttempt?.band?.let { prevBandStr ->
                        prevBandStr.toDoubleOrNull()
                            ?.let { prevVal -> ew.band.toDoubleOrNull()?.minus(prevVal) }
                    }

                // "Not counted" takes priority over the band change. A null entry is dropped by
                // listOfNotNull, giving for example "time · +0.5".
                val historyText = when {
                    !ew.counted        -> getString(R.string.ielts_result_not_counted)
                    historyDelta != null -> getString(
                        R.string.ielts_result_delta,
                        (if (historyDelta >= 0) "+" else "\u2212") +
                                java.lang.String.format(Locale.US, "%.1f", abs(historyDelta)),
                    )
                    else -> null
                }
                tvTimeMeta.text = listOfNotNull(timeText, historyText).joinToString(" · ")

                // Mini-mode CTAs
                btnReview.setText(R.string.ielts_mini_review_full)
                tvVocabTitle.setText(R.string.ielts_mini_vocab_new)
                vocabAction.setTextColor(requireContext().getColor(R.color.reading_brand_700))
                vocabAction.setClickAction { updateHelper.onSaveClick() }
            }
        }

        // score card
        with(binding) {
            // Only an actual mini run counts here, not the flag alone. Such a run shows a stat
            // only when its session has a band range, and non-mini reading shows correct/total as
            // the score with the band or a dash as the reference.
            val miniMode = getMiniSession() != null
            val miniSession = arguments?.getSerializableCompat("ielts_mini_session", IeltsMiniSession::class.java)
            val bandRange = miniSession?.bandRangeText
            val stat: StatLine? = when {
                miniMode -> {
                    if (bandRange != null)
                        StatLine("${ew.correctCount}/${ew.total}", R.string.ielts_mini_band_range, bandRange)
                    else null
                }
                ew.skill == SkillType.READING ->
                    StatLine("${ew.correctCount}/${ew.total}", R.string.ielts_result_band_reference,
                        ew.band.ifBlank { "—" })
                else -> null
            }
            // With no stat, the band and labels set earlier stay as they were.
            if (stat != null) {
                tvBand.text = stat.scoreText
                tvBandLabel.setText(stat.labelRes)
                tvCorrect.visibility = View.GONE
                tvBandReference.text = stat.detailText
                tvBandReference.visibility = View.VISIBLE
            }
        }

        // feedback
        with(binding) {
            // Blank feedback hides the whole card.
            cardFeedback.visibility = if (ew.feedback.isBlank()) View.GONE else View.VISIBLE
            tvFeedback.text = ew.feedback
        }

        // mark rows of selected words
        selectionViewModel.selectedWords.observe(viewLifecycleOwner) { words ->
            val set = words.mapTo(mutableSetOf()) { it.lowercase() }
            wordViews.forEach { (key, pair) ->
                pair.first.isSelected = key.lowercase() in set
            }
        }

        val skillKind = if (test.isListening) IeltsCompletionPopup.Source.LISTENING else IeltsCompletionPopup.Source.READING
        // The fresh-result flag defaults to false when absent and is passed with the skill to the
        // completion event.
        val count = requireArguments().getBoolean("ielts_fresh_result")
        IeltsCompletionPopup.showDialog(
            this,
            IeltsCompletionPopup.completionEvent(skillKind, count, getMiniSession()?.isReopen, true, 0),
        )
    }

    /**
     * Colours by percent: 80 and above is good, 60 to 79 is mid and anything lower is bad, so 75
     * shows amber.
     */
    private fun renderStats(container: LinearLayout, stats: List<IeltsStatEntity>) {
        val inflater = LayoutInflater.from(requireContext())
        container.removeAllViews()
        stats.forEach { stat ->
            val row = inflater.inflate(R.layout.item_ielts_result_type_row, container, false)
            val feedback = when {
                stat.percent >= 80 -> ScoreLevel.GOOD
                stat.percent >= 60 -> ScoreLevel.MID
                else -> ScoreLevel.BAD
            }
            val color = requireContext().getColor(when (feedback) {
                ScoreLevel.GOOD -> R.color.reading_feedback_ok_fg
                ScoreLevel.MID -> R.color.reading_topic_amber_fg
                ScoreLevel.BAD -> R.color.reading_feedback_bad_fg
            })

            row.findViewById<TextView>(R.id.tvLabel).text = stat.label
            row.findViewById<TextView>(R.id.tvScore).apply {
                text = "${stat.correct}/${stat.total}"
                setTextColor(color)
            }
            row.findViewById<View>(R.id.bar).apply {
                setBackgroundColor(color)
                // The width is set after layout, when the bar's full width is known: a 300 px bar
                // at 45% becomes 135 px, with the percent clamped to 0–100.
                post { layoutParams = layoutParams.also { p -> p.width = (width * (stat.percent.coerceIn(0, 100) / 100f)).toInt() } }
            }
            container.addView(row)
        }
    }

    /**
     * Inflates a next-step row without attaching it, so the caller adds it.
     */
    private fun createResultRow(
        inflater: LayoutInflater,
        container: LinearLayout,
        title: String,
        meta: String,
        onClick: () -> Unit,
    ): View {
        val row = inflater.inflate(R.layout.item_ielts_result_next_row, container, false)
        row.findViewById<TextView>(R.id.tvTitle).text = title
        row.findViewById<TextView>(R.id.tvMeta).text = meta
        row.findViewById<View>(R.id.row).setClickAction { onClick() }
        return row
    }

}
