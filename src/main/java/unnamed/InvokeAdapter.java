package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeAdapter implements OneArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public InvokeAdapter(int n, Object object, Object object2, Object object3) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Kind 0 forwards to InMobi with the three stored values. Any other kind schedules an answer
     * step on the practice controller.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // SDK code, moved to InvokeAdapterSdkCases.
            case 0:
                return null;
            default: {
                VocabPracticeController vocabPracticeController = (VocabPracticeController) this.first;
                String string2 = (String) this.second;
                VocabPracticeQuestion vocabPracticeQuestion = (VocabPracticeQuestion) this.third;
                NoArgSupplier noArgSupplier = (NoArgSupplier) object;
                // The done supplier must be non-null. UnitValue.INSTANCE is returned at once,
                // before the delayed action runs.
                Intrinsics.checkNotNullParameter(noArgSupplier, "done");
                vocabPracticeController.runAfterDelay(0.5, new DelayedAnswerAction(vocabPracticeController, string2, vocabPracticeQuestion, noArgSupplier, 0));
                return UnitValue.INSTANCE;
            }
        }
    }
}
