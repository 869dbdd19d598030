/*
 * Works out from the state whether the banner shows and whether the spinner should turn, then
 * writes a status line for each of the four counted states. The spinner's own current animation is
 * the only state kept between calls, and bind reads it so that repeated binds leave a running turn
 * alone.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

/**
 * Binds the vocabulary-pack sync banner (home screen): hidden while idle or finished, otherwise a status line with the
 * counts, and a spinner that turns while syncing or downloading and stops while paused.
 */
public final class SyncStatusBinder {
    private SyncStatusBinder() {
    }

    public static void bind(View banner, TextView status, View spinner, DownloadState state) {
        // Only Idle and Finished hide the banner; every other state shows it.
        boolean shown = !(state instanceof DownloadState.Idle) && !(state instanceof DownloadState.Finished);
        banner.setVisibility(shown ? View.VISIBLE : View.GONE);
        boolean running = state instanceof DownloadState.Syncing || state instanceof DownloadState.Downloading;
        // A state that matches none of these branches leaves the TextView's previous text.
        if (state instanceof DownloadState.Syncing) {
            status.setText("Syncing " + ((DownloadState.Syncing) state).getCount() + " words");
        } else if (state instanceof DownloadState.SyncingPaused) {
            status.setText("Sync paused (" + ((DownloadState.SyncingPaused) state).getCount() + " words)");
        } else if (state instanceof DownloadState.Downloading) {
            DownloadState.Downloading downloading = (DownloadState.Downloading) state;
            status.setText("Downloading " + downloading.getDone() + "/" + downloading.getTotal());
        } else if (state instanceof DownloadState.Paused) {
            DownloadState.Paused paused = (DownloadState.Paused) state;
            status.setText("Download paused " + paused.getDone() + "/" + paused.getTotal());
        }
        if (shown && running) {
            // Reusing the attached animation keeps repeated binds from restarting the turn at 0
            // degrees.
            if (spinner.getAnimation() == null) {
                // The pivot at half the width and half the height turns the view about its own
                // centre, one constant-speed turn per 1000 ms, repeated without end.
                RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotation.setDuration(1000L);
                rotation.setRepeatCount(Animation.INFINITE);
                rotation.setInterpolator(new LinearInterpolator());
                spinner.startAnimation(rotation);
            }
        } else {
            // Clearing the animation makes the null check above start a fresh rotation the next
            // time the state is running.
            spinner.clearAnimation();
        }
    }
}
