/*
 * Two-argument callback whose mode picks one of two unrelated jobs, with the three untyped fields
 * cast differently for each. Mode 0 sizes a GrowingBubbleLayout to a TextView, using the first
 * argument as a position in a list of Boolean flags. Every other mode takes a loaded vocab batch
 * and a typing key. It stores one feedback line on the controller, queues a UI step that calls
 * removePending with the key, and then calls onBatchLoaded. The constructor checks nothing, so a
 * mode that doesn't match the field types fails only as a ClassCastException inside invoke.
 */
package unnamed;

import android.widget.TextView;

import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class BubbleUpdateAction implements Function2 {
    public final int mode;
    public final Object owner;
    public final Object extra;
    public final Serializable items;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                {
                    SectionBinding sectionBinding = (SectionBinding) this.owner;
                    TextView textView = (TextView) this.extra;
                    ArrayList flags = (ArrayList) this.items;
                    // The second argument is only cast and touched, so it must be a non-null
                    // Integer; its value is never read.
                    int intValue = (Integer) first;
                    ((Integer) second).getClass();
                    GrowingBubbleLayout growingBubbleLayout = (GrowingBubbleLayout) sectionBinding.holder;
                    // Without a layout in the binding's holder the whole step is skipped.
                    if (growingBubbleLayout != null) {
                        int size = flags.size();
                        // The search starts 10 entries past the given position, capped at the list
                        // size. Example: with 30 flags and position 5, if flags 15 to 17 are false
                        // and 18 is true, the result is 18. If no flag from 15 on is true, the
                        // walk stops at 30.
                        intValue += 10;
                        int min;
                        // moves forward to the first entry flagged true, or to the end of the list
                        for (min = Math.min(size, intValue); min < flags.size() && !(Boolean) flags.get(min); min++) {}
                        // The floor is 1 for a non-empty list. For an empty list the floor is 0,
                        // the loop never runs, and 0 is passed.
                        growingBubbleLayout.fitToText(textView, Math.max(Math.min(1, flags.size()), min));
                    }
                    break;
                }
            default:
                {
                    VocabPracticeController vocabPracticeController = (VocabPracticeController) this.owner;
                    Boolean useIntro = (Boolean) this.extra;
                    String key = (String) this.items;
                    VocabPracticeBatch vocabPracticeBatch = (VocabPracticeBatch) first;
                    String liveTyping = (String) second;
                    Intrinsics.checkNotNullParameter(vocabPracticeBatch, "batch");
                    Intrinsics.checkNotNullParameter(liveTyping, "liveTyping");
                    // The boolean captured at construction picks the stored line: the intro when
                    // true, otherwise the lead, wrapped as a one-element list.
                    vocabPracticeController.storeFeedback(key, CollectionsKt.listOf(useIntro.booleanValue() ? vocabPracticeBatch.getLines().getIntro() : vocabPracticeBatch.getLines().getLead()));
                    // A UI step ends the pause the batch was fetched under.
                    vocabPracticeController.enqueueUi((Function1<Object, Object>) done -> {
                        vocabPracticeController.removePending(liveTyping);
                        ((Function0<?>) done).invoke();
                        return Unit.INSTANCE;
                    });
                    vocabPracticeController.onBatchLoaded(vocabPracticeBatch);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public BubbleUpdateAction(Object owner, Object extra, Serializable items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.items = items;
    }
}
