/*
 * Holds a word list and a selected word as LiveData, so observers sharing this ViewModel see the
 * same values.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvotec.englisheveryday.entities.Word;

import java.util.List;

public class VocabViewModel extends ViewModel {

    /**
     * Package-private, so classes in this package can reach these without the getters.
     */
    MutableLiveData<Word> selectedWord = new MutableLiveData<>();
    MutableLiveData<List<Word>> wordList = new MutableLiveData<>();
    MutableLiveData<Word> pendingWord = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so callers can also set values on it directly.
     */
    public MutableLiveData<List<Word>> getWordList() {
        return wordList;
    }

    public MutableLiveData<Word> getSelectedWord() {
        return selectedWord;
    }

    /**
     * Both setters set the value at once, so they must run on the main thread.
     */
    public void setWordList(List<Word> list) {
        wordList.setValue(list);
    }

    public void setSelectedWord(Word w) {
        selectedWord.setValue(w);
    }
}
