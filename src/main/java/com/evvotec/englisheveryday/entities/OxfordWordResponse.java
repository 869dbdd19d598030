/*
 * Models a dictionary lookup response whose "data" object carries the word, its spelling, a found
 * flag, a not-found URL and translated HTML with its size. getHtml returns the HTML as received
 * when CommonUtils.isArmv7() is true. Otherwise it passes the HTML and contentSize to
 * CommonUtils.decompressZstdBase64. Setters allow fields to be changed after parsing.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

import util.CommonUtils;

/**
 * Chứa dữ liệu trả về từ API dịch từ Oxford Dictionary
 */
public class OxfordWordResponse extends ApiResponse7{
    @SerializedName("data")
    private OxfordData data;

    public OxfordData getData() {
        return data;
    }

    public class OxfordData {
        @SerializedName("contentSize")
        private Long contentSize;
        @SerializedName("spelling")
        private String phonetic;
        @SerializedName("notFoundUrl")
        private String notFoundUrl;
        @SerializedName("isFound")
        private boolean isFound;
        @SerializedName("translatedContent")
        private String html;
        @SerializedName("word")
        private String word;

        public Long getContentSize() {
            return contentSize;
        }

        /**
         * Runs the conversion on every call, with no caching, and passes 0 when contentSize is
         * null.
         */
        public String getHtml() {
            if (CommonUtils.isArmv7()) {
                return html;
            } else {
                return CommonUtils.decompressZstdBase64(html,contentSize != null ? contentSize.intValue() : 0);
            }
        }

        public String getNotFoundUrl() {
            return notFoundUrl;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public String getWord() {
            return word;
        }

        public boolean isFound() {
            return isFound;
        }

        public void setFound(boolean found) {
            isFound = found;
        }

        /**
         * Stores the value as given, so on the non-isArmv7 path getHtml still passes it through
         * decompressZstdBase64 when it is read.
         */
        public void setHtml(String html) {
            this.html = html;
        }

        public void setNotFoundUrl(String notFoundUrl) {
            this.notFoundUrl = notFoundUrl;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * Leaves out html and contentSize.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("OxfordData{");
            sb.append(", word='").append(word).append('\'');
            sb.append(", notFoundUrl=").append(notFoundUrl);
            sb.append(", isFound=").append(isFound);
            sb.append(", phonetic=").append(phonetic);
            sb.append('}');
            return sb.toString();
        }
    }
}
