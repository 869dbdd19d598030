/*
 * A Function0 whose invoke builds a new OkHttpClient on each call. The connection specs depend on
 * the config's redirectEnabled flag, and redirects, connection-failure retries and caching are all
 * turned off.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Lambda;

public final class OkHttpClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ResponseRequestClient config;

    public OkHttpClientFactory(ResponseRequestClient config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // When redirectEnabled is true, cleartext HTTP is allowed alongside modern TLS; otherwise
        // only MODERN_TLS connections are accepted.
        List<ConnectionSpec> specs = config.redirectEnabled
            ? ArraysKt.asList(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT})
            : CollectionsKt.listOf(ConnectionSpec.MODERN_TLS);

        return new OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(false)
            .cache(null)
            .connectionSpecs(specs)
            .build();
    }
}
