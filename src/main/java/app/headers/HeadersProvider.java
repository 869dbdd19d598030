package app.headers;

import io.grpc.Metadata;

/**
 * Provider that builds a new header set on each get(); nothing is cached here.
 */
public final class HeadersProvider implements a6.b_2<Metadata> {
    private final ApiHeaders headersFactory;

    public HeadersProvider(ApiHeaders headersFactory) {
        this.headersFactory = headersFactory;
    }

    public static HeadersProvider create(ApiHeaders headersFactory) {
        return new HeadersProvider(headersFactory);
    }

    public static Metadata provideHeaders(ApiHeaders headersFactory) {
        // Fails fast with this message if buildHeaders returns null, so consumers never receive
        // null metadata.
        return a6.d_2.c(headersFactory.buildHeaders(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Metadata get() {
        return provideHeaders(this.headersFactory);
    }
}
