package unnamed;

import android.os.CountDownTimer;

import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.widgets.learnChart.StartQuickLearnView;

/**
 * One timer class serves several owners, all with 1-second ticks. The constructor sets kind, which
 * decides the target type that onTick and onFinish cast to. Kinds without a case do nothing.
 */
public final class CountDownTimerImpl extends CountDownTimer {
    public final int kind;
    public final Object target;

    public CountDownTimerImpl(Object target, long millis, int kind) {
        super(millis, 1000L);
        this.kind = kind;
        this.target = target;
    }

    // PurchaseViewModel: trial countdown
    public CountDownTimerImpl(long millis, Object target, int kind) {
        this(target, millis, kind);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                // The trial overlay shows the time left.
                if (ProTrialManager.overlayView != null) {
                    ProTrialManager.overlayView.showRemaining(millisUntilFinished);
                }
                break;
            case 1:
                MyKeyboard keyboard = (MyKeyboard) this.target;
                if (keyboard.stopped) {
                    break;
                }
                // The progress bar's maximum is the time limit in seconds.
                keyboard.progressWaiting.setProgress((int) (millisUntilFinished / 1000L));
                // The time sound starts once, for the last five seconds; stopTimer stops it.
                if (!keyboard.soundPlaying && millisUntilFinished <= 5000L && keyboard.soundPool != null) {
                    keyboard.soundPlaying = true;
                    keyboard.streamId = keyboard.soundPool.play(keyboard.timeSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                break;
            default:
                // Kind 2 (purchase trial countdown) and kind 5 (quick-learn review wait) show
                // nothing per tick.
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                // Once the time is up the trial state is checked again, which removes the overlay.
                ((ProTrialManager) this.target).checkTrialState();
                break;
            case 1:
                MyKeyboard keyboard = (MyKeyboard) this.target;
                if (keyboard.stopped) {
                    break;
                }
                keyboard.stopTimer();
                if (keyboard.offlineGameListener != null) {
                    keyboard.offlineGameListener.onTimeout();
                }
                break;
            case 5:
                // The nearest review is due: the card is rebuilt from the words it already holds.
                StartQuickLearnView view = (StartQuickLearnView) this.target;
                view.updateWords(view.learnableWords);
                break;
            default:
                break;
        }
    }
}
