package unnamed;

import com.evvotec.englisheveryday.entities.HistoryWord;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/** The dictionary's search history: the local database or the sync cache, picked by the "search_history" key. */
public interface SearchRepository {
    Single observeHistory();

    Completable search(String word, String sourceLang, String lookupWord);

    Completable saveMeaning(String word, String mean);

    Single observeRecent();

    Completable deleteHistory(HistoryWord word);

    Completable clearHistory();
}
