/*
 * VoidAction that captures a ReadStatusDetailActivity and a StatusItem and, when invoked, calls
 * the static ReadStatusDetailActivity.showTranslationDirect with the pair.
 */
package com.evvotec.englisheveryday.features.writer;

import status.StatusItem;
import app.feature.VoidAction;

public final class ShowTranslationAction implements VoidAction {
    public final ReadStatusDetailActivity activity;
    public final StatusItem item;

    public ShowTranslationAction(ReadStatusDetailActivity activity, StatusItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void invoke() {
        ReadStatusDetailActivity.showTranslationDirect(activity, item);
    }
}
