/*
 * Supplies one of the onboarding chat activity's view-model objects when invoked: kind 0 gives its
 * default factory, 1 its ViewModelStore, and any other value its default creation extras. Each
 * invoke calls the matching getter on the activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

public final class ViewModelAccessor extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OnboardingChatActivity activity;

    public ViewModelAccessor(OnboardingChatActivity onboardingChatActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = onboardingChatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
