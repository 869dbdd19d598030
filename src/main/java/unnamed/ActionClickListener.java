/*
 * Click handler for the video-complete dialog's buttons, where the action code chosen at
 * construction picks which button it serves. Each branch first logs an action name through the
 * dialog. It then either opens stats on the host and leaves the dialog open, or dismisses the
 * dialog and restarts the video, or dismisses it and finishes the hosting activity.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final VideoCompleteDialog dialog;
    public final VideoCompleteHost host;
    public final int action;

    public ActionClickListener(final VideoCompleteDialog videoCompleteDialog, final VideoCompleteHost videoCompleteHost, final int action) {
        this.action = action;
        this.dialog = videoCompleteDialog;
        this.host = videoCompleteHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 is view-stats and code 1 is restart; any other value falls through to exit.
        switch (this.action) {
            case 0:
                final VideoCompleteDialog videoCompleteDialog = this.dialog;
                videoCompleteDialog.logAction("view_stats");
                this.host.openStats();
                return;
            case 1:
                final VideoCompleteDialog videoCompleteDialog2 = this.dialog;
                videoCompleteDialog2.logAction("restart");
                videoCompleteDialog2.dismissAllowingStateLoss();
                this.host.restartVideo();
                return;
            default:
                final VideoCompleteDialog videoCompleteDialog3 = this.dialog;
                videoCompleteDialog3.logAction("exit");
                videoCompleteDialog3.dismissAllowingStateLoss();
                // Exit closes the video screen, as the dialog's own exit button does.
                videoCompleteDialog3.requireActivity().finish();
                return;
        }
    }
}
