package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerViolation extends FragmentException {

    public final ViewGroup container;

    // kind 1: added to a container that is not a FragmentContainerView; otherwise: added through a <fragment> tag
    public FragmentContainerViolation(Fragment fragment, ViewGroup container, int kind) {
        super(fragment, kind == 1
                ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView"
                : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        // Only the kind 1 path checks fragment for null, and only after the message has been built
        // from it.
        if (kind == 1) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }
        this.container = container;
    }
}
