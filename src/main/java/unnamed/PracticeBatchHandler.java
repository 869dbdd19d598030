/*
 * Handles a loaded vocabulary practice batch together with the live typing string. Kind 0 picks
 * the batch's intro or lead line by getFirstPractice, and any other kind uses its keep-going line.
 * Both paths store that line as feedback, build a matching greeting through the text factory,
 * queue a TutorLineTask with it and only then call onBatchLoaded.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeBatchHandler implements Function2 {
    public final VocabPracticeController presenter;
    public final int kind;

    public PracticeBatchHandler(VocabPracticeController p, int kind) {
        this.kind = kind;
        this.presenter = p;
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                VocabPracticeBatch batch = (VocabPracticeBatch) o;
                String typed = (String) o2;
                // Null arguments fail here with an exception naming the parameter, before any
                // presenter state changes.
                Intrinsics.checkNotNullParameter(batch, "batch");
                Intrinsics.checkNotNullParameter(typed, "liveTyping");
                // A one-element immutable list, chosen by the same flag that picks the greeting
                // below.
                List lines = Collections.singletonList(batch.getFirstPractice() ? batch.getLines().getIntro() : batch.getLines().getLead());
                this.presenter.storeFeedback(typed, lines);
                VocabPracticeController.LineFactory placement = this.presenter.getTextFactory();
                boolean firstPractice = batch.getFirstPractice();
                placement.getClass();
                GreetingMessage intro = firstPractice
                        ? placement.createLine("Hi! I\u2019ll check how well you **understand** and **use** the words you\u2019ve learned with the questions below. Each round has up to 5 words, and each word has 2 parts: Understand and Apply.", GreetingKind.INTRO)
                        : placement.createLine("Let\u2019s practice so you can **truly understand** and **confidently use** your words.", GreetingKind.LEAD);
                // This path passes 0.1 to TutorLineTask, where the keep-going path passes 0.0.
                this.presenter.enqueueUi(new TutorLineTask(this.presenter, new TutorLine(typed, intro), 0.1d, typed));
                // Called after the greeting task is queued, so that task is enqueued before the
                // batch is handed on.
                this.presenter.onBatchLoaded(batch);
                return Unit.INSTANCE;
            }
            default: {
                VocabPracticeBatch batch = (VocabPracticeBatch) o;
                String typed = (String) o2;
                Intrinsics.checkNotNullParameter(batch, "batch");
                Intrinsics.checkNotNullParameter(typed, "liveTyping");
                // Always the keep-going line, whatever getFirstPractice returns.
                List lines = Collections.singletonList(batch.getLines().getKeepGoing());
                presenter.storeFeedback(typed, lines);
                VocabPracticeController.LineFactory placement = presenter.getTextFactory();
                placement.getClass();
                GreetingMessage intro = placement.createLine("Great! Let\u2019s keep going with 5 more words.", GreetingKind.KEEP_GOING);
                presenter.enqueueUi(new TutorLineTask(presenter, new TutorLine(typed, intro), 0.0, typed));
                presenter.onBatchLoaded(batch);
                return Unit.INSTANCE;
            }
        }
    }
}
