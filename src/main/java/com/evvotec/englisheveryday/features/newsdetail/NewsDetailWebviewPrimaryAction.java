/*
 * VoidAction that holds an activity and, on invoke, forwards to the static
 * NewsDetailWebviewActivity.onPrimaryAction with it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.feature.VoidAction;

public final class NewsDetailWebviewPrimaryAction implements VoidAction {

    public final NewsDetailWebviewActivity activity;

    public NewsDetailWebviewPrimaryAction(NewsDetailWebviewActivity newsDetailWebviewActivity) {
        this.activity = newsDetailWebviewActivity;
    }

    @Override
    public final void invoke() {
        NewsDetailWebviewActivity.onPrimaryAction(this.activity);
    }
}
