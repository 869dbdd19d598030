/*
 * Shows a grid of reading cards with topic chips, level chips and ads placed between cards, and
 * swipe-to-refresh and infinite scroll that call into FeedViewModel. Five LiveData streams from
 * the view model are observed for the view's lifetime, each routed to ReadingHubUpdater with its
 * own index. The default-network callback registered here is kept in a field so onDestroyView can
 * unregister it. The starting tab comes from the "initial_filter" argument, but only when the view
 * is first created without saved state.
 */
package unnamed

import timber.log.Timber
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingHubFragment : HiltBindingFragment<ReadingHubBinding, FeedViewModel>() {

    override val viewModel: FeedViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_reading_hub
    override val variableId = 6

    lateinit var adapter: ReadingCardAdapter
    lateinit var chipAdapter: LevelChipAdapter
    lateinit var levelChipAdapter: LevelChipAdapter

    /** Đặt true khi tab ban đầu được chọn ở lần tạo view đầu tiên. */
    @JvmField var initialized = false

    /** Callback giữ reference để unregister trong onDestroyView — tránh leak. */
    private var networkCallback: NetworkCallbackDispatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chipAdapter = LevelChipAdapter(ReadingHubUpdater(this, 5) as Function1<Any?, Unit>)
        binding.rvChips.adapter = chipAdapter

        levelChipAdapter = LevelChipAdapter(ReadingHubUpdater(this, 6))
        binding.rvLevelChips.adapter = levelChipAdapter

        binding.ivBack.setOnClickListener(ClickHandler6(this, 0))

        // A card opens the reader through the feature gate (ReadingHubUpdater 7).
        adapter = ReadingCardAdapter(ReadingHubUpdater(this, 7))
        binding.rvArticles.apply {
            // Inside apply, a bare `adapter` means RecyclerView.adapter, so the fragment's card
            // adapter is qualified explicitly and must be assigned before this block.
            adapter = InterleavedAdAdapter(
                this@ReadingHubFragment.adapter,
                "native_newsByTopic",
                { FeedSpec(AdsGate.getAdsPerItemBrief()) },
                ReadingCardAdapter.CARD_SPEC
            )
            setHasFixedSize(true)
        }

        binding.btnEmptyAllLevels.setOnClickListener(ClickHandler6(this, 2))

        binding.ivSearch.setOnClickListener(ClickHandler6(this, 1))

        // Swipe-to-refresh
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Infinite-scroll — load more khi user scroll gần cuối.
        binding.rvArticles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and zero-dy layout passes return early. Example: 40 items with
                // last visible position 34 leaves 6, which triggers loadMore; the call repeats on
                // each further downward scroll event while in that range.
                if (dy <= 0) return
                // Any other layout manager silently disables load-more.
                val lm = recyclerView.layoutManager as? GridLayoutManager ?: return
                val totalItem = lm.itemCount
                val lastVisible = lm.findLastVisibleItemPosition()
                // Còn <6 item chưa thấy → trigger load more
                if (totalItem - lastVisible <= 6) viewModel.loadMore()
            }
        })

        // Bound to viewLifecycleOwner, so these observers end with the view and are added again
        // each time the view is recreated.
        viewModel.feed.observe(viewLifecycleOwner, ObserverWrapper(9, ReadingHubUpdater(this, 0)))
        viewModel.refreshing.observe(viewLifecycleOwner, ObserverWrapper(9, ReadingHubUpdater(this, 1)))
        viewModel.loading.observe(viewLifecycleOwner, ObserverWrapper(9, ReadingHubUpdater(this, 2)))
        viewModel.isEmpty.observe(viewLifecycleOwner, ObserverWrapper(9, ReadingHubUpdater(this, 3)))
        viewModel.isLoadingMore.observe(viewLifecycleOwner, ObserverWrapper(9, ReadingHubUpdater(this, 4)))

        // Theo dõi mạng mặc định; callback được huỷ đăng ký trong onDestroyView.
        val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager
        if (cm != null) {
            val cb = NetworkCallbackDispatcher(this, 1)
            networkCallback = cb
            // A failed registration is only logged; the field is still set, and the unregister in
            // onDestroyView is wrapped in runCatching.
            runCatching { cm.registerDefaultNetworkCallback(cb) }
                .onFailure { Timber.w("ReadingHub: khong dang ky duoc NetworkCallback", it) }
        }

        if (savedInstanceState == null) {
            // Lần tạo đầu: chọn tab theo filter trong arguments (mặc định "for_you").
            initialized = true
            // Example: " latest " becomes "LATEST" and selects the latest tab. A missing argument
            // gives "" and falls to for_you. Topics are matched after uppercasing, so a slug hits
            // only if allSlugs holds it in that form.
            val initialKey = arguments?.getString("initial_filter")
                ?.trim()?.uppercase() ?: ""
            // Xác định tab và topic tương ứng
            val (tabKey, topicKey) = when {
                initialKey == "LATEST" -> "latest" to null
                initialKey in ReadingTopics.allSlugs ->
                    "topics" to initialKey
                else -> "for_you" to null
            }
            // Chọn chip tương ứng và cuộn tới vị trí của nó
            val chipPos = chipAdapter.selectTab(tabKey, topicKey)
            binding.rvChips.scrollToPosition(chipPos)
            viewModel.loadTab(tabKey, topicKey)
        }
        // Unlike the tab, the default level chip is reselected on every view creation, restored or
        // not.
        binding.rvLevelChips.scrollToPosition(levelChipAdapter.selectByKey(viewModel.defaultLevel))
    }

    override fun onResume() {
        super.onResume()
        // Passes a 500 ms throttle, so quick repeated resumes may not all log a view.
        Analytics4.logScreenViewThrottled(500L, "reading_list")
    }

    override fun onDestroyView() {
        networkCallback?.let { cb ->
            val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE)
                as? ConnectivityManager
            runCatching { cm?.unregisterNetworkCallback(cb) }
        }
        // Cleared so a later view starts with no callback held from the old one.
        networkCallback = null
        super.onDestroyView()
    }
}
