package com.evvotec.englisheveryday

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.SystemClock
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.new4english.learnenglish.R
import com.onesignal.y
import com.evvotec.englisheveryday.entities.PurchaseConfig
import com.evvotec.englisheveryday.entities.streak.StreakInfo
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionCompletable
import unnamed.ActionDispatcher
import unnamed.ActionDispatcher2
import unnamed.ActivityTracker
import unnamed.AnonymousQuotaHelper
import unnamed.ApiClients
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.AppVersion
import unnamed.AuthUtils
import unnamed.AuthViewModel3
import unnamed.BadgeManager
import unnamed.BaseContextInstaller
import unnamed.BoundAction
import unnamed.CacheHost
import unnamed.CallbackDispatcher
import unnamed.CallbackRunnable
import unnamed.ClearSignal
import unnamed.ClientConfigRepository
import unnamed.ClientHolder
import unnamed.CollectionUtils
import unnamed.ConfigFetchState
import unnamed.ConfigListener
import unnamed.ConfigRemote
import unnamed.CountryCallback
import unnamed.CountryRemote
import unnamed.DataPath
import unnamed.DataRef
import unnamed.DefaultHandler
import unnamed.DescriptorCache
import unnamed.DispatchHelper
import unnamed.DispatchTask4
import unnamed.DownloadConfig
import unnamed.DownloaderSettings
import unnamed.EmptyValue
import unnamed.ErrorCallback
import unnamed.ErrorHandler3
import unnamed.ErrorPolicy
import unnamed.EventHandlerAnnotation
import unnamed.EventHub
import unnamed.FcmTokenUploader
import unnamed.FinallyObserver
import unnamed.FlashSaleWindow
import unnamed.ForegroundRefresher
import unnamed.GlobalHandlers
import unnamed.HostViewModel
import unnamed.InstallationClient
import unnamed.InterceptorChain
import unnamed.Job
import unnamed.JobQueue
import unnamed.LifecycleCallbacks3
import unnamed.LifecycleListenerBase
import unnamed.LiveValue
import unnamed.LogForest
import unnamed.LogRule
import unnamed.LoggerHolder
import unnamed.LogoutEvent
import unnamed.MapFunction
import unnamed.MappedSingle
import unnamed.MigrationPrefs
import unnamed.MigrationSetup
import unnamed.MigrationState
import unnamed.MigrationTrigger
import unnamed.MultiFunction
import unnamed.MultiPurposeListener
import unnamed.MultiTask
import unnamed.MultiTypeHandler2
import unnamed.NativeAdPool
import unnamed.NetworkHolder
import unnamed.NightModeDelegate
import unnamed.NoOps
import unnamed.NotificationOpenHandler
import unnamed.ObserverCallback
import unnamed.Options
import unnamed.OtherToolsBinding
import unnamed.PathValidator
import unnamed.PaywallType
import unnamed.ProTrialManager
import unnamed.ProfileCache
import unnamed.PropertyDelegate
import unnamed.ResultHandler
import unnamed.ReviewSyncManager
import unnamed.ReviewSyncPrefs
import unnamed.ReviewUtils
import unnamed.RunnableAdapter
import unnamed.RxErrors
import unnamed.SaleCountdown
import unnamed.ScheduleHolder
import unnamed.ServiceHolder
import unnamed.ServiceLocator
import unnamed.SessionCache
import unnamed.SettingAnnotation
import unnamed.SettingDataModel
import unnamed.SignInSuccessEvent
import unnamed.StartupTask
import unnamed.StateChangeEvent
import unnamed.StreakManager
import unnamed.SupplierHolder
import unnamed.SwitchRunnable2
import unnamed.SyncCallback
import unnamed.SyncCoordinator
import unnamed.TaskContinuation
import unnamed.TextToSpeechHandler
import unnamed.ThrottleCallback
import unnamed.Toggle
import unnamed.UserApi
import unnamed.UserAuthRepository
import unnamed.VocabFolderSource
import unnamed.VocabSyncManager
import unnamed.VocabularyLoader
import unnamed.WidgetStartup
import unnamed.WidgetVocabUpdater
import unnamed.WidgetWordStore
import unnamed.WordsSavedEvent
import unnamed.WorkSchedulers
import javax.inject.Provider

@HiltAndroidApp
open class App : Hilt_App(), LifecycleListenerBase, ConfigListener {

