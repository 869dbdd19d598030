/*
 * Supplies RecyclerView list diffing for many item types from a single class. The kind given at
 * construction picks which pair of identity and content rules applies, and both methods cast their
 * items to the type that kind expects. areItemsTheSame decides whether two entries are the same
 * logical item, usually by an id-like key, and DiffUtil asks areContentsTheSame only for pairs
 * that pass it, to decide whether to rebind. A kind that does not match the list's item type
 * throws ClassCastException on the first comparison.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.Country;
import com.evvotec.englisheveryday.entities.KOLReview;
import com.evvotec.englisheveryday.entities.UserLevel;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed per instance, so one callback serves exactly one item type.
     */
    public final int type;

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
        // Kinds 12: no caller builds them; no construction in the build or the group passes them; moved to ItemDiffCallbackCases.
            // Kinds 3: no caller builds them and they name classes that no file of the tree declares; moved to ItemDiffCallbackCases.
            case 0:
                AiConversationItem aiConversationItem = (AiConversationItem) oldItem;
                AiConversationItem aiConversationItem2 = (AiConversationItem) newItem;
                // Content is the item's full equals, so any field that equals covers triggers a
                // rebind when it changes.
                return aiConversationItem.equals(aiConversationItem2);
            case 1:
                Country country = (Country) oldItem;
                Country country2 = (Country) newItem;
                // Only the selection flag counts as content, so a change to any other field of a
                // country with the same code is not redrawn.
                return country.isSelect() == country2.isSelect();
            case 2:
                CardState cardState = (CardState) oldItem;
                CardState cardState2 = (CardState) newItem;
                return cardState.equals(cardState2);
            case 4:
                ChemStory chemStory = (ChemStory) oldItem;
                ChemStory chemStory2 = (ChemStory) newItem;
                // Compares only these three fields; the id is checked again here even though
                // areItemsTheSame has already matched it.
                return Intrinsics.areEqual(chemStory.getId(), chemStory2.getId()) && Intrinsics.areEqual(chemStory.getTitle(), chemStory2.getTitle()) && Intrinsics.areEqual(chemStory.getThumb(), chemStory2.getThumb());
            case 5:
                DiscoveryVideoCardEntity discoveryVideoCardEntity = (DiscoveryVideoCardEntity) oldItem;
                DiscoveryVideoCardEntity discoveryVideoCardEntity2 = (DiscoveryVideoCardEntity) newItem;
                // Reads getVideo() on both items directly, so both must return a non-null video,
                // or a NullPointerException follows.
                return Intrinsics.areEqual(discoveryVideoCardEntity.getChannelName(), discoveryVideoCardEntity2.getChannelName()) && Intrinsics.areEqual(discoveryVideoCardEntity.getTopic(), discoveryVideoCardEntity2.getTopic()) && Intrinsics.areEqual(discoveryVideoCardEntity.getVideo().getTitle(), discoveryVideoCardEntity2.getVideo().getTitle()) && Intrinsics.areEqual(discoveryVideoCardEntity.getVideo().getThumb(), discoveryVideoCardEntity2.getVideo().getThumb()) && Intrinsics.areEqual(discoveryVideoCardEntity.getVideo().getDuration(), discoveryVideoCardEntity2.getVideo().getDuration());
            case 6:
                // Both methods compare the whole string, so an edited string never counts as the
                // same item and shows up as a removal plus an insertion.
                return ((String) oldItem).equals((String) newItem);
            case 7:
                KOLReview kOLReview = (KOLReview) oldItem;
                KOLReview kOLReview2 = (KOLReview) newItem;
                // Same full-equals rule as above, while identity comes from the order number
                // alone.
                return kOLReview.equals(kOLReview2);
            case 8:
                OnboardingChatItem chatItem = (OnboardingChatItem) oldItem;
                OnboardingChatItem chatItem2 = (OnboardingChatItem) newItem;
                return chatItem.equals(chatItem2);
            case 9:
                TransactionPackageItem transactionPackageItem = (TransactionPackageItem) oldItem;
                TransactionPackageItem transactionPackageItem2 = (TransactionPackageItem) newItem;
                return transactionPackageItem.equals(transactionPackageItem2);
            case 10:
                Book book = (Book) oldItem;
                Book book2 = (Book) newItem;
                // Same three-field pattern as ChemStory, with the book id in place of the story
                // id.
                return Intrinsics.areEqual(book.getBookId(), book2.getBookId()) && Intrinsics.areEqual(book.getTitle(), book2.getTitle()) && Intrinsics.areEqual(book.getThumb(), book2.getThumb());
            case 11:
                ReadingItem productItem = (ReadingItem) oldItem;
                ReadingItem productItem2 = (ReadingItem) newItem;
                return productItem.equals(productItem2);
            case 13:
                TutorMessage tutorMessage = (TutorMessage) oldItem;
                TutorMessage tutorMessage2 = (TutorMessage) newItem;
                return tutorMessage.equals(tutorMessage2);
            case 14:
                UserLevel userLevel = (UserLevel) oldItem;
                UserLevel userLevel2 = (UserLevel) newItem;
                // As for countries, only the selection flag decides whether a level is rebound.
                return userLevel.isSelect() == userLevel2.isSelect();
            case 15:
                LabelProvider labelProvider = (LabelProvider) oldItem;
                LabelProvider labelProvider2 = (LabelProvider) newItem;
                return labelProvider.equals(labelProvider2);
            default:
                ChannelItem channelItem = (ChannelItem) oldItem;
                ChannelItem channelItem2 = (ChannelItem) newItem;
                // Kinds with no case of their own, including those moved out, reach these
                // ChannelItem rules.
                return channelItem.equals(channelItem2);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
        // Kinds 12: no caller builds them; no construction in the build or the group passes them; moved to ItemDiffCallbackCases.
            // Kinds 3: no caller builds them and they name classes that no file of the tree declares; moved to ItemDiffCallbackCases.
            case 0:
                AiConversationItem aiConversationItem = (AiConversationItem) oldItem;
                AiConversationItem aiConversationItem2 = (AiConversationItem) newItem;
                // Intrinsics.areEqual is null-safe, so two items that both have a null id count as
                // the same item.
                return Intrinsics.areEqual(aiConversationItem.id, aiConversationItem2.id);
            case 1:
                Country country = (Country) oldItem;
                Country country2 = (Country) newItem;
                return Intrinsics.areEqual(country.getCode(), country2.getCode());
            case 2:
                CardState cardState = (CardState) oldItem;
                CardState cardState2 = (CardState) newItem;
                return Intrinsics.areEqual(cardState.getId(), cardState2.getId());
            case 4:
                ChemStory chemStory = (ChemStory) oldItem;
                ChemStory chemStory2 = (ChemStory) newItem;
                return Intrinsics.areEqual(chemStory.getId(), chemStory2.getId());
            case 5:
                DiscoveryVideoCardEntity discoveryVideoCardEntity = (DiscoveryVideoCardEntity) oldItem;
                DiscoveryVideoCardEntity discoveryVideoCardEntity2 = (DiscoveryVideoCardEntity) newItem;
                // A video card is keyed by source, channel and video id together, so the same
                // video under another channel is a separate item.
                return Intrinsics.areEqual(discoveryVideoCardEntity.getSource(), discoveryVideoCardEntity2.getSource()) && Intrinsics.areEqual(discoveryVideoCardEntity.getChannel(), discoveryVideoCardEntity2.getChannel()) && Intrinsics.areEqual(discoveryVideoCardEntity.getVideo().getVideoId(), discoveryVideoCardEntity2.getVideo().getVideoId());
            case 6:
                String oldText = (String) oldItem;
                String newText = (String) newItem;
                return oldText.equals(newText);
            case 7:
                KOLReview kOLReview = (KOLReview) oldItem;
                KOLReview kOLReview2 = (KOLReview) newItem;
                // Identity is the order number alone, so two reviews with equal order merge in the
                // diff even when their other fields differ.
                return kOLReview.getOrder() == kOLReview2.getOrder();
            case 8:
                OnboardingChatItem chatItem = (OnboardingChatItem) oldItem;
                OnboardingChatItem chatItem2 = (OnboardingChatItem) newItem;
                // The ids are compared with ==, and the class check keeps apart two items of
                // different subclasses that share an id, such as two that both have id 3.
                return chatItem.getId() == chatItem2.getId() && chatItem.getClass() == chatItem2.getClass();
            case 9:
                TransactionPackageItem transactionPackageItem = (TransactionPackageItem) oldItem;
                TransactionPackageItem transactionPackageItem2 = (TransactionPackageItem) newItem;
                // Purchase packages are keyed by sku.
                return Intrinsics.areEqual(transactionPackageItem.sku, transactionPackageItem2.sku);
            case 10:
                Book book = (Book) oldItem;
                Book book2 = (Book) newItem;
                return Intrinsics.areEqual(book.getBookId(), book2.getBookId());
            case 11:
                // getCard() is read on both items, so each needs a non-null card.
                ReadingItem productItem = (ReadingItem) oldItem;
                ReadingItem productItem2 = (ReadingItem) newItem;
                // Same rule as for chats: equal card ids in different ReadingItem subclasses
                // are separate items.
                return Intrinsics.areEqual(productItem.getCard().getId(), productItem2.getCard().getId()) && productItem.getClass() == productItem2.getClass();
            case 13:
                TutorMessage tutorMessage = (TutorMessage) oldItem;
                TutorMessage tutorMessage2 = (TutorMessage) newItem;
                return Intrinsics.areEqual(tutorMessage.id, tutorMessage2.id);
            case 14:
                UserLevel userLevel = (UserLevel) oldItem;
                UserLevel userLevel2 = (UserLevel) newItem;
                // Levels are keyed by their key string.
                return Intrinsics.areEqual(userLevel.getKey(), userLevel2.getKey());
            case 15:
                LabelProvider labelProvider = (LabelProvider) oldItem;
                LabelProvider labelProvider2 = (LabelProvider) newItem;
                // Providers are keyed by label, so two that share a label count as one item even
                // if they differ otherwise.
                return Intrinsics.areEqual(labelProvider.getLabel(), labelProvider2.getLabel());
            default:
                ChannelItem channelItem = (ChannelItem) oldItem;
                ChannelItem channelItem2 = (ChannelItem) newItem;
                // Channels are keyed by their public id field.
                return Intrinsics.areEqual(channelItem.id, channelItem2.id);
        }
    }

    /**
     * Any int is accepted; 3, 12 and values past 15 have no case and use the ChannelItem rules.
     */
    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }
}
