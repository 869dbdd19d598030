/*
 * VoidAction that holds an activity and, on invoke, forwards to the static
 * NewsDetailWebviewActivity.onSecondaryAction with that activity.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.feature.VoidAction;

public final class NewsDetailWebviewSecondaryAction implements VoidAction {

    public final NewsDetailWebviewActivity activity;

    public NewsDetailWebviewSecondaryAction(NewsDetailWebviewActivity newsDetailWebviewActivity) {
        this.activity = newsDetailWebviewActivity;
    }

    @Override
    public final void invoke() {
        NewsDetailWebviewActivity.onSecondaryAction(this.activity);
    }
}
