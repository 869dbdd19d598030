/*
 * Carries two WordResponse lists, wordsStudy and wordsNew, each parsed from its own JSON key.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class StudyWordsResponse(
    @SerializedName("wordsStudy")
    val wordsStudy: List<WordResponse>,
    @SerializedName("wordsNew")
    val wordsNew: List<WordResponse>
)
