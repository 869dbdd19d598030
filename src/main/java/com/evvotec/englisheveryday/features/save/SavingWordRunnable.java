/*
 * A Runnable that, when run, calls SavingWordActivity.runOnCreateTask with the activity given at
 * construction.
 */
package com.evvotec.englisheveryday.features.save;

public final class SavingWordRunnable
implements Runnable {
    public final SavingWordActivity activity;

    public SavingWordRunnable(SavingWordActivity savingWordActivity) {
        this.activity = savingWordActivity;
    }

    @Override
    public final void run() {
        SavingWordActivity.runOnCreateTask(this.activity);
    }
}
