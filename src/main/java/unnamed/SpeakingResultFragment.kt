package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The IELTS speaking result: the band, the criteria in CRITERIA_KEYS order with their comments, the
 * unlock of a locked band (IeltsSpeakingPart3ViewModel.requestFeedback), and the transcript and compare
 * pages (SpeakingNavigationAction, or ResultDetailOpener inside a mini test). Feedback still being
 * graded is polled (prefetch). Opened with the session (IeltsNavigator.showSpeakingResult) or, in a
 * mini test, with its id (IeltsMiniNavigator).
 */
@AndroidEntryPoint
class SpeakingResultFragment : HiltBaseFragment2<IeltsSpeakingPart3ViewModel>() {

    private val resultViewModel = viewModels<IeltsSpeakingPart3ViewModel>()
    override val viewModel: IeltsSpeakingPart3ViewModel get() = resultViewModel.value

    companion object {
        /** The speaking criteria, in the order the result lists them (the keys PartBand reads). */
        @JvmField
        val CRITERIA_KEYS: List<String> = listOf("fluency", "lexical", "grammar", "pronunciation")

        @JvmStatic
        fun newInstance(test: SpeakingTest, session: IeltsSpeakingSessionEntity, run: IeltsMiniRun?, freshResult: Boolean): SpeakingResultFragment =
            newInstance(test, session.id, run, freshResult).apply { requireArguments().putSerializable("session", session) }

        @JvmStatic
        fun newInstance(test: SpeakingTest, sessionId: String, run: IeltsMiniRun?, freshResult: Boolean): SpeakingResultFragment =
            SpeakingResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("test", test)
                    putString("sessionId", sessionId)
                    putSerializable("ielts_mini_run", run)
                    putBoolean("freshResult", freshResult)
                }
            }
    }

    fun readTestArgument(): SpeakingTest = requireArguments().getSerializableCompat("test", SpeakingTest::class.java)!!

    fun getMiniResult(): IeltsMiniRun? = requireArguments().getSerializableCompat("ielts_mini_run", IeltsMiniRun::class.java)

    /** Logs the opening of a feedback page (guessed event name), with whether the feedback was still being graded. */
    fun trackFeedbackOpen(session: IeltsSpeakingSessionEntity, section: String) {
        AnalyticsTracker2.logEvent(
            "ielts_speaking_feedback_open",
            "test_id", readTestArgument().id,
            "section", section,
            "feedback_pending", session.result?.v2?.feedbackPending == true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        setHeader(readTestArgument().title, null)
        if (vm.currentItem.value == null) {
            val session = requireArguments().getSerializableCompat("session", IeltsSpeakingSessionEntity::class.java)
            if (session != null) {
                vm.currentItemView.value = session
                if (session.result?.v2?.feedbackPending == true) vm.prefetch()
            } else {
                vm.load(requireArguments().getString("sessionId").orEmpty())
            }
        }
        vm.currentItem.observe(viewLifecycleOwner) { render(it) }
        vm.isSubmitting.observe(viewLifecycleOwner) { vm.currentItem.value?.let { render(it) } }
        // The unlock failed (or left the band locked: the server unlocks it only for a purchase): the upgrade offer, at
        // the plan the IELTS speaking test needs (as FeatureLock's lock dialog opens it).
        vm.concurrencyGate.observe(viewLifecycleOwner) {
            val master = IeltsAccess.isMasterOnly("ieltsSpeakingTest", AppServices.getInstance().getFeatureConfig("ieltsSpeakingTest"))
            com.evvotec.englisheveryday.features.purchase.PurchaseActivity.start(requireActivity(), if (master) PlanType.MASTER else PlanType.PRO)
        }
    }

    private fun render(session: IeltsSpeakingSessionEntity) {
        val ctx = requireContext()
        val container = contentContainer()
        container.removeAllViews()
        val result = session.result
        val pending = result?.v2?.feedbackPending == true
        setHeader(readTestArgument().title, result?.band?.let { "Band $it" })

        val summary = TutorUi.createCard(ctx, 8, 4)
        if (result == null || pending) {
            summary.addView(ctx.createStyledText(getString(R.string.ielts_speaking_processing_title), 14f))
        }
        // A locked band is unlocked on request (the server decides).
        if (result?.locked == true) {
            summary.addView(ctx.createStyledText("Unlock band", 14f, R.color.reading_brand_500, bold = true).apply {
                isEnabled = viewModel.isSubmitting.value != true
                setClickAction { viewModel.requestFeedback(false) }
            })
        }
        container.addView(summary)

        result?.criteria.orEmpty()
            .sortedBy { CRITERIA_KEYS.indexOf(it.key).let { i -> if (i < 0) CRITERIA_KEYS.size else i } }
            .forEach { criterion ->
                val card = TutorUi.createCard(ctx, 6, 12)
                card.addView(ctx.createStyledText(criterion.name + "  " + criterion.band, 15f, bold = true))
                if (criterion.comment.isNotBlank()) card.addView(ctx.createStyledText(criterion.comment, 13.5f, R.color.reading_text_secondary))
                container.addView(card)
            }

        val links = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        val run = getMiniResult()
        links.addView(ctx.createStyledText(getString(R.string.ielts_speaking_transcript_title), 14f, R.color.reading_brand_500, bold = true).apply {
            setPadding(0, 24, 48, 24)
            setClickAction { if (run != null) ResultDetailOpener(this@SpeakingResultFragment, run, session, 0).invoke() else SpeakingNavigationAction(this@SpeakingResultFragment, session, 0).invoke() }
        })
        links.addView(ctx.createStyledText(getString(R.string.ielts_speaking_compare_title), 14f, R.color.reading_brand_500, bold = true).apply {
            setPadding(0, 24, 0, 24)
            setClickAction { if (run != null) ResultDetailOpener(this@SpeakingResultFragment, run, session, 1).invoke() else SpeakingNavigationAction(this@SpeakingResultFragment, session, 1).invoke() }
        })
        container.addView(links)
    }
}
