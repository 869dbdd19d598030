/*
 * Hosts the app's main screen: five tab containers in one layout are switched by visibility, while
 * detail screens are added on top in R.id.container through the fragment back stack. onCreate
 * sends first-time users to setup. It then runs startup work for purchases, ads, flash sale,
 * databases and syncs, and passes the launching intent through the share, push and dynamic link
 * handlers, which onNewIntent runs again for later intents. Shared state lives mostly in
 * singletons and AppPreferences. EventBus subscribers let other screens open overlays, play audio
 * and refresh purchase state here.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import api.DeepLinkRequest
import api.DynamicLinkRequest
import api.FeedbackRequest
import api.FirestoreMigrateManager
import api.LogActionRequest
import api.ReadNotificationRequest
import api.RegisterDeviceRequest
import api.SyncSettingRequest
import articles.ArticlesFragment
import billing.PurchaseManager
import billing.PurchasePackagesRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.onesignal.h1_2
import com.evvotec.englisheveryday.ApiClient
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.RemoteConfigManager
import com.evvotec.englisheveryday.ads.AdRequestProvider
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity
import com.evvotec.englisheveryday.ads.FullScreenAdsManager
import com.evvotec.englisheveryday.entities.ScreenInfo
import com.evvotec.englisheveryday.entities.Video
import com.evvotec.englisheveryday.entities.VocabFolder
import unnamed.AccountFragment
import com.evvotec.englisheveryday.features.dictionary.AudioPlayer
import com.evvotec.englisheveryday.features.dictionary.DictionaryPopup
import com.evvotec.englisheveryday.features.dictionary.DictionaryView
import com.evvotec.englisheveryday.features.game.GameActivity
import com.evvotec.englisheveryday.features.home.AllNotificationsFragment
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity
import com.evvotec.englisheveryday.features.vocabulary.LearnFragment
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity
import com.evvotec.englisheveryday.features.vocabulary.ListVocabularyByFolderFragment
import com.evvotec.englisheveryday.features.vocabulary.ListVocabularyPreviewFragment
import com.evvotec.englisheveryday.features.vocabulary.TeacherFragment
import com.evvotec.englisheveryday.features.vocabulary.VocabFragment
import unnamed.VocabularyFolderFragment
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity
import com.evvotec.englisheveryday.features.writer.AllWriterFragment
import com.evvotec.englisheveryday.features.writer.BottomSheetMenuWriterStatusFragment
import com.evvotec.englisheveryday.features.writer.WriterDetailFragment
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import com.evvotec.englisheveryday.receivers.RemindReceiver
import dagger.hilt.android.AndroidEntryPoint
import data.CloudSyncManager
import data.ConfigLoader
import data.FavoriteBlogRequest
import data.MigrateStatusRequest
import data.UserDataManager
import databinding.MainActivityNewBinding
import unnamed.SuccessBuyDialogFragment
import dynamiclinks.DynamicLinksClient
import events.ActionbarEvent
import events.FavBlogEvent
import events.FavStatusEvent
import events.LogoutEvent
import events.LuckyWheelConfigEvent
import events.MigrateFirestoreStatusEvent
import events.NightModeUpdateEvent
import events.OpenMenuWriterStatusEvent
import events.OpenWriterDetailEvent
import events.PurchaseRefreshEvent
import events.SeeAllWriterEvent
import events.ShowDictEvent
import events.SignInSuccessEvent
import events.SpeakEvent
import events.SpeakSlowEvent
import events.StreakCompletedEvent
import events.StreakInfoFetchedEvent
import events.StreakProgressEvent
import ext.setOnSingleClickListener
import flashsale.FlashSaleManager
import helper.DeviceUtils
import util.KeyboardUtils
import helper.NetworkUtils
import history.LearningHistoryManager
import hometab.HomeFragment
import listening.ListeningFragment
import localdb.DictionaryFiles
import localdb.ExtraDictionaryDatabase
import localdb.OfflineDictionaryDatabase
import localdb.WordEntryDatabase
import manager.BadgeCountManager
import manager.SpeechManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import podcast.PodcastPackDetailFragment
import unnamed.PurchaseFragment
import reminder.ReminderScheduler
import remote.FirestoreCollectionRefs
import remote.FirestorePackRefs
import remote.RealtimeDatabaseRefs
import remote.RealtimeSyncManager
import social.FavoriteWriterRequest
import toast.ToastHelper
import user.UserInfoRequest
import unnamed.AppPreferences
import utils.AppUtils
import utils.AuthUtils
import utils.DialogUtils
import vocabevents.OpenListVocabInFolderEvent
import vocabevents.SyncVocabSuccessEvent
import vocabsync.PendingVocabUploader
import java.util.Calendar
import java.util.Locale

/**
 * The app's main activity.
 * Manages bottom navigation (Home / Vocabulary / Reading / Listening / Game),
 * loads ads, handles push notifications & dynamic links, and
 * coordinates ViewModel + real-time database observation.
 */
