/*
 * Holds the host screen's state and routes its one-time events. It exposes LiveData fields and
 * SingleLiveEvent fields that the host activity observes, and it sends server requests through
 * loaders built on the injected ApiService. Most request methods follow one order: set the shared
 * loading flag, attach a data listener and an error listener, then fetch; both callbacks reset the
 * flag and clear the loader's listeners, and most error paths also call handleError. Other methods
 * choose where a notification, deep link or vocabulary pack should open, using Firestore or the
 * Realtime Database depending on an App flag. The rest decide purchase, flash-sale, reminder and
 * rating-prompt state from AppPrefs, ProTrialManager and remote config.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ProTrialManager
import app.account.ProInfoData
import app.analytics.AccountUtils
import app.analytics.AppPrefs
import app.analytics.AppUtils
import app.bind.LoadingTransformers
import app.bind.SingleLiveEvent
import app.dict.request.VocabSyncService
import app.error.AppException
import app.feed.AccountSync
import app.feed.AudioHostRemapper
import app.feed.FavoriteBlogRequest
import app.feed.FolderSyncManager
import app.feed.MigrationRequest
import app.network.ApiService
import app.payment.TransactionEntity
import app.pager.BaseViewModel
import app.request.DatabaseManager
import app.request.DeepLinkActionRequest
import app.request.DeepLinkRequest
import app.request.FeedbackRequest
import app.request.NotificationTrackRequest
import app.request.PushTokenRequest
import app.request.SettingsUpdateRequest
import app.status.FavoriteWriterRequest
import app.request.PlayerIdRequestLoader
import app.vocab.sync.RealtimeWordLoader
import app.vocab.sync.VocabWordListLoader
import app.vocab.sync.WordListLoader
import api.response.BaseResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.DocumentSnapshot
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.RemoteConfigManager
import com.evvotec.englisheveryday.ads.NativeAdManager
import unnamed.DeepLinkParams
import unnamed.PlanType
import com.evvotec.englisheveryday.entities.PROInfo
import com.evvotec.englisheveryday.entities.PurchaseConfig
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.entities.SelveBex
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import app.request.PendingPurchaseRequest
import unnamed.PurchaseManager
import purchase.FlashSalePackageUseCase
import timber.log.Timber
import unnamed.StreakManager
import com.evvotec.englisheveryday.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import events.LuckyWheelConfigEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import unnamed.AppComponentImpl
import unnamed.FetchUserMeUseCase
import unnamed.AppServices

/**
 * Hilt supplies the API service and the flash-sale use case. The class implements
 * AccountSync.SyncListener, so once registerWithSync has run, AccountSync totals reach the count
 * field through onTotalChanged.
 */
