/*
 * Callback for a tutor popup whose variant picks cancel or dismiss handling, both sharing one
 * BooleanHolder. Variant 0 sets the flag, logs a cancel click and runs onFinish; the other variant
 * logs a dismiss unless that flag is set, then runs onFinish. Pairing the two over the same holder
 * means a cancel followed by a dismiss logs only the cancel.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

public final class TutorTrackingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BooleanHolder cancelled;
    public final String source;
    public final kotlin.jvm.functions.Function0 onFinish;

    public TutorTrackingAction(BooleanHolder booleanHolder, String source, kotlin.jvm.functions.Function0 noArgSupplier, int variant) {
        this.variant = variant;
        this.cancelled = booleanHolder;
        this.source = source;
        this.onFinish = noArgSupplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BooleanHolder booleanHolder = this.cancelled;
                int i = TutorActivity.NO_FLAGS;
                // Set before logging so that the dismiss action sharing this holder sees the
                // cancel.
                booleanHolder.value = true;
                TutorEventLogger.logSystemPopupClick(this.source, "tutor", "cancel");
                kotlin.jvm.functions.Function0 noArgSupplier = this.onFinish;
                // With a null onFinish the action still logs and returns Unit.
                if (noArgSupplier != null) {
                    noArgSupplier.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                BooleanHolder booleanHolder2 = this.cancelled;
                int i2 = TutorActivity.NO_FLAGS;
                // Only log a dismiss when the popup was not cancelled before.
                if (!booleanHolder2.value) {
                    TutorEventLogger.logSystemPopupDismiss(this.source, "tutor");
                }
                kotlin.jvm.functions.Function0 noArgSupplier2 = this.onFinish;
                if (noArgSupplier2 != null) {
                    noArgSupplier2.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
