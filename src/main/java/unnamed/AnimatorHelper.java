package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;

public final class AnimatorHelper {
    public static final AnimatorHelper INSTANCE = new AnimatorHelper();
    /**  Reverses playing on an animator set  */
    public final void reverseAnimation(AnimatorSet animatorSet) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        // Plays back from the current position toward the start.
        animatorSet.reverse();
    }
    /**  Seeks an animator set to the given play time  */
    public final void seekAnimation(AnimatorSet animatorSet, long playTime) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        // Jumps to playTime in milliseconds without starting playback.
        animatorSet.setCurrentPlayTime(playTime);
    }
}
