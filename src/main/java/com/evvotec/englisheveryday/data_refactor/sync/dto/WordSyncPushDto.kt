/*
 * Holds one word's text, note, example, folder, flags, phonetics, audio and image as a single
 * Gson-mapped object.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can set only some fields; only firebaseId is renamed
 * in JSON, to firebase_id, and the rest keep their Kotlin names.
 */
data class WordSyncPushDto(
    val id: String? = null,
    @SerializedName("firebase_id") val firebaseId: String? = null,
    val word: String? = null,
    val note: String? = null,
    val example: String? = null,
    val folderId: String? = null,
    val favorited: Boolean? = null,
    val edited: Boolean? = null,
    val usPhonetics: String? = null,
    val ukPhonetics: String? = null,
    val usAudio: String? = null,
    val ukAudio: String? = null,
    val phonetic: String? = null,
    val type: String? = null,
    val level: String? = null,
    val exampleWord: String? = null,
    val image: String? = null,
)
