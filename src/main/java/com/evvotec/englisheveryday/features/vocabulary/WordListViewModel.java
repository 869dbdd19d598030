/*
 * Holds word lists for all, favorite and learned words, plus a keyword translation map, each in
 * its own MutableLiveData. The setters publish with setValue, which LiveData requires on the main
 * thread. Observers receive the latest value when they subscribe.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvotec.englisheveryday.entities.Word;

import java.util.List;
import java.util.Map;

public class WordListViewModel extends ViewModel {
    /**
     * These package-visible fields are the same holders the getters return, and a list set here is
     * handed out without copying.
     */
    MutableLiveData<List<Word>> allWords = new MutableLiveData<>();
    MutableLiveData<List<Word>> favoriteWords = new MutableLiveData<>();
    MutableLiveData<List<Word>> learnedWords = new MutableLiveData<>();
    /**
     * With Boolean keys the map holds at most two entries, one for true and one for false.
     */
    MutableLiveData<Map<Boolean, String>> keywordTranslations = new MutableLiveData<>();

    public MutableLiveData<List<Word>> getAllWords() {
        return allWords;
    }

    public MutableLiveData<Map<Boolean, String>> getKeywordTranslations() {
        return keywordTranslations;
    }

    public MutableLiveData<List<Word>> getLearnedWords() {
        return learnedWords;
    }

    public MutableLiveData<List<Word>> getFavoriteWords() {
        return favoriteWords;
    }

    public void setAllWords(List<Word> words) {
        this.allWords.setValue(words);
    }

    public void setKeywordTranslations(Map<Boolean, String> keywordTranslations) {
        this.keywordTranslations.setValue(keywordTranslations);
    }

    public void setLearnedWords(List<Word> learnedWords) {
        this.learnedWords.setValue(learnedWords);
    }

    public void setFavoriteWords(List<Word> favoriteWords) {
        this.favoriteWords.setValue(favoriteWords);
    }
}
