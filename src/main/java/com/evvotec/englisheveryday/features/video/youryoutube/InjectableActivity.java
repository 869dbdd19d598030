/*
 * Injects ListVideoSubscribedActivity exactly once through ListVideoSubscribedEntryPoint. The
 * injection is triggered by a context-available listener that the constructor registers.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evvotec.englisheveryday.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableActivity extends BaseActivity {

    private boolean injected = false;

    InjectableActivity() {
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Ensures repeated context-available events inject only once.
        if (!injected) {
            injected = true;
            ((ListVideoSubscribedEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((ListVideoSubscribedActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
