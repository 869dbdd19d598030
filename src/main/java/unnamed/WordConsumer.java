/*
 * Callback that receives one Word at a time.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Word;

public interface WordConsumer {
    void accept(Word w);
}
