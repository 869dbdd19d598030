package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import com.evvotec.englisheveryday.entities.NewsV2
import unnamed.ItemReadingBilingualNewsBinding

/** The reading tab's bilingual news: the news of the selected category (rows item_reading_bilingual_news). */
class BilingualNewsAdapter(onItemClick: (NewsV2) -> Unit) :
    TitleListAdapter<NewsV2>(ItemReadingBilingualNewsBinding::inflate, { it.rawTitle }, onItemClick, { a, b -> a.id == b.id })
