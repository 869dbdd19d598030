/*
 * Base class for the notification vocabulary activity. Its constructor registers a
 * ContextAvailableListener, so injectIfNeeded runs when the activity's context becomes available.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_LearnVocabFromNotifActivity extends XActivity {
    public boolean injected = false;

    public Hilt_LearnVocabFromNotifActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The injected flag makes repeat callbacks do nothing, so only the first call reaches the
        // generated component.
        if (!injected) {
            injected = true;
            // This activity has no injected members.
            HiltComponentBase injector = (HiltComponentBase)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
        }
    }
}
