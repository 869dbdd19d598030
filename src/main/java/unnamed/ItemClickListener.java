/*
 * Dispatches a click to one of five behaviors chosen by kind, and each branch casts target,
 * position and argument to the types it expects. Kinds 0 and 1 toggle an IELTS answer through the
 * renderer's quizCallback, 2 shows or hides a paragraph translation, 3 expands one result card,
 * and any other kind flips a topic's favourite flag through the adapter's listeners. If the
 * arguments don't match the chosen kind's casts, onClick throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Topic;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object argument;

    /**
     * Both constructors fill the same fields and differ only in parameter order and argument type;
     * any kind may use either, as long as the argument matches that kind's cast.
     */
    public ItemClickListener(Object target, int position, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    public ItemClickListener(Object target, Object argument, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IeltsPassageRenderer renderer = (IeltsPassageRenderer) this.target;
                int questionIndex = this.position;
                String value = (String) this.argument;
                IeltsTestCallback controller = renderer.quizCallback;
                Object currentAnswer = controller.answerAt(questionIndex);
                // Tapping the already selected answer clears it
                if (!(Intrinsics.areEqual(currentAnswer, value) ^ true)) {
                    value = null;
                }
                // For example, with "B" stored at index 2, tapping "B" stores null and tapping "C"
                // stores "C"; either way the change is reported and the renderer redraws.
                controller.setAnswer(questionIndex, value);
                controller.onQuestionChanged(questionIndex);
                renderer.refreshAnswers();
                return;
            case 1:
                IeltsPassageRenderer optionRenderer = (IeltsPassageRenderer) this.target;
                int optionIndex = this.position;
                IeltsOptionEntity option = (IeltsOptionEntity) this.argument;
                IeltsTestCallback optionController = optionRenderer.quizCallback;
                Object selectedAnswer = optionController.answerAt(optionIndex);
                // Same toggle as kind 0, except that the value compared and stored is the option's
                // key, so tapping the selected option again clears it.
                String key = option.getKey();
                if (!(Intrinsics.areEqual(selectedAnswer, key) ^ true)) {
                    key = null;
                }
                optionController.setAnswer(optionIndex, key);
                optionController.onQuestionChanged(optionIndex);
                optionRenderer.refreshAnswers();
                return;
            case 2:
                ItemReaderParagraphBinding binding = (ItemReaderParagraphBinding) this.target;
                ReaderFragment fragment = (ReaderFragment) this.argument;
                int paragraphIndex = this.position;
                View translateBox = binding.translatedView;
                // The analytics event is logged
                // only when the translation is opened, never when it is hidden.
                boolean isVisible = translateBox.getVisibility() == View.VISIBLE;
                if (!isVisible) {
                    Analytics4.logAnalyticsEvent("content_translate_paragraph", "content_id", fragment.getViewModel().articleId, "content_type", "article", "paragraph_index", Integer.valueOf(paragraphIndex));
                }
                // Visibility and label flip together: a hidden box becomes VISIBLE with the hide
                // label, and a shown one becomes GONE with the translate label.
                translateBox.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                binding.toggleView.setText(isVisible ? R.string.reader_translate : R.string.reader_translate_hide);
                return;
            case 3:
                ReadingPracticeResultFragment resultFragment = (ReadingPracticeResultFragment) this.target;
                int cardIndex = this.position;
                ArrayList cards = (ArrayList) this.argument;
                // Tapping the expanded card stores -1, which matches no index and collapses every
                // card; e.g. with 2 selected, tapping 2 gives -1 and tapping 1 gives 1.
                resultFragment.setSelectedIndex(resultFragment.getSelectedIndex() == cardIndex ? -1 : cardIndex);
                int index = 0;
                for (Object obj : cards) {
                    int nextIndex = index + 1;
                    // The negative-index guard only fires if the counter wraps past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CardViewHolder2 cardViewHolder = (CardViewHolder2) obj;
                    // Every card is reset, so only the card at the selected index shows its
                    // container, with its icon turned 90 degrees.
                    boolean expanded = index == resultFragment.getSelectedIndex();
                    cardViewHolder.container.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    cardViewHolder.icon.setRotation(expanded ? 90.0f : 0.0f);
                    index = nextIndex;
                }
                return;
            default:
                Topic currentTopic = (Topic) this.target;
                TopicSelectAdapter topicSelectAdapter = (TopicSelectAdapter) this.argument;
                int itemPosition = this.position;
                if (currentTopic.isFav()) {
                    TopicsSelector topicsSelector = topicSelectAdapter.getTopicListener();
                    String uniqueName = currentTopic.getUniqueName();
                    // checkNotNullExpressionValue throws if getUniqueName returns null, and it
                    // does so before the listener runs or the flag changes.
                    Intrinsics.checkNotNullExpressionValue(uniqueName, "getUniqueName(...)");
                    topicsSelector.invoke(uniqueName);
                    currentTopic.setFav(false);
                } else {
                    String displayName = currentTopic.getDisplayName();
                    Bundle bundle = new Bundle();
                    bundle.putString("name", displayName);
                    TopicsSelector groupSelector = topicSelectAdapter.getGroupListener();
                    String groupUniqueName = currentTopic.getUniqueName();
                    Intrinsics.checkNotNullExpressionValue(groupUniqueName, "getUniqueName(...)");
                    groupSelector.invoke(groupUniqueName);
                    currentTopic.setFav(true);
                }
                // Rebinds the row at the stored position so it reflects the new flag.
                topicSelectAdapter.notifyItemChanged(itemPosition);
                return;
        }
    }
}
