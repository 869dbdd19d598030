/*
 * Gathers several independently loaded data sets into LiveData that a view can observe. On
 * construction it reads the Vietnamese-language flag once, then start2 subscribes to five use
 * cases, and each result handler writes one private MutableLiveData that is published read-only.
 * Derived values, namely the news-without-audio flag, the selected category's news and the popular
 * books, are built with map, so they recompute whenever their source changes. The selected
 * category and its index are shared state that applyCategoryList and selectCategory always update
 * together. Every subscription goes to addDisposable, and every error handler only logs.
 */
package app.dashboard

import app.analytics.AppPrefs
import app.bind.LoadingTransformers
import app.bind.SingleLiveEvent
import app.pager.BaseViewModel
import app.dalmezo.ChemStoriesParams
import app.dalmezo.GetBilingualNewsUseCase
import app.dalmezo.GetBookStoreUseCase
import app.dalmezo.GetChemStoriesUseCase
import app.reading.GetContinueLearningUseCase
import app.dalmezo.GetNewsByTopicUseCase
import com.evvotec.englisheveryday.entities.Book
import com.evvotec.englisheveryday.entities.BookCategories
import com.evvotec.englisheveryday.entities.ChemStory
import com.evvotec.englisheveryday.entities.NewsV2
import com.evvotec.englisheveryday.entities.WebsiteCategories
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import timber.log.Timber

