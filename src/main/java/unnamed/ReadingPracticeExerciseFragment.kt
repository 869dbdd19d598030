/*
 * Shows one reading practice exercise in the dictation, fill blank or shadowing mode, with the
 * mode, news id and audio source taken from the fragment arguments. onViewCreated creates the
 * audio helper, sets the labels and visible input block for the mode, and wires the buttons to the
 * view model. It then observes the view model's LiveData and loads the practice on an io thread,
 * unless the same exercise is already loaded. Score state drives the shimmer and rendering through
 * ReadingPracticeHandler. Audio stops on pause, back press and back stack changes and is released
 * in onDestroyView, while onResume and onPause save and restore the soft input mode for dictation.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

@AndroidEntryPoint
class ReadingPracticeExerciseFragment :
    HiltBindingFragment<WordItemViewHolder3, PracticeViewModel2>() {

    /**
     * The argument is an ordinal into PracticeMode.values(): a missing value gives 0, the first
     * declared constant, and an index past the end throws ArrayIndexOutOfBoundsException.
     */
    val mode: PracticeMode
        get() = PracticeMode.values()[requireArguments().getInt("mode", 0)]

    /**
     * A missing argument becomes an empty string, which is then used both as the reload check key
     * and as the id passed to getPractice.
     */
    val newsId: String
        get() = requireArguments().getString("news_id") ?: ""

    /**
     * Created in onViewCreated and set to null in onDestroyView, so the ?. calls elsewhere do
     * nothing once the view is gone.
     */
    @JvmField var audioPlayerHelper: AudioPlayerHelper? = null
    /**
     * Non-null exactly while the pulse animation runs; showShimmer uses it as its guard against
     * starting a second animator.
     */
    private var shimmerAnimator: ObjectAnimator? = null
    var savedSelection: Int = -1
    /**
     * Set only by a dictation onResume and cleared in onPause, so pausing in the other modes
     * leaves the window's mode untouched.
     */
    private var savedSoftInputMode: Int? = null

    override val layoutId: Int = R.layout.fragment_reading_practice_exercise
    /**
     * The hub adds this screen beside itself (parentFragmentManager, container_all), so there is
     * no parent fragment to share a view model with; the reload check below finds an exercise
     * already loaded when the view is recreated.
     */
    override val viewModel by viewModels<PracticeViewModel2>()

    override val variableId: Int = 6

    // Stops playback whenever the parent back stack changes.
    private val backStackListener = FragmentManager.OnBackStackChangedListener { releaseAudio() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding

        // A missing or blank argument leaves audioSource null rather than an empty string.
        audioPlayerHelper = AudioPlayerHelper(requireContext(), this).apply {
            audioSource = requireArguments().getString("audio_source").orEmpty()
                .takeUnless { it.isBlank() }
        }

        b.tvModeName.setText(
            when (mode) {
                PracticeMode.DICTATION -> R.string.reader_practice_mode_dictation
                PracticeMode.FILL_BLANK -> R.string.reader_practice_mode_fill
                PracticeMode.SHADOWING -> R.string.reader_practice_mode_shadow
            }
        )
        b.tvGuideline.setText(
            when (mode) {
                PracticeMode.DICTATION -> R.string.reader_practice_guide_dictation
                PracticeMode.FILL_BLANK -> R.string.reader_practice_guide_fill
                PracticeMode.SHADOWING -> R.string.reader_practice_guide_shadow
            }
        )

        val speed = audioPlayerHelper!!.playbackSpeed
        // Exactly 1.0 shows "1.0x"; other speeds get two decimals, for example 1.25 gives "1.25x"
        // and 0.5 gives "0.50x". Locale.US keeps the dot as separator.
        b.btnSpeed.text = if (speed == 1.0f) {
            "1.0x"
        } else {
            String.format(Locale.US, "%.2fx", speed)
        }

        // Exactly one of the three input blocks is visible, matching the mode.
        b.etDictation.visibility = if (mode == PracticeMode.DICTATION) View.VISIBLE else View.GONE
        b.blockFill.visibility = if (mode == PracticeMode.FILL_BLANK) View.VISIBLE else View.GONE
        b.blockShadow.visibility = if (mode == PracticeMode.SHADOWING) View.VISIBLE else View.GONE

        b.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        b.btnCheck.setOnClickListener { viewModel.check() }
        b.btnNext.setOnClickListener { viewModel.next() }
        b.btnTranscript.setOnClickListener { viewModel.toggleTranscript() }
        b.btnMic.setOnTouchListener(TouchDispatcher(this, 6))
        // The label is rebuilt from the helper's speed after changeSpeed, so it shows whatever
        // value the helper settled on. The click does nothing after the helper is released.
        b.btnSpeed.setOnClickListener {
            val helper = audioPlayerHelper ?: return@setOnClickListener
            helper.changeSpeed()
            val newSpeed = helper.playbackSpeed
            b.btnSpeed.text = if (newSpeed == 1.0f) {
                "1.0x"
            } else {
                String.format(Locale.US, "%.2fx", newSpeed)
            }
        }
        // Every edit sends the whole current text to the view model, and a null Editable is sent
        // as "".
        b.etDictation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.onDictationInput(s?.toString().orEmpty())
            }
        })
        b.btnPlay.setOnClickListener { audioPlayerHelper?.playPause() }

        // ReadingPracticeHandler kind 0 opens the result, and any kind above 2 renders the state.
        viewModel.mutableScore.observe(viewLifecycleOwner) { state ->
            showShimmer(state?.recording == RecordState.SCORING)
            // A null state hides the shimmer, since its recording is not SCORING, and renders
            // nothing.
            if (state != null) ReadingPracticeHandler(this, 3).invoke(state)
        }
        viewModel.progressSignal.observe(viewLifecycleOwner) { ReadingPracticeHandler(this, 0).invoke(it) }
        viewModel.events.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.toastSignal.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Paired with the removal in onDestroyView, so each recreated view registers the same
        // listener instance only once.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        // The callback is tied to the view lifecycle and goes away with the view. A recording in
        // progress is stopped and audio released before the pop (BackPressHandler kind 27).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 27))

        val viewModel = viewModel
        val newsId = newsId
        val mode = mode
        // Skip reloading when the same exercise is already loaded.
        if (viewModel.currentNewsId == newsId &&
            viewModel.practiceMode == mode &&
            viewModel.mutableScore.value != null
        ) {
            // An exercise with a matching id and mode but no score value yet still goes on to a
            // new load.
            return
        }
        // Stored before subscribing so that a recreated view finds these values in the reload
        // check above.
        viewModel.currentNewsId = newsId
        viewModel.practiceMode = mode
        viewModel.isLoading.value = true
        // The subscription belongs to the view model's disposables rather than to the view.
        // Results arrive on the main thread with the mode and news id captured when the request
        // was made.
        viewModel.disposables.add(
            viewModel.getPractice.repository.getPractice(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { practice -> viewModel.onPracticeLoaded(practice, mode, newsId) },
                    { error -> viewModel.onPracticeLoadFailed(error) }
                )
        )
    }

    override fun onResume() {
        super.onResume()
        val screenName = when (mode) {
            PracticeMode.DICTATION -> "reading_practice_dictation"
            PracticeMode.FILL_BLANK -> "reading_practice_fill_blank"
            PracticeMode.SHADOWING -> "reading_practice_shadowing"
        }
        // The same screen logged again within 500 ms is skipped.
        Analytics4.logScreenViewThrottled(500L, screenName)
        if (mode == PracticeMode.DICTATION) {
            val window = requireActivity().window
            // The current mode is saved before switching to adjust-resize so that onPause can put
            // it back.
            savedSoftInputMode = window.attributes.softInputMode
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        super.onPause()
        releaseAudio()
        savedSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
        savedSoftInputMode = null
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        val viewModel = viewModel
        val score = viewModel.mutableScore.value
        // Only an active recording is cancelled, using the recorder's current turnId.
        if (score?.recording == RecordState.RECORDING) {
            viewModel.recorder.resetAndCancel(viewModel.recorder.turnId)
        }
        // Cancels the endlessly repeating animator before its view goes away.
        showShimmer(false)
        audioPlayerHelper?.release()
        audioPlayerHelper = null
        // super is called last so that binding is still usable in the steps above.
        super.onDestroyView()
    }

    /**
     * This runs on pause, on back press and on back stack changes.
     */
    fun releaseAudio() {
        audioPlayerHelper?.stop()
        updatePlayPauseIcon(false)
    }

    /**
     * total is in milliseconds and is rounded up to whole seconds. For example, 61001 gives 62 s,
     * shown as "-01:02", and 0 gives "-00:00". Minutes are not capped, so 3600 s shows "-60:00".
     */
    fun updateProgress(current: Int, total: Long) {
        val b = binding
        b.sentenceProgress.progress = current
        val remainder = ((total + 999) / 1000).toInt()
        b.tvRemain.text = String.format(Locale.US, "-%02d:%02d", remainder / 60, remainder % 60)
    }

    fun updatePlayPauseIcon(isPlaying: Boolean) {
        binding.btnPlay.setImageResource(if (isPlaying) R.drawable.ic_reader_pause else R.drawable.ic_reader_play)
    }

    /**
     * Play and pause use 12 dp of padding and the refresh icon uses 11 dp. At density 2.0 that is
     * 24 px and 22 px, with the pixel value truncated by toInt.
     */
    fun updateActionIcon(mode: PlayState) {
        val view = binding.btnPlay
        when (mode) {
            PlayState.IDLE -> {
                view.setImageResource(R.drawable.ic_reader_play)
                val padding = (12 * resources.displayMetrics.density).toInt()
                view.setPadding(padding, padding, padding, padding)
            }

            PlayState.RECORDING -> {
                view.setImageResource(R.drawable.ic_reader_pause)
                val padding = (12 * resources.displayMetrics.density).toInt()
                view.setPadding(padding, padding, padding, padding)
            }

            PlayState.REVIEW -> {
                view.setImageResource(R.drawable.ic_uui_refresh_ccw_01)
                val padding = (11 * resources.displayMetrics.density).toInt()
                view.setPadding(padding, padding, padding, padding)
            }
        }
    }

    /**
     * One more than the current state's step, so step 2 gives 3 and no state gives 1.
     */
    val nextAttemptNumber: Int
        get() = (viewModel.mutableScore.value?.step ?: 0) + 1

    /**
     * Hiding cancels and forgets the animator. Showing while one is already running returns early,
     * so repeated SCORING emissions do not restart the pulse. Otherwise alpha pulses from 0.3 to
     * 0.75 and back every 600 ms until the shimmer is hidden.
     */
    fun showShimmer(shouldShow: Boolean) {
        val shimmer = binding.scoreShimmer
        if (!shouldShow) {
            shimmerAnimator?.cancel()
            shimmerAnimator = null
            shimmer.visibility = View.GONE
            return
        }

        if (shimmerAnimator != null) return

        shimmer.visibility = View.VISIBLE
        shimmer.alpha = 0.3f
        shimmerAnimator = ObjectAnimator.ofFloat(shimmer, View.ALPHA, 0.3f, 0.75f).apply {
            duration = 600
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
}
