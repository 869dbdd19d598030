package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exceptions that are associated with a given {@link Fragment}.
 */
public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    /**
     * Creates a new {@link FragmentException}.
     * @param fragment The fragment that caused the issue.
     * @param message The error message.
     */
    public FragmentException(final Fragment fragment, final String message) {
        // Java requires the super call first, so the fragment check runs only after the message is
        // set.
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