    companion object {
        /**
         * Singleton instance of the [App].
         */
        @JvmField
        var instance: App? = null

        @JvmField
        var pendingLabel: String? = null

        @JvmField
        var lastSessionTag: String = ""

        @JvmField
        var lastScreenTag: String = ""

        @JvmField
        var startupTimeMs: Long = 0L

        @JvmField
        var freeReadCounter: Int = 0

        @JvmField
        var localeManager: OtherToolsBinding? = null

        @Volatile
        @JvmField
        var downloaderInitialized = false

        @JvmField
        val proStateLive = LiveValue<Boolean>()

        @JvmStatic
        fun hasProAccess(): Boolean {
            val config = AppSettings.getInstance().getPurchaseConfig()
                ?: return false
            return config.isPurchased() || config.isLifeTime()
        }

        @JvmStatic
        fun isLifetimePurchase(): Boolean {
            val config = AppSettings.getInstance().getPurchaseConfig()
                ?: return false
            return config.isLifeTime()
        }

        @JvmStatic
        fun isPurchased2(): Boolean {
            val config = AppSettings.getInstance().getPurchaseConfig()
                ?: return false
            return config.isPurchased()
        }

        @JvmStatic
        fun initDownloader() {
            // Double-checked locking: the volatile flag lets later calls return without taking the
            // lock. The second check inside stops two threads from both initializing.
            if (downloaderInitialized) return
            synchronized(App::class.java) {
                if (!downloaderInitialized) {
                    // instance is set in onCreate, so this must not run before the application has
                    // been created.
                    val context = instance!!.applicationContext

                    val downloadConfig = DownloadConfig()

                    val settings = DownloaderSettings.current
                    // Both timeouts are 20,000 ms, that is 20 seconds.
                    settings.readTimeout = 20000
                    settings.connectTimeout = 20000
                    settings.userAgent = "PRDownloader"
                    settings.httpClient = downloadConfig
                    settings.dbHelper = PropertyDelegate(context)

                    PropertyDelegate.core().executors.background.execute(SupplierHolder(5))

                    ErrorPolicy.initialize()
                    // The flag is set last, so a caller that sees true never finds the downloader
                    // half configured.
                    downloaderInitialized = true
                }
            }
        }
    }

    @set:Inject
    var authProvider: Provider<Any>? = null

    @set:Inject
    var analyticsProvider: Provider<Any>? = null

    @set:Inject
    var configApiProvider: Provider<AuthViewModel3>? = null

    @set:Inject
    var countryApiProvider: Provider<UserAuthRepository>? = null

    @set:Inject
    var reserveProvider: Provider<Any>? = null

    @set:Inject
    var syncManager: SyncCoordinator? = null

    @set:Inject
    var widgetUpdater: WidgetVocabUpdater? = null

    @set:Inject
    var configRepository: ClientConfigRepository? = null

    var primaryColor: Int = 0
    var lastErrorMessage: String? = null
    var cachedFlag: Boolean? = null
    var enableKolReview: Boolean? = null
    var flashSaleReviewing: Boolean? = null
    var verCodeReviewing: Int? = null

    var cachedValueI: String? = null
    var cachedValueJ: String? = null

    var androidLogEvent: Boolean? = null
    var useFireStoreDb: Boolean? = null
    var enableVoucherCode: Boolean? = null
    var aiTutorEnabled: Boolean? = null
    var missionEnabled: Boolean? = null
    var showPopupShareAfterCreate: Boolean? = null
    var sharingSelvebexHashtag: String? = null
    var cacheWordEnabled: Boolean? = null

    var flagS = false
    var flagT = false

    @set:Inject
    var apiClientHolder: ClientHolder? = null

    @set:Inject
    var networkHolder: NetworkHolder? = null

    var pendingConfigRequest: Job? = null
    var lastConfigFetchMs: Long = 0L

    val disposables: JobQueue = JobQueue(0)

    val descriptorCache = DescriptorCache(2)

    val launchCount = LiveValue(0)

    /**
     * Starting at -60,000 makes now - lastRefreshMs at least 60,000 even when elapsedRealtime is
     * 0, so the first call always refreshes.
     */
    var lastRefreshMs = -60_000L

    // ─── Attach base context ─────────────────────────────────────────────────

    override fun attachBaseContext(base: Context) {
        // The locale is applied before super.attachBaseContext, so the base context itself carries
        // the chosen language. localeManager is kept statically for onCreate and configuration
        // changes.
        localeManager = OtherToolsBinding(base, 15)
        val tag = localeManager!!.getLanguage()
        val locale = OtherToolsBinding.toLocale(tag)
        Locale.setDefault(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        val config = Configuration()
        // A fontScale of 0 is the undefined value in Configuration. The override context therefore
        // keeps the base context's font scale and only replaces the locales.
        config.fontScale = 0.0f
        config.setLocales(localeList)
        super.attachBaseContext(base.createConfigurationContext(config))

        // The native sqlcipher library must be loaded before any encrypted database is opened.
        System.loadLibrary("sqlcipher")

        BaseContextInstaller.install(this)

        val interceptors = ArrayList<CalligraphyInterceptor>()
        interceptors.add(
            CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            )
        )
        InterceptorChain.current = InterceptorChain(interceptors.toList())
    }

    // ─── Config & version helpers ────────────────────────────────────────────

