/*
 * Drives the vocabulary tab: a folder list, horizontal pack and section-tab lists, and a practice
 * stat card, all bound in onViewCreated to LiveData on VocabListViewModel. The folders, folder
 * status, packs, section packs, selected section and sections observers all end in
 * updateEmptyView, which sets the empty view and sort row from the current folder list and then
 * submits it. EventBus registration spans onCreate to onDestroy, so folder and session events
 * reach the view model even while no view exists. loadVocabFolders, called on resume, on unhide,
 * on sign-in, on logout and on refresh, restarts the Rx subscriptions that feed the stat card.
 */
package unnamed

import com.evvotec.englisheveryday.features.home.SelveBexListFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Bundle
import app.analytics.AppUtils
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.VocabFolder
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import events.AddFolderEvent
import events.CloseFolderDialogEvent
import events.DeleteFolderEvent
import events.EditFolderEvent
import events.MoveTopVocabFolderEvent

@AndroidEntryPoint
class VocabTabFragment : Hilt_VocabTabFragment<VocabBinding, VocabListViewModel>() {

    override val layoutId: Int = R.layout.fragment_tab_vocab_new

    override val variableId: Int = 6

    /**
     * Scoped to this fragment, while activityViewModel is shared with the host activity and
     * receives badge totals once the view is gone.
     */
    override val viewModel: VocabListViewModel by viewModels()
    private val activityViewModel: HostViewModel by activityViewModels()

    private var countDownTimer: CountDownTimer? = null
    private var statCardBinder: VocabPracticeCard? = null
    /**
     * The counts most recently passed to updateStatCard while a view existed; the stats observer
     * rebinds the card with them.
     */
    private var lastStat: Counts? = null
    /**
     * Public field read when a folder dialog closes with a new folder, so the list is re-sorted in
     * the mode last chosen.
     */
    @JvmField var sortMode: SaveMode = SaveMode.SAVE_NEWEST
    /**
     * Cleared at the start of every loadVocabFolders call and in onDestroyView, so only the latest
     * pair of subscriptions stays alive.
     */
    private val disposables = CompositeDisposable()
    /**
     * Registered with BadgeManager in onViewCreated; onDestroyView hands BadgeManager a different
     * callback instead.
     */
    private val refreshListener = HostCallbacks(this)
    // The folder list's adapter: folder options (SelveBexObserver kind 18) and folder click (19), as
    // VocabBoardActions kind 6, this lazy initializer, builds it.
    private val folderAdapter by lazy { VocabItemAdapter(SelveBexObserver(this, 18), SelveBexObserver(this, 19)) }
    private var dataLoaded = false
    private var statsLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view means handlers can run without a view; those
        // that call loadVocabFolders check view first.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LearnEnglishHelpers.applyBottomBarPadding(this, binding.scrollContainer)

        // The adapters are lazy fields, so a recreated view attaches the same instances with their
        // current data.
        binding.rvFolders.adapter = folderAdapter
        binding.rvFolders.layoutManager = LinearLayoutManager(requireContext())


        binding.rvExplore.adapter = packAdapter
        binding.rvExplore.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSectionTabs.adapter = sectionTabAdapter
        binding.rvSectionTabs.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.swipeRefresh.setOnRefreshListener(HostCallbacks(this))


        // Each click action is a VocabBoardActions that pairs this fragment with a kind number.
        binding.btnVocabBoard.setClickAction(VocabBoardActions(this, 2))
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        VocabBoardState.visibility.observe(viewLifecycleOwner) {
            updateBoardButtons()
        }
        binding.btnNotification.setClickAction(VocabBoardActions(this, 3))
        binding.ivSpInfo.setClickAction(VocabBoardActions(this, 5))
        binding.btnAddNew.setClickAction(VocabBoardActions(this, 7))
        binding.tvSeeAllExplore.setClickAction(VocabBoardActions(this, 10))
        binding.btnExploreSelveBex.setClickAction(VocabBoardActions(this, 11))
        binding.sortRow.setClickAction(VocabBoardActions(this, 12))
        // No level action: the cells are not tappable (the target-count setter the tap named exists nowhere).
        statCardBinder = VocabPracticeCard(binding.statCard, null)
        // These three sources all re-read viewModel.folders.value inside updateEmptyView, so any
        // of them resubmits the current folder list.
        viewModel.folders.observe(viewLifecycleOwner) { updateEmptyView() }
        viewModel.folderStatus.observe(viewLifecycleOwner) { updateEmptyView() }
        viewModel.packs.observe(viewLifecycleOwner) {
            updateEmptyView()
        }
        // stats has two observers (here and below), and both run on each emission; the card
        // rebinds with the cached lastStat, taking its total from the new stats value.
        viewModel.stats.observe(viewLifecycleOwner) {
            statsLoaded = true
            updateStatCard(lastStat)
            updateProgressVisibility()
        }
        viewModel.words.observe(viewLifecycleOwner) { }

