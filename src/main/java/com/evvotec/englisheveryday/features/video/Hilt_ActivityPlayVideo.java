/*
 * Base class for ActivityPlayVideo. Its constructor registers a dispatcher with kind 0, so
 * injectIfNeeded runs once a context is available. The injected21 flag makes any later call do
 * nothing, and the component fetched through the Hilt holder only has getClass called on it.
 */
package com.evvotec.englisheveryday.features.video;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ActivityPlayVideo extends XActivity {
    public boolean injected21 = false;

    public Hilt_ActivityPlayVideo() {
        addOnContextAvailableListener(new ContextAvailableDispatcher(this, 0));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected21) {
            injected21 = true;
            HiltComponentBase generatedComponent = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ActivityPlayVideo activityPlayVideo = (ActivityPlayVideo) UnsafeCasts.unsafeCast(this);
            generatedComponent.getClass();
        }
    }
}
