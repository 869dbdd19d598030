/*
 * Builds the reading tab as a fragment that fills four list sections and a continue-learning card
 * from the LiveData of ReadingViewModel. onViewCreated creates the adapters, wires the "see all"
 * and card clicks, and only then subscribes observers that push each emitted list into its
 * adapter. Taps on news, bilingual news and chem stories go through AppServices.onFeatureClick
 * with a feature key and an item id. Its first callback routes through UpgradeProHelper's upgrade
 * dialog and its second opens the item directly. Book taps and "see all" links add container
 * fragments to R.id.frameLayout in the parent fragment manager, each on the back stack. The
 * hasBilingualNews flag, set once per view, decides whether the bilingual adapters exist and may
 * be used.
 */
package app.dashboard

import com.evvotec.englisheveryday.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AppPrefs
import app.bind.autoCleared
import app.bookdetail.BookDetailFragment
import unnamed.BookContainerFragment
import app.databinding.HomeContentBinding2
import events.BookOpenEvent
import unnamed.NewsContainerFragment
import unnamed.ChemStoriesContainerFragment
import unnamed.EditorChoiceContainerFragment
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter.BilingualCategoryAdapter
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter.BilingualNewsAdapter
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter.ReadingBookAdapter
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter.ReadingChemStoryAdapter
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter.ReadingNewsAdapter
import app.feature.UpgradeProHelper
import unnamed.AppServices
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.entities.Book
import com.evvotec.englisheveryday.entities.ChemStory
import com.evvotec.englisheveryday.entities.NewsV2
import com.evvotec.englisheveryday.entities.WebsiteCategories
import unnamed.DelegatedInvoker
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity
import com.evvotec.englisheveryday.fragments.BaseContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.dashboard.ReadingViewModel
import logging.Logger

/**
 * Fragment for the "Reading" tab.
 * Shows:
 * - News list
 * - Bilingual News (Vietnamese only)
 * - Books
 * - Chem Stories
 * - Continue Learning card
 */
@AndroidEntryPoint
class OxfordPage : BaseHiltFragment<HomeContentBinding2, ReadingViewModel>() {

    /**
     * The JvmName gives the delegated property's generated getter its own JVM name, apart from the
     * getViewModel() override below. The delegate scopes the ViewModel to this fragment.
     */
    @get:JvmName("getReadingViewModel") private val viewModel: ReadingViewModel by viewModels()
    // BaseBindingFragment2 holds the binding as viewDataBinding
    private val binding get() = viewDataBinding
    /**
     * Each adapter is held through autoCleared, so it is tied to the current view. It must be
     * assigned in setupViews before observeViewModel calls submitList on it.
     */
    private var newsAdapter by autoCleared<ReadingNewsAdapter>()
    private var chemStoryAdapter by autoCleared<ReadingChemStoryAdapter>()
    private var bookAdapter by autoCleared<ReadingBookAdapter>()
    /**
     * This adapter and bilingualNewsAdapter are assigned only when hasBilingualNews is true, so
     * every use of them is guarded by that flag.
     */
    private var bilingualCategoryAdapter by autoCleared<BilingualCategoryAdapter>()
    private var bilingualNewsAdapter by autoCleared<BilingualNewsAdapter>()
    /**
     * Read once in setupViews from AppPrefs.isVietnameseLanguage. The bilingual observers check it
     * because the bilingual adapters stay unassigned when it is false.
     */
    private var hasBilingualNews: Boolean = false

    /**
     * The layout and the binding variable are given to the base class as raw resource integers,
     * not R references.
     */
    override fun getLayoutId(): Int = 2131558744

    override fun getViewModel(): ReadingViewModel = viewModel

    override fun getBindingVariableId(): Int = 6

