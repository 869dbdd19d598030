/*
 * Hosts the app's main screen: five bottom-navigation tabs kept as fragments in R.id.container
 * that are hidden and shown rather than replaced, with detail screens pushed over them on the
 * fragment back stack. Share, push, dynamic-link and widget intents, EventBus events and
 * HostViewModel LiveData all end in tab selection, pushed fragments, dialogs or started
 * activities. The selected tab (currentMenuId), the tab map, navHidden and the back stack count
 * together decide whether the bottom bar is shown. onCreate restores the saved tab before anything
 * else is selected and registers EventBus through initUi, and onDestroy unregisters it after
 * releasing the players, databases and ads.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import timber.log.Timber
import app.bind.SingleLiveEvent
import android.Manifest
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
import unnamed.ActivityUtils
import unnamed.AppUtils8
import unnamed.FabController
import unnamed.GlobalLayoutListener
import unnamed.ReadingFragments
import unnamed.BookContainerFragment
import app.bookdetail.BookDetailFragment
import unnamed.BookCategoryListFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.play.core.review.ReviewManagerFactory
import com.onesignal.OneSignal
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.RemoteConfigManager
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.ads.AdManager
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity
import unnamed.InterstitialAdManager
import com.evvotec.englisheveryday.entities.Book
import com.evvotec.englisheveryday.entities.BookCategories
import com.evvotec.englisheveryday.entities.Chanel
import com.evvotec.englisheveryday.entities.DeepLinkResponse
import unnamed.DeepLinkParams
import unnamed.IeltsNavigator
import com.evvotec.englisheveryday.entities.SelectedTopic
import com.evvotec.englisheveryday.entities.SelectedWebsite
import com.evvotec.englisheveryday.entities.Topic
import com.evvotec.englisheveryday.entities.Video
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.entities.WebsiteCategories
import com.evvotec.englisheveryday.entities.Word
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail
import com.evvotec.englisheveryday.entities.exercise.LearnModeExercise
import com.evvotec.englisheveryday.entities.exercise.LevelExercise
import unnamed.AccountFragment
import unnamed.TypedHolder3
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment
import com.evvotec.englisheveryday.features.dictionary.DictionaryPopup
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceSourceFragment
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceFragment
import unnamed.ExerciseDetailLauncher
import unnamed.HiltExerciseFragment
import com.evvotec.englisheveryday.features.home.SelveBexListFragment
import com.evvotec.englisheveryday.features.home.BlogsFragment
import unnamed.NewsByTopicFragment
import com.evvotec.englisheveryday.features.home.NotificationsFragment
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity
import com.evvotec.englisheveryday.features.video.VideoPackDetailFragment
import com.evvotec.englisheveryday.features.vocabulary.BackHandler
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment
import unnamed.TeacherDetailFragment
import unnamed.VocabTabFragment
import unnamed.VocabularyFolderFragment
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity
import unnamed.WebsiteContainerFragment
import unnamed.AllWritersFragment
import unnamed.WriterStatusMenuFragment
import com.evvotec.englisheveryday.features.writer.WriterDetailFragment
import com.evvotec.englisheveryday.fragments.BaseContainerFragment
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew
import com.evvotec.englisheveryday.receivers.RemindReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.database2.DbConnectionHolder
import app.database2.OxfordDatabase
import app.database2.ShortDictDatabase
import app.database2.UserDatabase
import databinding.ActivityHostBinding
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.afollestad.materialdialogs.MaterialDialog
import entertainment.EntertainmentFragment
import unnamed.ActionbarEvent
import unnamed.FavBlogEvent
import unnamed.FavStatusEvent
import unnamed.LogoutEvent
import events.LuckyWheelConfigEvent
import unnamed.MigrateFirestoreStatusEvent
import unnamed.NightModeUpdateEvent
import unnamed.OpenBlogEvent
import unnamed.OpenMenuWriterStatusEvent
import unnamed.OpenWriterDetailEvent
import unnamed.PurchaseRefreshEvent
import unnamed.CampaignPopupManager
import unnamed.PurchaseManager
import unnamed.SeeAllWriterEvent
import unnamed.ShowDictEvent
import unnamed.SignInSuccessEvent
import unnamed.SpeakEvent
import unnamed.SpeakSlowEvent
import events.StreakCompletedEvent
import events.StreakInfoFetchedEvent
import unnamed.StreakProgressEvent
import unnamed.WidgetWordEvent
import app.exercise.ui.ExercisePackFragment
import app.pager.setSingleClick
import util.CommonUtils
import util.FileUtils
import util.NetworkUtils
import unnamed.HomeFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import listentab.ListenFragment
import logging.Logger
import unnamed.BadgeManager
import app.favorites.TextToSpeechManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.listening.PackDetailFragment
import unnamed.SuccessBuyDialogFragment
import unnamed.PurchaseFragment
import readtab.ReadFragment
import unnamed.AppServices
import app.feature.UpgradeProHelper
import unnamed.ProTrialManager
import app.news.StoryPackDetailFragment
import unnamed.StreakInfoDialogFragment
import unnamed.StreakManager
import app.resources2.ToastUtils
import app.account.ProInfoData
import app.analytics.AccountUtils
import app.analytics.AppPrefs
import android.content.SharedPreferences
import unnamed.AppPreferences
import unnamed.RatingPromptListener
import unnamed.RatingPromptDialog
import unnamed.RatingPromptManager
import unnamed.TabAiFragment
import unnamed.NavBarHost
import unnamed.BottomBarHelper
import unnamed.Analytics4
import unnamed.AppScreenRoutes
import unnamed.CampaignMedia
import app.analytics.AppUtils
import app.analytics.DialogHelper
import unnamed.ChannelVideosFragment
import unnamed.VocabFolderHolder
import unnamed.SyncVocabSuccessEvent

/**
 * Each interface gives dictionary popups, dictionary settings, the rating prompt, the nav bar and
 * the tutor button a callback into this host; the base class supplies the data binding, layout and
 * view model wiring.
 */
