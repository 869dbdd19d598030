/*
 * Holds a fragment and three int arguments so the call can be posted, for example to a Handler,
 * and later passed unchanged to the fragment's static handler when run.
 */
package com.evvotec.englisheveryday.features.game;

public final class DelayedCallRunnable implements Runnable {
    public final ConnectWordFragment owner;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    public DelayedCallRunnable(ConnectWordFragment  owner, int firstArg, int secondArg, int thirdArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override public final void run() {
        ConnectWordFragment.invokeHandleConnectWord(this.owner, this.firstArg, this.secondArg, this.thirdArg);
    }
}
