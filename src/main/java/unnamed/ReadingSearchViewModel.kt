package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers

class ReadingSearchViewModel(
  val searchReading: ReadingSearchRepository,
) : BaseViewModel(searchReading) {

  var searchJob: Disposable? = null
  var currentPage = 0
  @JvmField var resultCount = 0
  @JvmField var loadInProgress = false

  @JvmField val mutableResults = MutableLiveData<List<ReadingCard>>()
  val results: LiveData<List<ReadingCard>> = mutableResults
  @JvmField val mutableIsEmpty = MutableLiveData<Boolean>()

  @JvmField val mutableIsLoading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableIsLoading

  @JvmField val mutableRecent = MutableLiveData<List<String>>()
  val recentSearches: LiveData<List<String>> = mutableRecent

  @JvmField var query = ""
  @JvmField val _querySubject = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

  init {
    mutableRecent.value = loadRecentSearches()

    // Typed queries wait 300 ms, are trimmed, blanks are dropped and the query already searched is
    // skipped (clearSearch empties it, so the same term typed again searches). An error ends this
    // subscription, and later queries are not searched.
    _querySubject
      .debounce(300, TimeUnit.MILLISECONDS)
      .map { it.trim() }
      .filter { it.isNotEmpty() }
      .observeOn(AndroidSchedulers.mainThread())
      .filter { it != query }
      .subscribe(
        { query -> search(query) },
        { mutableIsLoading.value = false }
      ).also { disposables.add(it) }
  }

  fun search(rawQuery: String) {
    val trimmed = rawQuery.trim()
    if (trimmed.isEmpty()) {
      clearSearch()
      return
    }
    // A new query restarts paging from the first page.
    query = trimmed
    currentPage = 0
    resultCount = 0
    executeSearch(append = false)
  }

  fun loadNextPage() {
    // Blocks overlapping page loads, and stops once loaded results reach resultCount, e.g. 40 of
    // 40.
    if (loadInProgress || query.isEmpty()) return
    val currentSize = mutableResults.value?.size ?: 0
    if (currentSize >= resultCount) return

    currentPage++
    executeSearch(append = true)
  }

  fun clearSearch() {
    searchJob?.dispose()
    query = ""
    currentPage = 0
    resultCount = 0
    loadInProgress = false
    mutableIsLoading.value = false
    mutableResults.value = emptyList()
    mutableRecent.value = loadRecentSearches()
  }

  fun executeSearch(append: Boolean) {
    // A new search cancels the one in flight, so an older response cannot overwrite newer results.
    if (!append) {
      searchJob?.dispose()
    }
    loadInProgress = true
    // The loading indicator shows only for a first page.
    if (!append) {
      mutableIsLoading.value = true
    }

    // Query and page are captured now, so later changes don't affect this request.
    val query = query
    val page = currentPage

    searchJob = searchReading.execute(query, page, PAGE_SIZE)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        // A first page replaces the results and, when it found something, saves the query to the
        // recent searches; a next page appends the cards not shown yet. A failed first page
        // clears the results, a failed next page keeps them.
        { searchPage -> SearchResultHandler(this, !append, 1).invoke(searchPage) },
        { error -> SearchResultHandler(this, !append, 0).invoke(error) }
      ).also { disposables.add(it) }
  }

  override fun refresh() {
    // no-op
  }

  companion object {
    private const val PAGE_SIZE = 20
    private const val PREF_RECENT_SEARCHES = "reading_search_recent"

    @JvmStatic
    fun loadRecentSearches(): ArrayList<String> {
      val raw = (AppPreferences.getInstance().prefs as SharedPreferences).getString(PREF_RECENT_SEARCHES, "").orEmpty()
      // Recent searches are stored as one newline-separated string; a missing key or blank lines
      // give no entries.
      return raw.split("\n").map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }
    }
  }
}
