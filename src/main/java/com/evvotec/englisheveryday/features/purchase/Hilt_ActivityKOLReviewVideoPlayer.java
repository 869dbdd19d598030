/*
 * Base class that registers an injection listener with kind 0 in its constructor, so
 * injectIfNeeded runs when the context becomes available. Only the first call does work: it
 * fetches the generated component and casts this to the concrete player, but it sets no fields.
 */
package com.evvotec.englisheveryday.features.purchase;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ActivityKOLReviewVideoPlayer extends XActivity {

    public boolean injected18 = false;

    public Hilt_ActivityKOLReviewVideoPlayer() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 0));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected18) {
            // The flag is set before any lookup, so later calls return at once.
            injected18 = true;
            HiltComponentBase injector = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ActivityKOLReviewVideoPlayer player = (ActivityKOLReviewVideoPlayer) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
