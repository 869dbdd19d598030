/*
 * Runnable that stores a ReadStatusDetailActivity and a StatusItem and, when run, calls the static
 * ReadStatusDetailActivity.translateParagraphNow with both.
 */
package com.evvotec.englisheveryday.features.writer;

import status.StatusItem;

public final class TranslateParagraphRunnable implements Runnable {
    public final ReadStatusDetailActivity activity;
    public final StatusItem item;

    public TranslateParagraphRunnable(ReadStatusDetailActivity activity, StatusItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        ReadStatusDetailActivity.translateParagraphNow(activity, item);
    }
}
