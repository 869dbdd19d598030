/*
 * Holds the quiz's current word list and selected word in MutableLiveData fields for observers to
 * read. Both setters use setValue, so they must be called on the main thread.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public class QuizViewModel extends CloseableViewModel {
    public final MutableLiveData selectedWord = new MutableLiveData();
    public final MutableLiveData wordList = new MutableLiveData();

    public QuizViewModel() {
        new MutableLiveData();
    }

    public final void setWordList(ArrayList arrayList) {
        this.wordList.setValue(arrayList);
    }

    public final void setSelectedWord(Word word) {
        this.selectedWord.setValue(word);
    }
}
