package unnamed;

import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;

/** The streak info view's link to the dialog that shows it (the streak goal editor opens over that dialog). */
public final class StreakInfoCallback {
    public final StreakInfoDialogFragment host;
    public final StreakInfoView view;

    public StreakInfoCallback(StreakInfoDialogFragment host, StreakInfoView view) {
        this.host = host;
        this.view = view;
    }
}
