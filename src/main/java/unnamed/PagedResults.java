package unnamed;

/**
 * Fields are set by name through b or d; every copy comes from super.c_4().
 */
public final class PagedResults extends d25 {
    @of7
    private Integer resultsPerPage;
    /** The total number of results in the list. */
    @of7
    private Integer totalResults;

    /**
     * a_5, c_4 and clone all return the same kind of copy, cast back to PagedResults.
     */
    @Override
    public final a25 a_5() {
        return (PagedResults) super.c_4();
    }

    @Override
    public final void b(String fieldName, Object value) {
        // The parent method takes the value first, so the arguments are swapped here.
        super.d(value, fieldName);
    }

    @Override
    public final d25 c_4() {
        return (PagedResults) super.c_4();
    }

    @Override
    public final Object clone() {
        return (PagedResults) super.c_4();
    }

    @Override
    public final d25 d(Object value, String fieldName) {
        super.d(value, fieldName);
        return this;
    }
}
