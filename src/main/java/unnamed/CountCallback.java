package unnamed;

/** The skipped count for LearnedWordsFragment's title (a failure arrives as 0 and leaves the title as it is). */
public final class CountCallback implements ValueConsumer {
    public final LearnedWordsFragment owner;
    public final int kind;

    public CountCallback(LearnedWordsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        owner.totalCount = (Integer) value;
        owner.updateSkippedCount();
    }
}
