/*
 * Callback that, on each non-null value it receives, moves a DialogFragment's own view into the
 * fragment's dialog as the content view. Nothing happens when the fragment is not showing as a
 * dialog or has no dialog yet.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

public final class DialogContentSetter implements ValueConsumer2 {
    public final DialogFragment fragment;

    public DialogContentSetter(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object owner) {
        if (owner == null) {
            return;
        }

        if (this.fragment.mShowsDialog) {
            View view = this.fragment.requireView();
            // A view already placed in a parent layout cannot also become the dialog's content, so
            // this case fails at once instead of being attached twice.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (this.fragment.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + this.fragment.mDialog);
                }
                this.fragment.mDialog.setContentView(view);
            }
        }
    }
}