    /**
     * The order matters: setupViews must assign the adapters before observeViewModel subscribes,
     * because LiveData that already holds a value delivers it to a new observer right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindClickListeners()
        observeViewModel()
    }

    private fun setupViews() {
        // Chem Stories section
        val chemStory = binding.statThree
        // The chem story section gets only its main title here. Whether it is shown at all is
        // decided later by the isVietnamese observer.
        chemStory.titleTwo.text = getString(2131953326)
        chemStoryAdapter = ReadingChemStoryAdapter { story -> requestReadChemStory(story) }
        chemStory.recyclerSecond.adapter = chemStoryAdapter

        // Bilingual News (only for Vietnamese users)
        hasBilingualNews = AppPrefs.getInstance().isVietnameseLanguage
        // When the flag is true, section statOne shows both titles and the category row. A
        // category tap calls viewModel.selectCategory, and the matching news comes back through
        // selectedCategoryNews. When it is false, the whole section root is hidden and neither
        // bilingual adapter is created.
        if (hasBilingualNews) {
            val bilingualSection = binding.statOne
            bilingualSection.titleTwo.text = getString(2131952218)
            bilingualSection.titleOne.text = getString(2131951918)
            bilingualSection.titleOne.visibility = View.VISIBLE
            
            // Categories row above the bilingual news list
            bilingualSection.recyclerFirst.visibility = View.VISIBLE
            bilingualCategoryAdapter = BilingualCategoryAdapter { category -> onCategorySelected(category) }
            bilingualSection.recyclerFirst.adapter = bilingualCategoryAdapter
            
            bilingualNewsAdapter = BilingualNewsAdapter { news -> onBilingualNewsSelected(news) }
            bilingualSection.recyclerSecond.adapter = bilingualNewsAdapter
        } else {
            // Hide bilingual section for non-Vietnamese users
            binding.statOne.root.visibility = View.GONE
        }

        // Books section
        val books = binding.statTwo
        books.titleTwo.text = getString(2131952221)
        books.titleOne.text = getString(2131951919)
        books.titleOne.visibility = View.VISIBLE
        // A book tap goes to onBookClicked. Unlike news and stories, this path does not go through
        // onFeatureClick.
        bookAdapter = ReadingBookAdapter { book -> onBookClicked(book) }
        books.recyclerSecond.adapter = bookAdapter

        // News section
        val news = binding.statFour
        news.titleTwo.text = getString(2131952840)
        news.titleOne.text = getString(2131951920)
        news.titleOne.visibility = View.VISIBLE
        // The news list shows whatever newsByTopic emits, and a tap goes through requestReadNews.
        newsAdapter = ReadingNewsAdapter { newsItem -> onNewsSelected(newsItem) }
        news.recyclerSecond.adapter = newsAdapter

        // SwipeRefresh
        binding.refreshLayout.setOnRefreshListener {
            // Swipe-to-refresh resets scroll positions and reloads through refreshContent.
            refreshContent()
        }
    }

    // Scrolls every list back to the start and reloads the content
    private fun refreshContent() {
        // Each scroll step has its own try, so a failure in one list does not skip the others or
        // the reload. Only a failure of the outer scroll view is logged.
        try {
            binding.scrollView?.scrollTo(0, 0)
        } catch (e: Exception) {
            Logger.exception(e, "ReadingFragment: failed to scrollContainer to top")
        }
        try {
            binding.statFour.recyclerSecond?.scrollToPosition(0)
        } catch (e: Exception) {
            // Scrolling is best-effort
        }
        try {
            binding.statOne.recyclerSecond?.scrollToPosition(0)
        } catch (e: Exception) {
            // Scrolling is best-effort
        }
        try {
            binding.statTwo.recyclerSecond?.scrollToPosition(0)
        } catch (e: Exception) {
            // Scrolling is best-effort
        }
        try {
            binding.statThree.recyclerSecond?.scrollToPosition(0)
        } catch (e: Exception) {
            // Scrolling is best-effort
        }
        // The reload is asked of the view model. New data reaches the adapters only through the
        // observers registered in observeViewModel.
        viewModel.start2()
        // The spinner is cleared right after start2 returns. Nothing here waits for the observers
        // to receive fresh data.
        binding.refreshLayout.isRefreshing = false
    }

    private fun bindClickListeners() {
        // The close button is found by id inside the included card's root rather than through the
        // binding. It only hides the card; see hideContinueLearningCard.
        binding.continueLearningTab.root.findViewById<View>(R.id.btn_close_continue).setOnClickListener { hideContinueLearningCard() }
        binding.continueLearningTab.itemContainer.setOnClickListener { onContinueLearningClicked() }
        // In every section, titleThree acts as the "see all" link. statOne's link is wired even
        // when that section is hidden.
        binding.statThree.titleThree.setOnClickListener { onSeeAllChemStoriesClicked() }
        binding.statOne.titleThree.setOnClickListener { onSeeAllBilingualClicked() }
        binding.statTwo.titleThree.setOnClickListener { onSeeAllBooksClicked() }
        binding.statFour.titleThree.setOnClickListener { onSeeAllNewsClicked() }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
     * registered again with the next view, which avoids duplicate callbacks.
     */
    private fun observeViewModel() {
        viewModel.newsByTopic.observe(viewLifecycleOwner) { newsList ->
            displayCollapsedNews(newsList)
        }
        
        viewModel.categoryList.observe(viewLifecycleOwner) { categories ->
            if (hasBilingualNews) {
                // Guarded because, when the flag is false, bilingualCategoryAdapter was never
                // assigned in setupViews.
                bilingualCategoryAdapter.submitList(categories)
                Logger.debug("ReadingFragment: Bilingual categories loaded: ${categories.size}")
            }
        }
        
        viewModel.selectedCategoryNews.observe(viewLifecycleOwner) { newsItems ->
            if (hasBilingualNews) {
                bilingualNewsAdapter.submitList(newsItems)
                Logger.debug("ReadingFragment: Bilingual news loaded: ${newsItems.size} items")
            }
        }
        
        viewModel.books.observe(viewLifecycleOwner) { books ->
            bookAdapter.submitList(books)
            Logger.debug("ReadingFragment: Popular books loaded: ${books.size}")
        }
        
        viewModel.chemStories.observe(viewLifecycleOwner) { stories ->
            chemStoryAdapter.submitList(stories)
            Logger.debug("ReadingFragment: Chem stories loaded: ${stories.size}")
        }
        
        // Like the other bilingual observers, this observer checks hasBilingualNews, since
        // bilingualCategoryAdapter is only assigned when it is true.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { position ->
            if (hasBilingualNews) {
                bilingualCategoryAdapter.setSelectedPosition(position)
            }
        }
        
