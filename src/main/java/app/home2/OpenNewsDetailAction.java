/*
 * Deferred action holding a fragment, one NewsV2 item and a string; nothing happens until invoke,
 * which passes all three in that order to HomeFragment.openNewsDetail.
 */
package app.home2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class OpenNewsDetailAction implements VoidAction {
    public final HomeFragment fragment;
    public final NewsV2 news;
    public final String text;

    public OpenNewsDetailAction(HomeFragment fragment, NewsV2 news, String text) {
        this.fragment = fragment;
        this.news = news;
        this.text = text;
    }

    @Override
    public final void invoke() {
        HomeFragment.openNewsDetail(this.fragment, this.news, this.text);
    }
}
