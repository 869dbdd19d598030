/*
 * Holds the state of the app's host screen as LiveData and SingleLiveEvent fields, and the methods
 * that start work and publish their results into those fields. Request methods build a helper on
 * dataSource, set loading to true, attach success and error listeners, then call request.
 * Notification payloads are parsed from JSON into a single NotificationRouteAction. Purchase
 * packages load through an RxJava chain. updatePurchaseInfo and refresh branch on login state and
 * republish header visibility and avatar. A purchase listener is registered with AppConfig during
 * construction and removed in onCleared.
 */
package unnamed

import timber.log.Timber
import android.content.SharedPreferences
import app.bind.SingleLiveEvent
import com.google.firebase.auth.FirebaseAuth
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.PurchaseConfig
import com.evvotec.englisheveryday.presentation_refactor.ui.host.ProReminderEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData

/**
 * fetchRemoteData casts getPurchasePackageUseCase.repository to PurchaseRepository, so any other
 * repository type throws ClassCastException there.
 */
class HostViewModel(
    private val dataSource: ApiService,
    private val getPurchasePackageUseCase: PurchasePackageViewModel,
    private val getInstallReferrerUseCase: RepositoryViewModel9,
    private val markInstallReferrerHandledUseCase: MarkInstallReferrerHandledUseCase
) : BaseViewModel() {
    /**
     * Starts false; the request methods below set it to true with setValue, so they must run on
     * the main thread.
     */
    private val mutableLoading = MutableLiveData<Boolean>().apply { setValue(false) }
    val loading: MutableLiveData<Boolean> get() = mutableLoading
    private val mutableError = MutableLiveData<Boolean>()
    val error: MutableLiveData<Boolean> get() = mutableError
    private val mutableToast = MutableLiveData<Boolean>()
    val toast: MutableLiveData<Boolean> get() = mutableToast
    private val mutableTabEvent = SingleLiveEvent<Int>()
    val tabEvent: SingleLiveEvent<Int> get() = mutableTabEvent
    private val mutableSelectedTab = MutableLiveData(R.id.menu_home)
    val selectedTab: MutableLiveData<Int> = mutableSelectedTab
    private val mutableHeaderVisible = MutableLiveData<Boolean>()
    private val mutableAvatarUrl = MutableLiveData<String?>()
    val avatarUrl: MutableLiveData<String?> = mutableAvatarUrl
    private val mutablePaywallType = SingleLiveEvent<PlanType>()
    val paywallType: SingleLiveEvent<PlanType> = mutablePaywallType
    private val mutableRatingPrompt = SingleLiveEvent<Unit>()
    val ratingPrompt: SingleLiveEvent<Unit> = mutableRatingPrompt

    /**
     * Initializers run in declaration order, so mutableHeaderVisible and mutableAvatarUrl must
     * stay declared above this block; below it, refreshHeaderVisibility and refreshAvatar would
     * find them still null.
     */
    init {
        mutableTabEvent.postValue(R.id.menu_home)
        mutableError.setValue(AppSettings.getInstance().getErrorState())
        refreshHeaderVisibility()
        refreshAvatar()
    }

    private val mutableRefresh = SingleLiveEvent<Unit>()
    val refresh = mutableRefresh
    private val mutableDeeplink = MutableLiveData<String>()
    val deeplink = mutableDeeplink
    private val mutableDeeplinkError = SingleLiveEvent<Unit>()
    val deeplinkError: SingleLiveEvent<Unit> = mutableDeeplinkError
    private val mutableTabIndex = MutableLiveData<Int>().apply { setValue(0) }
    val tabIndex: MutableLiveData<Int> get() = mutableTabIndex

    /**
     * Must be declared before the init block that registers it, or a null listener would be added;
     * onCleared removes it again.
     */
    private val purchaseListener = CacheHost(this, 2)

    init {
        AppConfig.instance.addListener(purchaseListener)
    }

    private val mutableExpiryReminder = SingleLiveEvent<ProReminderEvent>()
    val expiryReminder: SingleLiveEvent<ProReminderEvent> get() = mutableExpiryReminder
    private val mutableSyncEvent = SingleLiveEvent<Unit>()
    val syncEvent: SingleLiveEvent<Unit> get() = mutableSyncEvent
    private val mutableRestoreEvent = SingleLiveEvent<Unit>()
    val restoreEvent: SingleLiveEvent<Unit> get() = mutableRestoreEvent

    private val mutableNotificationRoute = SingleLiveEvent<NotificationRouteAction>()
    val notificationRoute: SingleLiveEvent<NotificationRouteAction> = mutableNotificationRoute

    private val mutablePurchaseResult = SingleLiveEvent<Unit>()
    val purchaseResult: SingleLiveEvent<Unit> = mutablePurchaseResult

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var hostEventHandler: HostEventHandler

    fun showPaywall(type: PlanType) {
        mutablePaywallType.postValue(type)
    }

    fun setTab(position: Int) {
        mutableTabIndex.setValue(position)
    }

    fun sendDeeplink(value: String?) {
        // With no stored user, the value is saved under saveDeeplinkSending with apply(), which
        // writes asynchronously; the request below is sent either way.
        if (UserSession.store.getUser() == null) {
            (AppSettings.getInstance().editor as SharedPreferences.Editor).putString("saveDeeplinkSending", value)
                .apply()
        }
        val callFactory = UserApi(dataSource, 18)
        mutableLoading.setValue(true)
        callFactory.setSuccessListener(DeeplinkResultListener(this, callFactory, 1))
        callFactory.setErrorListener(ErrorCallback(this, callFactory, 0))
        callFactory.request(value)
    }

    fun fetchRemoteData() {
        // Subscribers return here before the purchase source or loading is touched.
        if (App.hasActiveSubscription()) return
        ProTrialManager.purchaseSource = ProTrialManager.defaultPurchaseSource
        val repository = getPurchasePackageUseCase.repository as PurchaseRepository
        // Work runs on the io scheduler and is observed on the main thread; doFinally fires after
        // success, error or disposal, so the hook given mutableLoading runs in each case.
        val disposable = repository.api.getPurchasePackages()
            .map(DeviceCalendar(RepositoryMapper(repository, 13), 23))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ConsumerAdapter(SuccessDataSource(1, mutableLoading), 2))
            .doFinally(Functions19(3, mutableLoading))
            .filter(DeviceCalendar(this, 0))
            .subscribe(
                DeviceCalendar(ViewModelLambda(this, 26), 1),
                DeviceCalendar(HostErrorHandler(this, 1), 2)
            )
        RxExtensions.addTo(disposable, this)
    }

    @Suppress("LongMethod", "SwallowedException")
    fun resolveNotificationRoute(json: String?, source: String?) {
        val ignore = NotificationRouteAction.NoOp
        val emit = mutableNotificationRoute
        // A null or blank payload emits NoOp and skips parsing, the noti_id request and all
        // logging.
        if (json.isNullOrBlank()) {
            emit.setValue(ignore)
            return
        }
        try {
            // Malformed JSON throws here and is handled by the catch at the end, which emits NoOp.
            val params = JSONObject(json)
            // optString falls back to the given default, or to an empty string for noti_id, so
            // neither value is null.
            val notiType = params.optString("noti_type", "")
            val notiId = params.optString("noti_id")
            // A non-empty noti_id starts a request and raises loading; routing continues in this
            // same call.
            if (!notiId.isNullOrEmpty()) {
                val request = NotificationRequest(dataSource, notiId)
                mutableLoading.setValue(true)
                request.setSuccessListener(DataChangeListener(this, request, 3))
                request.setErrorListener(ErrorCallback(this, request, 6))
                request.request()
            }
            // Analytics and NotificationRouter.logOpened run only when source is non-null.
            if (source != null) {
                Analytics4.logEvent(
                    "noti_open",
                    "noti_type", notiType.orEmpty(),
                    "source", source
                )
            }
            // Copies every top-level key into an insertion-ordered map; optString turns nested
            // objects or arrays into their JSON text.
            val extras: LinkedHashMap<String, String> = params.keys().asSequence().associateWithTo(
                LinkedHashMap()
            ) { params.optString(it) }
            if (source != null) NotificationRouter.logOpened(extras)
            // When the router prefers the url, its type wins, and a null from typeFromUrl falls
            // back to notiType.
            val navType =
                if (NotificationRouter.shouldUseUrl(extras)) NotificationRouter.typeFromUrl(params.optString("url"))
                    ?: notiType
                else notiType
            // Writing the resolved type back into params means the DeepLinkParams built in the
            // else branch sees navType, not the original noti_type.
            if (navType != notiType) params.put("noti_type", navType)
            // Tracking and HashUtils.handle use the original notiType, not navType.
            if (!notiType.isNullOrBlank()) {
                NotificationTracker.track(NotificationTracker.eventFor(notiType))
            }
            HashUtils.handle(
                notiType,
                params.optString("userId"),
                params.optString("expired")
            )
            // space_repetation, vocab and review_vocab all route to ReviewVocab, and any unlisted
            // type goes to NotificationRoute with the full params. Example: noti_type speak with
            // mode x, and no url override, emits SpeakRoute with x.
            when (navType) {
                "space_repetation" ->
                    emit.setValue(ReviewVocab)
                "paywall" ->
                    emit.setValue(WrapPaywall(PlanType.PRO))
                "paywall_master" ->
                    emit.setValue(WrapPaywall(PlanType.MASTER))
                "subscription_success" ->
                    emit.setValue(SubscriptionSuccess)
                "vocab" ->
                    emit.setValue(ReviewVocab)
                "speak" ->
                    emit.setValue(SpeakRoute(params.optString("mode")))
                "chatgpt_main" ->
                    emit.setValue(ChatGptMain)
                "review_vocab" ->
                    emit.setValue(ReviewVocab)
                else ->
                    emit.setValue(NotificationRoute(DeepLinkParams(params)))
            }
        } catch (e: Exception) {
            // Any Exception in parsing, request setup, logging or routing ends with a NoOp
            // emission instead of propagating.
            Timber.Forest.e(e, "resolveNotificationRoute failed")
            emit.setValue(ignore)
        }
    }

    fun sendFeedback(
        title: String?,
        content: String?,
        include: Boolean
    ) {
        // include goes to the success listener, while title and content go with the request.
        val c = ApiRequestHelper(dataSource, 18)
        mutableLoading.setValue(true)
        c.setSuccessListener(DataChangeListener2(this, c, include))
        c.setErrorListener(ErrorCallback(this, c, 1))
        c.request(title, content)
    }

    fun refreshHeaderVisibility() {
        val isPro = App.isPro()
        mutableHeaderVisible.setValue(!isPro)
        Timber.Forest.d("HostViewModel header visibility refreshed, isPro=$isPro")
    }

    @Suppress("NestedBlockDepth", "SwallowedException")
    fun updatePurchaseInfo() {
        try {
            // In the logged-out branch, the cache is reset to the value from its defaultValue
            // factory, which is both emitted and persisted, and ProTrialManager is flagged for
            // refresh before returning.
            if (!UserSession.isLoggedIn()) {
                val cache = NativeAdPool.cache
                val initialState = cache.defaultValue.invoke()
                cache.emit(initialState)
                cache.persist(initialState)
                ProTrialManager.needsRefresh = true
                refreshHeaderVisibility()
                refreshAvatar()
                return
            }

            AppSessionManager.getInstance().refreshSession()
            // Adds a new DecorViewWrapper to App.sessionListeners on each logged-in call.
            App.sessionListeners.add(DecorViewWrapper(this))
            SyncCoordinator.getInstance().start()
            val folderSync = NwFactory.getInstance()

            val dbManager = ServiceLocator.b()
            dbManager.a()
            val databaseRef = dbManager.c
            val root = DataPath.d
            val dataPath = DataPath("synced_folders")
            // Picks between AnalyticsLogger3's two calls by whether DataPath.d is empty; both
            // receive the synced_folders key.
            if (root.isEmpty()) {
                AnalyticsLogger3.b("synced_folders")
            } else {
                AnalyticsLogger3.a("synced_folders")
            }
            val innerPath = root.k(dataPath)
            zg2(databaseRef, innerPath).a(
                ApiRequestHelper2(
                    folderSync, 3
                )
            )

            refreshHeaderVisibility()
            refreshAvatar()
        } catch (e: NullPointerException) {
            Timber.Forest.e(e, "updatePurchaseInfo failed")
        }
    }

    override fun refresh() {
        // Header and avatar are refreshed again after ProTrialManager.refreshState, so they
        // reflect the state it leaves. These calls also run when updatePurchaseInfo caught a
        // NullPointerException.
        updatePurchaseInfo()
        ProTrialManager.getInstance().refreshState()
        refreshHeaderVisibility()
        refreshAvatar()
    }

    /**
     * Emits a [ProReminderEvent] through [expiryReminder] when the saved package expires
     * within two days or has already expired, unless the ask-to-buy flag is set.
     */
    @Suppress("MagicNumber", "ReturnCount")
    fun checkPackageExpiry() {
        val settings = AppSettings.getInstance()
        // Three early returns skip reminders: no saved config, no expiry time, or an expiry time
        // of 0.
        val hasAskedBuyPro = settings.getPurchaseConfig() ?: return
        val expiredTime = hasAskedBuyPro.getPackageExpiredTime() ?: return
        val packageExpiredTime = expiredTime.takeIf { it != 0L } ?: return

        val hasAsked = (settings.prefs as SharedPreferences).getBoolean("key_ask_buy_pro", false)
        if (hasAsked) return

        val now = System.currentTimeMillis()
        val timeLeft = packageExpiredTime - now
        // Two days is 172,800,000 ms. Example: an expiry one day ahead gives a timeLeft of
        // 86,400,000, so ExpireSoon is posted.
        val twoDays = TimeUnit.DAYS.toMillis(2)

        // ExpireSoon is checked first. Otherwise, a reminder is posted only when purchaseStatus is
        // EXPIRED, so a package more than two days from expiry and not EXPIRED posts nothing.
        when {
            timeLeft <= twoDays && timeLeft > 0 ->
                mutableExpiryReminder.postValue(ProReminderEvent.ExpireSoon(packageExpiredTime))
            hasAskedBuyPro.purchaseStatus() == PurchaseConfig.PurchaseStatus.EXPIRED ->
                mutableExpiryReminder.postValue(ProReminderExpired)
        }
    }

    override fun onCleared() {
        // Drops the listener registered in init, so AppConfig no longer holds this cleared view
        // model.
        AppConfig.instance.removeListener(purchaseListener)
        super.onCleared()
    }

    fun restorePurchase() {
        // Follows the same request pattern as sendFeedback, with no request arguments.
        val c = ApiRequestHelper(dataSource, 2)
        mutableLoading.setValue(true)
        c.setSuccessListener(DataChangeListener(this, c, 0))
        c.setErrorListener(ErrorCallback(this, c, 2))
        c.request()
    }

    /**
     * Publishes the user's avatar URL, falling back to the Firebase profile photo.
     */
    fun refreshAvatar() {
        // A logged-out user or an empty physicalAvatar falls through to Firebase, and the
        // published value is null when Firebase has no current user or photo.
        var avatarUrl: String? = ""
        if (UserSession.isLoggedIn()) {
            val physicalAvatar = UserSession.store.getUser()?.physicalAvatar
            if (!physicalAvatar.isNullOrEmpty()) {
                avatarUrl = physicalAvatar
            }
        }

        if (avatarUrl.isNullOrEmpty()) {
            avatarUrl = FirebaseAuth.getInstance().currentUser?.photoUrl?.toString()
        }

        mutableAvatarUrl.setValue(avatarUrl)
    }

    companion object {
        /** Returns true when the rating prompt cooldown allows showing it again. */
        @JvmStatic
        fun shouldShowRatingPrompt(): Boolean {
            val settings = AppSettings.getInstance()
            val config = ConfigStore.getInstance()
            val now = System.currentTimeMillis()
            // 0 when the prompt has never been shown.
            val lastPrompt = (settings.prefs as SharedPreferences).getLong("last_time_show_rate", 0L)
            // Remote cooldown days are truncated from Long to Int and clamped to at least 0, so a
            // remote value of -3 becomes 0; the rated version is null when none was saved.
            return PermissionRequester.isCooldownPassed(
                max(
                    config.remoteConfig.getLong("rating_prompt_cooldown_days").toInt(),
                    0
                ),
                (settings.prefs as SharedPreferences).getString("rating_prompt_rated_version", null),
                now,
                lastPrompt
            )
        }
    }
}
