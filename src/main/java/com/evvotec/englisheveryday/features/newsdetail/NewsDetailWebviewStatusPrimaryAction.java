/*
 * VoidAction that binds an activity to one StatusItem; invoke passes both to the static
 * NewsDetailWebviewActivity.onStatusPrimaryAction, so the item stays fixed when it was created.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import events.StatusItem;

import app.feature.VoidAction;

public final class NewsDetailWebviewStatusPrimaryAction implements VoidAction {

    public final NewsDetailWebviewActivity activity;

    public final StatusItem item;

    public NewsDetailWebviewStatusPrimaryAction(NewsDetailWebviewActivity newsDetailWebviewActivity, StatusItem statusItem) {
        this.activity = newsDetailWebviewActivity;
        this.item = statusItem;
    }

    @Override
    public final void invoke() {
        NewsDetailWebviewActivity.onStatusPrimaryAction(this.activity, this.item);
    }
}
