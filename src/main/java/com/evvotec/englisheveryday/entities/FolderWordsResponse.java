/*
 * Models a JSON response for the words in one folder, read through Gson's SerializedName keys. The
 * top-level "data" object holds a total count, a list of Word entries and a nested folderInfo
 * object. getFolderName reads through folderInfo, so callers do not need to null-check it
 * themselves.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Chứa dữ liệu trả về từ API lấy danh sách từ bên trong 1 thư mục
 */
public class FolderWordsResponse extends ApiResponse7{
    @SerializedName("data")
    private FolderWordsData data;

    public FolderWordsData getData() {
        return data;
    }

    public static class FolderWordsData {
        @SerializedName("total")
        private int total;
        @SerializedName("words")
        private List<Word> wordList = Collections.emptyList();
        @SerializedName("folderInfo")
        private FolderInfo folderInfo;

        public String getFolderName() {
            // Returns an empty string instead of null when folderInfo is missing, but displayName
            // itself may still be null.
            return folderInfo != null ? folderInfo.getDisplayName() : "";
        }

        public int getTotal() {
            return total;
        }

        public List<Word> getWordList() {
            return wordList;
        }
    }

    public static class FolderInfo {
        @SerializedName("displayName")
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }
    }
}
