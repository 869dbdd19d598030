/*
 * Runs the Hilt injection step for one of two activities once a context is available. The kind
 * value selects the cast: 0 for the KOL review video player and any other value for the purchase
 * activity.
 */
package com.evvotec.englisheveryday.features.purchase;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.XActivity;

public final class HiltInjectionListener implements OnContextAvailableListener {
    public final int kind;

    public final XActivity activity;

    public HiltInjectionListener(XActivity activity, int value) {
        this.kind = value;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        // Any kind other than 0 falls through to the purchase-activity cast.
        switch (this.kind) {
            case 0:
                ((Hilt_ActivityKOLReviewVideoPlayer) this.activity).injectIfNeeded();
                return;
            default:
                ((Hilt_PurchaseActivity) this.activity).injectIfNeeded();
                return;
        }
    }
}
