/*
 * Holds a ReadStatusDetailActivity and, when invoked, calls the static
 * ReadStatusDetailActivity.openHighlightFromBus with it.
 */
package com.evvotec.englisheveryday.features.writer;

import app.feature.VoidAction;

public final class OpenHighlightFromBusAction implements VoidAction {
    public final ReadStatusDetailActivity activity;

    public OpenHighlightFromBusAction(ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        ReadStatusDetailActivity.openHighlightFromBus(activity);
    }
}
