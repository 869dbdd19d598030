package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A UI step of the vocab practice queue: after delaySeconds it shows the question's card in the
 * row of key, with its options, then lets the next step run.
 */
public final class QuestionPrompt implements Function1 {
    public final VocabPracticeController controller;
    public final double delaySeconds;
    public final String key;
    public final VocabPracticeQuestion question;

    public QuestionPrompt(VocabPracticeController controller, double delaySeconds, String key, VocabPracticeQuestion question) {
        this.controller = controller;
        this.delaySeconds = delaySeconds;
        this.key = key;
        this.question = question;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 done = (Function0) obj;
        Intrinsics.checkNotNullParameter(done, "done");
        VocabPracticeController controller = this.controller;
        controller.runAfterDelay(this.delaySeconds, () -> {
            controller.replaceItem(this.key, new QuestionCard(this.key, this.question, true));
            done.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
