/*
 * Zero-argument function that returns one of the activity's view-model pieces, chosen by kind: 0
 * gives the default factory, 1 the ViewModelStore, and any other value the default creation
 * extras. Each invoke calls the getter again, so it reflects the activity's current state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;

public final class ForgotPasswordStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordStoreProvider(ForgotPasswordActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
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
