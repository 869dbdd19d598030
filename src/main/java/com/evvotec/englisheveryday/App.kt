/*
 * The Android application object for the whole process. attachBaseContext applies the stored
 * language and the default font before anything inflates. onCreate then publishes the companion's
 * static references, updates the versioned onboarding flags, starts push, analytics, logging and
 * notification setup, and applies the cached client config. Process lifecycle callbacks start
 * streak tracking, sync and a throttled settings fetch on foreground and stop them on background,
 * and EventBus handlers reset sync, widget and profile caches on sign-in and sign-out. Entitlement
 * lives in the purchase record in AppPreferences: settings responses reach applyPackageExpiry,
 * which rewrites that record and pushes the result to proStateLive.
 */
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
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.new4english.learnenglish.R
import com.onesignal.y
import api.response.BaseResponse
import api.response.UserCountryResponse
import app.config.LockDataModel
import app.config.LockModel
import app.analytics.AppPrefs
import unnamed.AppServices
import unnamed.AdsConsentGate
import app.settings.usecase.UpdateSettingUseCase
import com.evvotec.englisheveryday.ads.AppOpenAdManager
import com.evvotec.englisheveryday.entities.PurchaseConfig
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo
import com.evvotec.englisheveryday.fragments.Refreshable
import com.evvotec.englisheveryday.entities.streak.StreakInfo
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import events.PurchaseEvent
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.FirebaseApp
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import app.config.SettingDataModel as LockSettings
import unnamed.ActionDispatcher
import unnamed.ApiClients
import unnamed.AppConfig
import unnamed.AppPreferences
import unnamed.AppVersion
import app.settings.usecase.LoadSettingsUseCase
import app.vocab.sync.FirestoreFolderRepository
import app.vocab.sync.RealtimeFolderRepository
import app.vocab.sync.RealtimeWordLoader
import unnamed.CallbackRunnable
import unnamed.ClearSignal
import unnamed.ClientConfigRepository
import unnamed.BankOrderEntryStore
import unnamed.ConfigFetchState
import unnamed.AppPreferenceStore
import unnamed.DescriptorCache
import unnamed.FcmTokenUploader
import unnamed.FlashSaleWindow
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import unnamed.LifecycleCallbacks3
import unnamed.LogoutEvent
import unnamed.MultiPurposeListener
import unnamed.NativeAdPool
import unnamed.QueuePolicy
import unnamed.ProTrialManager
import unnamed.ProfileCache
import unnamed.SessionCache
import unnamed.SignInSuccessEvent
import unnamed.StreakManager
import unnamed.SyncCoordinator
import unnamed.TextToSpeechHandler
import unnamed.Toggle
import unnamed.UserApi
import unnamed.AuthViewModel
import unnamed.UserAuthRepository
import unnamed.VocabSyncManager
import unnamed.WidgetVocabUpdater
import unnamed.WidgetWordStore
import unnamed.WordsSavedEvent
import unnamed.WidgetTextHelper
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.AppLocale
import unnamed.ElapsedCountdown
import unnamed.PlanType
import unnamed.SpecRegistry
import unnamed.PreferenceStore
import unnamed.OnboardingFlags
import unnamed.SpecSpec
import unnamed.TargetAudience
import unnamed.NotiOrchStore
import unnamed.NotiOrchSync
import unnamed.UserSession
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import android.os.AsyncTask
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import unnamed.ActivityTracker
import unnamed.DefaultHandler
import unnamed.LogForest
import unnamed.LogRule
import unnamed.NotificationOpenHandler
import unnamed.QuizVocabQuota
import unnamed.WidgetStartup

/**
 * Observes the process lifecycle and receives EventBus events only because onCreate registers it
 * for both. Hilt fills its injected fields during super.onCreate, so they are still null in
 * attachBaseContext and before that call.
 */
@HiltAndroidApp
open class App : Hilt_App(), LifecycleObserver {