    fun applyConfigFromApi() {
        val repo = configRepository ?: return
        val config = repo.getConfig() ?: return
        if (config.getGetOxfordTimeout() != null) {
            config.getGetOxfordTimeout()
        }
        if (config.getShowQrPayment() != null) {
            config.getShowQrPayment()
        }
        if (config.getAiTutorEnabledAndroid() != null) {
            aiTutorEnabled = config.getAiTutorEnabledAndroid()
        }
        if (config.getMissionEnabledAndroid() != null) {
            missionEnabled = config.getMissionEnabledAndroid()
        }
        if (config.getEnableVoucherCode() != null) {
            enableVoucherCode = config.getEnableVoucherCode()
        }
        if (config.getEnableKolReview() != null) {
            enableKolReview = config.getEnableKolReview()
        }
        if (config.getAndroidLogEvent() != null) {
            androidLogEvent = config.getAndroidLogEvent()
        }
        if (config.getShowPopupShareAfterCreateVocab() != null) {
            showPopupShareAfterCreate = config.getShowPopupShareAfterCreateVocab()
        }
        if (config.getMarketingCampaign() != null && config.getMarketingCampaign().getSharingSelvebexHashtag() != null) {
            sharingSelvebexHashtag = config.getMarketingCampaign().getSharingSelvebexHashtag()
        }
        if (config.getCacheWordEnable() != null) {
            if (config.getCacheWordEnable().getAndroid() != null) {
                cacheWordEnabled = config.getCacheWordEnable().getAndroid()
            }
        }
        if (config.getCacheListWordEnable() != null) {
            if (config.getCacheListWordEnable().getAndroid() != null) {
                config.getCacheListWordEnable().getAndroid()
            }
        }
        val s = configRepository!!.getConfig()?.let {
            FlashSaleWindow(
                it.getFlashSaleActive() == true,
                it.getFlashSaleEndAt(),
                it.getServerTime(),
                it.getFlashSalePaywall()
            )
        } ?: FlashSaleWindow.NONE

        // Remaining flash sale time, measured from when the config was received
        val receivedAt = (AppSettings.getInstance().prefs as SharedPreferences)
            .getLong("client_config_received_at", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val endAtMs = s.endAtMs
        // The countdown is the time left when the config arrived, minus the wall-clock time since
        // then. Example: flash sale end 10,000,000, server time 9,400,000, received 120,000 ms ago
        // gives 480,000 ms. elapsedRealtime is stored as the anchor for counting it down.
        ProTrialManager.saleCountdown = if (s.active && endAtMs != null) {
            // Without a server time, the stored receive time stands in as "now" on the server's
            // clock.
            val serverTimeMs = s.serverTimeMs ?: receivedAt
            val sinceReceived = currentTimeMillis - receivedAt
            // A wall clock set back below the receive time gives a negative gap, so it is clamped
            // to 0 and never lengthens the sale.
            val elapsed = if (sinceReceived >= 0L) sinceReceived else 0L
            SaleCountdown(true, endAtMs - serverTimeMs - elapsed, elapsedRealtime)
        } else {
            SaleCountdown.INACTIVE
        }
        ProTrialManager.salePaywall =
            if (s.paywallTarget == "paywall_master") PaywallType.MASTER else PaywallType.PRO
        // The key holds the end time, so a new sale window with another end gives a new key; it is
        // null whenever the sale is inactive.
        ProTrialManager.saleKey = if (s.active) "on:" + s.endAtMs else null

        val androidFlashSale = config.getAndroidFlashSale()
        if (androidFlashSale != null) {
            if (androidFlashSale.getEnableLogData() != null) {
                androidFlashSale.getEnableLogData()
            }
            if (androidFlashSale.isReviewing() != null) {
                flashSaleReviewing = androidFlashSale.isReviewing()
                // Sales are switched off while the flash sale is marked as reviewing.
                ProTrialManager.saleEnabled = !androidFlashSale.isReviewing()
            }
            if (androidFlashSale.getVerCodeReviewing() != null) {
                verCodeReviewing = androidFlashSale.getVerCodeReviewing()
                ProTrialManager.reviewVersionCode = androidFlashSale.getVerCodeReviewing()
            }
            ProTrialManager.getInstance().refresh()
        }
        // refresh runs once whether or not the flash sale block is present.
        if (config.getAndroidFlashSale() == null) ProTrialManager.getInstance().refresh()
        val logger = LoggerHolder.logger
        logger.tag("SYNC_DEBUG")
        logger.debug(
            "⚙️ applyConfigFromApi: qr=%s game=%s log=%s sale=%s reviewing=%s verCode=%s homeTools=%s flashActive=%s flashEndAt=%s flashPaywall=%s",
            config.getShowQrPayment(),
            if (config.getAndroidGame() == null) null else config.getAndroidGame().getEnable(),
            config.getAndroidLogEvent(),
            if (config.getAndroidFlashSale() == null) null else config.getAndroidFlashSale().getSale(),
            if (config.getAndroidFlashSale() == null) null else config.getAndroidFlashSale().isReviewing(),
            if (config.getAndroidFlashSale() != null) config.getAndroidFlashSale()
                .getVerCodeReviewing() else null,
            config.getHomeTools(),
            config.getFlashSaleActive(),
            config.getFlashSaleEndAt(),
            config.getFlashSalePaywall()
        )

        val current = launchCount.getValue()
        // A null count is treated as 0, so the first applied config sets it to 1.
        launchCount.setValue(if (current != null) current + 1 else 1)
    }

    fun applyPackageExpiry(value: Any?, source: String) {
        // Values that do not parse to a Long are ignored and nothing is saved.
        val newExpiry = Options.parseLong(value) ?: return

        // Access is read before the new expiry is saved, so the two readings can be compared for a
        // change.
        val hadAccessBefore = hasProAccess()

        val purchaseConfig = PurchaseConfig()
        purchaseConfig.setPackageExpiredTime(newExpiry.toString())

        val valueStr = newExpiry.toString()
        Bundle().putString("expired", valueStr)

        AppSettings.getInstance().savePurchaseConfig(purchaseConfig)

        val hasAccessAfter = hasProAccess()
        val logger = LoggerHolder.logger
        logger.tag("Entitlement")
        logger.debug("%s → han Pro %d, pro %b → %b", source, newExpiry, hadAccessBefore, hasAccessAfter)
        proStateLive.setValue(hasAccessAfter)

        // The toggle event and widget refresh fire only when Pro access actually flips, not on
        // every expiry update.
        if (hadAccessBefore != hasAccessAfter) {
            EventHub.getDefault().post(Toggle(hasAccessAfter))
            val updater = widgetUpdater
            if (updater != null) {
                updater.refresh(true, SwitchRunnable2(updater, 4))
            }
        }
    }

    fun refreshPaidOrders() {
        lastConfigFetchMs = SystemClock.elapsedRealtime()
        // The config is marked stale before the request starts.
        ConfigFetchState.getInstance().isUpToDate = false
        val repository = configApiProvider!!.get()
        val request = (repository.remote as ConfigRemote).api.getClientConfig()
        val single = MappedSingle(request, MapFunction(ActionDispatcher2(26), 6), 1)
            .subscribeOn(WorkSchedulers.io)
            .observeOn(ScheduleHolder.mainThread())
        val job = Job(
            ActionDispatcher(this, 4),
            MultiPurposeListener(4),
            NoOps.EMPTY_ACTION
        )
        single.subscribe(job)
        disposables.add(job)
    }

    fun fetchUserCountry(callback: CountryCallback) {
        val api = (countryApiProvider!!.get().remote as CountryRemote).api
        val request = api.getCountry("country")
        val single = MappedSingle(request, ActionDispatcher(BoundAction(api, 3), 12), 2)
            .subscribeOn(WorkSchedulers.io)
            .observeOn(ScheduleHolder.mainThread())
        val job = Job(
            DispatchTask4(3, this, callback),
            ErrorCallback(callback), NoOps.EMPTY_ACTION
        )
        single.subscribe(job)
        disposables.add(job)
    }

    fun hasReviewStateChanged(): Boolean {
        // If either review value has not arrived from the config yet, the state is reported as
        // unchanged.
        val g = flashSaleReviewing ?: return false
        val n = verCodeReviewing ?: return false
        return !ReviewUtils.isReviewVersion(n, g)
    }

    fun refreshDownloadState() {
        val locator = ServiceLocator.getInstance()
        locator.ensureRepo()
        val repo = locator.repo
        val root = DataPath.EMPTY
        if (root.isEmpty()) {
            PathValidator.validateRoot("download_link")
        } else {
            PathValidator.validate("download_link")
        }
        DataRef(repo, root.child(DataPath("download_link"))).sync()

        if (isFireStoreEnabled()) {
            VocabFolderSource.loadAll()
        } else {
            VocabularyLoader.prepare()
            VocabularyLoader.wordsRef()?.sync()
            VocabularyLoader.foldersRef()?.sync()
            VocabularyLoader.reviewsRef()?.sync()
            VocabFolderSource.localRef()?.sync()
        }
        VocabSyncManager.getInstance()
        VocabSyncManager.sync()
        if (AuthUtils.isLoggedIn()) {
            UserApi(ApiClients.get()).refresh()
        }
    }

    fun handleRecentPaidOrders(data: SettingDataModel?) {
        if (data == null) return
        try {
            CollectionUtils.notifyPaidOrders(this, ObserverCallback.parseOrders(data.getRecentPaidBankOrders()))
        } catch (e: Exception) {
            val logger = LoggerHolder.logger
            logger.tag("PurchaseEvent")
            logger.error("parse recentPaidBankOrders failed", e)
        }
    }

    fun handlePurchaseEvent(event: CacheHost) {
        val host: HostViewModel = event.host as HostViewModel
        if (AppSettings.getInstance().getPurchaseConfig() == null) {
            resetAdPool()
            ProTrialManager.showProOffer = true
        } else if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.NOT_YET) {
            resetAdPool()
            ProTrialManager.showProOffer = true
        } else if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.LIFE_TIME) {
            ProTrialManager.showProOffer = !isLifetimePurchase()
            BadgeManager.getInstance().bind(host)
        } else if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.EXPIRED) {
            resetAdPool()
            ProTrialManager.showProOffer = true
        } else if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.PURCHASED) {
            try {
                val expiredDate: Long? = AppSettings.getInstance().getPurchaseConfig().getPackageExpiredTime()
                if (expiredDate != null) {
                    val format = getString(R.string.format_date_purchase)
                    SimpleDateFormat(format, Locale.getDefault()).format(Date(expiredDate))
                    (AppSettings.getInstance().editor as SharedPreferences.Editor)
                        .putBoolean("key_ask_buy_pro", false)
                        .apply()
                    ProTrialManager.showProOffer = !isLifetimePurchase()
                    BadgeManager.getInstance().bind(host)
                }
            } catch (e: Exception) {
                Log.d("purchase stae error=>", e.message.toString())
            }
        }
    }

    private fun resetAdPool() {
        val pool = NativeAdPool.pool
        val state = pool.factory.invoke()
        pool.reset(state)
        pool.publish(state)
    }

    /**
     * Runs [runnable]; unless the config was refreshed in the last 60 seconds, the refresh runs first.
     * @return true if a config refresh was started
     */
    fun runWithThrottle(runnable: Runnable): Boolean {
        // Without a repository the runnable runs at once and no refresh is reported.
        if (configRepository == null) {
            runnable.run()
            return false
        }
        val now = SystemClock.elapsedRealtime()
        if (now - lastRefreshMs < 60000L) {
            runnable.run()
            return false
        }
        // The timestamp is taken before the refresh runs, so a refresh that fails still blocks
        // another one for 60 seconds.
        lastRefreshMs = now
        configRepository!!.refresh().observeOn(ScheduleHolder.mainThread())
            .subscribe(
                ResultHandler(
                    RunnableAdapter(runnable),
                    ThrottleCallback(
                        6, this, runnable
                    )
                )
            )
        return true
    }

    /**
     * Fetches the client config at most once per 60 seconds unless [force] is set.
     */
    fun fetchConfigThrottled(reason: String, force: Boolean) {
        // Logged-out users skip the fetch entirely, and the throttle timestamp is not touched.
        if (!AuthUtils.isLoggedIn()) return
        // While a request is still running, a new one is never started, not even with force.
        if (pendingConfigRequest != null && !pendingConfigRequest!!.isDisposed()) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        val lastFetch = lastConfigFetchMs
        val shouldForce = force
        // lastFetch of 0 means no fetch yet, so the first fetch is never throttled. Example: a
        // fetch 45,000 ms ago blocks an unforced call; at 60,000 ms it goes through.
        if (!shouldForce && lastFetch > 0 && now - lastFetch < 60000L) {
            return
        }
        lastConfigFetchMs = now
        val repository = configApiProvider!!.get()
        val request = (repository.remote as ConfigRemote).api.getClientConfig()
        val single = MappedSingle(request, MapFunction(ActionDispatcher2(26), 6), 1)
            .subscribeOn(WorkSchedulers.io)
            .observeOn(ScheduleHolder.mainThread())
        val job = Job(
            DispatchTask4(4, this, reason),
            ErrorHandler3(reason, 0), NoOps.EMPTY_ACTION
        )
        single.subscribe(job)
        // Kept so the running-request check above can see whether this job is disposed.
        pendingConfigRequest = job
    }

    final override fun onCreate() {
        // Resources are updated with the saved locale before super.onCreate and before any
        // component reads strings.
        if (localeManager != null) {
            localeManager!!.updateResources(this)
        }
        super.onCreate()
        // Set right after super.onCreate; initDownloader and the review sync calls dereference it.
        instance = this

        StartupTask.run(WidgetStartup(3))
        registerActivityLifecycleCallbacks(ActivityTracker(1))

        // Version & migration: single source via the spec registry
        val isExisting = (AppSettings.getInstance().prefs as SharedPreferences).getBoolean("guideline_shown", false)
        val registry = MigrationSetup.registry()
        if (registry != null) {
            val store = registry.store as MigrationPrefs
            val installed = store.prefs.getString("install_app_version", null)
            // The install version is written only once, when it is missing or empty. Users who
            // already saw the guideline get the legacy code, new installs get 425, and a null
            // legacy code is stored as "unknown_legacy".
            if ((if (installed == null || installed.length <= 0) null else installed) == null) {
                val code = (if (isExisting) AppVersion.LEGACY else AppVersion(425)).code
                val version = code?.toString() ?: "unknown_legacy"
                store.prefs.edit().putString("install_app_version", version).apply()
            }
            val installedVersion = registry.installedVersion()
            val lastLaunch = store.prefs.getInt("last_launch_app_version", 0)
            for (spec in registry.specs) {
                val pending = store.prefs.getInt("pending_" + spec.id, 0)
                val finished = store.prefs.getBoolean("finished_" + spec.id, false)
                val trigger = spec.trigger
                // Only specs triggered on update (UPDATE_DELTA or BOTH) can change state. Install
                // versions from 419 on, or unknown codes, are treated as already migrated only
                // when the code is not null.
                val state = if (trigger != MigrationTrigger.UPDATE_DELTA && trigger != MigrationTrigger.BOTH) {
                    MigrationState.NONE
                } else {
                    val installedCode = installedVersion.code
                    if ((installedCode == null || installedCode < 419) && !finished) {
                        // A pending mark of 425 means this launch opened it and it stays WAITING.
                        // Any other pending value comes from an earlier launch, so the spec is
                        // closed as finished.
                        if (pending != 0) {
                            if (pending == 425) MigrationState.WAITING else MigrationState.CLOSE
                        } else if (lastLaunch < 419) {
                            MigrationState.OPEN
                        } else {
                            MigrationState.NONE
                        }
                    } else {
                        MigrationState.NONE
                    }
                }
                when (state) {
                    MigrationState.NONE -> {}
                    MigrationState.OPEN ->
                        store.prefs.edit().putInt("pending_" + spec.id, 425).apply()
                    MigrationState.WAITING -> {}
                    MigrationState.CLOSE ->
                        store.prefs.edit().putBoolean("finished_" + spec.id, true).apply()
                }
            }
            // Written after all specs are evaluated, so this launch's checks saw the earlier
            // value.
            store.prefs.edit().putInt("last_launch_app_version", 425).apply()
        }

        // The warmup task runs only while the guideline has not been shown. The lock and null
        // check create it at most once.
        if (!(AppSettings.getInstance().prefs as SharedPreferences).getBoolean("guideline_shown", false)) {
            val appConfig = AppConfig.getInstance()
            synchronized(appConfig) {
                if (appConfig.warmupTask == null) {
                    appConfig.warmupTask = appConfig.loadTask.continueWithTask(TaskContinuation(appConfig, 29))
                }
            }
        }

        ServiceHolder.instance.initializer.init(this)
        // The check avoids registering the same subscriber twice.
        if (!EventHub.getDefault()
                .isRegistered(TextToSpeechHandler)
        ) {
            EventHub.getDefault()
                .register(TextToSpeechHandler)
        }

        registerActivityLifecycleCallbacks(LifecycleCallbacks3(this, BoundAction(this, 1)))

        val coordinator = syncManager
        if (coordinator != null) {
            coordinator.start()
        }
        if (!EventHub.getDefault().isRegistered(this)) {
            EventHub.getDefault().register(this)
        }

        GlobalHandlers.fallback = DefaultHandler(4)
        y.k0 = 4
        y.j0 = 1
        y.C(this)
        y.S("YOUR_ONESIGNAL_APP_ID")
        y.V()
        y.m = NotificationOpenHandler()
        if (y.n) {
            y.h()
        }
        y.l = DefaultHandler(12)
        y.d(MultiPurposeListener(5))

        applyNightMode()

        primaryColor = getColor(R.color.colorPrimary)
        getColor(R.color.colorPrimaryDark)

        InstallationClient.initialize(this)

        FirebaseAnalytics.getInstance(this).appInstanceId.addOnSuccessListener(MultiPurposeListener(3))

        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        val notificationManager = getSystemService("notification") as NotificationManager?
        if (notificationManager != null) {
            val channelId = getString(R.string.fcm_default_channel_id)
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), 4)
            )
        }

        val tokenUploader = FcmTokenUploader(ApiClients.get())
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ActionDispatcher(tokenUploader, 16))

        AppEventsLogger.activateApp(this, null)

        val tree = LogForest()
        tree.primaryRule = LogRule(2)
        tree.secondaryRule = LogRule(3)
        val logger = LoggerHolder.logger
        // Planting the logger into itself would make it forward to itself. The message is the same
        // one Timber uses.
        if ((tree as Any) === logger) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = LoggerHolder.trees
        // The array snapshot is rebuilt under the lock, so readers can walk it without locking
        // while trees are added.
        synchronized(trees) {
            trees.add(tree)
            LoggerHolder.treeArray = trees.toTypedArray()
        }

        // The free read counters start from zero on every process start.
        freeReadCounter = 0

        AppConfig.getInstance().counters.reset("free_read_web_num")

        if (InstallationClient.getApps().isNotEmpty()) {
            ServiceLocator.getInstance().connect()
        }

        // Applied at the end of startup, so the cached config is used before any fresh fetch.
        applyConfigFromApi()

        useFireStoreDb = (AppSettings.getInstance().prefs as SharedPreferences)
            .getBoolean("useFireStoreDb", false)
    }

    /**
     * Called when the app comes to the foreground: restarts the streak tracking, syncs and fetches the config.
     */
    @SettingAnnotation(StateChangeEvent.ON_START)
    fun onAppForegrounded() {
        // Track app open count
        val settings = AppSettings.getInstance()
        // A missing counter starts at 0, so the first foreground stores 1.
        val openHomeNum = (settings.prefs as SharedPreferences).getInt("getOpenHomeNum", 0) + 1
        (settings.editor as SharedPreferences.Editor).putInt("getOpenHomeNum", openHomeNum).apply()

        // Start streak manager when app comes to foreground
        val streakManager = StreakManager.getInstance()
        val logger = LoggerHolder.logger
        logger.tag("STREAK_DEBUG")
        logger.debug("========================================")
        logger.tag("STREAK_DEBUG")
        logger.debug("startLearn() called")
        streakManager.isStopped = false
        // This placeholder is replaced by loadStreak with cached or server data.
        streakManager.streakInfo = StreakInfo()
        logger.tag("STREAK_DEBUG")
        logger.debug("Created new StreakInfo (will be replaced by cache/server data)")
        streakManager.loadStreak()
        val handler = streakManager.handler
        // Removing first leaves only one pending streak check, even after repeated foreground
        // events.
        handler.removeCallbacks(streakManager.checkStreakRunnable)
        handler.postDelayed(streakManager.checkStreakRunnable, 15000L)
        logger.tag("STREAK_DEBUG")
        logger.debug("Started checkStreakRunnable (runs every 15s)")
        logger.tag("STREAK_DEBUG")
        logger.debug("========================================")

        val coordinator = syncManager
        if (coordinator != null) {
            coordinator.refresh(false)
            coordinator.resume()
        }

        // Not forced, so returning to the foreground within 60 seconds of the last fetch does not
        // fetch again.
        fetchConfigThrottled(
            "foreground",
            false
        )
        ForegroundRefresher.refresh()
        val updater = widgetUpdater
        if (updater != null) {
            CallbackRunnable.cancel(updater.context)
            updater.refresh(true, MultiTask(updater, 29))
        }
        SessionCache.refresh()

        if (ReviewSyncPrefs.hasPending()) {
            ReviewSyncManager.schedule(instance!!)
        }
        ReviewSyncManager.sync(false, false)
    }

    /**
     * Called when the app goes to the background: stops the streak tracking and records the time.
     */
    @SettingAnnotation(StateChangeEvent.ON_STOP)
    fun onAppBackgrounded() {
        val streakManager = StreakManager.getInstance()
        val logger = LoggerHolder.logger
        logger.tag("AAAAAA")
        logger.debug("onStopLearn updateStreak")
        streakManager.updateStreak(true)
        // Clearing the handler and runnable here pairs with the postDelayed in onAppForegrounded,
        // so no check fires in the background.
        streakManager.handler.removeMessages(0)
        streakManager.checkStreakRunnable = null
        streakManager.learnStartMs = 0L
        StreakManager.activeSession = null
        streakManager.streakInfo = null
        streakManager.tracker.stop()
        streakManager.isLearning = false
        streakManager.pendingResult = null
        logger.tag("AAAAAA")
        logger.debug("ONSTOPLEARN")
        val coordinator = syncManager
        if (coordinator != null) {
            coordinator.periodicJobs.dispose()
        }
        val now = System.currentTimeMillis()
        // The background time is stored before the review sync is scheduled.
        ReviewSyncPrefs.prefs().edit().putLong("last_background_at", now).apply()
        if (ReviewSyncPrefs.hasPending()) {
            ReviewSyncManager.schedule(instance!!)
        }
        ReviewSyncManager.sync(false, true)
    }

    /**
     * Sticky, so a sign-in posted before this subscriber registered is still delivered.
     */
    @EventHandlerAnnotation(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSignInSuccessEventForSync(event: SignInSuccessEvent) {
        val coordinator = syncManager
        if (coordinator != null) {
            // Pending jobs are disposed and the flag reset before start, so sync for the new user
            // is not skipped as already running.
            coordinator.pendingJobs.dispose()
            coordinator.isSyncing = false
            coordinator.start()
        }
        val updater = widgetUpdater
        if (updater != null) {
            updater.isStopped = false
            updater.refresh(true, SwitchRunnable2(updater, 0))
        }
        AnonymousQuotaHelper.reset()
        SessionCache.clear()
        // All profile fields are cleared under one lock, and ClearSignal is emitted inside it.
        // Observers never see a half-cleared profile.
        synchronized(ProfileCache.lock) {
            ProfileCache.isLoaded = false
            ProfileCache.profile = null
            ProfileCache.stats = null
            ProfileCache.summary = null
            ProfileCache.avatar = null
            ProfileCache.isLoading = false
            ProfileCache.lastUpdated = null
            ProfileCache.pendingRequest = null
            ProfileCache.hasError = false
            ProfileCache.changes.emit(ClearSignal)
        }
        ReviewSyncManager.cancel(instance!!)
        ReviewSyncManager.sync(true, true)
    }

    @EventHandlerAnnotation(threadMode = ThreadMode.MAIN)
    fun onRefreshEventForFlush(event: WordsSavedEvent) {
        val coordinator = syncManager ?: return
        coordinator.flush()
            .subscribe(
                ResultHandler(
                    MultiTypeHandler2(17),
                    MultiTypeHandler2(16)
                )
            )
    }

    @EventHandlerAnnotation(threadMode = ThreadMode.MAIN)
    fun onLogoutEventForSync(event: LogoutEvent) {
        val coordinator = syncManager
        if (coordinator != null) {
            coordinator.pendingJobs.dispose()
            coordinator.isSyncing = false
            coordinator.periodicJobs.dispose()

            val state = coordinator.state
            // The sync state is emptied on logout so no previous user's items remain visible.
            state.items.post(EmptyValue)
            state.pendingItems.post(EmptyValue)
            state.failedItems.post(EmptyValue)
            state.isSyncing.post(false)
            state.isComplete.post(false)
            state.progress.post(0)
            AppSettings.getInstance().setSyncUser(null)
            coordinator.isLoggedOut = true
            val jobs = coordinator.disposables
            val completable = ActionCompletable(SyncCallback(coordinator, 0), 1).subscribeOn(WorkSchedulers.io)
            val observer = ResultHandler(
                CallbackDispatcher(MultiFunction(15), 10),
                DispatchHelper(0)
            )
            // Follows the RxJava subscribe pattern: NullPointerException passes through unchanged.
            // Any other throwable is wrapped in one, because subscribe cannot declare checked
            // exceptions.
            try {
                completable.subscribe(FinallyObserver(observer, SyncCallback(coordinator, 1)))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw RxErrors.wrapAsNpe(e, e, "Actually not, but can't pass out an exception otherwise...", e)
            }
            // The observer is kept in the coordinator's disposables so it can be disposed with
            // them.
            jobs.add(observer)
            (AppSettings.getInstance().editor as SharedPreferences.Editor).putBoolean("useBackendDb", false).apply()
            (AppSettings.getInstance().editor as SharedPreferences.Editor).putBoolean("hasFetchedBackendConfig", true).apply()
            // The in-memory config and the stored config JSON and receive time are dropped
            // together. A later sale countdown then cannot use another user's values.
            coordinator.configCache.cached = null
            (AppSettings.getInstance().editor as SharedPreferences.Editor).remove("client_config_json").remove(
                "client_config_received_at"
            ).apply()
            coordinator.reload()
        }
        val updater = widgetUpdater
        if (updater != null) {
            updater.isStopped = true
            synchronized(updater.lock) {
                // Bumping the generation under the lock lets widget work started before logout be
                // told apart from work started after it.
                updater.generation.incrementAndGet()
                WidgetWordStore.clear(updater.context)
                // An empty list and map are written after clearing, so widgets read an empty
                // store.
                WidgetWordStore.save(
                    updater.context,
                    emptyList<Any>(),
                    emptyMap<Any, Any>()
                )
            }
            ObserverCallback.updateWidgets(updater.context)
            updater.refresh(true, SwitchRunnable2(updater, 2))
        }
        AnonymousQuotaHelper.reset()
        SessionCache.clear()
        synchronized(ProfileCache.lock) {
            ProfileCache.isLoaded = false
            ProfileCache.profile = null
            ProfileCache.stats = null
            ProfileCache.summary = null
            ProfileCache.avatar = null
            ProfileCache.isLoading = false
            ProfileCache.lastUpdated = null
            ProfileCache.pendingRequest = null
            ProfileCache.hasError = false
            ProfileCache.changes.emit(ClearSignal)
        }
        ReviewSyncManager.cancel(instance!!)
        ReviewSyncManager.sync(true, true)
        // The streak is reset last, after sync and caches are cleared.
        StreakManager.getInstance().reset()
    }

    final override fun onTerminate() {
        super.onTerminate()
        // Dispose runs only once.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun isFireStoreEnabled(): Boolean {
        val enabled = (AppSettings.getInstance().prefs as SharedPreferences)
            .getBoolean("useFireStoreDb", false)
        // Reading the preference also refreshes the cached useFireStoreDb field.
        useFireStoreDb = enabled
        Log.d("REALTIME_CONFIG", "useFireStoreDb: $useFireStoreDb")
        return enabled
    }

    fun applyNightMode() {
        val mode = AppSettings.getInstance().getNightMode()
        // On API 31 and later the system UiModeManager applies the mode, and the app delegate is
        // not given a fixed mode. Without that service, the fallback below is used.
        if (Build.VERSION.SDK_INT >= 31) {
            val uiModeManager = getSystemService(UiModeManager::class.java)
            if (uiModeManager != null) {
                val sysMode: Int
                // Mode 2 means night, 1 means day, and any other value means automatic.
                if (mode == 2) {
                    sysMode = UiModeManager.MODE_NIGHT_YES
                } else if (mode != 1) {
                    sysMode = UiModeManager.MODE_NIGHT_AUTO
                } else {
                    sysMode = UiModeManager.MODE_NIGHT_NO
                }
                uiModeManager.setApplicationNightMode(sysMode)
                // set the app's night mode to follow the system
                NightModeDelegate.setDefaultNightMode(-1)
                return
            }
        }
        when (mode) {
            1 -> NightModeDelegate.setDefaultNightMode(1)

            2 -> NightModeDelegate.setDefaultNightMode(2)

            else -> NightModeDelegate.setDefaultNightMode(-1)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the saved locale, since a configuration change would otherwise bring back the
        // system locale.
        localeManager!!.updateResources(this)
    }
}
