package unnamed;

import android.content.DialogInterface;

/** Kinds 0 of {@link DismissDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DismissDispatcherCases {
    // from DismissDispatcher, public final void onDismiss(...)
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                ((DialogDismissListener) this.target).onDismiss(dialogInterface);
                // Cleared after forwarding, so the static reference does not keep the dismissed
                // dialog.
                ActivityUtils.dictDialog = null;
                return;
            }
        }
    }
}
