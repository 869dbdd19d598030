/*
 * Reports ad clicks to the held callback; implementers must also be AdCallbackHolder instances.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public interface AdClickHandler2 {
    default void onAdClicked() {
        ((AdProcessCallback) ((AdCallbackHolder) this).callback).processClicked(null, null);
    }
}