    /**
     * These are static access points for code that cannot reach the application through a Context.
     * instance and its context aliases are lateinit and are set only in onCreate, so reading them
     * earlier throws UninitializedPropertyAccessException. localeHelper differs because
     * attachBaseContext sets it.
     */
    companion object {
        /**
         * Singleton instance of the [App].
         */
        @get:JvmName("instanceValue")
        lateinit var instance: App

        /**
         * Java callers read [instance] as the static field App.instance or through this method.
         */
        @JvmStatic
        fun getInstance(): App = instance

        /**
         * Another name for instance; like getInstance, it throws if it is called before onCreate
         * has run.
         */
        @JvmStatic
        fun get(): App = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        /**
         * On the JVM this property's getter would be named getAppContext, the same name as the
         * function above, so JvmName gives it a separate name.
         */
        val appContext: Context
            @JvmName("appContextValue") get() = instance.applicationContext

        /**
         * The application object under the names some callers read as static fields; set with
         * [instance] in onCreate.
         */
        lateinit var context: Context
        lateinit var builderFactory: App
        lateinit var settings: App
        lateinit var preferences: App

        /**
         * A computed getter over instance rather than a stored alias, so unlike builderFactory,
         * settings and preferences it needs no assignment in onCreate.
         */
        val configManager: App
            get() = instance

        /**
         * Created in attachBaseContext before any activity, as the older App did, so reading it
         * never finds it unset.
         */
        @JvmStatic
        lateinit var localeHelper: LocaleManager

        /** The same [LocaleManager] under the name the login flow reads. */
        val accountProxy: LocaleManager
            get() = localeHelper

        /**
         * Times at which a translator or dictionary source last failed; 0 means no failure. Callers
         * switch to their fallback source for 30 minutes after it.
         */
        @JvmField var cacheTimestamp = 0L
        @JvmField var cacheFallbackTime = 0L
        @JvmField var fallbackTimestamp = 0L
        @JvmField var fallbackTranslatorTime = 0L
        @JvmField var firstLaunchTime = 0L
        @JvmField var lastFullScreenAdTime = 0L
        @JvmField var lastLookupTime = 0L
        @JvmField var lastNewsTime = 0L
        @JvmField var lookupStartTime = 0L
        @JvmField var primaryTranslatorFailedAt = 0L
        @JvmField var translateCacheTime = 0L
        @JvmField var translateErrorTime = 0L
        @JvmField var translateUnlockTime = 0L
        @JvmField var translationCacheTime = 0L
        @JvmField var translationTimestamp = 0L

        /** Per-process counters; they start at 0 on every process start. */
        @JvmField var freeReadCount = 0
        @JvmField var readCountInApp = 0
        @JvmField var videoPlayCount = 0
        @JvmField var adImpressionCount = 0
        @JvmField var adClickCount = 0
        @JvmField var configVersion = 0

        /** Bottom margin in pixels that the home screen adds under its content; 0 adds none. */
        @JvmField var isPurchased = 0

        /** Dictionary download links, with Dropbox's "?dl=0" removed. */
        @JvmField var avDownloadLink: String? = null
        @JvmField var avDictLink: String? = null
        @JvmField var oxDownloadLink: String? = null
        @JvmField var oxfordDictLink: String? = null
        @JvmField var oxfordDownloadLink: String? = null

        /** Listeners that the host screen adds when a signed-in session is restored. */
        @JvmField val sessionListeners: MutableList<Any> = CopyOnWriteArrayList()

        @JvmField
        var pendingLabel: String? = null

        @JvmField
        var lastSessionTag: String = ""

        @JvmField
        var lastScreenTag: String = ""

        @JvmField
        var startupTimeMs: Long = 0L

        /**
         * onCreate sets this to 0 on every launch, together with the "free_read_web_num" counter
         * in AppConfig.
         */
        @JvmField
        var freeReadCounter: Int = 0

        /**
         * Created in attachBaseContext. setLocale and onConfigurationChanged read it with !!, so
         * they depend on that having run, while onCreate checks it for null first.
         */
        @JvmField
        var localeManager: AppLocale? = null

        /**
         * Volatile so that the unlocked first check in initDownloader sees a true written by
         * another thread inside the lock.
         */
        @Volatile
        @JvmField
        var downloaderInitialized = false

        /**
         * Created without a value, so getValue returns null and observers receive nothing until
         * clearPurchase or applyPackageExpiry first sets it. Both set it with setValue, which
         * LiveData allows only on the main thread.
         */
        @JvmField
        val proStateLive = MutableLiveData<Boolean>()

        /** [proStateLive] under the names the payment and widget screens observe. */
        val userState: MutableLiveData<Boolean>
            get() = proStateLive
        val sharedState: MutableLiveData<Boolean>
            get() = proStateLive

        @JvmStatic
        fun hasProAccess(): Boolean {
            // Pro access means the stored record reports either a current purchase or a lifetime
            // one. Without a stored record, every check built on this answers false.
            val config = AppPreferences.getInstance().getPurchaseConfig()
                ?: return false
            return config.isPurchased() || config.isLifeTime()
        }

        @JvmStatic
        fun isLifetimePurchase(): Boolean {
            val config = AppPreferences.getInstance().getPurchaseConfig()
                ?: return false
            return config.isLifeTime()
        }

        @JvmStatic
        fun isPurchased2(): Boolean {
            val config = AppPreferences.getInstance().getPurchaseConfig()
                ?: return false
            return config.isPurchased()
        }

        // The checks below read the same purchase record as hasProAccess and answer false without
        // one; no trial record exists beside it, so isTrialAllowed answers as hasProAccess too.

        @JvmStatic
        fun isPurchased(): Boolean = isPurchased2()

        @JvmStatic
        fun isLifeTime(): Boolean = isLifetimePurchase()

        @JvmStatic
        fun isTrialAllowed(): Boolean = hasProAccess()

        /**
         * A Kotlin property named isTrialAllowed gets a JVM getter called isTrialAllowed(), which
         * the function above already uses, so JvmName renames the getter; isAlwaysEnabled below
         * needs the same treatment.
         */
        val isTrialAllowed: Boolean
            @JvmName("trialAllowedValue") get() = hasProAccess()

        @JvmStatic
        fun isAlwaysEnabled(): Boolean = hasProAccess()

        val isAlwaysEnabled: Boolean
            @JvmName("alwaysEnabledValue") get() = hasProAccess()

        @JvmStatic
        fun isPremium(): Boolean = hasProAccess()

        @JvmStatic
        fun isPremiumUser(): Boolean = hasProAccess()

        @JvmStatic
        fun isProUser(): Boolean = hasProAccess()

        @JvmStatic
        fun isPro(): Boolean = hasProAccess()

        @JvmStatic
        fun hasActiveSubscription(): Boolean = hasProAccess()

        @JvmStatic
        fun isRemoveAds(): Boolean = hasProAccess()

        @JvmStatic
        fun isAdFree(): Boolean = hasProAccess()

        @JvmStatic
        fun isVipOrAds(): Boolean = hasProAccess()

        /**
         * Drops the stored purchase record; access then answers false until a new record is saved.
         */
        @JvmStatic
        fun clearPurchase() {
            // The record is dropped first, so any observer of the LiveData or the event that calls
            // hasProAccess already reads false. The event is posted sticky, so subscribers that
            // register later still receive the latest PurchaseEvent.
            AppPreferences.getInstance().savePurchaseConfig(null)
            proStateLive.setValue(false)
            EventBus.getDefault().postSticky(PurchaseEvent(false))
        }

        @JvmStatic
        fun resetPurchaseState() {
            clearPurchase()
        }

        /**
         * Reads through instance, so it throws before onCreate; it needs the voucher flag to be
         * true and the build not under review.
         */
        @JvmStatic
        fun isPromoCodeEnabled(): Boolean = instance.isPromotionEnabled()

        fun isFireStoreEnabled(): Boolean = instance.isFireStoreEnabled()

        @JvmStatic
        fun usesLocalWordStore(): Boolean = AppPreferences.getInstance().isBackendDbEnabled()

        /**
         * Relies on attachBaseContext having created localeManager; the !! throws otherwise.
         */
        @JvmStatic
        fun setLocale(base: Context): Context = localeManager!!.setLocale(base)

        /** Restarts the sync coordinator for the signed-in user, as a sign-in event does. */
        @JvmStatic
        fun restartSync() {
            // Without an injected coordinator this does nothing. Otherwise pending jobs are
            // cleared and configRequested reset before the fetch, the same order as the sign-in
            // handler uses.
            val coordinator = instance.syncManager ?: return
            coordinator.disposables.clear()
            coordinator.configRequested = false
            coordinator.fetchClientConfig()
        }

        /** Drops the signed-in session cache on sign-out, as the logout event does. */
        @JvmStatic
        fun clearSession() {
            // Only the quiz quota and the session cache are cleared here; the logout handler also
            // empties the profile cache, sync state and widgets.
            QuizVocabQuota.reset()
            SessionCache.clear()
        }

        /** The Firebase Analytics app instance id, kept in [pendingLabel]; null until it arrives. */
        @JvmStatic
        fun getSessionValue(): String? = pendingLabel

        @JvmStatic
        fun storeSessionValue(value: String?) {
            pendingLabel = value
        }

        @JvmStatic
        fun initGlobals() {
            // Only the two ad counters are reset here; the other per-process counters keep their
            // values, and configVersion takes whatever RemoteConfigManager reports at this moment.
            adImpressionCount = 0
            adClickCount = 0
            configVersion = RemoteConfigManager.getInstance().getConfigVersion()
        }

        /**
         * These companion functions either forward to the instance methods with the App passed in,
         * or print the result or error to standard output.
         */
        @JvmStatic
        fun logUserCountrySuccess(app: App, response: UserCountryResponse) {
            app.applyUserCountry(response)
        }

        @JvmStatic
        fun logUserCountryError(throwable: Throwable) {
            println("Get user country error: $throwable")
        }

        @JvmStatic
        fun handleGetLockSuccess(app: App, response: BaseResponse<LockSettings>) {
            app.applyLockConfig(response)
        }

        @JvmStatic
        fun requestLockFeaturesFor(app: App, featureLockStates: List<*>): Unit =
            app.requestLockFeatures(featureLockStates)

        @JvmStatic
        fun logPutLockSuccess(response: BaseResponse<*>) {
            println("Put lock success: $response")
        }

        @JvmStatic
        fun logPutLockError(throwable: Throwable) {
            println("Put lock error: $throwable")
        }

        @JvmStatic
        fun logGetLockError(throwable: Throwable) {
            println("Get lock error: $throwable")
        }

        @JvmStatic
        fun initDownloader() {
            // Double-checked locking. Once the flag is set, the fast path returns without taking
            // the lock. The second check inside the lock stops two threads that both passed the
            // first check from both calling PRDownloader.initialize.
            if (downloaderInitialized) return
            synchronized(App::class.java) {
                if (!downloaderInitialized) {
                    val context = instance!!.applicationContext

                    // Both timeouts are 20,000 ms, that is 20 seconds; downloads are kept in the
                    // downloader's database so they can resume.
                    PRDownloader.initialize(
                        context,
                        PRDownloaderConfig.newBuilder()
                            .setReadTimeout(20000)
                            .setConnectTimeout(20000)
                            .setUserAgent("PRDownloader")
                            .setDatabaseEnabled(true)
                            .build()
                    )
                    downloaderInitialized = true
                }
            }
        }
    }

    /**
     * Lazy defers creating each dependency until its first get(). Several are typed Any and cast
     * where they are used, so a binding of another type fails with ClassCastException at that
     * cast, not at injection.
     */
    @Inject
    @JvmField
    var authProvider: Lazy<Any>? = null

    @Inject
    @JvmField
    var analyticsProvider: Lazy<Any>? = null

    @Inject
    @JvmField
    var configApiProvider: Lazy<LoadSettingsUseCase>? = null

    @Inject
    @JvmField
    var countryApiProvider: Lazy<AuthViewModel>? = null

    @Inject
    @JvmField
    var reserveProvider: Lazy<Any>? = null

    /**
     * Hilt injects these three directly, so they stay null until super.onCreate has run. Most uses
     * check for null first; applyConfigFromApi and runWithThrottle reread configRepository with !!
     * after their own null check.
     */
    @Inject
    @JvmField
    var syncManager: SyncCoordinator? = null

    @Inject
    @JvmField
    var widgetUpdater: WidgetVocabUpdater? = null

    @Inject
    @JvmField
    var configRepository: ClientConfigRepository? = null

