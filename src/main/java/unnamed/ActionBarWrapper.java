/*
 * Abstract adapter over an action bar. Subclasses must supply the context, navigation and display
 * state, title, background, home button, progress, collapsing and hiding. Optional features have
 * defaults: the overflow menu, expanded action views, key handling and icon display report false,
 * collapsing an action view does nothing, and starting an action mode returns null, so a subclass
 * overrides only what it supports.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

public abstract class ActionBarWrapper {

    public abstract Context getContext();

    public abstract int getNavigationMode();

    public abstract int getDisplayOptions();

    public abstract boolean hasLogo();

    public abstract void setTitle(CharSequence title);

    public abstract void setBackgroundDrawable(ColorDrawable d);

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public void collapseActionView() {
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract boolean performKeyAction(int keyCode, KeyEvent event);

    public abstract void setHomeButtonEnabled(boolean enable);

    public boolean showIcon() {
        return false;
    }

    public abstract void setDisplayHomeAsUp(boolean enable);

    public abstract void refreshTitle();

    public abstract void invalidateOptionsMenu();

    public abstract void setProgressVisible(boolean visible);

    /**
     * Returns null by default, so no action mode is started unless a subclass overrides this.
     */
    public ActionModeWrapper startActionMode(TypedHolder2 callback) {
        return null;
    }

    public abstract void setCollapsible(boolean collapsible);

    public abstract void hide();
}
