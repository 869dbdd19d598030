/*
 * Consumer whose accept branches on a mode fixed at construction; each branch only casts the value
 * to an expected type and returns.
 */
package unnamed;


import com.google.android.gms.tasks.Continuation;


import kotlin.jvm.functions.Function1;

public final class ModeDispatcher implements Consumer2 {
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
    }

    /**
     * The Function1 argument is not stored; only the mode affects behaviour.
     */
    public ModeDispatcher(int i, Function1 marker) {
        this.mode = i;
    }

    @Override
    public void accept(Object obj) {
        // Mode 9 expects a VocabPracticeAvailability and every other mode a Throwable; a non-null
        // value of another type throws ClassCastException, while null passes.
        switch (this.mode) {
            case 8:
                Throwable error = (Throwable) obj;
                return;
            case 9:
                VocabPracticeAvailability vocabPracticeAvailability = (VocabPracticeAvailability) obj;
                return;
            case 10:
                Throwable failure = (Throwable) obj;
                return;
            default:
                Throwable throwable = (Throwable) obj;
                return;
        }
    }

}