        // Removes the deleted folder from the adapter directly, without reloading the whole list.
        viewModel.folderDeleted.observe(viewLifecycleOwner) {
            folderAdapter.removeFolderWhenEmptyResult(it)
        }
        viewModel.recentWords.observe(viewLifecycleOwner) { updateBoardButtons() }
        viewModel.stats.observe(viewLifecycleOwner) { updateBoardButtons() }
        viewModel.syncStatus.observe(viewLifecycleOwner) { updateBoardButtons() }
        viewModel.sectionPacks.observe(viewLifecycleOwner) {
            packAdapter.submitList(it)
            updateEmptyView()
        }
        viewModel.selectedSection.observe(viewLifecycleOwner) {
            packAdapter.setScrollTo(it)
            SelveBexObserver(this, 7).invoke(it)
            updateEmptyView()
        }
        viewModel.sections.observe(viewLifecycleOwner) {
            packAdapter.setSections(it)
            SelveBexObserver(this, 6).invoke(it)
            updateEmptyView()
        }
        BadgeManager.getInstance().observeBadge(refreshListener)
        // Loading starts only after every observer above is attached.
        viewModel.loadAll()
    }

    private fun updateProgressVisibility() {
        // The stat card's loading placeholder and content are in the other version's layout (VocabTabFragmentOtherVersion.kt).
    }

    /**
     * Lazy adapters outlive the view, so a recreated view reuses the same instances.
     */
    // The explore packs' adapter: a pack click is SelveBexObserver kind 22, as VocabBoardActions kind 8 builds it.
    private val packAdapter by lazy { CardAdapter(SelveBexObserver(this, 22)) }
    // The pack sections' tabs: a tab click is SelveBexObserver kind 23 (the section's packs), as VocabBoardActions kind 9 builds it.
    val sectionTabAdapter by lazy { SelveBexTabAdapter(SelveBexObserver(this, 23)) }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Disposing before the view is torn down stops the Rx callbacks, and nulling the binder
        // makes updateStatCard a no-op until the next onViewCreated.
        disposables.clear()
        statCardBinder = null
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        // From here on, each badge total is forwarded to the host view model rather than to
        // refreshListener.
        BadgeManager.getInstance().observeBadge(BadgeCallback { activityViewModel.onTotalChanged(it) })
    }

    private fun updateStatCard(stat: Counts?) {
        // With no view, neither the cache nor the card changes, so late emissions are dropped.
        if (view != null) {
            // Cached so a later stats emission can rebind with the newest counts; total
            // falls back to 0 without WordCounts.
            lastStat = stat
            // For example, counts arriving before any stats value are bound with a total of 0.
            statCardBinder?.bind(stat, viewModel.stats.value?.total ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes under hide/show transactions, so reloading is skipped
        // then and left to onHiddenChanged, which passes showLoading false.
        if (!isHidden) {
            loadVocabFolders(true)
            VocabBoardState.refresh(requireContext())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) {
            loadVocabFolders(false)
            VocabBoardState.refresh(requireContext())
        }
    }

    fun loadVocabFolders(showLoading: Boolean) {
        // Dropping the earlier subscriptions first keeps repeated calls from stacking duplicate
        // observers.
        disposables.clear()
        // All three conditions must hold; otherwise the stat card is bound with null below.
        if (AppUtils8.isAppReady() && UserSession.isLoggedIn() && AppPreferences.getInstance().isBackendDbEnabled) {
            val app = App.get()
            disposables.add(
                EntryPointAccessors.fromApplication(app, TutorCoreEntryPoint::class.java)
                    .vocabPracticeDefaultsStore()
                    .observePracticeCounts()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updateStatCard(it) }, { })
            )
            disposables.add(
                VocabPracticeLauncher.observeAccess(showLoading)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updateBoardButtons() }, {
                        // The back-to-folder button is in the other version's layout (VocabTabFragmentOtherVersion.kt).
                    })
            )
            // Returning here keeps the card from being reset to null right after the subscriptions
            // start.
            return
        }
        updateStatCard(null)
    }

    /** The host's vocab tab was reselected: the practice counts and access are read again. */
    fun onLearnEngineSyncRequested() {
        if (view != null) loadVocabFolders(false)
    }

    fun refreshVocabulary() {
        // The view model refreshes even without a view; the Rx reload needs one.
        viewModel.refresh()
        if (view != null) loadVocabFolders(true)
    }

    fun openFragment(fragment: Fragment, tag: String) {
        val fragmentManager = parentFragmentManager
        // The fragment is added on top inside container_all of the parent manager, not swapped in,
        // so this tab stays underneath, and back pops it.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            .add(R.id.container_all, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The see-all packs screen opens, with no packs, no sync or packs alike. An unavailable context
     * does nothing.
     */
    private fun openVocabPacks() {
        if (AppUtils.isActivityAlive(context)) {
            // A null pack count counts as 0.
            if ((viewModel.packCount.value ?: 0) == 0) {
                openFragment(SelveBexListFragment(), "SeeAllSelveBexForHomeFragment")
                return
            }
            if (viewModel.syncStatus.value != true) {
                openFragment(SelveBexListFragment(), "SeeAllSelveBexForHomeFragment")
                return
            }
            // The home packs' auto-started practice (a selection view model and its screen) exists nowhere: the packs open.
            openFragment(SelveBexListFragment(), "SeeAllSelveBexForHomeFragment")
        }
    }

    private fun updateBoardButtons() {
        // The waiting-words card this updated is in the other version's layout (VocabTabFragmentOtherVersion.kt).
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInSuccessEvent(event: SignInSuccessEvent) {
        // Sign-in refreshes the data and, if a view exists, restarts the stat subscriptions,
        // showing loading.
        viewModel.refresh()
        if (view != null) {
            loadVocabFolders(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Logout resets the view model state; the reload that follows then binds null when the
        // login check fails.
        viewModel.resetState()
        if (view != null) {
            loadVocabFolders(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteFolderEvent(event: DeleteFolderEvent) {
        // Delete, edit and move only reload folders, while adding a folder runs a full refresh.
        viewModel.loadFolders()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditFolderEvent(event: EditFolderEvent) {
        viewModel.loadFolders()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFolderEvent(event: AddFolderEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: WordChangedEvent) {
        // Any word change clears the view model's notifications.
        viewModel.clearNotifications()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveTopVocabFolderEvent(event: MoveTopVocabFolderEvent) {
        viewModel.loadFolders()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogFolderEvent(event: CloseFolderDialogEvent) {
        // A null folder means the dialog closed without creating one, so only the dismissal below
        // runs.
        val folder = event.folder
        if (folder != null) {
            folderAdapter.addFolderWhenCreatedResult(folder)
            // The new folder is added to the adapter first, then the list is sorted in the current
            // sortMode.
            viewModel.sortWords(sortMode)
        }
        (childFragmentManager.findFragmentByTag("FolderDialogFragment") as? DialogFragment)?.dismiss()
    }

    private fun updateEmptyView() {
        val folders = viewModel.folders.value ?: emptyList()
        // Empty only when every folder, if any, is a default one.
        val isEmpty = !folders.any { !it.isDefault }
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.sortRow.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Must run after the visibility change above, because submitFolders reads the empty view's
        // visibility to choose what to submit.
        submitFolders(folders)
    }

    // While the empty view is shown, default folders are left out of the list.
    private fun submitFolders(folders: List<VocabFolder>) {
        // For example, when the empty view shows for [default], the adapter receives an empty
        // list.
        if (binding.emptyView.visibility == View.VISIBLE) {
            folderAdapter.setListDataValue(folders.filterNot { it.isDefault })
        } else {
            folderAdapter.setListDataValue(folders)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
