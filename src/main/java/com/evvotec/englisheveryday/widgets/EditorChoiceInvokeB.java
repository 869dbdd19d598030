/*
 * Packs an editor-choice listener and a news item into a VoidAction whose invoke hands both to the
 * static EditorNewsListener.callOpenArticle helper.
 */
package com.evvotec.englisheveryday.widgets;

import com.evvotec.englisheveryday.entities.NewsV2;

import app.feature.VoidAction;

public final class EditorChoiceInvokeB implements VoidAction {
    public final EditorChoiceContainerItemView.EditorNewsListener owner;
    public final NewsV2 news;

    /**
     * Both values are stored as given and never reassigned, so every invoke repeats the same call.
     */
    public EditorChoiceInvokeB(EditorChoiceContainerItemView.EditorNewsListener owner, NewsV2 news) {
        this.owner = owner;
        this.news = news;
    }

    @Override
    public final void invoke() {
        EditorChoiceContainerItemView.EditorNewsListener.callOpenArticle(owner, news);
    }
}
