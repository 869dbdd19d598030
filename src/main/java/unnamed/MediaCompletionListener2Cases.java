package unnamed;

import android.media.MediaPlayer;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;

/** Kinds 1, 2, 3 and the default of {@link MediaCompletionListener2}: no construction in the tree passes them (the tree builds kind 0);
 * they read members those targets do not have or name SDK internals. Kept as they stood; left out of the build. */
final class MediaCompletionListener2Cases {
    // from MediaCompletionListener2, public final void onCompletion(...)
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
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
