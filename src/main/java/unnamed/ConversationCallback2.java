/*
 * Adapts the speak view model's three request streams to Kotlin Function1 callbacks. Each instance
 * writes the value or error into the view model's published fields, or flags loading.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** Result, error and subscribe callbacks of the speak view model's requests; the kind selects the callback. */
public final class ConversationCallback2 implements Function1 {
    /**
     * Kinds 0 to 2 serve the items request, 3 to 5 the conversation request and 6 onward the
     * results request. Any kind not listed, including values above 8, falls to the default and
     * sets resultsLoading.
     */
    public final int kind;
    public final SpeakViewModel viewModel;

    public ConversationCallback2(SpeakViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    List result = (List) p0;
                    // A null list throws NullPointerException here. Kinds 3 and 6 do no such check
                    // and publish whatever they receive.
                    Intrinsics.checkNotNull(result);
                    SpeakViewModel viewModel = this.viewModel;
                    viewModel.items = result;
                    // The index is reset to 0 together with the new list. An empty list publishes
                    // nothing, so currentItem keeps its previous value.
                    viewModel.itemIndex = 0;
                    if (!result.isEmpty()) {
                        viewModel.currentItem.publish(result.get(0));
                    }
                    // Kind 0 returns early; every other kind breaks to the same Unit return at the
                    // end.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Throwable error = (Throwable) p0;
                    Intrinsics.checkNotNull(error);
                    this.viewModel.handleError(error);
                    break;
                }
            case 2:
                this.viewModel.itemsLoading.publish(Boolean.TRUE);
                break;
            case 3:
                {
                    GeneratedConversation conversation = (GeneratedConversation) p0;
                    this.viewModel.conversation.publish(conversation);
                    break;
                }
            case 4:
                {
                    Throwable error = (Throwable) p0;
                    Intrinsics.checkNotNull(error);
                    this.viewModel.handleError(error);
                    break;
                }
            case 5:
                this.viewModel.conversationLoading.publish(Boolean.TRUE);
                break;
            case 6:
                {
                    List list = (List) p0;
                    this.viewModel.results.publish(list);
                    break;
                }
            case 7:
                {
                    Throwable error = (Throwable) p0;
                    Intrinsics.checkNotNull(error);
                    this.viewModel.handleError(error);
                    break;
                }
            default:
                this.viewModel.resultsLoading.publish(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
