/*
 * When run, sets the menu's j to true for kind 0 and to false for any other kind, then calls
 * onStateChanged on the menu's d0 listener.
 */
package unnamed;

import com.github.clans.fab.FloatingActionMenu;

public final class MenuToggleRunnable implements Runnable {
    public final int kind;
    public final FloatingActionMenu menu;

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                menu.j = true;
                MenuStateListener listener = menu.d0;
                // A null d0 skips the notification, but j is still updated.
                if (listener != null) {
                    listener.onStateChanged();
                }
                return;
            }
            default: {
                menu.j = false;
                MenuStateListener listener = menu.d0;
                if (listener != null) {
                    listener.onStateChanged();
                }
                return;
            }
        }
    }

    public MenuToggleRunnable(
            final FloatingActionMenu menu,
            final int kind) {
        this.kind = kind;
        this.menu = menu;
    }
}
