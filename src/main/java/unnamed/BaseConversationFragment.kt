/*
 * Drives a conversation practice screen on top of BaseBindingFragment3. onViewCreated builds an
 * ExoPlayer, puts a pair adapter into the subclass's RecyclerView, and attaches click, touch and
 * back handlers. It then subscribes to the view model's LiveData before asking it to load the
 * conversation. Subclasses supply every view through abstract getters, so the base never reads
 * binding fields. onDestroyView cancels the result rings and releases the player before calling
 * super, so the getters must still return live views at that point.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation

/**
 * Screen of a generated conversation played pair by pair: the turn list, the mic panel with its
 * result rings, and the replay / next / all-done panels. ConversationLambda holds the bodies of
 * its observers and list callbacks, TouchDispatcher the mic touch, SpeakStudyReplayAction the
 * panel buttons.
 */
abstract class BaseConversationFragment<B : ViewDataBinding, VM : BaseConversationViewModel> : BaseBindingFragment3<B, VM>() {

    /**
     * The alpha keyframes 0, 1, 0 make each ring peak halfway through its 690 ms, about 345 ms,
     * and then fade out while its scale grows from 0.4 to 1.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /** Grows a result ring in from scale 0.4 and alpha 0, starting after [startDelay] ms. */
        @JvmStatic
        fun createCelebrationAnimator(view: View, startDelay: Long): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.4f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.4f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f, 0f)
            ).apply { this.startDelay = startDelay; duration = 690L }
    }

    @JvmField var celebrationAnimator: AnimatorSet? = null
    /**
     * Holds the player built for the current view. It is null before onViewCreated and after
     * onDestroyView.
     */
    @JvmField var loadingDialog2: ExoPlayer? = null
    @JvmField val stateListener = PlaybackStateHandler(this, 0)
    @JvmField var resumeAfterLookup = false
    /**
     * Both are lateinit, so reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pairAdapter: ConversationPairAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * This is registered during construction, because registerForActivityResult must run before
     * the fragment is created. Its callback is empty, so a grant or a denial is not acted on here.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * The view model is set into binding variable 6. If a layout lacks that variable, setVariable
     * returns false and the layout gets no view model.
     */
    override fun getVariableId(): Int = 6

    abstract fun getSpanCount(): Int
    abstract fun getLeftImageView(): ImageView
    abstract fun getLeftContainer(): LinearLayout
    abstract fun getCenterImageView(): ImageView
    abstract fun getCenterContainer(): LinearLayout
    abstract fun getRightImageView(): ImageView
    abstract fun getTitleView(): TextView
    abstract fun getPrimaryContainer(): LinearLayout
    abstract fun getSecondaryContainer(): LinearLayout
    abstract fun getTertiaryContainer(): LinearLayout
    abstract fun getQuaternaryContainer(): LinearLayout
    abstract fun getConversation(): GeneratedConversation?
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getTotalSteps(): Int
    abstract fun getTouchImageView(): ImageView
    abstract fun getCounterView(): TextView
    abstract fun getProgressContainer(): LinearLayout
    abstract fun getFirstResultView(): View
    abstract fun getSecondResultView(): View
    abstract fun getThirdResultView(): View

    /** Runs when the all-done panel's continue button is tapped. */
    open fun setupContent() {}

    /** Lets a screen observe its own view model once the base observers are in place. */
    open fun onContentReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new player is built for each view. onDestroyView releases it, so a view re-created
        // from the back stack gets a fresh player.
        loadingDialog2 = ExoPlayer.Builder(requireContext()).build()
        // The number given to each ConversationLambda picks which of its bodies runs. Reordering
        // these arguments changes which adapter callback does what.
        pairAdapter = ConversationPairAdapter(
            null,
            ConversationLambda(this, 8),
            ConversationLambda(this, 9),
            ConversationLambda(this, 10),
            ConversationLambda(this, 11),
            ConversationLambda(this, 12)
        )
        layoutManager = LinearLayoutManager(requireContext())
        getRecyclerView().layoutManager = layoutManager
        getRecyclerView().adapter = pairAdapter

        // The kind numbers 0 to 3 passed to SpeakStudyReplayAction decide which panel action each
        // tap performs.
        getLeftImageView().setOnClickListener { SpeakStudyReplayAction(this, 0).invoke() }
        getCenterImageView().setOnClickListener { SpeakStudyReplayAction(this, 1).invoke() }
        getCenterContainer().setOnClickListener { SpeakStudyReplayAction(this, 2).invoke() }
        getPrimaryContainer().setOnClickListener { SpeakStudyReplayAction(this, 3).invoke() }
        getLeftContainer().setOnClickListener { setupContent() }
        getTouchImageView().setOnTouchListener(TouchDispatcher(this, 1))
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and not
        // stacked again when the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleBackAction() }

        val vm = getViewModel()
        val owner = viewLifecycleOwner
        // Every observer uses viewLifecycleOwner, so all of them stop at onDestroyView and a
        // re-created view gets no duplicate callbacks.
        vm.scrollIndex.observe(owner) { ConversationLambda(this, 0).invoke(it) }
        vm.micController.state.observe(owner, Observer<Any?> { ConversationLambda(this, 1).invoke(it) })
        vm.isSyncing.observe(owner) { ConversationLambda(this, 2).invoke(it) }
        vm.isPlaying.observe(owner) { ConversationLambda(this, 3).invoke(it) }
        vm.panelState.observe(owner) { ConversationLambda(this, 4).invoke(it) }
        vm.replayAudioUrl.observe(owner) { ConversationLambda(this, 6).invoke(it) }
        vm.pendingAudioUrl.observe(owner) { ConversationLambda(this, 7).invoke(it) }
        vm.items.observe(owner) { ConversationLambda(this, 13).invoke(it) }
        vm.stopRequested.observe(owner) { ConversationLambda(this, 14).invoke(it) }
        vm.blockedEvent.observe(owner) { ConversationLambda(this, 15).invoke(it) }
        vm.errorEvent.observe(owner) { ConversationLambda(this, 16).invoke(it) }
        vm.pendingScroll.observe(owner) { ConversationLambda(this, 17).invoke(it) }
        // The turns of the conversation argument (the view model's saved state), once per view model.
        vm.loadConversation()
        // This runs after the base observers are added. LiveData dispatches in the order observers
        // were added, so a subclass observing the same data is called after the base.
        onContentReady()
    }

    /** Stops the result rings and hides them. */
    fun hideResultViews() {
        // The animator is cancelled before it is dropped, so no ring keeps animating once it is
        // hidden.
        celebrationAnimator?.cancel()
        celebrationAnimator = null
        for (ring in listOf(getFirstResultView(), getSecondResultView(), getThirdResultView())) {
            // INVISIBLE keeps each ring's space in the layout, so hiding the rings does not shift
            // the views around them.
            ring.visibility = View.INVISIBLE
        }
    }

    fun vibrate(millis: Long) {
        // If no vibrator service is available, the method returns without doing anything.
        val vibrator = requireContext().getSystemService(Vibrator::class.java) ?: return
        // DEFAULT_AMPLITUDE leaves the strength to the device; vibrate(50) gives one 50 ms buzz.
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** Back leaves the conversation: to the previous screen of the flow, or out of it. */
    open fun handleBackAction() {
        // Playback stops first, so no audio continues once the screen is gone.
        getViewModel().stopPlayback()
        // When the back stack has entries, the top one is popped; when it is empty, the hosting
        // activity finishes.
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
        else requireActivity().finish()
    }

    override fun onDestroyView() {
        // This runs before super, while the getters can still reach the rings, so no animator
        // outlives the view.
        hideResultViews()
        // Releasing frees the player's resources, and nulling the field keeps anyone from using a
        // released player.
        loadingDialog2?.release()
        loadingDialog2 = null
        super.onDestroyView()
    }
}
