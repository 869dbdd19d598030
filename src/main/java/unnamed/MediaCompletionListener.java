package unnamed;

import android.media.MediaPlayer;

/**
 * kind picks the handler: 0 treats target as the VAST activity, and any other value as a
 * MediaPlayerWrapper. Neither is built in the tree; both are in MediaCompletionListenerCases.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionListener(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to MediaCompletionListenerCases.
            // Kind 1 (an ad SDK's MediaPlayerWrapper, which nothing constructs): moved to MediaCompletionListenerCases.
        }
    }
}
