package com.evvotec.englisheveryday.features.writer;

import com.evvotec.englisheveryday.features.base.ScreenLoadingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityScopeComponent;
import unnamed.LoaderHandle;

abstract class Hilt_ReadStatusDetailActivity<UC extends LoaderHandle> extends ScreenLoadingActivity<UC> {
    public boolean injected;

    public Hilt_ReadStatusDetailActivity() {
        injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ActivityScopeComponent component = (ActivityScopeComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ReadStatusDetailActivity activity = (ReadStatusDetailActivity) UnsafeCasts.unsafeCast(this);
        }
    }
}
