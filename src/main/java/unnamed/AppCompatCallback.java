/*
 * Lets a host hear that support action modes have started or finished and supply its own mode.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface AppCompatCallback {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
