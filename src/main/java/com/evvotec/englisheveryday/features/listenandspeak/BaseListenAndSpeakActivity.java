/*
 * Performs Hilt field injection for the listen-and-speak activity exactly once. The constructor
 * registers a listener that calls inject when the activity's context becomes available, and inject
 * casts this activity's component to ListenAndSpeakComponent and injects into the activity.
 */
package com.evvotec.englisheveryday.features.listenandspeak;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseListenAndSpeakActivity extends BaseActivity {
    BaseListenAndSpeakActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        register();
    }

    // Injects dependencies as soon as a context is available
    private void register() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Set before injecting, so any later call to inject does nothing.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ListenAndSpeakComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<ListenAndSpeakActivity>unsafeCast(this)).generatedComponent()).injectInto(UnsafeCasts.<ListenAndSpeakActivity>unsafeCast(this));
        }
    }


}
