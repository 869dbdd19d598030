/*
 * Value holder bundling a full word list, an active word list and an int position as public
 * mutable fields.
 */
package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;

public class VocabSnapshot {

    public ArrayList<Word> words;
    public ArrayList<Word> activeWords;
    public int position;

    public VocabSnapshot(ArrayList<Word> words, ArrayList<Word> activeWords, int position) {
        this.words = words;
        this.activeWords = activeWords;
        this.position = position;
    }
}
