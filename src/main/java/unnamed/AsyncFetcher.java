/*
 * Starts an asynchronous fetch for one request and returns a ListenableFuture for its result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFetcher {
   ListenableFuture fetchAsync(zzcch request);
}
