/*
 * Runnable that keeps a TranslateClusterRunnable and a string and hands both to the static
 * TranslateClusterRunnable.translateClusterNow when run.
 */
package com.evvotec.englisheveryday.features.writer;

public final class ReadStatusOwnerRunnable implements Runnable {
    public final TranslateClusterRunnable owner;
    public final String text;

    public ReadStatusOwnerRunnable(TranslateClusterRunnable owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        TranslateClusterRunnable.translateClusterNow(owner, text);
    }
}
