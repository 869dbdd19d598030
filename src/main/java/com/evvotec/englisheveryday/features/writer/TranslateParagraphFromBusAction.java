/*
 * VoidAction that stores a ReadStatusDetailActivity and a StatusItem and, when invoked, calls the
 * static ReadStatusDetailActivity.translateParagraphFromBus with them.
 */
package com.evvotec.englisheveryday.features.writer;

import status.StatusItem;
import app.feature.VoidAction;

public final class TranslateParagraphFromBusAction implements VoidAction {
    public final ReadStatusDetailActivity activity;
    public final StatusItem item;

    public TranslateParagraphFromBusAction(ReadStatusDetailActivity activity, StatusItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void invoke() {
        ReadStatusDetailActivity.translateParagraphFromBus(activity, item);
    }
}
