/*
 * Runs one-time injection for the brief news activity. The constructor registers a
 * context-available listener, and when that listener fires, injectIfNeeded sets the injected flag
 * before fetching the generated component. Any later callback therefore returns without doing
 * anything.
 */
package com.evvotec.englisheveryday.features.brief;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HiltComponentBase;

abstract class Hilt_BriefNewsV2Activity extends XActivity {
    public boolean injected = false;

    public Hilt_BriefNewsV2Activity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            HiltComponentBase generated = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            BriefNewsV2Activity activity = (BriefNewsV2Activity) UnsafeCasts.unsafeCast(this);
            generated.getClass();
        }
    }
}
