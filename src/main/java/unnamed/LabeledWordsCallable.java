/*
 * Runs a review query, has the repository merge and cap the rows at limit, loads cached records
 * for the chosen word ids, and builds one Word per chosen ref in the repository's order, dropping
 * refs that give no Word. The result is an ArrayList, and the time taken is logged under label.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import timber.log.Timber;

/** Turns the review rows a query gives (skipped, or a level range) into Words, at most limit of them; label names the list in the log. */
public final class LabeledWordsCallable implements Callable {
    public final kotlin.jvm.functions.Function0 query;
    public final VocabSyncRepository repository;
    public final String label;
    public final int limit;

    public LabeledWordsCallable(kotlin.jvm.functions.Function0 query, VocabSyncRepository repository, String label, int limit) {
        this.query = query;
        this.repository = repository;
        this.label = label;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        long start = System.currentTimeMillis();
        List reviews = (List) query.invoke();
        ArrayList words = new ArrayList();
        // An empty query result returns the empty list at once, with no repository call and no log
        // line.
        if (reviews.isEmpty()) return words;
        ResolvedRefs selection = repository.mergeWordsForDisplay(limit, reviews);
        ArrayList ids = new ArrayList();
        for (Object o : selection.refs) {
            ReviewState review = ((BuildRef) o).review;
            // Refs without a review or word id get no record lookup, but they still reach
            // buildWord below.
            if (review != null && review.wordId != null) ids.add(review.wordId);
        }
        HashMap records = new HashMap();
        // Ids are passed with a chunk size of 900, and records are keyed by word id, so a repeated
        // id keeps the last record returned.
        for (Object o : ChunkedQueries.query(ids, 900, (kotlin.jvm.functions.Function1<List, List>) chunk -> ((DictionaryPrefsDaoImpl) repository.reviewCacheDao).findByIds(chunk))) {
            records.put(((ReviewWordRecord) o).wordId, o);
        }
        String language = AppPreferences.getInstance().getNativeLanguage();
        for (Object o : selection.refs) {
            Word word = ReviewUtils.buildWord((BuildRef) o, selection.wordMap, selection.detailMap, records, language);
            if (word != null) words.add(word);
        }
        // Logs rows read against words built, so refs dropped by buildWord show as the gap between
        // the two counts.
        Timber.tag("PERF_DBG").d("%s rows=%d → words=%d took %dms", label, reviews.size(), words.size(), System.currentTimeMillis() - start);
        return words;
    }
}
