/*
 * Generic base for ChemVideoPlayerActivity over RefreshActivity, with UC as the data source type;
 * its constructor registers a ChemInjectionListener with the context-available callbacks.
 */
package com.evvotec.englisheveryday.features.chemstories;

import unnamed.HiltComponentBase;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ChemVideoPlayerActivity<UC extends BaseDataSource> extends RefreshActivity<UC> {


    public boolean injected = false;

    public Hilt_ChemVideoPlayerActivity() {
        addOnContextAvailableListener(new ChemInjectionListener(this, 3));
    }

    /**
     * Runs its body once per instance: injected is set before the generated component is fetched
     * and this activity is cast to ChemVideoPlayerActivity.
     */
    public final void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                this)).generatedComponent();
        ChemVideoPlayerActivity activity = (ChemVideoPlayerActivity) UnsafeCasts.unsafeCast(
                this);

    }
}
