package unnamed;

/**
 * Immutable page value. Equality and hash use all four fields: page, pageCount, from and to.
 */
public final class IeltsBankPage {
    public final int page;
    public final int pageCount;
    public final int from;
    public final int to;

    @Override
    public final String toString() {
        return "IeltsBankPage(page=" + this.page + ", pageCount=" + this.pageCount + ", from=" + this.from + ", to=" + this.to + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with multiplier 31, so reordering changes the hash. For
        // example, (1, 2, 0, 0) gives 33 * 961 = 31713.
        int pageHash = Integer.hashCode(this.page);
        int result = pageHash * 31 + Integer.hashCode(this.pageCount);
        result = result * 31 + Integer.hashCode(this.from);
        result = result * 31 + Integer.hashCode(this.to);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is always equal. Otherwise the type and every field must match.
        if (this != other) {
            if (!(other instanceof IeltsBankPage)) {
                return false;
            }

            IeltsBankPage that = (IeltsBankPage) other;
            if (this.page != that.page) {
                return false;
            }

            if (this.pageCount != that.pageCount) {
                return false;
            }

            if (this.from != that.from) {
                return false;
            }

            if (this.to != that.to) {
                return false;
            }
        }

        return true;
    }

    /** Cards per page of the bank (a guess: the code names no size). */
    public static final int PAGE_SIZE = 10;

    /**
     * The page of count items that holds page, clamped to the pages there are (page 0 when there
     * is none): its page count and the item range [from, to).
     */
    public static IeltsBankPage of(int count, int page) {
        int pageCount = (count + PAGE_SIZE - 1) / PAGE_SIZE;
        int safePage = Math.max(0, Math.min(page, pageCount - 1));
        int from = safePage * PAGE_SIZE;
        return new IeltsBankPage(safePage, pageCount, from, Math.min(count, from + PAGE_SIZE));
    }

    public IeltsBankPage(int page, int pageCount, int from, int to) {
        this.page = page;
        this.pageCount = pageCount;
        this.from = from;
        this.to = to;
    }
}
