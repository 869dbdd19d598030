/*
 * Bridges the activity's context-available callback to the one-time injection step of one of two
 * activity bases, picked by an integer type code given at construction.
 */
package com.evvotec.englisheveryday.features.website;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.XActivity;


public final class ActivityInjectListener implements OnContextAvailableListener {
    public final int type;
    public final XActivity activity;

    public ActivityInjectListener(XActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Type 0 casts to the paragraph base and every other value casts to the browser base, so
        // an activity paired with the wrong code throws ClassCastException when the context
        // arrives.
        switch (this.type) {
            case 0:
                ((Hilt_TransParagraphActivity) this.activity).injectIfNeeded();
                break;
            default:
                ((Hilt_TranslateBrowserActivity) this.activity).injectIfNeeded();
                break;
        }
    }
}
