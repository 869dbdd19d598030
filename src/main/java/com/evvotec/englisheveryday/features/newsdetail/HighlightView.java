/*
 * Refreshable view type fed with BookRequest data; it adds no methods of its own.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.bookdetail.BookRequest;
import app.ui.list.RefreshView;

public interface HighlightView extends RefreshView<BookRequest> {
}
