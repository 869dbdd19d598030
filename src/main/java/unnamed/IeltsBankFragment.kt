/*
 * Shows a paged bank of IELTS practice tests for the skill picked by four tabs, with a continue
 * row, a suggested test and a More panel of related screens. LiveData from SkillTestViewModel
 * drives the drawing: renderCards rebuilds every card view and fills cardViews. updatePagination,
 * updateSelection and updateExpandedCards then restyle the views held in that map. Taps only call
 * back into the view model (setSkill, selectTest, toggleExpanded, the page index), and its next
 * emission redraws the screen. renderCards and showMoreSection draw nothing until results holds a
 * BankResult. onDestroyView drops the back-stack listener and the map, so no callback touches
 * views of a destroyed hierarchy.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.header.HeaderUpgradeButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsBankFragment : HiltBindingFragment<FragmentIeltsBankBinding, SkillTestViewModel>() {

    companion object {
        /**
         * Background and foreground tint pairs used in turn by item position. renderCards picks
         * one with the index modulo the list size, so a card keeps its colour whichever page it
         * appears on.
         */
        val topicColors: List<Pair<Int, Int>> = listOf(
            Pair(R.color.reading_topic_blue_bg, R.color.reading_topic_blue_fg),
            Pair(R.color.reading_topic_green_bg, R.color.reading_topic_green_fg),
            Pair(R.color.reading_topic_amber_bg, R.color.reading_topic_amber_fg),
            Pair(R.color.reading_topic_purple_bg, R.color.reading_topic_purple_fg)
        )
        /**
         * Tint pair used in place of a topic colour for any item that is not ready.
         */
        val disabledColors = Pair(R.color.reading_surface_sunken, R.color.reading_text_tertiary)
        val skills = listOf(SkillType.READING, SkillType.LISTENING, SkillType.WRITING, SkillType.SPEAKING)

        /**
         * Builds a tappable card row with a small spaced label over a value, a weighted column and
         * a 16dp chevron, ending in a 10dp bottom margin. The cast at the margin step relies on
         * IeltsHubViews.card having already given the card LinearLayout params. Pixel sizes are dp
         * times display density, so at density 2.0 the chevron is 32px square and the margin is
         * 20px.
         */
        @JvmStatic
        fun createRow(context: Context, label: String, value: String, labelColorRes: Int, action: () -> Unit): LinearLayout {
            val content = TutorUi.createColumn(3, context).apply {
                // Width 0 with weight 1 lets the text column take all the width the chevron leaves
                // over.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                addView(TutorUi.createSpacedLabel(context, label, 11f, labelColorRes, 0.07f))
                addView(TutorUi.createStyledText(context, value, 15f, 0, 8))
            }
            val chevron = ImageView(context).apply {
                setImageResource(R.drawable.ic_uui_chevron_right)
                setImageTintList(ContextCompat.getColorStateList(context, R.color.reading_text_tertiary))
                val size = (16 * resources.displayMetrics.density).toInt()
                layoutParams = LinearLayout.LayoutParams(size, size)
            }
            return IeltsHubViews.card(context, 16, 14).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(content)
                addView(chevron)
                (layoutParams as LinearLayout.LayoutParams).bottomMargin = (10 * resources.displayMetrics.density).toInt()
                // The whole card is the click target, and the caller's action runs on each tap.
                ViewClickBinder2.setClickAction(this) { action() }
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_ielts_bank
    override val viewModel: SkillTestViewModel by viewModels()
    override val variableId: Int = 6

    /**
     * Re-checks the mini tile dot whenever the parent back stack changes, so returning from the
     * mini screen updates it. It is registered in onViewCreated and must be removed in
     * onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateMiniTileVisibility() }
    /**
     * Card views of the page currently drawn, keyed by item id in display order. renderCards
     * rebuilds the map, and the selection and expansion updates read it.
     */
    private val cardViews = LinkedHashMap<String, View>()

    var pendingRefresh = false
    /**
     * Starts 2500 ms in the past so that the first call to showThrottledToast can never be
     * throttled, because elapsedRealtime is never negative.
     */
    private var lastToastMillis = -2500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        Preconditions3.applyInsets(binding.layoutContent, false, false, false, false)
        ViewClickBinder2.setClickAction(binding.ivBack) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        ViewClickBinder2.setClickAction(binding.ivArena) { openFragment(IeltsArenaFragment()) }
        val upgradeButton = binding.headerUpgrade as HeaderUpgradeButton
        upgradeButton.setScreen(UpgradeScreen.IELTS)
        upgradeButton.setOnTap { viewModel.refresh() }
        // A result posted under "ielts_arena_practice" by a screen on the same fragment manager
        // reloads the bank.
        parentFragmentManager.setFragmentResultListener("ielts_arena_practice", viewLifecycleOwner) { _, _ -> viewModel.refresh() }
        ViewClickBinder2.setClickAction(binding.btnStatusRetry) { viewModel.refresh() }
        ViewClickBinder2.setClickAction(binding.tabReading) { viewModel.setSkill(SkillType.READING) }
        ViewClickBinder2.setClickAction(binding.tabListening) { viewModel.setSkill(SkillType.LISTENING) }
        ViewClickBinder2.setClickAction(binding.tabWriting) { viewModel.setSkill(SkillType.WRITING) }
        ViewClickBinder2.setClickAction(binding.tabSpeaking) { viewModel.setSkill(SkillType.SPEAKING) }
        // If several tasks are present, reading wins, then writing, then speaking. With none the
        // tap does nothing, and updateSelection keeps the button disabled in that case.
        ViewClickBinder2.setClickAction(binding.btnStart) {
            val readingTask = viewModel.getReadingTask()
            val writingTask = viewModel.getWritingTask()
            val speakingTask = viewModel.getSpeakingTask()
            when {
                readingTask != null -> IeltsNavigator.showTestSummary(this@IeltsBankFragment, readingTask)
                writingTask != null -> IeltsNavigator.showWritingSummary(this@IeltsBankFragment, writingTask)
                speakingTask != null -> IeltsNavigator.showSpeakingSummary(this@IeltsBankFragment, speakingTask)
            }
        }
        ViewClickBinder2.setClickAction(binding.tileMini) { openFragment(IeltsMiniFragment.newInstance(null, null, false)) }
        ViewClickBinder2.setClickAction(binding.tileFull) { IeltsMockFlow.showHub(this@IeltsBankFragment) }
        // Sets the mini tile dot once at start-up. After that, only back-stack changes update it.
        updateMiniTileVisibility()
        // These may step to -1 or one past the last page. selectPage clamps the value through
        // IeltsBankPage.of.
        ViewClickBinder2.setClickAction(binding.ivPagePrev) { selectPage(viewModel.getProgress().page - 1) }
        ViewClickBinder2.setClickAction(binding.ivPageNext) { selectPage(viewModel.getProgress().page + 1) }

        // A change of results or skill redraws both the cards and the More panel. A change of page
        // index only needs the cards.
        viewModel.results.observe(viewLifecycleOwner) {
            renderCards()
            showMoreSection()
        }
        viewModel.selectedSkill.observe(viewLifecycleOwner) {
            renderCards()
            showMoreSection()
        }
        viewModel.index.observe(viewLifecycleOwner) { renderCards() }
        viewModel.selectedId.observe(viewLifecycleOwner) { updateSelection(it) }
        // Both the expanded id and the loaded section details feed the same expansion pass, so a
        // card's spinner gives way to rows once its details arrive.
        viewModel.selection.observe(viewLifecycleOwner) { updateExpandedCards() }
        viewModel.sections.observe(viewLifecycleOwner) { updateExpandedCards() }

        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        // The "tab" argument is applied only on first creation, so a restored fragment keeps the
        // skill the view model already holds.
        if (savedInstanceState == null) {
            SkillType.of(arguments?.getString("tab"))?.let { viewModel.setSkill(it) }
        }
        viewModel.refresh()
    }

    /** Opens an IELTS screen over the bank, tagged with its class name as IeltsNavigator does. */
    private fun openFragment(fragment: Fragment) =
        IeltsNavigator.replaceScreen(parentFragmentManager, fragment, fragment.javaClass.simpleName)

    /**
     * targetPage can be -1 or one past the last page when it comes from the arrows. It is passed
     * through IeltsBankPage.of with the item count before it is stored.
     */
    fun selectPage(targetPage: Int) {
        // The page is read before the change so the scroll reset below fires only on a real page
        // change. Clicking the current page number, or a clamped arrow press, leaves the scroll
        // alone.
        val oldPage = viewModel.getProgress().page
        val newPage = IeltsBankPage.of(viewModel.getItemCount(), targetPage).page
        val index = viewModel.indexState
        // Skipping an equal value avoids an assignment that could re-run the index observer and
        // redraw every card.
        if (index.value != newPage) {
            index.value = newPage
        }
        if (viewModel.getProgress().page != oldPage) {
            requireBinding().scrollView.scrollTo(0, 0)
        }
    }

    // Shows at most one toast every 2.5 seconds.
    fun showThrottledToast(message: String) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: a toast shown at 10000 ms blocks a call at 11500 ms, since the gap is 1500,
        // while a call at 12500 ms shows, since the gap is exactly 2500.
        if (elapsedRealtime - lastToastMillis < 2500L) return
        lastToastMillis = elapsedRealtime
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the container and cardViews, then draws one of two shapes. Skills that toSkill maps
     * to a test skill get full cards with status chips and expandable contents. Other skills get
     * simpler writing or speaking cards. In both cases only the slice progress.from until
     * progress.to of the full list is drawn, and the pagination and selection styling is reapplied
     * afterwards.
     */
    fun renderCards() {
        // Observers can fire before the data has loaded, so nothing is drawn until the state is
        // BankResult.
        if (viewModel.results.value !is BankResult) return
        val skill = viewModel.selectedSkill.value ?: SkillType.READING
        val binding = requireBinding()
        val container = binding.containerCards
        container.removeAllViews()
        cardViews.clear()
        val inflater = LayoutInflater.from(container.context)
        val testSkill = skill.toSkill()

        // A non-null testSkill means the items come from getItemsFor and the cards can be
        // expanded.
        if (testSkill != null) {
            val items = viewModel.getItemsFor(testSkill)
            binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            val progress = viewModel.getProgress()

            // The continue row and the suggestion row appear only on the first page, above that
            // page's cards.
            if (progress.page == 0) {
                val context = container.context
                // Picks the saved session with the largest timestamp across all cached records,
                // whatever skill it belongs to. Its part comes from the payload when one is set,
                // else from the session's current section.
                val latestSession = SessionCache.records.values.filterIsInstance<SessionRecord>().maxByOrNull { it.timestamp }
                if (latestSession != null) {
                    val raw = latestSession.session
                    val part = raw.quiz.section(latestSession.payload?.part ?: raw.currentSection)
                    // Blank entries are dropped before joining with " · ". With no section tag,
                    // only the test number and the mode text remain.
                    val meta = listOf(
                        getString(R.string.ielts_hub_test_number, raw.quiz.number),
                        getString(R.string.ielts_bank_mode_full),
                        part?.tag ?: ""
                    ).filter { !it.isBlank() }.joinToString(" · ")
                    container.addView(createRow(context,
                        getString(R.string.ielts_bank_continue_title),
                        meta,
                        R.color.reading_topic_amber_fg) { IeltsNavigator.showReadingTest(this, raw.quiz, true) })
                }

                // Suggests the first untried test, else the retry with the lowest band, else the first ready test.
                val readyItems = items.filter { it.ready && !SessionCache.records.containsKey(it.id) }
                // Sorting by test number makes "first" mean the lowest-numbered test in every
                // fallback below.
                val sortedItems = readyItems.sortedWith(compareBy { it.number })
                val untried = sortedItems.firstOrNull { it.attemptCount == 0 }
                val suggested = if (untried != null) {
                    BankSuggestion(untried, false)
                } else {
                    // Bands that do not parse as numbers are ignored. With test 3 at "6.5" and
                    // test 7 at "5.0", test 7 is suggested as a retry. With both at "5.0", the
                    // lower number, test 3, wins the tie.
                    val lowestBand = sortedItems.mapNotNull { test ->
                        test.lastAttempt?.band?.toDoubleOrNull()?.let { band -> Pair(test, band) }
                    }.minWithOrNull(Comparator { first, second ->
                        val byBand = compareValues(first.second, second.second)
                        if (byBand != 0) byBand else compareValues(first.first.number, second.first.number)
                    })
                    // If no parseable band exists, the lowest-numbered ready test is offered as a
                    // plain suggestion. If the filtered list is empty, no suggestion row is drawn.
                    if (lowestBand != null) BankSuggestion(lowestBand.first, true) else sortedItems.firstOrNull()?.let { BankSuggestion(it, false) }
                }

                if (suggested != null) {
                    val item = suggested.test
                    val isRetry = suggested.isRetry
                    val title = getString(if (isRetry) R.string.ielts_bank_suggest_retry else R.string.ielts_bank_suggest_title)
                    // The band is shown only on a retry suggestion and only when it is not blank.
                    // listOfNotNull then drops it otherwise, leaving just the test number.
                    val band = if (isRetry) item.lastAttempt?.band?.takeIf { it.isNotBlank() } else null
                    container.addView(createRow(context,
                        title,
                        listOfNotNull(getString(R.string.ielts_hub_test_number, item.number), band?.let { getString(R.string.ielts_home_band, it) }).joinToString(" · "),
                        R.color.reading_brand_700) { viewModel.selectTest(item) })
                }
            }

            // i indexes the full item list, not the page, so colours and item lookups use the
            // global position.
            for (i in progress.from until progress.to) {
                val item = items[i]
                val view = inflater.inflate(R.layout.item_ielts_bank_card, container, false)
                val isListening = item.skill == SkillType.LISTENING
                val context = view.context
                val iconView = view.findViewById<ImageView>(R.id.ivIcon)
                iconView.setImageResource(if (isListening) R.drawable.ic_uui_headphones_01 else R.drawable.ic_uui_book_open_01)

                // Example: the item at index 5 takes topicColors[5 % 4], the green pair, while a
                // not-ready item takes the grey pair.
                val colors = if (item.ready) topicColors[i % topicColors.size] else disabledColors
                iconView.setBackgroundTintList(ContextCompat.getColorStateList(context, colors.first))
                iconView.setImageTintList(ContextCompat.getColorStateList(context, colors.second))

                view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.ielts_hub_test_number, item.number)
                val badge = view.findViewById<TextView>(R.id.tvBadge)
                val attemptBand = item.lastAttempt?.band?.takeIf { it.isNotBlank() }
                // A cached session counts as a draft for that item id. It hides the band badge and
                // takes over the status chip.
                val hasDraft = SessionCache.records.containsKey(item.id)
                badge.visibility = if (attemptBand != null && !hasDraft) View.VISIBLE else View.GONE
                attemptBand?.let { badge.text = getString(R.string.ielts_home_band, it) }

                view.findViewById<TextView>(R.id.tvSpec).setText(if (isListening) R.string.ielts_home_spec_listening else R.string.ielts_home_spec_reading)
                val tvNotReady = view.findViewById<TextView>(R.id.tvNotReady)
                // Chip rules: a draft shows the amber draft label. A ready or banded item shows
                // the "new" label only when it is ready, has no band and has zero attempts, and
                // hides the chip otherwise. Anything else, not ready and without a band, keeps the
                // chip visible with the text its layout gives it.
                when {
                    hasDraft -> {
                        tvNotReady.setText(R.string.ielts_bank_status_draft)
                        tvNotReady.setBackgroundResource(R.drawable.bg_ielts_badge_amber)
                        tvNotReady.setTextColor(context.getColor(R.color.reading_topic_amber_fg))
                        tvNotReady.visibility = View.VISIBLE
                    }
                    item.ready || attemptBand != null -> {
                        if (item.ready && attemptBand == null && item.attemptCount == 0) {
                            tvNotReady.setText(R.string.ielts_bank_status_new)
                            tvNotReady.visibility = View.VISIBLE
                        } else tvNotReady.visibility = View.GONE
                    }
                    else -> tvNotReady.visibility = View.VISIBLE
                }

                // Only ready tests can be expanded to show their contents.
                view.findViewById<View>(R.id.ivToggle).visibility = if (item.ready) View.VISIBLE else View.GONE
                if (!item.ready) view.setAlpha(0.55f)
                view.findViewById<TextView>(R.id.tvContentLabel).setText(if (isListening) R.string.ielts_home_content_listening else R.string.ielts_home_content_reading)
                // Tapping the card selects the test, while tapping the toggle only expands or
                // collapses it. The two update different LiveData, selectedId and selection.
                ViewClickBinder2.setClickAction(view) { viewModel.selectTest(item) }
                ViewClickBinder2.setClickAction(view.findViewById<View>(R.id.ivToggle)) { viewModel.toggleExpanded(item.id) }

                // Cards are fresh inflations on every render, so the map always points at views
                // that are currently in the container.
                cardViews[item.id] = view
                container.addView(view)
            }
            // These run after the map is filled. updateSelection and updateExpandedCards work only
            // on the views the map holds.
            updatePagination(progress)
            updateSelection(viewModel.selectedId.value)
            updateExpandedCards()
        } else {
            // Any skill without a test skill is treated as writing when it is WRITING, else as
            // speaking, and both are drawn as SimpleCard rows.
            val isWriting = skill == SkillType.WRITING
            val cards = if (isWriting) {
                viewModel.getWritingItems().map {
                    // Task kind labels that are blank are skipped. With both present, the spec
                    // reads as the two formatted kinds joined by " · ".
                    val specParts = listOfNotNull(
                        it.task1KindLabel.takeIf { s -> !s.isBlank() }?.let { label -> getString(R.string.ielts_writing_task1_kind, label) },
                        it.task2KindLabel.takeIf { s -> !s.isBlank() }?.let { label -> getString(R.string.ielts_writing_task2_kind, label) }
                    )
                    // A writing band counts only when the last attempt's grading status is DONE.
                    // An attempt still being graded shows no badge, yet the card still records
                    // that an attempt exists.
                    SimpleCard(it.id, it.number, specParts.joinToString(" · "), it.ready, it.lastAttempt?.takeIf { attempt -> attempt.status == GradingStatus.DONE }?.band, SkillType.WRITING, it.lastAttempt != null)
                }
            } else {
                viewModel.getSpeakingItems().map { SimpleCard(it.id, it.number, it.topicsVi, it.ready, it.lastAttempt?.band, SkillType.SPEAKING, it.lastAttempt != null) }
            }

            binding.tvEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            val progress = viewModel.getProgress()

            for (i in progress.from until progress.to) {
                val item = cards[i]
                val icon = if (isWriting) R.drawable.ic_uui_edit_05 else R.drawable.ic_uui_microphone_01
                val view = inflater.inflate(R.layout.item_ielts_bank_card, container, false)
                val context = view.context
                val iconView = view.findViewById<ImageView>(R.id.ivIcon)
                iconView.setImageResource(icon)
                val colors = if (item.ready) topicColors[i % topicColors.size] else disabledColors
                iconView.setBackgroundTintList(ContextCompat.getColorStateList(context, colors.first))
                iconView.setImageTintList(ContextCompat.getColorStateList(context, colors.second))
                view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.ielts_hub_test_number, item.number)
                val badge = view.findViewById<TextView>(R.id.tvBadge)
                badge.visibility = if (item.band != null) View.VISIBLE else View.GONE
                item.band?.let { badge.text = getString(R.string.ielts_home_band, it) }
                val notReady = view.findViewById<TextView>(R.id.tvNotReady)
                // The not-ready chip hides when the card is ready or already has a band, so a
                // graded test stays unmarked even if it is no longer ready.
                notReady.visibility = if (item.ready || item.band != null) View.GONE else View.VISIBLE
                val spec = view.findViewById<TextView>(R.id.tvSpec)
                spec.text = item.meta
                spec.maxLines = 2
                // Writing and speaking cards have no expandable contents, so this branch skips
                // updateExpandedCards.
                view.findViewById<View>(R.id.ivToggle).visibility = View.GONE
                if (!item.ready) view.setAlpha(0.55f)
                ViewClickBinder2.setClickAction(view) { viewModel.selectCard(item) }
                cardViews[item.id] = view
                container.addView(view)
            }
            updatePagination(progress)
            updateSelection(viewModel.selectedId.value)
        }
    }

    /**
     * Expands only the card whose id equals selection and collapses the rest, turning the toggle
     * by 180 degrees when open. An open card shows a spinner until sections holds details for its
     * id. Then the content rows are rebuilt from scratch on each call, so repeated emissions never
     * duplicate rows.
     */
    fun updateExpandedCards() {
        val selectedId = viewModel.selection.value
        val expandedDetails = viewModel.sections.value ?: emptyMap()
        for ((id, card) in cardViews) {
            val isExpanded = id == selectedId
            card.findViewById<View>(R.id.containerExpand).visibility = if (isExpanded) View.VISIBLE else View.GONE
            card.findViewById<View>(R.id.ivToggle).rotation = if (isExpanded) 180f else 0f
            if (isExpanded) {
                val spinner = card.findViewById<View>(R.id.expandSpinner)
                val container = card.findViewById<ViewGroup>(R.id.containerContents)
                val section = expandedDetails[id]
                spinner.visibility = if (section == null) View.VISIBLE else View.GONE
                container.removeAllViews()
                if (section != null) {
                    val inflater = LayoutInflater.from(container.context)
                    for ((i, part) in section.test.sections.withIndex()) {
                        val row = inflater.inflate(R.layout.item_ielts_content_row, container, false)
                        // The first row has no divider above it, so n parts get n-1 dividers.
                        row.findViewById<View>(R.id.divider).visibility = if (i == 0) View.GONE else View.VISIBLE
                        // part.index is zero-based, so the first part is labelled 1.
                        row.findViewById<TextView>(R.id.tvNumber).text = (part.index + 1).toString()
                        row.findViewById<TextView>(R.id.tvTitle).text = part.title
                        // Without a subtitle, the text before the first " · " of topicVi is used:
                        // "A · B" gives "A", and a string with no separator is used whole.
                        val subtitle = part.subtitle.takeIf { it.isNotBlank() } ?: part.topicVi.substringBefore(" · ")
                        row.findViewById<TextView>(R.id.tvMeta).text = listOf(getString(R.string.ielts_hub_questions, part.getQuestionRange()), subtitle)
                            .filter { !it.isBlank() }
                            .joinToString(" · ")
                        container.addView(row)
                    }
                }
            }
        }
    }

    /**
     * Highlights the card whose id matches current and resets all others. A null id leaves every
     * card plain. The start button's state depends only on the view model's tasks, not on whether
     * the card is on this page.
     */
    fun updateSelection(current: String?) {
        for ((id, view) in cardViews) {
            view.setBackgroundResource(if (id == current) R.drawable.bg_ielts_card_selected else R.drawable.bg_ielts_card)
        }
        val button = requireBinding().btnStart
        val selectedTask = viewModel
        button.isEnabled = selectedTask.getReadingTask() != null || selectedTask.getWritingTask() != null || selectedTask.getSpeakingTask() != null
        button.text = getString(R.string.ielts_home_start)
    }

    fun updateMiniTileVisibility() {
        val binding = requireBinding()
        // The listener can fire after the fragment is detached, when context is null, and then
        // nothing is updated.
        val context = context ?: return
        // The dot stays visible until the "ielts_mini_seen" flag in the "ielts_mini" preferences
        // becomes true. A missing flag counts as unseen.
        val seen = context.applicationContext.getSharedPreferences("ielts_mini", Context.MODE_PRIVATE).getBoolean("ielts_mini_seen", false)
        binding.viewMiniDot.visibility = if (seen) View.GONE else View.VISIBLE
    }

    /**
     * The bar is hidden for a single page. Otherwise one numbered button is drawn per page, shown
     * 1-based but selecting its 0-based index, and the arrows are enabled or dimmed to 0.4 at the
     * ends. Example: on page 0 of 3, prev is disabled and next is enabled.
     */
    fun updatePagination(progress: IeltsBankPage) {
        val binding = requireBinding()
        val visible = progress.pageCount > 1
        val currentPage = progress.page
        binding.containerPagination.visibility = if (visible) View.VISIBLE else View.GONE
        val container = binding.containerPageNumbers
        container.removeAllViews()

        if (visible) {
            val context = container.context
            val inflater = LayoutInflater.from(context)
            for (i in 0 until progress.pageCount) {
                val active = i == currentPage
                val view = inflater.inflate(R.layout.item_ielts_bank_page, container, false) as TextView
                view.text = (i + 1).toString()
                view.isSelected = active
                view.setBackgroundResource(if (active) R.drawable.bg_ielts_page_btn_current else R.drawable.bg_ielts_page_btn)
                view.setTextColor(context.getColor(if (active) R.color.ielts_skill_on_color else R.color.reading_text_secondary))
                ViewClickBinder2.setClickAction(view) { selectPage(i) }
                container.addView(view)
            }
            val arrows = listOf(
                Pair(binding.ivPagePrev, currentPage > 0),
                Pair(binding.ivPageNext, currentPage < progress.pageCount - 1)
            )
            for (arrow in arrows) {
                val arrowView: View = arrow.first
                arrowView.setEnabled(arrow.second)
                arrowView.setAlpha(if (arrow.second) 1f else 0.4f)
            }
        }
    }

    fun showMoreSection() {
        // Returns early when detached or before a BankResult has loaded. The panel is rebuilt
        // fully on each call, so repeated observer calls do not stack rows.
        val context = context ?: return
        if (viewModel.results.value !is BankResult) return
        val container = requireBinding().containerMore
        container.removeAllViews()
        container.visibility = View.VISIBLE

        container.addView(TutorUi.createSpacedLabel(context, getString(R.string.ielts_more_title), 12f, R.color.reading_text_tertiary, 0.09f).apply {
            (layoutParams as LinearLayout.LayoutParams).bottomMargin = TutorUi.dpToPx(8, context)
        })

        val skillType = viewModel.selectedSkill.value ?: SkillType.READING
        // The selected skill decides which tips screen the third row opens and which skill name
        // its title uses. A missing skill counts as reading.
        val writingSkill = when (skillType) {
            SkillType.READING -> WritingSkill.READING
            SkillType.LISTENING -> WritingSkill.LISTENING
            SkillType.WRITING -> WritingSkill.WRITING
            SkillType.SPEAKING -> WritingSkill.SPEAKING
        }

        val panel = TutorUi.createColumn(0, context).apply {
            setBackgroundResource(R.drawable.bg_ielts_panel)
            // Clipping to the outline keeps the row ripples inside the panel's rounded background.
            clipToOutline = true
        }

        val moreItems = listOf(
            MoreRow(R.id.rowIeltsMock, R.drawable.ic_uui_clipboard_check, getString(R.string.ielts_more_mock_title), getString(R.string.ielts_more_mock_meta)) {
                IeltsMockFlow.showHub(this@IeltsBankFragment)
            },
            MoreRow(R.id.rowIeltsPrinciples, R.drawable.ic_uui_book_open_01, getString(R.string.ielts_more_principles_title), getString(R.string.ielts_more_principles_meta)) {
                openFragment(PrinciplesFragment())
            },
            MoreRow(R.id.rowIeltsTips, R.drawable.ic_uui_lightbulb_02, getString(R.string.ielts_more_tips_title, getString(writingSkill.titleRes)), getString(R.string.ielts_more_tips_meta)) {
                IeltsNavigator.showTips(this@IeltsBankFragment, writingSkill)
            }
        )

        for ((i, item) in moreItems.withIndex()) {
            // A 1dp divider goes before every row except the first, so three rows get two
            // dividers.
            if (i > 0) {
                panel.addView(View(context).apply {
                    setBackgroundColor(context.getColor(R.color.reading_border_subtle))
                    layoutParams = LinearLayout.LayoutParams(-1, (1 * context.resources.displayMetrics.density).toInt())
                })
            }

            val rowContext = requireContext()
            val icon = ImageView(rowContext).apply {
                setImageResource(item.iconRes)
                setColorFilter(rowContext.getColor(R.color.reading_text_secondary))
                background = GradientDrawable().apply {
                    cornerRadius = TutorUi.dpToPx(8, rowContext).toFloat()
                    setColor(rowContext.getColor(R.color.reading_surface_page))
                }
                val iconPadding = TutorUi.dpToPx(9, rowContext); setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                layoutParams = LinearLayout.LayoutParams(TutorUi.dpToPx(36, rowContext), TutorUi.dpToPx(36, rowContext))
            }

            val textCol = TutorUi.createColumn(2, rowContext).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                addView(TutorUi.createStyledText(rowContext, item.title, 14f, 0, 8))
                addView(TutorUi.createStyledText(rowContext, item.meta, 12f, R.color.reading_text_tertiary, 16))
            }

            val arrow = ImageView(rowContext).apply {
                setImageResource(R.drawable.ic_uui_chevron_right)
                setColorFilter(rowContext.getColor(R.color.reading_text_tertiary))
                layoutParams = LinearLayout.LayoutParams(TutorUi.dpToPx(16, rowContext), TutorUi.dpToPx(16, rowContext))
            }

            val row = TutorUi.createDividedLayout(rowContext, 12, icon, textCol, arrow).apply {
                id = item.id
                val horizontal = TutorUi.dpToPx(14, rowContext)
                val vertical = TutorUi.dpToPx(13, rowContext)
                setPadding(horizontal, vertical, horizontal, vertical)
                // The theme's selectable background becomes the row's tap ripple. It is applied
                // only when the attribute resolves to a resource.
                val outValue = TypedValue(); rowContext.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                if (outValue.resourceId != 0) foreground = rowContext.getDrawable(outValue.resourceId)
            }
            ViewClickBinder2.setClickAction(row) { item.action() }

            panel.addView(row)
        }

        container.addView(panel)
    }

    /**
     * Each time the screen resumes, it resets the two analytics flags, logs the "ielts_home"
     * screen view, refreshes the quota without forcing, and refreshes the upgrade header's target.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker2.mockMode = false
        AnalyticsTracker2.analyticsEnabled = false
        AnalyticsTracker2.logScreenView("ielts_home", "")
        ConnectivityCheck.refreshQuota(false)
        (requireBinding().headerUpgrade as HeaderUpgradeButton).refreshTarget()
    }

    override fun onDestroyView() {
        // The listener is removed here because it calls requireBinding. cardViews is cleared so it
        // does not keep views of the destroyed hierarchy.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        cardViews.clear()
        super.onDestroyView()
    }
}

/** The test the bank suggests on its first page, and whether it is offered as a retry. */
private class BankSuggestion(val test: IeltsTestSummaryEntity, val isRetry: Boolean)

/** A row of the bank's More panel: its view id, icon, title, meta line and tap action. */
private class MoreRow(val id: Int, val iconRes: Int, val title: String, val meta: String, val action: () -> Unit)
