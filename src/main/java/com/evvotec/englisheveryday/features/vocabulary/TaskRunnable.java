/*
 * Adapts a VocabDownloadClickListener to a Runnable: run passes the stored listener to that type's
 * static runTask.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class TaskRunnable implements Runnable {
    public final VocabFolderFragment3.VocabDownloadClickListener listener;

    public TaskRunnable(VocabFolderFragment3.VocabDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        VocabFolderFragment3.VocabDownloadClickListener.runTask(this.listener);
    }
}
