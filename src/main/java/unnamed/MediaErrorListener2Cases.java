package unnamed;

import android.media.MediaPlayer;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;

/** Kind 1 and the default of {@link MediaErrorListener2}: no construction in the tree passes them (the tree builds kind 0); kind 1
 * reads the screen's private player, the default names an ads SDK's internal view. Kept as they stood; left out of the build. */
final class MediaErrorListener2Cases {
    // from MediaErrorListener2, public final boolean onError(...)
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.switching_field) {
            case 1: {
                OnboardingTutorPickActivity onboardingTutorPickActivity = (OnboardingTutorPickActivity)this.owner;
                // Acts only on the activity's current player. An older player's error neither
                // releases it nor clears the field.
                if (onboardingTutorPickActivity.player == mediaPlayer) {
                    mediaPlayer.release();
                    onboardingTutorPickActivity.player = null;
                }
                return true;
            }
        }

        // Any other mode passes the error to the owner's static handler and returns its result.
        return com.vungle.ads.internal.ui.view.d.b((com.vungle.ads.internal.ui.view.d) this.owner, mediaPlayer, what, extra);
    }
}