        viewModel.recentLearning.observe(viewLifecycleOwner) { recent ->
            Logger.debug("ReadingFragment: recentLearning observer triggered - recent=$recent, isNews=${recent?.isNews}, isVideo=${recent?.isVideo}")
            // Only a non-null value updates the card. A null emission leaves the card's earlier
            // data in place and just logs.
            if (recent != null) {
                binding.continueLearningTab.setRecentData(recent)
                // This when only logs. isNews is tested first, so if both flags are true only the
                // news branch runs.
                when {
                    recent.isNews -> Logger.debug("ReadingFragment: RecentData is NEWS - title: ${recent.newsV2?.rawTitle}")
                    recent.isVideo -> Logger.error("ReadingFragment: RecentData is VIDEO (should NOT show in Reading tab) - title: ${recent.latestVideo?.video?.title}")
                }
            } else {
                Logger.debug("ReadingFragment: No recent learning data")
            }
        }
        
        // Observe continue learning card visibility
        viewModel.continueLearningIsNews.observe(viewLifecycleOwner) { isNews ->
            Logger.debug("ReadingFragment: showContinueLearningCard = $isNews")
        }
        
        // Observe chem story visibility
        viewModel.isVietnamese.observe(viewLifecycleOwner) { visible ->
            Logger.debug("ReadingFragment: showChemStory observer = $visible")
            // The chem story section is visible only after isVietnamese emits true. Until its
            // first emission, the section keeps its layout default.
            binding.statThree.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
        
        // Observe newIdEvent for opening a news item by id
        viewModel.newIdEvent.observe(viewLifecycleOwner) { newId ->
            openNewsDetailById(newId)
        }
    }

    /**
     * The whole list goes to the adapter at once. The loop then writes one debug line per item
     * with its index, topic and raw title.
     */
    private fun displayCollapsedNews(newsList: List<NewsV2>) {
        newsAdapter.submitList(newsList)
        Logger.debug("ReadingFragment: News list loaded: ${newsList.size} items (first from each category)")
        newsList.forEachIndexed { index, news ->
            Logger.debug("  [$index] Topic: ${news.topic}, Title: ${news.rawTitle}")
        }
    }

    private fun openNewsDetailById(newId: String) {
        // Opens the detail screen by id only, with the fragment's context. No feature check is
        // made on this path.
        NewsDetailWebviewActivity.launchWithNewsId(requireContext(), newId)
    }

    private fun onNewsSelected(newsItem: NewsV2) {
        openNewsFromViewModel(newsItem)
    }

    private fun onBookClicked(book: Book) {
        openBookContainer(book)
    }

    private fun onCategorySelected(websiteCategory: WebsiteCategories) {
        // Only the view model is told. The new list and highlight come back through the
        // selectedCategoryNews and selectedIndex observers.
        viewModel.selectCategory(websiteCategory)
    }

    private fun onBilingualNewsSelected(news: NewsV2) {
        openBilingualNews(news)
    }

    private fun onContinueLearningClicked() {
        // No navigation happens here. What opens, if anything, is left to the view model.
        viewModel.openNewsFromLearning()
    }

