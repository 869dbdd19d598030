/*
 * Loads reading cards for a tab and optional topic and publishes them through LiveData for the
 * screen. Remote tabs go through fetchFeed, which runs the use case on the io scheduler and
 * applies results on the main thread. The offline_all tab, and a reload that still has items while
 * refreshing, instead slice the in-memory items list in applyFilter. Both paths share page,
 * totalCount and items, so loadTab resets page to 0 before either runs and loadMore advances it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FeedViewModel(
    private val getFeed: GetFeedUseCase,
    private val offlineStore: AudioFileStore,
) : BaseViewModel(getFeed) {

    private val _feed = MutableLiveData<List<ReadingCard>>()
    val feed: LiveData<List<ReadingCard>> = _feed
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData(false)
    val seenIds = MutableLiveData<Set<String>>(emptySet())

    // Local mode state
    private var items: List<ReadingCard> = emptyList()
    val isEmpty = MutableLiveData<Boolean>()
    val isLoadingMore = MutableLiveData(false)
    /**
     * runCatching turns any exception from reading the session store into null as well.
     */
    @JvmField var defaultLevel: String? = runCatching {
        // The signed-in user's level from the stored profile's settings; null (all levels) without one.
        val profile = UserSession.store.getUser()?.setting
        profile?.level?.takeIf { it.isNotBlank() }
    }.getOrNull()
    @JvmField var selectedTopic: String? = null
    @JvmField var currentTab: String = "for_you"
    private val pageSize = 20
    private var page = 0
    private var totalCount = 0
    private var isLoaded = false

    /**
     * Bumped on every fetch; each callback compares it with its captured copy and drops results
     * from a superseded request, such as a tab switch while page 1 is still loading.
     */
    private var requestId = 0

    var currentItem: ReadingCard? = null

    override fun refresh() {
        val wasRefreshing = refreshing.value == true
        items = emptyList()
        refreshing.value = false
        // Only a refresh started while refreshing was true goes back to the for_you tab with no
        // topic; otherwise the current tab and topic are reloaded.
        if (wasRefreshing) {
            currentTab = "for_you"
            selectedTopic = null
        }
        loadTab(currentTab, selectedTopic)
    }

    fun applyFilter() {
        val filtered = if (selectedTopic == null) items
        else items.filter { it.primaryTopic == selectedTopic }
        totalCount = filtered.size
        currentItem = null
        // Pages accumulate: at page 1 with pageSize 20 this shows up to 40 items.
        val slice = filtered.take((page + 1) * pageSize)
        refreshing.value = true
        val allTopics = ArrayList<String>()
        // seenIds gets the distinct primary topics of all items, not only the filtered ones.
        for (item in items) allTopics.addAll(listOfNotNull(item.primaryTopic))
        seenIds.value = allTopics.toSet()
        _feed.value = slice
        isEmpty.value = slice.isEmpty()
        isLoadingMore.value = false
    }

    fun fetchFeed(showLoading: Boolean) {
        requestId++
        val reqId = requestId
        isLoaded = true
        if (showLoading) loading.value = true

        disposables.add(
            getFeed.execute(currentTab, selectedTopic, page, pageSize, defaultLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A stale response leaves every flag alone, since the newer request will
                        // set them.
                        if (reqId != requestId) return@subscribe
                        // Page 0 replaces items, a later page (loadMore) appends to them; totalCount
                        // takes the server's total.
                        items = if (page > 0) items + it.items.orEmpty() else it.items.orEmpty()
                        totalCount = it.total
                        _feed.value = items
                        isEmpty.value = items.isEmpty()
                        isLoadingMore.value = false
                        if (showLoading) loading.value = false
                        refreshing.value = false
                    },
                    {
                        if (reqId != requestId) return@subscribe
                        if (showLoading) loading.value = false
                        refreshing.value = false
                        isLoadingMore.value = false
                    }
                )
        )
    }

    /** Next page, once the shown list is shorter than the total and no page is loading. */
    fun loadMore() {
        // totalCount is the server total on remote tabs and the filtered count on offline_all.
        if (isLoadingMore.value == true || (_feed.value?.size ?: 0) >= totalCount) return
        page++
        isLoadingMore.value = true
        if (currentTab == "offline_all") applyFilter() else fetchFeed(false)
    }

    fun loadTab(tab: String, topic: String?) {
        currentTab = tab
        selectedTopic = topic
        page = 0
        // refresh has just emptied items, so after a refresh this takes the fetch branch unless
        // the tab is offline_all.
        if (currentTab == "offline_all" || (refreshing.value == true && items.isNotEmpty())) {
            applyFilter()
        } else {
            fetchFeed(true)
        }
    }
}
