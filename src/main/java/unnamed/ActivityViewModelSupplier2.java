/*
 * Supplies one of a TutorShadowingActivity's view-model lookup parts, picked by the type fixed at
 * construction, each time it is invoked with no arguments.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

public final class ActivityViewModelSupplier2 extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final TutorShadowingActivity activity;

    public ActivityViewModelSupplier2(TutorShadowingActivity tutorShadowingActivity, int type) {
        super(0);
        this.type = type;
        this.activity = tutorShadowingActivity;
    }

    @Override
    public final Object invoke() {
        // Type 0 gives the default factory, type 1 the ViewModelStore; any other value, not only
        // 2, falls through to the default creation extras.
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
