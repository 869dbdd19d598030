/*
 * Builds the explore tab out of four horizontal sections for books, reading, shorts and video,
 * each using the same set of header, list and button views. Every section has its own adapter and
 * a "more" button, and three of them wrap their adapter with native ads. onViewCreated sets up the
 * sections, registers the LiveData observers, registers a default-network callback and wires the
 * top image and pull-to-refresh, and onDestroyView unregisters that callback. Clicks and data
 * updates go through ChannelClickListener, FragmentSwitchListener and CallbackDispatcher, where an
 * integer kind selects the action.
 */
package unnamed

import timber.log.Timber
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.readlisten.NestedScrollableHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreTabFragment : HiltBindingFragment<ScreenBinding, DiscoveryViewModel>() {

    companion object {
        private const val SPAN_COUNT = 6

        /**
         * Wraps a section adapter so native ads are interleaved with its items; a null placement
         * becomes an empty string, and the ads-per-item value is read whenever the FeedSpec lambda
         * runs, not once when the adapter is built.
         */
        @JvmStatic
        fun createSectionAdapter(
            inner: RecyclerView.Adapter<*>,
            placement: String?,
            views: NativeAdRenderer2
        ): InterleavedAdAdapter =
            InterleavedAdAdapter(inner, placement.orEmpty(), { FeedSpec(AdsGate.getAdsPerItemBrief()) }, views)
    }

    override val layoutId: Int = R.layout.fragment_tab_explore
    /**
     * SPAN_COUNT is reused as the value of variableId, so the base class receives 6.
     */
    override val variableId: Int = SPAN_COUNT
    override val viewModel: DiscoveryViewModel get() = viewModelDelegate
    private val viewModelDelegate: DiscoveryViewModel by viewModels()

    // ── Section adapters ──────────────────────────────────────────────────
    lateinit var bookAdapter:          BookAdapter
    lateinit var readingAdapter:       ReadingCardAdapter
    lateinit var videoCardAdapter:     VideoCardAdapter
    lateinit var shortsAdapter:        ExploreShortAdapter
    lateinit var channelAdapter:       ChannelListAdapter
    var currentAdapter: RecyclerView.Adapter<*>? = null

    lateinit var readingChipAdapter: LevelChipAdapter

    /**
     * Kept so onDestroyView unregisters the exact callback instance that was registered.
     */
    var networkCallback: NetworkCallbackDispatcher? = null

    // ── Lifecycle ─────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scroll: NestedScrollView = binding.scrollView
        LearnEnglishHelpers.applyBottomBarPadding(this, scroll)
        // Sections are set up before observeData, so every lateinit adapter is assigned before
        // observers that render into these sections are registered.
        setupReadingSection()
        setupShortSection()
        setupVideoSection()
        setupBookSection()
        observeData()

        // The application context keeps the registration from holding the activity; a null context
        // or service skips registration and leaves networkCallback null.
        val cm = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm != null) {
            val cb = NetworkCallbackDispatcher(this, 3)
            networkCallback = cb
            // Registration failures are logged instead of crashing the view; networkCallback stays
            // set either way, which is why the unregister below is wrapped too.
            runCatching { cm.registerDefaultNetworkCallback(cb) }
                .onFailure { t -> Timber.Forest.e(t, "TabExplore: khong dang ky duoc NetworkCallback") }
        }

        binding.imageView.visibility = View.VISIBLE
        // FragmentSwitchListener kind 0 handles the top image; the section "more" buttons use
        // kinds 1 to 4 for books, reading, shorts and video.
        binding.imageView.setOnClickListener(FragmentSwitchListener(this, 0))

        // CallbackDispatcher kind 13 handles pull-to-refresh.
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 13))
    }

    override fun onDestroyView() {
        // Huy dang ky NetworkCallback
        networkCallback?.let { cb ->
            val cm = context?.applicationContext
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm != null) {
                // Unregistering a callback that was never registered, such as after a failed
                // registration, throws IllegalArgumentException, so the failure is swallowed.
                runCatching { cm.unregisterNetworkCallback(cb) }
            }
        }
        // Cleared so a recreated view starts without a stale callback and a repeated teardown
        // skips the unregister.
        networkCallback = null
        super.onDestroyView()
    }

    // ── Setup sections ────────────────────────────────────────────────────

    private fun setupReadingSection() {
        // Reading card clicks use ChannelClickListener kind 8, and the level chips below use kind
        // 9.
        readingAdapter = ReadingCardAdapter(ChannelClickListener(this, 8))

        val section = binding.middleCard
        // The section views are cast to their concrete types here, so changing one of them in the
        // layout fails with ClassCastException when the tab opens.
        val more = section.source as ImageView
        (section.state as TextView).text       = getString(R.string.reading_hub_title)
        (section.cache as TextView).visibility      = View.GONE
        val list = section.dispatcher as RecyclerView
        list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter      = createSectionAdapter(readingAdapter, "native_newsList", ReadingCardAdapter.CARD_SPEC)
        (section.animator as TextView).visibility    = View.GONE
        more.visibility   = View.VISIBLE
        more.setOnClickListener(FragmentSwitchListener(this, 2))

        // The listener is cast to Function1<Any?, Unit>, the type LevelChipAdapter takes; only the
        // reading section shows the chip row and gives it an adapter.
        readingChipAdapter = LevelChipAdapter(ChannelClickListener(this, 9) as Function1<Any?, Unit>)
        (section.config as NestedScrollableHost).visibility    = View.VISIBLE
        (section.pending as RecyclerView).adapter = readingChipAdapter
    }

    private fun setupShortSection() {
        // Short clicks use ChannelClickListener kind 10, and the list is wrapped with the
        // native_shorts ad placement.
        shortsAdapter = ExploreShortAdapter(ChannelClickListener(this, 10))

        val section = binding.bottomCard
        val more = section.source as ImageView
        val list = section.dispatcher as RecyclerView
        (section.state as TextView).text       = getString(R.string.explore_section_shorts)
        (section.cache as TextView).visibility      = View.GONE
        list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter      = createSectionAdapter(shortsAdapter, "native_shorts", ExploreShortAdapter.ITEM_CONFIG)
        (section.animator as TextView).visibility    = View.GONE
        more.visibility   = View.VISIBLE
        more.setOnClickListener(FragmentSwitchListener(this, 3))
    }

    private fun setupVideoSection() {
        // The video section creates two adapters, for cards (kind 11) and channels (kind 12), and
        // unlike the other sections it attaches neither to its list and wraps neither with ads.
        videoCardAdapter = VideoCardAdapter(ChannelClickListener(this, 11))
        channelAdapter   = ChannelListAdapter(ChannelClickListener(this, 12))

        val section = binding.footerCard
        val more = section.source as ImageView
        (section.state as TextView).text       = getString(R.string.explore_section_video)
        (section.cache as TextView).visibility      = View.GONE
        (section.dispatcher as RecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (section.animator as TextView).visibility    = View.GONE
        more.visibility   = View.VISIBLE
        more.setOnClickListener(FragmentSwitchListener(this, 4))
    }

    private fun setupBookSection() {
        // Book clicks use ChannelClickListener kind 0, apart from the kinds 1 to 7 used by the
        // observers and 8 to 12 used by the other sections.
        bookAdapter = BookAdapter(ChannelClickListener(this, 0))

        val section = binding.topCard
        val more = section.source as ImageView
        val list = section.dispatcher as RecyclerView
        (section.state as TextView).text       = getString(R.string.label_read_books)
        (section.cache as TextView).visibility      = View.GONE
        list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter      = createSectionAdapter(bookAdapter, "native_bookList", BookAdapter.AD_RENDERER)
        (section.animator as TextView).visibility    = View.GONE
        more.visibility   = View.VISIBLE
        more.setOnClickListener(FragmentSwitchListener(this, 1))
    }

    // ── Observe data ──────────────────────────────────────────────────────

    private fun observeData() {
        // Every observer is bound to viewLifecycleOwner, so recreating the view never stacks
        // duplicate observers. ChannelClickListener kind k renders the k-th: reading cards, reading
        // loading (hides the chips), shorts, video cards, channels, books, shorts loading.
        viewModel.articlesList.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 1))
        )
        // Every observer uses ObserverWrapper kind 22, so only the ChannelClickListener kind tells
        // the updates apart.
        viewModel.articlesState.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 2))
        )
        viewModel.youtubeVideosState.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 3))
        )
        viewModel.videoCards.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 4))
        )
        viewModel.youtubeChannels.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 5))
        )

        viewModel.activeTopicPill.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 6))
        )

        viewModel.discoverVideos.observe(
            viewLifecycleOwner,
            ObserverWrapper(22, ChannelClickListener(this, 7))
        )
    }

    // ── Helper ────────────────────────────────────────────────────────────

    /**
     * Shows the fragment through HostActivity when this fragment is hosted there.
     */
    fun showFragmentInHost(fragment: Fragment, tag: String?) {
        (activity as? HostActivity)?.addFragment(fragment, true, tag)
    }
}
