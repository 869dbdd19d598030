package com.evvotec.englisheveryday.features.website;

import com.evvotec.englisheveryday.entities.Web;

/**
 * Receives the chosen Web item. SuggestionWebsiteFragment implements it and passes itself to
 * WebsiteAdapter.
 */
public interface WebsiteClickListener {
    void onWebsiteSelected(Web item);
}