@AndroidEntryPoint
class MainActivityNew : BaseMainActivity<MainActivityNewBinding, MainActivityNewViewModel>(),
    UserDataManager.NavigationHost, DictionaryPopup.DictionaryLookup, DictionaryView.DictionaryResultListener {

    override val layoutId = R.layout.main_activity_new_layout
    override val bindingVariable = 6

    /**
     * Activity-scoped ViewModel from the viewModels() delegate; getViewModel hands this same
     * instance to the base class and to every observer set up in observeViewModel.
     */
    private val mainViewModel: MainActivityNewViewModel by viewModels()

    override fun getViewModel(): MainActivityNewViewModel {
        return mainViewModel
    }

    /**
     * Container id of the visible tab. showTab writes it, the show*Tab methods compare against it
     * to detect a tap on the tab already showing, and isHomeTabSelected reads it.
     */
    private var selectedContainerId: Int = R.id.fragment_home_container

    /**
     * Word and example saved when a result for request code 9999 comes back with resultCode 100;
     * onResume shows them in the dictionary popup when pendingDictionary is set, because that
     * result is delivered before the activity resumes.
     */
    private var pendingWord: String = ""
    private var pendingExample: String = ""
    /**
     * Action held back by dispatchAction when no user setting exists yet and the call is not
     * marked pending; dispatchAction sets it back to empty after running an action.
     */
    private var pendingAction: String = ""

    // Prevent duplicate launch when user taps multiple times
    private var lastGameLaunchTime = 0L
    /**
     * Set when launchGame starts GameActivity and cleared in onResume, so a second tap before the
     * activity returns to the foreground is ignored even if 1500 ms have passed.
     */
    private var gameLaunching: Boolean = false
    /**
     * Minimum gap in milliseconds between two game launches, compared with the difference of
     * System.currentTimeMillis values in launchGame.
     */
    private val GAME_DEBOUNCE_MS = 1500
    /**
     * Rewarded ad that is loaded and not yet shown, or null. loadRewardedAd fills it, the
     * full-screen callback empties it after a dismiss or a failed show, and the quiz and word
     * limit checks offer the reward dialog only while it is non-null.
     */
    private var rewardedAd: RewardedAd? = null


    /**
     * Kept so other methods can call into the tab fragments (refresh words, scroll to top, pro
     * state). createTabFragment sets homeFragment and vocabFragment when it builds them; when
     * showTab finds a fragment the FragmentManager restored after recreation, it builds nothing,
     * so these stay null.
     */
    private var homeFragment: HomeFragment? = null
    private var vocabFragment: VocabFragment? = null
    /**
     * Overlay instances created lazily by openAccountFragment and openPurchaseFragment and reused
     * on later opens; sign-in, logout and purchase events update the account one through this
     * reference.
     */
    private var accountFragment: AccountFragment? = null
    private var purchaseFragment: PurchaseFragment? = null



    /**
     * Created lazily by checkMigrateFirestore and reused for every later check; its data listener
     * calls checkMigrateStatus, and onDestroy destroys it and clears the field.
     */
    private var serverConfigRequest: MigrateStatusRequest? = null
    /**
     * True between a 9999 dictionary result and the next onResume, which shows the saved word and
     * resets it.
     */
    private var pendingDictionary = false
    /**
     * Marks that the migrating dialog was shown in this activity, so the done dialog, which ends
     * the process, appears only after a migration that was seen in progress here.
     */
    private var migrationPending = false

    /**
     * Latest link resolution request; openDeepLinkData replaces it on each call, and its data
     * listener clears the stored pending link.
     */
    private var deepLinkRequest: DeepLinkRequest? = null
    /**
     * Holds the response that dispatchAction reads for collection, teacher and preview data, so
     * any action can only use what the most recent dynamic link request loaded.
     */
    private var dynamicLinkRequest: DynamicLinkRequest? = null
    /**
     * Time of the last interstitial shown after returning from the game; onActivityResult shows
     * another only once the remote interval has passed since this value. It starts at 0, so the
     * first return qualifies.
     */
    private var lastFullScreenAdTime = 0L

    /**
     * Index into tabContainerViews of the current tab (0 home to 4 game), saved under
     * state_current_tab and restored in onCreate; onGameTabSelected uses it to put the bottom bar
     * highlight back.
     */
    private var currentTabIndex: Int = 0
    /**
     * Filled once by initTabContainers in onCreate; every tab method indexes it, so it must be set
     * before selectTab or showTab or the lateinit access throws.
     */
    private lateinit var tabContainerViews: Array<View>

    // ==================== FULL SCREEN AD CALLBACK ====================
    // Once the rewarded ad is dismissed, the next one is loaded.
    private val fullScreenAdCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
        }

        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            loadRewardedAd()
        }

        // A failed show drops the ad without starting a new load; the next onResume calls
        // loadRewardedAd, which loads again because rewardedAd is null.
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedAd = null
        }
    }

    override fun onBackPressed() {
        // Back handling runs in three steps: a LearnFragment overlay in selection mode only leaves
        // that mode, then any overlay on the back stack is popped, and only with an empty stack
        // does the default behaviour close the activity.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is LearnFragment) {
            if (currentFragment.isSelecting()) {
                currentFragment.exitSelecting()
                return
            }
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Teardown runs in this order: speech and dictionary databases, the migration request,
        // audio and ad singletons, the rewarded ad, flash sale and dialogs, then the EventBus
        // registration. Each database close is guarded by its ready check and a non-null instance,
        // and exceptions in the two try blocks are only printed so the rest of teardown still
        // runs.
        SpeechManager.getInstance().release(true)
        try {
            if (DictionaryFiles.isOfflineReady(false) && OfflineDictionaryDatabase.getInstance() != null) {
                OfflineDictionaryDatabase.getInstance().close()
            }
            if (DictionaryFiles.isExtraReady() && ExtraDictionaryDatabase.getInstance() != null) {
                ExtraDictionaryDatabase.getInstance().close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        serverConfigRequest?.destroy()
        serverConfigRequest = null

        try {
            AudioPlayer.getInstance().release()
            FullScreenAdsManager.getInstance().release()
            AdRequestProvider.getInstance().release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // RewardedAd has no destroy(); drop its callback and null it out.
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null

        FlashSaleManager.getInstance().stop()
        DialogUtils.dismissAll()
        // Pairs with the register call in onCreate; the bus would otherwise keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)

        // Fragment references are cleared with the activity.
        this.homeFragment = null
        this.vocabFragment = null
        this.accountFragment = null
        this.purchaseFragment = null

        super.onDestroy()
    }

    // ==================== UI SETUP ====================

    private fun initTabContainers() {
        // The order of this array defines the tab indices used by selectTab, currentTabIndex, the
        // saved state and tab deep links; reordering it changes which screen each index opens.
        tabContainerViews = arrayOf(
            binding.fragmentHomeContainer,      // Tab 0: HOME
            binding.fragmentVocabContainer,     // Tab 1: VOCABULARY
            binding.fragmentReadingContainer,   // Tab 2: READING
            binding.fragmentListeningContainer, // Tab 3: LISTENING
            binding.fragmentGameContainer       // Tab 4: GAME
        )
    }

    /**
     * Builds the fragment for a tab container the first time it is shown and records the home and
     * vocab instances for later calls. Containers with no branch here, such as the game container,
     * get null, and showTab then only changes visibility.
     */
    private fun createTabFragment(containerId: Int): Fragment? {
        return when (containerId) {
            R.id.fragment_home_container -> {
                homeFragment = HomeFragment()
                homeFragment!!
            }
            R.id.fragment_purchase_container -> {
                ArticlesFragment()
            }
            R.id.fragment_listening_container -> {
                ListeningFragment()
            }
            R.id.fragment_vocab_container -> {
                vocabFragment = VocabFragment()
                vocabFragment!!
            }
            else -> null
        }
    }

    private fun showTab(containerId: Int) {
        // A fragment already in the container, including one restored by the FragmentManager after
        // recreation, is kept, so each tab is built at most once per container and keeps its state
        // while hidden. commitAllowingStateLoss lets a tab switch go through even after the state
        // is saved.
        val existingFragment = supportFragmentManager.findFragmentById(containerId)
        selectedContainerId = containerId

        if (existingFragment == null) {
            val newFragment = createTabFragment(containerId)
            newFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, it)
                    .commitAllowingStateLoss()
            }
        }

        // The container with the requested id is VISIBLE and all others are GONE; for an id not in
        // the array, all five are hidden.
        tabContainerViews.forEach { container ->
            container.visibility = if (container.id == containerId) View.VISIBLE else View.GONE
        }
    }

    private fun selectTab(index: Int) {
        // Indices outside 0..4 are ignored. Example: selectTab(3) records index 3, shows the
        // listening container and highlights navigation_listening; index 4 highlights
        // navigation_complete, the game item.
        if (index < 0 || index >= tabContainerViews.size) return
        currentTabIndex = index
        showTab(tabContainerViews[index].id)

        val navItemId = when (index) {
            0 -> R.id.navigation_home
            1 -> R.id.navigation_vocab
            2 -> R.id.navigation_reading
            3 -> R.id.navigation_listening
            4 -> R.id.navigation_complete
            else -> R.id.navigation_home
        }
        binding.bottomNav.selectedItemId = navItemId
    }

    /**
     * A tap on home while home is already showing is passed to the home fragment as a reselect, if
     * that fragment is attached, before the state is set to tab 0 and the status bar color is
     * restored.
     */
    private fun selectHomeTab() {

        if (selectedContainerId == tabContainerViews[0].id) {
            homeFragment?.takeIf { it.isAdded }?.onReselectedTab()
        }
        selectedContainerId = tabContainerViews[0].id
        currentTabIndex = 0
        showTab(selectedContainerId)

        AppUtils.resetStatusBarColor(this)
        AppUtils.logScreen("home")
    }

    /**
     * The ViewModel hears about every vocab tab tap together with the reselect flag, and a
     * reselect also scrolls the vocab fragment to the top. This is the only tab that sets a
     * colored status bar; the other tab methods reset it.
     */
    private fun showVocabTab() {
        val isReselected = selectedContainerId == tabContainerViews[1].id
        getViewModel().onVocabTabSelected(isReselected)
        if (isReselected) {
            vocabFragment?.scrollToTop()
        }
        selectedContainerId = tabContainerViews[1].id
        currentTabIndex = 1
        showTab(selectedContainerId)

        // Set blue status bar when vocab tab is selected
        AppUtils.setStatusBarColor(this, R.color.primaryColorDark)
    }

    /**
     * Like the listening tab, this only records the index, shows the container, resets the status
     * bar and logs the screen name.
     */
    private fun showReadingTab() {
        selectedContainerId = tabContainerViews[2].id
        currentTabIndex = 2
        showTab(selectedContainerId)

        // Reset status bar to default when other tabs are selected
        AppUtils.resetStatusBarColor(this)

        AppUtils.logScreen("reading")
    }

    private fun showListeningTab() {
        selectedContainerId = tabContainerViews[3].id
        currentTabIndex = 3
        showTab(selectedContainerId)

        // Reset status bar to default when other tabs are selected
        AppUtils.resetStatusBarColor(this)

        AppUtils.logScreen("listening")
    }

    /**
     * The game item opens the game and keeps the current tab selected.
     */
    private fun onGameTabSelected() {
        // The game has no tab of its own: the ViewModel is told, the game activity starts through
        // the debounce in launchGame, and the highlight moves back to the item for
        // currentTabIndex. Example: on the reading tab (index 2) navigation_reading is selected
        // again; for index 0 or 4, home is highlighted.
        getViewModel().onGameTabClicked()
        launchGame()
        binding.bottomNav.selectedItemId = when (currentTabIndex) {
            1 -> R.id.navigation_vocab
            2 -> R.id.navigation_reading
            3 -> R.id.navigation_listening
            else -> R.id.navigation_home
        }
    }

    /**
     * Sends bottom bar taps to the tab methods; returning true marks the tapped item as selected,
     * and unknown item ids return false so the selection is left unchanged.
     */
    private fun setupBottomNav() {
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_reading -> showReadingTab()
                R.id.navigation_vocab -> showVocabTab()
                R.id.navigation_complete -> onGameTabSelected()
                R.id.navigation_home -> selectHomeTab()
                R.id.navigation_listening -> showListeningTab()
                else -> return@setOnItemSelectedListener false
            }
            true
        }
    }

    private fun setupFloatingButton() {
        // The view with id button_game opens the quick dictionary search, not the game. It is
        // shown only when quick search is enabled in preferences, and the search listener opens
        // DictionaryPopup for the typed word with an empty example, using this activity as the
        // lookup callback.
        val gameButton = findViewById<View>(R.id.button_game) ?: return
        gameButton.bringToFront()
        gameButton.visibility = if (AppPreferences.getInstance().isQuickSearchEnabled()) View.VISIBLE else View.GONE

        // Opens the quick dictionary search
        gameButton.setOnSingleClickListener({
            AppUtils.logEvent("scr_shown", "scr_name", "dict_quick_search")
            DialogUtils.showQuickSearchDialog(this, object : DialogUtils.QuickSearchListener {
                override fun onSearch(word: String) {
                    DictionaryPopup.show(this@MainActivityNew, this@MainActivityNew, word, "")
                }
            })
        })
    }

    // ==================== RUNTIME HELPERS ====================

    private fun loadRewardedAd() {
        // No load runs when ads are removed or an ad is already held, so the calls from onCreate,
        // onResume and the dismiss callback do nothing once an ad is ready.
        if (App.isRemoveAds() || rewardedAd != null) return


        RewardedAd.load(
            App.getInstance(),
            RemoteConfigManager.getInstance().getRewardedAdUnitId(),
            AdRequestProvider.getInstance().getAdRequest(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("RewardedAd", "✅ Rewarded ad loaded successfully")
                    // The loaded ad gets the shared callback, which sets rewardedAd back to null
                    // after the ad is dismissed or fails to show.
                    rewardedAd = ad
                    rewardedAd?.fullScreenContentCallback = fullScreenAdCallback
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("RewardedAd", "Failed to load: ${loadAdError.message}")
                    rewardedAd = null
                }
            }
        )
    }


    private fun registerFragmentCallbacks() {
        supportFragmentManager.addOnBackStackChangedListener { }
    }

    // ==================== VIEWMODEL OBSERVATION ====================

    private fun observeViewModel() {
        // Every observer is tied to this activity's lifecycle, so values are delivered only while
        // it is at least started. Open events push overlays or launch the game, the unread count
        // updates a preference flag, a non-lifetime state stops the flash sale, and each deep link
        // state goes to navigateToDestination.
        val vm = getViewModel()
        vm.openPurchaseEvent.observe(this) { openPurchaseFragment() }
        vm.openAccountEvent.observe(this) { openAccountFragment() }
        vm.openGameEvent.observe(this) { launchGame() }
        vm.refreshVocabEvent.observe(this) { vocabFragment?.reloadFolders() }
        vm.removeAdsState.observe(this) { }
        // The count is forced non-null, so a null value posted to unreadNotificationCount throws
        // here; any count above zero sets the unread flag.
        vm.unreadNotificationCount.observe(this) { count -> setHasPendingAds(count!!) }
        vm.lifetimeState.observe(this) { isLifetime ->
            if (!isLifetime) {
                FlashSaleManager.getInstance().stop()
            }
        }
        vm.deepLinkState.observe(this) { deepLinkState -> handleDeepLinkState(deepLinkState) }
    }

    // ==================== UTILITY FUNCTIONS ====================


    private fun fetchRemoteFlashSaleConfig() {
        // Before fetching, a stored flash sale start is cleared when the user has no lifetime pro
        // and a full cycle has passed. Example: with a 7-day cycle the window is 7*24*60*60*1000 =
        // 604,800,000 ms, so a start stored 8 days ago is reset.
        val flashSaleTime = AppPreferences.getInstance().getFlashSaleStartTime()
        if (flashSaleTime > 0) {
            if (!AppPreferences.getInstance().hasProLifeTime() && flashSaleTime + RemoteConfigManager.getInstance()
                    .getFlashSaleCycleDays().toLong() * 24 * 60 * 60 * 1000 < System.currentTimeMillis()
            ) {
                AppPreferences.getInstance().resetFlashSaleStartTime()
            }
        }

        RemoteConfigManager.getInstance().fetch(object : RemoteConfigManager.OnFetchListener() {
            // Runs after remote config arrives: the sale config is stored, the fetched flag that
            // the flash sale conditions include is set, the end time is fixed if unset, and then
            // the server package check and a FlashSaleManager refresh follow.
            override fun onFetched() {
                AppPreferences.getInstance().setSaleConfig(RemoteConfigManager.getInstance().getSaleConfig())

                FlashSaleManager.isRemoteConfigFetched = true


                // Chi set flashSaleTime 1 lan neu no chua co gia tri (lan dau tien goi)
                // Neu da co gia tri roi thi khong update de giu nguyen thoi gian ket thuc flash sale
                if (AppPreferences.getInstance().getFlashSaleTime() < 0 && RemoteConfigManager.getInstance().getTimeFlashSale() > 0) {
                    // Example: getTimeFlashSale of 24 hours gives now + 24*60*60*1000, that is now
                    // + 86,400,000 ms, as the end time. A stored value of 0 or more skips this
                    // block, so a later fetch leaves the end time unchanged.
                    val futureTime = System.currentTimeMillis() + (RemoteConfigManager.getInstance()
                        .getTimeFlashSale() * 60 * 60 * 1000)
                    AppPreferences.getInstance().setFlashSaleTime(futureTime)
                }

                Log.d("FlashSale", "✅ RemoteConfig fetched successfully")
                Log.d("FlashSale", "  - isRemoteConfigFetched: ${FlashSaleManager.isRemoteConfigFetched}")
                Log.d("FlashSale", "  - flashSaleTime: ${AppPreferences.getInstance().getFlashSaleTime()}")
                Log.d("FlashSale", "  - timeFlashSale: ${RemoteConfigManager.getInstance().getTimeFlashSale()} hours")

                checkFlashSaleFromServer()

                FlashSaleManager.getInstance().refresh()
            }
        })
    }

    private fun initFlashSaleFlags() {
        // Starts from true so a signed-out user counts as not lifetime; only a signed-in user
        // takes the value from App.isLifeTime. The Log lines that follow only trace the result.
        FlashSaleManager.isNotLifeTime = true
        if (AuthUtils.isLoggedIn()) {
            FlashSaleManager.isNotLifeTime = !App.isLifeTime()
        }
        Log.d("FlashSale", "\ud83d\udd27 initFlashSaleFlags()")
        Log.d("FlashSale", "  - isLogged: ${AuthUtils.isLoggedIn()}")
        Log.d("FlashSale", "  - App.isLifeTime(): ${App.isLifeTime()}")
        Log.d("FlashSale", "  - FlashSaleManager.isNotLifeTime: ${FlashSaleManager.isNotLifeTime}")
    }

    /**
     * Opens the word list of a downloaded vocabulary folder.
     */
    private fun showFolderFragment(vocabFolder: VocabFolder) {
        // Adds the list above the tabs in R.id.container with the shared enter and exit animations
        // and a back stack entry, so back returns to the previous screen. commit throws once the
        // state is saved; the catch prints it and the screen does not open.
        try {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.skeleton_pulse, R.anim.abc_shrink_fade_out_from_bottom,
                    R.anim.abc_slide_out_bottom, R.anim.no_anim
                )
                .add(R.id.container, ListVocabularyByFolderFragment.newInstance(vocabFolder), "ListVocabularyByFolderFragment")
                .addToBackStack(null)
                .commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Opens the preview of a vocabulary folder that is not downloaded.
     */
    private fun showPreviewFragment(vocabFolder: VocabFolder) {
        // Same transaction as showFolderFragment but with the preview fragment; openFirebaseItem
        // and the preview action choose between the two by whether the folder exists in the
        // database.
        try {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.skeleton_pulse, R.anim.abc_shrink_fade_out_from_bottom,
                    R.anim.abc_slide_out_bottom, R.anim.no_anim
                )
                .add(R.id.container, ListVocabularyPreviewFragment.newInstance(vocabFolder), "ListVocabularyPreviewFragment")
                .addToBackStack(null)
                .commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // ==================== FEEDBACK & REVIEW ====================

    private fun maybeShowRatePrompt(): Boolean {
        // Last step in maybeShowPrompts: the follow dialog appears once the follow prompt count
        // reaches 20, and the shown flag is set before the dialog opens, so later calls return
        // false.
        val prefs = AppPreferences.getInstance()
        if (prefs.getFollowPromptCount() >= 20) {
            if (!prefs.isFollowPromptShown()) {
                prefs.setFollowPromptShown()
                DialogUtils.showFollowDialog(this)
                return true
            }
        }
        return false
    }

    /**
     * Shows the share dialog only when it is enabled, not yet shown, and the app has been opened
     * at least the remote count of times. Example: with a remote count of 5, four opens return
     * false; the fifth shows it and marks it shown.
     */
    private fun maybeShowShareDialog(): Boolean {
        val prefs = AppPreferences.getInstance()
        if (!prefs.isShareDialogEnabled()) {
            return false
        }
        if (prefs.isShareDialogShown()) {
            return false
        }
        if (prefs.getAppOpenCount() < RemoteConfigManager.getInstance().getShareDialogOpenCount()) {
            return false
        }
        prefs.setShareDialogShown()
        DialogUtils.showShareDialog(this)
        return true
    }

    // ==================== DEEP LINK & DYNAMIC LINKS ====================

    /**
     * Handles intent links from Dynamic Links.
     */
    private fun handleIntentLinks(intent: Intent?) {
        // A link saved earlier, while no user setting existed, is resolved again on every call
        // until the link request's data listener clears it. The dynamic link in the intent is then
        // read asynchronously; its listeners are bound to this activity, so they are removed if
        // the activity stops before the result arrives.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getPendingDeepLink())) {
            openDeepLinkData(AppPreferences.getInstance().getPendingDeepLink())
        }

        if (intent == null) return

        val request = DynamicLinksClient.getInstance().getDynamicLink(intent)
        request.addOnSuccessListener(this) { pendingDynamicLinkData ->
            if (pendingDynamicLinkData != null) {
                val uri = pendingDynamicLinkData.getLink()
                // Every link query goes to openDeepLinkData first. A query containing both object
                // and id loads that object and dispatches its action; otherwise a query containing
                // open goes to handleDeepLinkUri. Example: object=collection&id=42 takes the first
                // path, open=news&id=7 the second.
                if (uri?.query != null) {
                    openDeepLinkData(uri.query!!)
                    if (uri.query!!.contains("object") && uri.query!!.contains("id")) {
                        val objectType = uri.getQueryParameter("object")
                        val objectId = uri.getQueryParameter("id")
                        dynamicLinkRequest = DynamicLinkRequest(ApiClient.getApiService())
                        // The action runs only after the request returns data, and dispatchAction
                        // then reads the same request's response for the collection, teacher or
                        // preview it needs.
                        dynamicLinkRequest!!.addDataListener {
                            if (dynamicLinkRequest?.getResponse()?.getData() != null) {
                                dispatchAction(dynamicLinkRequest!!.getResponse().getData()!!.getAction(), false)
                            }
                        }
                        dynamicLinkRequest!!.load(objectType, objectId)
                        return@addOnSuccessListener
                    }
                    if (uri.query!!.contains("open")) {
                        handleDeepLinkUri(uri, false)
                    }
                }
            }
        }.addOnFailureListener(this) { e ->
            Log.e("MainActivity", "Error getting Firebase Dynamic Link", e)
        }
    }

    private fun handleSendIntent(intent: Intent?) {
        // Handles shared plain text. Text that yields a YouTube video id opens the video level
        // chooser, a URL opens the translating browser, and any other text is looked up in the
        // dictionary popup with no lookup callback. Other actions or MIME types are ignored.
        if (intent == null) return
        val action = intent.action
        val type = intent.type
        if (Intent.ACTION_SEND == action && "text/plain" == type) {
            val url = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (!TextUtils.isEmpty(url)) {
                val videoId = AppUtils.extractYoutubeVideoId(url)
                if (!TextUtils.isEmpty(videoId)) {
                    // The shared video carries only its id; thumb, title and duration are empty
                    // strings, and the -1, -1, 0 arguments match the other video launches in this
                    // class.
                    val video = Video()
                    video.setVideoId(videoId)
                    video.setThumb("")
                    video.setTitle("")
                    video.setDuration("")
                    ChooseLevelVideoActivity.start(
                        this, video, -1, -1, 0
                    )
                } else {
                    if (AppUtils.isUrl(url)) {
                        TranslateBrowserActivity.start(this, url)
                    } else {
                        DictionaryPopup.show(this, null, url, "")
                    }
                }
            }
        }
    }

    private fun handlePushData(intent: Intent?) {
        // Push payloads arrive as a JSON string in the push_data extra. Two kinds of type are
        // handled here and return early; anything else becomes a ScreenInfo for handleScreenInfo.
        // Malformed JSON throws inside the try and is only printed.
        if (intent == null || !intent.hasExtra("push_data")) return
        val pushData = intent.getStringExtra("push_data")
        if (TextUtils.isEmpty(pushData)) return

        try {
            val json = JSONObject(pushData)
            val notiType = json.optString("noti_type", "")
            val notiId = json.optString("noti_id")

            // A successful subscription marks the notification read when it has an id, then shows
            // the success dialog, whose close switches the bottom bar to home.
            if ("subscription_success" == notiType) {
                if (!TextUtils.isEmpty(notiId)) {
                    ReadNotificationRequest(
                        ApiClient.getApiService(),
                        notiId
                    )
                        .refresh()
                }
                val buyDialogFragment = SuccessBuyDialogFragment.newInstance()
                buyDialogFragment.setOnCloseListener {
                    binding.bottomNav.selectedItemId = R.id.navigation_home
                }
                buyDialogFragment.show(supportFragmentManager, "SuccessBuyDialogFragment")
                return
            }

            // Both review types also mark the notification read before opening the vocabulary
            // learning screen.
            if ("review_vocab" == notiType || "space_repetition" == notiType) {
                if (!TextUtils.isEmpty(notiId)) {
                    ReadNotificationRequest(
                        ApiClient.getApiService(),
                        notiId
                    )
                        .refresh()
                }
                LearnVocabFromNotifActivity.start(this)
                return
            }

            val screenInfo = ScreenInfo(json)
            handleScreenInfo(screenInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleScreenInfo(screenInfo: ScreenInfo?) {
        // Nothing opens without an open type, or while Firestore is in use and local data has not
        // been migrated. Example: open type video with id abc opens the level chooser with the
        // thumb and name from the payload; an unknown type is only logged.
        if (screenInfo == null || TextUtils.isEmpty(screenInfo.getOpenType())) return
        if (App.getInstance().isUseFirestore() && !AppPreferences.getInstance().isFirestoreMigrated()) return

        try {
            val openType = screenInfo.getOpenType()
            val id = screenInfo.getId()
            val name = screenInfo.getName()

            when (openType) {
                "song_ngu_detail", "news" -> {
                    if (!TextUtils.isEmpty(id)) NewsDetailWebviewActivity.start(this, id)
                }

                "vocab_pack", "feature_vocab_pack" -> {
                    if (!TextUtils.isEmpty(id)) openFirebaseItem(id!!, name)
                }

                "video" -> {
                    if (!TextUtils.isEmpty(id)) {
                        val video = Video()
                        video.setVideoId(id)
                        video.setThumb(screenInfo.getThumb())
                        video.setTitle(name)
                        video.setDuration("")
                        ChooseLevelVideoActivity.start(
                            this, video, -1, -1, 0
                        )
                    }
                }
                else -> Log.d("MainActivity", "Unhandled deep link type: $openType")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openFirebaseItem(id: String, name: String?) {
        // Looks the pack up by id in whichever backend is active and opens the downloaded word
        // list when it exists, otherwise the preview. Both branches build the folder the same way;
        // a null reference skips the lookup so nothing opens, and a cancelled realtime read is
        // ignored.
        if (App.getInstance().isUseFirestore()) {
            val reference = FirestorePackRefs.getPackCollection()
            reference?.document(id)
                ?.get()
                ?.addOnSuccessListener { snapshot ->
                    val vocabFolder = VocabFolder()
                    vocabFolder.setKey(id)
                    vocabFolder.setName(name ?: "")
                    vocabFolder.setBelongTeacher(false)
                    if (snapshot.exists()) {
                        vocabFolder.setIsPack(true)
                        vocabFolder.setDownloaded(true)
                        showFolderFragment(vocabFolder)
                    } else {
                        showPreviewFragment(vocabFolder)
                    }
                }
        } else {
            val reference = RealtimeDatabaseRefs.getSelveBexRef()
            reference?.child(id)?.c(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val vocabFolder = VocabFolder()
                    vocabFolder.setKey(id)
                    vocabFolder.setName(name ?: "")
                    vocabFolder.setBelongTeacher(false)
                    if (snapshot.exists()) {
                        vocabFolder.setIsPack(true)
                        vocabFolder.setDownloaded(true)
                        showFolderFragment(vocabFolder)
                    } else {
                        showPreviewFragment(vocabFolder)
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            })
        }
    }

    private fun handleDeepLinkUri(deepLink: Uri?, isPending: Boolean) {
        // Reads the open parameter of a link URI: video opens the level chooser with only the id,
        // news opens the article view, and a link without an open parameter returns at once.
        if (deepLink == null) return
        try {
            val openType = deepLink.getQueryParameter("open") ?: return

            when (openType) {
                "video" -> {
                    val videoId = deepLink.getQueryParameter("id")
                    if (!TextUtils.isEmpty(videoId)) {
                        val video = Video()
                        video.setVideoId(videoId)
                        ChooseLevelVideoActivity.start(
                            this, video, -1, -1, 0
                        )
                    }
                }
                "vocab_pack" -> {
                    val selveBexId = deepLink.getQueryParameter("id")
                    if (!TextUtils.isEmpty(selveBexId)) {
                    }
                }
                "news" -> {
                    val newsId = deepLink.getQueryParameter("id")
                    if (!TextUtils.isEmpty(newsId)) {
                        NewsDetailWebviewActivity.start(this, newsId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handle deep links for specific navigation destinations
     */
    private fun handleDeepLinkState(deepLinkState: DeepLinkState) {
        // Only the destination of the state is used.
        navigateToDestination(deepLinkState.destination)
    }

    private fun navigateToDestination(destination: DeepLinkDestination) {
        // Opens each destination type coming from the ViewModel. Tab indices outside 0..4 are
        // dropped, and overlays are added to R.id.container with a back stack entry. A podcast
        // first switches to the listening tab (index 3) and then stacks its detail. Each branch
        // catches its own exception and only prints it.
        when (destination) {
            is DeepLinkDestination.TabDest -> {
                val index = destination.index
                if (index >= 0 && index < 5) {
                    selectTab(destination.index)
                }
            }

            is DeepLinkDestination.VideoDest -> {
                try {
                    val video = Video()
                    video.setVideoId(destination.videoId)
                    ChooseLevelVideoActivity.start(
                        this, video, -1, -1, 0
                    )
                } catch (e: Exception) { e.printStackTrace() }
            }

            is DeepLinkDestination.FolderDest -> {
                try {
                    openFirebaseItem(destination.id, destination.name)
                } catch (e: Exception) { e.printStackTrace() }
            }

            is DeepLinkDestination.ActionDest -> {
                try {
                    dispatchAction(destination.action, false)
                } catch (e: Exception) { e.printStackTrace() }
            }

            is DeepLinkDestination.WriterDest -> {
                try {
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.container, WriterDetailFragment.newInstance(destination.writerId),
                            "WriterDetailFragment"
                        )
                        .addToBackStack(null)
                        .commit()
                } catch (e: Exception) { e.printStackTrace() }
            }

            is DeepLinkDestination.PodcastDest -> {
                try {
                    selectTab(3)
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.container, PodcastPackDetailFragment.newInstance(destination.podcastId),
                            "PodcastPackDetailFragment"
                        )
                        .addToBackStack(null)
                        .commit()
                } catch (e: Exception) { e.printStackTrace() }
            }

            is DeepLinkDestination.NewsDest -> {
                try {
                    NewsDetailWebviewActivity.start(this, destination.newsId)
                } catch (e: Exception) { e.printStackTrace() }
            }

            is DeepLinkDestination.MapDest -> {
                try {
                    // The map payload is converted to JSON so it takes the same ScreenInfo path as
                    // push data, including the migration gate in handleScreenInfo; data that is
                    // not a Map fails the cast and is caught.
                    val data = JSONObject(destination.data as Map<*, *>)
                    val screenInfo = ScreenInfo(data)
                    handleScreenInfo(screenInfo)
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    /**
     * Checks if any vocab package has flash sale from server response
     */
    private fun checkFlashSaleFromServer() {
        // Lifetime users skip the check entirely. Otherwise the purchase packages are requested
        // with true as the second argument, and the response is evaluated in
        // handlePackagesResponse; the Log lines only trace each step.
        Log.d("FlashSale", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        Log.d("FlashSale", "\ud83d\udd0d CHECK FLASH SALE FROM SERVER - START")
        Log.d("FlashSale", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")

        // Kiểm tra user có pro lifetime không
        Log.d("FlashSale", "[CHECK 1] App.isLifeTime(): ${App.isLifeTime()}")

        if (App.isLifeTime()) {
            Log.d("FlashSale", "❌ STOP: User is lifetime Pro - skip flash sale check")
            Log.d("FlashSale", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            return
        }
        Log.d("FlashSale", "✅ PASS: User is NOT lifetime Pro")

        Log.d("FlashSale", "")
        Log.d("FlashSale", "📡 Fetching packages from server...")

        val refreshRequest = PurchasePackagesRequest(ApiClient.getApiService(), true)
        refreshRequest.addDataListener { handlePackagesResponse(refreshRequest) }
        refreshRequest.refresh()
    }

    private fun handlePackagesResponse(request: PurchasePackagesRequest) {
        // Recomputes the server flags from the package list and logs the conditions that decide a
        // flash sale. The shouldShow value is only logged; the action taken here is a
        // FlashSaleManager refresh when any package has a sale.
        val response = request.getResponse()

        Log.d("FlashSale", "")
        Log.d("FlashSale", "📦 Server Response Received")

        if (response?.getData()?.getPurchasePackages() != null) {
            val packages = response.getData()?.getPurchasePackages() ?: return
            Log.d("FlashSale", "✅ Received ${packages.size} packages")

            // Both flags are reset before the scan, so a package list without sales clears a sale
            // found by an earlier check. hasForce can only become true for a package that also
            // reports hasFlashSale.
            FlashSaleManager.hasFlashSale = false
            FlashSaleManager.hasForce = false

            Log.d("FlashSale", "")
            Log.d("FlashSale", "[CHECK 2] Checking packages for flash sale...")


            packages.forEach { pp ->
                Log.d("FlashSale", "  - Package: ${pp.getSku()}")
                Log.d("FlashSale", "    hasFlashSale(): ${pp.hasFlashSale()}")

                if (pp.hasFlashSale()) {
                    FlashSaleManager.hasFlashSale = true
                    Log.d("FlashSale", "    ✅ FLASH SALE FOUND!")

                    val flashSale = pp.getFlashSalePackage()
                    if (flashSale != null && flashSale.isForceSale()) {
                        FlashSaleManager.hasForce = true
                        Log.d("FlashSale", "    ⚡ isForceSale: true")
                    } else {
                        Log.d("FlashSale", "    ⚡ isForceSale: false")
                    }
                }
            }

            Log.d("FlashSale", "")
            Log.d("FlashSale", "\u2550\u2550\u2550 FLASH SALE CONDITIONS CHECK \u2550\u2550\u2550")

            // ==================== LOG 8 CONDITIONS ====================
            val expiredFlashSale = AppPreferences.getInstance().getFlashSaleTime() - System.currentTimeMillis()
            val hasProLifeTime = AppPreferences.getInstance().hasProLifeTime()

            // These lines mirror the terms of shouldShow just below, which requires all of them:
            // not lifetime by flag and by stored pro state, valid, remote config fetched, a sale
            // or forced sale from the server, the realtime sale switch on, and time remaining.
            Log.d("FlashSale", "1. hasFlashSaleFromServer    : ${FlashSaleManager.hasFlashSale}")
            Log.d("FlashSale", "2. hasForceSaleFromServer    : ${FlashSaleManager.hasForce}")
            Log.d("FlashSale", "3. isNotLifeTime             : ${FlashSaleManager.isNotLifeTime}")
            Log.d("FlashSale", "4. isValid                   : ${FlashSaleManager.isValid}")
            Log.d("FlashSale", "5. isRemoteConfigFetched     : ${FlashSaleManager.isRemoteConfigFetched}")
            Log.d("FlashSale", "6. hasProLifeTime            : $hasProLifeTime")
            Log.d("FlashSale", "7. realtimeConfigIsSale      : ${FlashSaleManager.isSale}")
            Log.d("FlashSale", "8. expiredFlashSale          : ${expiredFlashSale}ms (${if (expiredFlashSale > 0) "VALID" else "EXPIRED"})")

            // ==================== CHECK shouldShow (ALL 8 CONDITIONS) ====================
            val shouldShow = FlashSaleManager.isNotLifeTime &&
                             FlashSaleManager.isValid &&
                             FlashSaleManager.isRemoteConfigFetched &&
                             (FlashSaleManager.hasFlashSale || FlashSaleManager.hasForce) &&
                             !hasProLifeTime &&
                             FlashSaleManager.isSale &&
                             expiredFlashSale > 0

            Log.d("FlashSale", "")
            Log.d("FlashSale", "\u2550\u2550\u2550 FINAL RESULT \u2550\u2550\u2550")
            Log.d("FlashSale", "shouldShow (ALL conditions): $shouldShow")

            if (!FlashSaleManager.isNotLifeTime) {
                Log.d("FlashSale", "❌ FAIL: isNotLifeTime = false")
            }
            if (!FlashSaleManager.isValid) {
                Log.d("FlashSale", "❌ FAIL: isValid = false")
            }
            if (!FlashSaleManager.isRemoteConfigFetched) {
                Log.d("FlashSale", "❌ FAIL: isRemoteConfigFetched = false")
            }
            if (!FlashSaleManager.hasFlashSale && !FlashSaleManager.hasForce) {
                Log.d("FlashSale", "❌ FAIL: No flash sale from server")
            }
            if (hasProLifeTime) {
                Log.d("FlashSale", "❌ FAIL: hasProLifeTime = true")
            }
            if (!FlashSaleManager.isSale) {
                Log.d("FlashSale", "❌ FAIL: realtimeConfigIsSale = false (Check Firebase Realtime DB!)")
            }
            if (expiredFlashSale <= 0) {
                Log.d("FlashSale", "❌ FAIL: Flash sale expired (time: ${expiredFlashSale}ms)")
            }

            Log.d("FlashSale", "")

            // refresh runs whenever any package has a sale, whatever shouldShow is; the two branch
            // messages only state what the log expects.
            if (FlashSaleManager.hasFlashSale || FlashSaleManager.hasForce) {
                Log.d("FlashSale", "🔄 Calling FlashSaleManager.refresh()...")
                FlashSaleManager.getInstance().refresh()

                if (shouldShow) {
                    Log.d("FlashSale", "✅ Expected: StartFlashSaleEvent should be posted")
                } else {
                    Log.d("FlashSale", "⚠️ Event will NOT be posted (condition failed)")
                }
            } else {
                Log.d("FlashSale", "⚠️ No flash sale in any package")
            }
        } else {
            Log.e("FlashSale", "❌ Server response is NULL or empty")
        }

        Log.d("FlashSale", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        Log.d("FlashSale", "\ud83d\udd0d CHECK FLASH SALE FROM SERVER - END")
        Log.d("FlashSale", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
    }

    private fun openDeepLinkData(deepLink: String?) {
        // A link that arrives before any user setting exists is also saved as pending, so
        // handleIntentLinks retries it on the next call. Each call starts a new resolve request,
        // and when it returns data the saved link is set to empty.
        if (deepLink == null) return
        if (AppPreferences.getInstance().getUserSetting() == null) {
            AppPreferences.getInstance().setPendingDeepLink(deepLink)
        }
        deepLinkRequest = DeepLinkRequest(ApiClient.getApiService())
        deepLinkRequest!!.addDataListener { AppPreferences.getInstance().setPendingDeepLink("") }
        deepLinkRequest!!.resolve(deepLink)
    }

    private fun dispatchAction(action: String?, isPending: Boolean) {
        // Gates in order: an empty action does nothing, actions wait while Firestore is in use but
        // not migrated, and a non-pending call before any user setting exists is parked in
        // pendingAction. Otherwise the vocab tab is selected first so the overlay opens above it.
        // An unknown action only selects the tab.
        if (TextUtils.isEmpty(action)) return
        if (App.getInstance().isUseFirestore() && !AppPreferences.getInstance().isFirestoreMigrated()) return
        if (!isPending && AppPreferences.getInstance().getUserSetting() == null) {
            pendingAction = action ?: ""
            return
        }

        selectTab(1)

        when (action) {
            "view_sub_collections" -> {
                // Opens the folder screen for the parent collection from the dynamic link
                // response; a response without a collection opens nothing.
                val parent = dynamicLinkRequest?.getResponse()?.getData()?.getVocabularyCollection()
                if (parent != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.container, VocabularyFolderFragment.newInstance(parent),
                            "VocabularyFolderFragment"
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }

            "view_teacher_info" -> {
                val teacher = dynamicLinkRequest?.getResponse()?.getData()?.getTeacher()
                if (teacher != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.container, TeacherFragment.newInstance(teacher),
                            "VocabularyFolderFragment"
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }

            "preview_collections" -> {
                // The preview is looked up as a pack in the active backend: if found, it is
                // already downloaded and the word list opens, otherwise the preview opens. When
                // present, the parent id is set on the folder in both backends.
                val preview = dynamicLinkRequest?.getResponse()?.getData()?.getPreviewCollection()
                if (preview != null) {
                    if (App.getInstance().isUseFirestore()) {
                        val reference = FirestoreCollectionRefs.getPreviewCollection()
                        reference?.document(preview.getId())
                            ?.get()
                            ?.addOnSuccessListener { snapshot ->
                                val vocabFolder = VocabFolder()
                                vocabFolder.setKey(preview.getId())
                                vocabFolder.setIsPack(true)
                                vocabFolder.setName(preview.getDisplayName())
                                if (!TextUtils.isEmpty(preview.getParentId())) {
                                    vocabFolder.setParentId(preview.getParentId())
                                }
                                if (snapshot.exists()) {
                                    vocabFolder.setDownloaded(true)
                                    supportFragmentManager
                                        .beginTransaction()
                                        .add(
                                            R.id.container,
                                            ListVocabularyByFolderFragment.newInstance(vocabFolder),
                                            "ListVocabularyByFolderFragment"
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                } else {
                                    supportFragmentManager
                                        .beginTransaction()
                                        .add(
                                            R.id.container,
                                            ListVocabularyPreviewFragment.newInstance(vocabFolder),
                                            "ListVocabularyPreviewFragment"
                                        )
                                        .addToBackStack(null)
                                        .commit()
                                }
                            }
                    } else {
                        val reference = RealtimeDatabaseRefs.getSelveBexRef()
                        // With no realtime reference the preview opens directly, built with the
                        // teacher flag from the response instead of the pack and parent fields.
                        if (reference == null) {
                            val vocabFolder = VocabFolder()
                            vocabFolder.setKey(preview.getId())
                            vocabFolder.setName(preview.getDisplayName())
                            vocabFolder.setBelongTeacher(preview.isBelongTeacher())
                            supportFragmentManager
                                .beginTransaction()
                                .add(
                                    R.id.container,
                                    ListVocabularyPreviewFragment.newInstance(vocabFolder),
                                    "ListVocabularyPreviewFragment"
                                )
                                .addToBackStack(null)
                                .commit()
                        } else {
                            // The node path depends on the parent: without a parent id the preview
                            // is a direct child of the reference, otherwise it sits under parentId
                            // and then id.
                            val n = if (TextUtils.isEmpty(preview.getParentId())) {
                                reference.child(preview.getId())
                            } else {
                                reference.child(preview.getParentId())
                                    ?.child(preview.getId())
                            }
                            n?.c(object : ValueEventListener {
                                override fun onDataChange(snapshot: DataSnapshot) {
                                    val vocabFolder = VocabFolder()
                                    vocabFolder.setKey(preview.getId())
                                    vocabFolder.setIsPack(true)
                                    vocabFolder.setName(preview.getDisplayName())
                                    if (!TextUtils.isEmpty(preview.getParentId())) {
                                        vocabFolder.setParentId(preview.getParentId())
                                    }
                                    if (snapshot.exists()) {
                                        vocabFolder.setDownloaded(true)
                                        showFolderFragment(vocabFolder)
                                    } else {
                                        showPreviewFragment(vocabFolder)
                                    }
                                }

                                override fun onCancelled(error: DatabaseError) {}
                            })
                        }
                    }
                }
            }
        }
        // Reached after every action that passes the gates, whether or not it opened a screen.
        pendingAction = ""
    }

    // ==================== IN-APP REVIEW ====================

    private fun requestReviewFlow2() {
        // The prompt is marked shown before asking for a review. If the review info request fails
        // nothing happens; if launching the review flow fails, the store page for the given
        // package opens, posted through the bottom bar so it runs on the main thread.
        try {
            AppPreferences.getInstance().markRatePromptShown()

            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val flow = manager.launchReviewFlow(this, task.result)
                    // Falls back to the store page when the in-app review cannot be shown
                    flow.addOnFailureListener {
                        binding.bottomNav.post {
                            AppUtils.openStorePage(this, "com.new4english.learnenglish")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for a review no sooner than 2,880,000 ms (48 minutes) after the last prompt, and only
     * when at least one usage threshold is met: remote thresholds for article reads, video watches
     * or word lookups, a finished lesson, or saved words. Example: 3 reads against a threshold of
     * 5 with nothing else returns false.
     */
    private fun maybeShowReview(): Boolean {
        val prefs = AppPreferences.getInstance()

        if ((System.currentTimeMillis() - prefs.getLastRatePromptTime()) < 2880000L) {
            return false
        }

        if (prefs.getArticleReadCount() < RemoteConfigManager.getInstance().getRateReadThreshold() &&
            prefs.getVideoWatchCount() < RemoteConfigManager.getInstance().getRateVideoThreshold() &&
            prefs.getWordLookupCount() < RemoteConfigManager.getInstance().getRateLookupThreshold() &&
            !prefs.hasFinishedLesson() &&
            !prefs.hasSavedWords()) {
            return false
        }

        // The time is saved before any dialog, so the gap counts from this prompt even if the user
        // dismisses it. Without in-app review the app's own rate dialog opens, and its positive
        // action sets the rated flag before requesting the review.
        prefs.setLastRatePromptTime(System.currentTimeMillis())

        if (prefs.isInAppReviewEnabled()) {
            requestReviewFlow2()
        } else {
            prefs.markRatePromptShown()
            DialogUtils.showRateDialog(this) {
                prefs.setRated()
                requestReviewFlow2()
            }
        }
        return true
    }

    // ==================== FEEDBACK ====================

    private fun showFeedbackDialog(): Boolean {
        // The feedback dialog appears when the stored version differs from the remote one,
        // ignoring case, and the feedback open count has reached 30. Example: stored v1 and remote
        // V1 count as equal, so nothing shows.
        val prefs = AppPreferences.getInstance()
        val noShowFeedback = prefs.getFeedbackVersionShown()

        if (!noShowFeedback.equals(
                RemoteConfigManager.getInstance().getFeedbackVersion(),
                true
            )
        ) {
            if (prefs.getFeedbackOpenCount() >= 30) {
                showFeedbackDialogNow()
                return true
            }
        }
        return false
    }

    private fun showFeedbackDialogNow() {
        val prefs = AppPreferences.getInstance()
        // Resetting the count and saving the current version first keeps showFeedbackDialog from
        // opening it again for the same version. The question is requested in Vietnamese when the
        // device language is vi.
        prefs.resetFeedbackOpenCount()
        prefs.setFeedbackVersionShown(RemoteConfigManager.getInstance().getFeedbackVersion())

        DialogUtils.showFeedbackDialog(
            this,
            RemoteConfigManager.getInstance().getFeedbackQuestion(
                Locale.getDefault().language == "vi"
            ),
            object : DialogUtils.FeedbackListener {
                override fun onCancel() {}

                override fun onSubmit(feedback: String) {
                    // The email is attached only for a signed-in user who has one. When the value
                    // from b() is non-empty, it and the literal version code 322 are appended
                    // after || separators; otherwise the text goes as typed. The success toast
                    // shows before the request is sent, whatever its result.
                    var userEmail = ""
                    if (AuthUtils.isLoggedIn()) {
                        val currentUser = AuthUtils.getCurrentUser()
                        if (currentUser != null) {
                            userEmail = currentUser.getEmail() ?: ""
                        }
                    }

                    val oneSignalID = h1_2.Z()
                    val fullFeedback = if (oneSignalID != null && !TextUtils.isEmpty(oneSignalID.b()))
                        "$feedback || OneSignalID : ${oneSignalID.b()} || Version Code : 322"
                    else
                        feedback

                    ToastHelper.success(
                        applicationContext,
                        R.string.txt_feedback_sent,
                        Toast.LENGTH_LONG,
                        true
                    ).show()

                    FeedbackRequest(ApiClient.getApiService()).send(DeviceUtils.getDeviceId(this@MainActivityNew), fullFeedback, userEmail, "feedback")
                }
            }
        )
    }

    // ==================== GAME LAUNCHER ====================

    private fun launchGame() {
        // A launch needs gameLaunching cleared by onResume and 1500 ms since the last launch.
        // Example: launch at t=0, resume at t=1,000, and a tap at t=1,200 is ignored because only
        // 1,200 ms passed; a tap at t=1,600 launches. The result comes back in onActivityResult
        // under request code 1009.
        val currentTime = System.currentTimeMillis()

        if (!gameLaunching && currentTime - lastGameLaunchTime >= GAME_DEBOUNCE_MS) {
            gameLaunching = true
            lastGameLaunchTime = currentTime

            AppUtils.logSimpleEvent("open_game")
            startActivityForResult(Intent(this, GameActivity::class.java), 1009)
            return
        }
        Log.d("MainActivity", "Ignored duplicate game launch (debounced)")
    }

    // ==================== DAILY REMINDER ====================

    private fun applyDailyReminderSettings() {
        // Schedules a daily repeating broadcast to RemindReceiver at the saved hour and minute,
        // only when the reminder is enabled. Request code 0 with FLAG_UPDATE_CURRENT gives the
        // same PendingIntent each time, so a new call replaces the earlier alarm instead of adding
        // one.
        try {
            if (!AppPreferences.getInstance().isDailyReminderEnabled()) return
            val hour = AppPreferences.getInstance().getReminderHour()
            val minute = AppPreferences.getInstance().getReminderMinute()
            val pendingIntent = PendingIntent.getBroadcast(
                this, 0,
                Intent(this, RemindReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = getSystemService(ALARM_SERVICE) as? AlarmManager
            val calendar = Calendar.getInstance()

            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)

            // A time already past today moves to tomorrow. Example: at 21:00 with a reminder at
            // 08:30 the first alarm is tomorrow at 08:30; at 07:00 it is today at 08:30.
            if (calendar.before(Calendar.getInstance())) {
                calendar.add(Calendar.DATE, 1)
            }

            alarmManager?.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== NOTIFICATION PERMISSION ====================

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); earlier
        // versions skip the request, and the request uses code 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1001
                )
            }
        }
    }

    // ==================== DATABASE SETUP ====================

    private fun checkDatabaseSetup() {
        // The word entry database opens when its ready flag is set, or when the file
        // word_entry_encrypted.db is found, in which case the flag is also set for later launches.
        // The offline and extra dictionaries open only when their downloaded flags are set;
        // onDestroy closes those two again.
        if (AppPreferences.getInstance().isWordEntryDatabaseReady()) {
            WordEntryDatabase.init()
        } else {
            if (DeviceUtils.isDatabaseExists(
                    this, "word_entry_encrypted.db"
                )
            ) {
                AppPreferences.getInstance().setWordEntryDatabaseReady(true)
                WordEntryDatabase.init()
            }
        }

        if (AppPreferences.getInstance().isOfflineDictionaryDownloaded()) {
            OfflineDictionaryDatabase.init()
        }

        if (AppPreferences.getInstance().isExtraDictionaryDownloaded()) {
            ExtraDictionaryDatabase.init()
        }
    }

    private fun migrateDictionaryFlags() {
        // One-time conversion of the downloaded flags: the extra dictionary is marked ready with
        // false and the offline one with true, and then the migrated flag keeps this block from
        // running again.
        if (!AppPreferences.getInstance().isDictionaryFlagsMigrated()) {
            if (AppPreferences.getInstance().isExtraDictionaryDownloaded()) {
                AppUtils.markDictionaryReady(false)
            }
            if (AppPreferences.getInstance().isOfflineDictionaryDownloaded()) {
                AppUtils.markDictionaryReady(true)
            }
            AppPreferences.getInstance().setDictionaryFlagsMigrated()
        }
    }

    private fun adjustTextSize() {
        // Moves the stored text size down to one of the steps 26, 24, 20 or 16, and sets sizes of
        // 16 or less to 20. Example: 30 becomes 26, 22 becomes 20, 18 becomes 16, 14 becomes 20.
        // It runs only while the adjusted flag is false.
        if (!AppPreferences.getInstance().isTextSizeAdjusted()) {
            val prefs = AppPreferences.getInstance()
            val textSize = prefs.getTextSize()
            if (textSize > 26) {
                prefs.setTextSize(26)
            } else if (textSize > 24) {
                prefs.setTextSize(24)
            } else if (textSize > 20) {
                prefs.setTextSize(20)
            } else if (textSize > 16) {
                prefs.setTextSize(16)
            } else {
                prefs.setTextSize(20)
            }
        }
    }

    private fun checkMigrateStatus() {
        // Called from the migration request's data listener; a response asking to migrate sets the
        // need-migrate flag, and any other response leaves it unchanged.
        val config = serverConfigRequest?.getResponse()
        if (config != null && config.isMigrate()) {
            AppPreferences.getInstance().setNeedMigrate(true)
        }
    }

    fun checkMigrateFirestore() {
        // Runs only for a signed-in user who has not migrated. The request is created once and
        // refreshed on each call, so calls from onCreate, sign-in and the vocab folder event share
        // one request and one listener.
        if (!AppPreferences.getInstance().isFirestoreMigrated() && AuthUtils.isLoggedIn()) {
            if (serverConfigRequest == null) {
                serverConfigRequest = MigrateStatusRequest(ApiClient.getApiService())
                serverConfigRequest!!.addDataListener { checkMigrateStatus() }
            }
            serverConfigRequest?.refresh()
        }
    }

    // ==================== ANIMATIONS ====================

    private fun animateLayout() {
        // The streak widget hides when tapped, and onStreakCompleted shows it again with its
        // animation; without the view in this layout nothing is set up.
        val streakWidget = binding.arcProgress ?: return
        streakWidget.setOnSingleClickListener({
            streakWidget.visibility = View.GONE
        })
    }

    // ==================== ADS & SDK INITIALIZATION ====================

    /**
     * Khoi tao Ads va SDK theo trang thai Pro hien tai
     */
    private fun initAdsAndSdk() {
        // A signed-out user counts as not lifetime and the interstitial starts loading at once; a
        // signed-in user first queries purchases. The purchase status callback then sets the flag
        // again: subscribed or lifetime takes it from App.isLifeTime and registers this activity
        // with UserDataManager, while not purchased or an error loads the interstitial. Any
        // exception is only printed.
        try {
            if (!AuthUtils.isLoggedIn()) {
                FlashSaleManager.isNotLifeTime = true
                FullScreenAdsManager.getInstance().load()
            } else {
                PurchaseManager.getInstance().queryPurchases()
            }

            App.getInstance().checkPurchaseStatus(object : App.PurchaseStatusListener {
                override fun onSubscribed(expiryDate: String?) {
                    FlashSaleManager.isNotLifeTime = !App.isLifeTime()
                    UserDataManager.getInstance()
                        .addListener(this@MainActivityNew)
                }

                override fun onNotPurchased() {
                    FlashSaleManager.isNotLifeTime = true
                    FullScreenAdsManager.getInstance().load()
                }

                override fun onLifetime() {
                    FlashSaleManager.isNotLifeTime = !App.isLifeTime()
                    UserDataManager.getInstance()
                        .addListener(this@MainActivityNew)
                }

                override fun onError() {
                    FlashSaleManager.isNotLifeTime = true
                    FullScreenAdsManager.getInstance().load()
                }
            })

            FirestoreMigrateManager.getInstance()
                .checkStatus()
            ConfigLoader.getInstance()
                .load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== FRAGMENT NAVIGATION ====================

    private fun openPurchaseFragment() {
        // Creates the purchase screen once and reuses that instance for later opens, adding it
        // above the tabs with the shared animations and a back stack entry.
        if (purchaseFragment == null)
            purchaseFragment = PurchaseFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.skeleton_pulse,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_slide_out_bottom,
                R.anim.no_anim
            )
            .add(R.id.container, purchaseFragment!!, "PurchaseFragment")
            .addToBackStack(null)
            .commit()
    }

    /**
     * Same pattern for the account screen, kept in accountFragment so the sign-in, logout and
     * purchase events can update its login and pro state.
     */
    private fun openAccountFragment() {
        if (accountFragment == null)
            accountFragment = AccountFragment()
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.skeleton_pulse,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_slide_out_bottom,
                R.anim.no_anim
            )
            .add(R.id.container, accountFragment!!, "AccountFragment")
            .addToBackStack(null)
            .commit()
    }

    // ==================== ONESIGNAL ====================

    private fun registerOneSignalId() {
        // Registers the device with the server only when the value read through a() is non-empty
        // and differs from the stored one. The stored value is updated only inside the data
        // listener, so a registration that gets no data leaves the old value and the next launch
        // tries again.
        try {
            val oneSignalID = h1_2.Z()
            if (oneSignalID != null) {
                val currentStoredId = AppPreferences.getInstance().getOneSignalId()
                val incomingId = oneSignalID.a()
                if (incomingId != null && currentStoredId != incomingId && incomingId.isNotEmpty()) {
                    val request = RegisterDeviceRequest(ApiClient.getApiService())
                    request.addDataListener {
                        AppPreferences.getInstance().setOneSignalId(incomingId)
                        AppPreferences.getInstance().markOneSignalIdRegistered()
                    }
                    request.register(DeviceUtils.getDeviceId(this), incomingId, oneSignalID.b())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendOneSignalTags() {
        // Only a signed-in user with a non-empty email gets tags: email, plus user_type pro when
        // ads are removed.
        if (AuthUtils.isLoggedIn()) {
            val email: CharSequence? = AuthUtils.getCurrentUser().getEmail()
            if (!email.isNullOrEmpty()) {
                h1_2.E1("email", AuthUtils.getCurrentUser().getEmail())
                if (App.isRemoveAds()) {
                    h1_2.E1("user_type", "pro")
                }
            }
        }
    }

    // ==================== BACKGROUND TASKS ====================

    private fun syncPendingVocabData() {
        // Starts the upload of pending vocabulary data through a new uploader; an exception is
        // only printed.
        try {
            PendingVocabUploader(ApiClient.getApiService()).upload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshUserInfo() {
        try {
            if (AuthUtils.isLoggedIn()) {
                UserInfoRequest(ApiClient.getApiService()).refresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun syncUserSetting() {
        // Three cases: a stored setting not yet synced is sent with a sync request, an already
        // synced setting triggers a full cloud sync instead, and with no setting and no synced
        // flag nothing runs.
        val setting = AppPreferences.getInstance().getUserSetting()
        if (setting != null && !AppPreferences.getInstance().isSettingSynced()) {
            val request = SyncSettingRequest(ApiClient.getApiService())
            request.addDataListener { }
            request.sync(setting)
        } else if (AppPreferences.getInstance().isSettingSynced()) {
            CloudSyncManager.getInstance().sync()
        }
    }

    // ==================== CALLBACK BRIDGES ====================

    private fun setHasPendingAds(fullScreenAdCount: Int) {
        // Driven by the ViewModel's unread notification count: any count above zero sets the
        // unread flag, and zero clears it.
        AppPreferences.getInstance().setHasUnreadNotification(fullScreenAdCount > 0)
    }

    // ==================== NavigationHost implementation ====================

    val isHomeTabSelected: Boolean
        get() = selectedContainerId == R.id.fragment_home_container

    fun isOnTabScreen(): Boolean {
        // True when no overlay fragment sits in R.id.container, so only the tab containers are on
        // screen.
        return supportFragmentManager.findFragmentById(R.id.container) == null
    }

    /**
     * Receives the total from UserDataManager, with which initAdsAndSdk registers this activity,
     * and passes it to the badge counter.
     */
    override fun onTotalCountChanged(total: Int) {
        BadgeCountManager.getInstance().update(total)
    }

    // ==================== DictionaryLookup implementation ====================

    override fun onDictionaryClosed() {
        // Called when the dictionary closes without a pending result so the home tab reloads its
        // words; nothing happens if no home fragment is referenced.
        homeFragment?.refreshWords()
    }

    // ==================== Actionbar ====================

    override fun setActionbarVisible(enable: Boolean) {
        // The view with id button_game is the quick search button from setupFloatingButton;
        // onResume sets it from the quick search preference.
        val actionBar = findViewById<View>(R.id.button_game)
        actionBar?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    // ==================== LIFECYCLE ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: a first launch without setup leaves for the setup screen before anything
        // registers, the EventBus is registered before sticky sign-in and purchase events are
        // delivered, and the tab index is restored and the containers set before any tab call. On
        // a fresh start selectTab also moves the bottom bar; after recreation only showTab runs,
        // over the fragments the FragmentManager restored.
        super.onCreate(savedInstanceState)

        if (!AppPreferences.getInstance().isFirstSetupDone()) {
            Log.d("MainActivity", "🎯 First-time open → Redirecting to SettingUserActivityNew")
            val intent = Intent(this, SettingUserActivityNew::class.java)
            startActivity(intent)
            finish()
            return
        }

        EventBus.getDefault().register(this)

        savedInstanceState?.let {
            currentTabIndex = it.getInt("state_current_tab", 0)
        }

        initTabContainers()

        CloudSyncManager.getInstance().init()

        setupBottomNav()
        observeViewModel()

        if (savedInstanceState == null) {
            selectTab(currentTabIndex)
        } else {
            showTab(tabContainerViews[currentTabIndex].id)
        }

        // Startup work runs here as mostly independent calls: flash sale flags and pro state, ads
        // and purchase status, remote flash sale config, databases, notification permission, push
        // registration, text size and dictionary flags, syncs, the daily reminder and the rewarded
        // ad.
        initFlashSaleFlags()
        getViewModel().refreshProState()
        initAdsAndSdk()
        getViewModel().loadInitialData()
        fetchRemoteFlashSaleConfig()
        checkDatabaseSetup()
        requestNotificationPermission()
        registerOneSignalId()
        initAdsAndSdk()
        adjustTextSize()
        migrateDictionaryFlags()
        syncPendingVocabData()
        applyDailyReminderSettings()
        refreshUserInfo()
        syncUserSetting()
        sendOneSignalTags()
        loadRewardedAd()

        // Intent routing comes after startup, so the handlers see the flags and preferences set
        // above. Each handler checks its own extras or actions, so one intent can be handled by
        // more than one of them.
        handleSendIntent(intent)
        handlePushData(intent)
        handleIntentLinks(intent)

        // Signed-in users also load their data and check whether Firestore migration is needed.
        if (AuthUtils.isLoggedIn()) {
            getViewModel().loadUserData()
            checkMigrateFirestore()
        }

        setupFloatingButton()
        animateLayout()
        registerFragmentCallbacks()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tab index that onCreate reads back to show the same container after
        // recreation.
        outState.putInt("state_current_tab", currentTabIndex)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the foreground ends the game launch guard, retries the rewarded ad, runs
        // the prompt chain and applies the quick search preference to its button. A dictionary
        // result saved by onActivityResult is shown here once and the flag cleared.
        gameLaunching = false
        loadRewardedAd()
        maybeShowPrompts(false)
        setActionbarVisible(AppPreferences.getInstance().isQuickSearchEnabled())
        if (pendingDictionary) {
            pendingDictionary = false
            DictionaryPopup.showResult(
                this,
                this,
                pendingWord,
                pendingExample
            )
        }
    }

    fun maybeShowPrompts(isFromQuiz: Boolean) {
        // Shows at most one prompt per call, in priority order: review, share, feedback, then
        // follow; each earlier method returns true when it showed something. From a quiz the
        // feedback dialog opens at once and skips the version and count checks.
        if (isFromQuiz) {
            showFeedbackDialogNow()
            return
        }
        if (maybeShowReview()) {
            return
        }
        if (maybeShowShareDialog()) {
            return
        }
        if (showFeedbackDialog()) {
            return
        }
        maybeShowRatePrompt()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent. The same three handlers as in
        // onCreate run, and an open_home_tab extra switches to home after 300 ms through a Handler
        // on the calling main thread's looper.
        setIntent(intent)
        handleSendIntent(intent)
        handlePushData(intent)
        handleIntentLinks(intent)

        if (intent.getBooleanExtra("open_home_tab", false)) {
            Handler().postDelayed({
                selectTab(0)
            }, 300)
        }
    }

    // ==================== EVENTBUS ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakEvent(event: SpeakEvent) {
        // Plays a word in the chosen accent. Online, a word with a recorded audio URL plays it
        // through AudioPlayer and one without uses speech synthesis; offline, synthesis is used in
        // every case. Example: online, isUs true and empty US audio calls speakUs with the word
        // text.
        val isUs = event.isUs
        val word = event.word
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (isUs) {
                if (TextUtils.isEmpty(word.getUsAudio()))
                    SpeechManager.getInstance().speakUs(word.getWord())
                else
                    AudioPlayer.getInstance()
                        .play(this, word.getUsAudio())
            } else {
                if (TextUtils.isEmpty(word.getUkAudio()))
                    SpeechManager.getInstance().speakUk(word.getWord())
                else
                    AudioPlayer.getInstance()
                        .play(this, word.getUkAudio())
            }
        } else {
            if (isUs) SpeechManager.getInstance().speakUs(word.getWord())
            else    SpeechManager.getInstance().speakUk(word.getWord())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakSlowEvent(event: SpeakSlowEvent) {
        // Slow version of onSpeakEvent with the same choice of source: playSlow for recorded
        // audio, and the slow speech methods otherwise or when offline.
        val isUs = event.isUs
        val word = event.word
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (isUs) {
                if (TextUtils.isEmpty(word.getUsAudio()))
                    SpeechManager.getInstance().speakUsSlow(word.getWord())
                else
                    AudioPlayer.getInstance()
                        .playSlow(this, word.getUsAudio())
            } else {
                if (TextUtils.isEmpty(word.getUkAudio()))
                    SpeechManager.getInstance().speakUkSlow(word.getWord())
                else
                    AudioPlayer.getInstance()
                        .playSlow(this, word.getUkAudio())
            }
        } else {
            if (isUs) SpeechManager.getInstance().speakUsSlow(word.getWord())
            else    SpeechManager.getInstance().speakUkSlow(word.getWord())
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSignInSuccessEvent(event: SignInSuccessEvent) {
        // Sticky, so a sign-in posted before this activity registered is still delivered; removing
        // it keeps a later registration from handling it again. Purchases are queried, ads set up
        // again, and after 500 ms on the main looper a PurchaseRefreshEvent is posted with the pro
        // state read at that moment.
        EventBus.getDefault().removeStickyEvent(SignInSuccessEvent::class.java)
        CloudSyncManager.getInstance().sync()

        PurchaseManager.getInstance().queryPurchases()

        initAdsAndSdk()

        Handler(Looper.getMainLooper()).postDelayed({
            val isPro = App.isRemoveAds()
            EventBus.getDefault().post(PurchaseRefreshEvent(isPro))
            FlashSaleManager.isNotLifeTime = !App.isLifeTime()
            Log.d(
                "PRO_DEBUG",
                "After sign-in - posted PurchaseRefreshEvent(isPro=$isPro) isRemoveAds: ${App.isRemoveAds()}, isLifeTime: ${App.isLifeTime()}"
            )
        }, 500)

        // User data is loaded and synced, the account screen learns the user is signed in, and the
        // daily reminder is scheduled from the saved settings before the migration check.
        getViewModel().loadUserData()
        getViewModel().syncUserData()

        accountFragment?.updateLoginState(true)

        ReminderScheduler().schedule(
            AppPreferences.getInstance().isDailyReminderEnabled(),
            AppPreferences.getInstance().getReminderHour(),
            AppPreferences.getInstance().getReminderMinute()
        )

        accountFragment?.updateLoginState(true)
        checkMigrateFirestore()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreakCompleted(event: StreakCompletedEvent) {
        // Shows the streak progress widget and plays its animation; a tap hides it again through
        // the listener set in animateLayout.
        binding.arcProgress?.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.arcprogress)
        binding.arcProgress?.startAnimation(anim)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreakInfoFetchedEvent(event: StreakInfoFetchedEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreakProgressEvent(event: StreakProgressEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Clears per-user state in managers and preferences and resets the three flash sale flags
        // to their signed-out values before setting ads up again. The later calls are each
        // wrapped, so a failure there is printed or ignored and the remaining steps still run.
        PurchaseManager
            .getInstance().clear()
        FirestoreMigrateManager
            .getInstance().reset()
        LearningHistoryManager.getInstance()
            .clear()

        AppPreferences.getInstance().setProFromServer(false)
        AppPreferences.getInstance().setNeedMigrate(false)
        RealtimeSyncManager.getInstance().clear()

        FlashSaleManager.isNotLifeTime = true
        FlashSaleManager.hasFlashSale  = false
        FlashSaleManager.hasForce      = false

        UserDataManager.getInstance().clear()

        accountFragment?.updateLoginState(false)
        try { App.resetPurchaseState() } catch (e: Exception) {}

        try { initAdsAndSdk() } catch (e: Exception) { e.printStackTrace() }

        try {
            getViewModel().refreshAccountInfo()
            getViewModel().resetProState()
        } catch (e: Exception) { e.printStackTrace() }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPurchaseRefreshEvent(event: PurchaseRefreshEvent) {

        // Sticky, like the sign-in handler that posts it after 500 ms; removing it keeps the same
        // event from being delivered a second time.
        EventBus.getDefault().removeStickyEvent(PurchaseRefreshEvent::class.java)

        if (event.isPro) {
            // A pro user gets the account info rebuilt from the current user, with the sign-in
            // provider mapped to a label. Example: google.com becomes Google and password becomes
            // Email; an unknown provider or no user gives an empty string.
            val userInfo = UserInfo(
                AuthUtils.getCurrentUser()?.getDisplayName() ?: "",
                AuthUtils.getCurrentUser()?.getEmail() ?: "",
                AuthUtils.getCurrentUser()?.getProviderData()?.let {
                    when (it) {
                        "password"    -> "Email"
                        "google.com"  -> "Google"
                        "facebook.com" -> "Facebook"
                        "apple.com"   -> "Apple"
                        else          -> ""
                    }
                } ?: ""
            )
            getViewModel().updateUserInfo(userInfo)

            try { PurchaseManager.getInstance().queryPurchases() } catch (e: Exception) { e.printStackTrace() }
            getViewModel().refreshProState()
            accountFragment?.updateProState(true)
            getViewModel().refreshAccountInfo()


            // Pro users stop getting interstitials; lifetime pro stops the flash sale, while other
            // pro plans refresh it.
            FullScreenAdsManager.getInstance().release()
            homeFragment?.updateProState()
            FlashSaleManager.isNotLifeTime = !App.isLifeTime()

            if (App.isLifeTime()) {
                FlashSaleManager.getInstance().stop()
            } else {
                FlashSaleManager.getInstance().refresh()
            }
        } else {
            // Without pro, the pro state is reset, interstitials start loading again and the home
            // tab refreshes through its reselect handler.
            getViewModel().refreshProState()
            getViewModel().resetProState()
            FullScreenAdsManager.getInstance().load()
            homeFragment?.onReselectedTab()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckyWheelConfigEvent(event: LuckyWheelConfigEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionbarListener(event: ActionbarEvent) {
        // The notifications list requires sign-in; otherwise a toast explains why and the login
        // screen opens. Opening the list first cancels all of the app's posted notifications.
        if (!AuthUtils.isLoggedIn()) {
            ToastHelper.info(
                this, R.string.txt_mess_require_login,
                Toast.LENGTH_LONG, true
            ).show()
            startActivity(Intent(this, LoginActivityNew::class.java))
            return
        }
        val manager =
            getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancelAll()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.skeleton_pulse,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_slide_out_bottom,
                R.anim.no_anim
            )
            .add(
                R.id.container, AllNotificationsFragment(),
                "AllNotificationsFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavStatus(event: FavStatusEvent) {
        // Favoriting requires sign-in. A non-empty id is sent; a response refreshes the badge
        // counts and shows a toast, and an error shows the connection error toast.
        if (!AuthUtils.isLoggedIn()) {
            ToastHelper.info(
                this, R.string.txt_mess_require_login_to_favorite,
                Toast.LENGTH_LONG, true
            ).show()
            startActivity(Intent(this, LoginActivityNew::class.java))
            return
        }
        val writerId = event.statusId
        if (!TextUtils.isEmpty(writerId)) {
            val request = FavoriteWriterRequest(ApiClient.getApiService())
            request.addDataListener {
                BadgeCountManager.getInstance().refresh()
                ToastHelper.normal(App.getInstance(), R.string.txt_stop_speak, Toast.LENGTH_LONG).show()
            }
            request.addErrorListener {
                ToastHelper.error(App.getInstance(), R.string.txt_error_connection, Toast.LENGTH_LONG).show()
            }
            request.favorite(writerId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavBlog(event: FavBlogEvent) {
        // Same flow as onFavStatus, with a blog id and the blog request.
        if (!AuthUtils.isLoggedIn()) {
            ToastHelper.info(
                this,
                R.string.txt_mess_require_login_to_favorite,
                Toast.LENGTH_LONG, true
            ).show()
            startActivity(Intent(this, LoginActivityNew::class.java))
            return
        }
        val blogId = event.blogId
        if (!TextUtils.isEmpty(blogId)) {
            val request = FavoriteBlogRequest(ApiClient.getApiService())
            request.addDataListener {
                BadgeCountManager.getInstance().refresh()
                ToastHelper.normal(App.getInstance(), R.string.txt_stop_speak, Toast.LENGTH_LONG).show()
            }
            request.addErrorListener {
                ToastHelper.error(App.getInstance(), R.string.txt_error_connection, Toast.LENGTH_LONG).show()
            }
            request.favorite(blogId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openListVocabInFolderEvent(event: OpenListVocabInFolderEvent) {
        // While Firestore is in use and not migrated the folder does not open and the migration
        // check runs instead. Otherwise the list is added only when the state is not saved and the
        // activity is not finishing, with commitAllowingStateLoss on top of that check.
        if (App.getInstance().isUseFirestore() && !AppPreferences.getInstance().isFirestoreMigrated()) {
            checkMigrateFirestore()
            return
        }
        val vocabFolder = event.folder
        if (!supportFragmentManager.isStateSaved && !isFinishing) {
            try {
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.skeleton_pulse,
                        R.anim.abc_shrink_fade_out_from_bottom,
                        R.anim.abc_slide_out_bottom,
                        R.anim.no_anim
                    )
                    .add(
                        R.id.container,
                        ListVocabularyByFolderFragment.newInstance(vocabFolder),
                        "ListVocabularyByFolderFragment"
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDict(event: ShowDictEvent) {
        // Logs the word click and opens the dictionary popup with this activity as both host and
        // lookup callback, passing the example sentence along.
        LogActionRequest().log("click_word")
        DictionaryPopup.show(
            this, this, event.word, event.example
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMigrateFirestoreStatus(event: MigrateFirestoreStatusEvent) {
        // The migrating dialog shows while migration runs and records that it did. When the status
        // turns migrated the dialog hides, and only if it was shown here does the done dialog
        // appear; confirming it finishes every activity in the task and ends the process.
        if (FirestoreMigrateManager.getInstance().isMigrating()) {
            migrationPending = true
            DialogUtils.showMigratingDialog(this)
        } else if (FirestoreMigrateManager.getInstance().isMigrated()) {
            DialogUtils.hideMigratingDialog()
            if (migrationPending) {
                migrationPending = false
                DialogUtils.showMigrateDoneDialog(this) {
                    finishAffinity()
                    System.exit(0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNightModeUpdate(event: NightModeUpdateEvent) {
        // Recreating the activity applies the night mode; the saved instance state carries the tab
        // index across.
        recreate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openWriterDetail(event: OpenWriterDetailEvent) {
        // Adds the writer detail for the event's id above the tabs with the shared animations and
        // a back stack entry.
        val writerId = event.writerId
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.skeleton_pulse,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_slide_out_bottom,
                R.anim.no_anim
            )
            .add(
                R.id.container,
                WriterDetailFragment.newInstance(writerId),
                "WriterDetailFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seeAllWriter(event: SeeAllWriterEvent) {
        // Opens the list of all writers as an overlay in the same way as the writer detail.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.skeleton_pulse,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_slide_out_bottom,
                R.anim.no_anim
            )
            .add(
                R.id.container,
                AllWriterFragment(),
                "AllWriterFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMenuForWriterStatus(event: OpenMenuWriterStatusEvent) {
        val data = event.data
        try {
            // Showing the bottom sheet after the state is saved throws IllegalStateException,
            // which is caught and ignored, so the menu does not appear.
            BottomSheetMenuWriterStatusFragment
                .newInstance(data).show(supportFragmentManager, "BottomSheetMenuWriterStatusFragment")
        } catch (ex: IllegalStateException) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncVocabSuccessEvent(event: SyncVocabSuccessEvent) {
        // After a vocab sync the top overlay is popped and replaced by the synced folder's list.
        // popBackStack is asynchronous, so the pop and the replace run in order when the
        // FragmentManager executes its queue. A null folder does nothing, and the toast shows even
        // when the state is saved and no screen changes.
        val vocabFolder = event.folder ?: return
        try {
            if (!supportFragmentManager.isStateSaved && !isFinishing) {
                supportFragmentManager.popBackStack()
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.skeleton_pulse,
                        R.anim.abc_shrink_fade_out_from_bottom,
                        R.anim.abc_slide_out_bottom,
                        R.anim.no_anim
                    )
                    .replace(
                        R.id.container,
                        ListVocabularyByFolderFragment.newInstance(vocabFolder),
                        "ListVocabularyByFolderFragment"
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
            ToastHelper.normal(
                this, R.string.txt_sync_vocab_success, Toast.LENGTH_LONG
            ).show()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // ==================== ActivityResult ====================

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Handles results by request code: 100 with RESULT_OK shows an update toast, 1009 is the
        // return from the game, 9999 carries a dictionary result, and 1002 to 1004 with RESULT_OK
        // refresh pro state and the quick search button.
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastHelper.success(
                this, R.string.txt_update_complete,
                Toast.LENGTH_SHORT, true
            ).show()
        }
        // After the game an interstitial shows only without remove-ads, with an ad already loaded,
        // and once the remote interval has passed. Example: an interval of 3 minutes is 3*60*1000
        // = 180,000 ms, so a return 2 minutes after the last interstitial shows nothing.
        if (requestCode == 1009) {
            if (!App.isRemoveAds()) {
                if (FullScreenAdsManager.getInstance() != null) {
                    if (FullScreenAdsManager.getInstance()
                            .getLoadedAd() != null
                    ) {
                        if (System.currentTimeMillis() > lastFullScreenAdTime + (RemoteConfigManager.getInstance()
                                .getFullScreenAdIntervalMinutes() * 60 * 1000)
                        ) {
                            FullScreenAdsActivity.start(this)
                            lastFullScreenAdTime = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
        if (requestCode == 9999) {
            // resultCode 100 with data saves the word and example for onResume, which runs after
            // this callback; any other result counts as the dictionary closing.
            if (resultCode == 100 && intent != null) {
                pendingWord = intent.getStringExtra("word") ?: ""
                pendingExample = intent.getStringExtra("example") ?: ""
                pendingDictionary = true
            } else {
                onDictionaryClosed()
            }
        } else {
            when (requestCode) {
                1002, 1003, 1004 ->
                    if (resultCode == Activity.RESULT_OK) {
                        homeFragment?.updateProState()

                        val gameBtn = findViewById<View>(R.id.button_game)
                        gameBtn?.visibility =
                            if (AppPreferences.getInstance().isQuickSearchEnabled()) View.VISIBLE else View.GONE
                    }
            }
        }
    }

    // ==================== DictionaryResultListener implementation ====================

    /**
     * Checks whether the user has reached the daily quiz limit.
     */
    fun checkQuizLimit(): Boolean {
        // Returns true when a limit dialog was shown and false when the user may go on; with ads
        // removed there is no limit. A quiz count strictly above the max shows the upgrade dialog.
        // Once free quizzes are used up, the rewarded dialog appears only if an ad is loaded, and
        // watching it adds a quiz reward. Example: max 10 and count 11 shows the upgrade dialog;
        // free 3, used 3 and no ad returns false.
        if (App.isRemoveAds()) {
            return false
        }
        val maxLimit = RemoteConfigManager.getInstance().getMaxQuizCount()
        val currentQuizCount = AppPreferences.getInstance()
            .getQuizCount()
        if (currentQuizCount > maxLimit) {
            DialogUtils.showUpgradeDialog(
                this, R.string.msg_reach_quiz_with_rewarded, "quiz_limit"
            )
            return true
        }

        val maxFreeQuizCount = RemoteConfigManager.getInstance().getFreeQuizCount()
        val userFreeQuizCount = AppPreferences.getInstance()
            .getFreeQuizUsed()
        if (userFreeQuizCount >= maxFreeQuizCount) {
            if (rewardedAd == null) return false
            KeyboardUtils.hideKeyboard(this)
            DialogUtils.showRewardedAdDialog(
                this,
                resources.getString(R.string.msg_reach_quiz),
                { },
                {
                    rewardedAd?.show(this) { AppPreferences.getInstance().addQuizReward() }
                }
            )
            return true
        }
        return false
    }

    /**
     * Checks whether the user has reached the daily word limit.
     */
    fun checkWordLimit(): Boolean {
        // Same pattern for learned words with a single limit: at or above the max, the rewarded
        // dialog appears if an ad is loaded, and the reward adds a learn word reward. With no ad
        // loaded the method returns false and learning goes on. Example: max 20 and count 20 with
        // an ad loaded returns true.
        if (App.isRemoveAds()) {
            return false
        }
        val maxLimit = RemoteConfigManager.getInstance().getMaxLearnWordCount()
        val userWordCount = AppPreferences.getInstance()
            .getLearnWordCount()
        if (userWordCount >= maxLimit) {
            if (rewardedAd == null) return false
            KeyboardUtils.hideKeyboard(this)
            DialogUtils.showRewardedAdDialog(
                this,
                resources.getString(R.string.msg_reach_quiz),
                { },
                {
                    rewardedAd?.show(this) { AppPreferences.getInstance().addLearnWordReward() }
                }
            )
            return true
        }
        return false
    }

    companion object
}
