/*
 * Builds the IELTS mock hub screen in code and rebuilds it on every render. renderContent clears
 * binding.containerContent, then adds a stats header, one row per skill in SkillType.ORDER, a
 * start/continue or result/redo block and the history list; when the v2 flag is set it hands off
 * to renderContentV2, which adds a summary card and page controls. Rendering reads
 * IeltsMockFlow.currentAttempt directly, plus the hub view model's items, isSubmitting, pageIndex
 * and hasLoaded, so it is re-run from LiveData observers, the back stack listener and onResume.
 * The primary button either advances the current attempt or creates a mock after login and lock
 * checks. Back and close go through continueNextSkill, which may cancel the attempt before
 * popping.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Full-screen IELTS Mock hub: skill order, start/continue actions and the
 * (paginated, in the V2 layout) history of finished mocks.
 */
@AndroidEntryPoint
class IeltsMockHubFragment : HiltBaseFragment7<IeltsMockHubBinding, HistoryViewModel2>() {

    /**
     * Scoped to this fragment and also returned by getViewModel, so the base class and this code
     * use the same instance; it outlives view recreation, which keeps pageIndex across it.
     */
    private val hubViewModel: HistoryViewModel2 by viewModels()

    /**
     * Owned by the activity, so every fragment that asks the activity-scoped provider for
     * MockTestViewModel gets this same instance and its session events.
     */
    private val sessionViewModel: MockTestViewModel by viewModels(ownerProducer = { requireActivity() })

    private val mockNavigator: MockNavigationDelegate = MockNavigationDelegate(this)

    /**
     * Read once on first access and cached for the fragment's lifetime; the cast throws if the
     * supplier returns anything other than a Boolean.
     */
    private val v2 by lazy { SwitchSupplier2(24).invoke() as Boolean }

    // Refreshes the hub when returning from a skill screen.
    private val backStackListener = FragmentManager.OnBackStackChangedListener { renderContent() }

    /**
     * onResume reports hub entry only while this is false, so setting it to true from outside
     * suppresses the report on later resumes.
     */
    var analyticsSent = false

    override fun getLayoutId(): Int = R.layout.fragment_ielts_mock_page
    override fun getVariableId(): Int = 6

    override fun getViewModel(): HistoryViewModel2 = hubViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions3.applyInsets(binding.header, false, false, false, false)

        // Title and background depend on the version
        binding.tvHeaderTitle.setText(if (v2) R.string.ielts_mock_v2_hub_title else R.string.ielts_mock_hub_title)
        // The flag comes from newInstance; a missing bundle or false keeps the default back icon.
        // Only the icon changes, and both icons run continueNextSkill.
        if (arguments?.getBoolean("fromLink") == true) {
            binding.ivBack.setImageResource(R.drawable.ic_uui_x_close)
        }

        // pageSize must be set before the loadHistoryPage call at the end of this method, so that
        // the first request already uses pages of 5.
        if (v2) {
            hubViewModel.pageSize = 5
            binding.header.setBackgroundColor(requireContext().getColor(R.color.reading_surface_page))
        }

        // The header icon and the system back button share one exit path. The dispatcher callback
        // is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        binding.ivBack.setClickAction { continueNextSkill() }
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { continueNextSkill() }

        binding.blockStatus.isVisible = false
        binding.containerContent.isVisible = true

        // Data observers
        hubViewModel.items.observe(viewLifecycleOwner) { renderContent() }
        // Redrawing on this value lets the start button turn disabled and half transparent while a
        // mock is being created, and back again afterwards.
        hubViewModel.isSubmitting.observe(viewLifecycleOwner) { renderContent() }
        // This event does not redraw by itself; it only asks the view model to reload.
        hubViewModel.refreshEvents.observe(viewLifecycleOwner) { hubViewModel.reload() }

        // Error payloads are turned into text by IeltsMockFlow.errorMessage before they are shown.
        hubViewModel.errorEvents.observe(viewLifecycleOwner) { showToast(IeltsMockFlow.errorMessage(requireContext(), it)) }

