/*
 * VoidAction that, when invoked, calls the static
 * ReadStatusDetailActivity.openHighlightSheetDirect with the captured activity.
 */
package com.evvotec.englisheveryday.features.writer;

import app.feature.VoidAction;

public final class OpenHighlightSheetAction implements VoidAction {
    public final ReadStatusDetailActivity activity;

    public OpenHighlightSheetAction(ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        ReadStatusDetailActivity.openHighlightSheetDirect(activity);
    }
}
