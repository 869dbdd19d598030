package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingPracticeHubFragment : BaseFragmentMVVM<BaseBinding2, PracticeViewModel2>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId = R.layout.fragment_reading_practice_hub
    override val variableId: Int = 6
    override val viewModel by viewModels<PracticeViewModel2>()

    var initialized: Boolean = false

    /**
     * Empty when the "news_id" argument is absent; requireArguments still throws if the fragment
     * has no arguments bundle.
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
        with(binding as BaseBinding2) {
            tvFullTestLabel.setOnClickListener(ReadingPracticeHubClick(this@ReadingPracticeHubFragment, 0))
            tvChunkBasedLabel.setOnClickListener(ReadingPracticeHubClick(this@ReadingPracticeHubFragment, 1))
        }
        viewModel.state.observe(viewLifecycleOwner, LambdaObserver(5, ReadingPracticeHubAction(this, 0)))
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Runs on every view creation, so the news reloads after each return from the back stack.
        viewModel.loadNews(newsId)
    }

    override fun onResume() {
        super.onResume()
        Analytics4.logScreenViewThrottled(500, "reading_practice_hub")
    }

}
