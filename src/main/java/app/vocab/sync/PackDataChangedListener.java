/*
 * When the pack use case reports new data, marks each of its current items as a pack word, emits
 * them as one list and completes. The loader registers it before setting the pack ids, so the
 * words for those ids reach the zip's second source.
 */
package app.vocab.sync;

import android.util.Log;

import app.presenter.DataChangeListener;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import io.reactivex.rxjava3.core.ObservableEmitter;

class PackDataChangedListener implements DataChangeListener {
    final WordListLoader owner;
    final ObservableEmitter emitter;

    PackDataChangedListener(WordListLoader owner, ObservableEmitter rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onDataChanged() {
        ArrayList newWords = new ArrayList<>();

        for (Word word : WordListLoader.fetcher.getItems()) {
            word.setBelong4EPack(true);
            newWords.add(word);
        }

        Log.d("KKKKKKKKK", "LOAD DATA fetchNewWords DONE ");
        emitter.onNext(newWords);
        emitter.onComplete();
    }
}
