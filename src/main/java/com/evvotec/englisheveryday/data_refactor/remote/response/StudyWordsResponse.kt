package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * Holds two separate, non-null word lists, wordsStudy and wordsNew; either may be empty.
 */
data class StudyWordsResponse(
    @ivb("wordsStudy")
    val wordsStudy: List<WordResponse>,
    @ivb("wordsNew")
    val wordsNew: List<WordResponse>
)