@AndroidEntryPoint
class HostActivity :
    BaseHostActivity<ActivityHostBinding, HostViewModel>(),
    DictionaryPopup.OnDismissListener,
    DictionarySettingsFragment.OnOxfordToggleListener,
    RatingPromptListener,
    NavBarHost,
    FabController {
    /** Injected by HostActivity_MembersInjector: the campaign popups and the unsent-purchase sync. */
    @JvmField
    var popupManager: CampaignPopupManager? = null

    @JvmField
    var unsentPurchaseSync: PurchaseManager? = null

    /**
     * Set only when a migration status event arrives while the migration is still running, and
     * cleared on the completion event that follows. A completion event with no running event
     * before it only dismisses the waiting dialog and does not ask to close the app.
     */
    var migrationPending: Boolean = false

    /** Fires when the AI tab is reselected (its ChatFragment scrolls back to the top). */
    val tabReselectEvent = SingleLiveEvent<Unit>()
    override val layoutId: Int = R.layout.activity_host
    override val variableId: Int = 6
    val binding: ActivityHostBinding
        get() = viewDataBinding

    /** The bottom nav's height for overlays over the whole window (PersonaTourView). */
    @JvmField
    val lazyBottomBarHelper = lazy { BottomBarHelper(binding.bottomNavigation) }
    override val viewModel: HostViewModel by viewModels()
    /** The tab fragments by bottom menu id. */
    @JvmField
    val tabFragments: MutableMap<Int, Fragment> = mutableMapOf()
    /**
     * The same map object as tabFragments. Its entries can point to fragments that are no longer
     * attached, for example after the activity is recreated, so every lookup also falls back to
     * the FragmentManager tag "bottom_nav_<menu id>".
     */
    private val fragmentsByMenuId get() = tabFragments
    /**
     * The tab now shown. It starts at home, is replaced by the restored tab in onCreate and by
     * each completed selectBottomMenu, and is written to the saved state so a recreated activity
     * comes back to the same tab.
     */
    private var currentMenuId: Int? = R.id.home
    /**
     * Set in onCreate when the restored tab is not home. The selectedTab observer then drops
     * exactly one home emission, so a default home selection from the view model does not override
     * the restored tab.
     */
    private var skipNextHome = false
    @JvmField
    var pendingScreenName: String? = null
    /**
     * Called for the loaded rewarded ad. After the ad is dismissed the field is cleared and a new
     * ad is loaded at once. After a failure to show, the field is only cleared, and the next load
     * comes from onResume's loadRewardedAd.
     */
    private val adCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            loadRewardedAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedAd = null
        }
    }

    /**
     * Filled in onActivityResult for request 1100 with result 1123, then consumed in onResume to
     * reopen the dictionary popup with the returned word and example. The platform calls
     * onActivityResult before onResume, so the popup opens once the activity is resumed again.
     */
    private var returnedFromDictionary = false
    private var wordResult = ""
    private var exampleResult = ""

    /**
     * At most one rewarded ad is held; loadRewardedAd does nothing while this is non-null.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Time in milliseconds of the last full-screen ad started from onActivityResult. It starts at
     * 0, so the first check always passes the timeout test.
     */
    private var lastAdTime: Long = 0

    private var resumed: Boolean = false

    /**
     * Debounce state for trackScreenView. A repeat of the same tab within 600 ms is not logged: a
     * log at t=1000 for home followed by onResume at t=1300 on home is skipped, while a log at
     * t=1700 goes out.
     */
    private var lastMenuId: Int? = null
    private var lastMenuTime = 0L

    /**
     * Shows or hides the floating translate button and passes the flag to the view model, whose
     * notificationEnabled observer sets the same visibility again. onResume calls this with the
     * stored float-dictionary preference, so the button follows the setting after returning from
     * other screens.
     */
    override fun onOxfordToggled(enable: Boolean) {
        if (enable) {
            binding.btnTrans.visibility =
                View.VISIBLE
        } else {
            binding.btnTrans.visibility = View.GONE
        }
        viewModel.setNotificationEnabled(enable)
    }

    /**
     * Asks the view model for a home sync. It runs on every vocab tab selection, after sign-in and
     * when a folder event is blocked by limited mode.
     */
    fun syncLearningState() {
        viewModel.requestHomeSync()
    }

    /**
     * Does nothing when no attached vocab tab fragment can be found.
     */
    private fun synchLearningVocabFragment() {
        getVocabFragment()?.onLearnEngineSyncRequested()
    }

    /**
     * Looks first in the tab map, then in the FragmentManager by the tab's tag, caching a tag hit
     * back into the map. A map entry that is no longer attached is removed before returning null.
     * Example: after recreation the map is empty, but the restored fragment tagged
     * "bottom_nav_<vocab id>" is found in the second step.
     */
    fun getVocabFragment(): VocabTabFragment? {
        val tagged = fragmentsByMenuId[R.id.vocab]
        if (tagged is VocabTabFragment && tagged.isAdded) return tagged

        val taggedByFragmentTag = supportFragmentManager.findFragmentByTag("bottom_nav_${R.id.vocab}")
        if (taggedByFragmentTag is VocabTabFragment && taggedByFragmentTag.isAdded) {
            fragmentsByMenuId[R.id.vocab] = taggedByFragmentTag
            return taggedByFragmentTag
        }

        if (tagged is VocabTabFragment && !tagged.isAdded) {
            fragmentsByMenuId.remove(R.id.vocab)
        }
        return null
    }

    /**
     * Null when the current tab has no screen name, which makes sendPendingScreenView and
     * openQuickTranslate fall back or skip.
     */
    private fun currentScreenName(): String? = screenNameForMenu(currentMenuId)

    /**
     * ExpireSoon formats the expiry time in milliseconds with the localized date pattern from
     * resources and puts it into the expiring message; Expired uses a fixed string. Upgrade
     * dismisses the dialog and opens PurchaseActivity, Later stores the ask-buy-pro flag, and
     * Cancel only closes the dialog.
     */
    private fun showProReminder(event: ProReminderEvent) {
        val message = when (event) {
            is ProReminderEvent.ExpireSoon -> {
                val df = SimpleDateFormat(getString(R.string.string_format_date), Locale.getDefault())
                val date = df.format(Date(event.expiredTime))
                String.format(getString(R.string.purchase_pro_expire_soon), date)
            }
            ProReminderEvent.Expired -> {
                getString(R.string.purchase_fully_packed)
            }
        }
        MaterialDialog.Builder(this)
            .title(R.string.upgrade_now)
            .content(message)
            .positiveText(R.string.upgrade)
            .negativeText(R.string.cancel)
            .onPositive { dialog, _ -> openPurchaseFromDialog(dialog) }
            .neutralText(R.string.later)
            .onNeutral { _, _ -> AppPrefs.getInstance().setAskBuyPro(true) }
            .show()
    }

    /**
     * Only the five root tabs have names. Any other id, the AI tab included, gives null, so
     * trackScreenView logs nothing and the tutor intent gets a null screen.
     */
    private fun screenNameForMenu(menuId: Int?): String? {
        return when (menuId) {
            R.id.home -> "home"
            R.id.vocab -> "vocab"
            R.id.read -> "read"
            R.id.listen -> "listen"
            R.id.entertainment -> "entertainment"
            else -> null
        }
    }

    // Topmost fragment that is currently shown
    private fun findVisibleFragment(): Fragment? {
        // The fragment list is in add order, so reversing it makes the most recently added screen
        // win. Tabs hidden by a tab switch and fragments without a view are skipped; only
        // fragments of the activity's own FragmentManager are searched, not child fragments.
        return supportFragmentManager.fragments.reversed().firstOrNull { fragment ->
            fragment.isAdded && !fragment.isHidden && fragment.view != null
        }
    }

    /**
     * Same lookup order as getVocabFragment, for the home tab.
     */
    fun getHomeFragment(): HomeFragment? {
        val tagged = fragmentsByMenuId[R.id.home]
        if (tagged is HomeFragment && tagged.isAdded) return tagged

        val taggedByFragmentTag = supportFragmentManager.findFragmentByTag("bottom_nav_${R.id.home}")
        if (taggedByFragmentTag is HomeFragment && taggedByFragmentTag.isAdded) {
            fragmentsByMenuId[R.id.home] = taggedByFragmentTag
            return taggedByFragmentTag
        }

        if (tagged is HomeFragment && !tagged.isAdded) {
            fragmentsByMenuId.remove(R.id.home)
        }
        return null
    }

    /**
     * Called once from onCreate, after the streak views are wired and before the saved tab is
     * restored. The observers are bound to this activity's lifecycle, so values reach them only
     * while it is started.
     */
    private fun observeViewModel() {
        viewModel.apply {
            notificationEnabled.observe(this@HostActivity) { visible ->
                binding.btnTrans.visibility = if (visible) View.VISIBLE else View.GONE
            }
            streakCompletedVisible.observe(this@HostActivity) { visible ->
                showStreakAnimation(visible)
            }
            payload.observe(this@HostActivity) { payload ->
                handleWidgetAction(payload)
            }
            favoriteStatus.observe(this@HostActivity) { result ->
                when (result) {
                    OperationResult.Success -> {
                        // On success the badge counter is reset before the confirmation toast is
                        // shown; on error only an error toast appears.
                        BadgeManager.getInstance().reset()
                        ToastUtils.success(App.getInstance(), 2131951657, Toast.LENGTH_LONG).show()
                    }
                    OperationResult.Error -> {
                        ToastUtils.error(App.getInstance(), 2131953127, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // The count drives the badge and the has-new-word flag. Any count above zero sets the
            // flag to true; zero or less clears it.
            count.observe(this@HostActivity) { count ->
                BadgeManager.getInstance().setCount(count)
                AppPrefs.getInstance().setHasNewWord(count > 0)
                if (count > 0) {
                    enableVoice()
                } else {
                    clearVocabFlag()
                }
            }
            proReminder.observe(this@HostActivity) { event ->
                showProReminder(event)
            }
            // Each paywall type opens PurchaseActivity with that type.
            paywallType.observe(this@HostActivity) { type ->
                PurchaseActivity.start(this@HostActivity, type)
            }
            openPurchaseEvent.observe(this@HostActivity) {
                openPurchaseFragment()
            }
            openAccountEvent.observe(this@HostActivity) {
                openAccountFragment()
            }
            // Reselecting the vocab tab makes the view model emit this, and the attached vocab
            // fragment reloads its list.
            tabReselected.observe(this@HostActivity) {
                getVocabFragment()?.refreshVocabulary()
            }
            // The view model decides between the two folder screens; both are pushed on the back
            // stack over the current tab.
            folderResult.observe(this@HostActivity) { navigation ->
                when (navigation) {
                    is FolderAction.OpenByFolder -> openVocabFolder(navigation.folder)
                    is FolderAction.OpenPreview -> openVocabPreview(navigation.folder)
                }
            }
            route.observe(this@HostActivity) { navigation ->
                when (navigation) {
                    HostNavigationEvent.None -> Unit
                    HostNavigationEvent.OpenReviewVocab -> startActivity(Intent(this@HostActivity, LearnVocabFromNotifActivity::class.java))
                    // Closing the success dialog sets the bar's selection to home, which behaves
                    // as a tap on the home tab.
                    HostNavigationEvent.ShowSubscriptionSuccess -> {
                        val dialog = SuccessBuyDialogFragment.newInstance()
                        dialog.setOnCloseListener {
                            binding.bottomNavigation.selectedItemId = R.id.home
                        }
                        dialog.show(supportFragmentManager, "SuccessBuyDialogFragment")
                    }
                    is HostNavigationEvent.OpenExternalScreen -> openScreenFromDeepLink(navigation.screenInfo)
                }
            }
            loadingState.observe(this@HostActivity) { loading ->
                if (loading) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
            syncEvent.observe(this@HostActivity) {
            }
            // A null tab is ignored. Example: the activity is restored on the read tab, so
            // skipNextHome is true; a first home emission is dropped and clears the flag, while a
            // later home emission is selected normally.
            selectedTab.observe(this@HostActivity) { menuId ->
                if (menuId == null) return@observe
                // The restored tab is selected in onCreate, skip the default home selection
                if (skipNextHome && menuId == R.id.home) {
                    skipNextHome = false
                    return@observe
                }
                selectBottomMenu(menuId)
            }
            // Deep-link actions resolved by the view model come back here with the action, the
            // pending flag and the landing data.
            deepLinkAction.observe(this@HostActivity) { event ->
                handleNotificationAction(event.action, event.isPending, event.data)
            }
        }
    }

    /**
     * Learn and review both switch to the home tab and post a WidgetWordEvent with the widget's
     * word. The short-dictionary action switches to home and opens the popup 250 ms later, and
     * only when the word is not blank. Unknown actions do nothing.
     */
    private fun handleWidgetAction(payload: HostWidgetIntentPayload) {
        when (payload.action) {
            "action_open_learn" -> {
                binding.bottomNavigation.selectedItemId = R.id.home
                postWidgetWordEvent(payload, WidgetWordEvent.Action.NEW_IN_PACK)
            }
            "action_open_review" -> {
                binding.bottomNavigation.selectedItemId = R.id.home
                postWidgetWordEvent(payload, WidgetWordEvent.Action.REVIEW_DUE)
            }
            "action_open_short_dict" -> {
                val keyword = payload.word.orEmpty()
                binding.bottomNavigation.selectedItemId = R.id.home
                if (keyword.isNotBlank()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        DictionaryPopup.showWithExample(this, this, keyword, "")
                    }, 250L)
                }
            }
        }
    }

    /**
     * The word text is trimmed, and a blank text gives null, which makes postWidgetWordEvent drop
     * the event. Other missing fields become empty strings; the meaning is stored as the note and
     * the pack id as the folder id.
     */
    private fun buildWidgetWord(payload: HostWidgetIntentPayload): Word? {
        val wordText = payload.word.orEmpty().trim()
        if (wordText.isBlank()) return null
        return Word().apply {
            id = payload.wordId.orEmpty()
            word = wordText
            type = payload.wordType.orEmpty()
            phonetic = payload.wordPhonetic.orEmpty()
            note = payload.wordMeaning.orEmpty()
            folderId = payload.packId.orEmpty()
        }
    }

    private fun postWidgetWordEvent(payload: HostWidgetIntentPayload, action: WidgetWordEvent.Action) {
        val word = buildWidgetWord(payload) ?: return
        EventBus.getDefault()
            .post(WidgetWordEvent(action, word))
    }

    /**
     * When the encrypted word database is not yet marked ready, an existing file or a successful
     * copy from assets marks it ready. When both fail, the flag stays false, UserDatabase is not
     * preloaded and the next launch tries again. The Oxford and short dictionaries are preloaded
     * only when their offline flags are set.
     */
    private fun checkDatabases() {
        if (AppPrefs.getInstance().isEncryptedDbReady()) {
            UserDatabase.preload()
        } else if (CommonUtils.databaseExists(
                this,
                "word_entry_encrypted.db"
            ) || AppUtils8.copyWordDatabaseFromAssets(this)
        ) {
            AppPrefs.getInstance().setEncryptedDbReady(true)
            UserDatabase.preload()
        }
        if (AppPrefs.getInstance().hasOxfordOffline()) {
            OxfordDatabase.preload()
        }
        if (AppPrefs.getInstance().hasAvOffline()) {
            ShortDictDatabase.preload()
        }
    }

    /**
     * Guests and signed-in users without a lifetime plan get an active flag; only signed-in
     * lifetime users get false. Example: logged in with lifetime gives false, logged out gives
     * true whatever the plan.
     */
    private fun initFlashSaleFlags() {
        ProTrialManager.isActive = true
        if (AccountUtils.isLoggedIn()) {
            ProTrialManager.isActive = !App.isLifeTime()
        }
        Timber.d(
            "[Host] initFlashSaleFlags logged=%s lifeTime=%s notLifeTime=%s",
            AccountUtils.isLoggedIn(),
            App.isLifeTime(),
            ProTrialManager.isActive
        )
    }

    /**
     * A fragment counts as a tab when its tag has the bottom_nav_ prefix or when it is one of the
     * tab map's values; a null or detached fragment never counts.
     */
    private fun isBottomNavFragment(fragment: Fragment?): Boolean {
        if (fragment == null || !fragment.isAdded) return false
        val tag = fragment.tag
        if (tag?.startsWith("bottom_nav_") == true) {
            return true
        }
        return fragmentsByMenuId.values.any { it == fragment }
    }

    /**
     * True only on the home tab with nothing pushed over it.
     */
    fun isHomeTabOnTop(): Boolean =
        currentMenuId == R.id.home && supportFragmentManager.backStackEntryCount == 0

    /**
     * Logs only at the root, with no screen on the back stack, for a tab that has a screen name,
     * and never twice for the same tab within 600 ms. The timestamp is updated only when a log is
     * actually sent.
     */
    private fun trackScreenView() {
        if (supportFragmentManager.backStackEntryCount != 0) return
        val menuId = currentMenuId ?: return
        val now = System.currentTimeMillis()
        if (lastMenuId == menuId && now - lastMenuTime < 600) return
        val screenName = screenNameForMenu(menuId) ?: return
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", screenName)
        lastMenuId = menuId
        lastMenuTime = now
    }

    /**
     * Returns without action when the action is empty, when limited mode is still locked, or when
     * openVocabTab is false and no user is signed in. Otherwise it switches to the vocab tab
     * first, so the pushed screen sits over that tab; an unknown action still leaves the vocab tab
     * selected.
     */
    private fun handleNotificationAction(
        action: String?,
        openVocabTab: Boolean,
        landingPageEntity: DeepLinkResponse.DeepLinkData
    ) {
        if (TextUtils.isEmpty(action)) return
        if (App.getInstance().isLimitedMode() && !AppPrefs.getInstance().isLimitedModeUnlocked()) return
        if (!openVocabTab && AccountUtils.getCurrentUser() == null) return

        binding.bottomNavigation.selectedItemId = R.id.vocab

        when (action) {
            "preview_collections" -> {
                landingPageEntity.getPreviewCollection()?.let {
                    viewModel.resolvePreviewCollectionRoute(it)
                }
            }

            "view_teacher_info" -> {
                landingPageEntity.getTeacher()?.let {
                    // These pushes use commit(), which throws after the state is saved; nothing
                    // here catches that, unlike the folder screens further down.
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.container,
                            TeacherDetailFragment.newInstance(it),
                            VOCAB_FOLDER_TAG
                        ).addToBackStack(null).commit()
                }
            }

            "view_sub_collections" -> {
                landingPageEntity.getVocabularyCollection()?.let {
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.container,
                            VocabularyFolderFragment.newInstance(it.id),
                            VOCAB_FOLDER_TAG
                        ).addToBackStack(null).commit()
                }
            }
        }
    }

    /**
     * Null info, an empty open type, or a locked limited mode end the call at once. Each branch
     * builds the screen for one open type; most branches return silently when the id is empty. Any
     * exception while building or pushing a screen is caught and logged, so a bad link leaves the
     * current screen as it was.
     */
    fun openScreenFromDeepLink(screenInfo: DeepLinkParams?) {
        screenInfo ?: return
        if (TextUtils.isEmpty(screenInfo.getOpenType())) return
        if (App.getInstance().isLimitedMode() && !AppPrefs.getInstance().isLimitedModeUnlocked()) return
        try {
            val type = screenInfo.getOpenType()
            val id = screenInfo.id
            val name = screenInfo.name
            when (type) {
                "song_ngu_all" -> {
                    // The editor's choice list is wrapped in a container fragment bound to
                    // R.id.container.
                    addFragment(
                        BaseContainerFragment.withContainerId(
                            R.id.container,
                            EditorChoiceFragment()
                        ),
                        true,
                        EDITOR_CHOICE_TAG
                    )
                }

                "song_ngu_by_topic" -> {
                    if (TextUtils.isEmpty(id)) return
                    // The category needs only the unique name and display name from the link; the
                    // website list comes from the link as well.
                    val category = WebsiteCategories().also {
                        it.uniqueName = id
                        it.displayName = name
                    }
                    val selectedWebsite = SelectedWebsite().also {
                        it.setIsPodCastsOrEditorChoice(true)
                        it.websites = screenInfo.website
                        it.category = category
                    }
                    addFragment(
                        EditorChoiceSourceFragment.newInstance(selectedWebsite),
                        true,
                        EDITOR_CHOICE_BY_CATEGORY_TAG
                    )
                }

                "song_ngu_detail" -> {
                    if (TextUtils.isEmpty(id)) return
                    openSelveBex(id ?: "", name)
                }

                "browser" -> {
                    // A link with a URL opens it in the translate browser; without one the website
                    // container screen is pushed instead.
                    val url = screenInfo.getUrl()
                    if (!TextUtils.isEmpty(url)) {
                        TranslateBrowserActivity.launch(this, url)
                    } else {
                        addFragment(
                            BaseContainerFragment.withContainerId(
                                R.id.container,
                                WebsiteContainerFragment()
                            ),
                            true,
                            TRANSLATE_BROWSER_CONTAINER_TAG
                        )
                    }
                }

                "news_by_topic" -> {
                    if (TextUtils.isEmpty(id)) return
                    val topic = Topic().also {
                        it.uniqueName = id
                        it.displayName = name
                    }
                    // The topic is given an empty website list.
                    val newsByTopic = SelectedTopic().also {
                        it.topic = topic
                        it.websites = ""
                    }
                    addFragment(NewsByTopicFragment.newInstance(newsByTopic), true, NEWS_BY_TOPIC_TAG)
                }

                "vocab_pack_all" -> {
                    addFragment(SelveBexListFragment(), true, null)
                }

                "vocab_pack" -> {
                    if (TextUtils.isEmpty(id)) return
                    openSelveBex(id ?: "", name)
                }

                "videos_by_category" -> {
                    if (TextUtils.isEmpty(id)) return
                    // The two video branches differ only in the category flag: true here for a
                    // category, false below for a channel.
                    val videoCategory: Chanel =
                        Chanel().also {
                            it.uniqueName = id
                            it.displayName = name
                            it.thumb = screenInfo.thumb
                            it.setCategory(true)
                        }
                    addFragment(
                        ChannelVideosFragment.newInstance(videoCategory),
                        true,
                        VIDEO_LIST_FRAGMENT_TAG
                    )
                }

                "videos_by_channel" -> {
                    if (TextUtils.isEmpty(id)) return
                    val videoCategory: Chanel =
                        Chanel().also {
                            it.uniqueName = id
                            it.displayName = name
                            it.thumb = screenInfo.thumb
                            it.setCategory(false)
                        }
                    addFragment(
                        ChannelVideosFragment.newInstance(videoCategory),
                        true,
                        VIDEO_LIST_FRAGMENT_TAG
                    )
                }

                "video" -> {
                    if (TextUtils.isEmpty(id)) return
                    // Duration is left empty; the id, thumbnail and title come from the link.
                    val video: Video = Video().also {
                        it.videoId = id
                        it.thumb = screenInfo.thumb
                        it.title = name
                        it.duration = ""
                    }
                    // AppServices.onFeatureClick picks which of the two callbacks runs: the first
                    // goes through the upgrade dialog before the level chooser, the second opens
                    // the level chooser directly.
                    AppServices.getInstance().onFeatureClick(
                        "listenVideo",
                        id,
                        { showVideoLoginPrompt(video) },
                        { showVideoLevelPrompt(video) }
                    )
                }

                "news" -> {
                    if (!TextUtils.isEmpty(id)) {
                        NewsDetailWebviewActivity.launchWithNewsId(this, id)
                    }
                }

                "game" -> {
                    // Games open by switching to the entertainment tab instead of pushing a
                    // screen.
                    binding.bottomNavigation.selectedItemId = R.id.entertainment
                }

                "social_writer" -> {
                    if (TextUtils.isEmpty(id)) return
                    addFragment(WriterDetailFragment.newInstance(id ?: ""), true, null)
                }

                "books_by_category" -> {
                    if (TextUtils.isEmpty(id)) return
                    val bookCategory: BookCategories = BookCategories().also {
                        it.uniqueName = id
                        it.displayName = name
                    }
                    addFragment(
                        BookCategoryListFragment.newInstance(R.id.container, bookCategory),
                        true,
                        BOOKS_BY_CATEGORY_TAG
                    )
                }

                "book" -> {
                    if (TextUtils.isEmpty(id)) return
                    // Only the book id is set before the detail screen loads the rest.
                    val book = Book().also {
                        it.bookId = id
                    }
                    // Two back stack entries are pushed, the container and then the detail, so
                    // Back removes the detail first and the container second.
                    addFragment(
                        BaseContainerFragment.withContainerId(
                            R.id.container,
                            BookContainerFragment()
                        ),
                        true,
                        BOOK_CONTAINER_TAG
                    )
                    addFragment(BookDetailFragment.newInstance(R.id.container, book), true, BOOK_DETAIL_TAG)
                }

                "blog" -> {
                    addFragment(BlogsFragment.newInstance(), true, null)
                }

                "all_excercise" -> {
                    addFragment(HiltExerciseFragment(), true, EXERCISES_CONTAINER_TAG)
                }

                "excercise" -> {
                    // The exercise list is pushed even without an id; with an id the detail is
                    // launched over it with a fixed easy level, one learn mode built from the
                    // link's mode id and name, and empty strings for the remaining fields.
                    addFragment(HiltExerciseFragment(), true, EXERCISES_CONTAINER_TAG)
                    if (!TextUtils.isEmpty(id)) {
                        val detailExerciseInfo: ExerciseInfoDetail = ExerciseInfoDetail(
                            id,
                            LevelExercise("easier", "Easy"),
                            ArrayList<LearnModeExercise>().also {
                                it.add(
                                    LearnModeExercise(
                                        screenInfo.modeId,
                                        screenInfo.modeName
                                    )
                                )
                            }, "", "", ""
                        )
                        ExerciseDetailLauncher(this, detailExerciseInfo, 0).invoke()
                    }
                }

                "feature_video_pack" -> {
                    if (TextUtils.isEmpty(id)) return
                    addFragment(VideoPackDetailFragment.newInstance(id ?: ""), true, null)
                }

                "feature_podcast_pack" -> {
                    if (TextUtils.isEmpty(id)) return
                    addFragment(PackDetailFragment.newInstance(id ?: ""), true, null)
                }

                "feature_story_pack" -> {
                    if (TextUtils.isEmpty(id)) return
                    addFragment(StoryPackDetailFragment.newInstance(id ?: ""), true, null)
                }

                "feature_vocab_pack" -> {
                    if (TextUtils.isEmpty(id)) return
                    openSelveBex(id ?: "", name)
                }

                "feature_exercise_pack" -> {
                    if (TextUtils.isEmpty(id)) return
                    addFragment(ExercisePackFragment.newInstance(id ?: ""), true, null)
                }

                else -> if (type.startsWith("ielts_")) IeltsNavigator.showIeltsScreen(this, type, id.orEmpty(), screenInfo, "deeplink")
            }
        } catch (e: Exception) {
            Timber.e(e, "openScreenFromDeepLink failed")
        }
    }

    /**
     * The view model resolves the pack and replies through folderResult, which pushes the folder
     * or preview screen.
     */
    private fun openSelveBex(id: String, name: String?) {
        viewModel.resolveSelveBexRoute(id, name)
    }

    private fun enableVoice() {
        AppPrefs.getInstance().setHasNewWord(true)
    }

    private fun clearVocabFlag() {
        AppPrefs.getInstance().setHasNewWord(false)
    }

    /**
     * The rate dialog is marked as shown before the review request, even if the request later
     * fails. When the request succeeds but the launch fails, the store page is opened from a
     * runnable posted to the bottom bar. A failed request does nothing, and synchronous exceptions
     * are only logged.
     */
    private fun requestReview() {
        try {
            AppPrefs.getInstance().markRateDialogShown()
            val manager = ReviewManagerFactory.create(this)
            val requestReviewFlow = manager.requestReviewFlow()
            requestReviewFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val flow = manager.launchReviewFlow(this, request.result)
                    flow.addOnFailureListener {
                        // Fall back to the store page when the in-app review cannot be shown
                        binding.bottomNavigation.post {
                            AppUtils.openPlayStore(this, "com.example.app")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "checkAndShowReview failed")
        }
    }

    /**
     * Shows the update dialog when the remote latest version code is higher than 331.
     */
    private fun checkAppVersion() {
        if (331 < RemoteConfigManager.getInstance().getAndroidLatestAppVersion()) {
            DialogHelper.showUpdateDialog(this)
        }
    }

    /**
     * Finds the tab's fragment in the map or by tag; sameMenu means it is already current and
     * attached. Reselection is handled per tab: entertainment refreshes the writer list on every
     * selection, vocab notifies the view model and syncs on every selection and asks the vocab
     * fragment to sync when reselected, and the AI tab fires tabReselectEvent.
     */
    private fun selectBottomMenu(menuId: Int) {
        val fragmentTag = "bottom_nav_$menuId"
        val existingFragment = fragmentsByMenuId[menuId] ?: supportFragmentManager.findFragmentByTag(fragmentTag)

        val sameMenu = currentMenuId == menuId && existingFragment?.isAdded == true

        when (menuId) {
            R.id.entertainment -> {
                viewModel.refreshWriterFragment()
                if (sameMenu) return
            }
            R.id.vocab -> {
                viewModel.onTabReselected(sameMenu)
                syncLearningState()
                if (sameMenu) {
                    synchLearningVocabFragment()
                    return
                }
            }
            R.id.menu_ai -> {
                if (sameMenu) {
                    tabReselectEvent.value = Unit
                    return
                }
            }
            else -> {
                if (sameMenu) return
            }
        }

        // Once the state is saved the switch is dropped entirely and currentMenuId keeps its old
        // value, although the reselection calls above have already run.
        if (supportFragmentManager.isStateSaved) return

        when (menuId) {
            R.id.vocab -> AppUtils.setStatusBarStyle(this, 2131099892)
            R.id.read, R.id.entertainment, R.id.home, R.id.listen -> AppUtils.applyDefaultStatusBar(this)
        }

        // Opening the vocab tab clears the has-new-word flag.
        if (menuId == R.id.vocab) {
            clearVocabFlag()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The previous tab is hidden, not removed, so its view and state survive until it is shown
        // again.
        currentMenuId?.let { previousId ->
            val previousFragment = fragmentsByMenuId[previousId]
                ?: supportFragmentManager.findFragmentByTag("bottom_nav_$previousId")
            if (previousFragment != null && previousFragment.isAdded) {
                transaction.hide(previousFragment)
            }
        }

        // An attached fragment is shown again and cached; otherwise a new one is added under the
        // tag "bottom_nav_<menu id>", which is how later lookups find it after recreation.
        if (existingFragment != null && existingFragment.isAdded) {
            fragmentsByMenuId[menuId] = existingFragment
            transaction.show(existingFragment)
        } else {
            // An id without a tab fragment, the AI tab among them, returns here: the transaction
            // is never committed and currentMenuId keeps its old value.
            val newFragment = createMenuFragment(menuId) ?: return
            fragmentsByMenuId[menuId] = newFragment
            transaction.add(R.id.container, newFragment, fragmentTag)
        }

        // currentMenuId changes before the commit so trackScreenView and updateNavVisibility read
        // the new tab.
        currentMenuId = menuId
        transaction.commitAllowingStateLoss()
        trackScreenView()
        updateNavVisibility()

        // The commit runs asynchronously, so the visibility check is repeated from a runnable
        // posted to the bar as well as right away.
        binding.bottomNavigation.post { updateNavVisibility() }
    }

    /**
     * Only the five root tabs have a fragment here; every other id gives null.
     */
    private fun createMenuFragment(menuId: Int): Fragment? {
        return when (menuId) {
            R.id.read -> ReadFragment()
            R.id.vocab -> VocabTabFragment()
            R.id.entertainment -> EntertainmentFragment()
            R.id.home -> HomeFragment()
            R.id.listen -> ListenFragment()
            else -> null
        }
    }

    private fun refreshFeatures() {
        viewModel.refreshFeatures()
    }

    private fun bannerLandingPageAlert() {
        viewModel.checkBannerLandingPage()
    }

    /**
     * The upgrade helper gates the level chooser behind the "listenVideo" feature; the second
     * prompt opens the chooser with the same arguments and no gate.
     */
    private fun showVideoLoginPrompt(video: Video) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this, "listenVideo") {
            ChooseLevelVideoActivity.startWithLevel(this, video, -1, -1, 0)
        }
    }

    private fun showVideoLevelPrompt(video: Video) {
        ChooseLevelVideoActivity.startWithLevel(this, video, -1, -1, 0)
    }

    /**
     * openVocabTab is not used here; the URI is parsed into DeepLinkParams and any parse failure is
     * logged.
     */
    private fun redirectScreenFromDeepLink(deepLink: Uri?, openVocabTab: Boolean) {
        deepLink ?: return
        try {
            val screenInfo = DeepLinkParams(deepLink)
            openScreenFromDeepLink(screenInfo)
        } catch (e: Exception) {
            Timber.e(e, "redirectScreenFromDeepLink failed")
        }
    }

    /**
     * The view model picks which prompt to show. The default prompt resets the session counter and
     * then asks for an in-app review when confirmed; the variant goes straight to the review.
     * onResume calls this with false on every resume.
     */
    fun handleQuizFlow(isFromQuiz: Boolean) {
        when (viewModel.resolvePrompt(isFromQuiz)) {
            PromptResult.None -> Unit
            PromptResult.DefaultPrompt -> DialogHelper.showRateDialog(this) { _ ->
                viewModel.resetSessionCounter()
                requestReview()
            }
            PromptResult.VariantPrompt -> requestReview()
            PromptResult.VersionPrompt -> showFeedbackDialog()
            PromptResult.UsagePrompt -> DialogHelper.showQuizResultDialog(this)
            PromptResult.QuizPrompt -> DialogHelper.showCommunityDialog(this)
        }
    }

    /**
     * A one-time migration of the stored detail font size onto a fixed step. Examples: 30 becomes
     * 26, 25 becomes 24, 22 becomes 20, 18 becomes 16, and 16 or below becomes 20. The converted
     * mark keeps it from running again.
     */
    private fun adjustFontSize() {
        if (!AppPrefs.getInstance().isFontSizeConverted()) {
            AppPrefs.getInstance()
                .apply {
                    val fontSize = getDetailFontSize()
                    when {
                        fontSize > 26 -> setDetailFontSize(26)
                        fontSize > 24 -> setDetailFontSize(24)
                        fontSize > 20 -> setDetailFontSize(20)
                        fontSize > 16 -> setDetailFontSize(16)
                        else -> setDetailFontSize(20)
                    }
                    markFontSizeConverted()
                }
        }
    }

    /**
     * Only the home fragment held in the map is reloaded; there is no tag fallback here.
     * Afterwards the pending screen name, or the current tab's name, is logged as a screen view.
     */
    override fun onDictionaryDismissed() {
        (fragmentsByMenuId[R.id.home] as? HomeFragment)?.reloadImageAPOD()
        sendPendingScreenView()
    }

    /**
     * Registers with the view model only when the device state exists, its a() value differs from
     * the stored push token value and is not empty; the Android id, a() and b() are sent.
     */
    private fun syncOneSignalUser() {
        val deviceState = OneSignal.Z()
        if (deviceState != null) {
            val pushActive = deviceState.a()
            if (AppPrefs.getInstance().getPushTokenOneSignal() != pushActive && !TextUtils.isEmpty(
                    deviceState.a()
                )
            ) {
                viewModel.registerPushToken(
                    CommonUtils.getAndroidId(this),
                    deviceState.a(), deviceState.b())
            }
        }
    }

    /**
     * Only on Android 13 and later, and only when the notification permission is not yet granted.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001
                )
            }
        }
    }

    /**
     * A user seen before, not yet marked inactive, whose last active time plus the remote number
     * of inactive days at 86,400,000 ms per day lies in the past is marked inactive. A last active
     * time of zero or less skips this check.
     */
    private fun initAppConfig() {
        val lastActiveApp: Long = AppPrefs.getInstance().getLastActiveTime()
        if (lastActiveApp > 0) {
            // user have not active this app for a long time
            if (!AppPrefs.getInstance()
                    .isInactiveUserMarked()
            ) {
                val appConfig = RemoteConfigManager.getInstance()
                if (lastActiveApp + appConfig.getInactiveDays() * 86400000 < System.currentTimeMillis()) {
                    AppPrefs.getInstance()
                        .markInactiveUser()
                }
            }
        }
        // The fetch result is applied in the callback: free quota, the required-flag, a flash sale
        // end, a token check, the trial state and the feature config, in that order.
        RemoteConfigManager.getInstance()
            .fetchRemoteConfig(object : RemoteConfigManager.RemoteConfigCallback {
                override fun onFetchComplete() {
                    AppPrefs.getInstance().setFreeQuota(
                        RemoteConfigManager.getInstance()
                            .getFreeQuota()
                    )
                    ProTrialManager.hasRequiredFlag = true
                    // The flash sale end is set once: only when no time is stored (negative) and
                    // the remote duration in hours is positive. Example: a 24-hour duration gives
                    // now plus 86,400,000 ms.
                    if (AppPrefs.getInstance()
                            .getFlashSaleTime() < 0 && RemoteConfigManager.getInstance().getAndroidFlashSaleDuration() > 0
                    ) {
                        val time: Long = System.currentTimeMillis() + RemoteConfigManager.getInstance().getAndroidFlashSaleDuration() * 60*60*1000
                        AppPrefs.getInstance()
                            .setFlashSaleTime(time)
                    }
                    viewModel.checkNeedUpdateToken()

                    ProTrialManager.getInstance().checkTrialState()
                    AppServices.getInstance().loadConfig()
                }
            })
    }

    /**
     * The remote title is chosen by whether the device language is Vietnamese ("vi"). On submit
     * the email is sent only for signed-in users, and the OneSignal b() value with the version
     * code is appended when b() is not empty. The success toast appears before the view model
     * sends the feedback.
     */
    private fun showFeedbackDialog() {
        DialogHelper.showFeedbackDialog(
            this,
            RemoteConfigManager.getInstance()
                .getFeedbackTitle(Locale.getDefault().language == "vi"),
            object : DialogHelper.InputCallback {
                override fun onCancel() {
                }

                override fun onSubmit(content: String?) {
                    val email = (if (AccountUtils.isLoggedIn()) AccountUtils.getEmail2() else null) ?: ""
                    val deviceState = OneSignal.Z()
                    val feedback = content ?: ""
                    val feedbackContent = if (deviceState != null && !TextUtils.isEmpty(deviceState.b())) {
                        feedback + " || OneSignalID : " + deviceState.b() + " || Version Code : 331"
                    } else {
                        feedback
                    }
                    ToastUtils.info(applicationContext, R.string.alert_send_feedback_success, Toast.LENGTH_LONG).show()
                    viewModel.submitFeedback(
                        CommonUtils.getAndroidId(this@HostActivity),
                        feedbackContent, email
                    )
                }
            }
        )
    }

    private fun loadSettings() {
        viewModel.checkAndUpdateSettingIfNeeded()
    }

    /**
     * A one-time pass that records installed dictionaries from the offline flags, false for the
     * short dictionary and true for Oxford, then marks itself done.
     */
    private fun syncLearningFlags() {
        if (!AppPrefs.getInstance().isDictionaryFlagsSynced()) {
            if (AppPrefs.getInstance().hasAvOffline()) {
                AppUtils.markDictionaryInstalled(false)
            }

            if (AppPrefs.getInstance().hasOxfordOffline()) {
                AppUtils.markDictionaryInstalled(true)
            }
            AppPrefs.getInstance().setDictionaryFlagsSynced()
        }
    }

    /**
     * Tapping the streak banner hides it and reloads config; the streak button also opens the
     * streak info dialog; the translate button is raised above sibling views before its click is
     * wired.
     */
    private fun setupStreakViews() {
        binding.streakCompleted.setSingleClick({ hideStreakAndReload() })
        binding.btnViewStreak.setSingleClick({ showStreakInfo() })
        binding.btnTrans.apply {
            bringToFront()
            setSingleClick({ openQuickTranslate() })
        }
    }

    /**
     * Showing makes the banner visible and starts the bounce-and-fade animation; hiding only sets
     * it gone without clearing an animation.
     */
    private fun showStreakAnimation(show: Boolean) {
        if (show) {
            binding.streakCompleted.visibility = View.VISIBLE
            val animation =
                AnimationUtils.loadAnimation(this, R.anim.bounce_and_fade)
            binding.streakCompleted.startAnimation(animation)
        } else {
            binding.streakCompleted.visibility = View.GONE
        }
    }

    private fun hideStreakAndReload() {
        binding.streakCompleted.clearAnimation()
        binding.streakCompleted.visibility = View.GONE
        viewModel.getConfig()
    }

    /**
     * The dialog receives the streak info held by StreakManager at this moment; a failure to show
     * is printed and ignored.
     */
    private fun showStreakInfo() {
        binding.streakCompleted.clearAnimation()
        binding.streakCompleted.visibility = View.GONE
        viewModel.getConfig()
        try {
            StreakInfoDialogFragment.newInstance(StreakManager.getInstance().streakInfo)
                .show(supportFragmentManager, "DialogStreakInfoFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen name is captured before the dialog opens, preferring a cached name over the
     * current tab, and reset to the current tab when the dialog closes; sendPendingScreenView logs
     * it later.
     */
    private fun openQuickTranslate() {
        pendingScreenName = AppUtils.getCachedScreenName() ?: currentScreenName()
        DialogHelper.showTranslateDialog(this, object : DialogHelper.OnClosedListener {
            override fun onClosed() {
                pendingScreenName = currentScreenName()
            }
        })
    }

    /**
     * Tags are sent only for signed-in users with a non-empty email; the pro user type is tagged
     * only when ads are removed.
     */
    private fun sendOneSignalTags() {
        if (AccountUtils.isLoggedIn()) {
            val email = AccountUtils.getEmail2()
            if (email != null && email.isNotEmpty()) {
                OneSignal.sendTag("email", AccountUtils.getEmail2())
                if (App.isRemoveAds()) {
                    OneSignal.sendTag("user_type", "pro")
                }
            }
        }
    }

    private fun initUserData() {
        viewModel.initUserData()
    }

    /**
     * Uses Firebase Dynamic Links, with listeners bound to this activity. The query string is
     * stored first. A query containing both "object" and "id" as substrings is resolved through
     * the view model; otherwise a query containing "open" is parsed as screen parameters. Example:
     * "object=book&id=42" calls fetchDeepLinkAction("book", "42", false).
     */
    private fun handleDeepLinkIntent(intent: Intent) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { appLinkData ->
                appLinkData?.link?.let { deepLink ->
                    viewModel.updateDeepLink(deepLink.query ?: "")
                    if (deepLink.query?.contains("object") == true &&
                        deepLink.query?.contains("id") == true
                    ) {
                        val openType = deepLink.getQueryParameter("object").orEmpty()
                        val id = deepLink.getQueryParameter("id").orEmpty()
                        viewModel.fetchDeepLinkAction(openType, id, false)
                    } else if (deepLink.query?.contains("open") == true) {
                        redirectScreenFromDeepLink(deepLink, false)
                    }
                }
            }
            .addOnFailureListener(this) { e ->
            }
    }

    /**
     * The raw push_data string is handed to the view model, whose route and deepLinkAction
     * observers do the navigation.
     */
    private fun handlePushIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("push_data")) {
            val pushData =
                intent.getStringExtra("push_data")
            viewModel.resolveNotificationRoute(pushData)
        }
    }

    /**
     * Only plain-text shares are handled. A text with a YouTube id opens the video flow, else a
     * valid web link opens the translate browser, else the whole text is looked up in the
     * dictionary popup. Empty text and other intent types are ignored.
     */
    private fun handleShareIntent(intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        val type = intent.type
        if (Intent.ACTION_SEND == action && "text/plain" == type) {
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (text.isNullOrEmpty()) return
            val videoId = AppUtils.extractYoutubeId(text)
            if (!TextUtils.isEmpty(videoId)) {
                val video: Video = Video().also {
                    it.videoId = videoId
                    it.thumb = ""
                    it.title = ""
                    it.duration = ""
                }
                AppServices.getInstance().onFeatureClick(
                    "listenVideo",
                    videoId,
                    { showVideoLoginPrompt(video) },
                    { showVideoLevelPrompt(video) }
                )
                return
            }

            if (AppUtils.isValidWebLink(text)) {
                TranslateBrowserActivity.launch(this, text)
                return
            }

            DictionaryPopup.show(this, this, text, "")
        }
    }

    /**
     * The reminder uses broadcast request code 0 with FLAG_UPDATE_CURRENT, so each call targets
     * the same PendingIntent and the new repeating alarm takes the place of the earlier one.
     * Exceptions are logged and the call returns without an alarm.
     */
    fun setReminderAlarm() {
        viewModel.logSessionInfo()
        try {
            if (AppPrefs.getInstance()
                    .isReminderEnabled()
            ) {
                val rep =
                    PendingIntent.getBroadcast(
                        this,
                        0,
                        Intent(this, RemindReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                val hour: Int = AppPrefs.getInstance().getReminderHour()
                val minute: Int = AppPrefs.getInstance().getReminderMinute()
                val am =
                    getSystemService(ALARM_SERVICE) as? AlarmManager
                // The trigger is today at the stored hour and minute with seconds zeroed; a time
                // already past moves to tomorrow. Example: 07:30 set at 09:00 first fires tomorrow
                // at 07:30, set at 06:00 it fires today, and then it repeats every day.
                val calSet: Calendar = Calendar.getInstance()

                calSet[Calendar.HOUR_OF_DAY] = hour
                calSet[Calendar.MINUTE] = minute
                calSet[Calendar.SECOND] = 0

                if (calSet.before(Calendar.getInstance())) {
                    calSet.add(Calendar.DATE, 1)
                }

                am?.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calSet.timeInMillis,
                    AlarmManager.INTERVAL_DAY, rep
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "setReminderAlarm failed")
        }
    }

    /**
     * The registration check makes a second call harmless; EventBus subscriptions in this class
     * start working only after this runs.
     */
    private fun initUi() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        TextToSpeechManager.getInstance().initialize(this)
        FileUtils.initialize()
    }

    /**
     * Nothing is logged when both the pending name and the current tab's name are null; the
     * pending name is cleared only after a log.
     */
    private fun sendPendingScreenView() {
        val screenName = pendingScreenName ?: currentScreenName() ?: return
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", screenName)
        pendingScreenName = null
    }

    /**
     * The extras are copied into a payload for the view model, whose payload observer calls
     * handleWidgetAction. Removing them afterwards means a later call on this same Intent object
     * stops at the missing widget_action.
     */
    private fun handleWidgetIntent(intent: Intent?) {
        intent ?: return
        val action = intent.getStringExtra("widget_action") ?: return
        AppUtils.logPlainEvent("widget_click")
        viewModel.postPayload(
            HostWidgetIntentPayload(
                action = action,
                word = intent.getStringExtra("widget_word"),
                packId = intent.getStringExtra("widget_pack_id"),
                wordId = intent.getStringExtra("widget_word_id"),
                wordType = intent.getStringExtra("widget_word_type"),
                wordPhonetic = intent.getStringExtra("widget_word_phonetic"),
                wordMeaning = intent.getStringExtra("widget_word_meaning")
            ))
        intent.removeExtra("widget_action")
        intent.removeExtra("widget_word")
        intent.removeExtra("widget_pack_id")
        intent.removeExtra("widget_word_id")
        intent.removeExtra("widget_word_type")
        intent.removeExtra("widget_word_phonetic")
        intent.removeExtra("widget_word_meaning")
    }

    /**
     * Order matters here: the restored tab is known before observers attach, the first-run check
     * can finish the activity before any setup, observers are attached before the tab is restored,
     * and the incoming intent is handled last so its navigation lands on the restored screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt falls back to home when the key is missing, so the id is null only when there is
        // no saved state.
        val restoredMenuId = savedInstanceState?.getInt(KEY_CURRENT_BOTTOM_MENU_ID, R.id.home)
        if (savedInstanceState != null && restoredMenuId != null) {
            currentMenuId = restoredMenuId
            skipNextHome = restoredMenuId != R.id.home
        }

        // The first setup ends by marking the guideline shown (SettingActionHandler).
        val isUserSettingDone: Boolean =
            (AppPreferences.getInstance().prefs as SharedPreferences).getBoolean("guideline_shown", false)
        // Until the guideline flag is set, the first-run setting screen is started and this
        // activity finishes without registering EventBus or building its tabs.
        if (!isUserSettingDone) {
            startActivity(Intent(this, SettingUserActivityNew::class.java))
            finish()
            return
        } else {
            initUi()
        }

        setupStreakViews()
        // The tutor button opens the tutor chat; it is shown or hidden on each layout (the tutor flag comes in later).
        findViewById<View>(R.id.tutor_fab).setOnClickListener {
            // The tutor is opened with source "fab" and the current tab's screen name, which is
            // null on the AI tab.
            startActivity(ReadingFragments.tutorIntent(this, null, "fab", screenNameForMenu(currentMenuId)))
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
        observeViewModel()

        // selectBottomMenu runs first, so by the time the bar's selection is set, currentMenuId
        // and the tab fragment are already in place.
        if (savedInstanceState != null && restoredMenuId != null) {
            selectBottomMenu(restoredMenuId)
            binding.bottomNavigation.selectedItemId = restoredMenuId
        }
        addBackStackListener()

        // Startup work runs in this order: user data, trial flags, purchase state, flash sale and
        // features, remote config and version check, then local databases, permissions, push,
        // preferences, reminder and ads.
        initUserData()
        initFlashSaleFlags()
        updatePurchaseInfo()
        viewModel.checkFlashSale()
        viewModel.getAllFeatures()
        initAppConfig()
        checkAppVersion()

        checkDatabases()
        requestNotificationPermission()
        syncOneSignalUser()
        adjustFontSize()
        syncLearningFlags()
        loadSettings()
        setReminderAlarm()
        bannerLandingPageAlert()
        sendOneSignalTags()
        loadRewardedAd()

        handleShareIntent(intent)
        handlePushIntent(intent)
        handleDeepLinkIntent(intent)
        handleWidgetIntent(intent)

        // In limited mode that is still locked, the view model is told to handle the lucky wheel
        // config.
        if (App.getInstance().isLimitedMode() && !AppPrefs.getInstance()
                .isLimitedModeUnlocked()
        ) {
            viewModel.onLuckyWheelConfigEvent()
        }
        updateNavVisibility()
        refreshFeatures()
    }

    /**
     * Skips loading for users without ads and while an ad is held. A loaded ad gets adCallback so
     * its dismissal triggers the next load; a failed load clears the field and waits for the next
     * call.
     */
    private fun loadRewardedAd() {
        if (!App.isRemoveAds() && rewardedAd == null) {

            RewardedAd.load(
                App.getInstance(),
                RemoteConfigManager.getInstance().getAndroidAdmobRewardAdId(),
                AdManager.getInstance().buildAdRequest(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAdLoad: RewardedAd) {
                        Timber.d("[Host] RewardedAd loaded")
                        rewardedAd = rewardedAdLoad
                        rewardedAd?.fullScreenContentCallback = adCallback
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Timber.d(
                            "[Host] RewardedAd failed: %s",
                            loadAdError.message
                        )
                        rewardedAd = null
                    }
                })
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent, which handleWidgetIntent then strips
        // of its widget extras.
        setIntent(intent)
        handleShareIntent(intent)
        handlePushIntent(intent)
        handleDeepLinkIntent(intent)
        handleWidgetIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking here is covered by the 600 ms debounce when it follows a tab selection
        // in onCreate. The badge flag, rating prompt and translate button are refreshed on each
        // resume, and a deferred dictionary result is reopened once.
        resumed = false
        trackScreenView()
        loadRewardedAd()
        if ((viewModel.count.value ?: 0) > 0) enableVoice()
        handleQuizFlow(false)
        onOxfordToggled(AppPrefs.getInstance().isEnableFloatDict())
        if (returnedFromDictionary) {
            returnedFromDictionary = false
            DictionaryPopup.showWithExample(this, this, wordResult, exampleResult)
        }
    }

    /**
     * A visible fragment that handles Back itself gets it first. Otherwise one back stack entry is
     * popped, or the activity closes when none is left. popBackStack is asynchronous, so the back
     * stack listener runs the visibility check again once the pop is done.
     */
    override fun onBackPressed() {
        val topFragment = findVisibleFragment()
        if (topFragment is BackHandler && topFragment.canGoBack()) {
            topFragment.goBack()
            updateNavVisibility()
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            updateNavVisibility()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * When the last pushed screen is gone, navHidden is cleared, the bar is set to the current tab
     * again and a screen view is logged; every back stack change re-checks the bar's visibility.
     */
    private fun addBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                navHidden = false // the screen that hid it (keyboard up) is gone
                currentMenuId?.let {
                    binding.bottomNavigation.selectedItemId = it
                }
                trackScreenView()
            }
            updateNavVisibility()
        }
    }

    /**
     * The bottom bar is hidden whenever anything is on the back stack or a screen asked (navHidden), and shown on the root
     * whenever a tab is selected.
     */
    private fun updateNavVisibility() {
        // Past the currentMenuId check the id is null, so the final test comes down to whether the
        // top visible fragment is a tab fragment.
        val onRoot = supportFragmentManager.backStackEntryCount == 0
        if (!onRoot || navHidden) {
            binding.bottomNavigation.visibility = View.GONE
            return
        }
        if (currentMenuId != null) {
            binding.bottomNavigation.visibility = View.VISIBLE
            return
        }
        val top = findVisibleFragment()
        val shouldShow =
            onRoot && (isBottomNavFragment(top) || (top == null && currentMenuId != null))
        binding.bottomNavigation.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Speech, databases, the player and ads are released in separate try blocks, so a failure in
     * one does not skip the rest; EventBus is unregistered last, just before the base class runs.
     */
    override fun onDestroy() {
        TextToSpeechManager.getInstance().shutdown(true)
        try {
            if (DbConnectionHolder.isAvailableFor(false)) {
                OxfordDatabase.getInstance()?.release()
            }
            if (DbConnectionHolder.isOfflineEnabled()) {
                ShortDictDatabase.getInstance()?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            TypedHolder3.getInstance().releasePlayer()
            InterstitialAdManager.interstitialAd = null
            AdManager.getInstance().releaseBannerAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        ProTrialManager.getInstance().clearOverlay()
        ActivityUtils.clearDialogRefs()
        fragmentsByMenuId.clear()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The tab id, or home when there is none, is read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_BOTTOM_MENU_ID, currentMenuId ?: R.id.home)
    }

    /**
     * Request code 1009 without ads removed starts the full-screen ad only when an interstitial is
     * loaded and the remote timeout has passed since lastAdTime. Example: a 5-minute timeout after
     * an ad at time T allows the next one only after T plus 300,000 ms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.info(this, R.string.alert_update_success, Toast.LENGTH_SHORT).show()
        }

        if (requestCode == 1009 && !App.isRemoveAds()) {
            if (InterstitialAdManager.interstitialAd != null) {
                if (System.currentTimeMillis() > (lastAdTime + RemoteConfigManager.getInstance()
                        .getAdsTimeoutMinutesShowAgain() * 60 * 1000)
                ) {
                    startActivity(Intent(this, FullScreenAdsActivity::class.java))
                    lastAdTime = System.currentTimeMillis()
                }
            }
        }

        when (requestCode) {
            1002,
            1003,
            1004 -> {
                // For requests 1002 to 1004 with RESULT_OK, the home fragment in the map restarts
                // its user feature and the translate button follows the float-dictionary setting.
                if (resultCode == RESULT_OK) {
                    (fragmentsByMenuId[R.id.home] as? HomeFragment)?.startUserFeature()
                    binding.btnTrans.visibility =
                        if (AppPrefs.getInstance().isEnableFloatDict()
                        ) View.VISIBLE else View.GONE
                }
            }

            1100 -> {
                // Result 1123 with data defers the popup to onResume; any other outcome counts as
                // a dismissed dictionary.
                if (resultCode == 1123 && data != null) {
                    wordResult = data.getStringExtra("word") ?: ""
                    exampleResult = data.getStringExtra("example") ?: ""
                    returnedFromDictionary = true
                } else {
                    onDictionaryDismissed()
                }
            }
        }
    }


    /**
     * Signed-in users get every notification of this app cleared from the system tray and the
     * notification list pushed; guests are sent to login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionbarListener(event: ActionbarEvent) {
        if (AccountUtils.isLoggedIn()) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancelAll()
            addFragment(NotificationsFragment(), true, null)
        } else {
            startActivity(Intent(this, LoginActivityNew::class.java))
        }
    }

    /**
     * Online, the word's recorded audio for the chosen accent plays at normal speed when its URL
     * is present, and text-to-speech is used when it is empty. Offline, text-to-speech is used for
     * either accent. Example: online, US, empty US audio calls speakUs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakEvent(event: SpeakEvent) {
        val isUsAudio: Boolean = event.isUs
        val word: Word = event.word

        if (NetworkUtils.isConnected(this)) {
            if (isUsAudio) {
                if (TextUtils.isEmpty(word.getUsAudio())) {
                    TextToSpeechManager.getInstance().speakUs(word.word)
                } else {
                    TypedHolder3.getInstance().playAudioAtNormalSpeed(this, word.getUsAudio())
                }
            } else {
                if (TextUtils.isEmpty(word.getUkAudio())) {
                    TextToSpeechManager.getInstance().speakUk(word.word)
                } else {
                    TypedHolder3.getInstance().playAudioAtNormalSpeed(this, word.getUkAudio())
                }
            }
        } else {
            if (isUsAudio) {
                TextToSpeechManager.getInstance().speakUs(word.word)
            } else {
                TextToSpeechManager.getInstance().speakUk(word.word)
            }
        }
    }

    /**
     * The same choice as onSpeakEvent at slow speed: recorded audio plays at half speed with the
     * application context, and text-to-speech uses the slow variants.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakSlowEvent(event: SpeakSlowEvent) {
        val isUsAudio: Boolean = event.isUs
        val word: Word = event.word

        if (NetworkUtils.isConnected(this)) {
            if (isUsAudio) {
                if (TextUtils.isEmpty(word.getUsAudio())) {
                    TextToSpeechManager.getInstance().speakUsSlow(word.word)
                } else {
                    TypedHolder3.getInstance().playAudioAtHalfSpeed(App.getInstance(), word.getUsAudio())
                }
            } else {
                if (TextUtils.isEmpty(word.getUkAudio())) {
                    TextToSpeechManager.getInstance().speakUkSlow(word.word)
                } else {
                    TypedHolder3.getInstance().playAudioAtHalfSpeed(App.getInstance(), word.getUkAudio())
                }
            }
        } else {
            if (isUsAudio) {
                TextToSpeechManager.getInstance().speakUsSlow(word.word)
            } else {
                TextToSpeechManager.getInstance().speakUkSlow(word.word)
            }
        }
    }

    /**
     * In limited mode that is still locked, only a sync runs. Otherwise the downloaded folder
     * screen is pushed, unless the state is saved or the activity is finishing, in which case the
     * event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openListVocabInFolderEvent(event: VocabFolderHolder) {
        if (App.getInstance().isLimitedMode() && !AppPrefs.getInstance()
                .isLimitedModeUnlocked()
        ) {
            syncLearningState()
            return
        }
        if (!supportFragmentManager.isStateSaved && !isFinishing) {
            addFragment(
                DownloadedVocabFragment.newInstance(
                    event.folder
                ),
                true,
                null
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDict(event: ShowDictEvent) {
        // The word game is frozen before the popup covers it.
        viewModel.freezeWordGame()
        DictionaryPopup.show(this, this, event.word, event.example)
    }

    /**
     * While the migration runs, the waiting dialog is shown and the pending flag set; when the
     * view model reports completion, the dialog is dismissed and, only if a waiting dialog was
     * shown first, a dialog that exits the app on confirm follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMigrateFirestoreStatus(event: MigrateFirestoreStatusEvent) {
        if (viewModel.isMigrateRunning) {
            migrationPending = true
            ActivityUtils.showMigrateWaitingDialog(this)
        } else if (viewModel.isMigrateComplete) {
            ActivityUtils.dismissWaitingDialog()
            if (migrationPending) {
                migrationPending = false
                ActivityUtils.showCloseAppDialog(
                    this
                ) { _ -> exitApp() }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavBlog(event: FavBlogEvent) {
        // A signed-in user with an empty id does nothing; guests get a warning and the login
        // screen.
        if (AccountUtils.isLoggedIn()) {
            val blogId = event.blogId
            if (!TextUtils.isEmpty(blogId)) {
                viewModel.favoriteBlog(blogId!!)
            }
        } else {
            ToastUtils.warning(this, R.string.vocabulary_pls_login, Toast.LENGTH_LONG).show()
            startActivity(Intent(this, LoginActivityNew::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavStatus(event: FavStatusEvent) {
        if (AccountUtils.isLoggedIn()) {
            val statusId = event.statusId
            if (!TextUtils.isEmpty(statusId)) {
                viewModel.favoriteWriter(statusId!!)
            }
        } else {
            ToastUtils.warning(this, R.string.vocabulary_pls_login, Toast.LENGTH_LONG).show()
            startActivity(Intent(this, LoginActivityNew::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNightModeUpdate(event: NightModeUpdateEvent) {
        // Recreation rebuilds the activity under the new night mode; onSaveInstanceState keeps the
        // selected tab across it.
        recreate()
    }

    /**
     * Sticky, so a sign-in posted before this activity registered is still delivered, and removing
     * the sticky event lets it run once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSignInSuccessEvent(event: SignInSuccessEvent) {
        EventBus.getDefault().removeStickyEvent(
            SignInSuccessEvent::class.java
        )

        viewModel.clearCachedDataOnSignIn()
        viewModel.increaseTravelTime()
        updatePurchaseInfo()
        // After 500 ms the pro state read at that moment is broadcast as a PurchaseRefreshEvent
        // and the trial flag is set from the lifetime state.
        Handler(Looper.getMainLooper()).postDelayed({
            val isPro = App.isRemoveAds()
            EventBus.getDefault().post(PurchaseRefreshEvent(isPro))
            ProTrialManager.isActive = !App.isLifeTime()
            Log.d(
                "PRO_DEBUG",
                "After sign-in - posted PurchaseRefreshEvent(isPro=" + isPro + ") isRemoveAds: " + App.isRemoveAds()
                        + ", isLifeTime: " + App.isLifeTime()
            )
        }, 500)
        viewModel.loadUserProfile()
        viewModel.loadUserStreak()

        // The account screen is updated only when it is in the FragmentManager under the
        // "AccountFragment" tag.
        getAccountFragmentOrNull()?.afterLoginSuccess(true)
        viewModel.logSessionInfo()
        syncLearningState()

        App.getInstance().wakeUpEngines()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckyWheelConfigEvent(event: LuckyWheelConfigEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreakCompleted(event: StreakCompletedEvent) {
        viewModel.onStreakCompleted()
        try {
            // The streak completion is shown only when the home fragment is the visible one; other
            // screens get only the view model update.
            val fragment = findVisibleFragment()
            if (fragment is HomeFragment) {
                fragment.showStreakCompleted()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreakInfoFetchedEvent(event: StreakInfoFetchedEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStreakProgressEvent(event: StreakProgressEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openMenuForWriterStatus(event: OpenMenuWriterStatusEvent) {
        val data = event.data
        try {
            // Showing a dialog after the state is saved throws IllegalStateException, which is
            // caught and printed.
            WriterStatusMenuFragment.newInstance(data)
                .show(supportFragmentManager, "BottomSheetMenuWriterStatusFragment")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openWriterDetail(event: OpenWriterDetailEvent) {
        addFragment(WriterDetailFragment.newInstance(event.writerId), true, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seeAllWriter(event: SeeAllWriterEvent) {
        addFragment(AllWritersFragment(), true, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openAllBlog(event: OpenBlogEvent) {
        addFragment(BlogsFragment.newInstance(), true, "AllBlogFragment")
    }

    /**
     * For a non-null folder the top screen is popped and the downloaded list pushed; both are
     * queued in that order. The success toast appears even when the state is saved and the screens
     * are not changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncVocabSuccessEvent(event: SyncVocabSuccessEvent) {
        val folder = event.folder
        if (folder != null) {
            try {
                val fragmentManager = supportFragmentManager
                if (!fragmentManager.isStateSaved && !isFinishing) {
                    fragmentManager.popBackStack()
                    addFragment(
                        DownloadedVocabFragment.newInstance(folder),
                        true,
                        "ListVocabularyByFolderFragment"
                    )
                }
                ToastUtils.success(this, 2131952739, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sticky, and removed on receipt, so each purchase refresh is handled once. Both branches end
     * by checking the flash sale again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPurchaseRefreshEvent(event: PurchaseRefreshEvent) {
        EventBus.getDefault().removeStickyEvent(
            PurchaseRefreshEvent::class.java
        )
        if (event.isPro) {
            val nameUser = AccountUtils.getDisplayName2() ?: ""
            val email = AccountUtils.getEmail2() ?: ""
            // The provider id becomes a display name, for example "google.com" gives "Google";
            // unknown providers give an empty string.
            val provider = when (AccountUtils.getProviderData2()) {
                "apple.com" -> "Apple"
                "google.com" -> "Google"
                "facebook.com" -> "Facebook"
                "password" -> "Email"
                else -> ""
            }
            val initUserInformationEntity =
                ProInfoData(nameUser, email, provider)
            viewModel.saveProInfo(initUserInformationEntity)
            try {
                viewModel.increaseTravelTime()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            viewModel.updatePurchaseInfo()
            getAccountFragmentOrNull()?.afterPurchase(true)

            viewModel.syncHearts()

            InterstitialAdManager.interstitialAd = null

            clearCachedAccountState()

            // Lifetime buyers get the trial flag off and the overlay cleared; other pro users get
            // the trial state checked again.
            ProTrialManager.isActive = !App.isLifeTime()
            if (App.isLifeTime()) {
                ProTrialManager.getInstance().clearOverlay()
            } else {
                ProTrialManager.getInstance().checkTrialState()
            }
        } else {
            // Non-pro users get their plan refreshed, an interstitial preloaded and the home user
            // feature reset.
            viewModel.updatePurchaseInfo()
            viewModel.updateUserPlan()
            InterstitialAdManager.preloadInterstitial()
            refreshWriterStatus()
        }

        viewModel.checkFlashSale()
    }

    /** Adds [fragment] over the current screen, on the back stack. */
    fun pushFragment(fragment: Fragment?, tag: String?) = addFragment(fragment, true, tag)

    /**
     * A null fragment, a finishing activity or a saved state drops the call silently. The back
     * stack entry is named by the tag, and the four animations are enter, exit, pop enter and pop
     * exit in that order.
     */
    fun addFragment(fragment: Fragment?, addToBackStack: Boolean, tag: String?) {
        fragment ?: return
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.container, fragment, tag).also {
                if (addToBackStack) {
                    it.addToBackStack(tag)
                }
            }.commitAllowingStateLoss()
        updateNavVisibility()
    }

    /** Adds the fragment over the tabs, on the back stack under the tag. */
    fun openFragment(fragment: Fragment?, tag: String?) = addFragment(fragment, true, tag)

    /** Set by a screen while the keyboard is up (PermissionAndInsetsListener): the bottom nav stays hidden. */
    @JvmField
    var navHidden = false

    /**
     * Public entry for screens that change navHidden or the back stack and need the bar
     * re-checked.
     */
    fun updateBottomNav() = updateNavVisibility()

    /** The home tour (HomeFragment.startTour) covers the window: the keyboard goes down first. */
    fun onTourStarted() = CommonUtils.hideKeyboardFrom(this)

    /** Selects the bottom tab with this menu id, as tapping it does. */
    fun switchBottomTab(tabRes: Int) {
        binding.bottomNavigation.selectedItemId = tabRes
    }

    /** Set while the resumed screen allows the tutor button over it (TagRegistry.observe: the IELTS tests). */
    private var fabAllowed = false

    /**
     * Only stores the flag; updateFabVisibility applies it.
     */
    override fun setFabAllowed(allowed: Boolean) {
        fabAllowed = allowed
    }

    override fun updateFabVisibility() = updateTutorFabVisibility()

    /** The floating tutor button shows while the tutor flag is on, over the tabs and over a screen that allows it. */
    fun updateTutorFabVisibility() {
        // The button shows when the app is ready and either nothing is pushed or the top screen
        // allows it. Example: ready with a detail screen pushed and fabAllowed false gives GONE.
        // Visibility is written only when it changes.
        val fab = findViewById<View>(R.id.tutor_fab) ?: return
        val visibility = if (AppUtils8.isAppReady() && (supportFragmentManager.backStackEntryCount == 0 || fabAllowed)) View.VISIBLE else View.GONE
        if (fab.visibility != visibility) fab.visibility = visibility
    }

    /** Opens the AI tutor over the tabs (this host has no AI tab), then [fragment] in it when one is given. */
    fun openAiTab(fragment: Fragment?, tag: String?) {
        // A new tutor fragment is pushed each call, and the optional screen is handed to that
        // instance to show.
        val aiTab = TabAiFragment()
        pushFragment(aiTab, AI_TAB_TAG)
        if (fragment != null) aiTab.showFragmentWhenReady(fragment, tag)
    }

    /** Leaves a screen opened in the AI tutor: the tutor shows its own first screen again. */
    fun pauseAiFragment() {
        (supportFragmentManager.findFragmentByTag(AI_TAB_TAG) as? TabAiFragment)?.popChildFragment()
    }

    /** After a quiz or a finished screen: the host's rating, feedback or share prompt, as [handleQuizFlow] picks it. */
    fun showRatingOrFeedbackPrompt(isFromQuiz: Boolean) = handleQuizFlow(isFromQuiz)

    fun getRatingPromptManager() = RatingPromptManager

    /**
     * A campaign click (home banner): a video medium opens its video, else the link, else a deep link that names an app
     * screen opens that screen here, else the custom URL; links open outside the app.
     */
    fun resolveVideoEmbed(link: String?, deepLink: String?, customUrl: String?, media: CampaignMedia?) {
        // The deep link is trimmed and lowercased with Locale.ROOT before it is matched. Example:
        // " Home " becomes "home"; when that is a known route and there is no video and no link,
        // it opens through openScreenFromDeepLink with a null id.
        val route = deepLink?.trim()?.lowercase(Locale.ROOT).orEmpty()
        val video = if (media?.isVideo == true) media.videoUrl else null
        when {
            !video.isNullOrBlank() -> Analytics4.openUrlFallback(this, video)
            !link.isNullOrBlank() -> Analytics4.openUrlFallback(this, link)
            route in AppScreenRoutes.screenRoutes -> openScreenFromDeepLink(DeepLinkParams(route, null))
            !customUrl.isNullOrBlank() -> Analytics4.openUrlFallback(this, customUrl)
        }
    }

    /** Shows the rating prompt; from a quiz result, that screen hears when it closes (notifyRatingQuizFinished). */
    fun showRatingPrompt(fromQuiz: Boolean) {
        // Nothing is shown after the state is saved; the show time is stored before the dialog
        // appears.
        if (supportFragmentManager.isStateSaved) return
        AppPrefs.getInstance().lastTimeShowRate = System.currentTimeMillis()
        RatingPromptDialog().apply {
            arguments = Bundle().apply { putBoolean("from_quiz_result", fromQuiz) }
        }.show(supportFragmentManager, "RatingPromptDialog")
    }

    /**
     * Local files, view model state, the streak observer, the purchase config and the Firestore
     * flag are cleared before the logout itself. The trial flags are then reset to the guest
     * values that initFlashSaleFlags uses. Each later refresh sits in its own try block, so one
     * failure does not stop the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        FileUtils.clearTempFiles()
        viewModel.logoutCleanup()
        StreakManager.getInstance().observing = false
        AppPreferences.getInstance().savePurchaseConfig(null)
        AppPrefs.getInstance().setUseFireStoreDb(false)
        ActivityUtils.logout(this)
        // After the sign-out: wakeUpEngines refreshes for whoever is signed in, and before it the push registration
        // went out again under the user whose device the logout had just removed.
        App.getInstance().wakeUpEngines()
        ProTrialManager.isActive = true
        ProTrialManager.timerRunning = false
        clearCachedAccountState()
        getAccountFragmentOrNull()?.afterLoginSuccess(false)

        try {
            App.restartSync()
        } catch (_: Exception) {
        }
        try {
            updatePurchaseInfo()
        } catch (e: Exception) {
            Timber.e(e, "onLogoutEvent purchase refresh failed")
        }
        try {
            viewModel.syncHearts()
            viewModel.updateUserPlan()
        } catch (e: Exception) {
            Timber.e(e, "onLogoutEvent header refresh failed")
        }
    }

    /**
     * Both helpers act only when getHomeFragment finds an attached home fragment.
     */
    private fun clearCachedAccountState() {
        getHomeFragment()?.startUserFeature()
    }

    private fun refreshWriterStatus() {
        getHomeFragment()?.resetUserFeature()
    }

    /**
     * Failures are logged instead of thrown, so startup and event handlers carry on.
     */
    private fun updatePurchaseInfo() {
        try {
            viewModel.updatePurchaseInfo()
        } catch (e: Exception) {
            Timber.e(e, "updatePurchaseInfo failed")
        }
    }

    private fun openPurchaseFragment() {
        // The fragment is tagged "PurchaseFragment" and its back stack entry has no name.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.container, PurchaseFragment(), "PurchaseFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
        updateNavVisibility()
    }

    /**
     * The dialog is dismissed before PurchaseActivity starts.
     */
    private fun openPurchaseFromDialog(dialog: MaterialDialog) {
        dialog.dismiss()
        startActivity(Intent(this, PurchaseActivity::class.java))
    }

    fun openAccountFragment() {
        // The "AccountFragment" tag is the one getAccountFragmentOrNull searches for.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.container, AccountFragment(), "AccountFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
        updateNavVisibility()
    }

    private fun openVocabFolder(folder: VocabFolder) {
        try {
            // commit() throws after the state is saved; the exception is caught and logged and no
            // screen is pushed.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(
                    R.id.container,
                    DownloadedVocabFragment.newInstance(folder),
                    "ListVocabularyByFolderFragment"
                )
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            Timber.e(e, "openListVocabularyByFolder failed")
        }
    }

    private fun openVocabPreview(folder: VocabFolder) {
        try {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(
                    R.id.container,
                    VocabFolderFragment.newInstance(folder),
                    "ListVocabularyPreviewFragment"
                )
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            Timber.e(e, "openListVocabularyPreview failed")
        }
    }

    private fun getAccountFragmentOrNull() =
        supportFragmentManager.findFragmentByTag("AccountFragment") as? AccountFragment

    fun isBackStackEmpty(): Boolean = supportFragmentManager.backStackEntryCount == 0

    private fun exitApp() {
        // Finishes every activity in this task and then ends the process.
        finishAffinity()
        System.exit(0)
    }

    /** The user went to rate: the rate prompt counts as shown, so the timed prompts stop asking. */
    override fun onRatingAccepted() {
        AppPrefs.getInstance().markRateDialogShown()
    }

    /** Tells the quiz result screen (VocabQuizResultFragment listens for this key) that the rating prompt is done. */
    override fun notifyRatingQuizFinished() {
        supportFragmentManager.setFragmentResult("rating_prompt_quiz_result_finished", Bundle())
    }

    companion object {
        @JvmField
        var bottomTipShown = false

        /** Set once the floating tab bar's tutor hint has run in this process. */
        @JvmField
        var tutorHintShown = false

        /**
         * A static entry for Java callers; it forwards to isHomeTabOnTop.
         */
        @JvmStatic
        fun isHomeTabVisible(activity: HostActivity): Boolean = activity.isHomeTabOnTop()

        private const val TRANSLATE_BROWSER_CONTAINER_TAG = "TranslateBrowserContainerFragment"
        private const val EDITOR_CHOICE_BY_CATEGORY_TAG = "EditorChoiceByCategoryFragment"
        private const val EXERCISES_CONTAINER_TAG = "ExercisesContainerFragment"
        private const val BOOK_CONTAINER_TAG = "BookContainerFragment"
        private const val BOOK_DETAIL_TAG = "BookDetailFragment"
        private const val BOOKS_BY_CATEGORY_TAG = "BooksByCategoryFragment"
        private const val NEWS_BY_TOPIC_TAG = "NewsByTopicFragment"
        private const val VOCAB_FOLDER_TAG = "VocabularyFolderFragment"
        private const val VIDEO_LIST_FRAGMENT_TAG = "VideoListFragment"
        private const val EDITOR_CHOICE_TAG = "EditorChoiceContainerFragment"
        private const val KEY_CURRENT_BOTTOM_MENU_ID = "state_current_bottom_menu_id"
        private const val AI_TAB_TAG = "TabAiFragment"
    }
}
