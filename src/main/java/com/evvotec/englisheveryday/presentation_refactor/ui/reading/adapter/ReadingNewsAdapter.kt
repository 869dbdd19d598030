package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import com.evvotec.englisheveryday.entities.NewsV2
import unnamed.ItemReadingNewsReadingTabBinding

/** The reading tab's news list: the first news of each topic (rows item_reading_news_reading_tab). */
class ReadingNewsAdapter(onItemClick: (NewsV2) -> Unit) :
    TitleListAdapter<NewsV2>(ItemReadingNewsReadingTabBinding::inflate, { it.rawTitle }, onItemClick, { a, b -> a.id == b.id })
