package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeAdapter implements Function1 {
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
                // The controller's UI queue hands each step its done callback as a Kotlin function.
                Function0 noArgSupplier = (Function0) object;
                // The done supplier must be non-null. kotlin.Unit.INSTANCE is returned at once,
                // before the delayed action runs.
                Intrinsics.checkNotNullParameter(noArgSupplier, "done");
                // After the prompt, the choice question's card shows its options; then the next step may start.
                vocabPracticeController.runAfterDelay(0.5, () -> {
                    vocabPracticeController.replaceItem(string2, new QuestionCard(string2, vocabPracticeQuestion, true));
                    noArgSupplier.invoke();
                    return Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
