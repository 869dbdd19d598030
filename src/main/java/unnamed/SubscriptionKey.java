/*
 * Immutable value key built from a SubscriptionKeyBuilder plus the request and options objects
 * passed beside it. Two keys are equal when all ten fields match, and hashCode mixes the same ten
 * fields, so equal keys hash alike.
 */
package unnamed;

public final class SubscriptionKey {

    public final int pageIndex;
    public final int limit;
    public final int sortOrder;

    public final String name;
    public final String token;
    public final String filter;
    public final String language;
    public final String region;
    public final qr6 request;
    public final ParsedRecord options;

    /**
     * Values are copied from the builder at construction, so changes made to the builder
     * afterwards don't reach the key.
     */
    public SubscriptionKey(SubscriptionKeyBuilder builder,
                           qr6 request,
                           ParsedRecord options) {
        this.name = builder.name;
        this.pageIndex = builder.pageIndex;
        this.token = builder.token;
        this.limit = builder.limit;
        this.filter = builder.filter;
        this.language = builder.language;
        this.sortOrder = builder.sortOrder;
        this.region = builder.region;
        this.request = request;
        this.options = options;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SubscriptionKey.class != o.getClass()) {
            return false;
        }

        final SubscriptionKey fields = (SubscriptionKey) o;

        // name, token and options are dereferenced directly and must be non-null; filter, language
        // and region go through jce.a instead.
        if (!name.equals(fields.name)) {
            return false;
        }
        if (pageIndex != fields.pageIndex) {
            return false;
        }
        if (!token.equals(fields.token)) {
            return false;
        }
        if (limit != fields.limit) {
            return false;
        }
        if (sortOrder != fields.sortOrder) {
            return false;
        }
        if (!s60.o(fields.request, request)) {
            return false;
        }
        if (!options.equals(fields.options)) {
            return false;
        }
        if (!jce.a(filter, fields.filter)) {
            return false;
        }
        if (!jce.a(language, fields.language)) {
            return false;
        }

        if (!jce.a(region, fields.region)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, and the
        // fields go in the same order as the first checks in equals.
        int result = ud1.g(217, 31, name) + pageIndex;
        result = ud1.g(result * 31, 31, token) + limit;
        result = (result * 31 + sortOrder) * 31;
        result = (request.hashCode() + result) * 31;
        result = (options.hashCode() + result) * 31;
        // A null filter, language or region adds 0, so those three may be null without breaking
        // the hash.
        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;

        return result + (region == null ? 0 : region.hashCode());
    }
}
