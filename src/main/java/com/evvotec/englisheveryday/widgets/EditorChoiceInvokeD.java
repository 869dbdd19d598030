/*
 * Packs an editor-choice listener and a news item into a VoidAction whose invoke hands both to the
 * static EditorNewsListener.callOpenAfterAd helper.
 */
package com.evvotec.englisheveryday.widgets;

import com.evvotec.englisheveryday.entities.NewsV2;

import app.feature.VoidAction;

public final class EditorChoiceInvokeD implements VoidAction {
    public final EditorChoiceContainerItemView.EditorNewsListener owner;
    public final NewsV2 news;

    /**
     * Both values are stored as given and never reassigned, so every invoke repeats the same call.
     */
    public EditorChoiceInvokeD(EditorChoiceContainerItemView.EditorNewsListener owner, NewsV2 news) {
        this.owner = owner;
        this.news = news;
    }

    @Override
    public final void invoke() {
        EditorChoiceContainerItemView.EditorNewsListener.callOpenAfterAd(owner, news);
    }
}
