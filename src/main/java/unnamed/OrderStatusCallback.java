/*
 * Result handler for order and bank-transfer requests on a PurchaseViewModel. The kind, fixed at
 * construction, tells invoke whether the argument is a Throwable or a BaseResponse and which
 * view-model state to update for orderId. Kinds 0 and 3 handle failures, 1 a transaction lookup, 2
 * a QR transfer quote and 4 transfer details. Any other kind handles a bank order status poll that
 * drives the QR countdown. Kinds 2 and 3 act only while lastQrKey still equals orderId, so a reply
 * to an older request is dropped. Every kind returns Unit.
 */
package unnamed;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusCallback implements ResultHandler {
    public final int kind;
    public final String orderId;
    public final PurchaseViewModel viewModel;

    public OrderStatusCallback(PurchaseViewModel detailViewModel, String orderId, int i) {
        this.kind = i;
        this.viewModel = detailViewModel;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PurchaseViewModel detailViewModel = this.viewModel;
                Object[] args = new Object[1];
                args[0] = this.orderId;
                Throwable err = (Throwable) obj;
                // The status check is over, so the in-progress flag is cleared before logging.
                detailViewModel.checkingOrderStatus = false;
                LoggerHolder.logger.errorf("order status %s failed", err, args);
                return kotlin.Unit.INSTANCE;
            case 1:
                PurchaseViewModel detailViewModel2 = this.viewModel;
                String orderId = this.orderId;
                BaseResponse<TransactionItem> response = (BaseResponse) obj;
                // The code goes to handleResponseCode before the data is inspected, whatever its
                // value.
                detailViewModel2.handleResponseCode(response.getCode());
                MutableLiveData<Boolean> purchasedLiveData = detailViewModel2.purchasedLiveData;
                TransactionItem item = (TransactionItem) response.getData();
                if (item != null) {
                    ArrayList comboPackages = item.comboAiPackages;
                    ArrayList transactionPackages = item.transactionPackages;
                    // The list that decides purchased depends on packageType: PRO looks at
                    // transactionPackages, and any other type looks at comboAiPackages.
                    ArrayList relevantPackages = detailViewModel2.packageType == PackageType.PRO ? transactionPackages : comboPackages;
                    // No relevant packages means not purchased, and the merge and owned-product
                    // query below are skipped.
                    if (relevantPackages.isEmpty()) {
                        purchasedLiveData.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }
                    purchasedLiveData.setValue(Boolean.TRUE);
                    // Both merges use orderId as the key, and their results are concatenated,
                    // combo first, into one owned-product query.
                    String key = String.valueOf(orderId);
                    ArrayList proMerged = AppUtilsKt.mergeKeyedItems(detailViewModel2.proExisting, transactionPackages, detailViewModel2.proNew, key);
                    ArrayList comboMerged = AppUtilsKt.mergeKeyedItems(detailViewModel2.comboExisting, comboPackages, detailViewModel2.comboNew, key);
                    detailViewModel2.queryOwnedProducts(CollectionsKt.plus(comboMerged, proMerged));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                PurchaseViewModel detailViewModel3 = this.viewModel;
                String qrOrderId = this.orderId;
                BaseResponse<TransactionQrItem> response2 = (BaseResponse) obj;
                // A reply whose orderId no longer matches lastQrKey belongs to a superseded
                // request and changes nothing.
                boolean isExpectedOrder = Intrinsics.areEqual(detailViewModel3.lastQrKey, qrOrderId);
                if (isExpectedOrder) {
                    detailViewModel3.lastQrKey = null;
                    detailViewModel3.isQrLoading.setValue(Boolean.FALSE);
                    detailViewModel3.handleResponseCode(response2.getCode());
                    TransactionQrItem qrItem = (TransactionQrItem) response2.getData();
                    // Data with a non-zero code is discarded, so only a code-0 quote is cached and
                    // published; otherwise observers receive null.
                    if (qrItem != null && response2.getCode() != 0) {
                        qrItem = null;
                    }
                    if (qrItem != null) {
                        TransferRepository repository = detailViewModel3.repository;
                        repository.cachedTransfer = qrItem;
                        repository.cachedOrderId = qrOrderId;
                    }
                    detailViewModel3.transferQrLiveData.setValue(qrItem);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                PurchaseViewModel detailViewModel4 = this.viewModel;
                String quoteOrderId = this.orderId;
                Throwable err2 = (Throwable) obj;
                Timber.Forest logger = Timber.Forest;
                logger.e(err2, "bank transfer quote failed");
                // The error is logged even for a superseded request, but state is reset only for
                // the current one.
                boolean isExpectedOrder2 = Intrinsics.areEqual(detailViewModel4.lastQrKey, quoteOrderId);
                if (isExpectedOrder2) {
                    detailViewModel4.lastQrKey = null;
                    detailViewModel4.isQrLoading.setValue(Boolean.FALSE);
                    detailViewModel4.transferQrLiveData.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                PurchaseViewModel detailViewModel5 = this.viewModel;
                String detailOrderId = this.orderId;
                BaseResponse<TransactionQrItem> response3 = (BaseResponse) obj;
                detailViewModel5.handleResponseCode(response3.getCode());
                TransactionQrItem qrItem2 = (TransactionQrItem) response3.getData();
                // Here, a missing item and a non-zero code both set transferErrorLiveData instead
                // of publishing null.
                if (!(qrItem2 != null && response3.getCode() == 0)) {
                    qrItem2 = null;
                }
                if (qrItem2 == null) {
                    detailViewModel5.transferErrorLiveData.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
                TransferRepository repository2 = detailViewModel5.repository;
                repository2.cachedTransfer = qrItem2;
                repository2.cachedOrderId = detailOrderId;
                detailViewModel5.transferDetailLiveData.setValue(qrItem2);
                return kotlin.Unit.INSTANCE;
            default:
                PurchaseViewModel detailViewModel6 = this.viewModel;
                String statusOrderId = this.orderId;
                BaseResponse response4 = (BaseResponse) obj;
                // The flag is cleared before any other check, so even a poll that is stopped or
                // already paid ends the in-progress check.
                detailViewModel6.checkingOrderStatus = false;
                QrCountdown tracker = detailViewModel6.qrCountdown;
                BankOrderStatus statusData = (BankOrderStatus) response4.getData();
                OrderStatus status = null;
                // A status counts only with code 0; otherwise it stays null, and the state is left
                // unchanged below.
                if (statusData != null && response4.getCode() == 0) {
                    status = statusData.getStatus();
                }
                Timber.Forest bankLogger = Timber.Forest;
                bankLogger.tag("BankTransfer");
                bankLogger.d("order %s \u2192 code=%s status=%s", statusOrderId, response4.getCode(), status);
                boolean isStopped = tracker.stopped;
                // Once the countdown is stopped or PAID, it ignores further polls.
                if (!isStopped && tracker.state != QrPaymentState.PAID) {
                    // A null status turns fast polling off. For SHOWING_QR at now = 100000,
                    // nextPollAt becomes 105000 with a status and 130000 with a null status.
                    tracker.pollingEnabled = status != null;
                    long now = ((Number) tracker.clock.invoke()).longValue();
                    QrPaymentState currentState = tracker.state;
                    // Poll faster while the QR code is on screen and the server reports a status
                    tracker.nextPollAt = now + (((currentState == QrPaymentState.SHOWING_QR || currentState == QrPaymentState.WAITING) && tracker.pollingEnabled) ? 5000L : 30000L);
                    // PAID, MONEY_NOT_MATCH, EXPIRED and PENDING map to 1–4 in OrderStatus's order;
                    // anything outside 1–4 throws UnmatchedBranchException.
                    int mappedStatus = status == null ? -1 : status.ordinal() + 1;
                    QrPaymentState nextState;
                    if (mappedStatus == -1) {
                        nextState = tracker.state;
                    } else if (mappedStatus == 1) {
                        nextState = QrPaymentState.PAID;
                    } else if (mappedStatus == 2) {
                        nextState = QrPaymentState.MONEY_NOT_MATCH;
                    } else if (mappedStatus == 3) {
                        // Status 3 expires the QR only while it is showing; from any other state,
                        // the state is kept.
                        nextState = tracker.state == QrPaymentState.SHOWING_QR ? QrPaymentState.EXPIRED : tracker.state;
                    } else if (mappedStatus == 4) {
                        nextState = tracker.state;
                    } else {
                        throw new UnmatchedBranchException(0);
                    }
                    // Side effects run only on an actual state change, so repeated identical
                    // statuses do nothing more.
                    if (nextState != tracker.state) {
                        tracker.state = nextState;
                        QrPaymentState playbackState = QrPaymentState.PAID;
                        if (nextState == playbackState) {
                            // On payment, the config is refetched, paywallShown is set under the
                            // UiHelpers class lock, the cached transfer is cleared and polling is
                            // disposed, all before the state refresh.
                            App.instance.fetchConfigThrottled("qr_paid", true);
                            synchronized (UiHelpers.class) {
                                UiHelpers.paywallShown = true;
                            }
                            TransferRepository repository3 = detailViewModel6.repository;
                            repository3.cachedTransfer = null;
                            repository3.cachedOrderId = null;
                            SubscriptionHandle subscription = detailViewModel6.pollingSubscription;
                            if (subscription != null) {
                                SubscriptionHandles.dispose(subscription);
                            }
                            detailViewModel6.refreshTransferState();
                        } else {
                            detailViewModel6.refreshTransferState();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
