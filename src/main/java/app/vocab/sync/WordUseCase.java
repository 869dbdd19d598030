package app.vocab.sync;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.SortControlView;

import java.util.List;

/** A vocabulary word source that holds every fetched word and sorts them (the Realtime Database and the Firestore loaders). */
public interface WordUseCase {
    List<Word> getAllWords();

    void sortWords(SortControlView.SortOrder sortOrder);

    /** The list scrolled to this position: loads the next chunk when it nears the end. */
    void updatePosition(int position);
}
