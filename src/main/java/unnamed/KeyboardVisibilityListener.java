/*
 * Hides the host's audio player and its shadow view when the visible window frame shrinks by more
 * than 150 px between layouts, and shows them when it grows by more than 150 px.
 */
package unnamed;

import android.view.View;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final ExerciseDetailFragment host;
    public int previousHeight;
    public final Rect visibleFrame;
    
    public KeyboardVisibilityListener(final ExerciseDetailFragment host) {
        this.host = host;
        this.visibleFrame = new Rect();
    }
    
    @Override
    public final void onGlobalLayout() {
        final ExerciseDetailFragment host = this.host;
        host.decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        final int height = this.visibleFrame.height();
        final int previousHeight = this.previousHeight;
        // previousHeight is 0 only before the first layout, which just records a baseline.
        if (previousHeight != 0) {
            // A large shrink of the visible frame means the keyboard opened
            if (previousHeight > height + 150) {
                host.audioPlayer.setVisibility(View.GONE);
                host.shadowAudioPlayerView.setVisibility(View.GONE);
            }
            else if (previousHeight + 150 < height) {
                host.audioPlayer.setVisibility(View.VISIBLE);
                host.shadowAudioPlayerView.setVisibility(View.VISIBLE);
            }
        }
        this.previousHeight = height;
    }
}
