/*
 * VoidAction that binds an activity to one StatusItem; invoke passes both to the static
 * NewsDetailWebviewActivity.onStatusSecondaryAction, so the item stays fixed when it was created.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import events.StatusItem;

import app.feature.VoidAction;

public final class NewsDetailWebviewStatusSecondaryAction implements VoidAction {

    public final NewsDetailWebviewActivity activity;

    public final StatusItem item;

    public NewsDetailWebviewStatusSecondaryAction(NewsDetailWebviewActivity newsDetailWebviewActivity, StatusItem statusItem) {
        this.activity = newsDetailWebviewActivity;
        this.item = statusItem;
    }

    @Override
    public final void invoke() {
        NewsDetailWebviewActivity.onStatusSecondaryAction(this.activity, this.item);
    }
}