    /**
     * The primary colour int, read from resources in onCreate; it is 0 until then.
     */
    var primaryColor: Int = 0
    @JvmField var lastErrorMessage: String? = null
    /**
     * Read by isMaintenance, where null counts as not in maintenance.
     */
    @JvmField var cachedFlag: Boolean? = null
    /**
     * These nullable flags stay null until applyConfigFromApi finds the matching key in the cached
     * client config. A key missing from a later config leaves the earlier value in place rather
     * than resetting it.
     */
    @JvmField var enableKolReview: Boolean? = null
    @JvmField var flashSaleReviewing: Boolean? = null
    @JvmField var verCodeReviewing: Int? = null

    /**
     * Maintenance messages: getMaintainMessage returns cachedValueJ when the app language is
     * Vietnamese and cachedValueI otherwise.
     */
    @JvmField var cachedValueI: String? = null
    @JvmField var cachedValueJ: String? = null

    @JvmField var androidLogEvent: Boolean? = null
    /**
     * Cache of the useFireStoreDb preference. isFireStoreEnabled refreshes it on every read, and
     * onCreate sets it once at the end.
     */
    var useFireStoreDb: Boolean? = null
    @JvmField var enableVoucherCode: Boolean? = null
    @JvmField var aiTutorEnabled: Boolean? = null
    @JvmField var missionEnabled: Boolean? = null
    @JvmField var showPopupShareAfterCreate: Boolean? = null
    @JvmField var sharingSelvebexHashtag: String? = null
    @JvmField var cacheWordEnabled: Boolean? = null

    var flagS = false
    var flagT = false


    /**
     * The last settings subscription from fetchConfigThrottled. While it reports not disposed,
     * further calls to that method return without starting another request.
     */
    var pendingConfigRequest: Disposable? = null
    /**
     * The elapsedRealtime of the last settings request, written by fetchConfigThrottled and
     * refreshPaidOrders. Its starting value of 0 means none yet, and fetchConfigThrottled does not
     * throttle against it.
     */
    var lastConfigFetchMs: Long = 0L

    /**
     * Holds the subscriptions from refreshPaidOrders, fetchUserCountry and requestLockFeatures,
     * and onTerminate disposes it. The subscription from fetchConfigThrottled lives in
     * pendingConfigRequest instead.
     */
    @JvmField
    val disposables = CompositeDisposable()

    val descriptorCache = DescriptorCache(2)

    /**
     * Starts at 0, and applyConfigFromApi adds one each time it applies a config, so observers get
     * one update per applied config.
     */
    val launchCount = MutableLiveData(0)

    /**
     * Starts at -60,000 so that the first runWithThrottle call always refreshes. For example, at
     * 5,000 ms after boot, 5,000 - (-60,000) = 65,000, which is not under the 60,000 limit.
     */
    var lastRefreshMs = -60_000L

    @JvmField var jsConfig: String? = null
    @JvmField var debugEnabled = false
    @JvmField var debugLogging = false

    /** [primaryColor] under the name the news screens read; set with it in onCreate. */
    @JvmField var themeColor = 0

    /** Copies of [androidLogEvent] under the names the event loggers read; null logs. */
    @JvmField var analyticsEnabled: Boolean? = null
    @JvmField var enableLogEvent: Boolean? = null

    /** Dictionary download states, under the names the download service and screens use. */
    @JvmField var avDownloading = false
    @JvmField var avDictDownloading = false
    @JvmField var isDownloadingAv = false
    @JvmField var oxDownloading = false
    @JvmField var oxfordDownloading = false
    @JvmField var oxfordDictDownloading = false
    @JvmField var isDownloadingOx = false
    @JvmField var isDownloadingOxford = false
    @JvmField var downloadPromptHidden = false
    @JvmField var skipDownloadPrompt = false

    /** The app-open ad manager, created once the ads SDK has started. */
    @JvmField var apiBuilder: AppOpenAdManager? = null

    /** Provider of the AppEventUseCase that the first-activity start-up hands to AppEventManager. */
    var appEventUseCaseProvider: Any? = null

    var homeFragment: Refreshable? = null
    var latestVideo: LatestVideo? = null
    /**
     * Null until the realtime database listener delivers a value; isLuckyWheelEnabled reads null
     * as false.
     */
    private var luckyWheelEnabled: Boolean? = null
    private var adsManager: AppOpenAdManager? = null
    private var started = false

    // ─── Attach base context ─────────────────────────────────────────────────

