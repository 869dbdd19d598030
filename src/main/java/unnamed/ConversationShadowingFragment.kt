/*
 * Runs the shadowing step of a generated conversation, feeding the base fragment its views, the
 * conversation read from arguments and a step count of three. When the view is created it asks for
 * microphone permission if needed and listens for a replay result from the result screen.
 * setupContent either republishes a cached session summary or closes the session on the backend,
 * and then pushes the conversation, summary and feedback map into speechCounter. onContentReady
 * routes micEnabled and speechCounter changes to SpeakRoleplayCallback, and pushFragment shows a
 * result fragment, deferring it while state is saved.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionSummaryResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationShadowingFragment : HiltFragmentBase2<DataBindingBase, ShadowingViewModel>() {

    /**
     * MAX_ATTEMPTS is what getTotalSteps reports, so the base fragment gets 3 steps.
     */
    companion object { private const val MAX_ATTEMPTS = 3; const val ZERO = 0 }

    override fun getLayoutId(): Int = R.layout.fragment_conversation_shadowing
    private val viewModelDelegate: ShadowingViewModel by viewModels()

    override fun getViewModel(): ShadowingViewModel = viewModelDelegate
    override fun getSpanCount(): Int = 6
    override fun getLeftImageView(): ImageView        = binding.btnClose
    override fun getLeftContainer(): LinearLayout        = binding.btnContinue
    override fun getCenterImageView(): ImageView      = binding.btnNext
    override fun getCenterContainer(): LinearLayout      = binding.btnReplay
    override fun getRightImageView(): ImageView       = binding.ivBtnReplayIcon
    override fun getTitleView(): TextView   = binding.tvBtnReplayLabel

    override fun getPrimaryContainer(): LinearLayout       = binding.btnSwapRole
    override fun getSecondaryContainer(): LinearLayout       = binding.containerAllDone
    override fun getTertiaryContainer(): LinearLayout       = binding.containerMicPanel
    override fun getQuaternaryContainer(): LinearLayout       = binding.containerNext

    /**
     * Null when the fragment has no arguments or no parcel under "conversation".
     */
    override fun getConversation(): GeneratedConversation? =
        arguments?.getParcelable("conversation")

    override fun getRecyclerView(): RecyclerView = binding.rvDialogTurns
    override fun getTotalSteps(): Int = MAX_ATTEMPTS
    override fun getTouchImageView(): ImageView = binding.btnMic
    override fun getCounterView(): TextView   = binding.tvMicInstruction
    override fun getProgressContainer(): LinearLayout   = binding.progressBar
    override fun getFirstResultView(): View    = binding.rippleRingInner
    override fun getSecondResultView(): View    = binding.rippleRingMid
    override fun getThirdResultView(): View    = binding.rippleRingOuter

    override fun onResume() {
        super.onResume()
        Analytics4.logAnalyticsEvent(
            "screen_view",
            "screen_name",
            "speak_study_shadowing"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks only when RECORD_AUDIO is not yet granted; the answer is delivered to
        // permissionLauncher.
        if (AppUtils4.checkPermissionCompat(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        // Replay on the result screen pops back here and replays the recorded turns. Bound to
        // viewLifecycleOwner, so the listener is dropped when the view is destroyed and is not
        // registered twice when the view is recreated.
        parentFragmentManager.setFragmentResultListener(
            "ai_replay_from_result",
            viewLifecycleOwner
        ) { _, _ -> getViewModel().startReplay() }
    }

    override fun setupContent() {
        // micEnabled doubles as an in-flight guard: while it is true, the method does nothing, so
        // a second close request cannot start and nothing is published.
        if (getViewModel().micEnabled.value != true) {
            val viewModel = getViewModel()
            val summary = viewModel.sessionSummary
            // A cached summary is republished without a network call, so coming back to this step
            // does not close the session a second time.
            if (summary != null) {
                viewModel.speechCounter.setValue(kotlin.Triple(viewModel.getConversation(), summary, viewModel.buildFeedbackMap()))
                return
            }
            if (viewModel.micEnabled.value != true) {
                val useCase = viewModel.closeSessionUseCase
                val sessionId = viewModel.getConversation().sessionId
                // The repository is cast so its API can be called directly; any other repository
                // type throws ClassCastException here.
                val repository = useCase.repository as ConversationRemoteService
                // If the response data is null, the !! in map fails the chain: Timber logs it,
                // doFinally clears the flag and sessionSummary stays null, so a later setupContent
                // tries again.
                val request: Single<BaseResponse<SpeakSessionSummaryResponse>> =
                    repository.api.updateSession(sessionId, CloseSpeakSessionRequest())
                // The close request runs on the io scheduler and delivers its result on the main
                // thread. The mic flag is held while the request is in flight.
                val observer = request.map { ListUtils2.toSessionSummary(it.data!!) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.micEnabled.value = true }
                    .doFinally { viewModel.micEnabled.value = false }
                    .subscribe({ summary ->
                        viewModel.sessionSummary = summary
                        // Caching the summary before publishing it lets the next setupContent take
                        // the early return above; the triple holds the conversation, the summary
                        // and the feedback map, in that order.
                        viewModel.speechCounter.setValue(kotlin.Triple(viewModel.getConversation(), summary, viewModel.buildFeedbackMap()))
                    }, { Timber.e(it) })
                // The subscription is owned by the view model's disposables, so its cancellation
                // follows that container rather than this view.
                viewModel.disposables.add(observer)
            }
        }
    }

    /**
     * SpeakRoleplayCallback kind 0 handles mic flag changes and kind 1 handles each published
     * triple; both observers are bound to viewLifecycleOwner and stop with the view.
     */
    override fun onContentReady() {
        getViewModel().micEnabled.observe(
            viewLifecycleOwner,
            ObserverWrapper(19, SpeakRoleplayCallback(this, 0))
        )
        getViewModel().speechCounter.observe(
            viewLifecycleOwner,
            ObserverWrapper(19, SpeakRoleplayCallback(this, 1))
        )
    }

    fun pushFragment(fragment: SpeakResultFragment) {
        // A fragment that is not added has no usable parentFragmentManager, so the call is
        // ignored.
        if (!isAdded)
            return
        if (parentFragmentManager.isStateSaved) {
            // Defer the transaction until the state can be changed again
            lifecycle.addObserver(FragmentResumeObserver(this, fragment))
            return
        }
        val transaction = parentFragmentManager.beginTransaction()
        // replace swaps out whatever sits in ai_fragment_container, and the back-stack entry lets
        // Back restore the shadowing screen.
        transaction.replace(R.id.ai_fragment_container, fragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
