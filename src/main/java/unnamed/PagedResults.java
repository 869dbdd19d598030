package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Fields are set by name through set; every copy comes from super.clone().
 */
public final class PagedResults extends GenericJson {
    @Key
    private Integer resultsPerPage;
    /** The total number of results in the list. */
    @Key
    private Integer totalResults;

    /**
     * Every copy is the parent's clone, cast back to PagedResults.
     */
    @Override
    public final PagedResults clone() {
        return (PagedResults) super.clone();
    }

    @Override
    public final PagedResults set(String fieldName, Object value) {
        return (PagedResults) super.set(fieldName, value);
    }
}
