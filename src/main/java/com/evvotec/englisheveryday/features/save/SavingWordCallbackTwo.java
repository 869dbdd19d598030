/*
 * Wraps a SavingWordActivity as a VoidAction whose invoke passes that fixed activity to the static
 * SavingWordActivity.runRetrySaveWord.
 */
package com.evvotec.englisheveryday.features.save;

import app.feature.VoidAction;

public final class SavingWordCallbackTwo
implements VoidAction {
    public final SavingWordActivity activity;

    public SavingWordCallbackTwo(SavingWordActivity savingWordActivity) {
        this.activity = savingWordActivity;
    }

    @Override
    public final void invoke() {
        SavingWordActivity.runRetrySaveWord(this.activity);
    }
}
