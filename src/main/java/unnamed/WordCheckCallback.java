/*
 * Kotlin callback that sets TutorFabController's fab state. Kind 0 receives a
 * VocabPracticeAvailability, sets READY when it has words and NONE otherwise, and records
 * lastShownAt. Any other kind receives a Throwable and sets NONE.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function1;

public final class WordCheckCallback implements Function1 {
    public final int switching_field;
    public final TutorFabController owner;

    public WordCheckCallback(TutorFabController tutorFabController, int n) {
        this.switching_field = n;
        this.owner = tutorFabController;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.switching_field) {
            default: {
                Throwable throwable = (Throwable)object;
                this.owner.fabState = FabState.NONE;
                return kotlin.Unit.INSTANCE;
            }
            // Case 0 leaves the switch and reaches the availability handling below.
            case 0: 
        }
        VocabPracticeAvailability vocabPracticeAvailability = (VocabPracticeAvailability)object;
        this.owner.fabState = vocabPracticeAvailability.getHasWords() ? FabState.READY : FabState.NONE;
        // elapsedRealtime counts from boot and is not affected by changes to the wall clock.
        this.owner.lastShownAt = SystemClock.elapsedRealtime();
        return kotlin.Unit.INSTANCE;
    }
}
