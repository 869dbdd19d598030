/*
 * Callback contract for a menu-backed action mode: one notice when the mode is created, then a
 * boolean result for each selected item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeListener2 {

    void onActionModeCreated(MenuBuilder mode);

    boolean onActionItemSelected(MenuBuilder mode, MenuItem item);
}
