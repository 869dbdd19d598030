/*
 * Gson fills the fields by reflection from the keyed JSON; getData returns null when the body has
 * no "data" object, and each DeepLinkData getter likewise returns null for a key the server left
 * out.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped response whose "data" object holds the action a deep link leads to and the object
 * that action opens.
 */
public class DeepLinkResponse extends ApiResponse7 {
    @SerializedName("data")
    private DeepLinkData data;

    public DeepLinkData getData() {
        return data;
    }

    /**
     * Static so Gson can build it without an outer instance; previewCollection and
     * vocabularyCollection share the SelveBex type but come from separate keys.
     */
    public static class DeepLinkData {
        @SerializedName("action")
        private String action;

        @SerializedName("previewCollection")
        private SelveBex previewCollection;

        @SerializedName("teacher")
        private Teacher teacher;

        @SerializedName("vocabularyCollection")
        private SelveBex vocabularyCollection;

        public String getAction() {
            return action;
        }

        public SelveBex getPreviewCollection() {
            return previewCollection;
        }

        public Teacher getTeacher() {
            return teacher;
        }

        public SelveBex getVocabularyCollection() {
            return vocabularyCollection;
        }
    }
}
