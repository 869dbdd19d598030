package unnamed;

import android.media.MediaPlayer;

/**
 * kind picks how target is cast: 0 expects the f class and any other value expects
 * MediaPlayerWrapper. A mismatch throws ClassCastException.
 */
public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    public MediaPlayerErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch(this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to MediaPlayerErrorListenerCases.
            default: {
                BaseMediaPlayer mediaPlayerWrapper = (MediaPlayerWrapper)this.target;
                PlayerError error = new PlayerError("MediaPlayer - onError (what - " + what + ", extra - " + extra + ")");
                // Once prepared, errors go through handleError. Before that they reach the
                // listener directly, and are dropped after release or when no listener is set.
                if (mediaPlayerWrapper.prepared) {
                    mediaPlayerWrapper.handleError(error);
                } else if (!mediaPlayerWrapper.released.get()) {
                    // Not prepared yet: report to the registered listener unless already released
                    ListenerHolder holder = mediaPlayerWrapper.listenerHolder;
                    if (holder != null) {
                        ((PlayerListener) holder.listener).onPlayerError(error);
                    }
                }
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // its OnCompletionListener.
                return true;
            }
        }
    }
}
