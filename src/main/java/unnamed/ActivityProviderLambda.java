package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

// Supplies the host activity's view model factory (kind 0), view model store (kind 1)
// or default creation extras (any other kind).
public final class ActivityProviderLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HostActivity activity;

    public ActivityProviderLambda(HostActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call goes back to the activity; nothing is cached here.
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
        }
        // Any kind other than 0 or 1, for example 2, yields the default creation extras.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
