/*
 * Refreshable view over NewsDetailRequest that the screen also drives with title, summary and
 * content text, and with a call to hide loading.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.newsapi.NewsDetailRequest;
import app.ui.list.RefreshView;

public interface NewsDetailView extends RefreshView<NewsDetailRequest> {
	
	void showTitle(String title);
	void showSummary(String summary);
	void showContent(String content);
	void hideLoading();
}
