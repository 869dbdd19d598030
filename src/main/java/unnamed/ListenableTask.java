/*
 * Marker interface adding no members to Guava's ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableTask extends ListenableFuture {
}
