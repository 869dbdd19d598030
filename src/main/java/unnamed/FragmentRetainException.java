/*
 * A strict-mode retain-instance violation whose message says "set" when mode is 1 and "get" for
 * any other mode.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.RetainInstanceUsageViolation;

public final class FragmentRetainException
extends RetainInstanceUsageViolation {
    public FragmentRetainException(Fragment fragment, int mode) {
        super(fragment, mode == 1 ? "Attempting to set retain instance for fragment " + fragment : "Attempting to get retain instance for fragment " + fragment);
    }
}
