package com.evvotec.englisheveryday.features.website;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.TranslateBrowserActivityInjector;

abstract class Hilt_TranslateBrowserActivity extends XActivity {

    public Hilt_TranslateBrowserActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            TranslateBrowserActivityInjector injector = ((TranslateBrowserActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            TranslateBrowserActivity translateBrowserActivity = (TranslateBrowserActivity) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
