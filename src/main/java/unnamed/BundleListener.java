/*
 * Single-method callback handed a Bundle when one is delivered.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundleReceived(Bundle bundle);
}
