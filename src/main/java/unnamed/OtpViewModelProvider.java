/*
 * Supplies one view-model piece of an OtpActivity, chosen by kind: 0 the default factory, 1 the
 * view-model store, anything else the default creation extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity;

public final class OtpViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OtpActivity activity;

    public OtpViewModelProvider(OtpActivity otpActivity, int n) {
        super(0);
        this.kind = n;
        this.activity = otpActivity;
    }

    @Override
    public final Object invoke() {
        // Each call asks the activity again; nothing is cached here.
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
