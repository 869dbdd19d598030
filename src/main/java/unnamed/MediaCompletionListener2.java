package unnamed;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener2 implements MediaPlayer.OnCompletionListener {
    /**
     * Selects which cast is applied to target and which cleanup runs; the target's type must match
     * it.
     */
    public final int kind;
    public final Object target;

    public MediaCompletionListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ObfuscatedSessionHolder audioPlayer = (ObfuscatedSessionHolder) obj;
                // Case 0 requires a non-null player.
                Intrinsics.checkNotNull(mediaPlayer);
                audioPlayer.onPlayerFinished(mediaPlayer, true);
                break;
            // Kinds 1, 2, 3 and the default (the onboarding tutor pick screen, an audio player helper of another version, two ads SDKs'
            // video views): no construction passes them; moved to MediaCompletionListener2Cases.
            default:
                break;
        }
    }
}
