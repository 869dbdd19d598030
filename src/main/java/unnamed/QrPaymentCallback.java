/*
 * Drives a QR bank-transfer purchase screen through one Function1, with the branch picked by
 * action. Action 1 receives a newly issued QR order. It saves the transfer content, logs a funnel
 * event, fills in the amount, discount, QR image and bank details, arms the view model's countdown
 * and starts polling. Action 0 moves the countdown to PAID once pro access is granted, clears the
 * pending order data, stops polling and refreshes the status. The default action shows each
 * remaining-time tick as minutes and seconds. The three branches share the view model's
 * QrCountdown state, and through it they depend on one another.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QrPaymentCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 for the paid signal, 1 for the QR order, and anything else for
     * the remaining-time tick.
     */
    public final int action;

    public final QrPaymentActivity activity;

    public final PurchaseViewModel viewModel;

    /**
     * Fixes the action at 2, which falls to the default branch, so this constructor always builds
     * the countdown-tick handler.
     */
    public QrPaymentCallback(PurchaseViewModel purchaseViewModel, QrPaymentActivity qrPaymentActivity) {
        this.action = 2;
        this.viewModel = purchaseViewModel;
        this.activity = qrPaymentActivity;
    }

    public QrPaymentCallback(QrPaymentActivity qrPaymentActivity, PurchaseViewModel purchaseViewModel, int action) {
        this.action = action;
        this.activity = qrPaymentActivity;
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0:
                QrPaymentActivity qrPaymentActivity = this.activity;
                PurchaseViewModel purchaseViewModel = this.viewModel;
                Boolean paid = (Boolean) obj;
                int defaultState0 = QrPaymentActivity.DEFAULT_STATE;
                // The branch decides on App.hasProAccess() and on the activity's feature flag, not
                // on the Boolean it is passed.
                if (App.hasProAccess() && !qrPaymentActivity.getFeatureEnabled()) {
                    QrCountdown paidCountdown = purchaseViewModel.qrCountdown;
                    // A second paid signal finds the state already PAID and changes nothing.
                    if (paidCountdown.state != QrPaymentState.PAID) {
                        paidCountdown.state = QrPaymentState.PAID;
                        // paywallShown is written under the UiHelpers class lock, the same lock
                        // that the funnel logging in action 1 takes.
                        synchronized (UiHelpers.class) {
                            UiHelpers.paywallShown = true;
                        }
                        DataHolder dataHolder = purchaseViewModel.repository;
                        // Clears the repository holder's second and label fields. first, the
                        // selected package, is kept.
                        dataHolder.second = null;
                        dataHolder.label = null;
                        Disposable job = purchaseViewModel.pollingSubscription;
                        if (job != null) {
                            // The subscription is null if polling never started. Disposing it
                            // first keeps a poll from running after the final status update.
                            job.dispose();
                        }
                        purchaseViewModel.updatePaymentStatus();
                    }
                }
                return unitValue;
            case 1:
                QrPaymentActivity qrPaymentActivity2 = this.activity;
                PurchaseViewModel purchaseViewModel2 = this.viewModel;
                TransactionQrItem transactionQrItem = (TransactionQrItem) obj;
                int defaultState = QrPaymentActivity.DEFAULT_STATE;
                Timber.Forest logger3Companion = Timber.Forest;
                logger3Companion.tag("BankTransfer");
                Object[] objArr = new Object[3];
                // Each logged field is null when no order arrived.
                objArr[0] = transactionQrItem != null ? transactionQrItem.orderId : null;
                objArr[1] = transactionQrItem != null ? transactionQrItem.price : null;
                objArr[2] = transactionQrItem != null ? transactionQrItem.expiredAt : null;
                logger3Companion.d("qr \u2192 order=%s price=%s expiredAt=%s", objArr);
                // A null order is only logged. No view, preference or countdown changes.
                if (transactionQrItem != null) {
                    String transferContent = transactionQrItem.transferContent;
                    String currentKey = NotificationTracker.getCurrentKey();
                    // Saving into the purchase_analytics preferences is best effort. Any exception
                    // is logged, and the screen is still filled in.
                    try {
                        Context applicationContext = qrPaymentActivity2.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("purchase_analytics", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        new BankOrderEntryStore(new PurchasePrefs(sharedPreferences)).save(transferContent, currentKey);
                    } catch (Exception e) {
                        Timber.Forest logger3Companion2 = Timber.Forest;
                        logger3Companion2.tag("PurchaseEvent");
                        logger3Companion2.e(e, "rememberBankOrderEntry failed");
                    }
                    TransactionPackageItem transactionPackageItem = purchaseViewModel2.repository.first;
                    String sku = transactionPackageItem != null ? transactionPackageItem.sku : null;
                    String source = transactionQrItem.transferContent;
                    // A purchase_qr event with the sku is logged only when the sku is not blank.
                    // It is also skipped when the transfer content equals the last value kept in
                    // UiHelpers.label. Blank content is treated as null, so it never matches and
                    // is logged on every emission.
                    synchronized (UiHelpers.class) {
                        if (sku != null && !StringsKt.isBlank(sku)) {
                            if (source == null || StringsKt.isBlank(source)) {
                                source = null;
                            }
                            if (source == null || !source.equals(UiHelpers.label)) {
                                UiHelpers.label = source;
                                LinkedHashMap linkedHashMap = UiHelpers.defaultEventParams();
                                linkedHashMap.put("subscription", sku);
                                UiHelpers.logFunnelEvent("purchase_qr", linkedHashMap);
                            }
                        }
                    }
                    CharSequence moneyText = AppUtils.formatCurrency(transactionQrItem.price);
                    View layoutAmount = qrPaymentActivity2.getSuccessLayout().layoutAmount;
                    Intrinsics.checkNotNullExpressionValue(layoutAmount, "layoutAmount");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the amount row is hidden when
                    // formatting gives null.
                    layoutAmount.setVisibility(moneyText != null ? 0 : 8);
                    qrPaymentActivity2.getSuccessLayout().tvAmount.setText(moneyText);
                    TextView textView = qrPaymentActivity2.getSuccessLayout().tvMoneyValue;
                    if (moneyText != null) {
                        textView.setText(moneyText);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(textView, "tvMoneyValue");
                        // When formatting gives null, the money text is set from the selected
                        // package's price instead.
                        ViewClickBinder2.setProductPrice(textView, qrPaymentActivity2.getViewModel().repository.first);
                    }
                    String originalAmount = null;
                    String discAmountStr = transactionQrItem.transferDiscountAmount;
                    // Price before discount = discounted price + discount amount
                    if (AppUtils.hasValue(discAmountStr)) {
                        BigDecimal bigDecimalParseDecimal = AppUtils.parseDecimal(transactionQrItem.price);
                        if (bigDecimalParseDecimal != null) {
                            BigDecimal discAmount = AppUtils.parseDecimal(discAmountStr);
                            if (discAmount != null) {
                                // For example, a price of 90000 and a discount of 10000 give an
                                // original amount of 100000, shown struck through. If either value
                                // fails to parse, originalAmount stays null and the discount row
                                // is hidden.
                                BigDecimal bigDecimalAdd = bigDecimalParseDecimal.add(discAmount);
                                Intrinsics.checkNotNullExpressionValue(bigDecimalAdd, "add(...)");
                                originalAmount = AppUtils.formatDecimal(bigDecimalAdd);
                            }
                        }
                    }
                    View layoutAmountDiscount = qrPaymentActivity2.getSuccessLayout().layoutAmountDiscount;
                    Intrinsics.checkNotNullExpressionValue(layoutAmountDiscount, "layoutAmountDiscount");
                    layoutAmountDiscount.setVisibility(originalAmount != null ? 0 : 8);
                    qrPaymentActivity2.getSuccessLayout().tvOriginalAmount.setText(originalAmount);
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed in so that flags already set
                    // are kept.
                    qrPaymentActivity2.getSuccessLayout().tvOriginalAmount.setPaintFlags(qrPaymentActivity2.getSuccessLayout().tvOriginalAmount.getPaintFlags() | 16);
                    Double percent = transactionQrItem.transferDiscountPercent;
                    // A zero, negative or NaN percent becomes null, so the chip appears only for a
                    // positive discount.
                    if (percent != null && !(percent.doubleValue() > 0.0d)) {
                        percent = null;
                    }
                    TextView tvAmountChip = qrPaymentActivity2.getSuccessLayout().tvAmountChip;
                    Intrinsics.checkNotNullExpressionValue(tvAmountChip, "tvAmountChip");
                    tvAmountChip.setVisibility(percent != null ? 0 : 8);
                    if (percent != null) {
                        qrPaymentActivity2.getSuccessLayout().tvAmountChip.setText(qrPaymentActivity2.getString(R.string.qr_transfer_discount_chip, new Object[]{AppUtils.formatAmount(percent.doubleValue())}));
                    }
                    // The status screen repeats the amount, or the package-price text set above
                    // when formatting gave null.
                    qrPaymentActivity2.getStatusLayout().tvTransferAmount.setText(moneyText != null ? moneyText : (CharSequence) qrPaymentActivity2.getSuccessLayout().tvMoneyValue.getText());
                    qrPaymentActivity2.getStatusLayout().tvTransferContent.setText(transactionQrItem.transferContent);
                    // The order's QR image and the bank details to transfer to by hand.
                    ViewClickBinder2.loadBase64Image(qrPaymentActivity2.getSuccessLayout().imgQr, transactionQrItem.qrCode);
                    qrPaymentActivity2.getSuccessLayout().tvBankName.setText(transactionQrItem.bankName);
                    qrPaymentActivity2.getSuccessLayout().tvBankAccount.setText(transactionQrItem.accountNumber);
                    qrPaymentActivity2.getSuccessLayout().tvTransfer.setText(transactionQrItem.transferContent);
                    QrCountdown countdown = purchaseViewModel2.qrCountdown;
                    Long expiredAt = transactionQrItem.expiredAt;
                    String orderId = transactionQrItem.orderId;
                    // A missing or empty order id leaves nothing to poll for.
                    boolean noOrderId = orderId == null || orderId.length() == 0;
                    // A countdown already PAID is never re-armed by a late QR emission.
                    if (countdown.state != QrPaymentState.PAID) {
                        long now = ((Number) countdown.clock.invoke()).longValue();
                        countdown.state = QrPaymentState.SHOWING_QR;
                        long expiry = expiredAt != null ? expiredAt.longValue() : 0L;
                        long validFor = expiry - now;
                        // Use the server expiry only if it lies within the next hour, else default to ten minutes
                        countdown.qrExpireAt = (expiredAt != null && validFor > 0 && validFor <= 3600000) ? expiredAt.longValue() : now + 600000;
                        countdown.stopped = false;
                        // The first poll is due one second from now. With no order id it is set to
                        // Long.MAX_VALUE, later than any clock reading.
                        countdown.nextPollAt = noOrderId ? Long.MAX_VALUE : now + 1000L;
                    }
                    // The status is refreshed and its remaining time published before polling starts.
                    purchaseViewModel2.updatePaymentStatus();
                    purchaseViewModel2.remainingTimeData.setValue(countdown.remainingTime());
                    purchaseViewModel2.startPolling();
                }
                return unitValue;
            default:
                PurchaseViewModel purchaseViewModel3 = this.viewModel;
                QrPaymentActivity qrPaymentActivity3 = this.activity;
                Long remaining = (Long) obj;
                int defaultState2 = QrPaymentActivity.DEFAULT_STATE;
                // Ticks change nothing once the state has left SHOWING_QR, for example after PAID.
                if (purchaseViewModel3.qrCountdown.state == QrPaymentState.SHOWING_QR) {
                    TextView textView2 = qrPaymentActivity3.getSuccessLayout().tvExpiresIn;
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = qrPaymentActivity3.getString(R.string.qr_expires_in);
                    // The value is split into minutes and seconds: 125 gives 2 and 5, shown as
                    // "02:05" after the expires-in label.
                    objArr2[1] = Long.valueOf(remaining.longValue() / 60);
                    objArr2[2] = Long.valueOf(remaining.longValue() % 60);
                    textView2.setText(String.format("%s %02d:%02d", Arrays.copyOf(objArr2, 3)));
                }
                return unitValue;
        }
    }
}
