/*
 * Runs a one-time injection step for the history screen. The constructor registers a context
 * listener, and when a context becomes available that listener calls injectIfNeeded. That method
 * sets the injected flag before looking up the generated component, so later calls return at once.
 */
package com.evvotec.englisheveryday.features.history;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_HistoryActivity extends XActivity {
    public boolean injected = false;

    public Hilt_HistoryActivity() {
        addOnContextAvailableListener(new HistoryContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried.
            injected = true;
            // Looks up the component only; it fails fast when the component is missing
            HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HistoryActivity activity = UnsafeCasts.<HistoryActivity>unsafeCast(this);
            component.getClass();
        }
    }
}
