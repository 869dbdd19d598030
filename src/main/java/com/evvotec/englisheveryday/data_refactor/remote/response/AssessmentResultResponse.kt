package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/** The grading of one spoken turn, as the conversation progress endpoint returns it. */
data class AssessmentResultResponse(
    @SerializedName("order")
    val order: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("transcribed")
    val transcribed: String,
    @SerializedName("expected")
    val expected: String,
    @SerializedName("words")
    val words: List<AssessmentWordResponse>,
    @SerializedName("submittedAt")
    val submittedAt: Long
)
