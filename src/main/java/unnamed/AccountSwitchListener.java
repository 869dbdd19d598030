package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

/**
 * The account screen's switches: kind 0 the daily reminder, kind 1 the speaker (TTS) button.
 * While the view is being restored from saved state the stored values are only shown, not written.
 */
public final class AccountSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountFragment fragment;
    public final int kind;

    public AccountSwitchListener(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (fragment.restoredFromState) {
            return;
        }
        if (kind == 0) {
            // While the notification orchestrator is active the choice is its auto_enabled flag,
            // kept as pending until the next sync sends it (applySettings skips server values meanwhile).
            if (NotiOrchStore.isActive()) {
                NotiOrchStore.getPrefs().edit().putBoolean("auto_enabled", isChecked).putBoolean("settings_pending", true).apply();
                NotiOrchSync.requestSync(true, true);
            }
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isEnableReminder", isChecked).apply();
            // The receiver checks the flag, so turning it off needs no cancel; turning it on sets the daily alarm.
            if (isChecked && fragment.getActivity() instanceof HostActivity) {
                ((HostActivity) fragment.getActivity()).setReminderAlarm();
            }
        } else {
            AppPreferences.getInstance().setSpeakerShown(isChecked);
        }
    }
}
