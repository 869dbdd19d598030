/*
 * Carries a user's learning settings as one flat JSON object for Gson: word and quiz-box limits,
 * how many quizzes of each type to give for new and for review words, and switches for images,
 * speaker, shuffling and each quiz type.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class LearnSettingsPushDto(
    @SerializedName("userId") val userId: String,
    @SerializedName("max_number_new_word_learn") val maxNewWord: Int,
    @SerializedName("max_number_review_word_learn") val maxReviewWord: Int,
    @SerializedName("max_number_quiz_box") val maxQuizBox: Int,
    @SerializedName("num_quiz_writing_for_new") val numWritingNew: Int,
    @SerializedName("num_quiz_listening_for_new") val numListeningNew: Int,
    @SerializedName("num_quiz_multichoice_for_new") val numMultiNew: Int,
    @SerializedName("num_quiz_truefalse_for_new") val numTrueFalseNew: Int,
    @SerializedName("num_quiz_writing_for_review") val numWritingReview: Int,
    @SerializedName("num_quiz_listening_for_review") val numListeningReview: Int,
    @SerializedName("num_quiz_multichoice_for_review") val numMultiReview: Int,
    @SerializedName("num_quiz_truefalse_for_review") val numTrueFalseReview: Int,
    @SerializedName("can_learn_display_images") val canLearnDisplayImages: Boolean,
    @SerializedName("enable_speaker_learn") val enableSpeakerLearn: Boolean,
    @SerializedName("enable_shuffle_new_word") val enableShuffleNewWord: Boolean,
    @SerializedName("can_learn_written") val canLearnWritten: Boolean,
    @SerializedName("can_learn_listening") val canLearnListening: Boolean,
    @SerializedName("can_learn_multiple_choice") val canLearnMultipleChoice: Boolean,
    @SerializedName("can_learn_truefalse") val canLearnTruefalse: Boolean,
)
