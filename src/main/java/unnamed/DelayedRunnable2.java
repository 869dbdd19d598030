/*
 * Builds and schedules a delayed task on a VocabPracticeController when it is invoked with a
 * completion callback. The type chosen at construction decides which task wraps the callback and
 * how the stored argument is cast. The controller's runAfterDelay is always given the stored
 * delay. The task is handed on, not run here, so the callback fires only after the controller runs
 * it.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is built for one case, so controller, delay and argument are fixed once created
 * and the object can be invoked more than once.
 */
public final class DelayedRunnable2 implements Function1 {
    public final int type;

    public final VocabPracticeController controller;

    public final double delay;

    /**
     * The argument's runtime class must match the type: a PracticeState for 0, a LabelProvider for
     * 1, a String otherwise; a mismatch throws ClassCastException on invoke.
     */
    public final Object argument;

    public DelayedRunnable2(VocabPracticeController vocabPracticeController, double d, Object obj, int type) {
        this.type = type;
        this.controller = vocabPracticeController;
        this.delay = d;
        this.argument = obj;
    }

    /**
     * obj must be a non-null kotlin.jvm.functions.Function0; otherwise this throws before anything is scheduled.
     * The delay goes to runAfterDelay unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VocabPracticeController vocabPracticeController = this.controller;
        double d = this.delay;
        // Any type other than 0 or 1, including negative values, takes the String branch.
        switch (this.type) {
            case 0:
                PracticeState practiceState = (PracticeState) this.argument;
                kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) obj;
                Intrinsics.checkNotNullParameter(noArgSupplier, "done");
                // The callback is passed into the task rather than called here, so "done" belongs
                // to the scheduled task.
                ActionTask3 actionTask3 = new ActionTask3(5, vocabPracticeController, practiceState, noArgSupplier);
                vocabPracticeController.runAfterDelay(d, actionTask3);
                return unit;
            case 1:
                LabelProvider labelProvider = (LabelProvider) this.argument;
                kotlin.jvm.functions.Function0 noArgSupplier2 = (kotlin.jvm.functions.Function0) obj;
                Intrinsics.checkNotNullParameter(noArgSupplier2, "done");
                LabelDoneTask labelDoneTask = new LabelDoneTask(vocabPracticeController, labelProvider, noArgSupplier2, 0);
                vocabPracticeController.runAfterDelay(d, labelDoneTask);
                return unit;
            default:
                String str = (String) this.argument;
                kotlin.jvm.functions.Function0 noArgSupplier3 = (kotlin.jvm.functions.Function0) obj;
                Intrinsics.checkNotNullParameter(noArgSupplier3, "done");
                TextDoneTask textDoneTask = new TextDoneTask(vocabPracticeController, str, noArgSupplier3, 0);
                vocabPracticeController.runAfterDelay(d, textDoneTask);
                return unit;
        }
    }
}
