package com.evvotec.englisheveryday.features.writer;

import com.evvotec.englisheveryday.entities.TextSection;

import java.util.ArrayList;

import W6.a_2;

/**
 * Gives Gson the generic list type so the JSON becomes TextSection items.
 */
class ReadStatusDetailActivity$SelectionCallback$TextSectionListToken extends a_2<ArrayList<TextSection>> {
    final ReadStatusDetailActivity$SelectionCallback callback;

    ReadStatusDetailActivity$SelectionCallback$TextSectionListToken(ReadStatusDetailActivity$SelectionCallback callback) {
        this.callback = callback;
    }
}
