package unnamed;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One error listener serving three owners, chosen by switching_field. Returning true marks the
 * error handled, so MediaPlayer does not also call the completion listener.
 */
public final class MediaErrorListener2 implements MediaPlayer.OnErrorListener {
    public final int switching_field;
    public final Object owner;

    public MediaErrorListener2(Object object, int i) {
        this.switching_field = i;
        this.owner = object;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.switching_field) {
            case 0: {
                ObfuscatedSessionHolder holder = (ObfuscatedSessionHolder) this.owner;
                Intrinsics.checkNotNull(mediaPlayer);
                holder.onPlayerFinished(mediaPlayer, false);
                return true;
            }
            // Kind 1 and the default (the onboarding tutor pick screen, an ads SDK's video view): no construction passes them;
            // moved to MediaErrorListener2Cases.
        }
        return false;
    }
}
