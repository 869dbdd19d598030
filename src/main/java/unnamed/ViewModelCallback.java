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
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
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
        // Kinds 0, 1, 3, 6, 7, 8, 9, 10, 11, 12, 13, 18, 20, 22, 23, 24, 25, 26: no caller builds them; the tree builds ViewModelCallback with kinds 2, 4, 15, 16, 17, 19, 21 and 27 only (the other kinds are built only in left-out Cases files); moved to ViewModelCallbackCases.
            // Kinds 5, 14: no caller builds them and they name classes that no file of the tree declares; moved to ViewModelCallbackCases.
            case 2: {
                PurchaseViewModel purchaseViewModel3 = this.viewModel;
                Purchase purchase = (Purchase) obj;
                // In Play Billing, state 2 is PENDING. Such purchases are not posted to the
                // backend; they only set alreadyPurchased.
                if (purchase.getPurchaseState() == 2) {
                    purchaseViewModel3.alreadyPurchased.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // Se manda al backend para procesar
                String purchaseToken = purchase.getPurchaseToken();
                // The package picked on the paywall: its flash sale's event (as the QR order sends it) and its code; an
                // empty event and no code without one. A renewing purchase is sent as a subscription, as the restore does.
                TransactionPackageItem picked = purchaseViewModel3.repository.first;
                String event = picked != null && picked.flashSalePackage != null ? picked.flashSalePackage.label : "";
                String code = picked != null ? picked.code : null;
                // Se realiza un post de la compra
                Disposable post = purchaseViewModel3.postPurchase(PurchaseParams.create(purchase.getSignature(), purchase.getOriginalJson(), purchaseToken, event, code, purchase.isAutoRenewing()), purchaseToken, purchase.isAcknowledged())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new ReviewTaskRunnable(purchaseViewModel3, 7))
                        // Case 19 handles the backend's confirmation, case 21 its error.
                        .subscribe(new ViewModelCallback(purchaseViewModel3, 19)::invoke, new ViewModelCallback(purchaseViewModel3, 21)::invoke);
                purchaseViewModel3.disposables.add(post);
                return Unit.INSTANCE;
            }
            case 19: {
                // Compra confirmada por el backend
                PurchaseViewModel purchaseViewModel12 = this.viewModel;
                BaseResponse baseResponse5 = (BaseResponse) obj;
                Object data2 = baseResponse5.getData();
                Map map4 = data2 instanceof Map ? (Map) data2 : null;
                App.instance.applyPackageExpiry(map4 != null ? map4.get("expiredTime") : null, "unlock");
                // Written under the UiHelpers class lock.
                synchronized (UiHelpers.class) {
                    UiHelpers.paywallShown = true;
                }
                purchaseViewModel12.successLiveData.setValue(Boolean.TRUE);
                Timber.Forest.i("Mua Thanh cong");
                // Unlock runs last, after success is posted.
                purchaseViewModel12.unlockPremium();
                return Unit.INSTANCE;
            }
            case 21: {
                // Error del backend al procesar la compra
                PurchaseViewModel purchaseViewModel14 = this.viewModel;
                Throwable th11 = (Throwable) obj;
                // A ValidationException is treated as already purchased: no handleError.
                if (th11 instanceof ValidationException) {
                    purchaseViewModel14.alreadyPurchased.setValue(Boolean.TRUE);
                } else {
                    Timber.Forest.d("Get repo error: " + th11);
                    purchaseViewModel14.handleError(th11);
                }
                return Unit.INSTANCE;
            }
            case 4:
                BaseViewModel baseViewModel2 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                Timber.Forest.d("Get repo error: " + th3);
                Intrinsics.checkNotNull(th3);
                baseViewModel2.handleError(th3);
                return Unit.INSTANCE;
            case 15:
                PurchaseViewModel purchaseViewModel9 = this.viewModel;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "purchaseList");
                // Each purchase is turned into its own restoreOne stream; their results are gathered in one list.
                return Observable.fromIterable((List<Purchase>) list).concatMap(purchaseViewModel9::restoreOne).toList();
            case 16:
                Unit unit = Unit.INSTANCE;
                PurchaseViewModel purchaseViewModel10 = this.viewModel;
                List list2 = (List) obj;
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
                UiHelpers.logFunnelEvent("purchase_restore", kotlin.collections.MapsKt.linkedMapOf(keyValuePairArr));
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
                        // Data that is not a Map passes null, which applyPackageExpiry ignores.
                        Map map2 = data instanceof Map ? (Map) data : null;
                        app.applyPackageExpiry(map2 != null ? map2.get("expiredTime") : null, "unlock");
                    }
                }

                // Only a purchase the server recorded unlocks premium. The status itself is always
                // posted.
                if (status == RestoreStatus.RESTORED) {
                    purchaseViewModel10.unlockPremium();
                }
                purchaseViewModel10.restoreStatusLiveData.setValue(status);
                return unit;
            case 17:
                PurchaseViewModel purchaseViewModel11 = this.viewModel;
                Throwable th8 = (Throwable) obj;
                Timber.Forest.d("Get repo error: " + th8);
                // A stream error logs "error" and posts FAILED without going through handleError.
                UiHelpers.logFunnelEvent("purchase_restore", kotlin.collections.MapsKt.linkedMapOf(new Pair("result", "error")));
                purchaseViewModel11.restoreStatusLiveData.setValue(RestoreStatus.FAILED);
                return Unit.INSTANCE;
            default:
                PurchaseViewModel purchaseViewModel18 = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                int i = QrPaymentActivity.DEFAULT_STATE;
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    purchaseViewModel18.getQrLoading().setValue(Boolean.FALSE);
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
