/*
 * Function1 callback that applies a practice question it receives to a VocabPracticeController;
 * every branch value runs the same body. A usable question becomes the controller's current one at
 * attempt 1, has its type recorded in the current round, and is queued for display after a delay.
 * An unusable question queues a BatchCompletionHandler instead. Nothing happens once the
 * controller is closed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FlowStepHandler implements Function1 {
    public final int branch;
    public final Object owner;
    public final long startTime;
    public final String key;
    public final Object extra;

    public FlowStepHandler(Object obj, long j, String str, Object obj2, int i) {
        this.branch = i;
        this.owner = obj;
        this.startTime = j;
        this.key = str;
        this.extra = obj2;
    }

    /**
     * Sets branch 2; the other constructor stores whatever branch it is given.
     */
    public FlowStepHandler(VocabPracticeController vocabPracticeController, String str, long j, ArrayList arrayList) {
        this.branch = 2;
        this.owner = vocabPracticeController;
        this.key = str;
        this.startTime = j;
        this.extra = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to FlowStepHandlerCases.
            default:
                VocabPracticeController vocabPracticeController2 = (VocabPracticeController) this.owner;
                ArrayList retryDelays = (ArrayList) this.extra;
                VocabPracticeQuestion question = (VocabPracticeQuestion) obj;
                Intrinsics.checkNotNull(question);
                if (!vocabPracticeController2.closed) {
                    vocabPracticeController2.quota = question.getQuota();
                    // Usable means a known question type and, for CHOICE answers, at least one
                    // option; a CHOICE question with no options goes to the else branch.
                    if (question.isKnownType() && (question.getAnswerMode() != InputStyle.CHOICE || !question.getOptions().isEmpty())) {
                        vocabPracticeController2.sessionCount = 0;
                        vocabPracticeController2.currentQuestion = question;
                        vocabPracticeController2.attemptNumber = 1;
                        vocabPracticeController2.pendingAnswer = null;
                        PracticeRound round = vocabPracticeController2.round;
                        if (round != null) {
                            String type = question.getQuestionType();
                            Intrinsics.checkNotNullParameter(type, "type");
                            ((LinkedHashMap) round.questionTypes).put(round.currentKey, type);
                        }
                        vocabPracticeController2.timing.getClass();
                        // The delay makes the prompt appear no earlier than 0.7 after startTime,
                        // in clock units divided by 1000. A clock difference of 300 gives 0.7 -
                        // 0.3 = 0.4, and 900 gives -0.2, clamped to 0.
                        double max = Math.max(0.0d, 0.7d - (((Number) vocabPracticeController2.clock.invoke()).longValue() - this.startTime) / 1000.0d);
                        vocabPracticeController2.enqueueUi(new QuestionPrompt(vocabPracticeController2, max, this.key, question));
                        // CHOICE questions queue a second UI step after the prompt.
                        if (question.getAnswerMode() == InputStyle.CHOICE) {
                            vocabPracticeController2.enqueueUi(new InvokeAdapter(1, vocabPracticeController2, this.key, question));
                        }
                        VocabPracticeController.postState(vocabPracticeController2, vocabPracticeController2.placeholderFor(question));
                    } else {
                        // The list given at construction is handed on to the completion handler.
                        vocabPracticeController2.enqueueUi(new BatchCompletionHandler(vocabPracticeController2, this.key, retryDelays, 1));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