        // Only the change matters here; the value is ignored and the whole hub is redrawn.
        sessionViewModel.pendingIdNeedCancel.observe(viewLifecycleOwner) { renderContent() }
        // The payload is treated as a string resource id; a value that is not an Int throws
        // ClassCastException.
        sessionViewModel.loadNextError.observe(viewLifecycleOwner) { showToast(getString(it as Int)) }
        // The next skill's section opens once it is loaded.
        sessionViewModel.nextTestEvent.observe(viewLifecycleOwner) { screen ->
            IeltsMockFlow.currentAttempt?.let { IeltsMockFlow.openSectionScreen(this, screen, it.id, false) }
        }

        // This listener is paired with the removal in onDestroyView; without that removal it would
        // keep calling renderContent against a view that no longer exists.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Requests the page index the view model already holds, so a recreated view shows the same
        // history page again rather than page 0.
        hubViewModel.loadHistoryPage(hubViewModel.pageIndex)
    }

    override fun onResume() {
        super.onResume()
        // IeltsMockFlow.currentAttempt is not observed here, so each resume redraws to pick up
        // progress made on other screens.
        renderContent()
        // The attempt id may be null when no mock is in progress.
        if (!analyticsSent) {
            AnalyticsTracker2.enterMockHub(IeltsMockFlow.currentAttempt?.id)
        }
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    // ── Render ─────────────────────────────────────────────────────────────

    fun renderContent() {
        // The v2 layout is built entirely by renderContentV2; nothing below runs for it.
        if (v2) {
            renderContentV2()
            return
        }
        // Returns without drawing when the fragment is not attached, for example when a late back
        // stack change arrives.
        val ctx = context ?: return
        val container = binding.containerContent
        // Each call rebuilds from scratch, so repeated renders from several observers never
        // duplicate views.
        container.removeAllViews()

        val attempt = IeltsMockFlow.currentAttempt
        // With no attempt, the progress stat reads 0 and the start label uses the first-start
        // wording.
        val doneCount = attempt?.doneCount ?: 0

        // ─── Header panel ───
        val header = ReaderViewFactory.createDividedLayout(ctx, 24, 20, 18, 0)

        // Eyebrow
        header.addView(TutorUi.createSpacedLabel(ctx, getString(R.string.ielts_mock_hub_eyebrow), 10.5f, R.color.reading_text_tertiary, 0.13f))

        // Title
        header.addView(
            TutorUi.createStyledText(ctx, getString(R.string.ielts_mock_hub_name), 26f, 0, 8).apply {
                (layoutParams as LinearLayout.LayoutParams).topMargin = ReaderViewFactory.toPixels(9, ctx)
            },
        )

        // Divider
        header.addView(ReaderViewFactory.createDividerView(ctx).apply {
            (layoutParams as LinearLayout.LayoutParams).topMargin = ReaderViewFactory.toPixels(18, ctx)
        })

        // Stats row
        val statsRow = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        // createStatCell draws its vertical line only when showDivider is false. Passing true for
        // this first cell leaves it without a leading line, while the next two cells get one.
        statsRow.addView(
            createStatCell(
                getString(R.string.ielts_mock_hub_stat_lrw_value),
                getString(R.string.ielts_mock_hub_stat_lrw),
                showDivider = true,
            ),
        )
        statsRow.addView(
            createStatCell(
                getString(R.string.ielts_mock_hub_stat_speaking_value),
                getString(R.string.ielts_mock_hub_stat_speaking),
                showDivider = false,
            ),
        )
        // Shows submitted skills over the total, for example "2/4" after two skills of a
        // four-skill ORDER.
        statsRow.addView(
            createStatCell(
                "$doneCount/${SkillType.ORDER.size}",
                getString(R.string.ielts_mock_hub_stat_done),
                showDivider = false,
            ),
        )
        header.addView(statsRow)

        // Divider
        header.addView(ReaderViewFactory.createDividerView(ctx))

        // Description
        header.addView(
            TutorUi.createStyledText(ctx, getString(R.string.ielts_mock_hub_desc), 13f, R.color.reading_text_secondary, 16).apply {
                setLineSpacing(0f, 1.3f)
                (layoutParams as LinearLayout.LayoutParams).topMargin = ReaderViewFactory.toPixels(14, ctx)
            },
        )

        container.addView(header)

        // ─── Section label ───
        container.addView(ReaderViewFactory.createSectionHeader(ctx, getString(R.string.ielts_mock_hub_order_title)))

        // ─── Skill rows ───
        val nextSkill = attempt?.nextSkill ?: SkillType.LISTENING
        // In this layout a 1dp line follows every skill row, including the last one; the v2 layout
        // draws lines only between rows.
        SkillType.ORDER.forEach { skill ->
            container.addView(createSkillRow(skill, attempt, nextSkill))
            container.addView(
                View(ctx).apply {
                    setBackgroundColor(ctx.getColor(R.color.reading_border_subtle))
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ReaderViewFactory.toPixels(1, ctx),
                    )
                },
            )
        }

        // ─── Start block ───
        val startBlock = ReaderViewFactory.createDividedLayout(ctx, 18, 20, 26, 10)

        // A finished attempt offers its result and a redo. The redo calls createMock directly,
        // without the login and lock checks that onPrimaryAction makes.
        if (attempt != null && attempt.isAllDone) {
            startBlock.addView(
                TutorUi.createPrimaryButton(0, { IeltsMockFlow.openResult(this, attempt.id, "hub", false) }, ctx, getString(R.string.ielts_mock_hub_view_result)),
            )
            startBlock.addView(
                TutorUi.createSecondaryButton(12, { hubViewModel.createMock() }, ctx, getString(R.string.ielts_mock_hub_redo)),
            )
        } else {
            val actualNextSkill = attempt?.nextSkill ?: SkillType.LISTENING
            // Picks the first-start wording when nothing is done and the continue wording
            // otherwise, with the next skill's name filled in, falling back to listening.
            val startLabel = getString(
                if (doneCount == 0) R.string.ielts_mock_hub_start_first else R.string.ielts_mock_hub_continue,
                IeltsMockFlow.skillName(ctx, actualNextSkill),
            )
            startBlock.addView(
                TutorUi.createPrimaryButton(0, { onPrimaryAction() }, ctx, startLabel).apply {
                    // A null isSubmitting counts as not submitting.
                    val submitting = hubViewModel.isSubmitting.value == true
                    isEnabled = !submitting
                    alpha = if (submitting) 0.5f else 1.0f
                },
            )
        }

        // Note text
        startBlock.addView(
            TutorUi.createStyledText(ctx, getString(R.string.ielts_mock_hub_note), 11.5f, R.color.reading_text_tertiary, 16).apply {
                setLineSpacing(0f, 1.25f)
            },
        )

        container.addView(startBlock)

        // ─── History ───
        val items = hubViewModel.items.value.orEmpty()
        // In this layout the history section appears only when the current items list is
        // non-empty.
        if (items.isNotEmpty()) {
            container.addView(ReaderViewFactory.createSectionHeader(ctx, getString(R.string.ielts_mock_hub_history_title)))

            val inflater = LayoutInflater.from(ctx)
            items.forEachIndexed { index, item ->
                container.addView(createHistoryItem(inflater, container, index, item))
            }
            // A 1px-wide, 24dp-tall empty view adds bottom space after the last history row.
            container.addView(
                View(ctx).apply { layoutParams = LinearLayout.LayoutParams(1, (24 * ctx.resources.displayMetrics.density).toInt()) },
            )
        }
    }

    private fun renderContentV2() {
        val ctx = context ?: return
        val container = binding.containerContent
        container.removeAllViews()

        val inflater = LayoutInflater.from(ctx)
        val attempt = IeltsMockFlow.currentAttempt
        val doneCount = attempt?.doneCount ?: 0
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            setPadding(
                (16 * ctx.resources.displayMetrics.density).toInt(),
                (16 * ctx.resources.displayMetrics.density).toInt(),
                (16 * ctx.resources.displayMetrics.density).toInt(),
                (28 * ctx.resources.displayMetrics.density).toInt(),
            )
        }

        // ─── Summary card ───
        val summary = IeltsHubSummaryCardBinding.inflate(inflater, root, false)
        // The redo link is appended to this card after its inflated children, so it sits below the
        // primary button and notes.
        val summaryCard = summary.root
        val btnPrimary = summary.btnPrimary

        IeltsHubViews.bindStat(
            summary.statLrw,
            StatValue(getString(R.string.ielts_mock_hub_stat_lrw_value), ""),
            getString(R.string.ielts_mock_hub_stat_lrw),
            false,
        )
        IeltsHubViews.bindStat(
            summary.statSpeaking,
            StatValue(getString(R.string.ielts_mock_hub_stat_speaking_value), ""),
            getString(R.string.ielts_mock_hub_stat_speaking),
            true,
        )
        // The progress stat uses the same done/total text as the non-v2 layout.
        IeltsHubViews.bindStat(
            summary.statDone,
            StatValue("$doneCount/${SkillType.ORDER.size}"),
            getString(R.string.ielts_mock_hub_stat_done),
            true,
        )

        // Note card
        IeltsHubViews.bindNote(
            summary.note,
            getString(R.string.ielts_mock_v2_note_title),
            getString(R.string.ielts_mock_v2_note_body),
        )

        // Primary button: view result / redo, or start / continue
        if (attempt != null && attempt.isAllDone) {
            btnPrimary.setText(R.string.ielts_mock_hub_view_result)
            btnPrimary.setClickAction { IeltsMockFlow.openResult(this, attempt.id, "hub", false) }

            val btnRedo = IeltsHubViews.linkRow(
                inflater,
                summaryCard,
                getString(R.string.ielts_mock_hub_redo),
            ) { hubViewModel.createMock() }
            (btnRedo.layoutParams as LinearLayout.LayoutParams).topMargin =
                (10 * ctx.resources.displayMetrics.density).toInt()
            // The 10dp top margin is set on the link's existing LinearLayout params before it is
            // added, which separates it from the button above.
            summaryCard.addView(btnRedo)
        } else {
            val actualNextSkill = attempt?.nextSkill ?: SkillType.LISTENING
            btnPrimary.text = getString(
                if (doneCount == 0) R.string.ielts_mock_hub_start_first else R.string.ielts_mock_hub_continue,
                IeltsMockFlow.skillName(ctx, actualNextSkill),
            )
            // Same submitting rule as the non-v2 layout: a null value keeps the button enabled.
            val submitting = hubViewModel.isSubmitting.value == true
            btnPrimary.isEnabled = !submitting
            btnPrimary.alpha = if (submitting) 0.5f else 1.0f
            btnPrimary.setClickAction { onPrimaryAction() }
        }
        root.addView(summaryCard)

        // ─── Skill blueprint ───
        root.addView(
            IeltsHubViews.sectionTitle(
                inflater,
                root,
                getString(R.string.ielts_mock_hub_order_title),
            ),
        )

        val blueprintCard = IeltsHubViews.card(ctx, 0, 4)
        val nextSkill = attempt?.nextSkill ?: SkillType.LISTENING
        // Lines go only before rows after the first, so n skills get n minus 1 separators inside
        // the card.
        SkillType.ORDER.forEachIndexed { index, skill ->
            if (index > 0) {
                blueprintCard.addView(
                    View(ctx).apply {
                        setBackgroundColor(ctx.getColor(R.color.reading_border_subtle))
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (1 * ctx.resources.displayMetrics.density).toInt(),
                        )
                    },
                )
            }
            blueprintCard.addView(createSkillRow(skill, attempt, nextSkill))
        }
        root.addView(blueprintCard)

        // ─── Footer copy ───
        val footerCopy = TutorUi.createStyledText(
            ctx,
            getString(R.string.ielts_mock_v2_footer),
            12f,
            R.color.reading_text_tertiary,
            16,
        ).apply {
            setLineSpacing(0f, 1.6f)
            (layoutParams as LinearLayout.LayoutParams).topMargin =
                (12 * ctx.resources.displayMetrics.density).toInt()
        }
        root.addView(footerCopy)

        // ─── Recent results ───
        val items = hubViewModel.items.value.orEmpty()
        val pageIndex = hubViewModel.pageIndex
        // A later page keeps the section even when it comes back empty, so the controls to go back
        // stay reachable; on page 0 with no items the whole section is hidden.
        if (items.isNotEmpty() || pageIndex > 0) {
            root.addView(
                IeltsHubViews.sectionTitle(
                    inflater,
                    root,
                    getString(R.string.ielts_mock_hub_history_title),
                ),
            )
            val historyCard = IeltsHubViews.card(ctx, 12, 4)
            items.forEachIndexed { index, item ->
                historyCard.addView(createHistoryItem(inflater, historyCard, index, item))
            }
            root.addView(historyCard)

            // Pagination controls
            if (pageIndex > 0 || hubViewModel.hasLoaded) {
                val hasNextPage = hubViewModel.hasLoaded
                val paginationRow = LinearLayout(ctx).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                    setPadding(0, (12 * ctx.resources.displayMetrics.density).toInt(), 0, (4 * ctx.resources.displayMetrics.density).toInt())
                }

                // Prev is disabled on page 0, so its target of -1 is never requested.
                val btnPrev = createPageButton(ctx, R.drawable.ic_uui_chevron_left, R.string.ielts_mini_page_prev, pageIndex > 0, pageIndex - 1)
                paginationRow.addView(btnPrev)

                val pageLabel = TextView(ctx).apply {
                    // The label is one-based while pageIndex is zero-based.
                    text = (pageIndex + 1).toString()
                    textSize = 13f
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(ctx.getColor(R.color.reading_text_secondary))
                    val pad = (12 * ctx.resources.displayMetrics.density).toInt()
                    setPadding(pad, 0, pad, 0)
                }
                paginationRow.addView(pageLabel)

                val btnNext = createPageButton(ctx, R.drawable.ic_uui_chevron_right, R.string.ielts_mini_page_next, hasNextPage, pageIndex + 1)
                paginationRow.addView(btnNext)

                root.addView(paginationRow)
            }
        }

        container.addView(root)
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    fun createStatCell(value: String, label: String, showDivider: Boolean): LinearLayout {
        val ctx = requireContext()
        // Cells that get a divider line also get 16dp start padding to clear it; every cell has
        // 11dp vertical padding.
        val cell = TutorUi.createColumn(0, ctx).apply {
            val pad = (11 * ctx.resources.displayMetrics.density).toInt()
            setPadding(if (showDivider) 0 else (16 * ctx.resources.displayMetrics.density).toInt(), pad, 0, pad)
        }
        cell.addView(TutorUi.createStyledText(ctx, value, 18f, 0, 8))
        cell.addView(TutorUi.createStyledText(ctx, label, 11f, R.color.reading_text_tertiary, 16))

        val valueRow = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            // Zero width with weight 1 makes the three stat cells share the row equally.
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        }
        if (!showDivider) {
            valueRow.addView(View(ctx).apply {
                setBackgroundColor(ctx.getColor(R.color.reading_border_subtle))
                layoutParams = LinearLayout.LayoutParams(
                    (1 * ctx.resources.displayMetrics.density).toInt(),
                    LinearLayout.LayoutParams.MATCH_PARENT,
                )
            })
        }
        valueRow.addView(cell)
        return valueRow
    }

    /**
     * Builds one skill row in three states. It is done when the attempt reports the skill as
     * submitted, next when it is not done and equals nextSkill, and pending otherwise; the state
     * picks the leading indicator, the state label and its colour. Numbered labels show order plus
     * one, so a skill with order 2 shows "3". With a null attempt no skill is done, so only
     * nextSkill is marked next.
     */
    fun createSkillRow(
        skill: SkillType,
        attempt: IeltsMockAttemptEntity?,
        nextSkill: SkillType,
    ): LinearLayout {
        val ctx = requireContext()
        val done = attempt?.isSubmitted(skill) == true
        val isNext = !done && skill == nextSkill

        val statusIndicator: View = when {
            done -> ImageView(ctx).apply {
                setImageResource(R.drawable.ic_uui_check)
                setColorFilter(ctx.getColor(android.R.color.white))
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ctx.getColor(R.color.reading_feedback_ok_fg))
                }
                val pad = (6 * ctx.resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                val size = (26 * ctx.resources.displayMetrics.density).toInt()
                layoutParams = LinearLayout.LayoutParams(size, size)
            }
            isNext -> ReaderViewFactory.createLabel(
                ctx, "${skill.order + 1}",
                R.color.reading_brand_600, android.R.color.white, false,
            )
            else -> ReaderViewFactory.createLabel(
                ctx, "${skill.order + 1}",
                R.color.reading_surface_page, R.color.reading_text_tertiary, true,
            )
        }

        // Exhaustive over the four skill values, so adding a SkillType value fails to compile
        // until it gets a duration string.
        val minsRes = when (skill) {
            SkillType.LISTENING -> R.string.ielts_mock_mins_listening
            SkillType.READING -> R.string.ielts_mock_mins_reading
            SkillType.WRITING -> R.string.ielts_mock_mins_writing
            SkillType.SPEAKING -> R.string.ielts_mock_mins_speaking
        }
        // Null when there is no attempt, no test assigned to this skill, or a blank title. The
        // meta line is then just the duration; otherwise it reads "title · duration".
        val assignedTitle = attempt?.tests
            ?.get(skill)
            ?.title
            ?.takeUnless { it.isBlank() }
        val name = TutorUi.createColumn(0, ctx).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            addView(TutorUi.createStyledText(ctx, IeltsMockFlow.skillName(ctx, skill), if (v2) 15f else 14.5f, 0, 8))
            val metaText = assignedTitle?.let { "$it · ${getString(minsRes)}" } ?: getString(minsRes)
            addView(
                TutorUi.createStyledText(ctx, metaText, if (v2) 13f else 11.5f, R.color.reading_text_tertiary, 16).apply {
                    (layoutParams as LinearLayout.LayoutParams).topMargin = (2 * ctx.resources.displayMetrics.density).toInt()
                },
            )
        }

        val (stateText, stateColorRes) = when {
            done -> R.string.ielts_mock_state_done to R.color.reading_feedback_ok_fg
            isNext -> R.string.ielts_mock_state_next to R.color.reading_brand_700
            else -> R.string.ielts_mock_state_pending to R.color.reading_text_tertiary
        }
        val stateView = TextView(ctx).apply {
            setText(stateText)
            textSize = 11.5f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(ctx.getColor(stateColorRes))
        }

        return TutorUi.createDividedLayout(ctx, 13, statusIndicator, name, stateView).apply {
            val pad = (14 * ctx.resources.displayMetrics.density).toInt()
            // Vertical padding is 14dp in both layouts; horizontal padding is 20dp, replaced by
            // 16dp in v2.
            val hPad = (20 * ctx.resources.displayMetrics.density).toInt().let { if (v2) (16 * ctx.resources.displayMetrics.density).toInt() else it }
            setPadding(hPad, pad, hPad, pad)
        }
    }

    /**
     * Does nothing when the fragment has no activity. The lock key must match the one checked in
     * onPrimaryAction, and onUnlock runs from the dialog's unlock callback.
     */
    fun showUnlockDialog(onUnlock: Runnable) {
        val activity = activity ?: return

        val title = activity.getString(R.string.ielts_mock_lock_title)
        val features = listOf(
            activity.getString(R.string.ielts_mock_lock_b1),
            activity.getString(R.string.ielts_mock_lock_b2),
            activity.getString(R.string.ielts_mock_lock_b3),
        )

        FeatureLock.showLockDialog(
            activity, "ieltsMockTest",
            PaywallDialogData(title, features),
        ) { onUnlock.run() }
    }

    /**
     * With a current attempt, only an unfinished one does anything here; a finished one shows its
     * own result button instead. With no attempt, a logged-out user gets a toast and the login
     * screen, a locked feature shows the unlock dialog, which creates the mock on unlock, and
     * otherwise the mock is created at once. A null activity skips creation silently.
     */
    fun onPrimaryAction() {
        val current = IeltsMockFlow.currentAttempt

        if (current != null) {
            if (!current.isAllDone) {
                // Navigate to the attempt's next skill; speaking asks for the mic first.
                mockNavigator.startNextSkill(current, sessionViewModel)
            }
        } else {
            if (!UserSession.isLoggedIn()) {
                Toast.makeText(requireContext(), getString(R.string.ielts_hub_login_required), Toast.LENGTH_SHORT).show()
                startActivity(Intent(activity, LoginActivityNew::class.java))
                return
            }
            activity?.let { activity ->
                if (FeatureLock.isLocked(activity, "ieltsMockTest")) {
                    showUnlockDialog(Runnable {
                        hubViewModel.createMock()
                    })
                } else {
                    hubViewModel.createMock()
                }
            }
        }
    }

    /**
     * With no attempt this just leaves. A partly done attempt asks first and cancels, then pops,
     * only on confirm; dismissing keeps the hub open. With four skills, a doneCount of 2 shows the
     * dialog, 0 cancels silently and leaves, and 4 leaves without cancelling.
     */
    fun continueNextSkill() {
        val current = IeltsMockFlow.currentAttempt ?: run {
            parentFragmentManager.popBackStack()
            return
        }
        // A partly finished attempt asks before leaving.
        if (current.doneCount in 1 until SkillType.ORDER.size) {
            IeltsMockFlow.confirmQuitMock(this, current.doneCount) {
                sessionViewModel.cancelMockAttempt(0, current.nextSkill, current.id)
                parentFragmentManager.popBackStack()
            }
            return
        }

        if (!current.isAllDone) {
            sessionViewModel.cancelMockAttempt(0, current.nextSkill, current.id)
        }
        parentFragmentManager.popBackStack()
    }

    /**
     * Inside apply, isEnabled names this parameter rather than the view property, so the click
     * handler checks the captured flag and a disabled button never requests a page. The new page
     * arrives through the items observer.
     */
    fun createPageButton(
        ctx: Context,
        iconRes: Int,
        contentDescRes: Int,
        isEnabled: Boolean,
        targetPage: Int
    ): ImageView {
        return ImageView(ctx).apply {
            setImageResource(iconRes)
            setColorFilter(ctx.getColor(R.color.reading_text_primary))
            contentDescription = getString(contentDescRes)

            setBackgroundResource(R.drawable.bg_ielts_page_btn)
            val pad = (8 * ctx.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)

            this.isEnabled = isEnabled
            alpha = if (isEnabled) 1.0f else 0.4f

            layoutParams = LinearLayout.LayoutParams(
                (32 * ctx.resources.displayMetrics.density).toInt(),
                (32 * ctx.resources.displayMetrics.density).toInt()
            )
            setClickAction {
                if (isEnabled) {
                    hubViewModel.loadHistoryPage(targetPage)
                }
            }
        }
    }

    /**
     * Row 0 hides its top divider. A null or zero finishedAt leaves the date empty; otherwise it
     * is formatted as dd/MM/yyyy in the default locale. The meta line lists one band per skill in
     * ORDER, with "—" for missing ones, for example "6.5 · — · 7.0 · 6.0". A null overallBand
     * shows the grading text, and tapping opens that result with the "history" source.
     */
    fun createHistoryItem(
        inflater: LayoutInflater,
        parent: LinearLayout,
        index: Int,
        item: IeltsMockHistoryItemEntity,
    ): View {
        val ctx = requireContext()
        val row = inflater.inflate(R.layout.item_ielts_hub_history, parent, false)
        row.findViewById<View>(R.id.divider).isVisible = index != 0
        row.findViewById<TextView>(R.id.tvDate).text = (item.finishedAt ?: 0L)
            .takeIf { it > 0L }
            ?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it)) }
            ?: ""
        row.findViewById<TextView>(R.id.tvMeta).text =
            SkillType.ORDER.joinToString(" · ") { item.bands[it] ?: "—" }
        row.findViewById<TextView>(R.id.tvBand).text =
            item.overallBand?.let { getString(R.string.ielts_mock_hub_history_overall, it) }
                ?: getString(R.string.ielts_mock_hub_history_grading)
        row.findViewById<View>(R.id.row).setClickAction {
            IeltsMockFlow.openResult(this, item.id, "history", false)
        }
        row.setPadding(
            (8 * ctx.resources.displayMetrics.density).toInt(),
            0,
            (8 * ctx.resources.displayMetrics.density).toInt(),
            0,
        )
        return row
    }

    companion object {
        /** The Java flag supplier reads it as its int default. */
        const val ZERO = 0

        /** The mock hub; [fromLink] (opened by a deep link) shows a close icon instead of back. */
        @JvmStatic
        fun newInstance(fromLink: Boolean): IeltsMockHubFragment =
            IeltsMockHubFragment().apply { arguments = Bundle().apply { putBoolean("fromLink", fromLink) } }
    }
}
