/*
 * Builds FragmentException messages for three misuses. These are nesting a fragment into a
 * parent's view without the parent's child manager, reusing a fragment that has an earlier ID, and
 * setting its user-visible hint.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentUsageException extends FragmentException {
    public FragmentUsageException(Fragment fragment, Fragment parentFragment, int containerId) {
        super(fragment, "Attempting to nest fragment " + fragment + " within the view of parent fragment " + parentFragment + " via container with ID " + containerId + " without using parent's childFragmentManager");
    }

    public FragmentUsageException(Fragment fragment, String id) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + id);
    }

    public FragmentUsageException(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
    }
}
