/*
 * Base for ChemQuizActivity: its constructor registers a ChemInjectionListener with the activity's
 * context-available callbacks, and it provides an injectIfNeeded guarded by a one-shot flag.
 */
package com.evvotec.englisheveryday.features.chemstories;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ChemQuizActivity extends XActivity {

    public boolean injected = false;

    public Hilt_ChemQuizActivity() {
        addOnContextAvailableListener(new ChemInjectionListener(this, 0));
    }

    @Override
    public final void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                this)).generatedComponent();
        ChemQuizActivity activity = (ChemQuizActivity) UnsafeCasts.unsafeCast(this);

    }
}
