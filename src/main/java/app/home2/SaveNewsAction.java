/*
 * Deferred action holding a fragment, one NewsV2 item and a string; only invoke acts, passing all
 * three in that order to HomeFragment.saveNews, so construction itself has no effect.
 */
package app.home2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class SaveNewsAction implements VoidAction {
    public final HomeFragment fragment;
    public final NewsV2 news;
    public final String text;

    public SaveNewsAction(HomeFragment fragment, NewsV2 news, String text) {
        this.fragment = fragment;
        this.news = news;
        this.text = text;
    }

    @Override
    public final void invoke() {
        HomeFragment.saveNews(this.fragment, this.news, this.text);
    }
}
