/*
 * View contract over RefreshView of WriterPage that adds calls for an empty state, errors, writers
 * and messages.
 */
package com.evvotec.englisheveryday.features.writer;

import app.ui.list.RefreshView;
import writerdata.WriterPage;

public interface WriterView extends RefreshView<WriterPage> {

    void showEmptyState();

    void showError(String str);

    void showWriters(String str);
    void showMessage(String message);
}
