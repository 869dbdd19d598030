/*
 * A completion action for a vocabulary write. When run, it logs under the tag VOCAB_WRITE that a
 * delete (kind 0) or a save (any other kind) of the word finished, along with the word's id.
 */
package unnamed;

import timber.log.Timber;
import com.evvotec.englisheveryday.entities.Word;

public final class WordWriteTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Word word;

    public WordWriteTask(Word word, int kind) {
        this.kind = kind;
        this.word = word;
    }

    @Override
    public final void run() {
        Timber.Forest logger;
        switch (this.kind) {
            case 0:
                Timber.Forest logger2 = Timber.Forest;
                // In Timber, a tag set with tag() applies only to the next log call, so it is set
                // again right before each message.
                logger2.tag("VOCAB_WRITE");
                logger2.i("deleteWord DONE id=%s", word.getId());
                return;
            default:
                logger = Timber.Forest;
                logger.tag("VOCAB_WRITE");
                logger.i("saveWord DONE id=%s", word.getId());
                return;
        }
    }
}
