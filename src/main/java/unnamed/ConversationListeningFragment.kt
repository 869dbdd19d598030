/*
 * Plays a generated conversation turn by turn, and shows this screen as step 2 of a multi-step
 * flow in the progress bar. The view model owns the turns, the current index and a playback state.
 * This fragment observes them to refresh the list, scroll to the current turn and swap the
 * indicators, and it sends button taps and horizontal flings back to the view model. Audio goes
 * through the instance from TypedHolder3.getInstance(): each new clip moves sessionListener onto
 * the player that plays it, and the end of a clip calls onAudioFinished. The listener is detached
 * in onDestroyView, and playback starts on its own only when the view is created while the state
 * is IDLE.
 */
package unnamed

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class ConversationListeningFragment :
    HiltFragmentBase<FragmentConversationListeningBinding, ListeningConversationViewModel>() {

    fun getMode2(): UiMode = UiMode.IMMERSIVE

    // The delegate's own getter would clash on the JVM with getViewModel() below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: ListeningConversationViewModel by viewModels()

    override fun getViewModel(): ListeningConversationViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_conversation_listening
    override fun getVariableId(): Int = 6

    private lateinit var adapter: DialogTurnAdapter

    /**
     * Detaching here means the player from TypedHolder3.getInstance() no longer reports clip
     * endings to this fragment's view model once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        TypedHolder3.getInstance()
            .removeListener(sessionListener)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if wasPaused is set and the view model still reports PAUSED; the flag is
        // cleared first, so a later onResume does not resume again.
        if (wasPaused && viewModel.playbackState.value == PlaybackState.PAUSED) {
            wasPaused = false
            viewModel.resume()
        }
        Analytics4.logAnalyticsEvent(
            "screen_view",
            "screen_name",
            "speak_study_listening"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applySystemBarPadding(view, true, true)

        // Without a conversation argument the method returns right after the padding, so no
        // adapter, gesture handling, click actions or observers are set up.
        val conversation = arguments?.getParcelable<GeneratedConversation>("conversation") ?: return
        // A missing count falls back to 3, so the bar then shows 2 of 3.
        val totalSteps = arguments?.getInt("ai_total_steps", 3) ?: 3
        // This screen is step 2 of the flow.
        binding.progressBar.max = totalSteps
        binding.progressBar.progress = 2

        // A tapped turn seeks to it, a tapped word opens the dictionary; the toggles show the
        // translation and mark the turn saved.
        adapter = DialogTurnAdapter(
            ConversationCallback(this, 0),
            TurnToggleHandler(this, 0),
            ConversationCallback(this, 1),
            TurnToggleHandler(this, 1),
        )

        binding.rvConversation.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ConversationListeningFragment.adapter
            // With no item animator, list changes from the adapter appear without change
            // animations.
            itemAnimator = null

            val gestureDetector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Velocities are in pixels per second: velocityX -1500 with velocityY 300 is
                    // horizontal and above 1000, so btnNextTurn is clicked; velocityX 800 is too
                    // weak and returns false.
                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        // Chỉ xử lý các cú vuốt theo chiều ngang đủ mạnh
                        if (abs(velocityX) > abs(velocityY) && abs(velocityX) > 1000) {
                            if (velocityX < 0) { // Vuốt từ phải sang trái
                                binding.btnNextTurn.performClick()
                            } else { // Vuốt từ trái sang phải
                                binding.btnPreviousTurn.performClick()
                            }
                            return true // Đã xử lý sự kiện
                        }
                        return false
                    }
                }
            )

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // A recognised fling returns true and claims the event from the RecyclerView,
                    // whose onTouchEvent here is empty; every other event returns false and
                    // reaches the list's normal scrolling.
                    return gestureDetector.onTouchEvent(e)
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }

        binding.btnClose.setClickAction {
            (activity as? HostActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
        // PLAYING pauses and PAUSED resumes; IDLE or any other state goes to onPlayClicked.
        binding.btnPlayPause.setClickAction {
            when (viewModel.playbackState.value) {
                PlaybackState.PLAYING -> viewModel.pause()
                PlaybackState.PAUSED -> viewModel.resume()
                else -> viewModel.onPlayClicked()
            }
        }
        binding.btnReplay.setClickAction {
            viewModel.replayAll()
        }
        binding.btnNextExercise.setClickAction {
            TaskDispatcher2(23, conversation, this).invoke()
        }

        viewModel.turnsState.observe(viewLifecycleOwner) {
            adapter.submitList(it.toList())
        }
        viewModel.savedIndex.observe(viewLifecycleOwner) {
            // While suppressIndexSave is set, index changes do not scroll the list.
            if (!viewModel.suppressIndexSave) binding.rvConversation.smoothScrollToPosition(it)
        }

        // Every state except IDLE, paused included, shows the playing indicator.
        viewModel.playbackState.observe(viewLifecycleOwner) {
            if (it != PlaybackState.IDLE) {
                binding.playingIndicator.isVisible = true
                binding.idleIndicator.isVisible = false
            } else {
                binding.playingIndicator.isVisible = false
                binding.idleIndicator.isVisible = true
            }
        }

        viewModel.audioToPlay.observe(viewLifecycleOwner) { audioUrl ->
            // The session listener is taken off the old player before playback starts and put on the
        // player that plays the turn.
            TypedHolder3.getInstance().removeListener(sessionListener)
            TypedHolder3.getInstance().playAudioAtNormalSpeed(requireContext(), audioUrl)
            (TypedHolder3.getInstance().target as? Player)?.addListener(sessionListener)
        }

        viewModel.replaySignal.observe(viewLifecycleOwner, ObserverWrapper(21, ConversationCallback(this, 6)))

        binding.tvTopicInfo.text = getString(
            R.string.ai_conversation_topic_info_format,
            conversation.title
        )

        // The state is read now, at view creation, so coming back to a screen that is PAUSED or
        // PLAYING does not start playback again; from IDLE, onPlayClicked is posted on the view
        // 500 ms after UiHelpers.runWhenStarted runs the block.
        val shouldStartPlayback = viewModel.playbackState.value == PlaybackState.IDLE
        UiHelpers.runWhenStarted(this) {
            if (shouldStartPlayback) {
                view.postDelayed({ viewModel.onPlayClicked() }, 500)
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }

    /**
     * Checked and reset by onResume.
     */
    @JvmField var wasPaused = false

    // A turn's audio that plays to its end moves the conversation on.
    @JvmField val sessionListener = object : Player.Listener {
        // Only STATE_ENDED counts; buffering, ready and idle changes are ignored.
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) viewModel.onAudioFinished()
        }
    }

}
