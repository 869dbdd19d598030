package unnamed;

import android.media.MediaPlayer;

/**
 * Returns false for every player error, so none is reported as handled.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }
}
