package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The local step of saving a vocabulary word (CallableTask2 kind 19, the only construction, passes kind 2): the word's
 * cache row is written, keeping the localize JSON the cache already holds, and that JSON goes into the shared reference,
 * where the push step that follows merges it into the "save" payload (BackgroundCallable kind 5). A word without an id
 * writes nothing and leaves the reference empty, as the delete step skips such a word.
 */
public final class RetryObserver implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final AtomicReference localizeHolder;
    public final VocabSyncRepository repository;
    public final Word word;

    public RetryObserver(int kind, AtomicReference localizeHolder, VocabSyncRepository repository, Word word) {
        this.kind = kind;
        this.localizeHolder = localizeHolder;
        this.repository = repository;
        this.word = word;
    }

    @Override
    public final void run() {
        String id = this.word.getId();
        if (id == null || id.length() == 0) {
            return;
        }
        WordDaoImpl wordDao = (WordDaoImpl) this.repository.wordCacheDao;
        VocabWordCacheEntity existing = wordDao.findById(id);
        String cachedLocalize = existing != null ? existing.localize : null;
        this.localizeHolder.set(cachedLocalize);
        wordDao.upsert(WordSyncPayloads.buildEntity(this.word, false, existing, cachedLocalize, 0));
    }
}