@HiltViewModel
class HostViewModel @Inject constructor(
    private val dataSource: ApiService,
    private val getPurchasePackageUseCase: FlashSalePackageUseCase,
) : BaseViewModel(), AccountSync.SyncListener {

    // --- UI state ---

    private val mutableLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts false. Every loader path sets it true before fetching and false in both callbacks.
     * One flag serves all requests, so the first request to finish sets it false even if another
     * request is still running.
     */
    val loadingState: LiveData<Boolean> = mutableLoading

    private val mutableNotificationEnabled = MutableLiveData<Boolean>()
    /**
     * Seeded in init from the stored floating-dictionary preference. After that, only
     * setNotificationEnabled changes it.
     */
    val notificationEnabled: LiveData<Boolean> = mutableNotificationEnabled

    private val mutableBusy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = mutableBusy

    private val mutableSelectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = mutableSelectedTab

    private val mutableNavItem = MutableLiveData<Int>().apply { value = R.id.navigation_vocabulary }
    /**
     * Starts at the vocabulary item, while init sets selectedTab to home. setSelectedTab then
     * writes the same id to both fields.
     */
    val navItem: LiveData<Int> = mutableNavItem

    private val mutableHeaderVisible = MutableLiveData<Boolean>()
    /**
     * Always the inverse of App.isTrialAllowed, written by refreshHeaderVisibility.
     */
    val headerVisible: LiveData<Boolean> = mutableHeaderVisible

    private val mutableAvatarUrl = MutableLiveData<String>()
    val avatarUrl: LiveData<String> = mutableAvatarUrl

    private val mutableRefreshEvent = SingleLiveEvent<Unit>()
    /**
     * Both requestRefresh and refreshWriterFragment emit this same event, so an observer cannot
     * tell which caller sent it.
     */
    val refreshEvent: LiveData<Unit> = mutableRefreshEvent

    private val mutableSyncEvent = SingleLiveEvent<Unit>()
    val syncEvent: LiveData<Unit> = mutableSyncEvent

    /**
     * Runs once at construction and sets the tab, the notification switch, the header and the
     * avatar before any observer attaches. These values are what a newly attached observer
     * receives first.
     */
    init {
        mutableSelectedTab.value = R.id.home
        mutableNotificationEnabled.value = AppPrefs.getInstance().isEnableFloatDict
        refreshHeaderVisibility()
        loadAvatarUrl()
    }

    /**
     * The account's own avatar comes first. An empty or null value falls back to the Firebase
     * user's photo URL, and with no signed-in Firebase user the field becomes null.
     */
    private fun loadAvatarUrl() {
        var url = AccountUtils.getPhysicalAvatar2()
        if (url.isNullOrEmpty()) {
            url = FirebaseAuth.getInstance().currentUser?.photoUrl?.toString()
        }
        mutableAvatarUrl.value = url
    }

    // --- Deep link ---

    private val mutableDeepLinkAction = SingleLiveEvent<DeepLinkActionPayload>()
    /**
     * Emitted only when the server returns a non-empty action (see onDeepLinkActionLoaded).
     */
    val deepLinkAction: LiveData<DeepLinkActionPayload> = mutableDeepLinkAction

    // --- Migration ---

    private val mutableMigrationNeeded = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, by onMigrationChecked. Nothing in this class resets it.
     */
    val migrationNeeded: LiveData<Boolean> = mutableMigrationNeeded

    // --- Purchase / menu notifications ---

    private val mutablePayload = SingleLiveEvent<HostWidgetIntentPayload>()
    val payload: LiveData<HostWidgetIntentPayload> = mutablePayload

    private val mutableCount = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Starts at 0 and follows AccountSync totals through onTotalChanged.
     */
    val count: LiveData<Int> = mutableCount

    private val mutableProReminder = SingleLiveEvent<ProReminderEvent>()
    val proReminder: LiveData<ProReminderEvent> = mutableProReminder

    // --- Resolved routing targets ---

    private val mutableFavoriteStatus = SingleLiveEvent<OperationResult>()
    /**
     * The writer-favorite and blog-favorite requests share this result, so an observer must know
     * which request it started.
     */
    val favoriteStatus: LiveData<OperationResult> = mutableFavoriteStatus

    private val mutableFolderResult = SingleLiveEvent<FolderAction>()
    /**
     * Filled by resolvePreviewCollectionRoute, resolveSelveBexRoute and the two Firestore folder
     * builders.
     */
    val folderResult: LiveData<FolderAction> = mutableFolderResult

    private val mutableRoute = SingleLiveEvent<HostNavigationEvent>()
    /**
     * Every call to resolveNotificationRoute ends by emitting exactly one value: None on blank
     * input or on any exception, otherwise the chosen route.
     */
    val route: LiveData<HostNavigationEvent> = mutableRoute

    private val mutableTabReselected = SingleLiveEvent<Unit>()
    val tabReselected: LiveData<Unit> = mutableTabReselected

    /** One-shot: the plan whose paywall the host opens, asked for by screens that share this view model. */
    private val mutablePaywallType = SingleLiveEvent<PlanType>()
    val paywallType: LiveData<PlanType> = mutablePaywallType

    /** One-shot: a completed streak shows the host's streak animation once; tapping it hides it. */
    private val mutableStreakCompletedVisible = SingleLiveEvent<Boolean>()
    val streakCompletedVisible: LiveData<Boolean> = mutableStreakCompletedVisible

    // --- Notification ---

    fun resolveNotificationRoute(jsonData: String?) {
        // A null, empty or whitespace-only payload still emits None, so the host gets an answer
        // instead of waiting.
        if (jsonData == null || jsonData.isBlank()) {
            mutableRoute.setValue(HostNavigationEvent.None)
            return
        }
        try {
            val data = JSONObject(jsonData)
            // optString without a default returns an empty string when the key is missing. With no
            // noti_id, trackNotificationClick then returns without sending a request.
            val notiType = data.optString("noti_type", "")
            val notiId = data.optString("noti_id")
            // The click is reported before the route is chosen. The report's outcome never changes
            // the route.
            trackNotificationClick(notiId)
            // Example: {"noti_type":"review_vocab"} and "space_repetation" both map to
            // OpenReviewVocab. A missing or unknown type maps to OpenExternalScreen, which wraps
            // the whole JSON object in DeepLinkParams.
            val route = when (notiType) {
                "subscription_success" -> HostNavigationEvent.ShowSubscriptionSuccess
                "space_repetation",
                "review_vocab",
                -> HostNavigationEvent.OpenReviewVocab
                else -> HostNavigationEvent.OpenExternalScreen(DeepLinkParams(data))
            }
            mutableRoute.setValue(route)
        } catch (e: Exception) {
            Timber.e(e, "resolveNotificationRoute failed")
            mutableRoute.setValue(HostNavigationEvent.None)
        }
    }

    /**
     * Reports the click only. Success and failure both just reset the loading flag and clear the
     * loader's listeners; no error is passed to handleError.
     */
    fun trackNotificationClick(notificationId: String?) {
        if (notificationId.isNullOrEmpty()) return
        val loader = NotificationTrackRequest(dataSource, notificationId)
        mutableLoading.setValue(true)
        // Each callback calls clearListeners on its loader, so the loader stops delivering to this
        // view model once the request finishes.
        loader.addDataListener { onTrackNotificationDone(loader) }
        loader.addStateListener { error -> onTrackNotificationFailed(loader, error) }
        loader.fetchData()
    }

    private fun onTrackNotificationDone(loader: NotificationTrackRequest) {
        mutableLoading.setValue(false)
        loader.clearListeners()
    }

    private fun onTrackNotificationFailed(loader: NotificationTrackRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "trackNotificationClick failed")
        loader.clearListeners()
    }

    // --- Preview collection / vocab pack / favorite routing ---

    fun resolvePreviewCollectionRoute(previewCollection: SelveBex) {
        // The App flag picks the backend. On the Firestore path, a null reference, document or
        // task returns without emitting. Only a success listener is attached, so a failed read
        // emits nothing.
        if (App.getInstance().isUseFirestoreDb) {
            val ref = VocabWordListLoader.vocabListRef() ?: return
            val docRef = ref.document(previewCollection.id) ?: return
            val task = docRef.get() ?: return
            task.addOnSuccessListener { snapshot ->
                buildFolderFromFirestore(previewCollection, snapshot)
            }
            return
        }
        // On the Realtime Database path, a pack with a parentId is looked up under its parent
        // node. Without one it is looked up directly under the downloaded-vocab root.
        val root = RealtimeWordLoader.userDownloadedVocabRef()
        if (root != null) {
            val folderRef = if (TextUtils.isEmpty(previewCollection.parentId)) {
                root.child(previewCollection.id)
            } else {
                root.child(previewCollection.parentId).child(previewCollection.id)
            }
            // A single read: an existing node means the pack is downloaded, which opens the folder
            // itself. A missing node opens the preview. The folder keeps the teacher flag and,
            // when present, the parent id as parentFolderID.
            folderRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val folder = VocabFolder()
                    folder.key = previewCollection.id
                    folder.name = previewCollection.displayName
                    folder.setBelongTeacher(previewCollection.isBelongTeacher)
                    if (!TextUtils.isEmpty(previewCollection.parentId)) {
                        folder.parentFolderID = previewCollection.parentId
                    }
                    if (dataSnapshot.exists()) {
                        folder.setDownloaded(true)
                        mutableFolderResult.setValue(FolderAction.OpenByFolder(folder))
                    } else {
                        mutableFolderResult.setValue(FolderAction.OpenPreview(folder))
                    }
                }

                // A cancelled read only logs, so folderResult gets no value for this call.
                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.w("resolvePreviewCollectionRoute cancelled: %s", databaseError.message)
                }
            })
            return
        }
        // No database reference available: route to the preview screen directly
        val folder = VocabFolder()
        folder.key = previewCollection.id
        folder.name = previewCollection.displayName
        folder.setBelongTeacher(previewCollection.isBelongTeacher)
        mutableFolderResult.setValue(FolderAction.OpenPreview(folder))
    }

    /**
     * Same lookup as the preview route, but only at the top level of the downloaded root, with the
     * teacher flag false and a null name stored as "". A null root here returns without emitting
     * anything.
     */
    fun resolveSelveBexRoute(id: String, selveBexName: String?) {
        if (App.getInstance().isUseFirestoreDb) {
            val ref = VocabWordListLoader.vocabListRef() ?: return
            val docRef = ref.document(id) ?: return
            val task = docRef.get() ?: return
            task.addOnSuccessListener { snapshot ->
                buildVocabFolder(id, selveBexName, snapshot)
            }
            return
        }
        val root = RealtimeWordLoader.userDownloadedVocabRef() ?: return
        val folderRef = root.child(id) ?: return
        folderRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val folder = VocabFolder()
                folder.key = id
                folder.name = selveBexName ?: ""
                folder.setBelongTeacher(false)
                if (dataSnapshot.exists()) {
                    folder.setDownloaded(true)
                    mutableFolderResult.setValue(FolderAction.OpenByFolder(folder))
                } else {
                    mutableFolderResult.setValue(FolderAction.OpenPreview(folder))
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.i("resolveSelveBexRoute cancelled: %s", databaseError.message)
            }
        })
    }

    /**
     * The pack flag is set only when the document exists. A missing document opens the preview
     * with the pack flag left unset.
     */
    private fun buildVocabFolder(
        id: String,
        selveBexName: String?,
        dataSnapshot: DocumentSnapshot,
    ) {
        val folder = VocabFolder()
        folder.key = id
        folder.name = selveBexName ?: ""
        folder.setBelongTeacher(false)
        if (dataSnapshot.exists()) {
            folder.setIsPack(true)
            folder.setDownloaded(true)
            mutableFolderResult.setValue(FolderAction.OpenByFolder(folder))
        } else {
            mutableFolderResult.setValue(FolderAction.OpenPreview(folder))
        }
    }

    /**
     * Differs from the Realtime branch: it marks the folder as a pack whether or not the document
     * exists, stores the parent in parentId rather than parentFolderID, and leaves the teacher
     * flag unset.
     */
    private fun buildFolderFromFirestore(selveBex: SelveBex, dataSnapshot: DocumentSnapshot) {
        val folder = VocabFolder()
        folder.key = selveBex.id
        folder.setIsPack(true)
        folder.name = selveBex.displayName
        if (!TextUtils.isEmpty(selveBex.parentId)) {
            folder.parentId = selveBex.parentId
        }
        if (dataSnapshot.exists()) {
            folder.setDownloaded(true)
            mutableFolderResult.setValue(FolderAction.OpenByFolder(folder))
        } else {
            mutableFolderResult.setValue(FolderAction.OpenPreview(folder))
        }
    }

    /**
     * On success or failure, favoriteStatus gets Success or Error. The failure path logs but does
     * not call handleError.
     */
    fun favoriteWriter(statusId: String) {
        val loader = FavoriteWriterRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onFavoriteWriterDone(loader) }
        loader.addStateListener { error -> onFavoriteWriterFailed(loader, error) }
        loader.fetchData(statusId)
    }

    private fun onFavoriteWriterDone(loader: FavoriteWriterRequest) {
        mutableLoading.setValue(false)
        mutableFavoriteStatus.setValue(OperationResult.Success)
        loader.clearListeners()
    }

    private fun onFavoriteWriterFailed(loader: FavoriteWriterRequest, error: AppException) {
        mutableLoading.setValue(false)
        mutableFavoriteStatus.setValue(OperationResult.Error)
        Timber.e(error, "favoriteWriterStatus failed")
        loader.clearListeners()
    }

    /**
     * Same flow as favoriteWriter, with the blog id, and the same shared favoriteStatus event.
     */
    fun favoriteBlog(blogId: String) {
        val loader = FavoriteBlogRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onFavoriteBlogSuccess(loader) }
        loader.addStateListener { error -> onFavoriteBlogFailed(loader, error) }
        loader.fetchData(blogId)
    }

    private fun onFavoriteBlogSuccess(loader: FavoriteBlogRequest) {
        mutableLoading.setValue(false)
        mutableFavoriteStatus.setValue(OperationResult.Success)
        loader.clearListeners()
    }

    private fun onFavoriteBlogFailed(loader: FavoriteBlogRequest, error: AppException) {
        mutableLoading.setValue(false)
        mutableFavoriteStatus.setValue(OperationResult.Error)
        Timber.e(error, "favoriteBlog failed")
        loader.clearListeners()
    }

    // --- Deep link action fetching ---

    fun updateDeepLink(deepLink: String) {
        // Without stored user settings, the link is saved as pending. Only a successful request
        // resets that pending value to an empty string; a failure leaves it stored.
        if (AppPrefs.getInstance().userSetting == null) {
            AppPrefs.getInstance().setDeeplinkSending(deepLink)
        }
        val loader = DeepLinkRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onDeepLinkCleared(loader) }
        loader.addStateListener { error -> onUpdateDeepLinkFailed(loader, error) }
        loader.fetchData(deepLink)
    }

    private fun onDeepLinkCleared(loader: DeepLinkRequest) {
        mutableLoading.setValue(false)
        AppPrefs.getInstance().setDeeplinkSending("")
        loader.clearListeners()
    }

    private fun onUpdateDeepLinkFailed(loader: DeepLinkRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "updateDeepLinkInfo failed")
        handleError(error)
        loader.clearListeners()
    }

    /**
     * isPending is not used by the request. It is passed through unchanged into the emitted
     * payload for the host.
     */
    fun fetchDeepLinkAction(objectType: String, id: String, isPending: Boolean) {
        val loader = DeepLinkActionRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onDeepLinkActionLoaded(loader, isPending) }
        loader.addStateListener { error -> onGetDeepLinkActionFailed(loader, error) }
        loader.fetchData(objectType, id)
    }

    private fun onDeepLinkActionLoaded(loader: DeepLinkActionRequest, isPending: Boolean) {
        mutableLoading.setValue(false)
        // Any null step in result2, data or action, or an empty action, ends without emitting. The
        // loading flag is still reset and the listeners cleared.
        val data = loader.result2
        val dataAction = data?.data
        val action = dataAction?.action
        if (!action.isNullOrEmpty() && dataAction != null) {
            mutableDeepLinkAction.setValue(DeepLinkActionPayload(action, isPending, dataAction))
        }
        loader.clearListeners()
    }

    private fun onGetDeepLinkActionFailed(loader: DeepLinkActionRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "getDeepLinkAction failed")
        handleError(error)
        loader.clearListeners()
    }

    // --- Migration check ---

    fun checkMigrationStatus() {
        val loader = MigrationRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onMigrationChecked(loader) }
        loader.addStateListener { error -> onMigrationCheckFailed(loader, error) }
        loader.fetchData()
    }

    /**
     * A null result or isMigrate false changes nothing. A true answer is saved in prefs, so later
     * checkMigrationIfNeeded calls skip the request.
     */
    private fun onMigrationChecked(loader: MigrationRequest) {
        mutableLoading.setValue(false)
        val result = loader.result2
        if (result != null && result.isMigrate) {
            AppPrefs.getInstance().isMigrated = true
            mutableMigrationNeeded.setValue(true)
        }
        loader.clearListeners()
    }

    private fun onMigrationCheckFailed(loader: MigrationRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "checkMigrationStatus failed")
        handleError(error)
        loader.clearListeners()
    }

    // --- Feedback ---

    fun submitFeedback(deviceId: String, comment: String, email: String) {
        val loader = FeedbackRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onSubmitFeedbackDone(loader) }
        loader.addStateListener { error -> onSubmitFeedbackFailed(loader, error) }
        // The fixed "feedback" argument goes to the request together with the caller's device id,
        // comment and email.
        loader.fetchData(deviceId, comment, email, "feedback")
    }

    private fun onSubmitFeedbackDone(loader: FeedbackRequest) {
        mutableLoading.setValue(false)
        loader.clearListeners()
    }

    private fun onSubmitFeedbackFailed(loader: FeedbackRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "submitFeedback failed")
        handleError(error)
        loader.clearListeners()
    }

    // --- Session / lifecycle ---

    fun onResumeRefresh() {
        // Compared with start2, this also rechecks the trial state and clears native ad callbacks.
        // It does not cancel the flash-sale timer or reload the avatar directly, though
        // updatePurchaseInfo reloads it on every path that does not throw.
        updatePurchaseInfo()
        ProTrialManager.getInstance().checkTrialState()
        NativeAdManager.getInstance().clearCallbacks()
        refreshHeaderVisibility()
    }

    fun refreshHeaderVisibility() {
        // The local name aside, a true App.isTrialAllowed hides the header and false shows it.
        val isPro = App.isTrialAllowed
        mutableHeaderVisible.setValue(!isPro)
        Timber.d("HostViewModel header visibility refreshed, isPro=$isPro")
    }

    fun requestHomeSync() {
        mutableSyncEvent.setValue(Unit)
    }

    /**
     * Uses postValue, so it can be called from any thread. The other emitters here use setValue,
     * which needs the main thread.
     */
    fun showPaywall(type: PlanType) {
        mutablePaywallType.postValue(type)
    }

    fun onStreakCompleted() {
        mutableStreakCompletedVisible.setValue(true)
    }

    /**
     * Base-class start hook: refreshes purchase state, cancels any running flash-sale overlay
     * timer, then refreshes the header and avatar.
     */
    override fun start2() {
        updatePurchaseInfo()
        cancelFlashSaleTimer()
        refreshHeaderVisibility()
        loadAvatarUrl()
    }

    /**
     * AccountSync callback, active once registerWithSync has added this listener. It copies the
     * total straight into count.
     */
    override fun onTotalChanged(total: Int) {
        mutableCount.setValue(total)
    }

    fun cancelFlashSaleTimer() {
        ProTrialManager.getInstance().overlayFor?.cancel()
    }

    /**
     * Always stops the folder sync first. The tabReselected event fires only when the argument is
     * false, and ads load only while App.isTrialAllowed is false.
     */
    fun onTabReselected(isAlreadyOnTab: Boolean) {
        FolderSyncManager.getInstance().stop()
        if (!isAlreadyOnTab) {
            mutableTabReselected.setValue(Unit)
        }
        if (!App.isTrialAllowed) {
            NativeAdManager.getInstance().loadAds2()
        }
    }

    /**
     * Marking the update as pending makes checkAndUpdateSettingIfNeeded skip resending the
     * settings and stop the folder sync instead.
     */
    private fun onSettingUpdated(loader: SettingsUpdateRequest) {
        mutableLoading.setValue(false)
        AppPrefs.getInstance().markUpdateUserSettingPending()
        loader.clearListeners()
    }

    private fun onSettingUpdateFailed(loader: SettingsUpdateRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "checkAndUpdateSettingIfNeeded failed")
        handleError(error)
        loader.clearListeners()
    }

    // --- Other UI mutations ---

    fun setNotificationEnabled(isEnabled: Boolean) {
        mutableNotificationEnabled.setValue(isEnabled)
    }

    fun setSelectedTab(itemId: Int) {
        // Both tab fields get the same id, so navItem and selectedTab agree after any call.
        mutableNavItem.setValue(itemId)
        mutableSelectedTab.setValue(itemId)
    }

    fun requestRefresh() {
        mutableRefreshEvent.setValue(Unit)
    }

    fun postPayload(payload: HostWidgetIntentPayload) {
        mutablePayload.setValue(payload)
    }

    fun showBusy() {
        mutableBusy.setValue(true)
    }

    fun hideBusy() {
        mutableBusy.setValue(false)
    }

    fun hasCachedData(): Boolean {
        return DatabaseManager.getInstance().hasCachedData()
    }

    fun isCacheReady(): Boolean {
        return DatabaseManager.getInstance().isCacheReady()
    }

    fun resumeSessionTimer() {
        FolderSyncManager.getInstance().resume()
    }

    fun stopSessionTimer() {
        FolderSyncManager.getInstance().stop()
    }

    /**
     * Signed out: load ads, set ProTrialManager active, refresh the header and avatar, and return.
     * Signed in: recover purchases and ask App for the status. A purchased or lifetime result sets
     * active to the inverse of App.isAlwaysEnabled and registers for sync; an expired or
     * unpurchased result loads ads and sets active true.
     */
    fun updatePurchaseInfo() {
        try {
            if (!AccountUtils.isLoggedIn()) {
                NativeAdManager.getInstance().loadAds2()
                ProTrialManager.isActive = true
                refreshHeaderVisibility()
                loadAvatarUrl()
                return
            }
            // getInstance may return null here, in which case recovery is skipped.
            PurchaseManager.getInstance()?.recover()
            App.getInstance().checkPurchaseStatus(object : App.PurchaseCallback {
                override fun onPurchasedUntil(dateStr: String?) {
                    ProTrialManager.isActive = !App.isAlwaysEnabled
                    registerWithSync()
                }

                override fun onExpired() {
                    NativeAdManager.getInstance().loadAds2()
                    ProTrialManager.isActive = true
                }

                override fun onLifeTime() {
                    ProTrialManager.isActive = !App.isAlwaysEnabled
                    registerWithSync()
                }

                override fun onNotPurchased() {
                    NativeAdManager.getInstance().loadAds2()
                    ProTrialManager.isActive = true
                }
            })
            // These steps run as soon as checkPurchaseStatus returns: the cache is cleared,
            // listenConfig is called through stopPeriodicSync, and the header and avatar refresh.
            clearCachedPurchase()
            stopPeriodicSync()
            refreshHeaderVisibility()
            loadAvatarUrl()
        } catch (e: NullPointerException) {
            Timber.e(e, "updatePurchaseInfo failed")
        }
    }

    private fun clearLoading() {
        mutableLoading.setValue(false)
    }

    private fun onFlashSaleResponse(response: BaseResponse<TransactionEntity>) {
        processTransactionPackages(response)
    }

    /**
     * A failed request resets the timer flag and clears the overlay, like a response without
     * packages, and then passes the error to handleError.
     */
    private fun onFlashSaleFailed(throwable: Throwable) {
        Timber.e(throwable, "checkFlashSaleFromServer failed")
        ProTrialManager.timerRunning = false
        ProTrialManager.getInstance().clearOverlay()
        handleError(throwable)
    }

    /**
     * Null packages clear the sale flag and stop the timer. This matches the failure path.
     */
    private fun processTransactionPackages(response: BaseResponse<TransactionEntity>) {
        // A null data field is handled the same as a null package list.
        val data = response.data
        val packages = data?.transactionPackages
        if (packages == null) {
            ProTrialManager.timerRunning = false
            ProTrialManager.getInstance().clearOverlay()
            return
        }
        // The flag is reset before the loop, so a response without any flash-sale package leaves
        // it false.
        ProTrialManager.timerRunning = false
        for (pkg in packages) {
            if (pkg.flashSalePackage != null) {
                ProTrialManager.timerRunning = true
            }
        }
        // True while the stored sale time is still in the future. Example: a flashSaleTime of now
        // + 60000 gives 60000 > 0, so true; a time already passed gives false.
        val flashSaleExpired =
            AppPrefs.getInstance().flashSaleTime - System.currentTimeMillis() > 0
        val isLifetime = AppPrefs.getInstance().hasProLifeTime()
        // Every condition must hold. A lifetime owner always yields false.
        val showFlashSale =
            ProTrialManager.isActive
                .and(ProTrialManager.trialStarted)
                .and(ProTrialManager.hasRequiredFlag)
                .and(ProTrialManager.timerRunning)
                .and(!isLifetime)
                .and(flashSaleExpired)
        // With no flash-sale package, the overlay is cleared before checkTrialState. Otherwise
        // checkTrialState runs first and the overlay is cleared only if any condition failed; for
        // example, a running timer with a lifetime owner still clears it.
        if (!ProTrialManager.timerRunning) {
            ProTrialManager.getInstance().clearOverlay()
            return
        }
        ProTrialManager.getInstance().checkTrialState()
        if (!showFlashSale) {
            ProTrialManager.getInstance().clearOverlay()
        }
    }

    /**
     * Clears purchase state (if a manager exists), the database cache, the word list and the sync
     * state, in that order.
     */
    fun logoutCleanup() {
        PurchaseManager.getInstance()?.clear()
        DatabaseManager.getInstance().reset()
        WordListLoader.getInstance().reset()
        AccountSync.getInstance().clearSync()
    }

    fun checkMigrationIfNeeded() {
        // A stored migrated answer skips the request even for a signed-in user.
        if (AppPrefs.getInstance().isMigrated) return
        if (AccountUtils.isLoggedIn()) {
            checkMigrationStatus()
        }
    }

    fun updateSubsctiptionReminder() {
    }

    fun stopPeriodicSync() {
        // Only calls listenConfig on the AudioHostRemapper singleton.
        AudioHostRemapper.getInstance().listenConfig()
    }

    fun updateProReminder() {
        // No stored config, a null or zero expiry, or an earlier answer to the buy-Pro prompt all
        // return without an event.
        val config = AppPrefs.getInstance().purchaseConfig ?: return
        val expiredTime = config.packageExpiredTime ?: return
        if (expiredTime == 0L || AppPrefs.getInstance().isAskBuyPro) {
            return
        }
        val timeRemaining = expiredTime - System.currentTimeMillis()
        // Two days is 172800000 ms. An expiry one day ahead gives ExpireSoon with that time. An
        // expiry already passed (remaining ≤ 0) or more than two days ahead gives Expired only
        // when the config's status is EXPIRED.
        if (timeRemaining <= TimeUnit.DAYS.toMillis(2) && timeRemaining > 0) {
            mutableProReminder.setValue(ProReminderEvent.ExpireSoon(expiredTime))
        } else if (config.purchaseStatus() == PurchaseConfig.PurchaseStatus.EXPIRED) {
            mutableProReminder.setValue(ProReminderEvent.Expired)
        }
    }

    fun checkNeedUpdateToken() {
        // Runs only for a signed-in user whose device-id token is not yet marked as updated.
        if (AppPrefs.getInstance().isUpdateTokenDeviceId || !AccountUtils.isLoggedIn()) {
            return
        }
        val loader = PlayerIdRequestLoader(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onTokenUpdated(loader) }
        loader.addStateListener { error -> onTokenUpdateFailed(loader, error) }
        loader.fetchData()
    }

    private fun onTokenUpdated(loader: PlayerIdRequestLoader) {
        mutableLoading.setValue(false)
        loader.clearListeners()
    }

    private fun onTokenUpdateFailed(loader: PlayerIdRequestLoader, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "checkNeedUpdateToken failed")
        handleError(error)
        loader.clearListeners()
    }

    fun startPendingPurchaseCheck() {
        PurchaseManager.getInstance()?.recover()
    }

    /**
     * Resends the stored failed purchase with all of its fields. Only success clears the stored
     * error, so after a failure the next call tries again.
     */
    fun recoverPendingPurchaseErrorIfNeeded() {
        if (!AccountUtils.isLoggedIn()) return
        val purchaseError = AppPrefs.getInstance().purchaseError ?: return
        val loader = PendingPurchaseRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onPendingPurchaseRecovered(loader) }
        loader.addStateListener { error -> onPendingPurchaseRecoverFailed(loader, error) }
        loader.fetchData(
            purchaseError.signature,
            purchaseError.originalJson,
            purchaseError.purchaseToken,
            purchaseError.oldPurchaseToken,
            purchaseError.isSubType,
        )
    }

    private fun onPendingPurchaseRecovered(loader: PendingPurchaseRequest) {
        mutableLoading.setValue(false)
        AppPrefs.getInstance().clearPurchaseError()
        loader.clearListeners()
    }

    private fun onPendingPurchaseRecoverFailed(
        loader: PendingPurchaseRequest,
        error: AppException,
    ) {
        mutableLoading.setValue(false)
        Timber.e(error, "recoverPendingPurchaseErrorIfNeeded failed")
        handleError(error)
        loader.clearListeners()
    }

    fun clearCachedPurchase() {
        DatabaseManager.getInstance().clear()
    }

    fun registerPushToken(deviceId: String, pushToken: String?, userId: String?) {
        // Only null or empty tokens are rejected. A whitespace-only token is still sent.
        if (pushToken == null || pushToken.isEmpty()) return
        val loader = PushTokenRequest(dataSource)
        mutableLoading.setValue(true)
        loader.addDataListener { onPushTokenSaved(pushToken, loader) }
        loader.addStateListener { error -> onPushTokenRegisterFailed(loader, error) }
        loader.fetchData(deviceId, pushToken, userId)
    }

    /**
     * The token is saved and registration is marked only after the server accepts it. After a
     * failure, nothing is stored.
     */
    private fun onPushTokenSaved(token: String, loader: PushTokenRequest) {
        mutableLoading.setValue(false)
        AppPrefs.getInstance().pushTokenOneSignal = token
        AppPrefs.getInstance().markPushNotificationRegistered()
        loader.clearListeners()
    }

    private fun onPushTokenRegisterFailed(loader: PushTokenRequest, error: AppException) {
        mutableLoading.setValue(false)
        Timber.e(error, "registerPushToken failed")
        handleError(error)
        loader.clearListeners()
    }

    fun trackLookupDictionary() {
        AppUtils.logPlainEvent("lookup_dictionary")
    }

    fun trackClickWord() {
        AppUtils.logPlainEvent("click_word")
    }

    fun registerWithSync() {
        AccountSync.getInstance().addSyncListener(this)
    }

    fun logSessionInfo() {
        // Despite the name, this sends the stored reminder switch, hour and minute to a new
        // VocabSyncService.
        VocabSyncService().updateReminder(
            AppPrefs.getInstance().isReminderEnabled,
            AppPrefs.getInstance().reminderHour,
            AppPrefs.getInstance().reminderMinute,
        )
    }

    fun checkAndUpdateSettingIfNeeded() {
        val settings = AppPrefs.getInstance().userSetting
        // Three cases: settings stored and not pending sends them; a pending update stops the
        // folder sync; no settings and nothing pending does nothing.
        if (settings != null && !AppPrefs.getInstance().isUpdateUserSettingPending) {
            val req = SettingsUpdateRequest(dataSource)
            mutableLoading.setValue(true)
            req.addDataListener { onSettingUpdated(req) }
            req.addStateListener { error -> onSettingUpdateFailed(req, error) }
            req.fetchData(settings)
        } else if (AppPrefs.getInstance().isUpdateUserSettingPending) {
            FolderSyncManager.getInstance().stop()
        }
    }

    fun checkFlashSale() {
        // Skipped when App.isAlwaysEnabled is set. Otherwise the loading transformer drives the
        // shared loading flag, and doFinally resets it whether the request ends in success, error
        // or disposal.
        if (App.isAlwaysEnabled) return
        val disposable = getPurchasePackageUseCase
            .execute(FlashSalePackageUseCase.Params(true))
            .compose(
                LoadingTransformers.loadingTransformer(
                    mutableLoading,
                )
            )
            .doFinally { clearLoading() }
            .subscribe(
                { response -> onFlashSaleResponse(response) },
                { throwable -> onFlashSaleFailed(throwable) },
            )
        // Registered with addDisposable, so the subscription is kept with the view model's other
        // disposables.
        addDisposable(disposable)
    }

    fun resetSessionCounter() {
        AppPrefs.getInstance().markRateDialogShown()
    }

    fun resolvePrompt(isFromQuiz: Boolean): PromptResult {
        // Checks run in a fixed order and the first match wins, with side effects on prefs. A call
        // from the quiz always gives VersionPrompt, resets the feedback counter and stores the
        // current remote feedback id.
        val prefs = AppPrefs.getInstance()
        if (isFromQuiz) {
            prefs.resetCountToFeedback()
            prefs.feedbackId = RemoteConfigManager.getInstance().feedbackId
            return PromptResult.VersionPrompt
        }
        val elapsed = System.currentTimeMillis() - prefs.lastTimeShowRate
        // At least 48 minutes since the last timed prompt
        val intervalPassed = elapsed >= 2880000L
        // Any one of these is enough: the saved-word, looked-up-word or news-read counts reaching
        // their remote thresholds, a won last game, or a finished exercise.
        val reachedLimit = prefs.wordSavedNumForRate >= RemoteConfigManager.getInstance().ratingAfterNumWordSaved ||
            prefs.wordLookupForRate >= RemoteConfigManager.getInstance().ratingAfterNumWordLookUp ||
            prefs.countForRating >= RemoteConfigManager.getInstance().ratingAfterNumNewsRead ||
            prefs.isLastGameWin || prefs.isExerciseFinished
        // Both rating results stamp the time and reset the counters. VariantPrompt is chosen when
        // the rating dialog has been shown before, DefaultPrompt otherwise.
        if (intervalPassed && reachedLimit) {
            prefs.lastTimeShowRate = System.currentTimeMillis()
            return if (prefs.isShowedRateDialog) {
                prefs.resetRatingCounters()
                PromptResult.VariantPrompt
            } else {
                prefs.resetRatingCounters()
                PromptResult.DefaultPrompt
            }
        }
        // Shown at most once, and only for the Vietnamese language after enough completed quizzes.
        // The shown flag is set before returning.
        if (prefs.isVietnameseLanguage && !prefs.isShowedSuggestGroupFeedback &&
            prefs.numQuizCompletedForSuggest >= RemoteConfigManager.getInstance().numQuizCompletedForSuggestGroup
        ) {
            prefs.markShowSuggestGroupFeedback()
            return PromptResult.QuizPrompt
        }
        // The comparison ignores case, so stored "v1" and remote "V1" count as the same id.
        // Example: a new id plus 30 or more counts gives VersionPrompt and resets the counter.
        if (!prefs.feedbackId.equals(RemoteConfigManager.getInstance().feedbackId, ignoreCase = true) &&
            prefs.countToFeedback >= 30
        ) {
            prefs.resetCountToFeedback()
            prefs.feedbackId = RemoteConfigManager.getInstance().feedbackId
            return PromptResult.VersionPrompt
        }
        // At 20 or more counts, the don't-show flag is set before returning, so UsagePrompt
        // appears at most once.
        if (prefs.countToShareFb >= 20 && !prefs.isDontShowShare) {
            prefs.markDontShowShare()
            return PromptResult.UsagePrompt
        }
        return PromptResult.None
    }

    /**
     * Only the display name, email and login type are copied into the stored PROInfo.
     */
    fun saveProInfo(data: ProInfoData) {
        val info = PROInfo()
        info.displayName = data.displayName
        info.email = data.email
        info.loginType = data.loginType
        AppPrefs.getInstance().latestProInfo = info
    }

    // --- Start-up, sign-in and purchase refreshes the host activity asks for ---

    private val mutableOpenPurchaseEvent = SingleLiveEvent<Unit>()
    val openPurchaseEvent: LiveData<Unit> = mutableOpenPurchaseEvent

    private val mutableOpenAccountEvent = SingleLiveEvent<Unit>()
    val openAccountEvent: LiveData<Unit> = mutableOpenAccountEvent

    /** Asks the host to open the account screen (the home header's avatar and signed-out notification buttons). */
    fun openAccount() {
        mutableOpenAccountEvent.value = Unit
    }

    /** No Firestore migration runs inside the app; only the stored "migrated" answer counts. */
    val isMigrateRunning: Boolean get() = false
    val isMigrateComplete: Boolean get() = AppPrefs.getInstance().isMigrated

    /** The client config (package expiry, sale and review settings). */
    fun initUserData() {
        App.getInstance().initUser(null)
    }

    fun getConfig() {
        // Same throttled config fetch as updateUserPlan, with a different tag and flag.
        App.getInstance().fetchConfigThrottled("host", false)
    }

    /** The plan is what the server's settings say (package expiry); the header follows it. */
    fun updateUserPlan() {
        App.getInstance().fetchConfigThrottled("user_plan", true)
        // The header refresh runs as soon as the fetch call returns and reads App.isTrialAllowed
        // as it stands at that moment.
        refreshHeaderVisibility()
    }

    /** The free-use limits of the locked features, from remote config. */
    fun getAllFeatures() {
        AppServices.getInstance().loadConfig()
    }

    /**
     * Same call as getAllFeatures.
     */
    fun refreshFeatures() {
        AppServices.getInstance().loadConfig()
    }

    fun loadUserStreak() {
        StreakManager.getInstance().signIn2()
    }

    /**
     * users/me, through the app's user refresh (FetchUserMeUseCase: the record kept, and the user-info sync keeps the
     * package expiry and the Master tier), then the display name kept in prefs and the avatar.
     */
    fun loadUserProfile() {
        // Signed-out users are skipped. The repository comes from the Hilt entry point, cast to
        // AppComponentImpl.
        if (!AccountUtils.isLoggedIn()) return
        val users = (EntryPointAccessors.fromApplication(App.getInstance(), AppEntryPoint::class.java) as AppComponentImpl).conversationRepositoryProvider.get()
        // Work runs on the IO scheduler and the result is delivered on the main thread, so the
        // setValue calls inside loadAvatarUrl are allowed. A null display name keeps the stored
        // one; errors are only logged.
        addDisposable(FetchUserMeUseCase(users)().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ user ->
            user.displayName?.let { AppPrefs.getInstance().setCurrentDisplayName(it) }
            loadAvatarUrl()
        }, { Timber.e(it, "loadUserProfile failed") }))
    }

    /** A new account: the previous one's cache goes and the folder reads go to the server. */
    fun clearCachedDataOnSignIn() {
        // The cache is cleared before sync starts, so the sync does not read the previous
        // account's cached data.
        DatabaseManager.getInstance().clear()
        FolderSyncManager.getInstance().startSync()
    }

    fun refreshWriterFragment() {
        // Emits the same event as requestRefresh.
        mutableRefreshEvent.setValue(Unit)
    }

    fun onLuckyWheelConfigEvent() {
        // A plain EventBus post carrying the current lucky-wheel flag. Only subscribers registered
        // at that moment receive it.
        EventBus.getDefault().post(LuckyWheelConfigEvent(App.getInstance().isLuckyWheelEnabled()))
    }

    /** The tree keeps no hearts (lives) count and no endpoint for one: nothing to sync. */
    fun syncHearts() {
    }

    /** No travel-time counter or endpoint exists in the tree: nothing to count. */
    fun increaseTravelTime() {
    }

    /** No running word game state reaches the host: nothing to freeze. */
    fun freezeWordGame() {
    }

    /** No landing-page banner data or endpoint exists in the tree: nothing to check. */
    fun checkBannerLandingPage() {
    }
}
