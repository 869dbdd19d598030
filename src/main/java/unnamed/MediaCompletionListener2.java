package unnamed;

import android.media.MediaPlayer;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;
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
            case 1:
                OnboardingTutorPickActivity onboardingTutorPickActivity = (OnboardingTutorPickActivity) obj;
                // Releases only the activity's current player, so a newer player started since
                // then is left alone.
                if (onboardingTutorPickActivity.player == mediaPlayer) {
                    mediaPlayer.release();
                    onboardingTutorPickActivity.player = null;
                }
                break;
            case 2:
                AudioPlayerHelper audioPlayerHelper = (AudioPlayerHelper) obj;
                // Released unconditionally, but activePlayer is cleared only if it still points at
                // this player. Playback is marked stopped in both cases.
                mediaPlayer.release();
                if (audioPlayerHelper.activePlayer == mediaPlayer) {
                    audioPlayerHelper.activePlayer = null;
                }
                audioPlayerHelper.playbackController.setPlaying(false);
                break;
            case 3:
                com.vungle.ads.internal.ui.view.d.b((com.vungle.ads.internal.ui.view.d) obj, mediaPlayer);
                break;
            default:
                com.inmobi.media.sk0.a((com.inmobi.media.sk0) obj, mediaPlayer);
                break;
        }
    }
}
