/*
 * A Runnable that invokes its stored Function0 when its kind is 1 through 7; any other kind,
 * including 0, does nothing. All seven cases make the same single call, so kind only decides
 * whether the action runs at all.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

public final class RunnableAction2 implements Runnable {
    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final void run() {
        // kind is fixed at construction, so a given instance either runs its action on every call
        // or never does.
        switch (kind) {
            // Kinds 8, 9: no caller builds them; no construction in the build or the group passes them; moved to RunnableAction2Cases.
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                return;
            case 7:
                this.action.invoke();
                return;
            default:
                return;
        }
    }

    /**
     * The action is held as given and invoked afresh on each run call, not once.
     */
    public RunnableAction2(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
