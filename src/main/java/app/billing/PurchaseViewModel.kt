/*
 * Runs a purchase screen. It connects to the billing client, loads sellable packages from the
 * backend, attaches store product details to them, and launches the store purchase flow. It then
 * reports each completed purchase to the backend, and it can also request a bank-transfer QR code
 * for the selected package. Control starts in init: a successful connectBilling triggers
 * loadPackages, which feeds loadProductDetails, which publishes the merged list in packagesLive.
 * The repository holds the selected package and the saved list, and postPurchase and requestQr
 * read the selection from it. Every Rx subscription is handed to addDisposable, and the shared
 * loadingLive flag is raised by a loading transformer and cleared in doFinally.
 */
package app.billing

import timber.log.Timber
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.KOLReview
import com.evvotec.englisheveryday.entities.UserReview
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.UserSession
import app.analytics.AppPrefs
import domain.PurchaseRepository2
import app.transaction.TransactionPackageItem
import app.transaction.TransactionQrItem
import api.response.BaseResponse
import app.pager.BaseViewModel
import unnamed.ProTrialManager
import unnamed.KolReviewViewModel
import purchase.FlashSalePackageUseCase
import purchase.PurchasePackageUseCase
import purchase.PurchaseToSystemUseCase
import purchase.PostBodyUseCase
import billing.usecases.IsBillingReady
import billing.usecases.QueryProductDetails
import billing.usecases.LaunchBillingFlow
import billing.usecases.QueryPurchases
import billing.usecases.GetPurchase
import billing.usecases.ReconnectBilling
import billing.usecases.ValidateProductDetails
import app.mapping.TransactionItemMapper
import app.mapping.TransactionQrItemMapper
import unnamed.UserReviewView
import app.resources2.ToastUtils
import logging.Logger
import app.bind.LoadingTransformers
import app.errors.ApiException2

/**
 * The constructor parameter names do not match their types, for example getTransactionQrUseCase is
 * a PurchaseToSystemUseCase and purchaseToSystemUseCase is a PostBodyUseCase. Go by the type and
 * the call site when tracing a flow.
 */
