/*
 * Immutable request description whose constructor takes defaults from the bit mask i: bit 8 gives
 * empty headers, bit 16 a null body and bit 32 the config's default timeout.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest2 {

    public final NetworkEngine config;
    public final String tag;
    public final String url;
    public final Map headers;
    public final byte[] body;
    public final long timeoutMillis;

    public NetworkRequest2(NetworkEngine config, String tag, String url, Map headers, byte[] body, long j, int i) {
        // E.g. i = 40 (8|32) gives empty headers and config.defaultTimeout but keeps the given
        // body.
        headers = (i & 8) != 0 ? MapsKt.emptyMap() : headers;
        // config is dereferenced only when bit 32 is set, and url must always be non-null.
        j = (i & 32) != 0 ? config.defaultTimeout : j;
        Intrinsics.checkNotNullParameter(url, "url");
        body = (i & 16) != 0 ? null : body;

        this.config = config;
        this.tag = tag;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.timeoutMillis = j;
    }
}
