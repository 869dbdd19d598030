package com.evvotec.englisheveryday.entities;

import java.util.List;

import suggest.TitleItem;

/** The search suggestions of one query (GoogleSuggestService, built by ApiFactory.HtmlConverterFactory). */
public class GoogleSuggestResponse {
    private final List<TitleItem> items;

    public GoogleSuggestResponse(List<TitleItem> items) {
        this.items = items;
    }

    public List<TitleItem> getItems() {
        return items;
    }
}
