/*
 * Opens the article shown in a BriefNewsView when that view is tapped, going through
 * onFeatureClick under "readNews" with the article's id and two callbacks: one shows
 * UpgradeProHelper's dialog and grants the ad reward before opening, the other opens at once. The
 * article is read from the view's news field each time a step runs, not captured at construction.
 */
package com.evvotec.englisheveryday.widgets;

import android.view.View;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

/**
 * Click listener implementation for BriefNewsView.
 */
class NewsClickListener implements View.OnClickListener {
    final BriefNewsView view;

    NewsClickListener(BriefNewsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // view.news must be set before a tap, since its id is read here.
        AppServices.getInstance().onFeatureClick("readNews",
                view.news.getNewId(),
                () -> openAfterAd(),
                () -> openArticle()
        );
    }

    private void trackAndOpen() {
        AppServices.getInstance().grantRewardForAd("readNews");
        // Three outcomes: the translating browser on the URL, the detail screen given the whole
        // article when it is offline, or the detail screen by id otherwise.
        if (view.news.isOpenTranslatedBrowser()) {
            TranslateBrowserActivity.launch(view.getContext(), view.news.getUrl());
        } else {
            if (view.news.getOffline()) {
                NewsDetailWebviewActivity.launchWithNews(view.getContext(), view.news);
            } else {
                NewsDetailWebviewActivity.launchWithNewsId(view.getContext(), view.news.getNewId());
            }
        }
    }

    private void openAfterAd() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(view.getContext(),
                "readNews", this::trackAndOpen);
    }

    private void openArticle() {
        if (view.news.isOpenTranslatedBrowser()) {
            TranslateBrowserActivity.launch(view.getContext(), view.news.getUrl());
        } else {
            if (view.news.getOffline()) {
                NewsDetailWebviewActivity.launchWithNews(view.getContext(), view.news);
            } else {
                NewsDetailWebviewActivity.launchWithNewsId(view.getContext(), view.news.getNewId());
            }
        }
    }
}
