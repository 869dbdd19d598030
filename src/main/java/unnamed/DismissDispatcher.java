package unnamed;

import android.content.DialogInterface;

public final class DismissDispatcher
implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Dispatches on kind. Kinds 3 and above forward to the dismiss handler of the matching ad SDK.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to DismissDispatcherCases.
            case 1: {
                kotlin.jvm.functions.Function0 callback = ((BaseSectionView) this.target).dismissCallback;
                // Kinds 1 and 2 skip silently when no callback or player is set.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function0 player = (kotlin.jvm.functions.Function0) ((AudioPopup) this.target).player;
                if (player != null) {
                    player.invoke();
                }
                return;
            }
            // Cases 3, 4 and default: SDK code, moved to DismissDispatcherSdkCases.
            default:
                return;
        }
    }
}
