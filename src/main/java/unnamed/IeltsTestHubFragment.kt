/*
 * Shows the hub screen for one IELTS reading or listening test. The header, note and stats are
 * bound once from a summary passed in the arguments, while the view model loads the test detail
 * that the start, tips and retry buttons rely on. Observers on the view model toggle the retry
 * button, reload the test on every progress emission after the first, and open the result screen
 * for a loaded attempt. Opening that result arms a pending-analytics flag, and the back-stack
 * listener flushes it when the user comes back. The listener is added in onViewCreated and removed
 * in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class IeltsTestHubFragment:HiltFragment9<IeltsHubBinding, TestAttemptViewModel2>(){

    private var needsReload = false
    private var selectedSection:WritingSkill? = null
    private var analyticsPending = false
    private val _variableId = 6
    private val _layoutId = R.layout.fragment_ielts_test_hub
    override fun getLayoutId():Int=_layoutId
    override fun getVariableId():Int= _variableId

    private val _viewModel:TestAttemptViewModel2 by viewModels()

    override fun getViewModel():TestAttemptViewModel2 = _viewModel

    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(
        view:View,
        savedInstanceState:Bundle?
    ){
        super.onViewCreated(
            view,
            savedInstanceState
        )
        val b = binding

        Preconditions3.applyInsets(b.rootLayout,
            false,
            false,
            false,
            false
        )

        b.ivBack.setClickAction{
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        b.btnStatusRetry.setClickAction{
            getViewModel().loadTest(getTestId())
        }

        // Does nothing until a test detail has loaded, since starting needs both its test and its
        // history.
        b.btnStart.setClickAction{
            startTest(
                getViewModel().uiState.value?.testDetail ?: return@setClickAction
            )
        }

        b.btnTips.setClickAction{
            val detail = getViewModel().uiState.value?.testDetail
            val t = detail?.test
            // Falls back to READING when no detail has loaded yet. The SkillType is mapped to
            // WritingSkill by constant name, so valueOf throws if WritingSkill has no constant
            // with that name.
            val skill = t?.skill
                ?: SkillType.READING

            IeltsNavigator.showTips(this, WritingSkill.valueOf(skill.name))
        }

        // Without a summary in the arguments, the header and stats stay unbound. Listening shows 4
        // parts and any other skill shows 3 passages.
        getTestSummary()?.let{
            val isListening = it.skill == SkillType.LISTENING
            bindHeader(
                testIndex = it.number,
                isListening = isListening,
            )
            bindStats(
                parts = if (isListening) 4 else 3,
                questions = it.questionCount,
                durationSec = it.durationSec,
                transferSec = it.transferSec,
                isListening = isListening,
            )
        }

        getViewModel().uiState.observe(
            viewLifecycleOwner
        ){state ->
            b.btnStatusRetry.visibility = if (state.showError) View.VISIBLE else View.GONE
        }

        getViewModel().attemptInProgress.observe(
            viewLifecycleOwner
        ){_ ->
            // The first emission only arms the reload; later ones reload the test
            if (!needsReload) {
                needsReload = true
            } else {
                getViewModel().loadTest(getTestId())
            }
        }

        // A loaded attempt opens its result. The analytics flag is set before, so the back-stack
        // listener can flush the attempt when the user comes back.
        getViewModel().pendingAttemptLoads.observe(
            viewLifecycleOwner
        ){pending ->
            val test = getViewModel().uiState.value?.testDetail?.test
            // Both the attempt and a loaded test are needed. The cast fails at runtime if the
            // pending value is not an IeltsAttemptEntity.
            if (pending == null || test == null) return@observe
            markAnalyticsPending()
            IeltsNavigator.showReadingResult(this, test, pending as IeltsAttemptEntity, emptyList<String>())
        }

        // Paired with the removal in onDestroyView, so each created view registers the listener
        // once.
        parentFragmentManager.addOnBackStackChangedListener(
            backStackListener
        )

        getViewModel().loadTest(getTestId())
    }

    override fun onResume(){
        super.onResume()
        getTestSummary()?.let{
            // Runs on every resume, including returns from the test or result screens. The tracker
            // flags are cleared and the screen view is logged again each time.
            AnalyticsTracker2.submitPending = false
            AnalyticsTracker2.attemptPending = false
            AnalyticsTracker2.logTitledTestScreen(
                "ielts_test_hub",
                it.id,
                it.skill,
                it.number,
            )
        }
    }

    override fun onDestroyView(){
        parentFragmentManager.removeOnBackStackChangedListener(
            backStackListener
        )
        super.onDestroyView()
    }

    /**
     * Prefers the summary's id, then the ielts_test_id argument, and otherwise returns an empty
     * string.
     */
    fun getTestId():String =
        getTestSummary()?.id ?:
        arguments?.getString("ielts_test_id").orEmpty()

    fun getTestSummary():IeltsTestSummaryEntity? =
        arguments?.getSerializableCompat<IeltsTestSummaryEntity>(
            "ielts_test_summary",
        )

    /**
     * Picks the listening or reading strings for the title (formatted with the test number), the
     * contents label, the start button and the note, and records the section that the tips button
     * names.
     */
    fun bindHeader(
        testIndex:Int,
        isListening:Boolean,
    ) = with(binding){
        tvHeaderTitle.text = getString(
            if (isListening) R.string.ielts_hub_title_listening
            else R.string.ielts_hub_title_reading,
            testIndex,
        )
        tvContentsLabel.setText(
            if (isListening) R.string.ielts_home_content_listening
            else R.string.ielts_home_content_reading
        )
        btnStart.setText(
            if (isListening) R.string.ielts_hub_start
            else R.string.ielts_home_start
        )
        val noteTitle = getString(
            if (isListening) R.string.ielts_hub_note_listening_title
            else R.string.ielts_hub_note_reading_title
        )
        val noteBody = getString(
            if (isListening) R.string.ielts_hub_note_listening_body
            else R.string.ielts_hub_note_reading_body
        )
        note.tvNoteTitle.text = noteTitle
        note.tvNoteBody.text = noteBody
        val section =
            if (isListening) WritingSkill.LISTENING
            else WritingSkill.READING
        selectedSection = section
        btnTips.text = getString(
            R.string.ielts_more_tips_title,
            getString(
                section.titleRes
            ),
        )
        btnTips.visibility = View.VISIBLE
    }

    fun bindStats(
        parts:Int,
        questions:Int,
        durationSec:Int,
        transferSec:Int,
        isListening:Boolean,
    ) = with(binding){
        IeltsHubViews.bindStat(
            statSections,
            StatValue(parts.toString()),
            getString(
                if (isListening) R.string.ielts_hub_stat_parts
                else R.string.ielts_hub_stat_passages
            ),
            false,
        )
        IeltsHubViews.bindStat(
            statQuestions,
            StatValue(questions.toString()),
            getString(
                R.string.ielts_hub_stat_questions
            ),
            true,
        )
        // A non-positive duration falls back to 30 minutes for listening or 60 for reading. For
        // example, durationSec 0 on a listening test gives 1800 seconds, shown as 30.
        val durationSeconds = durationSec.takeIf{it > 0}
            ?: if (isListening) 30 * 60
            else 60 * 60
        // Listening also shows the extra answer transfer time as "+N"
        val minutesValue = if (!isListening) {
            StatValue((durationSeconds / 60).toString())
        } else {
            // Transfer time falls back to 600 seconds. For example, transferSec 0 shows 30 with
            // +10, and transferSec 90 shows +1 because of integer division.
            val transferSeconds = transferSec.takeIf{it > 0} ?: (10 * 60)
            StatValue((durationSeconds / 60).toString(), "+${transferSeconds / 60}")
        }
        IeltsHubViews.bindStat(
            statMinutes,
            minutesValue,
            getString(
                R.string.ielts_hub_stat_minutes
            ),
            true,
        )
    }

    /**
     * Logs the start click, flagging it as a retry when the detail already has history. The test
     * screen then opens only if FeatureLock allows the skill.
     */
    fun startTest(
        detail:IeltsTestDetailEntity,
    ){
        // Returns silently when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        val t = detail.test
        val historySize = detail.history.size
        AnalyticsTracker2.logEvent(
            "ielts_test_start_click",
            "skill", t.skill.apiValue,
            "test_id", t.id,
            "is_retry", historySize > 0,
            "mode", "full",
        )
        // Any non-listening test maps to READING here, whereas the tips button uses the test's own
        // skill.
        val skill =
            if (detail.test.isListening) SkillType.LISTENING
            else SkillType.READING

        FeatureLock.launch(
            activity = activity,
            feature = FeatureLock.featureKey(skill),
            data = FeatureLock.forSkill(activity, skill),
            onAllowed = { IeltsNavigator.showReadingTest(this, detail.test, false) },
        )
    }

    /**
     * Sets the local flag and the tracker's pending attempt together. The back-stack listener
     * later clears only the local flag.
     */
    private fun markAnalyticsPending(){
        analyticsPending = true
        AnalyticsTracker2.enablePendingAttempt()
    }

    /**
     * Fires on any change to the parent's back stack and ignores changes while the fragment is not
     * added. Because the flag is cleared before flushing, it flushes at most once per
     * markAnalyticsPending call.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener{
        if (!isAdded) return@OnBackStackChangedListener
        if (analyticsPending
        ){
            analyticsPending = false
            AnalyticsTracker2.flushPendingAttempt(
                "ielts_back_after_last_submit"
            )
        }
    }
}
