/*
 * Wraps a click listener so that every click also closes the shared static dialog
 * ActivityUtils.dictDialog.
 */
package unnamed;

import android.view.View;

/**
 * Both kinds behave the same: they run the wrapped listener first, then dismiss
 * ActivityUtils.dictDialog.
 */
public final class DismissOnClickListener implements android.view.View.OnClickListener
{
    public final int kind;
    public DismissOnClickListener(final int n, final View.OnClickListener listener) {
        this.kind = n;
        this.listener = listener;
    }
    
    public final View.OnClickListener listener;
    @Override
    public final  void onClick(final View view) {
        switch(kind) {
            case 0: {
                // The wrapped listener runs while the dialog is still showing; if it throws,
                // dismiss() is not reached. A null dictDialog makes dismiss() throw after the
                // listener has already run.
                this.listener.onClick(view);
                ActivityUtils.dictDialog.dismiss();
                break;
            }
            default: {
                this.listener.onClick(view);
                ActivityUtils.dictDialog.dismiss();
                break;
            }
        }
    }
}
