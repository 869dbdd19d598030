/*
 * Adapts a SearchOptionClickListener to VoidAction so it can be handed to AppServices.handleClick
 * as the action to run; invoke() simply forwards to the listener's showWordSearch().
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.features.vocabulary.WordCardFragment.MoreOptionsClickListener.SearchOptionClickListener;

import app.feature.VoidAction;

public final class SearchActionCallback implements VoidAction {
    public final SearchOptionClickListener action;

    public SearchActionCallback(SearchOptionClickListener searchOptionClickListener) {
        this.action = searchOptionClickListener;
    }

    @Override
    public final void invoke() {
        this.action.showWordSearch();
    }
}
