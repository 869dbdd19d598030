/*
 * Asked per URI whether to override web navigation; can also be reset.
 */
package unnamed;

import android.net.Uri;

public interface WebNavigationListener {
    boolean shouldOverrideUrl(Uri uri, ru7 errorInfo, boolean isForwardOrBackNavigation);

    void reset();
}
