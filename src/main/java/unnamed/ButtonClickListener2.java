/*
 * Handles two buttons on AccountFragment, chosen by the index fixed at construction. Index 0
 * starts a sync cycle only when the device is online and otherwise shows an offline toast. Any
 * other index opens a single-choice appearance dialog that is preselected from the stored
 * night-mode setting and hands the chosen position back to the fragment.
 */
package unnamed;

import app.resources2.ToastUtils;
import androidx.appcompat.app.AlertDialog;
import util.NetworkUtils;

import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final int index;
    public final AccountFragment owner;

    public ButtonClickListener2(AccountFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                if (!NetworkUtils.isOnline(owner.getContext())) {
                    ToastUtils.make(owner.getContext(), R.string.sync_offline_toast, Toast.LENGTH_SHORT).show();
                } else {
                    // The App-wide sync manager may be null, and the tap is then silently ignored.
                    SyncCoordinator manager = App.instance.syncManager;
                    if (manager != null) {
                        manager.runSyncCycle(true);
                    }
                }
                break;
            default:
                // getContext is null once the fragment is detached, so the dialog is not built
                // then.
                if (owner.getContext() != null) {
                    int currentMode = AppPreferences.getInstance().getNightModeSetting();
                    String[] labels = new String[3];
                    // Stays 0, the first option, when the stored mode matches none of the three
                    // modes.
                    int selectedIndex = 0;
                    // Both AccountFragment arrays are read in parallel by position and must hold
                    // at least three entries.
                    for (int i = 0; i < 3; i++) {
                        labels[i] = owner.getString(AccountFragment.APPEARANCE_LABEL_RES_IDS[i]);
                        if (AccountFragment.APPEARANCE_MODES[i] == currentMode) {
                            selectedIndex = i;
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
                    builder.setTitle(R.string.appearance);
                    // "which" is the tapped row. For example, tapping the third label calls
                    // applyAppearance(2).
                    builder.setSingleChoiceItems(labels, selectedIndex, (dialog, which) -> {
                        dialog.dismiss();
                        owner.applyAppearance(which);
                    });
                    builder.setNegativeButton(R.string.cancel, null).show();
                }
                break;
        }
    }
}
