package unnamed;

import com.evvotec.englisheveryday.entities.Word;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

/** A page of LearnedWordsFragment's global list (kind 0 skipped words, 1 words by level), handed to onPageLoaded with its offset. */
public final class ListConsumer implements Consumer<List<Word>> {
    public final LearnedWordsFragment owner;
    public final int offset;
    public final int kind;

    public ListConsumer(LearnedWordsFragment owner, int offset, int kind) {
        this.owner = owner;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void accept(List<Word> page) {
        owner.onPageLoaded(offset, page);
    }
}
