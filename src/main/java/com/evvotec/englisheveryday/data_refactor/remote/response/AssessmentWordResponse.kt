package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/** One expected word of a graded turn and its status ("correct", "missing" or another value). */
data class AssessmentWordResponse(
    @SerializedName("index")
    val index: Int,
    @SerializedName("word")
    val word: String,
    @SerializedName("status")
    val status: String
)
