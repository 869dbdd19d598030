package unnamed;

import java.util.List;

/** One merge of the word caches: the review words, the learn batch, the total word count and the counts by level. */
public final class SyncResult {
    public final List reviewWords;
    public final List learnBatch;
    public final int total;
    public final VocabCounts counts;

    public SyncResult(List reviewWords, List learnBatch, int total, VocabCounts counts) {
        this.reviewWords = reviewWords;
        this.learnBatch = learnBatch;
        this.total = total;
        this.counts = counts;
    }
}
