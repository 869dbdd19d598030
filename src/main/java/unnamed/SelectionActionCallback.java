package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Keeps the copy/paste action mode off the game's answer fields (ActivityVideoTypeWordGame kind 0,
 * MyKeyboard kind 1): the fields take input from the in-app keyboard only.
 */
public final class SelectionActionCallback implements ActionMode.Callback {
    public final int kind;

    public SelectionActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
