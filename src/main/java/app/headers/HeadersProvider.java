/*
 * Dagger factory for the gRPC Metadata: each get calls ApiHeaders.buildHeaders again, repeating
 * the package lookup and certificate hashing.
 */
package app.headers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.grpc.Metadata;

public final class HeadersProvider implements Factory<Metadata> {
    private final ApiHeaders headersFactory;

    public HeadersProvider(ApiHeaders headersFactory) {
        this.headersFactory = headersFactory;
    }

    public static HeadersProvider create(ApiHeaders headersFactory) {
        return new HeadersProvider(headersFactory);
    }

    /**
     * A null result from buildHeaders raises NullPointerException with Dagger's message, since the
     * binding is not nullable.
     */
    public static Metadata provideHeaders(ApiHeaders headersFactory) {
        return Preconditions.checkNotNull(headersFactory.buildHeaders(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Metadata get() {
        return provideHeaders(this.headersFactory);
    }
}
