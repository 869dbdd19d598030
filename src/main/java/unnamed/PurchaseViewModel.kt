/*
 * Drives a paywall: it loads the pro and combo-AI plan lists from the server, adds the store's
 * product details once billing connects, and tracks which plan the user picked. It handles two
 * payment paths. In-app purchases are sent on to the server for checking. Bank-transfer QR orders
 * are created, cached under an order key and polled until paid or expired. The repository holder
 * is shared state: first holds the picked item, second the last QR order, and label that order's
 * key. packageItems is the shown list, rebuilt by updateSelectedPlan, selectPackage and
 * queryOwnedProducts. A QR order must exist in qrOrder before startPolling's one-second ticks can
 * query its status.
 */
package unnamed

import api.response.BaseResponse
import app.resources2.ToastUtils

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.sync.dto.ConfigBody
import com.evvotec.englisheveryday.entities.UserReview
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Only kolReviewUseCase, observePurchaseUpdatesUseCase and observeBillingUpdatesUseCase are used
 * solely in init; the other dependencies stay as properties for the methods below.
 */
class PurchaseViewModel(

    val getPurchasePackageUseCase: PurchasePackageViewModel,
    val getTransactionQrUseCase: GetTransactionQrUseCase,
    val getBankOrderStatusUseCase: GetBankOrderStatusUseCase,
    val getUpgradeSocialProofUseCase: PurchasePackageViewModel2,


    val connectBillingUseCase: ConnectBillingUseCase,
    val queryProductsUseCase: QueryProductsUseCase,
    kolReviewUseCase: KolReviewViewModel,
    val launchPurchaseUseCase: LaunchPurchaseUseCase,
    @JvmField val restorePurchasesUseCase: BillingViewModel,
    val purchaseToSystemUseCase: PurchasePackageUseCase,
    observePurchaseUpdatesUseCase: ObservePurchaseUpdatesUseCase,
    val getAffiliateCodePackageUseCase: GetAffiliateCodePackageUseCase,
    observeBillingUpdatesUseCase: ObserveBillingUpdatesUseCase,
    @JvmField val checkAlreadyPurchasedUseCase: CheckAlreadyPurchasedUseCase,
    @JvmField val transactionItemMapper: PackageMapper2,
    val transactionQrItemMapper: DefaultInit,
    @JvmField val repository: DataHolder,
    val appPrefs: AppPreferenceStore,
    val fetchUserMeUseCase: FetchUserMeUseCase,
    val appConfigRepo: AppConfigRepository,
    val acknowledgePurchaseUseCase: AcknowledgePurchaseUseCase

) : BaseViewModel() {

    companion object {
        /**
         * Three parts joined by "|": sku, then the pricing event or else the flash sale label,
         * then code. For sku "pro_12m", no pricing event, flash label "SALE" and code "A1", the
         * key is "pro_12m|SALE|A1". Two items that differ only in event get different keys, so a
         * cached order is never reused across them.
         */
        fun buildOrderKey(item: TransactionPackageItem): String =
            "${item.sku}|${item.pricing?.event ?: item.flashSalePackage?.label.orEmpty()}|${item.code}"

        var sharedInstance: UpgradeSocialProof? = null
        var lastCheckTime: Long = 0L

        /**
         * Returns new copies and leaves the input list unchanged. Every copy passes false in the
         * position selectPackage uses for the selected flag.
         */
        fun copyItems(items: ArrayList<TransactionPackageItem>, details: List<ProductDetails>): ArrayList<TransactionPackageItem> =
            ArrayList(items.map { item ->
                // Each item (and its flash sale) takes the store's details of its sku; one the store does not list gets none.
                val flashSale = item.flashSalePackage?.let { ComboDetail(it.sku, it.discount, it.label, details.firstOrNull { d -> d.productId == it.sku }) }
                TransactionPackageItem.copyWith(item, false, null, flashSale, details.firstOrNull { it.productId == item.sku }, 12)
            })

        /**
         * Reads the whole asset into a buffer sized by available() and parses it as a JSON list of
         * UserReview. It builds one UserReviewView per review, filling title, name and text. Any
         * exception and an empty list both end in null, so callers only need a null check.
         */
        fun loadUserReviews(context: Context, assetsFileName: String): ArrayList<UserReviewView>? {
            try {
                val inputStream: InputStream = context.assets.open(assetsFileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()

                val jsonString = String(buffer, Charsets.UTF_8)
                val listType = object : TypeToken<List<UserReview>>() {}.type
                val userReviews = ArrayList(Gson().fromJson<List<UserReview>>(jsonString, listType))

                val reviewViewList = ArrayList<UserReviewView>()
                for (review in userReviews) {
                    val userReviewView = UserReviewView(context).apply {
                        this.titleView.text = review.title
                        this.userNameView.text = review.name
                        this.reviewContentView.text = review.review
                    }
                    reviewViewList.add(userReviewView)
                }
                // An empty review file yields null rather than an empty list.
                if (reviewViewList.isNotEmpty()) {
                    return reviewViewList
                }
            } catch (e: Exception) {
            }
            return null
        }

    }

    // -------------------
    // Purchase state
    // -------------------
    @JvmField var isProcessing: Boolean = false
    /**
     * Set by postPurchase when typePurchase is false. onPurchaseFailed reads it and clears it, and
     * logs the failure only while it is set.
     */
    var pendingSubscriptionId: String? = null


    /**
     * Receives the raw server answer of a promo-code lookup; the shown plans come from proItems
     * and comboItems instead.
     */
    val packages = MutableLiveData<TransactionDataModel>()

    // -------------------
    // Purchase state
    // -------------------
    @JvmField val packageItems = MutableLiveData<List<TransactionPackageItem>>()
    val errorData = MutableLiveData<String>()
    val progressData = MutableLiveData<Boolean>()
    @JvmField val selectedItem = MutableLiveData<TransactionPackageItem?>()
    /**
     * The two mapped plan lists. selectedPlan decides which one updateSelectedPlan posts to
     * packageItems; the trial list is not filled here.
     */
    var proItems: List<TransactionPackageItem> = emptyList()
    var comboItems: List<TransactionPackageItem> = emptyList()
    var trialItems: List<TransactionPackageItem> = emptyList()
    var selectedPlan: PackageType = PackageType.PRO

    // -------------------
    // QR state
    // -------------------
    val qrOrder = MutableLiveData<TransactionQrItem?>()
    val bankOrder = MutableLiveData<TransactionQrItem?>()
    val paymentDone = MutableLiveData<Boolean>()


    val paymentStatus = MutableLiveData<Any>()

    val upgradeProof = MutableLiveData<UpgradeSocialProof>()

    /** The last social proof with its elapsed time in ms; the paywall redraws its ticker from it after a switch. */
    @JvmField val latestProof = MutableLiveData<Pair<UpgradeSocialProof, Long>>()
    val configData = MutableLiveData<ConfigBody?>()

    val qrStateData = MutableLiveData<QrPaymentState>()
    val kolReviews = MutableLiveData<Any>()
    val bankOrderStatus = MutableLiveData<Any>()
    val userData = MutableLiveData<Any>()


    /**
     * Starts false so observers never see a missing value. Each Rx chain sets it true on subscribe
     * and false when it ends.
     */
    @JvmField val loadingState = MutableLiveData<Boolean>().apply {
        setValue(false)
    }
    val resources: Resources

    @JvmField var refreshTimer: CountDownTimer? = null


    /**
     * The billing connection is requested before anything else. The three streams below stay
     * subscribed for the view model's lifetime, because they live in disposables.
     */
    init {
        val remainingTime = ProTrialManager.getRemainingTime()
        resources = App.instance.resources
        subscribeToBillingState()

        // Trial countdown
        refreshTimer?.cancel()
        // Counts down the trial's remaining time in one-second ticks. Any earlier timer is
        // cancelled first, so two never run together.
        refreshTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()

        // The same wrapper recurs on every stream: loadingState covers the subscription, and
        // isProcessing resets once the stream ends by success, error or disposal. Errors reach the
        // screen as errorData's message, or as an empty text when the throwable has none.
        disposables.add(

            kolReviewUseCase.loadReviews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { loadingState.setValue(false) }
                .doFinally { isProcessing = false }
                .subscribe({ reviews ->
                    kolReviews.setValue(reviews)
                }, { throwable ->
                    errorData.setValue(throwable.message.orEmpty())
                })
        )


        // Purchase updates
        disposables.add(
            observePurchaseUpdatesUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { loadingState.setValue(false) }
                .doFinally { isProcessing = false }
                .subscribe({ purchase ->
                    paymentDone.setValue(true)
                    // progressData stays true while the server check started on the next line
                    // runs.
                    progressData.setValue(true)
                    // The store's purchase goes to the server's check (ViewModelCallback 2), whose answer alone unlocks premium.
                    ViewModelCallback(this, 2).invoke(purchase)
                }, { throwable ->
                    errorData.setValue(throwable.message.orEmpty())
                })
        )

        // Billing updates
        disposables.add(

            observeBillingUpdatesUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { loadingState.setValue(false) }
                .doFinally { isProcessing = false }
                .subscribe({ update ->
                    if (update.responseCode != BillingClient.BillingResponseCode.OK) {
                        // A non-OK store result drops the pick. paymentDone and progressData are
                        // still raised below, so the screen reacts on success and failure alike.
                        selectedItem.setValue(null)
                    }
                    paymentDone.setValue(true)
                    progressData.setValue(true)
                }, { throwable ->
                    errorData.setValue(throwable.message.orEmpty())
                })
        )
    }

    /**
     * Fed only by refreshBankTransferOrder, while generateQrPayment feeds qrOrder. Both write the
     * same cached order in the repository, so either path can reuse an order the other created.
     */
    val bankTransferOrder = MutableLiveData<TransactionQrItem?>()

    val qrLoading = MutableLiveData<Boolean>().apply {
        setValue(false)
    }
    /**
     * Key of the last bank-transfer order requested. refreshBankTransferOrder does not request
     * that key again unless the cache answers first; generateQrPayment ignores it.
     */
    var lastQrKey: String? = null

    val purchaseStatus = MutableLiveData<Boolean>()
    val qrErrorEvent = MutableLiveData<Boolean>()

    /** Set by the purchase callbacks (ViewModelCallback): the server confirmed the purchase, the item is already owned,
     * and the store's result of a purchase flow; the payment screen observes them. */
    @JvmField val successLiveData = MutableLiveData<Boolean>()
    @JvmField val restoreStatusLiveData = MutableLiveData<RestoreStatus>()
    @JvmField val alreadyPurchased = MutableLiveData<Boolean>()
    @JvmField val billingResultLiveData = MutableLiveData<BillingResult?>()

    /**
     * Its clock gives the current time in ms. pollQrStatus reads and advances its state, expiry
     * times and nextPollAt.
     */
    @JvmField val qrCountdown = QrCountdown { System.currentTimeMillis() }
    @JvmField val qrStatusLiveData = MutableLiveData<QrPaymentState>()
    @JvmField val remainingTimeData = MutableLiveData<Long>()

    /**
     * The running one-second ticker. startPolling refuses to start a second one while this one is
     * live.
     */
    @JvmField var pollingSubscription: Disposable? = null
    /**
     * True while a status request is in flight, so the ticker never overlaps two requests.
     */
    var isStatusRequested = false


    /**
     * Returns a percent only if all hold: stable build, stored country "VN" in any case, discount
     * enabled in config, and percent strictly between 0 and 100. A percent of 15 is returned as
     * is; 0 or 100 gives null. A missing country never equals "VN", so it also gives null.
     */
    fun getBankTransferDiscountPercent(): Double? {
        // check config
        val config: ConfigBody? = appConfigRepo.getConfig()
        val configEnabled = config?.bankTransferDiscount
            ?.takeIf { it.enable == true }
            ?.percent
            ?.takeIf { it > 0 && it < 100 }

        val isStable = App.instance.isStableBuild()

        // check country (from local preferences)
        val country = appPrefs.preferences
            .getString("key_user_country", null)

        val isVietnam = country.equals("VN", ignoreCase = true)

        // final condition
        if (isStable && isVietnam && configEnabled != null) {
            return configEnabled
        }

        return null
    }

    /**
     * Reconnecting billing also re-queries store details for the plans shown by then.
     */
    override fun refresh() {
        subscribeToBillingState()
    }

    // Observe connection state
    fun subscribeToBillingState() {
        // Each call adds a new connection stream, so refresh and init both subscribe.
        disposables.add(

            connectBillingUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { loadingState.setValue(false) }
                .doFinally { isProcessing = false }
                .subscribe({
                    // Connected: the plans shown by now get the store's details.
                    packageItems.value?.takeIf { it.isNotEmpty() }?.let { queryOwnedProducts(ArrayList(it)) }
                }, { throwable ->
                    errorData.setValue(throwable.message.orEmpty())
                })
        )
    }

    // -------------------
    // Clipboard
    // -------------------
    fun copyToClipboard(context: Context, text: String?, label: String?) {
        // Copies text under the given label, then confirms with a long toast.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.makeText(context, resources.getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG)
            .show()
    }




    // -------------------
    // Affiliate code packages
    // -------------------
    fun applyRecentPromoCode(code: String?) {
        // doAfterNext runs only after the subscribe body below has finished. updateSelectedPlan
        // therefore posts the already merged lists, not the old ones.
        disposables.add(

            getAffiliateCodePackageUseCase(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { loadingState.setValue(false) }
                .doFinally { isProcessing = false }
                .doAfterNext { updateSelectedPlan() }
                .subscribe({ data ->
                    packages.setValue(data)
                    // The code's plans are merged into the plans (each covered one takes the code), as the other version's
                    // order answer does (OrderStatusCallback 1); updateSelectedPlan posts them. The user's pick is flagged
                    // in the shown list (selectPackage), not in proItems/comboItems: the merge keeps it from there.
                    val mapped = PackageMapper2.mapPackageGroup(PackageMapper.toPackageLists(data))
                    val shown = packageItems.value.orEmpty()
                    @Suppress("UNCHECKED_CAST")
                    proItems = HtmlText.mergeKeyedItems(if (selectedPlan == PackageType.PRO) shown else proItems, mapped.transactionPackages, proItems, code.toString()) as List<TransactionPackageItem>
                    @Suppress("UNCHECKED_CAST")
                    comboItems = HtmlText.mergeKeyedItems(if (selectedPlan == PackageType.COMBO_AI) shown else comboItems, mapped.comboAiPackages, comboItems, code.toString()) as List<TransactionPackageItem>
                }, { throwable ->
                    errorData.setValue(throwable.message.orEmpty())
                })
        )
    }

    /**
     * Each call replaces both lists and resets the pick to the pro list's best choice.
     */
    fun loadPurchasePackages() {
        ProTrialManager.getInstance()
        ProTrialManager.canShowTrial()

        disposables.add(
            getPurchasePackageUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doOnTerminate { loadingState.setValue(false) }
                .doFinally { isProcessing = false }
                .doAfterNext { updateSelectedPlan() }
                .subscribe({ data ->
                    // The answer holds the pro and combo-AI lists ("packages", "combo_ai_packages");
                    // PackageMapper and PackageMapper2 turn them into the screen's items.
                    val mapped = PackageMapper2.mapPackageGroup(PackageMapper.toPackageLists(data))
                    @Suppress("UNCHECKED_CAST")
                    proItems = mapped.transactionPackages as List<TransactionPackageItem>
                    // Null when no pro item is flagged bestChoice; the pick is always taken from
                    // the pro list, whatever selectedPlan is.
                    selectedItem.setValue(proItems.firstOrNull { it.bestChoice })
                    @Suppress("UNCHECKED_CAST")
                    comboItems = mapped.comboAiPackages as List<TransactionPackageItem>
                }, { throwable ->
                    errorData.setValue(throwable.message.orEmpty())
                })
        )
    }




    // -------------------
    // Generate QR order
    // -------------------
    fun generateQrPayment(isRetry: Boolean = false) {
        // Without a picked item there is nothing to order, so purchaseStatus true signals the
        // screen to stop.
        val data = repository.first
        if (data == null) {
            purchaseStatus.setValue(true)
            return
        }

        val key = buildOrderKey(data)

        // -------------------
        // 1️⃣ Check cache trước (trừ retry)
        // -------------------
        if (!isRetry) {
            // A retry skips the cache and always creates a new order, even when the cached one is
            // still valid.
            val cached = getCachedBankOrder(key)
            if (cached != null) {
                val logger = Timber.Forest
                logger.tag("BankTransfer")
                logger.d("qr → dung lai don %s", cached.orderId)

                // A cache hit makes no request, and the stored order and key stay as they are.
                qrOrder.setValue(cached)
                return
            }
        }

        // -------------------
        // 2️⃣ Gọi API
        // -------------------
        disposables.add(
            createOrderRequest(data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ qrItem ->
                    qrOrder.setValue(qrItem)

                    // The order and its key are stored together; getCachedBankOrder reuses the
                    // order only when both match.
                    repository.second = qrItem
                    repository.label = key
                }, {
                    // On failure purchaseStatus signals the error, and qrOrder is cleared so no
                    // earlier order stays shown.
                    purchaseStatus.setValue(true)
                    qrOrder.setValue(null)
                })
        )
    }


    /**
     * Sends the purchase map to the server and passes its response through unchanged. The
     * subscription id is stored only when the call emits a response and typePurchase is false; it
     * is what onPurchaseFailed reports later.
     */
    fun postPurchase(
        purchaseMap: HashMap<String, String>,
        subscription: String?,
        typePurchase: Boolean
    ) = purchaseToSystemUseCase(PurchaseParams(purchaseMap))
        .map { response ->
            if (!typePurchase) {
                pendingSubscriptionId = subscription
            }
            response
        }


    /**
     * The same country and stable-build check as getBankTransferDiscountPercent, without the
     * config part.
     */
    fun isVietnamUser(): Boolean {
        val country = appPrefs
            .preferences
            .getString("key_user_country", null)

        val isVietnam = country.equals("VN", ignoreCase = true)

        return App.instance.isStableBuild() && isVietnam
    }
    // ==============================

    fun refreshBankTransferOrder() {
        // Offers a bank-transfer order only for a picked item, an active discount and a Vietnam
        // user; otherwise bankTransferOrder is cleared and nothing is requested.
        val item = repository.first

        // -------------------
        // ❌ Điều kiện không đủ → dừng sớm
        // -------------------
        if (item == null ||
            getBankTransferDiscountPercent() == null ||
            !isVietnamUser()
        ) {
            bankTransferOrder.setValue(null)
            return
        }

        val key = buildOrderKey(item)

        // -------------------
        // 1️⃣ Check cache trước (tránh gọi API)
        // -------------------
        val cached = getCachedBankOrder(key)
        // Same cache rule as generateQrPayment: same key and at least four minutes left.
        if (cached != null) {
            bankTransferOrder.setValue(cached)
            return
        }

        // -------------------
        // 2️⃣ Prevent duplicate call
        // -------------------
        if (lastQrKey == key) return
        lastQrKey = key

        // reset trước khi gọi API
        bankTransferOrder.setValue(null)
        qrLoading.setValue(true)

        disposables.add(
            createOrderRequest(item)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ qr ->
                    bankTransferOrder.setValue(qr)
                    qrLoading.setValue(false)

                    repository.second = qr
                    repository.label = key
                }, {
                    bankTransferOrder.setValue(null)
                    qrLoading.setValue(false)
                })
        )
    }

    // -------------------
    // PURCHASE FAILED
    // -------------------
    fun onPurchaseFailed(result: BillingResult?) {
        // Without a pending subscription id nothing is logged. A null result keeps the id pending,
        // while any non-null result clears it. An OK result logs nothing; USER_CANCELED logs
        // "cancel", and any other code logs "error". In both cases payment_type is "iap", and the
        // sku is included as subscription when it is not blank.
        val sku = pendingSubscriptionId ?: return

        result?.let {
            pendingSubscriptionId = null

            if (it.responseCode != BillingClient.BillingResponseCode.OK) {
                val resultType =
                    if (it.responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
                        "cancel"
                    else
                        "error"

                val properties = UiHelpers.defaultEventParams().apply {
                    put("result", resultType)
                    put("payment_type", "iap")
                    sku.takeIf { s -> s.isNotBlank() }?.let { s -> put("subscription", s) }
                }
                UiHelpers.logFunnelEvent("purchase_fail", properties)
            }
        }
    }



    /**
     * Called once a second by startPolling. The state moves first: SHOWING_QR becomes EXPIRED once
     * qrExpireAt passes, and WAITING becomes NOT_RECEIVED once waitingExpireAt passes. Each change
     * is published through updatePaymentStatus.
     */
    fun pollQrStatus() {
        val countdown = qrCountdown
        val nowProvider = countdown.clock

        // ===== state transition =====
        if (!countdown.stopped) {
            val now = nowProvider().toLong()

            when (countdown.state) {

                QrPaymentState.SHOWING_QR -> {
                    if (now >= countdown.qrExpireAt) {
                        countdown.state = QrPaymentState.EXPIRED
                        updatePaymentStatus()
                    }
                }

                QrPaymentState.WAITING -> {
                    if (now >= countdown.waitingExpireAt) {
                        countdown.state = QrPaymentState.NOT_RECEIVED
                        updatePaymentStatus()
                    }
                }

                else -> Unit
            }
        }

        // ===== remaining ALWAYS update =====
        val remaining = countdown.remainingTime()
        // Published on every tick, even when stopped or paid, so the screen's countdown keeps in
        // step.
        remainingTimeData.setValue(remaining)

        if (countdown.stopped) return
        if (countdown.state == QrPaymentState.PAID) return
        // A request goes out only after nextPollAt. It also needs an order with a non-empty id, no
        // paid or stopped state, and no request already in flight.
        if (nowProvider().toLong() < countdown.nextPollAt) return
        if (isStatusRequested) return

        val order = qrOrder.value ?: return
        val orderId = order.orderId?.takeIf { it.isNotEmpty() } ?: return

        isStatusRequested = true

        val nowPolling = nowProvider().toLong()

        // Five seconds while the QR is shown or awaited with pollingEnabled, otherwise 30 seconds.
        // Example: at now = 100_000 in WAITING with pollingEnabled, nextPollAt becomes 105_000.
        // The ticks at 101_000 to 104_000 therefore return early.
        val delay = when (countdown.state) {
            QrPaymentState.SHOWING_QR,
            QrPaymentState.WAITING -> {
                if (countdown.pollingEnabled) 5_000L else 30_000L
            }
            else -> 30_000L
        }

        // Set before the request, so a failed request also waits the full delay before the next
        // try.
        countdown.nextPollAt = nowPolling + delay

        disposables.add(
            getBankOrderStatusUseCase(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        isStatusRequested = false
                        // The server's PAID status counts only if the shown order still has the id
                        // that was polled. A late reply for an earlier order therefore cannot mark
                        // a newer one paid. Marking it paid also stops the ticker and the
                        // countdown.
                        if (OrderStatus.fromRaw(data.status) == OrderStatus.PAID && qrOrder.value?.orderId == orderId) {
                            qrCountdown.state = QrPaymentState.PAID
                            updatePaymentStatus()
                            pollingSubscription?.dispose()
                            pollingSubscription = null
                            qrCountdown.stopped = true
                        }
                    },
                    {
                        // An error only frees the in-flight flag; the state is unchanged and the
                        // next try follows nextPollAt.
                        isStatusRequested = false
                    }
                )
        )
    }



    /**
     * postValue lets this run off the main thread, as it does after the chains' onNext.
     */
    fun updateSelectedPlan() {
        val items = when (selectedPlan) {
            PackageType.PRO -> proItems
            PackageType.COMBO_AI -> comboItems
        }
        packageItems.postValue(items)
        // With the store connected, the plans get its details (their price and billing period) now; else once it connects.
        if (items.isNotEmpty() && queryProductsUseCase.billingRepository.billingClient.isReady) queryOwnedProducts(ArrayList(items))
    }

    /**
     * Publishes only on change, so observers do not get the same state twice.
     */
    fun updatePaymentStatus() {
        if (qrStatusLiveData.value != qrCountdown.state) {
            qrStatusLiveData.setValue(qrCountdown.state)
        }
    }

    /**
     * One store purchase of a restore: a pending one is only reported; any other goes to the server's check
     * (the body postPurchase sends), and only a purchase the server records counts as granted.
     */
    fun restoreOne(purchase: Purchase): Observable<Pair<PurchaseState, BaseResponse<*>?>> {
        // A pending purchase is reported without asking the server.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) return Observable.just(Pair(PurchaseState.PENDING, null))
        val body = PurchaseParams.create(purchase.signature, purchase.originalJson, purchase.purchaseToken, null, null, purchase.isAutoRenewing)
        @Suppress("UNCHECKED_CAST")
        val check = purchaseToSystemUseCase(PurchaseParams(body)) as Observable<BaseResponse<*>>
        // A failed server check becomes FAILED instead of an error. One bad purchase therefore
        // does not end a restore that combines several.
        return check.map<Pair<PurchaseState, BaseResponse<*>?>> { Pair(PurchaseState.GRANTED, it) }
            .onErrorReturnItem(Pair(PurchaseState.FAILED, null))
    }

    /**
     * The "unlock" flag is stored first and does not depend on how the user refresh ends.
     */
    fun unlockPremium() {
        // record status unlock
        App.instance.putBoolean("unlock", true)
        disposables.add(
            fetchUserMeUseCase()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                    }
                )
        )
    }

    fun createOrderRequest(item: TransactionPackageItem): Observable<TransactionQrItem> {
        // The event precedence matches buildOrderKey. The paywall's entry source (PurchaseActivity's,
        // as the QR screen stores it with the order) is sent as entry_source: blank as null, a longer
        // one cut to 100 characters.
        val event = item.pricing?.event ?: item.flashSalePackage?.label
        val entrySource = NotificationTracker.getCurrentKey()
            ?.takeIf { it.isNotBlank() }
            ?.take(100)

        // The country is always sent as "VN". The server answer is mapped with mapSafe into the
        // order item the screen and the cache use.
        return getTransactionQrUseCase(item.sku, "VN", event, item.code, entrySource)
            .map { data -> transactionQrItemMapper.mapSafe(data) }
    }

    /**
     * Example: with expiredAt = now + 300_000 the cached order is returned; with now + 200_000 it
     * is not, and callers create a new order. expiredAt is compared with System.currentTimeMillis,
     * so it is in epoch ms.
     */
    fun getCachedBankOrder(key: String): TransactionQrItem? {
        val cached = repository.second
        if (cached != null && repository.label == key) {
            val orderId = cached.orderId
            val expiredAt = cached.expiredAt
            val now = System.currentTimeMillis()
            // Reuse only while at least 4 minutes remain before the order expires
            if (!orderId.isNullOrEmpty() && expiredAt != null && expiredAt - now >= 240_000L) {
                return cached
            }
        }
        return null
    }

    /**
     * Does nothing while a live ticker exists. The interval waits one second before its first
     * tick, runs on the main thread and ignores errors. It is also added to disposables, so it
     * ends with the view model.
     */
    fun startPolling() {
        val current = pollingSubscription
        if (current != null && !current.isDisposed) return

        val subscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                { pollQrStatus() },
                { }
            )

        disposables.add(subscription)
        pollingSubscription = subscription
    }

    fun selectPackage(clickedItem: TransactionPackageItem) {
        // Gán item mới
        repository.first = clickedItem

        // Lấy danh sách hiện tại
        val oldList = packageItems.value ?: return

        // Every item whose sku equals the clicked sku is flagged selected, and all others are
        // unflagged. If the list is empty or not yet loaded, only repository.first changes.
        val newList = oldList.toMutableList().map { item ->
            TransactionPackageItem.copyWith(item, item.sku == clickedItem.sku, null, null, null, 56)
        }

        // selectedItem gets the clicked item itself, not its flagged copy in the new list.
        packageItems.setValue(newList)
        selectedItem.setValue(repository.first)

        // Cache lại
        repository.items = ArrayList(newList)
    }


    /**
     * Asks the store about every sku and flash-sale sku, as both "subs" and "inapp" products. Each
     * query's error becomes an empty list, so the zip still completes. Example: items A (flash
     * A_fs) and B give [A, A_fs, B]. A sku found in neither type gets no details. The list passed
     * in, not the current packageItems, is what gets copied and posted.
     */
    fun queryOwnedProducts(data: ArrayList<TransactionPackageItem>) {

        val skuList = data
            .flatMap { listOf(it.sku, it.flashSalePackage?.sku) }
            .filterNotNull()

        val subsQuery: Single<List<ProductDetails>> = if (skuList.isNotEmpty()) {
            queryProductsUseCase(skuList, "subs").onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }

        val inappQuery: Single<List<ProductDetails>> = if (skuList.isNotEmpty()) {
            queryProductsUseCase(skuList, "inapp").onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }

        disposables.add(
            Single.zip(subsQuery, inappQuery) { subs, inapp -> subs + inapp }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.setValue(true) }
                .doFinally { loadingState.setValue(false) }
                .subscribe(
                    { details ->
                        packageItems.setValue(copyItems(data, details))
                    },
                    { throwable ->
                        errorData.setValue(throwable.message.orEmpty())
                    }
                )
        )
    }

}
