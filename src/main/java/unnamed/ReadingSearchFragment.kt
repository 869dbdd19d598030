/*
 * Search screen for reading articles. A query entered through the editor action goes to the view
 * model, whose results, loading and recent-search live data drive the list, the empty text, the
 * spinner and the recent section. A downward scroll that reaches the bottom of the list asks for
 * another page. Tapping a card pushes a reader fragment above this screen. The results and recent
 * observers both show the recent section only while recent searches exist and no results are
 * showing, so whichever fires last decides it.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.new4english.learnenglish.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingSearchFragment : HiltBindingFragment<SearchFragmentBinding, ReadingSearchViewModel>() {

    private val spanCount = 6

    override val variableId: Int get() = spanCount

    override val layoutId: Int get() = R.layout.fragment_reading_search

    /**
     * Set in onViewCreated before the results observer that submits to it is registered.
     */
    private lateinit var adapter: ReadingCardAdapter

    override val viewModel: ReadingSearchViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        Analytics4.logScreenViewThrottled(500L,"reading_search")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireBinding() as SearchFragmentBinding).ivBack.setOnClickListener { parentFragmentManager.popBackStack() }

        adapter = ReadingCardAdapter { item -> openArticle(item as ReadingCard) }
        (requireBinding() as SearchFragmentBinding).rvResults.adapter = adapter
        // Near the end of the list the next page is asked for; the view model ignores the call
        // while a page is loading or when every result is shown.
        (requireBinding() as SearchFragmentBinding).rvResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls; canScrollVertically(1) returning false
                // means the list already sits at its bottom.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })

        (requireBinding() as SearchFragmentBinding).edtSearch.setOnEditorActionListener { _, _, _ ->
            viewModel.search((requireBinding() as SearchFragmentBinding).edtSearch.text.toString())
            // Returning true consumes the editor action, so the keyboard's default action does not
            // also run.
            true
        }
        (requireBinding() as SearchFragmentBinding).edtSearch
            .addTextChangedListener(TypedTextWatcher(this, 22))

        viewModel.results.observe(viewLifecycleOwner, ObserverWrapper(12, function = { value ->
            val list = value as List<ReadingCard>?
            // The adapter binds rows (ReadingItem: the card and its badge topic), as the hub submits them.
            adapter.submitList(list?.map { ReadingItem(it, it.badgeTopic(null)) })
            val empty = list.isNullOrEmpty()
            (requireBinding() as SearchFragmentBinding).tvEmpty.isVisible = empty &&
                !viewModel.loadInProgress
            // RecentlyViewed only on the blank browse state; hide under results.
            (requireBinding() as SearchFragmentBinding).groupRecent.isVisible =
                !viewModel.recentSearches.value.isNullOrEmpty() && list.isNullOrEmpty()
            (requireBinding() as SearchFragmentBinding).flexRecent.isVisible =
                !viewModel.recentSearches.value.isNullOrEmpty() && list.isNullOrEmpty()
        }))
        // The spinner needs both a load in progress and an empty list, so a further page loading
        // under existing results shows no spinner.
        viewModel.loading.observe(viewLifecycleOwner, ObserverWrapper(12, function = { loading ->
            (requireBinding() as SearchFragmentBinding).progressLoading.isVisible =
                loading == true && viewModel.results.value.isNullOrEmpty()
        }))
        // The recent section shows only while no results are showing, matching the results
        // observer.
        viewModel.recentSearches.observe(viewLifecycleOwner, ObserverWrapper(12, function = { recent ->
            val has = (recent as List<*>).isNotEmpty() && viewModel.results.value.isNullOrEmpty()

            (requireBinding() as SearchFragmentBinding).groupRecent.isVisible = has
            (requireBinding() as SearchFragmentBinding).flexRecent.isVisible = has
        }))
    }

    /** Opens the reader on the chosen card, above this screen. */
    fun openArticle(card: ReadingCard) {
        val fragmentManager = parentFragmentManager
        // Committing after the state is saved would throw, so a tap arriving then is dropped.
        if (fragmentManager.isStateSaved) return
        val reader = ReaderFragment()
        reader.arguments = Bundle().apply { putString("article_id", card.id) }
        // Using add rather than replace keeps this fragment and its list beneath the reader, and
        // the back stack entry lets back return here.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            .add(R.id.container_all, reader, "ReaderFragment")
            .addToBackStack("ReaderFragment")
            .commit()
    }

    companion object {
        const val ZERO = 0
    }
}
