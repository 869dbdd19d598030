/*
 * Reports each finished seek to the owning player wrapper with its current position, or with null
 * when reading that position throws.
 */
package unnamed;

import android.media.MediaPlayer;

public final class SeekCompletionListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaPlayerWrapper owner;

    public SeekCompletionListener(MediaPlayerWrapper media) {
        owner = media;
    }

    @Override
    public final void onSeekComplete(MediaPlayer p) {
        Long pos = null;
        try {
            pos = owner.currentPosition();
        } catch (Exception ignored){}
        owner.onSeekCompleted(pos);

    }

}
