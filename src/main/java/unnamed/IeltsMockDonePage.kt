/*
 * Shows the screen that follows a finished IELTS mock section. It reuses the hub layout's
 * containers and fills them with views built in code: a check mark, a title naming the finished
 * skill, a segmented progress bar and an optional speaking note. The attempt and the finished
 * skill are read again from the fragment arguments whenever needed. The primary button goes
 * through completeSkill, which either opens the result or asks `navigator` to start the next skill
 * using this page's own view model. That model's nextTestEvent then opens the section screen. The
 * cancel button and back press both go through confirmCompletionAction while skills remain.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsMockDonePage : HiltBindingFragment<IeltsMockHubBinding, MockTestViewModel>() {

    /**
     * The page's own session model: the section it loads next is opened by this page (the hub's
     * activity-scoped one would receive it first).
     */
    private val mockViewModel: MockTestViewModel by viewModels()
    /**
     * Built once with this fragment at construction, and used only by completeSkill.
     */
    val navigator = MockNavigationDelegate(this)

    /**
     * Evaluated on the first `.value` and then reused. It picks both the speaking-note wording and
     * the style of the cancel button.
     */
    val showCancelFlag = lazy { SwitchSupplier2(25).invoke() as Boolean }

    override val variableId: Int = 6

    override val layoutId: Int = R.layout.fragment_ielts_mock_page

    override val viewModel: MockTestViewModel get() = mockViewModel

    /**
     * The block given to confirmQuitMock cancels the attempt with its done count, next skill and
     * id, then routes to the hub with the same done count.
     */
    fun confirmCompletionAction() {
        val attempt = requireAttempt()
        // Quitting cancels the attempt and goes back to the hub, as the hub's cancel does.
        IeltsMockFlow.confirmQuitMock(this, attempt.doneCount) {
            mockViewModel.cancelMockAttempt(attempt.doneCount, attempt.nextSkill, attempt.id)
            IeltsMockFlow.routeToHub(this, attempt.doneCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        Preconditions3.applyInsets(b.rootLayout, false, false, false, false)
        // The hub layout's loading and status views are hidden, because this page shows only
        // static content.
        b.statusSpinner.visibility = View.GONE
        b.blockStatus.visibility = View.GONE
        b.tvStatus.visibility = View.GONE
        b.containerContent.visibility = View.VISIBLE
        // Bound to the view lifecycle, so the callback is removed with the view. Back returns to the
        // hub once every skill is done; otherwise it asks for exit confirmation (BackPressHandler kind 15).
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (requireAttempt().isAllDone) IeltsMockFlow.returnToHub(this@IeltsMockDonePage) else confirmCompletionAction()
                }
            },
        )
        // The error value is a string resource id, cast to Int and shown as a short toast.
        mockViewModel.loadNextError.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), getString(it as Int), Toast.LENGTH_SHORT).show() }
        // The next section replaces this page.
        mockViewModel.nextTestEvent.observe(viewLifecycleOwner) { IeltsMockFlow.openSectionScreen(this, it, requireAttempt().id, true) }

        val ctx = requireContext()
        val attempt = requireAttempt()
        val content = ReaderViewFactory.createDividedLayout(ctx, 40, 24, 12, 18)
        val orb = ImageView(ctx).apply {
            setImageResource(R.drawable.ic_uui_check)
            setColorFilter(ctx.getColor(R.color.reading_feedback_ok_fg))
            background = ReaderViewFactory.createRoundedBackground(ctx, R.color.reading_feedback_ok_bg, 28)
            // A 56dp box with 14dp padding on each side leaves a 28dp area for the check icon.
            val p = TutorUi.dpToPx(14, ctx)
            setPadding(p, p, p, p)
            layoutParams = LinearLayout.LayoutParams(TutorUi.dpToPx(56, ctx), TutorUi.dpToPx(56, ctx))
        }
        content.addView(orb)
        val column = TutorUi.createColumn(0, ctx)
        // The title indexes SkillType.entries by the ARG_SKILL ordinal, so an ordinal out of range
        // throws.
        column.addView(
            TutorUi.createStyledText(
                ctx,
                getString(
                    R.string.ielts_mock_done_title,
                    IeltsMockFlow.skillName(ctx, SkillType.entries[requireArguments().getInt(ARG_SKILL)]),
                ),
                26f,
            ),
        )
        // The partial line formats doneCount into its string, and the all-done line takes no
        // argument.
        val line = if (attempt.isAllDone) {
            getString(R.string.ielts_mock_done_line_all)
        } else {
            getString(R.string.ielts_mock_done_line_partial, attempt.doneCount)
        }
        val lineView = TutorUi.createStyledText(ctx, line, 14f, R.color.reading_text_secondary)
        lineView.setLineSpacing(0f, 1.3f)
        (lineView.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(9, ctx)
        column.addView(lineView)
        content.addView(column)
        content.addView(
            LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // Each SkillType.ORDER entry gets one segment of weight 1, and the first doneCount
                // segments are filled; e.g. four entries with doneCount 2 give two brand and two
                // track segments.
                SkillType.ORDER.indices.forEach { index ->
                    View(ctx).apply {
                        val color = if (index < attempt.doneCount) R.color.reading_brand_600 else R.color.reading_track_bg
                        background = GradientDrawable().apply {
                            // A 99dp radius exceeds half the 4dp height, which gives each segment
                            // fully rounded ends.
                            cornerRadius = TutorUi.dpToPx(99, ctx).toFloat()
                            this@apply.setColor(ctx.getColor(color))
                        }
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            (4 * ctx.resources.displayMetrics.density).toInt(),
                            1f,
                        ).apply {
                            // Only the segments after the first get the 5dp start gap, so the bar
                            // stays flush with its edges.
                            if (index > 0) marginStart = (5 * ctx.resources.displayMetrics.density).toInt()
                        }
                    }.also(::addView)
                }
            },
        )
        // The note appears only when speaking is next, and its text variant follows
        // showCancelFlag.
        val isSpeakingNext = attempt.nextSkill == SkillType.SPEAKING
        if (isSpeakingNext) {
            val note = TutorUi.createStyledText(
                ctx,
                getString(
                    if (showCancelFlag.value) R.string.ielts_mock_v2_done_speaking_note
                    else R.string.ielts_mock_done_speaking_note,
                ),
                13f,
                R.color.reading_text_secondary,
            )
            note.background = ReaderViewFactory.createRoundedBackground(ctx, R.color.reading_surface_page, 12)
            note.setPadding(TutorUi.dpToPx(14, ctx), TutorUi.dpToPx(13, ctx), TutorUi.dpToPx(14, ctx), TutorUi.dpToPx(13, ctx))
            note.setLineSpacing(0f, 1.25f)
            content.addView(note)
        }
        // The container is emptied before the summary is inserted, so the summary replaces
        // whatever the layout placed there.
        b.containerContent.removeAllViews()
        b.containerContent.addView(content)

        b.footer.apply {
            removeAllViews()
            visibility = View.VISIBLE
        }
        val nextSkill = attempt.nextSkill
        // While skills remain, the footer gets a next button plus a cancel button; otherwise it
        // gets a single result button. Both primary buttons call completeSkill, which checks the
        // state again.
        if (!attempt.isAllDone && nextSkill != null) {
            b.footer.addView(
                TutorUi.createPrimaryButton(
                    0,
                    { completeSkill(attempt) },
                    ctx,
                    getString(R.string.ielts_mock_done_next, IeltsMockFlow.skillName(ctx, nextSkill)),
                ),
            )
            // Both cancel variants call confirmCompletionAction and get a 10dp top margin; the
            // bold TextView variant is used only when showCancelFlag is true.
            b.footer.addView(
                if (showCancelFlag.value) {
                    TextView(ctx).apply {
                        text = getString(R.string.ielts_mock_done_cancel)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.5f)
                        typeface = Typeface.DEFAULT_BOLD
                        gravity = Gravity.CENTER
                        setTextColor(ctx.getColor(R.color.reading_feedback_bad_fg))
                        background = GradientDrawable().apply {
                            // dp values are truncated to whole pixels; e.g. at density 2.75, 12dp
                            // becomes 33px.
                            cornerRadius = (12 * ctx.resources.displayMetrics.density).toInt().toFloat()
                            this@apply.setColor(ctx.getColor(R.color.reading_surface_card))
                            setStroke(
                                (1 * ctx.resources.displayMetrics.density).toInt(),
                                ctx.getColor(R.color.reading_border_default),
                            )
                        }
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (46 * ctx.resources.displayMetrics.density).toInt(),
                        )
                        setClickAction { confirmCompletionAction() }
                    }
                } else {
                    TutorUi.createSecondaryButton(8, { confirmCompletionAction() }, ctx, getString(R.string.ielts_mock_done_cancel))
                        .apply { setTextColor(ctx.getColor(R.color.reading_feedback_bad_fg)) }
                }.apply {
                    (layoutParams as LinearLayout.LayoutParams).topMargin =
                        (10 * ctx.resources.displayMetrics.density).toInt()
                },
            )
        } else {
            b.footer.addView(
                TutorUi.createPrimaryButton(
                    0,
                    { completeSkill(attempt) },
                    ctx,
                    getString(R.string.ielts_mock_done_view_result),
                ),
            )
        }
        // The screen view is logged only on first creation, and mockMode is set before the event
        // is sent.
        if (savedInstanceState == null) {
            val mockId = requireAttempt().id
            val skill = SkillType.entries[requireArguments().getInt(ARG_SKILL)].apiValue
            val doneCount = requireAttempt().doneCount
            AnalyticsTracker2.mockMode = true
            AnalyticsTracker2.logEvent(
                "screen_view",
                "screen_name", "ielts_mock_section_done",
                "mock_id", mockId,
                "skill", skill,
                "done_count", doneCount,
            )
        }
    }

    /** Starts the next skill; with every skill done, opens the mock's result. */
    fun completeSkill(attempt: IeltsMockAttemptEntity) {
        // A null next skill is treated like all-done, so the navigator is never handed an attempt
        // with nowhere to go.
        if (attempt.isAllDone || attempt.nextSkill == null) {
            IeltsMockFlow.openResult(this, attempt.id, "section_done", true)
        } else {
            navigator.startNextSkill(attempt, mockViewModel)
        }
    }

    /**
     * Reads the serialized attempt from the arguments on each call; missing arguments or a missing
     * attempt throw.
     */
    fun requireAttempt(): IeltsMockAttemptEntity =
        requireArguments().getSerializableCompat(ARG_ATTEMPT, IeltsMockAttemptEntity::class.java)!!

    companion object {
        /** The Java flag supplier reads it as its int default. */
        const val DEFAULT_CODE = 0
        private const val ARG_ATTEMPT = "attempt"
        private const val ARG_SKILL = "lastSkill"
    }
}
