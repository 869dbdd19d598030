/*
 * Lists the practice modes available for one news article and opens the exercise for the mode the
 * user picks. onViewCreated wires the back and retry buttons, observes the view model's state and
 * starts loadNews with the news_id argument. Every state change rebuilds the mode cards through
 * showPractice. A back stack listener is added for each view and removed in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingPracticeHubFragment : HiltBindingFragment<BaseBinding2, PracticeViewModel2>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId = R.layout.fragment_reading_practice_hub
    override val variableId: Int = 6
    override val viewModel by viewModels<PracticeViewModel2>()

    var initialized: Boolean = false

    /**
     * A missing "news_id" gives an empty string, but requireArguments throws if the fragment has
     * no arguments bundle at all.
     */
    val newsId: String
        get() = requireArguments().getString("news_id").orEmpty()

    val backStackListener = BackStackListener(this, 14)

    override fun onDestroyView() {
        // Undoes the addOnBackStackChangedListener call made with this same listener in onViewCreated, so each view lifecycle
        // handles it once.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hub = binding as BaseBinding2
        // Popping after the manager has saved its state would throw, so the tap is ignored then.
        hub.ivBack.setOnClickListener { if (!parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack() }
        hub.btnStatusRetry.setOnClickListener { viewModel.loadNews(newsId) }
        // A ReadingPractice state shows the cards, a Throwable shows the retry button, and any
        // other value, such as null, leaves the spinner showing.
        viewModel.state.observe(viewLifecycleOwner) { state -> showPractice(hub, state as? ReadingPractice, state is Throwable) }
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        viewModel.loadNews(newsId)
    }

    /** A spinner while the practice loads, a retry button if it failed; then one card per available mode (done ones badged). */
    fun showPractice(hub: BaseBinding2, practice: ReadingPractice?, failed: Boolean) {
        // The status block shows whenever there is no practice. Inside it, failure swaps the
        // spinner for the retry button.
        hub.blockStatus.visibility = if (practice == null) View.VISIBLE else View.GONE
        hub.statusSpinner.visibility = if (failed) View.GONE else View.VISIBLE
        hub.btnStatusRetry.visibility = if (failed) View.VISIBLE else View.GONE
        // Cards are removed on every call, so repeated state updates never stack duplicates.
        hub.containerModes.removeAllViews()
        if (practice == null) return
        val inflater = LayoutInflater.from(requireContext())
        for (mode in practice.availableModes) {
            val card = DataBindingUtil.inflate<BaseDataBinding>(inflater, R.layout.item_reader_practice_mode_card, hub.containerModes, false)
            card.tvModeName.setText(
                when (mode) {
                    PracticeMode.DICTATION -> R.string.reader_practice_mode_dictation
                    PracticeMode.FILL_BLANK -> R.string.reader_practice_mode_fill
                    PracticeMode.SHADOWING -> R.string.reader_practice_mode_shadow
                }
            )
            card.tvModeDesc.setText(
                when (mode) {
                    PracticeMode.DICTATION -> R.string.reader_practice_guide_dictation
                    PracticeMode.FILL_BLANK -> R.string.reader_practice_guide_fill
                    PracticeMode.SHADOWING -> R.string.reader_practice_guide_shadow
                }
            )
            // The meta line is the number of sentences for that mode; for example, 12 sentences
            // show "12".
            card.tvModeMeta.text = practice.sentencesFor(mode).size.toString()
            card.ivDoneBadge.visibility = if (practice.isDone(mode)) View.VISIBLE else View.GONE
            // Each listener captures its own loop's mode, so every card opens its own exercise.
            card.btnMode.setOnClickListener { openExercise(mode) }
            hub.containerModes.addView(card.root)
        }
    }

    /** Opens the exercise of one mode over the hub, on the same container the hub was opened on. */
    fun openExercise(mode: PracticeMode) {
        val exercise = ReadingPracticeExerciseFragment().apply {
            arguments = Bundle().apply {
                // The hub's own id and arguments (inside apply, bare names would be the new exercise's).
                putString("news_id", this@ReadingPracticeHubFragment.newsId)
                // The mode is sent as its enum ordinal, so reordering PracticeMode changes which
                // mode the exercise receives.
                putInt("mode", mode.ordinal)
                // The hub's audio_source is forwarded unchanged, even when it is null.
                putString("audio_source", this@ReadingPracticeHubFragment.requireArguments().getString("audio_source"))
            }
        }
        // The transaction is skipped after state save, because committing then would throw.
        if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(R.id.container_all, exercise, "ReadingPracticeExerciseFragment")
                .addToBackStack("ReadingPracticeExerciseFragment")
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from an exercise, so the screen is logged
        // again subject to the throttle.
        Analytics4.logScreenViewThrottled(500, "reading_practice_hub")
    }

}
