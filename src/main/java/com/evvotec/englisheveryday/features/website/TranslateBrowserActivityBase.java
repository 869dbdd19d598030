/*
 * Injects TranslateBrowserActivity's fields through Hilt once a context exists. The constructor
 * adds an OnContextAvailableListener whose callback calls inject. inject takes the activity's
 * component and passes this instance to TranslateBrowserInjector.injectTranslateBrowserActivity.
 * The injected flag limits this to one run.
 */
package com.evvotec.englisheveryday.features.website;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class TranslateBrowserActivityBase extends BaseActivity {
    private boolean injected = false;

    TranslateBrowserActivityBase() {
        // The listener is added at construction, before the activity's context becomes available,
        // so injection can run as soon as it does.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so repeated calls do nothing.
            injected = true;
            ((com.evvotec.englisheveryday.features.website.TranslateBrowserInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectTranslateBrowserActivity((com.evvotec.englisheveryday.features.website.TranslateBrowserActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
