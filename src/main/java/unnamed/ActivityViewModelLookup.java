/*
 * Lazily supplies one of three view-model pieces of a QrPaymentActivity, so a single Function0
 * class can act as the provider for the factory, the store or the creation extras.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLookup extends Lambda implements Function0 {
    public final int value;
    public final QrPaymentActivity activity;

    public ActivityViewModelLookup(QrPaymentActivity qrPaymentActivity, int i) {
        super(0);
        this.value = i;
        this.activity = qrPaymentActivity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the factory and 1 the store; any other value, e.g. 2, falls through to the
        // creation extras.
        switch (this.value) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
