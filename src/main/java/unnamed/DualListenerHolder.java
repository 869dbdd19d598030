/*
 * Implements both CompletionListener and FailureListener while holding only the HostViewModel
 * passed to its constructor, and declares no methods of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DualListenerHolder implements CompletionListener, FailureListener {

    // region Properties

    public final HostViewModel source;

    // endregion

    // region Constructor

    public DualListenerHolder(@NonNull HostViewModel source) {
        this.source = source;
    }

    // endregion
}
