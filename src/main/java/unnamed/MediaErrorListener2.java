package unnamed;

import android.media.MediaPlayer;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;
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
