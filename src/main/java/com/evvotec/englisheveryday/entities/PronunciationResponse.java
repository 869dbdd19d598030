/*
 * Models a pronunciation response whose "data" object holds US and UK phonetic spellings and audio
 * values, exposed through read-only getters.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

public class PronunciationResponse extends ApiResponse7 {

    @SerializedName("data")
    private PronunciationData data;

    public PronunciationData getData() {
        return data;
    }

    /**
     * Each accent has a phonetic string and an audio string, and every field is initialised to an
     * empty string.
     */
    public class PronunciationData {
        @SerializedName("usPhonetic")
        private String usPhonetic = "";
        @SerializedName("ukPhonetic")
        private String ukPhonetic = "";
        @SerializedName("usAudio")
        private String usAudio = "";
        @SerializedName("ukAudio")
        private String ukAudio = "";

        public String getUkAudio() {
            return ukAudio;
        }

        public String getUkPhonetic() {
            return ukPhonetic;
        }

        public String getUsAudio() {
            return usAudio;
        }

        public String getUsPhonetic() {
            return usPhonetic;
        }

    }
}
