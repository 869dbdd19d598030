/*
 * Runs the home screen: it binds the header, banner pager, saved-words and feed lists, dictionary
 * search box, bento tool cards and mission button, then keeps them current from view model
 * LiveData, EventBus events and a main-looper handler. onViewCreated wires adapters, observers and
 * listeners once per view, while onResume and onHiddenChanged rebind the plan- and
 * config-dependent parts and queue the intro, review and what's-new tours. A tour starts only
 * through startTourIfReady and startTour and is undone by onTourFinished, with tourView marking
 * the one on screen. EventBus registration spans onCreate to onDestroy, outliving each view, and
 * onDestroyView tears down listeners, the tour, the badge listener, search state and timers.
 */
package unnamed

import com.evvotec.englisheveryday.features.home.SelveBexListFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.animation.Animator
import android.content.Intent
import com.evvotec.englisheveryday.features.game.GameActivity
import android.content.ContextWrapper
import android.database.MatrixCursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home2.WordListAdapter
import com.new4english.learnenglish.R
import android.view.animation.AnimationUtils
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.DictWord
import app.dictionary.lookup.CompactMeaningDialog
import com.evvotec.englisheveryday.entities.NewsV2
import com.evvotec.englisheveryday.entities.Word
import com.evvotec.englisheveryday.fragments.Refreshable
import app.analytics.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.StreakInfoFetchedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class HomeFragment : HiltBaseFragment11<MainContentBinding, HomeViewModel2>(), EventListener5, Refreshable {
    /**
     * Returned to the base class through getLayoutId, together with variableId through
     * getVariableId.
     */
    private val layoutId = R.layout.fragment_home_new
    private val variableId = 6
    val analyticsTextLimit = 100

    /**
     * Scoped to this fragment, unlike statsViewModel, which is shared by every fragment of the
     * host activity that asks for HostViewModel.
     */
    private val homeViewModel: HomeViewModel2 by viewModels()
    private val statsViewModel: HostViewModel by activityViewModels()

    /** The host's view model: the header's avatar and (signed out) notification buttons open the account screen through it. */
    fun getProfileViewModel(): HostViewModel = statsViewModel

    @Inject
    lateinit var syncStateHolder: SyncStateHolder

    @Inject
    lateinit var dataSourceConfig: SyncKeyFilter

    /**
     * Set once the streak tooltip has been shown and never cleared here, so the tooltip appears at
     * most once per fragment instance.
     */
    private var streakDialogShown = false
    /**
     * At most one countdown runs: updateFlashSaleBadge cancels the previous timer before making a
     * new one, and onDestroyView cancels and drops it.
     */
    private var flashSaleTimer: CountdownTimer? = null
    /**
     * Delay in milliseconds of the single badge refresh that startRefreshTimer posts; the runnable
     * does not repost itself, so each call yields exactly one refresh.
     */
    private val flashSaleRefreshDelay: Long = 4000
    /**
     * Cleared on every onResume.
     */
    var tutorLaunched = false

    /**
     * Created lazily on the main looper by startRefreshTimer and nulled in onDestroyView;
     * retryRunnable holds the most recently posted runnable so onPause, onDestroyView and
     * onDestroy can remove it.
     */
    private var handler: Handler? = null
    private var retryRunnable: Runnable? = null

    @JvmField var isLoadingVocab = false

    /**
     * Non-null only while a tour view is on screen: startTour sets it, onTourFinished and
     * onDestroyView clear it, and every tour-start path returns when it is set, so two tours never
     * overlap.
     */
    @JvmField
    var tourView: PersonaTourView? = null
    /**
     * The tour counts as visible only while this fragment is not hidden and nothing sits on the
     * parent back stack; the back callback follows the same flag, so back steps the tour only
     * while it can be seen.
     */
    fun updateTourVisibility() {
        val tour = tourView ?: return
        val visible = !isHidden && parentFragmentManager.backStackEntryCount == 0
        tour.setHomeVisible(visible)
        backPressCallback.isEnabled = visible
    }

    // The header's notification badge shows the unread count (hidden at 0, "99+" above 99), as the
    // vocab tab's badge does.
    private val prefsChangeListener = BadgeCallback { count ->
        if (isAdded && view != null) {
            val badge = binding.layoutHeaderApp.notificationBadge
            badge.visibility = if (count <= 0) View.GONE else View.VISIBLE
            // The text is only written for a positive count, so a hidden badge keeps its last text
            // until the next positive update; for example 7 shows "7" and 150 shows "99+".
            if (count > 0) badge.text = if (count > 99) "99+" else count.toString()
        }
    }

    // Enabled only while the tour shows (updateTourVisibility, startTour): back steps the tour back.
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // If the tour is already gone the ?. call does nothing, yet the press is still
            // consumed while the callback is enabled.
            tourView?.goPrevious()
        }
    }
    /**
     * Fires on every push or pop on the parent fragment manager; added in onViewCreated and
     * removed in onDestroyView, alongside backstackChangedListener.
     */
    private val backstackListener = FragmentManager.OnBackStackChangedListener { updateTourVisibility() }
    private val backstackChangedListener = BackStackListener(this, 1)
    /**
     * Built fresh for each view in onViewCreated; onDestroyView clears its subscriptions and nulls
     * it, so the ?. calls in onResume and onHiddenChanged do nothing without a view.
     */
    private var tutorialController: SessionController2? = null
    /**
     * Retry counter for tryShowReviewPrompt, reset to 0 by showReviewTour; it allows ten delayed
     * retries per reset.
     */
    private var maintenanceCheckAttempts = 0

    override fun getLayoutId() = layoutId
    override fun getVariableId() = variableId

    lateinit var savedWordsAdapter: WordListAdapter
    lateinit var forYouAdapter: HomeItemAdapter
    lateinit var listVocabularyModel: StudyEventsViewModel
    /**
     * Feeds the search box drop-down; its cursor is replaced by showDictSuggestions and read back
     * by the item click listener.
     */
    @JvmField var dictAdapter: WordCursorAdapter? = null
    lateinit var bannerAdapter: BannerTabAdapter
    private var vocabDisposable: CallbackObserver? = null
    /**
     * Cached across bindBento calls so slots are rebound only when the tool list changes; both
     * holders are nulled in onDestroyView because they hold views of the old layout.
     */
    private var foldersHolder: ToolsHolder? = null
    private var recyclerHolder: ToolsHolder? = null

    @Inject
    lateinit var getVocabFoldersUseCase: GetVocabFoldersUseCase

    @Inject
    lateinit var tutorRepository: SpeechHandler

    /**
     * Registering here rather than with the view keeps events arriving between onDestroyView and
     * onDestroy too, and sticky events posted earlier are delivered as soon as registration
     * happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending flash-sale runnable is removed here as well, so a refresh posted while no
        // onPause ran cannot fire after destruction.
        vocabDisposable?.dispose()
        retryRunnable?.let { handler?.removeCallbacks(it) }
        getViewModel().pendingWordEvent.value = null
        // Guarded so a second unregister attempt is skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Setup order matters in places: adapters exist before their lists and observers, dictAdapter
     * before the search box is configured, and the mission controller before
     * backstackChangedListener and prefetchVocabState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LearnEnglishHelpers.applyBottomBarPadding(this, binding.scrollView)
        LearnEnglishHelpers.alignStreakButton(this, binding.streakFloatButton)
        // Each new view registers this instance with App again.
        App.instance.homeFragment = this

        // Activity-scoped, so the words set by openQuizWithWords and openVocabQuiz outlive this
        // fragment's view and are seen by any fragment of the activity that asks for the same
        // class.
        listVocabularyModel = ViewModelProvider(requireActivity())[StudyEventsViewModel::class.java]

        bannerAdapter = BannerTabAdapter(LanguageItemClickHandler(this, 0))
        savedWordsAdapter = WordListAdapter(
            { HomeEventHandler(this, 11).invoke(it) },
            { word, audio -> LanguageItemClickHandler(this, 1).invoke(word, audio) },
            { HomeEventHandler(this, 12).invoke(it) }
        )
        forYouAdapter = HomeItemAdapter(
            HomeEventHandler(this, 13)
        )

        // Header
        val header = binding.layoutHeaderApp
        header.btnUpgradePro.let { btn ->
            btn.setBordered(true)
            btn.setScreen(UpgradeScreen.HOME)
        }
        // The avatar is loaded once per view; sign-in alone does not reload it here.
        loadAvatar(header)
        // The upgrade button shows while the user is not pro (the host's header visibility).
        statsViewModel.headerVisible.observe(viewLifecycleOwner) { visible ->
            header.btnUpgradePro.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        header.btnUpgradePro.setOnTap(HomeEventHandler(this, 15))
        header.btnProfile.setClickAction { HomeActionInvoker(this, 3).invoke() }
        header.btnNotification.setClickAction { HomeActionInvoker(this, 4).invoke() }

        header.imgLogo.setClickAction { HomeActionInvoker(this, 5).invoke() }

        // A failure in the badge manager is printed and setup continues; onSignInSuccessEvent
        // observes again with the same listener, and onDestroyView removes it.
        try {
            BadgeManager.getInstance().observeBadge(prefsChangeListener)
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }

        val adp = bannerAdapter
        // The banner adapter is wrapped in an ad-interleaving adapter, and the data observer is
        // registered on that wrapper, so it hears the wrapper's notifications.
        val bAdapter = InterleavedAdAdapter(adp, "native_homeTop", { FeedSpec(AdsGate.getAdsPerItemBrief()) }, AppSessionManager(), requiresAd = true)
        binding.bannerViewpager.adapter = bAdapter
        bAdapter.registerAdapterDataObserver(AdapterDataObserver(this, bAdapter))
        // Each selected page recolors the indicator dots; a position past the last dot leaves all
        // dots inactive.
        binding.bannerViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectBannerIndicator(position)
        })

        // The first flash-sale refresh runs 4 seconds after the view is built, and onResume posts
        // another one.
        startRefreshTimer()

        binding.rvMostSavedWords.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMostSavedWords.adapter = savedWordsAdapter
        binding.rvForYou.layoutManager = LinearLayoutManager(context)
        binding.rvForYou.setAdapter(
            InterleavedAdAdapter(
                forYouAdapter,
                "native_homeFeed",
                { FeedSpec(AdsGate.getAdsPerItemBrief()) },
                HomeItemAdapter.ITEM_LAYOUT_SPEC
            )
        )

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener(DelegatingCallback(this, 0))

        // Every LiveData observer is tied to viewLifecycleOwner, so it stops with the view and is
        // added fresh for each new view.
        getViewModel().packSyncProgress.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 0)))
        getViewModel().campaigns.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 2)))
        getViewModel().savedWordCount.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 3)))
        getViewModel().vocabState.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 4)))

        getViewModel().openWordEvent.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 5)))
        getViewModel().searchResults.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 6)))
        getViewModel().isSearchResultVisible.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 7)))
        getViewModel().hasSearchQuery.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 8)))
        getViewModel().trendingWords.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 9)))
        getViewModel().homeSections.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 10)))
        getViewModel().hideBottomCard.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 1)))

        // The adapter maps the cursor's "title" and "type" columns; on a row click the listener
        // passes lookupWord as the word to look up, language as its type and the row title as the
        // checked value.
        dictAdapter = WordCursorAdapter(
            requireContext(),
            R.layout.item_dict_suggetion,
            mutableListOf("title", "type").toTypedArray(),
            WordItemListener { word, language, lookupWord -> lookupDictionary(lookupWord, language, word) }
        )
        binding.layoutSearchBar.edtSearch.apply {
            setAdapter(this@HomeFragment.dictAdapter)
            // AutoCompleteTextView treats a threshold of 0 as 1; the showDropDown calls below open
            // the list without typing.
            threshold = 0
            dropDownVerticalOffset = 5
            // setDropDownAnchor takes a view id, so anchoring to the search card is skipped when
            // the card has none.
            if (binding.layoutSearchBar.cardSearch.id != View.NO_ID) setDropDownAnchor(binding.layoutSearchBar.cardSearch.id)
        }
        // A suggestion chosen from the drop-down is looked up like a click on its row.
        binding.layoutSearchBar.edtSearch.onItemClickListener = android.widget.AdapterView.OnItemClickListener { _, _, position, _ ->
            val c = dictAdapter?.cursor
            // moveToPosition fails when the position is outside the current cursor, for example
            // after the cursor was swapped, and then nothing is looked up; all three columns exist
            // in the cursor built by showDictSuggestions.
            if (c != null && c.moveToPosition(position)) {
                lookupDictionary(c.getString(c.getColumnIndexOrThrow("lookup_word")), c.getString(c.getColumnIndexOrThrow("language")), c.getString(c.getColumnIndexOrThrow("title")))
            }
        }
        binding.layoutSearchBar.edtSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.layoutSearchBar.edtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.layoutSearchBar.edtSearch.onFocusChangeListener = HomeSearchFocusListener(this)
        // A tap on the field shows the suggestions it already has; the touch is not consumed.
        binding.layoutSearchBar.edtSearch.setOnTouchListener { v, event ->
            if (event.action == android.view.MotionEvent.ACTION_UP && (dictAdapter?.count ?: 0) > 0) binding.layoutSearchBar.edtSearch.showDropDown()
            // Returning false leaves focus, cursor placement and the rest of the touch to the text
            // field.
            false
        }
        binding.layoutSearchBar.btnClear.setClickAction { HomeActionInvoker(this, 7).invoke() }
        (binding.layoutSearchBar.btnChatGpt).let { pill ->
            val show = AppPreferences.getInstance().isVietnamese() && !App.isPremiumUser()
            pill.visibility = if (show) View.VISIBLE else View.GONE
        }
        // tutorialController is not built yet at this point, so outside the Vietnamese non-premium
        // case the search card's end margin comes out as 0.
        updateBottomMargin(false)
        binding.layoutSearchBar.btnChatGpt.setClickAction { HomeActionInvoker(this, 0).invoke() }

        bindBento()
        App.instance.stateLiveData.observe(viewLifecycleOwner, ObserverWrapper(2, HomeEventHandler(this, 14)))

        binding.streakFloatButton.container.setBackgroundResource(R.drawable.circle_shadow)
        binding.streakFloatButton.setClickAction { HomeActionInvoker(this, 6).invoke() }
        // The streak button starts hidden; onStreakInfoFetched shows its tooltip only while the
        // button is visible.
        binding.streakFloatButton.visibility = View.GONE

        // Tied to the view's lifecycle, so the callback is removed with the view; it starts
        // disabled and only the tour code enables it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallback
        )

        parentFragmentManager.addOnBackStackChangedListener(backstackListener)
        // Also run on each resume; the version check in checkTutor turns the repeat into a no-op.
        checkTutor()
        binding.layoutSearchBar.let {
            val controller = SessionController2(
                this, MissionButtonViews(it.btnMission, it.ivMissionIcon, it.tvMissionCount),
                it.btnMission, HomeActionInvoker(this, 1), HomeActionInvoker(this, 2), { openMissionSheet() }
            )
            tutorialController = controller
            it.btnMission.setClickAction { MissionButtonClickAction(controller, 1).invoke() }

            // Keep the search bar button in sync with mission and progress updates
            val disposables = controller.disposables
            val missionUpdates = MissionStore.missionUpdates.observeOn(AndroidSchedulers.mainThread())
            // With ON_ERROR_MISSING an error on either stream goes to RxJava's global error
            // handler instead of being ignored.
            val missionObserver = LambdaObserver<Unit>({ controller.bind() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            missionUpdates.subscribe(missionObserver)
            // Both subscriptions live in the controller's disposables, which onDestroyView clears,
            // so mission and progress updates stop with the view; observeOn keeps controller.bind
            // on the main thread.
            disposables.add(missionObserver)
            val progressUpdates = MissionStore.progressUpdates.observeOn(AndroidSchedulers.mainThread())
            val progressObserver = LambdaObserver<Unit>({ controller.bind() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            progressUpdates.subscribe(progressObserver)
            disposables.add(progressObserver)
            controller.start()
        }
        parentFragmentManager.addOnBackStackChangedListener(backstackChangedListener)
        prefetchVocabState()
    }

    /**
     * The three tour calls may each post a delayed start, but startTourIfReady rechecks tourView
     * and TourPreferences.isShowing when the post runs, so only the first start that finds the
     * screen free shows.
     */
    override fun onResume() {
        super.onResume()
        tutorLaunched = false
        // Posts another one-shot badge refresh 4 seconds out; onPause removes it if the fragment
        // pauses first.
        startRefreshTimer()
        bindBento()
        showIntroTour()
        showReviewTour()
        showWhatsNewTour()
        checkTutor()
        tutorialController?.refresh()
        binding.layoutHeaderApp.btnUpgradePro.refreshTarget()
        updateMaintenanceBanner()
        updateFlashSaleBadge()
        updateStreakProgress()
    }

    override fun onPause() {
        super.onPause()
        // Only the most recently posted runnable can be removed, since retryRunnable is
        // overwritten on each startRefreshTimer call.
        retryRunnable?.let { handler?.removeCallbacks(it) }
    }

    fun checkTutor() {
        // lastShownVersion lives in the companion, so it is shared by every instance and a
        // recreated fragment does not repeat the load for the same count.
        val version = VoiceRepository.voiceWriteCount
        // The tutor load runs once per VoiceRepository.voiceWriteCount (bumped by each voice reset) per process, and only for premium
        // users whose current language is supported. The version is stored before the async load,
        // so repeated resumes do not retrigger it even if the load fails.
        if (lastShownVersion == version || !App.isPremiumUser() || !VoiceRepository.supportedLanguages().contains(VoiceRepository.currentLanguage.invoke())) return
        lastShownVersion = version
        // The load's work (roster, explain-language sync) is done inside the chain; the result is not used here.
        (tutorRepository as SpeechRequestHandler).fetchSyncedWithFallback(false).subscribeOn(Schedulers.io()).subscribe({ }, { })
    }

    /** Pull-to-refresh (DelegatingCallback): the mission button reloads a stale mission set and rebinds. */
    fun refreshSession() {
        tutorialController?.refresh()
    }

    /** A "vocab" home item: the host resolves the pack by id and opens it. */
    fun openSelveBex(id: String) {
        statsViewModel.resolveSelveBexRoute(id, null)
    }

    fun prefetchVocabState() {
        try {
            getViewModel().vocabState.value as StateBase?
            UserSession.isLoggedIn()
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Every target comes from the current binding, so the result is valid only while the view
     * exists; startTourIfReady checks view before calling this.
     */
    fun buildTourTargets(): TourViewBinding {
        val content = binding
        val scrollView = content.scrollView
        val bentoRoot = content.layoutBento.root
        val toolsRoot = content.layoutOtherTools.root
        val searchBar = content.layoutSearchBar
        return TourViewBinding(scrollView, bentoRoot, toolsRoot, searchBar.cardSearch, searchBar.btnMission)
    }

    /**
     * The first call on a view builds both holders; later calls rebind a group only when the list
     * from buildHomeContent differs from the one that group last bound.
     */
    fun bindBento() {
        val content = buildHomeContent()
        // Three slots with fixed colors: slot 0 blue, slot 1 green, slot 2 yellow; tool i goes
        // into slot i and uses the icon variant for that slot's color.
        val h = foldersHolder ?: ToolsHolder(
            listOf(
                BentoSlot(
                    binding.layoutBento.cardBentoSlot0, binding.layoutBento.imgBentoArtSlot0, binding.layoutBento.imgBentoWaveSlot0,
                    binding.layoutBento.tvBentoSlot0, BentoColor.BLUE, showMost = false
                ),
                BentoSlot(
                    binding.layoutBento.cardBentoSlot1, binding.layoutBento.imgBentoArtSlot1, binding.layoutBento.imgBentoWaveSlot1,
                    binding.layoutBento.tvBentoSlot1, BentoColor.GREEN, showMost = true
                ),
                BentoSlot(
                    binding.layoutBento.cardBentoSlot2, binding.layoutBento.imgBentoArtSlot2, binding.layoutBento.imgBentoWaveSlot2,
                    binding.layoutBento.tvBentoSlot2, BentoColor.YELLOW, showMost = true
                )
            ), HomeEventHandler(this, 17)
        ).also { foldersHolder = it }
        val tools = content.bento
        if (tools != h.currentTools) {
            @Suppress("UNCHECKED_CAST")
            (h.target as List<BentoSlot>).forEachIndexed { index, slot ->
                val tool = tools.getOrNull(index) ?: return@forEachIndexed
                val icon = slot.icon
                val badge = slot.badge
                val title = slot.title
                val color = slot.color
                icon.setImageResource(
                    when (color) {
                        BentoColor.BLUE -> tool.iconBlue
                        BentoColor.GREEN -> tool.iconGreen
                        BentoColor.YELLOW -> tool.iconYellow
                    }
                )
                title.setText(tool.titleRes)
                // Only the SPEAK card shows the badge, drawn in the badge resource of its slot's
                // color.
                badge.visibility = if (tool == HomeCardType.SPEAK) View.VISIBLE else View.GONE
                if (tool == HomeCardType.SPEAK) {
                    badge.setImageResource(color.badgeRes)
                }
                // The click listener is replaced on each rebind so it always sends the tool
                // currently shown in that slot.
                slot.card.setOnClickListener { h.onToolClick(tool) }
                // For slots marked showMost whose title is not in a ConstraintLayout, the icon's
                // parent is asked to lay out again on the next frame through post.
                if (slot.showMost && title.parent !is ConstraintLayout) {
                    (slot.icon.parent as? View)?.let { it.post { it.requestLayout() } }
                }
            }
            // Recorded only after all slots are bound, so the next call with an equal list skips
            // the loop.
            h.currentTools = tools
        }
        val otherToolsHolder = recyclerHolder ?: ToolsHolder(
            binding.layoutOtherTools.list, HomeEventHandler(this, 16)
        ).also { recyclerHolder = it }
        val others = content.otherTools
        val recycler = otherToolsHolder.target as RecyclerView
        // An unchanged list leaves the grid as it is.
        if (others == otherToolsHolder.currentTools) return
        otherToolsHolder.currentTools = others
        val existing = recycler.adapter as? ToolAdapter
        // An existing adapter is reused: its items are swapped and every cell is redrawn with
        // notifyDataSetChanged.
        if (existing != null) {
            existing.items = others
            existing.notifyDataSetChanged()
            return
        }
        recycler.setHasFixedSize(true)
        // Only the first bind on a view sets up the fixed-size, four-column grid and its adapter.
        recycler.layoutManager = GridLayoutManager(context, 4)
        recycler.adapter = ToolAdapter(others, otherToolsHolder.onToolClick)
    }

    fun openHomeTool(hn: HomeToolItem) {
        // Does nothing when the activity is not a HostActivity.
        val host = activity as? HostActivity ?: return
        // Routing is by ordinal, so reordering HomeToolItem constants changes which branch a
        // feature takes. Ordinals without a case go through fragmentFactory.
        when (hn.ordinal) {
            0 -> {
                // The open is skipped, not deferred, when the host is finishing or its fragment
                // manager state is already saved.
                if (!host.isFinishing && !host.supportFragmentManager.isStateSaved) host.openFragment(
                    ReadingHubFragment(), "ReadingHubFragment"
                )
            }

            2 -> {
                if (!host.isFinishing && !host.supportFragmentManager.isStateSaved) host.openFragment(
                    VideoContainerFragment(), "VideoContainerFragment"
                )
            }

            1 -> host.switchBottomTab(R.id.listen)

            3 -> host.openAiTab(null, null)

            7 -> startActivity(Intent(host, GameActivity::class.java))

            // This branch opens the list without the finishing and saved-state checks used for
            // ordinals 0 and 2.
            10 -> host.openFragment(SelveBexListFragment(), null)

            else -> hn.fragmentFactory?.invoke()?.let { host.openFragment(it, null) }
        }
    }

    fun updateFlashSaleBadge() {
        if (view == null || !isAdded) return
        try {
            // A layout without the flash-sale chip makes the method return without changes.
            val chip = binding.root.findViewById<View>(R.id.layout_flash_sale) ?: return
            // Both hide paths cancel the running countdown, so a hidden chip never keeps ticking.
            if (!ProTrialManager.canShowTrial()) {
                flashSaleTimer?.cancel()
                chip.visibility = View.GONE
                return
            }
            val remainingMillis = ProTrialManager.getRemainingTime()
            if (remainingMillis <= 0) {
                flashSaleTimer?.cancel()
                chip.visibility = View.GONE
                return
            }
            // The show event is logged only when the chip goes from not visible to visible, so
            // repeated refreshes of a visible chip log nothing.
            val showNow = chip.visibility != View.VISIBLE
            chip.visibility = View.VISIBLE
            if (showNow) {
                Analytics4.logAnalyticsEvent(
                    "flashsale_badge_show",
                    "source",
                    "home"
                )
            }
            chip.setClickAction { HomeActionInvoker(this, 8).invoke() }
            // The countdown restarts from the remaining time read on this call, replacing the
            // previous timer.
            flashSaleTimer?.cancel()
            val hoursView = chip.findViewById<TextView>(R.id.tv_countdown_hours)
            val minutesView = chip.findViewById<TextView>(R.id.tv_countdown_minutes)
            val secondsView = chip.findViewById<TextView>(R.id.tv_countdown_seconds)
            flashSaleTimer = CountdownTimer(
                remainingMillis,
                hoursView,
                minutesView,
                secondsView,
                chip
            )
            flashSaleTimer!!.start()
        } catch (e: Exception) {
            // Any failure is printed and the chip keeps its state from before the failure.
            e.printStackTrace()
            e.message
        }
    }

    /** The live header (LayoutHeaderBinding) has no title view: nothing to update (see HomeFragmentOtherVersion.kt). */
    fun updateHeaderTitle(i: Int) {
    }

    /** App refreshes the home fragment it holds when the maintenance flag or message changes. */
    override fun refresh() = updateMaintenanceBanner()

    fun updateMaintenanceBanner() {
        if (view == null) return
        try {
            // While App reports maintenance the banner shows App's message; the banner's
            // visibility also holds back tryShowReviewPrompt.
            val show = App.instance.isMaintenance()
            if (show) {
                binding.maintenanceStatus.visibility = View.VISIBLE
                binding.maintenanceStatus.text = App.instance.getMaintainMessage()
            } else {
                binding.maintenanceStatus.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun startRefreshTimer() {
        // One handler per view, because onDestroyView nulls it.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { updateFlashSaleBadge() }
        retryRunnable = runnable
        handler?.postDelayed(runnable, flashSaleRefreshDelay)
    }

    fun updateStreakProgress() {
        if (!isAdded || view == null) return
        try {
            val streakProgressView = binding.streakFloatButton.progressBar
            if (streakProgressView != null) {
                // Example: target 600 and learned 750 give max 600 and progress 600, a full arc;
                // both longs are truncated to Int before use.
                val target = StreakManager.getInstance().targetSeconds.toInt()
                val progress = StreakManager.getInstance().getLearnedSeconds().toInt()
                streakProgressView.max = target
                streakProgressView.progress = if (progress > target) target else progress
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /** The day's streak goal was reached: the progress arc fills and plays its animation. */
    fun showStreakCompleted() {
        if (!isAdded || view == null) return
        updateStreakProgress()
        // The animation runs on the whole streak button, after the arc was set to the current
        // values.
        binding.streakFloatButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.arcprogress))
    }

    /** Sign-in, sign-out or a purchase changed the user: the views that depend on the account and plan are bound again. */
    fun startUserFeature() {
        if (!isAdded || view == null) return
        binding.layoutHeaderApp.btnUpgradePro.refreshTarget()
        bindBento()
        updateFlashSaleBadge()
        updateStreakProgress()
    }

    /** The plan is not (or no longer) pro: the home data reloads, then the account views are bound again. */
    fun resetUserFeature() {
        getViewModel().refresh()
        startUserFeature()
    }

    /** The banner images are bound again (after the dictionary overlay closes). */
    fun reloadImageAPOD() {
        if (view == null) return
        // Rebinding through the ad wrapper redraws every banner page.
        binding.bannerViewpager.adapter?.notifyDataSetChanged()
    }

    /**
     * No threadMode is given, so this runs on the thread that posts the event.
     */
    @Subscribe(sticky = true)
    fun onStreakInfoFetched(event: StreakInfoFetchedEvent) {
        if (!isAdded || view == null) return
        // Removed only after the view check passes; while no view exists the sticky event stays
        // and is delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(StreakInfoFetchedEvent::class.java)

        val pill = binding.streakFloatButton

        // The tooltip needs all four: the button visible, a signed-in user, a streak not yet
        // counted for today, and no tooltip shown yet by this instance.
        if (pill.visibility == View.VISIBLE
            && UserSession.store.getUser() != null
            && !StreakManager.getInstance().isLatestAtToday()
            && !streakDialogShown
        ) {
            streakDialogShown = true
            ActivityUtils.showStreakTooltip(context as ContextWrapper?, pill)
        }

        // Refresh the circular progress display too
        updateStreakProgress()
    }

    /**
     * The sticky event is not removed here, so any later registration receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenHomeWordFromWidgetEvent(event: OpenHomeWordEvent) {
        // The event is staged in pendingWordEvent, then read back, cleared and republished on
        // openWordEvent. The pending slot therefore holds it only briefly.
        Objects.toString(event.wordId)
        getViewModel().pendingWordEvent.value = event
        val vm = getViewModel()
        getViewModel().vocabState.value as StateBase?
        val pending = vm.pendingWordEvent.value as OpenHomeWordEvent? ?: return
        vm.pendingWordEvent.value = null
        // openWordEvent is observed with the view's lifecycle; without a view, LiveData keeps the
        // value and delivers it to the next observer.
        vm.openWordEvent.value = pending
    }

    @Subscribe
    fun onUseDBChange(event: DbMigrationEvent) = getViewModel().refresh()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSignInSuccessEvent(event: SignInSuccessEvent) {
        // The flag is set before the refresh so that the refresh and anything it triggers can see
        // it.
        AppSessionHolder.getInstance().needsRefresh = true
        getViewModel().refresh()
        try {
            BadgeManager.getInstance().observeBadge(prefsChangeListener)
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
        StreakManager.getInstance().signIn2()
        updateStreakProgress()
        updateFlashSaleBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartFlashSaleEvent(event: StartFlashSaleEvent) {
        updateFlashSaleBadge()
    }

    @Subscribe
    fun onStreakProgress(event: StreakProgressEvent) {
        updateStreakProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHistoryWord(event: WordChangedEvent) {
        val disposable = getViewModel()
        // The suggestions (recent lookups) reload only while no search query is active, so search
        // results are not replaced.
        if (disposable.searchQuery.isEmpty()) disposable.fetchSearchSuggestions()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: WordsSavedEvent) {
        getViewModel()
        // Sync runs only for a signed-in user while App allows syncing; the fetch and the upload
        // are started one after the other, without waiting for each other here.
        if (UserSession.isLoggedIn() && App.instance.shouldSync()) {
            val firebaseHelper = FirebaseHelper.getInstance()
            firebaseHelper.fetchRemote()
            firebaseHelper.uploadLocal()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseRefreshEvent(event: PurchaseRefreshEvent) {
        // The header visibility refresh feeds headerVisible, which shows or hides the upgrade
        // button observed in onViewCreated.
        statsViewModel.updatePurchaseInfo()
        statsViewModel.refreshHeaderVisibility()
        getViewModel().refresh()
    }

    /**
     * Caps the drop-down height at this many rows; longer lists scroll inside the popup.
     */
    private val maxVisibleSuggestions = 5

    fun showDictSuggestions(dataList: List<DictWord>?, isDirectLookup: Boolean) {
        // The list may arrive after the view is gone or detached; both guards drop it then.
        if (!isAdded || view == null) return

        // Check if the view is still attached
        if (!binding.layoutSearchBar.edtSearch.isAttachedToWindow) return

        if (dataList.isNullOrEmpty()) {
            // A null or empty list empties the drop-down; changeCursor closes the cursor it
            // replaces.
            dictAdapter?.changeCursor(null)
            return
        }

        try {
            // Create cursor
            val columns = arrayOf("_id", "title", "mean", "type", "language", "lookup_word")
            // "_id" is the row id column that CursorAdapter requires; the other columns are read
            // by the adapter and the item click listener.
            val cursor = MatrixCursor(columns)

            dataList.forEachIndexed { index, word ->
                var language = word.language
                // Rows without a language fall back to "en", and rows without an id use the word
                // itself as the lookup word.
                if (language.isEmpty()) language = "en"
                var lookupWord = word.id
                if (lookupWord.isEmpty()) lookupWord = word.word
                // Every row of a direct lookup carries type 100, every other row type 10; the
                // adapter is given this column.
                val type = if (isDirectLookup) 100 else 10
                cursor.addRow(arrayOf<Any?>(
                    index,
                    word.word,
                    word.mean,
                    type,
                    language,
                    lookupWord
                ))
            }

            dictAdapter?.changeCursor(cursor)

            // Set scrollable height for popup
            val itemCount = dataList.size
            if (itemCount > 0) {
                val itemHeightDp = 60
                // Example: at density 2.0 a row is 120 px, so 8 suggestions get a 600 px popup of
                // five rows, while 3 suggestions use wrap content.
                val itemHeightPx = (itemHeightDp * resources.displayMetrics.density).toInt()

                if (itemCount > maxVisibleSuggestions) {
                    binding.layoutSearchBar.edtSearch.dropDownHeight = itemHeightPx * maxVisibleSuggestions
                } else {
                    binding.layoutSearchBar.edtSearch.dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Show dropdown if there's focus
            if (isDirectLookup && binding.layoutSearchBar.edtSearch.hasFocus()) {
                binding.layoutSearchBar.edtSearch.post { binding.layoutSearchBar.edtSearch.showDropDown() }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The mission button's bottom sheet: today's missions. */
    fun openMissionSheet() {
        // Showing a dialog after the state is saved would throw, so the sheet is skipped then.
        if (!isAdded || childFragmentManager.isStateSaved) return
        MissionSheet().show(childFragmentManager, "MissionSheet")
    }

    fun openSeeAllVocab() {
        try {
            val f = SelveBexListFragment()
            val fm = requireActivity().supportFragmentManager
            // The list is added on top of the activity's container rather than replacing it, with
            // a back-stack entry so back removes it; failures such as a detached fragment are
            // printed.
            fm.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(R.id.container_all, f, "SeeAllSelveBexForHomeFragment")
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onChangeTopic(event: TopicFavEvent) = getViewModel().refresh()

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        val vm = getViewModel()
        // State is reset to empty before the refresh, so observers first see the signed-out
        // values; pendingWordEvent is cleared again after the refresh.
        vm.savedWordCount.value = 0
        vm.vocabState.value = EmptyState
        vm.dueWords.value = emptyList<Any>()
        vm.searchResults.value = emptyList<Word>()
        vm.openWordEvent.value = null
        vm.pendingWordEvent.value = null
        getViewModel().refresh()
        getViewModel().pendingWordEvent.value = null
        updateFlashSaleBadge()
        updateHeaderTitle(0)
        // The streak button is hidden only when a view exists.
        if (view != null) binding.streakFloatButton.setVisibility(View.GONE)
    }

    override fun getViewModel(): HomeViewModel2 = homeViewModel

    /**
     * Order of teardown: back-stack listeners and mission subscriptions first, then the tour, then
     * the base class, then the cached holders, badge listener, search state and timers.
     */
    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backstackListener)
        parentFragmentManager.removeOnBackStackChangedListener(backstackChangedListener)
        tutorialController?.disposables?.clear()
        tutorialController = null
        val tour = tourView
        if (tour != null && !tour.dismissed) {
            // Outside a configuration change the tour is dismissed normally; during one it is torn
            // down by hand and its mode is marked for restore instead of being stored as finished.
            if (!tour.activity.isChangingConfigurations) {
                tour.dismiss(false)
            } else {
                tour.dismissed = true
                TourPreferences.markPendingRestore(tour.mode)
                TourPreferences.isShowing = false
                // A copy is iterated, so changes to runningAnimators during cancel do not break
                // the loop.
                for (animator in tour.runningAnimators.toList()) {
                    (animator as Animator).cancel()
                }
                tour.runningAnimators.clear()
                (tour.binding.scrollView as NestedScrollView).setOnTouchListener(null)
                (tour.parent as? ViewGroup)?.removeView(tour)
                tour.backgroundImage.setImageDrawable(null)
                // The snapshot bitmap is recycled after the image view drops it, so nothing still
                // draws it.
                tour.snapshot?.recycle()
                tour.snapshot = null
            }
        }
        tourView = null
        super.onDestroyView()
        foldersHolder = null
        recyclerHolder = null
        // The badge teardown removes the listener registration, the callback and the listening,
        // each once; errors are swallowed so the rest of the teardown still runs.
        try {
            val badges = BadgeManager.getInstance()
            badges.listenerRegistration?.let {
                it.remove()
                badges.listenerRegistration = null
            }
            badges.badgeCallback = null
            badges.stopListening()
        } catch (e: Exception) {
            e.message
        }
        try {
            getViewModel().clearSearch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After this a late post cannot run and the next view builds a new handler in
        // startRefreshTimer.
        retryRunnable?.let { handler?.removeCallbacks(it) }
        flashSaleTimer?.cancel()
        flashSaleTimer = null
        handler = null
        retryRunnable = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs for both directions, so hiding the fragment also hides the tour and disables the
        // back callback.
        updateTourVisibility()
        if (!hidden) {
            showIntroTour()
            showReviewTour()
            showWhatsNewTour()
            bindBento()
            tutorialController?.refresh()
            binding.layoutHeaderApp.btnUpgradePro.refreshTarget()
        }
    }

    fun tryShowReviewPrompt() {
        val host = activity as? HostActivity ?: return
        // Gives up when the screen is not in front, is hidden, or any tour is showing or set.
        if (view == null || !isResumed || isHidden || tourView != null) return
        if (TourPreferences.isShowing) return
        val status = binding.maintenanceStatus
        if (status.visibility == View.VISIBLE || !host.isHomeTabOnTop()) {
            // Try again later while the home screen is not ready
            if (maintenanceCheckAttempts++ < 10) {
                view?.postDelayed({ tryShowReviewPrompt() }, 2000L)
            }
            return
        }
        // When the prompt ends (shown or not) the what's-new tour may follow.
        val onDone: (Boolean) -> Unit = { ReviewFlow.pending = false; if (isAdded) showWhatsNewTour() }
        val spec = TourSpecs.reviewSpec
        val config = SpecRegistry.getService()
        // The prompt needs a service, no prompt already pending or running, and a valid review
        // spec not yet seen.
        if (config != null && !ReviewFlow.pending && ReviewFlow.current == null &&
            SpecRegistry.isSpecValid(spec) && !SpecRegistry.wasSeen(spec)
        ) {
            // Set before the request, so calls in the meantime skip this branch; onDone clears it.
            ReviewFlow.pending = true
            val request = ReviewPrompt.request(host)
            val flow = ReviewFlow(host, config, spec, onDone)
            // If the request runs the trailing lambda, onDone(false) clears pending and moves on
            // to the what's-new tour.
            request.subscribe(flow) { onDone(false) }
            return
        }
        // When any condition fails, the what's-new tour is tried directly.
        showWhatsNewTour()
    }

    fun showIntroTour() {
        if (tourView != null) return
        if (TourPreferences.shouldShowIntro(App.isPremiumUser())) {
            // The start is posted 700 ms out through the view, so nothing is queued without a
            // view.
            view?.postDelayed({ startTourIfReady(TourMode.HOME) }, 700)
        }
    }

    fun showReviewTour() {
        if (tourView != null) return
        val mode = TourSpecs.reviewSpec
        // Returns when there is no service (let yields null, which is not false) or when the flow
        // was dismissed, the spec is invalid or already seen; only a service with all three false
        // goes on.
        if (SpecRegistry.getService()?.let { ReviewFlow.dismissed || !SpecRegistry.isSpecValid(mode) || SpecRegistry.wasSeen(mode) } != false) return
        maintenanceCheckAttempts = 0
        view?.postDelayed({ tryShowReviewPrompt() }, 700)
    }

    fun showWhatsNewTour() {
        if (tourView != null) return
        val mode = TourMode.WHATS_NEW
        // Skipped when its state is over, it was already shown in this process, or the what's-new
        // switch is off.
        if (TourPreferences.stateOf(mode).isOver() || mode in TourPreferences.shownTours || !TourPreferences.whatsNewEnabled.invoke()) return
        view?.postDelayed({ startTourIfReady(TourMode.WHATS_NEW) }, 700)
    }

    /** A posted tour start: only while this screen still shows with no tour and the host is the home tab's. */
    fun startTourIfReady(mode: TourMode) {
        val host = activity as? HostActivity ?: return
        // These checks repeat the ones made before the delay because the screen may have changed
        // in the 700 ms since.
        if (view == null || !isResumed || isHidden || tourView != null || TourPreferences.isShowing) return
        startTour(host, buildTourTargets(), mode)
    }

    fun updateBottomMargin(immediate: Boolean) {
        if (view == null) return

        // The pill counts as shown for Vietnamese non-premium users, otherwise when the
        // controller's player container is visible; immediate forces the margin to 0.
        val pillShown = if (AppPreferences.getInstance().isVietnamese() && !App.isPremiumUser()) {
            true
        } else {
            val controller = tutorialController
            controller?.playerDelegate?.container?.visibility == View.VISIBLE
        }

        val pillGone = immediate || !pillShown

        val press = binding.layoutSearchBar.cardSearch
        val targetDp = if (pillGone) {
            0
        } else {
            val tourBubbleHeight = 60
            tourBubbleHeight
        }
        val params = press.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Example: 60 dp at density 3.0 gives a 180 px end margin.
        val targetPx = (targetDp.toFloat() * resources.displayMetrics.density).toInt()
        // Layout params are reassigned only on a change, avoiding a layout request when the margin
        // already matches.
        if (params.marginEnd != targetPx) {
            params.marginEnd = targetPx
            press.layoutParams = params
        }
    }

    fun setupBannerIndicator(count: Int) {
        if (view == null) return
        val indicator = binding.bannerIndicator
        indicator.removeAllViews()
        // A count of 0 or 1 leaves no dots; otherwise every dot starts inactive with 4 dp on each
        // side, 8 dp between dots.
        if (count > 1) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = (4 * resources.displayMetrics.density).toInt()
            params.setMargins(margin, 0, margin, 0)
            for (i in 0 until count) {
                val dot = ImageView(requireContext())
                dot.setImageDrawable(requireContext().getDrawable(R.drawable.bg_indicator_dot_inactive))
                dot.layoutParams = params
                indicator.addView(dot)
            }
        }
    }

    fun selectBannerIndicator(position: Int) {
        if (view == null) return
        val indicator = binding.bannerIndicator
        if (indicator.childCount == 0) return
        val childCount = indicator.childCount
        for (i in 0 until childCount) {
            // Children that are not ImageView are skipped.
            val dot = indicator.getChildAt(i) as? ImageView ?: continue
            if (i == position) {
                dot.setImageDrawable(requireContext().getDrawable(R.drawable.bg_indicator_dot_active))
            } else {
                dot.setImageDrawable(requireContext().getDrawable(R.drawable.bg_indicator_dot_inactive))
            }
        }
    }

    fun openQuizWithWords(preferredWord: Word?, words: List<Word>): Boolean {
        try {
            // An empty list returns false without touching the shared view model.
            if (words.isEmpty()) return false
            val session = HomeViewModel2.moveWordToFront(preferredWord, words)
            session.size
            preferredWord?.word
            session.firstOrNull()?.wordForQuiz
            // The words and the loading flag reach the activity-scoped model before the quiz
            // fragment is created.
            listVocabularyModel.setWords(session)
            listVocabularyModel.setLoading(true)
            session.size
            session.firstOrNull()?.wordForQuiz
            val quiz = QuizSessionFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_preferred_word_id", preferredWord?.id)
                    putString("arg_preferred_word_text", preferredWord?.word)
                }
            }
            // Returns true even when no activity is attached, though nothing is posted then.
            val target = activity ?: return true
            Handler(Looper.getMainLooper()).post(ActionRunnable4(23, this, target, quiz))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun openVocabQuiz(
        preferredWord: Word? = null,
        pushToBackStack: Boolean = true,
        seedWords: List<Word> = emptyList()
    ): Boolean {
        try {
            // Samples come from the current vocab state: new words when counting down, learn-now
            // words when some need review, new words to learn when empty, and none otherwise.
            val samples = when (val state = getViewModel().vocabState.value as StateBase?) {
                is CountingDownState -> state.newWordsList as List<Word>
                is HasWordsToReview -> state.learnNowWords as List<Word>
                EmptyState -> getViewModel().getNewWordsToLearn()
                else -> emptyList()
            }
            val effectiveSeed = if (seedWords.isNotEmpty()) seedWords else samples
            // With no seed and no samples, every word from the view model becomes a candidate.
            val sessionCandidates = effectiveSeed
                .takeIf { it.isNotEmpty() }
                ?: getViewModel().getAllWords()
            val filteredSeed = preferredWord
                ?.let { word ->
                    val preferred = listOf(word)
                    // Example: candidates [a, b] where a needs review now, with preferred c, give
                    // [b, c]; c is then moved to the front by moveWordToFront. Without a preferred
                    // word no filtering happens.
                    sessionCandidates.filterNot {
                        it.id == word.id ||
                        it.isRequireReviewNow ||
                        it.isJustDownLevel
                    } + preferred
                }
                ?: sessionCandidates

            if (filteredSeed.isEmpty()) {
                // With nothing to quiz, the see-all list opens only when pushToBackStack is true;
                // either way false is returned.
                if (pushToBackStack) openSeeAllVocab()
                return false
            }

            val session = HomeViewModel2.moveWordToFront(preferredWord, filteredSeed)
            session.size
            preferredWord?.word
            session.firstOrNull()?.wordForQuiz
            listVocabularyModel.setWords(session)
            listVocabularyModel.setLoading(true)
            session.size
            session.firstOrNull()?.wordForQuiz
            val quiz = QuizSessionFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_preferred_word_id", preferredWord?.id)
                    putString("arg_preferred_word_text", preferredWord?.word)
                }
            }
            val target = activity ?: return true
            Handler(Looper.getMainLooper()).post(ActionRunnable4(23, this, target, quiz))
            return true
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            return false
        }
    }

    fun refreshList() {
        // If the activity is gone, the day's mission context is cleared under the store lock and no quiz
        // is opened.
        val keepAppWateringComments = !AppUtils.isActivityAlive(context)
        if (keepAppWateringComments) {
            synchronized(MissionStore) {
                MissionStore.todayCache = null
            }
        }
        if (keepAppWateringComments) return
        // Otherwise the new words to learn seed the quiz, and with none the see-all list opens.
        val words = getViewModel().getNewWordsToLearn()
        if (words.isEmpty()) {
            openSeeAllVocab()
            return
        }
        openVocabQuiz(seedWords = words)
    }

    fun lookupDictionary(word: String, type: String?, checkedValue: String?) {
        // An empty word returns before the lookup is tracked; a null type becomes "en" and a null
        // checked value becomes the word.
        if (word.isEmpty()) return
        statsViewModel.trackLookupDictionary()
        CompactMeaningDialog.newInstanceWithLookup(word, "", true, false, type ?: "en", checkedValue ?: word)
            .show(requireActivity().supportFragmentManager, "")
    }

    fun openNews(v: NewsV2, fm: String?) {
        // Precedence: translated browser first, then the offline news object, then launch by id; a
        // null flag counts as false.
        if (v.isOpenTranslatedBrowser == true) {
            TranslateBrowserActivity.launch(requireContext(), v.url)
        } else if (v.offline == true) {
            NewsDetailWebviewActivity.launchWithNews(
                requireActivity(),
                v
            )
        } else {
            // The second argument is passed on as the news id.
            NewsDetailWebviewActivity.launchWithNewsId(
                requireActivity(),
                fm
            )
        }
    }

    override fun showRetryDialog(message: String) {
        // Works only when the view contains the retry layout; the message and the button are each
        // optional.
        view?.let {
            it.findViewById<View>(R.id.error_retry_layout)?.let { retryLayout ->
                it.findViewById<TextView>(R.id.error_retry_state_text)?.let { tvMessage ->
                    tvMessage.text = message
                }
                it.findViewById<Button>(R.id.error_retry_button)?.setOnClickListener(
                    QuestionClickListener(8, retryLayout, this)
                )
                retryLayout.visibility = View.VISIBLE
            }
        }
    }

    fun startTour(
        activity: HostActivity,
        targets: TourViewBinding,
        mode: TourMode,
    ) {
        // Flags set before the tour view exists: the host's migrationPending, the host's tour
        // callback, refresh disabled and the back callback enabled.
        activity.migrationPending = true
        activity.onTourStarted()
        binding.refreshLayout.isEnabled = false
        backPressCallback.isEnabled = true
        val tour = PersonaTourView(
            activity,
            targets,
            VoiceRepository.getCurrentOrOffline(), DispatchingFunction2(this), { _: Boolean -> onTourFinished(activity) }, mode
        )
        val decor = tour.activity.window.decorView as? ViewGroup
        if (decor == null) {
            // Without a decor view the finish callback runs at once, undoing the flags set above.
            tour.onFinished.invoke(false)
        } else {
            decor.addView(
                tour, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            val spec = tour.mode
            val prefs = TourPreferences.preferences()
            // Without preferences the tour still shows, but none of this bookkeeping is recorded.
            if (prefs != null) {
                TourPreferences.shownTours.add(spec)

                // mark this spec as seen
                SpecRegistry.activeSpecNames.add(spec.spec.id)
                // Only the first two starts are recorded: a tour with 0 starts writes the key for
                // 1, one with 1 writes the key for 2, and at 2 nothing more is written.
                val next = TourPreferences.stateOf(spec).starts + 1
                if (next <= 2) {
                    val key = TourPreferences.startKey(spec, next)
                    prefs.prefs.edit().putBoolean(key, true).apply()
                }
            }
            // Read by every tour start, so no second tour begins while this one shows.
            TourPreferences.isShowing = true
            (tour.binding.scrollView as NestedScrollView).setOnTouchListener(TouchEffectListener(0))

            // Posted, so it runs after the tour view has been added to the decor view.
            tour.post(ViewRunnable(tour, 1))
        }
        tourView = tour
    }

    /** The tour view is gone (PersonaTourView.dismiss, which stores completion): undo what startTour set. */
    fun onTourFinished(activity: HostActivity) {
        tourView = null
        activity.migrationPending = false
        // May run after the view is gone, so the refresh layout is touched only while a view
        // exists.
        if (view != null) binding.refreshLayout.isEnabled = true
        backPressCallback.isEnabled = false
    }

    companion object {
        /**
         * Shared by all instances and read from any thread; -1 until the first tutor load.
         */
        @JvmField
        @Volatile
        var lastShownVersion: Int = -1

        @JvmStatic
        fun buildHomeContent(): HomeToolsState {
            val repo = App.instance.configRepository
            // pref is null without a config repository and an empty list when the config or its
            // homeTools is missing.
            val pref: List<String>? =
                if (repo != null) repo.getConfig()?.homeTools ?: emptyList() else null
            val prefV2: List<String>? = repo?.getConfig()?.homeToolsV2()
            val showSpeak = App.isPremiumUser()
            var bento: List<HomeCardType> = HomeCardType.DEFAULT_TOOLS

            // ① homeToolsV2
            var v2List: List<HomeCardType>? = null
            // The v2 list is used only when its length equals the default bento length, every
            // entry parses and no entry repeats; one entry that fails to parse rejects the whole
            // list.
            if (prefV2 != null && prefV2.size == bento.size) {
                v2List = prefV2.mapNotNull(HomeCardType::parse)
                if (v2List.size != prefV2.size || v2List.toSet().size != v2List.size) v2List =
                    null
            }

            if (v2List != null) {
                bento = v2List
            } else if (!pref.isNullOrEmpty()) {
                // ② homeTools (v1) fallback
                val idList = pref.mapNotNull(HomeCardType::parse)
                    .filter { it in HomeCardType.ALLOWED }.toSet()
                if (idList.size == bento.size) bento = idList.toList()
            }

            // compute related modes from bento
            val relatedModes: Set<HomeToolItem> = bento.mapNotNull { hn ->
                HomeToolItem.toToolItem(hn)
            }.toSet()

            // unrelated modes = all modes except related ones and respecting SPEAK availability
            val unrelatedModes: List<HomeToolItem> = HomeToolItem.displayOrder
                .filter { mode ->
                    // skip SPEAK when not allowed
                    if (mode == HomeToolItem.SPEAK && !showSpeak) return@filter false
                    // keep only modes NOT related to current bento
                    mode !in relatedModes
                }

            // The other tools are returned in a new ArrayList.
            return HomeToolsState(bento, ArrayList(unrelatedModes))
        }

        @JvmStatic
        fun loadAvatar(header: LayoutHeaderBinding) {
            // A null or empty user id both lead to the placeholder below.
            val userId = UserSession.getUserId()
            val url = if (userId.isNullOrEmpty()) "" else AppUtils.getAvatarUrl(userId)
            // An empty avatar URL (no signed-in user) shows the bundled placeholder without any
            // network request.
            if (url.isEmpty()) {
                header.imgAvatar.setImageResource(R.drawable.img_avatar)
                return
            }
            // The signature changes on every load, so a changed avatar is not served from the
            // cache (as the other avatar loads do).
            Glide.with(App.instance).load(url).placeholder(R.drawable.img_avatar)
                .signature(ObjectKey(System.currentTimeMillis().toString())).into(header.imgAvatar)
        }
    }
}
