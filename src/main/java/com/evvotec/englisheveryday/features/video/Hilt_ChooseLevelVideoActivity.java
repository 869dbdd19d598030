/*
 * Base class for ChooseLevelVideoActivity. Its constructor registers a dispatcher with kind 1,
 * which reaches the dispatcher's default branch and this class's injectIfNeeded. The injected22
 * flag makes that hook run once; the component it fetches only has getClass called on it.
 */
package com.evvotec.englisheveryday.features.video;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ChooseLevelVideoActivity extends XActivity {
    public boolean injected22 = false;

    public Hilt_ChooseLevelVideoActivity() {
        addOnContextAvailableListener(new ContextAvailableDispatcher(this, 1));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected22) {
            injected22 = true;
            HiltComponentBase generatedComponent = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ChooseLevelVideoActivity chooseLevelVideoActivity = (ChooseLevelVideoActivity) UnsafeCasts.unsafeCast(this);
            generatedComponent.getClass();
        }
    }
}
