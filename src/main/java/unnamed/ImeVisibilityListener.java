/*
 * Mirrors whether the soft keyboard's insets are among the controllable inset types into an
 * AtomicBoolean that the caller supplies and can read from any thread.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(
            WindowInsetsController controller,
            int typeMask
    ) {
        // True only when the ime bit is set in the mask of types now controllable.
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
