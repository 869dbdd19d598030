/*
 * Single-method callback interface that passes a query string to onQueryChanged.
 */
package com.evvotec.englisheveryday.features.writer;

public interface WriterQueryCallback {
    void onQueryChanged(String query);
}
