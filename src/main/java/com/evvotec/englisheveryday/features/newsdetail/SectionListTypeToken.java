/*
 * Subclassing TypeToken keeps the ArrayList<TextSection> element type available at runtime, so
 * Gson can build typed TextSection objects in onSectionsSpeakerClicked.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import com.evvotec.englisheveryday.entities.TextSection;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SectionListTypeToken extends TypeToken<ArrayList<TextSection>> {
    final NewsDetailJsCallback callback;

    SectionListTypeToken(NewsDetailJsCallback newsDetailJsCallback) {
        callback = newsDetailJsCallback;
    }
}
