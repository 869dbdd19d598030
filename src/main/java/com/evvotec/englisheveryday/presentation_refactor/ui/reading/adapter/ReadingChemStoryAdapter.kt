package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import com.evvotec.englisheveryday.entities.ChemStory
import unnamed.ItemReadingChemStoryReadingTabBinding

/** The reading tab's chem stories (rows item_reading_chem_story_reading_tab). */
class ReadingChemStoryAdapter(onItemClick: (ChemStory) -> Unit) :
    TitleListAdapter<ChemStory>(ItemReadingChemStoryReadingTabBinding::inflate, { it.title }, onItemClick, { a, b -> a.id == b.id })
