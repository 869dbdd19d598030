package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil

/*
 * Other version of parts of HomeFragment (manual block of excluded-sources.txt). These lines use views
 * that only NewsSectionBinding (the older home layout: bannerPlaceholder, newsSection, the header's
 * titleText) has; the layout the app inflates for HomeFragment is fragment_home_new, bound by
 * HomeScreenBinding / MainContentBinding (DataBinderMapperImpl), which has none of them, and nothing in
 * HomeViewModel2 sets the news header/title/news events they observe. Lines kept as they stood.
 */
internal fun HomeFragment.otherVersionOnViewCreated() {
        binding.bannerPlaceholder.setVisibility(View.GONE)
        val newsBinding = DataBindingUtil.bind<NewsSectionBinding>(binding.newsSection.root)
        getViewModel().newsHeader.observe(viewLifecycleOwner, ObserverWrapper(2, BindingUpdater(newsBinding, 7)))
        getViewModel().titleEvent.observe(viewLifecycleOwner, ObserverWrapper(2, Callback3(10)))
        getViewModel().newsEvent.observe(viewLifecycleOwner, ObserverWrapper(2, Callback3(11)))
}

/*
 * HomeFragment.loadVocabFolders(author): nothing in the tree calls it (the vocab tab's folder load is
 * VocabTabFragment.loadVocabFolders(Boolean), which HostCallbacks calls); kept as it stood.
 */
internal object HomeFragmentUncalled {
        fun loadVocabFolders(author: String) {
            // A flag blocks overlapping loads. Any previous subscription is disposed before a new one
            // starts.
            if (isLoadingVocab || !AppUtils.isActivityAlive(context)) return
            isLoadingVocab = true
            vocabDisposable?.dispose()
            val folders = (getVocabFoldersUseCase.execute(null) as Observable).i()
            val mapped = rac(folders.m(3L), FunctionWrapper(FolderMapper(author, 8), 28), 1)
                .i(emptyList())
                .subscribeOn(Schedulers.io())
                .h(AndroidSchedulers.mainThread())
            val observer = CallbackObserver(
                FunctionWrapper(Task2(18, this, author), 29),
                ErrorConsumer(ActionCallback4(this, 24), 0)
            )
            mapped.j(observer)
            // The observer is kept so that the next load or onDestroy can dispose it.
            vocabDisposable = observer
        }
}

internal fun HomeFragment.otherVersionUpdateHeaderTitle(i: Int) {
        if (view == null) return
        try {
            val tvTitle = binding.layoutHeaderApp.titleText
            // The title is set in a post, so it applies after pending layout.
            tvTitle.post(TitleRunnable(this, i, tvTitle, 2))
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
}
