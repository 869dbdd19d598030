/*
 * Handles a tap on an article in an editor choice row by calling onFeatureClick under "readNews"
 * with the article id and two callbacks: one shows UpgradeProHelper's dialog and then grants the
 * ad reward before opening, the other opens at once. Opening uses the article's flag to choose the
 * translating browser on its URL or the detail screen by id, with the row's Context.
 */
package com.evvotec.englisheveryday.widgets;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.news.NewsAdapter;

/**
 * Click listener implementation for EditorChoiceContainerItemView's news list.
 */
class EditorNewsListener implements NewsAdapter.OnNewsClickListener {
    final EditorChoiceContainerItemView view;

    EditorNewsListener(EditorChoiceContainerItemView view) {
        this.view = view;
    }

    @Override
    public void onNewsClick(NewsV2 item) {
        // item must be non-null, as its id is read before either callback can run.
        AppServices.getInstance().onFeatureClick("readNews",
                item.getNewId(),
                () -> openAfterAd(item),
                () -> openArticle(item)
        );
    }

    private void trackAndOpen(NewsV2 item) {
        AppServices.getInstance().grantRewardForAd("readNews");
        // Same routing as openArticle, preceded by the reward grant.
        if (item.isOpenTranslatedBrowser()) {
            TranslateBrowserActivity.launch(view.getContext(), item.getUrl());
        } else {
            NewsDetailWebviewActivity.launchWithNewsId(view.getContext(), item.getNewId());
        }
    }

    private void openAfterAd(NewsV2 item) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(view.getContext(),
                "readNews", () -> trackAndOpen(item));
    }

    private void openArticle(NewsV2 item) {
        if (item.isOpenTranslatedBrowser()) {
            TranslateBrowserActivity.launch(view.getContext(), item.getUrl());
        } else {
            NewsDetailWebviewActivity.launchWithNewsId(view.getContext(), item.getNewId());
        }
    }
}