    override fun attachBaseContext(base: Context) {
        // The language is applied before super.attachBaseContext, so the base context handed on
        // already carries the stored locale. The language tag is turned into a Locale and set both
        // as the JVM default and as the default LocaleList.
        localeHelper = LocaleManager(base)
        localeManager = AppLocale(base)
        val tag = localeManager!!.getLanguage()
        val locale = AppLocale.toLocale(tag)
        Locale.setDefault(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        // A fresh Configuration holds only what is set here. A fontScale of 0 is the undefined
        // value, which createConfigurationContext does not apply, so the system font scale stays
        // in effect and only the locales override the base configuration.
        val config = Configuration()
        config.fontScale = 0.0f
        config.setLocales(localeList)
        super.attachBaseContext(base.createConfigurationContext(config))

        // Loads the native SQLCipher library before onCreate, so encrypted databases opened later
        // find it. If the library is missing, this throws UnsatisfiedLinkError and start-up stops.
        System.loadLibrary("sqlcipher")

        // MultiDex.install must run from attachBaseContext, before any class from a secondary dex
        // file is loaded.
        MultiDex.install(this)

        // Views inflated through ViewPump-wrapped contexts pass through this interceptor. It
        // applies the default font, whose path is relative to the assets folder, unless a view
        // sets its own R.attr.fontPath.
        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )
            ).build()
        )
    }

    // ─── Config & version helpers ────────────────────────────────────────────

    fun applyConfigFromApi() {
        // Works only on the config the repository already holds in its cache. With no repository
        // or no cached config, the method returns before touching any field, so the flags keep
        // their earlier values and launchCount does not change.
        val repo = configRepository ?: return
        val config = repo.getConfig() ?: return
        if (config.getOxfordTimeout != null) {
            config.getOxfordTimeout
        }
        if (config.showQrPayment != null) {
            config.showQrPayment
        }
        if (config.aiTutorEnabledAndroid != null) {
            aiTutorEnabled = config.aiTutorEnabledAndroid
        }
        if (config.missionEnabledAndroid != null) {
            missionEnabled = config.missionEnabledAndroid
        }
        if (config.enableVoucherCode != null) {
            enableVoucherCode = config.enableVoucherCode
        }
        if (config.enableKolReview != null) {
            enableKolReview = config.enableKolReview
        }
        // The log-event flag is copied to its two alias fields in the same step, so all three
        // agree after any config that carries it.
        if (config.androidLogEvent != null) {
            androidLogEvent = config.androidLogEvent
            analyticsEnabled = androidLogEvent
            enableLogEvent = androidLogEvent
        }
        if (config.showPopupShareAfterCreateVocab != null) {
            showPopupShareAfterCreate = config.showPopupShareAfterCreateVocab
        }
        if (config.marketingCampaign != null && config.marketingCampaign.sharingSelvebexHashtag != null) {
            sharingSelvebexHashtag = config.marketingCampaign.sharingSelvebexHashtag
        }
        if (config.cacheWordEnable != null) {
            if (config.cacheWordEnable.android != null) {
                cacheWordEnabled = config.cacheWordEnable.android
            }
        }
        if (config.cacheListWordEnable != null) {
            if (config.cacheListWordEnable.android != null) {
                config.cacheListWordEnable.android
            }
        }
        // The flash sale window comes from a second getConfig call; if that returns null,
        // FlashSaleWindow.NONE is used.
        val s = configRepository!!.getConfig()?.let {
            FlashSaleWindow(
                it.flashSaleActive == true,
                it.flashSaleEndAt,
                it.serverTime,
                it.flashSalePaywall
            )
        } ?: FlashSaleWindow.NONE

        // Remaining flash sale time, measured from when the config was received
        val receivedAt = (AppPreferences.getInstance().prefs as SharedPreferences)
            .getLong("client_config_received_at", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val endAtMs = s.endAtMs
        // Worked example: an end time of 5,000,000, a server time of 2,000,000 and a config
        // received 60,000 ms ago give 5,000,000 - 2,000,000 - 60,000 = 2,940,000 ms left, paired
        // with the current elapsedRealtime. Without a server time, the receipt time is used
        // instead. A receipt time later than now counts as zero elapsed.
        ProTrialManager.trialConfig = if (s.active && endAtMs != null) {
            val serverTimeMs = s.serverTimeMs ?: receivedAt
            val sinceReceived = currentTimeMillis - receivedAt
            val elapsed = if (sinceReceived >= 0L) sinceReceived else 0L
            ElapsedCountdown(true, endAtMs - serverTimeMs - elapsed, elapsedRealtime)
        } else {
            ElapsedCountdown.DEFAULT
        }
        // Only the exact paywall value "paywall_master" selects the MASTER plan; any other value,
        // null included, selects PRO.
        ProTrialManager.userPlan =
            if (s.paywallTarget == "paywall_master") PlanType.MASTER else PlanType.PRO
        // While the sale is active the tag is "on:" followed by the end time, for example
        // "on:5000000", and otherwise it is null. An active sale without an end time yields
        // "on:null".
        ProTrialManager.tagName = if (s.active) "on:" + s.endAtMs else null

        val androidFlashSale = config.androidFlashSale
        if (androidFlashSale != null) {
            if (androidFlashSale.enableLogData != null) {
                androidFlashSale.enableLogData
            }
            if (androidFlashSale.isReviewing != null) {
                // The review flag and trialStarted are opposites: a config that says the build is
                // under review sets trialStarted to false.
                flashSaleReviewing = androidFlashSale.isReviewing
                ProTrialManager.trialStarted = !androidFlashSale.isReviewing
            }
            if (androidFlashSale.verCodeReviewing != null) {
                // The version code under review goes both to verCodeReviewing, which
                // hasReviewStateChanged reads, and to ProTrialManager.launchCount.
                verCodeReviewing = androidFlashSale.verCodeReviewing
                ProTrialManager.launchCount = androidFlashSale.verCodeReviewing
            }
            ProTrialManager.getInstance().checkTrialState()
        }
        // checkTrialState runs once whether or not the flash sale block is present.
        if (config.androidFlashSale == null) ProTrialManager.getInstance().checkTrialState()

        Timber.tag("SYNC_DEBUG")
        Timber.d(
            "⚙️ applyConfigFromApi: qr=%s game=%s log=%s sale=%s reviewing=%s verCode=%s homeTools=%s flashActive=%s flashEndAt=%s flashPaywall=%s",
            config.showQrPayment,
            if (config.androidGame == null) null else config.androidGame.enable,
            config.androidLogEvent,
            if (config.androidFlashSale == null) null else config.androidFlashSale.sale,
            if (config.androidFlashSale == null) null else config.androidFlashSale.isReviewing,
            if (config.androidFlashSale != null) config.androidFlashSale
                .verCodeReviewing else null,
            config.homeTools,
            config.flashSaleActive,
            config.flashSaleEndAt,
            config.flashSalePaywall
        )

        // A null value counts as 0, so the first applied config sets 1 and a value of 3 becomes 4.
        // setValue requires the main thread.
        val current = launchCount.getValue()
        launchCount.setValue(if (current != null) current + 1 else 1)
    }

    fun applyPackageExpiry(value: Any?, source: String) {
        // Accepts a number or its text form: 1234 and " 1234 " both give 1234. null, "" or "abc"
        // return at once, without touching the purchase record, the preferences or the LiveData.
        val newExpiry = (if (value is Number) value.toLong() else value?.toString()?.trim()?.toLongOrNull()) ?: return

        // Access is read before the save so it can be compared with the answer after the save.
        val hadAccessBefore = hasProAccess()

        // A fresh PurchaseConfig holding only the expiry replaces the stored record, so nothing
        // else from the earlier record survives this save.
        val purchaseConfig = PurchaseConfig()
        purchaseConfig.setPackageExpiredTime(newExpiry.toString())

        val valueStr = newExpiry.toString()
        Bundle().putString("expired", valueStr)

        AppPreferences.getInstance().savePurchaseConfig(purchaseConfig)
        // The PRO tier's own expiry, which the account page prefers, follows it (the users/me sync, ActionDispatcher 22,
        // writes it too; a voucher's or bank transfer's expiry comes through the settings, without that sync).
        getSharedPreferences(packageName, 0).edit().putLong("pro_only_expired_time", newExpiry).apply()

        val hasAccessAfter = hasProAccess()
        Timber.tag("Entitlement")
        Timber.d("%s → han Pro %d, pro %b → %b", source, newExpiry, hadAccessBefore, hasAccessAfter)
        // The LiveData is set on every call. The Toggle event and the widget refresh happen only
        // when access actually flips, for example from false to true once a future expiry arrives.
        proStateLive.setValue(hasAccessAfter)

        if (hadAccessBefore != hasAccessAfter) {
            EventBus.getDefault().post(Toggle(hasAccessAfter))
            val updater = widgetUpdater
            if (updater != null) {
                updater.refreshAsync(true) { Unit }
            }
        }
    }

    fun refreshPaidOrders() {
        // Unlike fetchConfigThrottled, this ignores the sign-in check, the 60-second window and
        // any request in flight. Because it stamps lastConfigFetchMs, a throttled fetch within the
        // next 60 seconds is skipped.
        lastConfigFetchMs = SystemClock.elapsedRealtime()
        // Marks the shared fetch state as not up to date before the request starts.
        ConfigFetchState.getInstance().isUpToDate = false
        val job = configApiProvider!!.get().execute(LoadSettingsUseCase.Params(""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applySettings(it, "paid_orders") }, { Timber.e(it, "refreshPaidOrders failed") })
        disposables.add(job)
    }

    /**
     * Looks up the user's country and IP and stores them (key_user_country, key_user_ip); [onDone]
     * runs after the lookup, whether or not it succeeded.
     */
    fun fetchUserCountry(onDone: Runnable?) {
        // The repository is cast to UserAuthRepository to reach its country API. The request URL
        // is ApiConfig.BASE_URL followed by "getUserCountry".
        val api = (countryApiProvider!!.get().authRepository as UserAuthRepository).userCountryApi
        val job = api.getUserCountry(ApiConfig.BASE_URL + "getUserCountry")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Timber.tag("PRO_DEBUG")
                Timber.d("callGetUserCountry success: %s", response)
                val country = response.country
                val ip = response.ip
                // Stored only when both are known.
                if (country != null && ip != null) {
                    (analyticsProvider!!.get() as AppPreferenceStore).preferences.edit()
                        .putString("key_user_country", country)
                        .putString("key_user_ip", ip)
                        .apply()
                }
                onDone?.run()
            }, { error ->
                Timber.tag("PRO_DEBUG")
                Timber.e(error, "callGetUserCountry failed")
                onDone?.run()
            })
        disposables.add(job)
    }

    fun hasReviewStateChanged(): Boolean {
        // If either value is missing, the answer is false. Worked cases: not reviewing with code
        // 420 gives true, not reviewing with code 430 gives false, and reviewing gives false
        // whatever the code.
        val g = flashSaleReviewing ?: return false
        val n = verCodeReviewing ?: return false
        // As the older App compared it with its own version code: not under review, and the
        // version code under review is at most this build's (425).
        return !g && n <= 425
    }

    fun refreshDownloadState() {
        // keepSynced keeps a local copy of the node current even with no active listener, so later
        // reads can be served from that copy.
        FirebaseDatabase.getInstance().getReference().child("download_link").keepSynced(true)

        // The preference, read fresh by isFireStoreEnabled, decides which store is primed. In the
        // realtime branch, each user-specific reference is kept synced only when the loader
        // returns one.
        if (isFireStoreEnabled()) {
            FirestoreFolderRepository.seedDefaultFolder()
        } else {
            RealtimeWordLoader.syncDefaultFolder()
            RealtimeWordLoader.userVocabRef()?.keepSynced(true)
            RealtimeWordLoader.downloadedVocabInfoRef()?.keepSynced(true)
            RealtimeWordLoader.downloadedVocabRefForUser()?.keepSynced(true)
            RealtimeFolderRepository.buildFolderRef()?.keepSynced(true)
        }
        // Both branches clear the saved vocabulary, and the FCM token is synced only for a
        // signed-in user.
        VocabSyncManager.clearSavedVocab()
        if (UserSession.isLoggedIn()) {
            UserApi(ApiClients.getApi()).syncFcmToken()
        }
    }

    fun handleRecentPaidOrders(data: LockSettings?) {
        if (data == null) return
        try {
            // Parsing or logging failures are caught and logged here, so a malformed
            // recentPaidBankOrders value does not reach the settings callback.
            BankOrderEntryStore.logPaidOrders(this, WidgetTextHelper.parsePaidOrders(data.recentPaidBankOrders))
        } catch (e: Exception) {
            Timber.tag("PurchaseEvent")
            Timber.e(e, "parse recentPaidBankOrders failed")
        }
    }

    fun handlePurchaseEvent(host: HostViewModel) {
        // The stored record is read again for each status comparison. No record, NOT_YET and
        // EXPIRED all refill the native ad pool and set the trial manager active. LIFE_TIME sets
        // it to the negation of isLifetimePurchase and refreshes the host's purchase info.
        if (AppPreferences.getInstance().getPurchaseConfig() == null) {
            resetAdPool()
            ProTrialManager.isActive = true
        } else if (AppPreferences.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.NOT_YET) {
            resetAdPool()
            ProTrialManager.isActive = true
        } else if (AppPreferences.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.LIFE_TIME) {
            ProTrialManager.isActive = !isLifetimePurchase()
            host.updatePurchaseInfo()
        } else if (AppPreferences.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.EXPIRED) {
            resetAdPool()
            ProTrialManager.isActive = true
        } else if (AppPreferences.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.PURCHASED) {
            try {
                val expiredDate: Long? = AppPreferences.getInstance().getPurchaseConfig().getPackageExpiredTime()
                // A PURCHASED record without an expiry changes nothing. With an expiry, the
                // buy-pro prompt flag is cleared and the host refreshed. Any exception is logged
                // and swallowed.
                if (expiredDate != null) {
                    val format = getString(R.string.format_date_purchase)
                    SimpleDateFormat(format, Locale.getDefault()).format(Date(expiredDate))
                    (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                        .putBoolean("key_ask_buy_pro", false)
                        .apply()
                    ProTrialManager.isActive = !isLifetimePurchase()
                    host.updatePurchaseInfo()
                }
            } catch (e: Exception) {
                Log.d("purchase stae error=>", e.message.toString())
            }
        }
    }

    private fun resetAdPool() {
        // The pool's policy comes from its provider. Expired ads are evicted before maybeTrigger
        // decides from the same policy whether to load more.
        val pool = NativeAdPool.pool
        val state = pool.policyProvider.invoke() as QueuePolicy
        pool.evictExpired(state)
        pool.maybeTrigger(state)
    }

    /**
     * Runs [runnable]; unless the config was refreshed in the last 60 seconds, the refresh runs first.
     * @return true if a config refresh was started
     */
    fun runWithThrottle(runnable: Runnable): Boolean {
        // Without a repository, the runnable runs at once and false is returned, the same answer
        // as a throttled call.
        if (configRepository == null) {
            runnable.run()
            return false
        }
        val now = SystemClock.elapsedRealtime()
        // Example: after a refresh at 100,000 ms, a call at 130,000 ms is 30,000 ms later and just
        // runs the runnable, while a call at 161,000 ms refreshes first. The timestamp is set
        // before the request, so calls made during a slow refresh are throttled too.
        if (now - lastRefreshMs < 60000L) {
            runnable.run()
            return false
        }
        lastRefreshMs = now
        // The runnable runs once the refresh ends, whether it succeeded or failed.
        configRepository!!.fetchConfig().observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { runnable.run() },
                { error ->
                    Timber.e(error, "client config refresh failed")
                    runnable.run()
                }
            )
        return true
    }

    /**
     * Fetches the client config at most once per 60 seconds unless [force] is set.
     */
    fun fetchConfigThrottled(reason: String, force: Boolean) {
        // Signed-out users never fetch. force skips only the 60-second window, not the in-flight
        // check. Example: with the last fetch 30,000 ms ago and no force, the call is skipped;
        // 61,000 ms ago, it fetches.
        if (!UserSession.isLoggedIn()) return
        if (pendingConfigRequest != null && !pendingConfigRequest!!.isDisposed) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        val lastFetch = lastConfigFetchMs
        if (!force && lastFetch > 0 && now - lastFetch < 60000L) {
            return
        }
        lastConfigFetchMs = now
        // The subscription is kept in pendingConfigRequest rather than in disposables, which is
        // what the in-flight check above reads.
        val job = configApiProvider!!.get().execute(LoadSettingsUseCase.Params(""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applySettings(it, reason) }, { Timber.e(it, "fetchConfig (%s) failed", reason) })
        pendingConfigRequest = job
    }

    /**
     * Applies the user's settings: the package expiry (null data passes a null expiry on) and the
     * bank orders recently paid.
     */
    fun applySettings(response: BaseResponse<LockSettings>, source: String) {
        // A response without data passes a null expiry, which applyPackageExpiry ignores, and null
        // to handleRecentPaidOrders, which returns, so such a response changes nothing.
        applyPackageExpiry(response.data?.expiredTime, source)
        handleRecentPaidOrders(response.data)
    }

    final override fun onCreate() {
        // attachBaseContext has already created localeManager, so the stored language is applied
        // to resources before super.onCreate runs Hilt injection.
        if (localeManager != null) {
            localeManager!!.updateResources(this)
        }
        super.onCreate()
        // The static references are published right after super.onCreate and before the later
        // steps, which reach the application through the companion.
        instance = this
        context = this
        builderFactory = this
        settings = this
        preferences = this

        // AsyncTask.execute runs the widget start-up task on AsyncTask's shared serial executor,
        // off the main thread.
        AsyncTask.execute(WidgetStartup(3))
        registerActivityLifecycleCallbacks(ActivityTracker(1))

        // Version & migration: single source via the spec registry
        val isExisting = (AppPreferences.getInstance().prefs as SharedPreferences).getBoolean("guideline_shown", false)
        // Whether the guideline was already shown is the marker for an existing install. An
        // existing install with no recorded version is stored as AppVersion.LEGACY and a new one
        // as this build's 425, and a null code is stored as "unknown_legacy". Once written, the
        // value is kept on later launches.
        val registry = SpecRegistry.getService()
        if (registry != null) {
            val store = registry.first as PreferenceStore
            val installed = store.prefs.getString("install_app_version", null)
            // An empty stored string counts the same as no value.
            if ((if (installed == null || installed.length <= 0) null else installed) == null) {
                val code: Int? = (if (isExisting) AppVersion.LEGACY else AppVersion(425)).code
                val version = code?.toString() ?: "unknown_legacy"
                store.prefs.edit().putString("install_app_version", version).apply()
            }
            val installedVersion = registry.readAppVersion()
            val lastLaunch = store.prefs.getInt("last_launch_app_version", 0)
            // Only flags triggered by updates (UPDATE_DELTA or BOTH), on installs older than 419
            // and not yet finished, take part. Example: install 410, last launch 410 and nothing
            // pending gives OPEN and stores pending 425. The next launch of this build finds 425
            // and gives WAITING, and a pending value from another build gives CLOSE, which marks
            // the flag finished.
            for (spec in OnboardingFlags.sortedFlags as List<SpecSpec>) {
                val pending = store.prefs.getInt("pending_" + spec.id, 0)
                val finished = store.prefs.getBoolean("finished_" + spec.id, false)
                val trigger = spec.trigger
                val state = if (trigger != TargetAudience.UPDATE_DELTA && trigger != TargetAudience.BOTH) {
                    SpecState.NONE
                } else {
                    val installedCode = installedVersion.code
                    if ((installedCode == null || installedCode < 419) && !finished) {
                        if (pending != 0) {
                            // A pending value equal to this build's version keeps the flow
                            // waiting; any other nonzero value means it was opened under a
                            // different build, so it is closed.
                            if (pending == 425) SpecState.WAITING else SpecState.CLOSE
                        } else if (lastLaunch < 419) {
                            SpecState.OPEN
                        } else {
                            SpecState.NONE
                        }
                    } else {
                        SpecState.NONE
                    }
                }
                when (state) {
                    SpecState.NONE -> {}
                    SpecState.OPEN ->
                        store.prefs.edit().putInt("pending_" + spec.id, 425).apply()
                    SpecState.WAITING -> {}
                    SpecState.CLOSE ->
                        store.prefs.edit().putBoolean("finished_" + spec.id, true).apply()
                }
            }
            // Written after the loop, so the loop compares against the previous launch's version.
            // From now on lastLaunch reads 425, which is not below 419, so later launches never
            // reach OPEN.
            store.prefs.edit().putInt("last_launch_app_version", 425).apply()
        }

        // The remote config (unnamed.AppConfig's merged remote-config role is RemoteConfigManager)
        // is fetched and activated ahead of use only while the guideline has not been shown.
        if (!(AppPreferences.getInstance().prefs as SharedPreferences).getBoolean("guideline_shown", false)) {
            RemoteConfigManager.getInstance().fetchRemoteConfig {}
        }

        // Adds this object to the process lifecycle, which moves to STARTED when the first
        // activity starts and to STOPPED shortly after the last one stops. That drives
        // onAppForegrounded and onAppBackgrounded.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // EventBus throws when an object is registered twice, hence this isRegistered guard and
        // the one for this application below.
        if (!EventBus.getDefault()
                .isRegistered(TextToSpeechHandler.INSTANCE)
        ) {
            EventBus.getDefault()
                .register(TextToSpeechHandler.INSTANCE)
        }

        registerActivityLifecycleCallbacks(LifecycleCallbacks3(this, ActionDispatcher(this, 1)))

        // The first client-config fetch starts here, if the coordinator was injected.
        val coordinator = syncManager
        if (coordinator != null) {
            coordinator.fetchClientConfig()
        }
        // Because the sign-in handler is sticky, registering here also delivers any
        // SignInSuccessEvent already posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // RxJava sends errors it cannot deliver to any subscriber to this handler. Without one,
        // the default passes them to the thread's uncaught-exception handler, which can end the
        // process.
        RxJavaPlugins.setErrorHandler(DefaultHandler(4))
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

        // The stored night mode is applied once at start-up; applyThemeMode repeats it when asked.
        applyNightMode()

        // Copied to themeColor so that both names hold the same value from here on.
        primaryColor = getColor(R.color.colorPrimary)
        themeColor = primaryColor
        getColor(R.color.colorPrimaryDark)

        FirebaseApp.initializeApp(this)

        FirebaseAnalytics.getInstance(this).appInstanceId.addOnSuccessListener(MultiPurposeListener(3))

        // "notification" is the value of Context.NOTIFICATION_SERVICE. Creating a channel whose id
        // already exists leaves the user's settings for it, such as importance, unchanged, so this
        // runs on every start.
        val notificationManager = getSystemService("notification") as NotificationManager?
        if (notificationManager != null) {
            val channelId = getString(R.string.fcm_default_channel_id)
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }

        val tokenUploader = FcmTokenUploader(ApiClients.getApi())
        // Only a successful token task leads to an upload; a failed one is dropped without a retry
        // here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) tokenUploader.uploadToken(task.result)
        }

        AppEventsLogger.activateApp(this, null)

        // Timber sends nothing anywhere until a tree is planted, so start-up steps above this
        // point log nothing through Timber; the two rules configure the forest.
        val tree = LogForest()
        tree.primaryRule = LogRule(2)
        tree.secondaryRule = LogRule(3)
        Timber.plant(tree)

        freeReadCounter = 0

        AppConfig.getInstance().counters.reset("free_read_web_num")

        // FirebaseDatabase.getInstance throws when no default FirebaseApp exists, hence the check.
        // goOnline reconnects the database if it was taken offline.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            FirebaseDatabase.getInstance().goOnline()
        }

        // Uses the config the repository already holds, not the fetch started above, which may
        // still be running.
        applyConfigFromApi()

        // Read at the end so that the field matches the preference even before anything calls
        // isFireStoreEnabled.
        useFireStoreDb = (AppPreferences.getInstance().prefs as SharedPreferences)
            .getBoolean("useFireStoreDb", false)
    }

    /**
     * Called when the app comes to the foreground: restarts the streak tracking, syncs and fetches the config.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Track app open count
        val settings = AppPreferences.getInstance()
        // The open counter goes up by one on each foreground; the first one moves it from 0 to 1.
        val openHomeNum = (settings.prefs as SharedPreferences).getInt("getOpenHomeNum", 0) + 1
        (settings.editor as SharedPreferences.Editor).putInt("getOpenHomeNum", openHomeNum).apply()

        // Start streak manager when app comes to foreground
        val streakManager = StreakManager.getInstance()
        Timber.tag("STREAK_DEBUG")
        Timber.d("========================================")
        Timber.tag("STREAK_DEBUG")
        Timber.d("startLearn() called")
        // This placeholder is replaced by signIn2 with cached or server data.
        streakManager.streakInfo = StreakInfo()
        Timber.tag("STREAK_DEBUG")
        Timber.d("Created new StreakInfo (will be replaced by cache/server data)")
        streakManager.signIn2()
        val handler = streakManager.handler
        // Removing the task before posting keeps only one pending check, even if ON_START arrives
        // twice with no ON_STOP between. The first check fires 15,000 ms later.
        handler.removeCallbacks(streakManager.refreshTask)
        handler.postDelayed(streakManager.refreshTask, 15000L)
        Timber.tag("STREAK_DEBUG")
        Timber.d("Started checkStreakRunnable (runs every 15s)")
        Timber.tag("STREAK_DEBUG")
        Timber.d("========================================")

        val coordinator = syncManager
        if (coordinator != null) {
            // A sync cycle runs at once and the periodic schedule starts; onAppBackgrounded clears
            // the periodic jobs again.
            coordinator.runSyncCycle(false)
            coordinator.schedulePeriodicSync()
        }

        // Throttled: within 60 seconds of the last settings request, or while one is pending, no
        // new request starts.
        fetchConfigThrottled(
            "foreground",
            false
        )
        val updater = widgetUpdater
        if (updater != null) {
            // Pending widget callbacks are cancelled before the fresh refresh is requested.
            CallbackRunnable.cancel(updater.context)
            updater.refreshAsync(true) { Unit }
        }


        // Recently opened notifications are dismissed only while the store is active. A sync is
        // requested on every foreground with false as its second argument, while backgrounding
        // passes true.
        if (NotiOrchStore.isActive()) {
            NotiOrchSync.dismissRecentlyOpened(instance)
        }
        NotiOrchSync.requestSync(false, false)
    }

    /**
     * Called when the app goes to the background: stops the streak tracking and records the time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        val streakManager = StreakManager.getInstance()
        Timber.tag("AAAAAA")
        Timber.d("onStopLearn updateStreak")
        // The streak is updated once more before the session start time and the cached streak info
        // are dropped.
        streakManager.updateStreak2(true)
        // Clearing the handler here pairs with the postDelayed in onAppForegrounded, so no check
        // fires in the background.
        streakManager.handler.removeCallbacks(streakManager.refreshTask)
        streakManager.sessionStartMillis = 0L
        // Only the static reference is cleared. The local variable still points at the object, so
        // the fields below are reset on the manager that was just dropped.
        StreakManager.instance = null
        streakManager.streakInfo = null
        streakManager.disposables.clear()
        streakManager.observing = false
        streakManager.waitingStreakLoad = false
        Timber.tag("AAAAAA")
        Timber.d("ONSTOPLEARN")
        val coordinator = syncManager
        if (coordinator != null) {
            // Only the periodic sync jobs stop here; the coordinator's other disposables keep
            // running.
            coordinator.periodicDisposables.clear()
        }
        val now = System.currentTimeMillis()
        // The background time is stored before the notification sync is requested.
        NotiOrchStore.getPrefs().edit().putLong("last_background_at", now).apply()
        if (NotiOrchStore.isActive()) {
            NotiOrchSync.dismissRecentlyOpened(instance)
        }
        NotiOrchSync.requestSync(false, true)

    }

    /**
     * The subscription is sticky, so a sign-in posted before onCreate registered this object is
     * still delivered. It re-enables the widget backend and drops the same caches the logout
     * handler does, apart from the streak cache.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSignInSuccessEventForSync(event: SignInSuccessEvent) {
        val coordinator = syncManager
        if (coordinator != null) {
            // Pending jobs are cleared and the flag reset before the fetch, so sync for the new
            // user is not skipped as already requested.
            coordinator.disposables.clear()
            coordinator.configRequested = false
            coordinator.fetchClientConfig()
        }
        val updater = widgetUpdater
        if (updater != null) {
            // Re-enabling the backend before refreshing lets the widgets load the new user's
            // words.
            updater.backendDisabled = false
            updater.refreshAsync(true) { Unit }
        }
        QuizVocabQuota.reset()
        SessionCache.clear()
        // All profile fields are reset under ProfileCache.lock, so a reader that takes the lock
        // sees either the old profile or a fully cleared one. tryEmit offers ClearSignal to the
        // changes flow without suspending, and drops it if the flow has no room.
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
            ProfileCache.changes.tryEmit(ClearSignal)
        }
        // The owner key is saved before a sync request with both flags true.
        NotiOrchSync.saveOwnerKey(instance)
        NotiOrchSync.requestSync(true, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEventForFlush(event: WordsSavedEvent) {
        val coordinator = syncManager ?: return
        // The flush subscription is not stored, so nothing can cancel it; only its error is
        // logged.
        coordinator.createSyncCompletable()
            .subscribe({}, {
                Timber.tag("SYNC_DEBUG")
                Timber.e(it, "onRefreshEvent flush failed: ")
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEventForSync(event: LogoutEvent) {
        val coordinator = syncManager
        if (coordinator != null) {
            // Sync jobs and the periodic schedule stop first, and every sync state stream is set
            // to empty, false or zero, so screens stop showing the previous account's data.
            coordinator.disposables.clear()
            coordinator.configRequested = false
            coordinator.periodicDisposables.clear()

            val state = coordinator.stateHolder
            state.wordIds.onNext(emptySet<String>())
            state.packIds.onNext(emptySet<String>())
            state.folderIds.onNext(emptySet<String>())
            state.packSyncing.onNext(false)
            state.folderSyncing.onNext(false)
            state.drainedCount.onNext(0)
            AppPreferences.getInstance().setSyncPullProgress(null)
            // No sync cycle starts while the previous account's sync database is emptied.
            coordinator.nukingSyncDb = true
            // The tables are cleared on the io scheduler, and doFinally resets nukingSyncDb after
            // success or failure alike. The job joins disposables after the clear above, so a
            // later clear of that set would cancel it.
            val jobs = coordinator.disposables
            val observer = Completable.fromAction { coordinator.syncDatabase.clearAllTables() }
                .subscribeOn(Schedulers.io())
                .doFinally { coordinator.nukingSyncDb = false }
                .subscribe(
                    { Timber.tag("SYNC_DEBUG").d("sync.db of the previous account cleared") },
                    { Timber.tag("SYNC_DEBUG").e(it, "clearing sync.db failed") }
                )
            jobs.add(observer)
            (AppPreferences.getInstance().editor as SharedPreferences.Editor).putBoolean("useBackendDb", false).apply()
            (AppPreferences.getInstance().editor as SharedPreferences.Editor).putBoolean("hasFetchedBackendConfig", true).apply()
            // After logout the backend database counts as off and the backend config as already
            // fetched. Removing the cached config from memory and from preferences means
            // applyConfigFromApi finds none, and client_config_received_at reads 0 until a new
            // config arrives.
            coordinator.appConfigRepo.cachedConfig = null
            (AppPreferences.getInstance().editor as SharedPreferences.Editor).remove("client_config_json").remove(
                "client_config_received_at"
            ).apply()
            // A new client-config fetch starts at once for the signed-out state.
            coordinator.fetchClientConfig()
        }
        val updater = widgetUpdater
        if (updater != null) {
            // The backend is disabled before the store is emptied, and the generation is bumped
            // under the same lock that guards the write of the empty word list.
            updater.backendDisabled = true
            synchronized(updater.lock) {
                updater.generation.incrementAndGet()
                // An empty pool is written, so widgets read an empty store.
                WidgetWordStore.saveWords(updater.context, emptyList(), "")
            }
            WidgetTextHelper.updateAllWidgets(updater.context)
            updater.refreshAsync(true) { Unit }
        }
        QuizVocabQuota.reset()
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
            ProfileCache.changes.tryEmit(ClearSignal)
        }
        NotiOrchSync.saveOwnerKey(instance)
        NotiOrchSync.requestSync(true, true)
        // Logout also clears the streak's local cache, which the sign-in handler does not.
        StreakManager.getInstance().clearLocalCache()

    }

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices, so this disposal seldom runs.
     */
    final override fun onTerminate() {
        super.onTerminate()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    // ─── Members that callers use on the application object ──────────────────

    /** The Firestore switch under the names older callers use. */
    val isUseFirestoreDb: Boolean
        get() = isFireStoreEnabled()

    /**
     * All three names read the preference through isFireStoreEnabled, which also logs each read.
     */
    fun isUseFirestore(): Boolean = isFireStoreEnabled()

    fun useFirestore(): Boolean = isFireStoreEnabled()

    fun isFirestoreEnabled(): Boolean = isFireStoreEnabled()

    /** Reads the same purchase record as [hasProAccess]; callers use it on the instance. */
    @JvmName("isPremiumAccount")
    fun isPremium(): Boolean = hasProAccess()

    /** True while the store reviews this version: sale, voucher and KOL offers stay hidden. */
    fun isReviewing(): Boolean = flashSaleReviewing ?: false

    /**
     * These answer as isReviewing or its inverse: while the store reviews the build, limited mode
     * is on and billing reports unsupported.
     */
    fun isLimitedMode(): Boolean = isReviewing()

    fun isStableBuild(): Boolean = !isReviewing()

    fun isBillingSupported(): Boolean = !isReviewing()

    /**
     * Both offers need their flag to be explicitly true and the build not under review; a null
     * flag counts as off.
     */
    fun isKolEnabled(): Boolean = enableKolReview == true && !isReviewing()

    fun isPromotionEnabled(): Boolean = enableVoucherCode == true && !isReviewing()

    fun isMaintenance(): Boolean = cachedFlag ?: false

    /**
     * Neither message is set in the code shown, so the result is null until some other code
     * assigns the fields.
     */
    fun getMaintainMessage(): String? =
        if (AppPreferences.getInstance().isVietnamese()) cachedValueJ else cachedValueI

    fun isLuckyWheelEnabled(): Boolean = luckyWheelEnabled ?: false

    /**
     * Listens to realtime_config/showLuckyWheel, as App.java's start-up did: a missing or unreadable value is off; each
     * change is posted as a LuckyWheelConfigEvent to the screens that show the wheel's entry.
     */
    fun listenLuckyWheelConfig() {
        // addValueEventListener fires once with the current value and again on every later change.
        FirebaseDatabase.getInstance().getReference("realtime_config").child("showLuckyWheel")
            .addValueEventListener(object : com.google.firebase.database.ValueEventListener {
                override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                    try {
                        // A stored value that is not a Boolean makes getValue throw, and the catch
                        // turns the flag off without posting. A null value is also off, but it is
                        // still posted.
                        luckyWheelEnabled = snapshot.getValue(Boolean::class.java) ?: false
                        EventBus.getDefault().post(events.LuckyWheelConfigEvent(luckyWheelEnabled))
                    } catch (err: Exception) {
                        luckyWheelEnabled = false
                    }
                }

                // A cancelled read leaves the last known value in place.
                override fun onCancelled(error: com.google.firebase.database.DatabaseError) {
                }
            })
    }

    fun isReady(): Boolean = started

    val syncService: SyncCoordinator?
        get() = syncManager

    val shareCaptionSuffix: String?
        get() = sharingSelvebexHashtag

    /** The home screen's name for [launchCount] (a new client config: its tools and flash sale). */
    val stateLiveData: MutableLiveData<Int>
        get() = launchCount

    /**
     * Sync is wanted only while the backend database flag is off, the inverse of
     * usesLocalWordStore.
     */
    fun shouldSync(): Boolean = !AppPreferences.getInstance().isBackendDbEnabled()

    /**
     * apply writes to disk in the background, but readers of the same preferences see the new
     * value at once.
     */
    fun putBoolean(key: String, value: Boolean) {
        (AppPreferences.getInstance().editor as SharedPreferences.Editor).putBoolean(key, value).apply()
    }

    fun applyThemeMode() {
        applyNightMode()
    }

    /**
     * refreshDataSources, wakeUpEngines and onUserLoggedIn all do the same thing: each calls
     * refreshDownloadState.
     */
    fun refreshDataSources() {
        refreshDownloadState()
    }

    /** Refreshes the data sources after a sign-in or sign-out. */
    fun wakeUpEngines() {
        refreshDownloadState()
    }

    fun onUserLoggedIn() {
        refreshDownloadState()
    }

    /**
     * Start-up steps that run with the first activity: the lock use case for FeatureLockManager
     * and the Mobile Ads SDK.
     */
    fun initComponents() {
        // The use case is resolved through Lazy.get. With no provider, injection is skipped but
        // initAds still runs.
        val lockUseCase = reserveProvider?.get() as UpdateSettingUseCase?
        if (lockUseCase != null) {
            AppServices.getInstance().injectUseCase(lockUseCase)
        }
        initAds()
    }

    /**
     * Fetches the client config (package expiry, sale and review settings) and, given a callback,
     * the user's country.
     */
    fun initUser(callback: Runnable?) {

        // The settings fetch is throttled and skipped for signed-out users. The country lookup
        // runs only when a callback is given, and it then calls that callback whether or not the
        // lookup succeeds.
        fetchConfigThrottled("init_user", false)
        if (callback != null) {
            fetchUserCountry(callback)
        }
    }

    private fun initAds() {
        // The completion callback mutes ad audio and marks the SDK as started in AdsConsentGate.
        // The app-open manager is created right after initialize is called, without waiting for
        // that callback.
        MobileAds.initialize(this) { MobileAds.setAppMuted(true); AdsConsentGate.sdkStarted = true }
        adsManager = AppOpenAdManager(this)
    }

    fun applyUserCountry(response: UserCountryResponse) {
        // Stores to the same keys as the success branch of fetchUserCountry, and only when both
        // country and IP are known.
        println("Get user country success: $response")
        val country = response.country
        val ip = response.ip
        if (country != null && ip != null) {
            (analyticsProvider!!.get() as AppPreferenceStore).preferences.edit()
                .putString("key_user_country", country)
                .putString("key_user_ip", ip)
                .apply()
            Log.d("USER_COUNTRY", "Country: $country, IP: $ip")
        }
    }

    /**
     * Applies the server settings: the package expiry (the purchase record), the event popups and
     * the feature locks; without server locks the local defaults are sent.
     */
    fun applyLockConfig(response: BaseResponse<LockSettings>) {
        println("Get lock success: $response")
        // A response without data changes nothing. The expiry is applied only when it is neither
        // null nor empty. A non-empty server lock list is applied, and an empty one falls back to
        // the local defaults.
        val data = response.data ?: return
        val expiredTime = data.expiredTime
        if (expiredTime != null && expiredTime != "") {
            applyPackageExpiry(expiredTime, "settings")
        }
        AppPrefs.getInstance(this).saveEventPopups(data.configEventPopup)
        if (data.lockFeatureConfig.isNotEmpty()) {
            AppServices.getInstance().applyServerLocks(data.lockFeatureConfig)
        } else {
            showDefaultLockFeatures()
        }
    }

    fun showDefaultLockFeatures() {
        // Locks are sent for signed-in users and for everyone without pro access.
        if (UserSession.isLoggedIn() || !isTrialAllowed()) {
            // withLockStates hands the current lock states to requestLockFeatures, which sends
            // them through UpdateSettingUseCase.
            AppServices.getInstance().withLockStates { requestLockFeatures(it) }
        }
    }

    fun requestLockFeatures(featureLockStates: List<*>) {
        // With no provider bound, the request is skipped. The list is cast to List<LockModel>
        // without a check, so its elements are trusted to be LockModel.
        val lockUseCase = reserveProvider?.get() as UpdateSettingUseCase? ?: return
        @Suppress("UNCHECKED_CAST")
        val params = UpdateSettingUseCase.Params(LockDataModel(featureLockStates as List<LockModel>))
        val job = lockUseCase.execute(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppResultConsumer(), AppThrowableHandler())
        // Tracked in disposables, so onTerminate disposes it if the request is still running.
        disposables.add(job)
    }

    /**
     * Reports the purchase state from the stored record. No record, or one not yet purchased,
     * reports not purchased.
     */
    fun checkPurchaseStatus(callback: PurchaseCallback) {
        val config = AppPreferences.getInstance().getPurchaseConfig()
        // Order of cases: no record or NOT_YET reports not purchased, then LIFE_TIME, then
        // EXPIRED, then PURCHASED with its date. A PURCHASED record without an expiry, or one
        // whose formatting throws, calls no callback.
        if (config == null || config.purchaseStatus() == PurchaseConfig.PurchaseStatus.NOT_YET) {
            callback.onNotPurchased()
        } else if (config.purchaseStatus() == PurchaseConfig.PurchaseStatus.LIFE_TIME) {
            callback.onLifeTime()
        } else if (config.purchaseStatus() == PurchaseConfig.PurchaseStatus.EXPIRED) {
            callback.onExpired()
        } else if (config.purchaseStatus() == PurchaseConfig.PurchaseStatus.PURCHASED) {
            try {
                val packageExpiredTime: Long = config.getPackageExpiredTime() ?: return
                // The expiry in milliseconds is formatted with the date_format resource pattern in
                // the default locale. The buy-pro prompt flag is cleared before the callback gets
                // the text.
                val date = SimpleDateFormat(getString(R.string.date_format), Locale.getDefault())
                    .format(Date(packageExpiredTime))
                (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                    .putBoolean("key_ask_buy_pro", false)
                    .apply()
                callback.onPurchasedUntil(date)
            } catch (e: Exception) {
                Log.d("purchase stae error=>", e.message.toString())
            }
        }
    }

    /** The same report for listeners that know no expired state: expired reports not purchased. */
    fun checkPurchaseStatus(listener: PurchaseStatusListener) {
        // Adapter from the four-case callback to the listener: expired maps to not purchased, and
        // this path never calls the listener's onError.
        checkPurchaseStatus(object : PurchaseCallback {
            override fun onExpired() = listener.onNotPurchased()

            override fun onNotPurchased() = listener.onNotPurchased()

            override fun onPurchasedUntil(date: String?) = listener.onSubscribed(date)

            override fun onLifeTime() = listener.onLifetime()
        })
    }

    /**
     * For each checkPurchaseStatus call, at most one of these methods runs.
     */
    interface PurchaseCallback {
        fun onExpired()

        fun onNotPurchased()

        fun onPurchasedUntil(date: String?)

        fun onLifeTime()
    }

    /**
     * Listener for callers that know no expired state; checkPurchaseStatus reports expiry to it as
     * not purchased.
     */
    interface PurchaseStatusListener {
        fun onSubscribed(expiryDate: String?)

        fun onNotPurchased()

        fun onLifetime()

        fun onError()
    }

    fun isFireStoreEnabled(): Boolean {
        // Reads the preference on every call instead of relying on useFireStoreDb, so a value
        // written elsewhere takes effect on the next call; a missing key means false.
        val enabled = (AppPreferences.getInstance().prefs as SharedPreferences)
            .getBoolean("useFireStoreDb", false)
        useFireStoreDb = enabled
        Log.d("REALTIME_CONFIG", "useFireStoreDb: $useFireStoreDb")
        return enabled
    }

    fun applyNightMode() {
        val mode = AppPreferences.getInstance().getNightModeSetting()
        // On Android 12 (API 31) and later, the system's per-app night mode is set from the stored
        // choice and AppCompat is told to follow the system. On older versions, or when no
        // UiModeManager is returned, AppCompat alone applies the choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val uiModeManager = getSystemService(UiModeManager::class.java)
            if (uiModeManager != null) {
                val sysMode: Int
                // Mapping: 2 gives night, 1 gives day, and any other value, such as 0, gives
                // automatic.
                if (mode == 2) {
                    sysMode = UiModeManager.MODE_NIGHT_YES
                } else if (mode != 1) {
                    sysMode = UiModeManager.MODE_NIGHT_AUTO
                } else {
                    sysMode = UiModeManager.MODE_NIGHT_NO
                }
                uiModeManager.setApplicationNightMode(sysMode)
                // set the app's night mode to follow the system
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                return
            }
        }
        // The same mapping for older versions: 1 is day, 2 is night, and other values follow the
        // system.
        when (mode) {
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored language to the resources after every configuration change. The !!
        // depends on attachBaseContext having created localeManager.
        localeManager!!.updateResources(this)
    }
}

/** Where a versioned flow stands on this launch, from its stored pending_/finished_ marks. */
private enum class SpecState { NONE, OPEN, WAITING, CLOSE }
