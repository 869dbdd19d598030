/*
 * Packs an editor-choice listener and a news item into a Runnable whose run hands both to the
 * static EditorNewsListener.callTrackAndOpen helper.
 */
package com.evvotec.englisheveryday.widgets;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class EditorChoiceRunnableC implements Runnable {
    public final EditorChoiceContainerItemView.EditorNewsListener owner;
    public final NewsV2 news;

    /**
     * Both values are stored as given and never reassigned, so every run repeats the same call.
     */
    public EditorChoiceRunnableC(EditorChoiceContainerItemView.EditorNewsListener owner, NewsV2 news) {
        this.owner = owner;
        this.news = news;
    }

    @Override
    public final void run() {
        EditorChoiceContainerItemView.EditorNewsListener.callTrackAndOpen(owner, news);
    }
}
