/*
 * An RxJava Function that maps a Long to whatever VocabWordListLoader.createChunkObservableSafe
 * builds from it and from the captured vocabulary, pageSize, words and limit. An input that is not
 * a Long fails the cast.
 */
package app.vocab.sync;

import java.util.List;
import io.reactivex.rxjava3.functions.Function;

public final class TotalWordsFunction implements Function {
    public final int vocabulary;
    public final int pageSize;
    public final List words;
    public final int limit;
    public TotalWordsFunction(int vocabulary, int pageSize, List words, int limit) {
        this.vocabulary = vocabulary;
        this.pageSize = pageSize;
        this.words = words;
        this.limit = limit;
    }

@Override
    public final Object apply(Object arg) {
        // Gọi hàm của VocabWordListLoader
        return VocabWordListLoader.createChunkObservableSafe(vocabulary, pageSize, words, limit, (Long) arg);
    }
}
