/*
 * Kotlin callback that binds a vocabulary practice card at a fixed index from the owner's cached
 * Counts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultCallback6 implements Function1 {
    // 0: a result arrived, otherwise a failure re-binds the last result
    public final int type;
    public final MultiHolder owner;
    public final int index;

    public ResultCallback6(MultiHolder multiHolder, int i, int i2) {
        this.type = i2;
        this.owner = multiHolder;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MultiHolder multiHolder = this.owner;
        switch (this.type) {
            case 0:
                Counts counts = (Counts) obj;
                // Caching the result in tertiary lets the other type rebind the same data later.
                multiHolder.tertiary = counts;
                ((VocabPracticeCard) multiHolder.primary).bind(counts, this.index);
                break;
            // Rebinds whatever tertiary holds, which is null if no result has arrived yet.
            default:
                ((VocabPracticeCard) multiHolder.primary).bind((Counts) multiHolder.tertiary, this.index);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
