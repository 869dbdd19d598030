/*
 * Supplies one of a reset-password activity's view-model pieces, picked by mode: 0 gives its
 * default view-model factory, 1 its view-model store, and any other mode its default creation
 * extras. Each call reads the activity afresh.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity;

public final class ActivityViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ResetPasswordActivity activity;

    public ActivityViewModelProvider(ResetPasswordActivity resetPasswordActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = resetPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
