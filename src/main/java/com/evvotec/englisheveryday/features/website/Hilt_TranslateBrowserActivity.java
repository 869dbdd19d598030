/*
 * Base of the in-app browser screen: its constructor registers a listener that calls
 * injectIfNeeded once a context exists, and the injected flag turns every call after the first
 * into a no-op.
 */
package com.evvotec.englisheveryday.features.website;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_TranslateBrowserActivity extends XActivity {

    public Hilt_TranslateBrowserActivity() {
        // Registering in the constructor puts the listener in place before onCreate makes the
        // context available; type 1 routes the callback back to this class.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component lookup, so a nested call made during the lookup
            // returns at once.
            injected = true;
            HiltComponentBase injector = ((HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            TranslateBrowserActivity translateBrowserActivity = (TranslateBrowserActivity) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
