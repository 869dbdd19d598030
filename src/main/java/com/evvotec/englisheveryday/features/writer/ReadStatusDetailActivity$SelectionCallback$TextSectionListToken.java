/*
 * Subclass of Gson's TypeToken that captures the generic type ArrayList<TextSection>, so
 * onSpeakSections can parse the page's JSON into a typed list; the stored callback is not read
 * here.
 */
package com.evvotec.englisheveryday.features.writer;

import com.evvotec.englisheveryday.entities.TextSection;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;


class ReadStatusDetailActivity$SelectionCallback$TextSectionListToken extends TypeToken<ArrayList<TextSection>> {
    final ReadStatusDetailActivity$SelectionCallback callback;

    ReadStatusDetailActivity$SelectionCallback$TextSectionListToken(ReadStatusDetailActivity$SelectionCallback callback) {
        this.callback = callback;
    }
}