    private fun requireLoginForChemStory(story: ChemStory) {
        // The lambda that opens the story is passed to showUpgradeDialogIfLocked with the key
        // "readStory". When it runs depends on that helper.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(requireContext(), "readStory") {
            openChemStoryDetail(story)
        }
    }

    private fun onSeeAllNewsClicked() {
        Logger.debug("ReadingFragment: See All News clicked")
        openNewsContainer()
    }

    private fun onSeeAllBilingualClicked() {
        Logger.debug("ReadingFragment: See All Bilingual clicked")
        openEditorChoiceContainer()
    }

    private fun onSeeAllBooksClicked() {
        Logger.debug("ReadingFragment: See All Books clicked")
        openBooksContainer()
    }

    private fun onSeeAllChemStoriesClicked() {
        Logger.debug("ReadingFragment: See All Chem Stories clicked")
        openChemStoriesContainer()
    }

    private fun hideContinueLearningCard() {
        // Only the card's visibility changes. The view model is not told, and later recentLearning
        // emissions do not make the card visible again.
        binding.continueLearningTab.root.visibility = View.GONE
    }

    private fun openNewsFromViewModel(news: NewsV2) {
        requestReadNews(news)
    }

    private fun openBilingualNews(news: NewsV2) {
        requestReadBilingual(news)
    }

    private fun openNewsContainer() {
        // add, not replace, keeps this fragment under the new container. addToBackStack(null) lets
        // Back remove it. The four animations are, in order: enter, exit, pop-enter and pop-exit.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(
                R.id.frameLayout,
                BaseContainerFragment.withContainerId(R.id.frameLayout, NewsContainerFragment()),
                "NewsContainerFragment"
            )
            .addToBackStack(null)
            .commit()
        Logger.debug("ReadingFragment: Opening NewsContainerFragment")
    }

    private fun openEditorChoiceContainer() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(
                R.id.frameLayout,
                BaseContainerFragment.withContainerId(R.id.frameLayout, EditorChoiceContainerFragment()),
                "EditorChoiceContainerFragment"
            )
            .addToBackStack(null)
            .commit()
        Logger.debug("ReadingFragment: Opening EditorChoiceContainerFragment")
    }

    private fun openBooksContainer() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(
                R.id.frameLayout,
                BaseContainerFragment.withContainerId(R.id.frameLayout, BookContainerFragment()),
                "BookContainerFragment"
            )
            .addToBackStack(null)
            .commit()
        Logger.debug("ReadingFragment: Opening BookContainerFragment")
    }

    private fun openChemStoriesContainer() {
        // Unlike the other three containers, this one comes from newInstance() and is added
        // without the withContainerId wrapper.
        val chemStoriesFragment = ChemStoriesContainerFragment.newInstance()
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(
                R.id.frameLayout,
                chemStoriesFragment,
                "ChemStoriesContainerFragment"
            )
            .addToBackStack(null)
            .commit()
        Logger.debug("ReadingFragment: Opening ChemStoriesContainerFragment")
    }

    // Opens the news in the translate browser, offline from the item itself, or by id
    private fun openNews(newsItem: NewsV2, newsIdV1: String) {
        // Checks run in order: translated browser, then offline, then lookup by id. The == true
        // comparisons treat a null flag as false. For example, a null isOpenTranslatedBrowser with
        // offline true opens the item itself through launchWithNews.
        if (newsItem.isOpenTranslatedBrowser == true) {
            // This branch uses the item's url. The id passed in is ignored.
            TranslateBrowserActivity.launch(requireContext(), newsItem.url)
        } else if (newsItem.offline == true) {
            NewsDetailWebviewActivity.launchWithNews(requireActivity(), newsItem)
        } else {
            NewsDetailWebviewActivity.launchWithNewsId(requireActivity(), newsIdV1)
        }
    }

    private fun requestReadBilingual(newsItem: NewsV2) {
        // The id is newId when it is neither null nor empty, otherwise id. If both are missing,
        // the function returns without any feedback. For example, newId "" with id "42" uses "42".
        val newIdV1 = newsItem.newId.takeIf { !it.isNullOrEmpty() } ?: newsItem.id ?: return
        // The feature key "readBilingual" and the resolved id go to onFeatureClick. Both callbacks
        // end in openNews with the same id: the first goes through the upgrade dialog, the second
        // does not.
        AppServices.getInstance().onFeatureClick(
            "readBilingual",
            newIdV1,
            {
                requireLoginForBilingual(newsItem, newIdV1)
            },
            {
                trackReadBilingualAndOpen(newsItem, newIdV1)
            }
        )
    }

    private fun requireLoginForBilingual(newsItem: NewsV2, newIdV1: String) {
        // The item is opened only from inside this callback, never directly here.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(requireContext(), "readBilingual") {
            openBilingualNewsDetail(newsItem, newIdV1)
        }
    }

    private fun trackReadBilingualAndOpen(newsItem: NewsV2, newIdV1: String) {
        // onFeatureClick has counted this use ("readBilingual")
        openNews(newsItem, newIdV1)
    }

    private fun openBilingualNewsDetail(newsItem: NewsV2, newIdV1: String) {
        // This simply passes through to openNews, so locked and granted bilingual opens behave the
        // same once they get this far.
        openNews(newsItem, newIdV1)
    }

    private fun requestReadNews(newsItem: NewsV2) {
        // The id is resolved the same way as in requestReadBilingual. When neither newId nor id is
        // usable, the tap is silently ignored.
        val newIdV1 = newsItem.newId.takeIf { !it.isNullOrEmpty() } ?: newsItem.id ?: return
        // This is the same two-callback scheme under the key "readNews". The first callback shows
        // the upgrade dialog and the second opens right away.
        AppServices.getInstance().onFeatureClick(
            "readNews",
            newIdV1,
            {
                requireLoginForNews(newsItem, newIdV1)
            },
            {
                trackReadNewsAndOpen(newsItem, newIdV1)
            }
        )
    }

    private fun requireLoginForNews(newsItem: NewsV2, newIdV1: String) {
        // The open runs only inside the callback given to showUpgradeDialogIfLocked under
        // "readNews".
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(requireContext(), "readNews") {
            openNewsDetailDirect(newsItem, newIdV1)
        }
    }

    /**
     * Opens on the granted branch of onFeatureClick, which has counted the "readNews" use.
     */
    private fun trackReadNewsAndOpen(newsItem: NewsV2, newIdV1: String) {
        // onFeatureClick has counted this use ("readNews")
        openNews(newsItem, newIdV1)
    }

    private fun openNewsDetailDirect(newsItem: NewsV2, newIdV1: String) {
        // This is the same as openNews. It is kept as the open step for the dialog path.
        openNews(newsItem, newIdV1)
    }

    private fun requestReadChemStory(story: ChemStory) {
        // Stories pass story.id straight through, with no fallback id and no early return.
        AppServices.getInstance().onFeatureClick(
            "readStory",
            story.id,
            {
                requireLoginForChemStory(story)
            },
            {
                openChemStoryAndTrack(story)
            }
        )
    }

    private fun openChemStoryAndTrack(story: ChemStory) {
        // onFeatureClick has counted this use ("readStory")
        DelegatedInvoker(requireContext(), story.id, true, 0).invoke()
    }

    private fun openChemStoryDetail(story: ChemStory) {
        // This call has the same arguments as in openChemStoryAndTrack. The upgrade-dialog path
        // differs only in adding a debug log afterwards.
        DelegatedInvoker(requireContext(), story.id, true, 0).invoke()
        Logger.debug("Chem story clicked: ${story.id}")
    }

    private fun openBookContainer(book: Book) {
        try {
            // Add BookListFragment inside a container fragment, run the transaction right away,
            // then post OpenBookEvent so the requested book detail gets opened.

            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .add(
                    R.id.frameLayout,
                    BaseContainerFragment.withContainerId(R.id.frameLayout, BookContainerFragment()),
                    "BookContainerFragment"
                )
                .addToBackStack(null)
                .commit()

            // Forces the add to run now, so the book container is attached before the event goes
            // out. EventBus delivers a plain post only to subscribers already registered, and a
            // deferred commit would let the event be posted first.
            parentFragmentManager.executePendingTransactions()

            // The book itself travels in the event. The container is created without it, so
            // opening the requested detail depends on a subscriber receiving this post.
            EventBus.getDefault().post(BookOpenEvent(book))

            Logger.debug("Book clicked: ${book.title} — opened container and posted OpenBookEvent")
        } catch (e: Exception) {
            // Any exception in the try (the commit, executing it, or the post) leads here. The
            // fallback adds BookDetailFragment for the same book, built with the frameLayout id,
            // with the same animations and back stack entry.
            Logger.exception(e, "ReadingFragment: failed to open BookContainerFragment, fallback to BookDetailFragment")
            // Fallback: open BookDetailFragment directly if the container approach fails
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .add(R.id.frameLayout, BookDetailFragment.newInstance(R.id.frameLayout, book), "BookDetailFragment")
                .addToBackStack(null)
                .commit()
        }
    }
}
