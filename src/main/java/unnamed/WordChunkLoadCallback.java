/*
 * Consumer of word lists for VocabWordsLoader with two modes. Mode 0 takes the fully converted
 * list, resets the loader's chunk state and starts loading from the first 100-word chunk. Any
 * other mode runs the loader's ad processing and logs it.
 */
package unnamed;

import timber.log.Timber;
import java.util.List;

public final class WordChunkLoadCallback implements Consumer2 {
    public final int mode;
    public final VocabWordsLoader owner;

    public WordChunkLoadCallback(VocabWordsLoader vocabWordsLoader, int i) {
        this.mode = i;
        this.owner = vocabWordsLoader;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        List list = (List) obj;
        switch (i) {
            case 0:
                Timber.Forest logger3 = Timber.Forest;
                logger3.d(StringUtils.tagged(logger3, "LoadWORD", "✅ convertResponseToWords complete: ").append(list.size()).append(" words").toString());
                logger3.tag("LoadWORD");
                logger3.d("🔥 loadWordsProgressively: Starting lazy loading for " + list.size() + " words");
                // Ceiling division: 250 words give (250 + 99) / 100 = 3 chunks, and an empty list
                // gives 0.
                int iSize = ((list.size() + 100) - 1) / 100;
                VocabWordsLoader vocabWordsLoader = this.owner;
                // The state is reset and the cache cleared before loadChunk, so chunks of an
                // earlier list are not reused.
                vocabWordsLoader.allWords = list;
                vocabWordsLoader.totalChunks = iSize;
                vocabWordsLoader.chunkSize = 100;
                vocabWordsLoader.loadedChunkCount = 0;
                vocabWordsLoader.cache.clear();
                vocabWordsLoader.loadChunk(list, 0, 100, iSize);
                break;
            default:
                this.owner.processAds();
                Timber.Forest logger32 = Timber.Forest;
                logger32.tag("LoadWORD");
                logger32.d("✅ Ads processing complete for chunk");
                break;
        }
    }
}
