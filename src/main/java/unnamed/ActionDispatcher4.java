package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

/**
 * Serves several callback interfaces. Each interface method casts target and argument to its own
 * types, so an instance only works through the interface its values were built for. Otherwise a
 * ClassCastException is thrown.
 */
public final class ActionDispatcher4 implements Consumer2, TextSupplier, ErrorConsumer, ResultListener5, io.reactivex.rxjava3.functions.Action, GuardedSection {
    public final Object argument;
    public final Object target;
    public final int kind;
    public final int index;

    public ActionDispatcher4(int index, Object target, Object argument, int kind) {
        this.kind = kind;

        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same fields as the first constructor, with the parameters in a different order.
     */
    public ActionDispatcher4(Object dialog, Object message, int total, int mode) {
        this.kind = mode;

        this.target = dialog;
        this.argument = message;
        this.index = total;
    }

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

    @Override
    public void run() {
        TutorSession session = (TutorSession) this.target;
        String text = (String) this.argument;
        session.fetchScore(1, this.index, text);
    }
}
