/*
 * Wraps a SavingWordActivity as a VoidAction whose invoke passes that fixed activity to the static
 * SavingWordActivity.runListenForSaveResult.
 */
package com.evvotec.englisheveryday.features.save;

import app.feature.VoidAction;

public final class SavingWordCallbackOne
implements VoidAction {
    public final SavingWordActivity activity;

    public SavingWordCallbackOne(SavingWordActivity savingWordActivity) {
        this.activity = savingWordActivity;
    }

    @Override
    public final void invoke() {
        SavingWordActivity.runListenForSaveResult(this.activity);
    }
}
