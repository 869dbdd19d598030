/*
 * Runnable that forwards run to AddPackClickListener's static runRefresh for the held listener, so
 * the refresh can be posted or scheduled.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class VocabRefreshRunnable implements Runnable {
    public final AddPackClickListener listener;

    public VocabRefreshRunnable(AddPackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AddPackClickListener.runRefresh(this.listener);
    }
}