@HiltViewModel
class ReadingViewModel @Inject constructor(
    private val getContinueLearningUseCase: GetContinueLearningUseCase,
    private val getChemStoriesUseCase: GetChemStoriesUseCase, private val getNewsByTopicUseCase: GetNewsByTopicUseCase, private val getBilingualNewsUseCase: GetBilingualNewsUseCase, private val getBookStoreUseCase: GetBookStoreUseCase
) : BaseViewModel(getContinueLearningUseCase, getChemStoriesUseCase, getNewsByTopicUseCase, getBilingualNewsUseCase, getBookStoreUseCase) {

  /**
   * Written by each continue-learning emission and reset to null when that stream completes.
   */
  private val mutableRecentLearning = MutableLiveData<RecentDataLearning>()
  val recentLearning: LiveData<RecentDataLearning> = mutableRecentLearning
  /**
   * False whenever recent learning is null, including after the stream completes.
   */
  val continueLearningIsNews: LiveData<Boolean> = recentLearning.map { isNewsWithoutAudio(it) }

  /**
   * Fired only from openNewsFromLearning, carrying the news item's newId.
   */
  val newIdEvent = SingleLiveEvent<String>()

  private val mutableChemStories = MutableLiveData<List<ChemStory>>()
  val chemStories: LiveData<List<ChemStory>> = mutableChemStories

  private val mutableWebsiteCategories = MutableLiveData<List<WebsiteCategories>>()
  /**
   * Written only by applyNewsTopics. It is separate from categoryList, which comes from the
   * bilingual-news load.
   */
  private val websiteCategories: LiveData<List<WebsiteCategories>> = mutableWebsiteCategories

  private val mutableNewsByTopic = MutableLiveData<List<NewsV2>>()
  val newsByTopic: LiveData<List<NewsV2>> = mutableNewsByTopic

  // Show ChemStory section depending on primary language preference
  private val mutableIsVietnamese = MutableLiveData<Boolean>()
  val isVietnamese: LiveData<Boolean> = mutableIsVietnamese

  /**
   * Read once during init, so a later change to the preference is not reflected until a new
   * instance is created.
   */
  private fun checkLanguagePreference() {
    val isVietnameseLanguage = AppPrefs.getInstance().isVietnameseLanguage
    mutableIsVietnamese.value = isVietnameseLanguage

    Timber.d("ReadingViewModel: checkLanguagePreference - isVietnamese=$isVietnameseLanguage, showChemStory=$isVietnameseLanguage")
  }



  /**
   * Example: isNews=true with newsV2 null or isAudioNews=false gives true. isNews=true with
   * isAudioNews=true gives false. A null input gives false.
   */
  private fun isNewsWithoutAudio(data: RecentDataLearning?): Boolean = data?.let { it.isNews && (it.newsV2?.isAudioNews != true) } ?: false

  private fun loadBilingualNews() {
      // Results feed applyCategoryList, which also seeds the initial selection.
      getBilingualNewsUseCase.execute().compose(LoadingTransformers.loadingTransformer()).subscribe(this::applyCategoryList, this::logCategoryError).let(::addDisposable)
  }

  private val mutableBookCategories = MutableLiveData<List<BookCategories>>()
  private val bookCategories: LiveData<List<BookCategories>> = mutableBookCategories

  private fun loadBookStore() {
    getBookStoreUseCase.execute().compose(LoadingTransformers.loadingTransformer())
        .subscribe(this::applyBookCategories, this::logBookError)
        .let(::addDisposable)
  }

  private val mutableCategoryList = MutableLiveData<List<WebsiteCategories>>()
  val categoryList: LiveData<List<WebsiteCategories>> = mutableCategoryList

  private val mutableSelectedCategory = MutableLiveData<WebsiteCategories>()
  private val selectedCategory: LiveData<WebsiteCategories> = mutableSelectedCategory
  /**
   * Recomputes on every selection change. Each result is a fresh copy of the category's newsList,
   * or empty if that list is null.
   */
  val selectedCategoryNews: LiveData<List<NewsV2>> =
      selectedCategory.map { category ->
          this.getCategoryNews(category)
      }

  private val mutableSelectedIndex = MutableLiveData<Int>()
  val selectedIndex: LiveData<Int> = mutableSelectedIndex

  private fun applyCategoryList(categories: List<WebsiteCategories>?) {
    // A null or empty result clears the list but leaves any previous selection and index
    // untouched.
    mutableCategoryList.value = categories ?: emptyList()
    if (!categories.isNullOrEmpty()) {
      mutableSelectedCategory.value = categories.first()
      mutableSelectedIndex.value = 0
    }
  }

  private fun applyBookCategories(categories: List<BookCategories>?) {
    mutableBookCategories.value = categories ?: emptyList()
  }

  private fun loadChemStories() {
    getChemStoriesUseCase.execute(ChemStoriesParams(0, 0, 10)).compose(LoadingTransformers.loadingTransformer()).subscribe(this::applyChemStories, this::logChemError).let(::addDisposable)
  }

  private fun applyChemStories(chemStories: List<ChemStory>?) {
    mutableChemStories.value = chemStories ?: emptyList()
  }

  private fun loadContinueLearning() {
    // The third callback is RxJava's completion handler, so finishing the stream clears the recent
    // learning even if values were emitted before.
    getContinueLearningUseCase.execute().compose(LoadingTransformers.loadingFlowableTransformer()).subscribe(this::logContinueLearning, this::logContinueLearningError, this::clearContinueLearning).let(::addDisposable)
  }

  private fun logContinueLearning(data: RecentDataLearning) {
    mutableRecentLearning.value = data
    Timber.d("ReadingViewModel: fetchContinueLearning - isNews=${data.isNews}, isVideo=${data.isVideo}, newsTitle=${data.newsV2?.rawTitle}, videoTitle=${data.latestVideo?.video?.title}")
  }

  private fun clearContinueLearning() {
    mutableRecentLearning.value = null
    Timber.d("ReadingViewModel: fetchContinueLearning - no data available")
  }
  private fun loadNewsTopics() {
    Timber.d("ReadingViewModel: fetchNewsTopics - START")
    getNewsByTopicUseCase.execute().compose(LoadingTransformers.loadingTransformer()).subscribe(this::applyNewsTopics, this::logNewsTopicsError).let(::addDisposable)
  }

  /**
   * Keeps only the first article of each category. With three categories, one having an empty or
   * null newsList, newsByTopic ends up with two items.
   */
  private fun applyNewsTopics(data: List<WebsiteCategories>) {
    Timber.d("ReadingViewModel: fetchNewsTopics - received ${data.size} categories")
    mutableWebsiteCategories.value = data
    val topicNews = mutableListOf<NewsV2>()
    data.forEach { category ->
      val firstNews = category.newsList?.firstOrNull()
      Timber.d("ReadingViewModel: Category '${category.displayName}' has ${category.newsList?.size ?: 0} news, first: ${firstNews?.rawTitle}")
      if (firstNews != null) {
        // Mutates the article object itself, so the copy held inside websiteCategories' newsList
        // shows the same topic. It falls back from displayName to topic to an empty string.
        firstNews.topic = category.displayName ?: category.topic ?: ""
        topicNews.add(firstNews)
      }
    }
    mutableNewsByTopic.value = topicNews
    Timber.d("ReadingViewModel: fetchNewsTopics - final newsList size: ${topicNews.size}")
  }

  /**
   * The loads are independent: none reads another's result, and each publishes only through its
   * own handler.
   */
  override fun start2() {
    loadContinueLearning()
    loadChemStories()
    loadNewsTopics()
    loadBilingualNews()
    loadBookStore()
  }

  fun selectCategory(category: WebsiteCategories) {
    mutableSelectedCategory.value = category
    // A null category list gives 0. A category missing from the list gives indexOf's -1.
    val index = categoryList.value?.indexOf(category) ?: 0
    mutableSelectedIndex.value = index
  }

  fun openNewsFromLearning() {
    // Emits only when the current recent learning is news with a non-null newsV2. Otherwise no
    // event is sent.
    mutableRecentLearning.value?.takeIf { it.isNews }?.newsV2?.let {
      newIdEvent.value = it.newId
    }
  }

  /**
   * Reads bookCategories.value, which holds the same list map was just given.
   */
  val books: LiveData<List<Book>> = bookCategories.map { (findPopularBookList(bookCategories.value)) }

  // Runs after all properties are initialized so the loaders can publish into them
  init {
    checkLanguagePreference()
    start2()
  }

  /**
   * Copies newsList with toList, so callers never receive the category's own list.
   */
  private fun getCategoryNews(it: WebsiteCategories?) = it?.newsList?.toList() ?: emptyList()
  /**
   * Takes the first category whose uniqueName is exactly "popular". If there is none, or its
   * bookList is null, the result is empty.
   */
  private fun findPopularBookList(it: List<BookCategories>?) = it?.firstOrNull { it.uniqueName == "popular" }?.bookList?.toList() ?: emptyList()

  private fun logCategoryError(it: Throwable) {
    it.printStackTrace()
  }

  private fun logBookError(it: Throwable) {
    it.printStackTrace()
  }

  /**
   * Only this handler and logNewsTopicsError also report through Timber. The others only print the
   * stack trace.
   */
  private fun logContinueLearningError(it: Throwable) {
    Timber.e(it, "ReadingViewModel: fetchContinueLearning failed")
    it.printStackTrace()
  }

  private fun logNewsTopicsError(it: Throwable) {
    Timber.e(it, "ReadingViewModel: fetchNewsTopics FAILED")
    it.printStackTrace()
  }

  private fun logChemError(it: Throwable) {
    it.printStackTrace()
  }
}
