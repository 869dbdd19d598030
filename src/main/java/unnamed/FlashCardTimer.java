/*
 * Counts down a flash-card delay in one-second ticks and mirrors the elapsed time on the
 * fragment's play button. Kind 0 measures against nextDelayMs and shows the next card when it
 * finishes. Every other kind measures against flipDelayMs and starts the automatic flip when it
 * finishes.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evvotec.englisheveryday.widgets.PlayFlashCardButtonView;

public final class FlashCardTimer extends CountDownTimer {
    public final int kind;
    public final FlashCardFragment fragment;

    public FlashCardTimer(FlashCardFragment flashCardFragment, long j, int i) {
        super(j, 1000L);
        this.kind = i;
        this.fragment = flashCardFragment;
    }

    @Override
    public final void onFinish() {
        // The bar is filled to its full length before moving on, because the last onTick still
        // reports some time left.
        int i = this.kind;
        FlashCardFragment flashCardFragment = this.fragment;
        switch (i) {
            case 0:
                flashCardFragment.playButton.updateProgress(flashCardFragment.nextDelayMs, flashCardFragment.nextDelayMs);
                flashCardFragment.showNextCard();
                return;
            case 1:
                flashCardFragment.playButton.updateProgress(flashCardFragment.flipDelayMs, flashCardFragment.flipDelayMs);
                FlashCardFragment.startAutoFlip(flashCardFragment);
                return;
            default:
                flashCardFragment.playButton.updateProgress(flashCardFragment.flipDelayMs, flashCardFragment.flipDelayMs);
                FlashCardFragment.startAutoFlip(flashCardFragment);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        // Elapsed time is the delay minus the remaining milliseconds. With a delay of 5000 and
        // 3000 left, progress is 2000 of 5000.
        int i = (int) j;
        int i2 = this.kind;
        FlashCardFragment flashCardFragment = this.fragment;
        switch (i2) {
            case 0:
                flashCardFragment.playButton.updateProgress(flashCardFragment.nextDelayMs, flashCardFragment.nextDelayMs - i);
                return;
            case 1:
                flashCardFragment.playButton.updateProgress(flashCardFragment.flipDelayMs, flashCardFragment.flipDelayMs - i);
                return;
            default:
                flashCardFragment.playButton.updateProgress(flashCardFragment.flipDelayMs, flashCardFragment.flipDelayMs - i);
                return;
        }
    }
}
