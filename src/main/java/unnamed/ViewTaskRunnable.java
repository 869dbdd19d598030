package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewTaskRunnable implements Runnable {
    public final View view;

    public ViewTaskRunnable(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    public final int kind;
    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        // Kind 0 asks for the window insets again (after the bars changed). Every other kind only
        // sets the view clickable.
        switch(kind) {
            case 0: {
                ViewCompat.requestApplyInsets(view);
                break;
            }
            default: {
                view.setClickable(true);
            }
        }
    }
}
