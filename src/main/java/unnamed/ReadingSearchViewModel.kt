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
  var totalCount = 0
  var isLoading = false

  val _results = MutableLiveData<List<ReadingCard>>()
  val results: LiveData<List<ReadingCard>> = _results

  val _loading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = _loading

  val _selected = MutableLiveData<SearchReading?>()
  val selected: LiveData<SearchReading?> = _selected

  val _recentSearches = MutableLiveData<List<String>>()
  val recentSearches: LiveData<List<String>> = _recentSearches

  var currentQuery = ""
  val querySubject = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

  init {
    _recentSearches.value = loadRecentSearches()

    // Typed queries wait 300 ms, are trimmed, blanks are dropped and repeats skipped. An error
    // ends this subscription, and later queries are not searched.
    querySubject
      .debounce(300, TimeUnit.MILLISECONDS)
      .map { it.trim() }
      .filter { it.isNotEmpty() }
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { query -> search(query) },
        { _loading.value = false }
      ).also { disposables.add(it) }
  }

  fun search(rawQuery: String) {
    val trimmed = rawQuery.trim()
    if (trimmed.isEmpty()) {
      clearSearch()
      return
    }
    // A new query restarts paging from the first page.
    currentQuery = trimmed
    currentPage = 0
    totalCount = 0
    executeSearch(append = false)
  }

  fun loadNextPage() {
    // Blocks overlapping page loads, and stops once loaded results reach totalCount, e.g. 40 of
    // 40.
    if (isLoading || currentQuery.isEmpty()) return
    val currentSize = _results.value?.size ?: 0
    if (currentSize >= totalCount) return

    currentPage++
    executeSearch(append = true)
  }

  fun clearSearch() {
    searchJob?.dispose()
    currentQuery = ""
    currentPage = 0
    totalCount = 0
    isLoading = false
    _loading.value = false
    _results.value = emptyList()
    _selected.value = null
    _recentSearches.value = loadRecentSearches()
  }

  fun executeSearch(append: Boolean) {
    // A new search cancels the one in flight, so an older response cannot overwrite newer results.
    if (!append) {
      searchJob?.dispose()
    }
    isLoading = true
    // The loading indicator shows only for a first page.
    if (!append) {
      _loading.value = true
    }

    // Query and page are captured now, so later changes don't affect this request.
    val query = currentQuery
    val page = currentPage

    searchJob = searchReading.execute(query, page, PAGE_SIZE)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { searchPage ->
          totalCount = searchPage.total
          val items = searchPage.items
          if (append) {
            val existing = _results.value.orEmpty().toMutableList()
            existing.addAll(items)
            _results.value = existing
          } else {
            _results.value = items
          }
          _loading.value = false
          isLoading = false
        },
        {
          // A failed next page keeps results already shown.
          if (!append) _results.value = emptyList()
          _loading.value = false
          isLoading = false
        }
      ).also { disposables.add(it) }
  }

  override fun refresh() {
    // no-op
  }

  companion object {
    private const val PAGE_SIZE = 20
    private const val PREF_RECENT_SEARCHES = "reading_search_recent"

    @JvmStatic
    fun loadRecentSearches(): List<String> {
      val raw = (AppPreferences.getInstance().prefs as SharedPreferences).getString(PREF_RECENT_SEARCHES, "").orEmpty()
      // Recent searches are stored as one newline-separated string; a missing key or blank lines
      // give no entries.
      return raw.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
    }
  }
}
