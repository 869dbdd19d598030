/*
 * Holds a word list and a loading flag as LiveData for the fragments that share this view model.
 * loadWords publishes a list and removes ItemWordAd entries only from unlearned lists, and only
 * when App.isTrialAllowed() is false.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;

public class WordViewModel extends ViewModel {
    MutableLiveData<List<Word>> words = new MutableLiveData<>();
    MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<Word>> getWords() {
        return words;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setLoading(boolean value) {
        loading.setValue(value);
    }

    public void loadWords(List<Word> words2, boolean isLearned) {
        if (isLearned) {
            words.setValue(words2);
        } else {
            // Example: [w1, ad, w2] becomes [w1, w2]. Learned lists, and lists loaded while trials
            // are allowed, are published as the given list object.
            if (!App.isTrialAllowed()) {
                // Drop ad placeholder items from the list
                List<Word> result = new ArrayList<>();
                for (Object w : words2) {
                    if (w instanceof ItemWordAd)
                        continue;
                    // Each element that is not an ItemWordAd must be a Word, or this cast throws.
                    result.add((Word) w);
                }
                words.setValue(result);
            } else {
                words.setValue(words2);
            }
        }
    }


}
