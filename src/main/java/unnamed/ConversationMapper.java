/*
 * Kotlin callback that applies a network result to a ConversationListViewModel, with the mode
 * passed in choosing which result type it handles. Mode 0 takes a ConversationPage: it clears the
 * loading and refreshing flags, publishes topics and records page numbers. It then converts each
 * entry to an AiConversationItem and either replaces or extends the old conversation list. Any
 * other mode takes a GeneratedConversation, clears the shadowing flag and posts the conversation
 * together with the append flag as an event pair.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConversationMapper implements Function1 {
    public final int mode;
    public final ConversationListViewModel viewModel;
    public final boolean append;

    public ConversationMapper(final ConversationListViewModel conversationListViewModel, final boolean z, final int i) {
        this.mode = i;
        this.viewModel = conversationListViewModel;
        this.append = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        List newList;
        switch (this.mode) {
            case 0:
                final ConversationPage listJSON = (ConversationPage) obj;
                final ConversationListViewModel conversationListViewModel = this.viewModel;
                conversationListViewModel.loadingState.setValue(false);
                conversationListViewModel.refreshingState.setValue(false);
                conversationListViewModel.conversationsState.setValue(listJSON.getTopics());
                // pageSize receives the total page count, not the number of items per page.
                conversationListViewModel.page = listJSON.getPage();
                conversationListViewModel.pageSize = listJSON.getTotalPages();
                final List<ConversationEntry> list = listJSON.getConversations();
                // Presizes the output to the list's size, or to 10 if the argument were not a
                // collection.
                final ArrayList conversions = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final ConversationEntry conversations2 : list) {
                    final String id = conversations2.getId();
                    final String title = conversations2.getTitle();
                    final String topic = conversations2.getTopic();
                    final String description = conversations2.getDescription();
                    // Upper-casing with Locale.ROOT keeps matching stable under locales such as
                    // Turkish, where "i" would otherwise upper-case to a dotted capital.
                    final String upperCase = conversations2.getLevel().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    ConversationLevel role;
                    // Both ADVANCE and ADVANCED map to ADVANCE; any unknown level, such as
                    // "expert", falls back to BEGINNER.
                    switch (upperCase) {
                        case "ADVANCE":
                            role = ConversationLevel.ADVANCE;
                            break;
                        case "INTERMEDIATE":
                            role = ConversationLevel.INTERMEDIATE;
                            break;
                        case "BEGINNER":
                            role = ConversationLevel.BEGINNER;
                            break;
                        case "ADVANCED":
                            role = ConversationLevel.ADVANCE;
                            break;
                        default:
                            role = ConversationLevel.BEGINNER;
                            break;
                    }
                    conversions.add(new AiConversationItem(id, title, topic, description, role, conversations2.getCompleted(), conversations2.isCreated()));
                }
                final MutableLiveData mutableLiveData = conversationListViewModel.conversationsStateOld;
                final boolean shouldAppend = this.append;
                // When appending, a null current value counts as empty, so the first page yields
                // just the new items; 20 existing items plus 10 new ones give 30.
                if (shouldAppend) {
                    final List list3 = (List) mutableLiveData.getValue();
                    newList = CollectionsKt.plus(list3 == null ? CollectionsKt.emptyList() : list3, conversions);
                } else {
                    newList = conversions;
                }
                mutableLiveData.setValue(newList);
                return kotlin.Unit.INSTANCE;
            default:
                final GeneratedConversation generatedConversation = (GeneratedConversation) obj;
                final ConversationListViewModel conversationListViewModel2 = this.viewModel;
                conversationListViewModel2.shadowingState.setValue(false);
                // The append flag is reused here as the Pair's second element.
                conversationListViewModel2.errorEvent.setValue(new Pair(generatedConversation, this.append));
                return kotlin.Unit.INSTANCE;
        }
    }
}
