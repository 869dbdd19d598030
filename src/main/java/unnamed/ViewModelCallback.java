package unnamed;

import kotlin.Pair;
import timber.log.Timber;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.os.SystemClock;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

/**
 * One callback type for PurchaseViewModel, where caseIndex picks the behaviour. Most cases return
 * Unit for side effects. Cases 8, 14 and 23 return a remapped BaseResponse, and case 15 returns a
 * ResultSingle.
 */
public final class ViewModelCallback implements Function1 {
    public final int  caseIndex;
    public final PurchaseViewModel  viewModel;

    public ViewModelCallback(PurchaseViewModel purchaseViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
        // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to ViewModelCallbackCases.
            // Kinds 5, 14: no caller builds them and they name classes that no file of the tree declares; moved to ViewModelCallbackCases.
            case 0:
                PurchaseViewModel purchaseViewModel = this.viewModel;
                BaseResponse baseResponse = (BaseResponse) obj;
                // Cleared before any check, so the flag resets even when the response is discarded
                // below.
                purchaseViewModel.isProcessing = false;
                UpgradeSocialProof upgradeSocialProof = (UpgradeSocialProof) baseResponse.getData();
                Object obj2 = null;
                if (upgradeSocialProof != null) {
                    // A non-zero response code drops the data as if none had arrived.
                    if (!(baseResponse.getCode() == 0)) {
                        upgradeSocialProof = null;
                    }
                    if (upgradeSocialProof != null) {
                        // An empty proof (zero total and no recent entries) is ignored, so the
                        // shared instance and LiveData keep their previous values.
                        if (upgradeSocialProof.getTotalCount() > 0 || (!upgradeSocialProof.getRecent().isEmpty())) {
                            obj2 = upgradeSocialProof;
                        }
                        if (obj2 != null) {
                            // The static cache and its timestamp are written together.
                            // elapsedRealtime counts from boot, so wall-clock changes do not move
                            // it.
                            PurchaseViewModel.sharedInstance = upgradeSocialProof;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            PurchaseViewModel.lastCheckTime = elapsedRealtime;
                            // The posted pair carries the same timestamp that was stored in
                            // lastCheckTime.
                            purchaseViewModel.socialProofLiveData.j(new Pair(obj2, Long.valueOf(elapsedRealtime)));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PurchaseViewModel purchaseViewModel2 = this.viewModel;
                purchaseViewModel2.pollQrStatus();
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel = this.viewModel;
                Throwable th2 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th2));
                // Throws on a null throwable before handleError is reached.
                Intrinsics.checkNotNull(th2);
                baseViewModel.handleError(th2);
                return Unit.INSTANCE;
            case 4:
                BaseViewModel baseViewModel2 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th3));
                Intrinsics.checkNotNull(th3);
                baseViewModel2.handleError(th3);
                return Unit.INSTANCE;
            case 6:
                PurchaseViewModel purchaseViewModel5 = this.viewModel;
                // Failure clears the flag too, so case 0 and case 6 both end processing.
                purchaseViewModel5.isProcessing = false;
                Timber.Forest.e("social proof failed", (Throwable) obj);
                return Unit.INSTANCE;
            case 7:
                BaseViewModel baseViewModel3 = this.viewModel;
                Throwable th4 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th4));
                Intrinsics.checkNotNull(th4);
                baseViewModel3.handleError(th4);
                return Unit.INSTANCE;
            case 8:
                PurchaseViewModel purchaseViewModel6 = this.viewModel;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse2, "response");
                TransactionEntity transactionEntity = (TransactionEntity) baseResponse2.getData();
                Object mappedGroup = null;
                if (transactionEntity != null) {
                    purchaseViewModel6.transactionItemMapper.getClass();
                    // Null data gives a null payload. The code and message are still copied.
                    mappedGroup = PackageMapper.mapPackageGroup(transactionEntity);
                }
                return new BaseResponse(baseResponse2.getCode(), null, baseResponse2.getMessage(), null, mappedGroup, null, 42, null);
            case 9:
                BaseViewModel baseViewModel4 = this.viewModel;
                Throwable th5 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th5));
                Intrinsics.checkNotNull(th5);
                baseViewModel4.handleError(th5);
                return Unit.INSTANCE;
            case 10:
                PurchaseViewModel purchaseViewModel7 = this.viewModel;
                BillingResult billingResult = (BillingResult) obj;
                // The failure is handled before the raw result is published.
                purchaseViewModel7.onPurchaseFailed(billingResult);
                purchaseViewModel7.billingResultLiveData.j(billingResult);
                Timber.Forest.d("BillingUpdateDay: " + billingResult);
                return Unit.INSTANCE;
            case 11:
                BaseViewModel baseViewModel5 = this.viewModel;
                Throwable th6 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th6));
                Intrinsics.checkNotNull(th6);
                baseViewModel5.handleError(th6);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.purchasesLiveData.j((List) obj);
                return Unit.INSTANCE;
            case 13:
                BaseViewModel baseViewModel6 = this.viewModel;
                Throwable th7 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th7));
                Intrinsics.checkNotNull(th7);
                baseViewModel6.handleError(th7);
                return Unit.INSTANCE;
            case 15:
                PurchaseViewModel purchaseViewModel9 = this.viewModel;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "purchaseList");
                ReactiveStream listSingle = new ListSingle(list, 2);
                // Each purchase is turned into its own restoreOne stream.
                ReferenceDispatcher referenceDispatcher = new ReferenceDispatcher(1, purchaseViewModel9, PurchaseViewModel.class, "restoreOne", "restoreOne(Lcom/android/billingclient/api/Purchase;)Lio/reactivex/Observable;", 0, 14);
                ResultMapper consumer3 = new ResultMapper(referenceDispatcher, 10);
                ReactiveStream restored = listSingle.map(consumer3);
                // The capacity hint must be positive; 16 passes.
                Analytics4.checkPositive(16, "capacityHint");
                return new ResultSingle(restored);
            case 16:
                Unit unit = Unit.INSTANCE;
                PurchaseViewModel purchaseViewModel10 = this.viewModel;
                List list2 = (List) obj;
                RestoreStatus.companion.getClass();
                Intrinsics.checkNotNull(list2);
                // Capacity hint taken from the list's size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add((PurchaseState) ((Pair) it.next()).getFirst());
                }
                RestoreStatus status;
                // Priority is GRANTED, then FAILED, then PENDING, else NOTHING. For example,
                // [FAILED, GRANTED] gives RESTORED, and an empty list gives NOTHING.
                if (arrayList.contains(PurchaseState.GRANTED)) {
                    status = RestoreStatus.RESTORED;
                } else if (arrayList.contains(PurchaseState.FAILED)) {
                    status = RestoreStatus.FAILED;
                } else {
                    status = arrayList.contains(PurchaseState.PENDING) ? RestoreStatus.PENDING : RestoreStatus.NOTHING;
                }
                Pair[] keyValuePairArr = new Pair[1];
                keyValuePairArr[0] = new Pair("result", status.value);
                // The funnel event is logged for every outcome, before any expiry or unlock.
                UiHelpers.logFunnelEvent("purchase_restore", MapBuilder.toLinkedMap(keyValuePairArr));
                // Se busca la ultima respuesta no nula de la lista
                ListIterator listIterator = list2.listIterator(list2.size());
                Object previous;
                do {
                    if (!listIterator.hasPrevious()) {
                        previous = null;
                        break;
                    }
                    previous = listIterator.previous();
                } while (((Pair) previous).getSecond() == null);
                Pair lastResponse = (Pair) previous;

                if (lastResponse != null) {
                    BaseResponse baseResponse4 = (BaseResponse) lastResponse.getSecond();
                    if (baseResponse4 != null) {
                        App app = App.instance;
                        Object data = baseResponse4.getData();
                        // Data that is not a Map passes null to parseExpiry.
                        Map map2 = data instanceof Map ? (Map) data : null;
                        app.applyPackageExpiry(Options.parseExpiry(map2 != null ? map2.get("expiredTime") : null), "unlock");
                    }
                }

                // Only a full restore emits and unlocks premium. The status itself is always
                // posted.
                if (status == RestoreStatus.RESTORED) {
                    SchedulerHolder.scheduler.emit(unit);
                    purchaseViewModel10.unlockPremium();
                }
                purchaseViewModel10.restoreStatusLiveData.j(status);
                return unit;
            case 17:
                PurchaseViewModel purchaseViewModel11 = this.viewModel;
                Throwable th8 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th8));
                // A stream error logs "error" and posts FAILED without going through handleError.
                UiHelpers.logFunnelEvent("purchase_restore", MapBuilder.toLinkedMap(new Pair("result", "error")));
                purchaseViewModel11.restoreStatusLiveData.j(RestoreStatus.FAILED);
                return Unit.INSTANCE;
            case 18:
                BaseViewModel baseViewModel7 = this.viewModel;
                Throwable th9 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th9));
                Intrinsics.checkNotNull(th9);

                baseViewModel7.handleError(th9);
                return Unit.INSTANCE;
            case 19:
                // Compra confirmada por el backend
                PurchaseViewModel purchaseViewModel12 = this.viewModel;
                BaseResponse baseResponse5 = (BaseResponse) obj;
                // The status code is applied before expiry is updated.
                purchaseViewModel12.applyStatusCode(baseResponse5.getCode());
                App app2 = App.instance;
                Object data2 = baseResponse5.getData();
                Map map4 = data2 instanceof Map ? (Map) data2 : null;
                app2.applyPackageExpiry(Options.parseExpiry(map4 != null ? map4.get("expiredTime") : null), "unlock");
                // Written under the UiHelpers class lock.
                synchronized (UiHelpers.class) {
                    UiHelpers.paywallShown = true;
                }
                purchaseViewModel12.successLiveData.j(Boolean.TRUE);
                EventEmitter scheduler = SchedulerHolder.scheduler;
                Unit unit2 = Unit.INSTANCE;
                scheduler.emit(unit2);
                Timber.Forest.i("Mua Thanh cong");
                // Unlock runs last, after success is posted and the event is emitted.
                purchaseViewModel12.unlockPremium();
                return unit2;
            case 20:
                PurchaseViewModel purchaseViewModel13 = this.viewModel;
                Throwable th10 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th10));
                // A failed status check still posts TRUE to qrStatusLiveData.
                purchaseViewModel13.qrStatusLiveData.j(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                // Error del backend al procesar la compra
                PurchaseViewModel purchaseViewModel14 = this.viewModel;
                Throwable th11 = (Throwable) obj;
                // A ValidationException is treated as already purchased: no handleError and no
                // failure flag.
                if (th11 instanceof ValidationException) {
                    purchaseViewModel14.alreadyPurchased.k(Boolean.TRUE);
                } else {
                    Timber.Forest.d(HashCombiner.concat("Get repo error: ", th11));
                    Intrinsics.checkNotNull(th11);
                    purchaseViewModel14.handleError(th11);
                    purchaseViewModel14.failureLiveData.k(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 22:
                PurchaseViewModel purchaseViewModel15 = this.viewModel;
                Timber.Forest.w("refreshFlashSale before purchase failed → dùng cache cũ", (Throwable) obj);
                // Packages load even though the refresh failed, using whatever config is already
                // held.
                purchaseViewModel15.loadPurchasePackages();
                return Unit.INSTANCE;
            case 23:
                PurchaseViewModel purchaseViewModel16 = this.viewModel;
                BaseResponse baseResponse6 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(baseResponse6, "response");
                TransactionEntity transactionEntity2 = (TransactionEntity) baseResponse6.getData();
                Object mappedGroup2 = null;
                if (transactionEntity2 != null) {
                    purchaseViewModel16.transactionItemMapper.getClass();
                    mappedGroup2 = PackageMapper.mapPackageGroup(transactionEntity2);
                }
                return new BaseResponse(baseResponse6.getCode(), null, baseResponse6.getMessage(), null, mappedGroup2, null, 42, null);
            case 24:
                PurchaseViewModel purchaseViewModel17 = this.viewModel;
                BaseResponse response2 = (BaseResponse) obj;
                // The status code is applied even when the data is null.
                purchaseViewModel17.applyStatusCode(response2.getCode());
                TransactionItem transactionItem = (TransactionItem) response2.getData();
                if (transactionItem != null) {
                    purchaseViewModel17.transactionPackages = PurchaseViewModel.mapPackages(transactionItem.transactionPackages);
                    purchaseViewModel17.comboAiPackages = PurchaseViewModel.mapPackages(transactionItem.comboAiPackages);
                    // Only transaction packages are published, but owned products are queried for
                    // combo AI and transaction packages together.
                    purchaseViewModel17.packagesLiveData.k(purchaseViewModel17.transactionPackages);
                    Object transactionPackages = purchaseViewModel17.transactionPackages;
                    purchaseViewModel17.queryOwnedProducts(CollectionsKt.plus((Iterable) purchaseViewModel17.comboAiPackages, (Collection) transactionPackages));
                }
                return Unit.INSTANCE;
            case 25:
                BaseViewModel baseViewModel8 = this.viewModel;
                Throwable th12 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th12));
                Intrinsics.checkNotNull(th12);
                baseViewModel8.handleError(th12);
                return Unit.INSTANCE;
            case 26:
                BaseViewModel baseViewModel9 = this.viewModel;
                Throwable th13 = (Throwable) obj;
                Timber.Forest.d(HashCombiner.concat("Get repo error: ", th13));
                Intrinsics.checkNotNull(th13);
                baseViewModel9.handleError(th13);
                return Unit.INSTANCE;
            // Covers every index not listed above. Only TRUE acts; null or FALSE does nothing.
            default:
                PurchaseViewModel purchaseViewModel18 = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                int i = QrPaymentActivity.DEFAULT_STATE;
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    purchaseViewModel18.qrStatusLiveData.j(Boolean.FALSE);
                    QrCountdown qrCountdown = purchaseViewModel18.qrCountdown;
                    // A PAID countdown is left untouched.
                    if (qrCountdown.state != QrPaymentState.PAID) {
                        qrCountdown.state = QrPaymentState.CREATE_ERROR;
                        // Long.MAX_VALUE, the largest long value.
                        qrCountdown.qrExpireAt = 9223372036854775807L;
                    }
                    purchaseViewModel18.updatePaymentStatus();
                }
                return Unit.INSTANCE;
        }
    }
}
