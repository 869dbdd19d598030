/*
 * Sequence that stores the input text, a limit and a splitter function, and creates a new
 * MatchRangeIterator bound to itself on every iterator() call, so each iteration starts afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TextSplitSequence implements Sequence {
    public final CharSequence input;
    public final int limit;
    public final Function2 splitter;

    /**
     * Only input is null-checked; limit and splitter are stored as given.
     */
    public TextSplitSequence(CharSequence input, int limit, Function2 splitter) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.limit = limit;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        return new MatchRangeIterator(this);
    }
}
