package unnamed;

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
                loader.items.clear();
                loader.loadFrom(words);
                return;
            default:
                Throwable error = (Throwable) obj;
                Logger3 logger3 = LoggerHolder.logger;
                logger3.tag("KB6374_DBG");
                logger3.error("getWordsByFolder FAILED \u2192 tra list rong", error);
                this.owner.loadFrom(new ArrayList());
                return;
        }
    }
}
