/*
 * Stateless runnable that calls the static HostActivity.runStaticTask.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

public final class HostStaticRunnable implements Runnable {
    public HostStaticRunnable() {
    }

    @Override
    public void run() {
        HostActivity.runStaticTask();
    }
}
