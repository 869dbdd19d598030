package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for action mode creation and for action item selection.
 */
public interface ActionModeListener2 {

    void onActionModeCreated(ActionMenuState mode);

    boolean onActionItemSelected(ActionMenuState mode, MenuItem item);
}
