package com.evvotec.englisheveryday.features.dictionary;

/** The word the dictionary screens show now (set as they resume); nothing in this version reads it back. */
final class CurrentWordTracker {
    static String currentWord;

    private CurrentWordTracker() {
    }

    static void track(String word) {
        currentWord = word;
    }
}
