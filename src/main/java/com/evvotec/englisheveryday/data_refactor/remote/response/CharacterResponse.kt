package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

// A character of a speak session as the server sends it; LearnEnglishHelpers.buildCharacter maps
// it to a ConversationCharacter.
data class CharacterResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("voiceKey")
    val voiceKey: String? = null,
)
