/*
 * Consumer of an asynchronous result for a VocabFolderLoader. Kind 0 receives the word List,
 * empties the loader's items and then loads the words. Any other kind receives a Throwable, logs
 * it as an error and loads a new empty list.
 */
package unnamed;

import timber.log.Timber;
import java.util.ArrayList;
import java.util.List;

public final class ListResultConsumer implements Consumer2 {
    public final int kind;
    public final VocabFolderLoader owner;

    public ListResultConsumer(VocabFolderLoader vocabFolderLoader, int i2) {
        this.kind = i2;
        this.owner = vocabFolderLoader;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                List words = (List) obj;
                WordListBase loader = this.owner;
                // Items are emptied first, so loadFrom starts from an empty list.
                loader.items.clear();
                loader.loadFrom(words);
                return;
            default:
                Throwable error = (Throwable) obj;
                Timber.Forest logger3 = Timber.Forest;
                logger3.tag("KB6374_DBG");
                logger3.e(error, "getWordsByFolder FAILED \u2192 tra list rong");
                // This path does not clear items first; it only calls loadFrom with a new empty
                // ArrayList.
                this.owner.loadFrom(new ArrayList());
                return;
        }
    }
}
