/*
 * RequestBase subtype that only adds a RequestMetadata fixed at construction.
 */
package unnamed;

public final class RequestWithMetadata extends RequestBase {
    public final RequestMetadata metadata;

    public RequestWithMetadata(RequestMetadata requestMetadata) {
        this.metadata = requestMetadata;
    }
}
