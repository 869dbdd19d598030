/*
 * Dagger factory for a Z6.g_2.b_2: each get pulls a Channel and a Metadata from their providers
 * and hands them, together with the ApiHeaders instance, to ApiHeaders.newCall.
 */
package app.headers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.grpc.Channel;
import io.grpc.Metadata;

import javax.inject.Provider;

public final class CallProvider implements Factory<Z6.g_2.b_2> {
    private final ApiHeaders headersFactory;
    private final Provider<Channel> clientProvider;
    private final Provider<Metadata> headersProvider;

    public CallProvider(ApiHeaders headersFactory, Provider<Channel> clientProvider, Provider<Metadata> headersProvider) {
        this.headersFactory = headersFactory;
        this.clientProvider = clientProvider;
        this.headersProvider = headersProvider;
    }

    public static CallProvider create(ApiHeaders headersFactory, Provider<Channel> clientProvider, Provider<Metadata> headersProvider) {
        return new CallProvider(headersFactory, clientProvider, headersProvider);
    }

    /**
     * Throws NullPointerException with Dagger's message if newCall returns null, because the
     * binding is not declared nullable.
     */
    public static Z6.g_2.b_2 provideCall(ApiHeaders headersFactory, Channel client, Metadata headers) {
        return Preconditions.checkNotNull(headersFactory.newCall(client, headers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Z6.g_2.b_2 get() {
        // The providers are queried again on every get, so whether the channel and headers are
        // shared is decided by those providers.
        return provideCall(this.headersFactory, this.clientProvider.get(), this.headersProvider.get());
    }
}
