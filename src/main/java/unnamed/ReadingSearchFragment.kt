package unnamed

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.new4english.learnenglish.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingSearchFragment : BaseBindingFragment<FragmentReadingSearchBinding, ReadingSearchViewModel>() {

    private val spanCount = 6

    override val variableId: Int get() = spanCount

    override val layoutId: Int get() = R.layout.fragment_reading_search

    private lateinit var adapter: ReadingCardAdapter

    override val viewModel: ReadingSearchViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        Analytics4.trackScreen(500L,"reading_search")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Preconditions3.setupToolbar((requireBinding() as FragmentReadingSearchBinding).toolbar)

        // The adapter must exist before the observers below are registered, since the results
        // observer submits lists to it.
        adapter = ReadingCardAdapter { item -> viewModel.onDetailClick(item) }
        (requireBinding() as FragmentReadingSearchBinding).rvResults.adapter = adapter
        (requireBinding() as FragmentReadingSearchBinding).rvResults.addOnScrollListener(SearchScrollListener(this))

        (requireBinding() as FragmentReadingSearchBinding).btnSearch.setOnClickListener { viewModel.search() }
        (requireBinding() as FragmentReadingSearchBinding).edtSearch.setOnEditorActionListener { _, _, _ ->
            viewModel.search()
            // Returning true consumes the editor action, so the keyboard's default action does not
            // also run after the search.
            true
        }
        (requireBinding() as FragmentReadingSearchBinding).edtSearch
            .addTextChangedListener(TypedTextWatcher(this, 22))

        viewModel.results.observe(viewLifecycleOwner, ObserverWrapper(12, action = { list ->
            adapter.submitList(list)
            val empty = list.isNullOrEmpty()
            (requireBinding() as FragmentReadingSearchBinding).tvResultsEmpty.isVisible = empty &&
                !viewModel.isLoading.value!!
            // RecentlyViewed only on the blank browse state; hide under results.
            (requireBinding() as FragmentReadingSearchBinding).tvRecentlyViewed.isVisible =
                !viewModel.recent.value.isNullOrEmpty() && list.isNullOrEmpty()
            (requireBinding() as FragmentReadingSearchBinding).rvRecent.isVisible =
                !viewModel.recent.value.isNullOrEmpty() && list.isNullOrEmpty()
        }))
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverWrapper(12, action = { loading ->
            (requireBinding() as FragmentReadingSearchBinding).progress.isVisible =
                loading == true && viewModel.results.value.isNullOrEmpty()
        }))
        viewModel.selection.observe(viewLifecycleOwner, ObserverWrapper(12, action = { sel ->
            (requireBinding() as FragmentReadingSearchBinding).tvHebrewNav.text = sel.hebrew
        }))
        // This ignores whether results are showing, so whichever observer fires last decides the
        // recent section's visibility.
        viewModel.recent.observe(viewLifecycleOwner, ObserverWrapper(12, action = { recent ->
            val has = recent.isNotEmpty()

            (requireBinding() as FragmentReadingSearchBinding).tvRecentlyViewed.isVisible = has
            (requireBinding() as FragmentReadingSearchBinding).rvRecent.isVisible = has
        }))
    }

    companion object {
        const val ZERO = 0
    }
}
