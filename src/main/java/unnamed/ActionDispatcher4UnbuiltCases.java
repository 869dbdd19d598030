package unnamed;

import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.new4english.learnenglish.R;

/** Code merged into {@link ActionDispatcher4} from other versions and libraries: an account logout progress dialog updater (target an AccountFragment), a transport upload rescheduler and a playback state listener dispatch. The tree builds the dispatcher with kind 4 only (the ad load retry, whose target is the tutor session); their interfaces are declared nowhere. Kept as they stood, left out of the build. */
final class ActionDispatcher4UnbuiltCases {
    /**
     * Updates the message only while the dialog is showing. An empty string hides the message
     * view.
     */
    @Override
    public void accept(Object throwable) {
        Fragment fragment = (AccountFragment) this.target;
        MessageDialog dialog = (MessageDialog) this.argument;
        Throwable error = (Throwable) throwable;
        if (dialog.isShowing()) {
            String text = fragment.getString(R.string.logout_unsynced_remain, this.index);
            dialog.messageView.setText(text);
            dialog.messageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public Object execute() {
        UploadRunner runner = (UploadRunner) this.target;
        TransportContext priority = (TransportContext) this.argument;
        ((Service2) runner.scheduler).schedule(priority, this.index + 1, false);
        return null;
    }

    /**
     * kind selects the listener type: 1 for position, 2 for playback parameters, and anything else
     * for playback state.
     */
    @Override
    public void invoke(Object listener) {

        switch (this.kind) {
            // Kinds 1, 2: no caller builds them; no construction in the build or the group passes them; moved to ActionDispatcher4Cases.
            default: {
                PlaybackStateSnapshot oldState = (PlaybackStateSnapshot) this.target;
                PlaybackStateSnapshot newState = (PlaybackStateSnapshot) this.argument;
                PlaybackStateListener listener3 = (PlaybackStateListener) listener;
                listener3.getClass();
                listener3.onPlaybackStateChanged(oldState, newState, this.index);
                break;
            }
        }

    }
}
