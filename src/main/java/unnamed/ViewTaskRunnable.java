package unnamed;

import android.view.View;

import java.util.WeakHashMap;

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
        // Kind 0 refreshes the view. Every other kind only sets it clickable.
        switch(kind) {
            case 0: {
                WeakHashMap registry = ViewTags.registry;
                ViewRefresher.refresh(view);
                break;
            }
            default: {
                view.setClickable(true);
            }
        }
    }
}
