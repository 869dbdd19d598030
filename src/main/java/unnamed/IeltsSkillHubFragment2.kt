package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The IELTS writing hub (IeltsNavigator.showWritingSummary opens it with the test's summary): the test's tasks, the
 * start button (HubActionLambda kind 2, gated by FeatureLock), the guide (kind 3) and tips (kind 4) links and the
 * attempt history (a graded attempt opens its result, any other its grading). Built in code into the page layout.
 */
@AndroidEntryPoint
class IeltsSkillHubFragment2 : HiltFragmentBaseWithSkillHub<FragmentIeltsWritingPageBinding, SpeakingTestViewModel>() {

    @get:JvmName("viewModelLazy")
    private val viewModel: SpeakingTestViewModel by viewModels()

    override fun getViewModel(): SpeakingTestViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_ielts_writing_page
    override fun getVariableId(): Int = 6

    private lateinit var content: LinearLayout

    /** Reloads the history when the hub is on top again (back from a test, its grading or result). */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (view != null && parentFragmentManager.fragments.lastOrNull() == this) viewModel.loadTest(resolveTestId())
    }

    /** The summary's test id, else the plain "testId" argument. */
    fun resolveTestId(): String =
        arguments?.getSerializableCompat<IeltsWritingSummaryEntity>("summary")?.id ?: arguments?.getString("testId").orEmpty()

    /** The loaded test, or null while loading or after a failure. */
    fun getCurrentTest(): IeltsWritingTestEntity? = (viewModel.stateLiveData.value as? WritingLoaded)?.detail?.test

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        content = TutorUi.createColumn(12, ctx).apply {
            val pad = TutorUi.dpToPx(16, ctx)
            setPadding(pad, pad, pad, pad)
        }
        (binding.root as LinearLayout).addView(ScrollView(ctx).apply { addView(content) })
        viewModel.stateLiveData.observe(viewLifecycleOwner) { render(it) }
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        if (viewModel.stateLiveData.value == null) viewModel.loadTest(resolveTestId())
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    private fun render(state: Any?) {
        val ctx = requireContext()
        content.removeAllViews()
        content.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.close)) { HubActionLambda(this, 0).invoke() })
        val summary = arguments?.getSerializableCompat<IeltsWritingSummaryEntity>("summary")
        val detail = (state as? WritingLoaded)?.detail
        val test = detail?.test
        content.addView(ctx.createStyledText(getString(R.string.ielts_hub_title_writing, (test?.number ?: summary?.number ?: 0).toString()), 18f, bold = true))
        when {
            state === WritingLoadFailed -> {
                content.addView(ctx.createStyledText(getString(R.string.ielts_generic_error), 13f, R.color.reading_text_secondary))
                content.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.ielts_home_retry)) { HubActionLambda(this, 1).invoke() })
            }
            test == null -> content.addView(ctx.createStyledText("…", 13f, R.color.reading_text_secondary))
            else -> {
                if (test.title.isNotBlank()) content.addView(ctx.createStyledText(test.title, 14f))
                test.tasks.forEach { task ->
                    content.addView(ctx.createStyledText("${task.tag} · ${task.kindLabel}", 13f, R.color.reading_text_secondary))
                }
                content.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.ielts_home_start)) { HubActionLambda(this, 2).invoke() })
                content.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.ielts_writing_hub_read_guide)) { HubActionLambda(this, 3).invoke() })
                content.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.ielts_more_tips_title, getString(WritingSkill.WRITING.titleRes))) { HubActionLambda(this, 4).invoke() })
                if (detail.history.isNotEmpty()) content.addView(ctx.createStyledText(getString(R.string.ielts_hub_history), 15f, bold = true))
                openLinkedAttempt(detail)
                detail.history.forEach { attempt ->
                    val band = attempt.band?.takeIf { attempt.status == GradingStatus.DONE } ?: "—"
                    content.addView(ctx.createStyledText("${attempt.status.apiValue} · $band", 13.5f).apply {
                        setClickAction { openAttempt(test, attempt) }
                    })
                }
            }
        }
    }

    /** A deep link's attempt ("attemptId" with "openResult") opens once its test is loaded. */
    private fun openLinkedAttempt(detail: IeltsWritingTestDetailEntity) {
        val args = arguments ?: return
        if (!args.getBoolean("openResult")) return
        args.putBoolean("openResult", false)
        detail.history.firstOrNull { it.id == args.getString("attemptId") }?.let { openAttempt(detail.test, it) }
    }

    /** A graded attempt opens its result; one still grading (or failed) opens the grading screen. */
    private fun openAttempt(test: IeltsWritingTestEntity, attempt: IeltsWritingHistory) {
        AnalyticsTracker2.trackHistoryClick(SkillType.WRITING, test.id, attempt.id, attempt.status.apiValue)
        if (attempt.status == GradingStatus.DONE) IeltsNavigator.showWritingResult(this, test, attempt.id)
        else IeltsNavigator.showWritingGrading(this, attempt.id, test, null)
    }

    companion object {
        /** The hub of a test from a deep link; [openResult] opens [attemptId]'s result (or grading) on arrival. */
        @JvmStatic
        fun newInstance(testId: String, attemptId: String?, openResult: Boolean): IeltsSkillHubFragment2 =
            IeltsSkillHubFragment2().apply {
                arguments = Bundle().apply {
                    putString("testId", testId)
                    putString("attemptId", attemptId)
                    putBoolean("openResult", openResult)
                }
            }
    }
}
