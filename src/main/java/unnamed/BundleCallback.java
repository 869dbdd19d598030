/*
 * Callback that receives an integer version code together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(int versionCode, Bundle bundle);
}
