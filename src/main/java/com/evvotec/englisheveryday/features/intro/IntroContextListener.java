/*
 * Carries out the intro activity's one-time injection step when its context becomes available. The
 * first call marks the activity injected and looks up its generated component; later calls return
 * at once because of the flag.
 */
package com.evvotec.englisheveryday.features.intro;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import unnamed.HiltComponentBase;

import dagger.hilt.internal.UnsafeCasts;

public final class IntroContextListener implements OnContextAvailableListener {
    public final Hilt_IntroActivity owner;

    public IntroContextListener(Hilt_IntroActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_IntroActivity activity = owner;
        if (!activity.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // callback.
            activity.injected = true;
            // Looks up the component only; it fails fast when the component is missing
            HiltComponentBase component = (HiltComponentBase) activity.generatedComponent();
            IntroActivity introActivity = UnsafeCasts.<IntroActivity>unsafeCast(activity);
            component.getClass();
        }
    }
}