@HiltViewModel
class PurchaseViewModel @Inject constructor(
    private val getPurchasePackageUseCase: FlashSalePackageUseCase,
    private val getTransactionQrUseCase: PurchaseToSystemUseCase,
    private val connectBillingUseCase: IsBillingReady,
    private val queryProductsUseCase: QueryProductDetails,
    private val kolReviewUseCase: KolReviewViewModel,
    private val launchPurchaseUseCase: LaunchBillingFlow,
    private val restorePurchasesUseCase: QueryPurchases,
    private val purchaseToSystemUseCase: PostBodyUseCase,
    private val observePurchaseUpdatesUseCase: GetPurchase,
    private val getAffiliateCodePackageUseCase: PurchasePackageUseCase,
    private val observeBillingUpdatesUseCase: ReconnectBilling,
    private val checkAlreadyPurchasedUseCase: ValidateProductDetails,
    private val transactionItemMapper: TransactionItemMapper,
    private val transactionQrItemMapper: TransactionQrItemMapper,
    private val repository: PurchaseRepository2,
    private val appPrefs: AppPrefs
) : BaseViewModel() {

    /**
     * At most one timer is live, because startCountdown cancels the previous one before creating
     * the next.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the displayed package list after store product details are merged in. Only
     * loadProductDetails and selectPackage write to it.
     */
    private val packagesLive = MutableLiveData<List<TransactionPackageItem>>()
    /**
     * Holds the list as loadPackages built it, with the best choice preselected and no product
     * details yet. copyPurchaseCode reads it to give back the original code and flash sale to
     * packages that an affiliate code does not cover.
     */
    private val packagesLive2 = MutableLiveData<List<TransactionPackageItem>>()
    /**
     * Filled only by selectPackageSecond, from the repository's list rather than from
     * packagesLive.
     */
    private val packagesLive3 = MutableLiveData<List<TransactionPackageItem>>()
    private val selectedPackageLive = MutableLiveData<TransactionPackageItem>()
    /**
     * Set by requestQr. It can be set to null when the reply carries no data.
     */
    private val qrLive = MutableLiveData<TransactionQrItem>()
    /**
     * Holds the product whose billing flow was last launched. Its productType decides the
     * subscriptionPurchase flag when purchases are posted.
     */
    private val productDetailsLive = MutableLiveData<ProductDetails>()
    private val kolReviewsLive = MutableLiveData<List<KOLReview>>()
    private val stringsLive = MutableLiveData<List<String>>()
    private val timerLive = MutableLiveData<String>()
    /**
     * Receives the remaining milliseconds on each tick, and 0 when the countdown finishes or is
     * cancelled.
     */
    private val countdownLive = MutableLiveData<Long>()
    private val billingUpdateLive = MutableLiveData<BillingResult>()
    /**
     * Only ever set to true, when the product being bought is already owned.
     */
    private val boolLive1 = MutableLiveData<Boolean>()
    /**
     * Set to true when an affiliate code returns packages and to false when it returns an empty
     * list. It is left unchanged when the list is null.
     */
    private val boolLive2 = MutableLiveData<Boolean>()
    /**
     * Set to true only when the backend accepts a posted purchase with code 0.
     */
    private val boolLive3 = MutableLiveData<Boolean>()
    /**
     * Set to true only when restoring purchases fails or times out.
     */
    private val boolLive4 = MutableLiveData<Boolean>()
    /**
     * Starts at false so that a first read returns false rather than null.
     */
    private val loadingLive = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Millis left of the flash sale's countdown (ProTrialManager), fixed once when the view
     * model is built; a past end time gives zero or a negative value.
     */
    private val initialMillis = ProTrialManager.getRemainingTime()
    /**
     * String lookups below use this application-wide Resources object, not the Context passed into
     * a method.
     */
    private val resources = App.getInstance().resources

    /**
     * connectBilling must run first, because its success is what loads the packages. The two
     * observe calls subscribe here so that purchases finished later in the screen's life still
     * reach postPurchase.
     */
    init {
        // Start timer and connect to billing
        connectBilling()
        // When initialMillis is zero or negative, CountDownTimer.start calls onFinish at once, so
        // countdownLive receives 0 straight away.
        startCountdown(initialMillis)
        loadKolReviews()
        observePurchaseUpdates()
        observeBillingUpdates()
        // The list keeps the order of these six resource ids, so adding or reordering ids changes
        // which position each string appears at.
        stringsLive.postValue(listOf(
            resources.getString(2131952210),
            resources.getString(2131952211),
            resources.getString(2131952214),
            resources.getString(2131952206),
            resources.getString(2131952208),
            resources.getString(2131952209)))
    }

    // Start countdown
    fun startCountdown(totalMillis: Long, intervalMillis: Long = 1000L) {
        // Cancels the previous timer first, so a restart does not leave an older timer still
        // posting ticks.
        countDownTimer?.cancel()
        // For example, totalMillis 5000 with the default interval posts about 5000, 4000, 3000,
        // 2000 and 1000 about a second apart, then onFinish posts 0.
        countDownTimer = object : CountDownTimer(totalMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                countdownLive.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // Going through cancelCountdown makes a natural finish and a manual cancel look
                // the same to observers, which see 0 in both cases.
                cancelCountdown()
            }
        }.start()
    }

    // Function to manually cancel the countdown
    fun cancelCountdown() {
        countDownTimer?.cancel()
        countdownLive.postValue(0L)
    }

    // Get available packages
    fun getTransactionPackages(): List<TransactionPackageItem>? {
        // Passes the repository's saved list straight through. It is null until something has been
        // stored.
        return repository.getPackages()
    }

    // Get selected package
    fun getSelectedPackage(): TransactionPackageItem? {
        return repository.getSelectedPackage()
    }

    // Launch billing flow unless the product is already owned
    fun launchProductPurchase(context: Activity, productDetails: ProductDetails) {
        // The ownership check runs before the store flow, so an owned product never opens a second
        // purchase.
        val disposable = checkAlreadyPurchasedUseCase.execute(ValidateProductDetails.ValidateProductDetailsParams(productDetails))
            .subscribe(
                { alreadyPurchased ->
                    if (alreadyPurchased) {
                        // A not-owned result never resets this to false. launchBilling is called
                        // instead.
                        boolLive1.value = alreadyPurchased
                        Timber.d("B\u1ea1n \u0111\u00e3 mua g\u00f3i n\u00e0y r\u1ed3i v\u00e0 v\u1eabn c\u00f2n hi\u1ec7u l\u1ef1c. $alreadyPurchased")
                    } else {
                        launchBilling(context, productDetails)
                    }
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Connect to billing service
    fun connectBilling() {
        // Packages load only after billing reports ready. If this fails, nothing loads until
        // start2 or another call to connectBilling.
        val disposable = connectBillingUseCase.execute(IsBillingReady.IsBillingReadyParams(""))
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .subscribe(
                { loadPackages() },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Get QR code live data
    fun getPackageLive(): MutableLiveData<TransactionQrItem> = qrLive

    // Copy text to clipboard
    fun copyToClipboard(context: Context, text: String, label: String) {
        // Replaces whatever is on the clipboard, then confirms with a success toast.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.success(
            context,
            resources.getString(2131951894),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Reads a JSON asset whose file name comes from a string resource, and builds one
     * UserReviewView per entry with its title, name and review text. This does not use
     * kolReviewsLive.
     */
    fun getKolReviews(context: Context): ArrayList<UserReviewView> {
        try {
            val inputStream: InputStream = context.getAssets().open(context.getString(2131953351))
            // The buffer is sized from available() and filled with a single read call.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val r = String(buffer, Charsets.UTF_8)
            // The anonymous TypeToken subclass gives Gson the generic List<UserReview> type, which
            // a plain class literal cannot express.
            val list: MutableList<UserReview> = ArrayList(Gson().fromJson<List<UserReview>>(
                r,
                object : TypeToken<List<UserReview>>() {}.getType()
            ))
            val rList = ArrayList<UserReviewView>()
            for (temp in list) {
                val user = UserReviewView(context)
                user.titleView.text = temp.title
                user.userNameView.text = temp.name
                user.reviewContentView.text = temp.review
                rList.add(user)
            }
            return rList
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ArrayList<UserReviewView>()
        }
    }

    fun isVietnamPurchase(): Boolean {
        // Reads a private preferences file named after the app package. A missing country gives
        // null.
        val userCountry = App.getInstance().getSharedPreferences(App.getInstance().packageName, 0).getString("key_user_country", null)
        // The match ignores case and finds "VN" anywhere in the value, so "vn" counts. A null
        // country gives false.
        val isVietnamRegion = userCountry?.contains("VN", true) ?: false
        return App.getInstance().isBillingSupported() && !App.getInstance().isPremium() && isVietnamRegion
    }

    fun isKolReviewEnabled(): Boolean {
        // All three conditions must hold: billing supported, user not premium, and the KOL flag
        // on.
        return App.getInstance().isBillingSupported() && !App.getInstance().isPremium() && App.getInstance().isKolEnabled()
    }

    fun isPurchaseAvailable(): Boolean {
        return App.getInstance().isBillingSupported() && !App.getInstance().isPremium() && !App.getInstance().isPremium()
    }

    // Launch billing flow
    fun launchBilling(context: Activity, productDetails: ProductDetails) {
        // The subscription is owned by the view model, so disposing the view model drops the
        // launch result.
        val disposable = launchPurchaseUseCase.execute(
            LaunchBillingFlow.LaunchBillingFlowParams(
                context,
                productDetails
            )
        )
            .subscribe(
                { productDetailsLive.postValue(productDetails) },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Apply an affiliate code and merge its packages into the current list
    fun copyPurchaseCode(code: String?) {
        // Requests the packages tied to an affiliate code and merges their codes and flash sales
        // into the displayed list. It then re-queries the store product details.
        val disposable = getAffiliateCodePackageUseCase.execute(PurchasePackageUseCase.Params(code))
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .map { response ->
                BaseResponse(
                    code = response.code,
                    message = response.message,
                    data = response.data?.let { transactionItemMapper.map(it) })
            }
            .subscribe(
                { response ->
                    handleStatus(response.code, response.message)
                    // When the reply has no package list, neither boolLive2 nor the list is
                    // updated.
                    val packages = response.data?.packages
                    if (packages != null) {
                        if (packages.isNotEmpty()) {
                            boolLive2.postValue(true)
                            // Keys the affiliate packages by sku. If two share a sku, the later
                            // one wins.
                            val affiliatePackages = packages.associateBy { it.sku }
                            // Before loadProductDetails has filled packagesLive this is null, so
                            // updatedList is also null and no reload happens, even though
                            // boolLive2 was already set to true.
                            val currentList = packagesLive.value
                            val originalList = packagesLive2.value
                            // Example: the displayed list is [A, B] and the code covers A with
                            // flash sale F. A gets the code and F. B gets back its code and flash
                            // sale from packagesLive2, or an empty code if B is not found there.
                            val updatedList = currentList?.map { item ->
                                val affiliateItem = affiliatePackages[item.sku]
                                if (affiliateItem != null) {
                                    // code.toString() turns a null code into the text "null".
                                    item.copy(
                                        code = code.toString(),
                                        flashSalePackage = affiliateItem.flashSalePackage ?: item.flashSalePackage)
                                } else {
                                    // Packages not covered by the code get their original source back
                                    val originalItem = originalList?.firstOrNull { it.sku == item.sku }
                                    if (originalItem != null) {
                                        item.copy(
                                            code = originalItem.code,
                                            flashSalePackage = originalItem.flashSalePackage ?: item.flashSalePackage)
                                    } else {
                                        item.copy(code = "")
                                    }
                                }
                            }
                            if (updatedList != null) {
                                // The details are queried again because the merged flash sales can
                                // name skus whose details were not fetched before.
                                loadProductDetails(updatedList)
                            }
                        } else {
                            boolLive2.postValue(false)
                        }
                    }
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    /**
     * Each billing result the use case emits is passed on as it is. Subscribing in init covers the
     * view model's whole life.
     */
    fun observeBillingUpdates() {
        val disposable = observeBillingUpdatesUseCase.execute(ReconnectBilling.ReconnectBillingParams(""))
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .subscribe(
                { billingResult ->
                    billingUpdateLive.postValue(billingResult)
                    Timber.e("BillingUpdateDay: $billingResult")
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    fun observePurchaseUpdates() {
        // Each emission is wrapped in a one-element list, so the loop below handles one purchase
        // per emission.
        val disposable = observePurchaseUpdatesUseCase.execute(GetPurchase.GetPurchaseParams(""))
            .map { listOf(it) }
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .subscribe(
                { purchases ->
                    if (purchases != null && purchases.size > 0) {
                        for (purchase in purchases) {
                            // Only purchases in the purchased state are sent to the backend
                            if (purchase.purchaseState == 1) {
                                postPurchase(
                                    purchase.signature,
                                    purchase.originalJson,
                                    purchase.purchaseToken,
                                    "",
                                    productDetailsLive.value?.productType == "subs")
                            }
                        }
                    }
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Restore purchases
    fun queryProductsBilling() {
        // Restores purchases: each purchase returned by the query is flattened into its own item
        // and posted, with no state filter, unlike observePurchaseUpdates.
        val disposable = restorePurchasesUseCase.execute(QueryPurchases.QueryPurchasesParams(""))
            .flatMapIterable { it }
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .timeout(30L, TimeUnit.SECONDS)
            .doFinally { loadingLive.postValue(false) }
            .subscribe(
                { purchase: Purchase ->
                    postPurchase(
                        purchase.signature,
                        purchase.originalJson,
                        purchase.purchaseToken,
                        "",
                        productDetailsLive.value?.productType == "subs")
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                    // Uses setValue, so the error callback must run on the main thread.
                    boolLive4.value = true
                })
        addDisposable(disposable)
    }

    // Load the available packages
    fun loadPackages() {
        // The backend is asked for packages according to whether the user is logged in.
        val disposable = getPurchasePackageUseCase.execute(
            FlashSalePackageUseCase.Params(UserSession.isLoggedIn()))
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .map { response ->
                BaseResponse(
                    code = response.code,
                    message = response.message,
                    data = response.data?.let { transactionItemMapper.map(it) })
            }
            .subscribe(
                { response ->
                    handleStatus(response.code, response.message)
                    val packages = response.data?.packages
                    if (packages != null) {
                        // Every item's isSelect is reset to its isBestChoice value, so two
                        // best-choice packages would both show as selected.
                        val newList = packages.map { item ->
                            if (item.isBestChoice) item.copy(isSelect = true) else item.copy(isSelect = false)
                        }
                        // Stored before the product details arrive, so it keeps the backend's
                        // codes and flash sales for copyPurchaseCode to restore.
                        packagesLive2.value = newList
                        loadProductDetails(newList)
                    }
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Query subscription and in-app product details and attach them to the packages
    private fun loadProductDetails(packages: List<TransactionPackageItem>) {
        // Collects each package sku plus its flash-sale sku and drops nulls. Two packages, one of
        // them with a flash sale, give three ids.
        val productIds = ArrayList<String>()
        for (item in packages) {
            productIds.addAll(listOfNotNull(item.sku, item.flashSalePackage?.sku))
        }
        // Both product types are queried with the same ids. first(emptyList()) takes the first
        // emission or an empty list if none arrives, and an error also becomes an empty list, so
        // one failing type does not fail the zip.
        val subsSingle = if (productIds.isNotEmpty())
            queryProductsUseCase.execute(QueryProductDetails.QueryProductDetailsParams(productIds, "subs")).first(emptyList()).onErrorReturnItem(emptyList())
        else Single.just(emptyList<ProductDetails>())
        val inappSingle = if (productIds.isNotEmpty())
            queryProductsUseCase.execute(QueryProductDetails.QueryProductDetailsParams(productIds, "inapp")).first(emptyList()).onErrorReturnItem(emptyList())
        else Single.just(emptyList<ProductDetails>())
        // The zip waits for both queries and joins them with subscription details first.
        val disposable = Single.zip(subsSingle, inappSingle) { subs: List<ProductDetails>, inapps: List<ProductDetails> ->
            subs + inapps
        }
            .compose(LoadingTransformers.loadingSingleTransformer(loadingLive))
            .subscribe(
                { productDetailsList ->
                    val updatedList = packages.map { item ->
                        val productDetails = productDetailsList.firstOrNull { it.productId == item.sku }
                        val flashSale = item.flashSalePackage?.let { flashSale ->
                            flashSale.copy(
                                productDetails = productDetailsList.firstOrNull { it.productId == flashSale.sku })
                        }
                        item.copy(flashSalePackage = flashSale, productDetails = productDetails)
                    }
                    Timber.d("\u2705 updatedList merged: $updatedList")
                    // The repository list is not updated here. Only selectPackage writes the
                    // displayed list back to the repository.
                    packagesLive.value = updatedList
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    fun getPackagesLive(): MutableLiveData<List<TransactionPackageItem>> = packagesLive

    fun getBillingUpdateLive(): MutableLiveData<BillingResult> = billingUpdateLive

    fun getBoolLive3(): MutableLiveData<Boolean> = boolLive3

    fun getBoolLive2(): MutableLiveData<Boolean> = boolLive2

    fun getStringsLive(): MutableLiveData<List<String>> = stringsLive

    /**
     * Sends one purchase to the backend as string pairs, tagged with the selected package's
     * flash-sale event and code.
     */
    fun postPurchase(
        signature: String,
        purchasedata: String,
        purchasetoken: String,
        oldPurchaseToken: String,
        subscriptionPurchase: Boolean) {
        // The selection is read when the purchase is posted, not when it was launched. With
        // nothing selected, event is "" and no src is sent.
        val packageTransaction = repository.getSelectedPackage()
        val event = packageTransaction?.flashSalePackage?.event ?: ""
        val params = HashMap<String, String>().apply {
            put("deviceType", "ANDROID")
            put("signature", signature)
            put("purchaseData", purchasedata)
            put("purchaseToken", purchasetoken)
            put("subscriptionPurchase", subscriptionPurchase.toString())
            put("event", event)
            // A null code leaves src out entirely rather than sending an empty value.
            packageTransaction?.code?.let { put("src", it) }
            // Every caller in this class passes "", so oldPurchaseToken is never included from
            // here.
            if (!TextUtils.isEmpty(oldPurchaseToken)) {
                put("oldPurchaseToken", oldPurchaseToken)
            }
        }
        val disposable = purchaseToSystemUseCase.execute(PostBodyUseCase.Params(params))
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .subscribe(
                { response ->
                    // Only a reply the server accepted counts as a recorded purchase.
                    if (handleStatus(response.code, response.message)) boolLive3.postValue(true)
                    Timber.d("Mua Thanh cong")
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Load KOL reviews
    fun loadKolReviews() {
        // Posts whatever list the review view model emits. Errors go to handleError and leave the
        // live data unchanged.
        val disposable = kolReviewUseCase.loadReviews()
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .subscribe(
                { reviews -> kolReviewsLive.postValue(reviews) },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Get KOL reviews
    fun getKolReviewsLive(): MutableLiveData<List<KOLReview>> = kolReviewsLive

    fun getBoolLive4(): MutableLiveData<Boolean> = boolLive4

    fun getCountdownLive(): MutableLiveData<Long> = countdownLive

    fun getSelectedPackageLive(): MutableLiveData<TransactionPackageItem> = selectedPackageLive

    // Show loading for a second, then restore purchases
    fun startLoadingTimer() {
        // The loading flag is raised at once. queryProductsBilling's doFinally lowers it after the
        // restore ends.
        loadingLive.postValue(true)
        // After one second, the restore starts on the main thread.
        val disposable = Completable.timer(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { queryProductsBilling() }
        addDisposable(disposable)
    }

    fun getPackagesLive3(): MutableLiveData<List<TransactionPackageItem>> = packagesLive3

    /**
     * Saves only a BitmapDrawable. Any other drawable, or one with no bitmap, shows an error toast
     * and nothing is written.
     */
    fun saveQrImage(imageView: ImageView, context: Context) {
        try {
            val drawable = imageView.drawable

            if (drawable !is BitmapDrawable || drawable.bitmap == null) {
                ToastUtils.error(
                    context,
                    resources.getString(2131952848),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            val bitmap = drawable.bitmap
            // The timestamp in the name keeps successive saves from overwriting each other.
            val fileName = "qr_code_${System.currentTimeMillis()}.png"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ (Scoped Storage)
                val downloadsDir = Environment.DIRECTORY_DOWNLOADS

                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, downloadsDir)
                    // IS_PENDING set to 1 hides the entry from other apps until the PNG is fully
                    // written.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                if (uri == null) {
                    // A failed insert returns silently, with no toast.
                    return
                }

                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }

                // Clearing first means the update below changes only IS_PENDING, which publishes
                // the finished file.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)

                ToastUtils.success(
                    context,
                    resources.getString(2131953037),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Android 9 and below (Legacy Storage)
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // On these older versions the app writes straight into the public Downloads
                // folder, which needs storage write permission.
                val file = File(downloadsDir, fileName)

                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }

                // The broadcast asks the media scanner to index the new file so galleries can find
                // it.
                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                context.sendBroadcast(scanIntent)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtils.error(
                context,
                resources.getString(2131953030),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Shares a snapshot of what the view draws, not its drawable. The image is written to one
     * fixed cache file, which is overwritten on every share.
     */
    fun shareQrImage(imageView: ImageView, context: Context) {
        try {
            imageView.isDrawingCacheEnabled = true
            // The copy is taken before the drawing cache is switched off on the next line.
            val bitmap = Bitmap.createBitmap(imageView.drawingCache)
            imageView.isDrawingCacheEnabled = false

            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs()
            val file = File(cachePath, "shared_qr.png")
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            // This authority must match a FileProvider declared for the app that covers the cache
            // "images" folder, or getUriForFile throws and the error toast shows.
            val contentUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, contentUri)
                // The flag lets the chosen app read the content URI without needing its own file
                // access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(shareIntent, resources.getString(2131953093)))
        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtils.error(
                context,
                resources.getString(2131953343),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Request the bank transfer QR code for the selected package
    fun requestQr() {
        // With nothing selected, the sku, event and code all go out as null. The country is always
        // "VN".
        val packageTransaction = repository.getSelectedPackage()
        val acquisitionChannel = packageTransaction?.flashSalePackage?.event
        val disposable = getTransactionQrUseCase.execute(
            PurchaseToSystemUseCase.Params(packageTransaction?.sku,
                "VN",
                acquisitionChannel, packageTransaction?.code))
            .compose(LoadingTransformers.loadingTransformer(loadingLive))
            .doFinally { loadingLive.postValue(false) }
            .map { response ->
                BaseResponse(
                    code = response.code,
                    message = response.message,
                    data = response.data?.let { transactionQrItemMapper.map(it) })
            }
            .subscribe(
                { response ->
                    handleStatus(response.code, response.message)
                    // The data is stored even when handleStatus reports an error code, and null
                    // data clears the QR.
                    qrLive.value = response.data
                },
                { throwable ->
                    Timber.e("Get repo error: $throwable")
                    handleError(throwable)
                })
        addDisposable(disposable)
    }

    // Select a package
    fun selectPackage(clickedItem: TransactionPackageItem) {
        // Stores the clicked item as it is, then rebuilds the displayed list so that only items
        // with its sku are marked selected. The new list is published and saved to the repository.
        repository.setSelectedPackage(clickedItem)
        // When packagesLive is null, only the repository selection changes and nothing is posted.
        packagesLive.value?.toMutableList()?.let { currentList ->
            val newList = ArrayList<TransactionPackageItem>()
            currentList.forEach { item ->
                newList.add(item.copy(
                    isSelect = item.sku == clickedItem.sku
                ))
            }
            packagesLive.postValue(newList)
            selectedPackageLive.postValue(repository.getSelectedPackage())
            repository.setPackages(newList)
        }
    }

    /**
     * Works like selectPackage but reads the repository's list, posts the result to packagesLive3,
     * and leaves both packagesLive and the repository's list unchanged.
     */
    fun selectPackageSecond(clickedItem: TransactionPackageItem) {
        repository.setSelectedPackage(clickedItem)
        repository.getPackages()?.toMutableList()?.let { currentList ->
            val newList = ArrayList<TransactionPackageItem>()
            currentList.forEach { item ->
                newList.add(item.copy(
                    isSelect = item.sku == clickedItem.sku
                ))
            }
            packagesLive3.postValue(newList)
            selectedPackageLive.postValue(repository.getSelectedPackage())
        }
    }

    fun getBoolLive1(): MutableLiveData<Boolean> {
        return boolLive1
    }

    /** A reply whose code is not 0, the API's success code, goes to the error events; true when it is 0. */
    private fun handleStatus(code: Int, message: String?): Boolean {
        // Example: code 0 returns true with no error. Code 401 passes ApiException2("401",
        // message) to handleError and returns false.
        if (code != 0) handleError(ApiException2(code.toString(), message))
        return code == 0
    }

    fun getLoadingLive(): MutableLiveData<Boolean> {
        return loadingLive
    }

    /**
     * Each call reconnects billing and, on success, reloads the packages, adding another
     * subscription each time.
     */
    override fun start2() {
        connectBilling()
    }

    companion object

}
