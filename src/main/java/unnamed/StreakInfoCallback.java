package unnamed;

import androidx.fragment.app.DialogFragment;

import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;

/** The streak info view's link to the dialog that shows it (the streak goal editor opens over that dialog; either streak info dialog). */
public final class StreakInfoCallback {
    public final DialogFragment host;
    public final StreakInfoView view;

    public StreakInfoCallback(DialogFragment host, StreakInfoView view) {
        this.host = host;
        this.view = view;
    }
}
