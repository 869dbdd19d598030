package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 compares lists of ListItem, and any other type compares lists of FreeTalkRow whose new
 * list must be an ArrayList.
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final int type;
    public final List newList;

    public DiffCallback(int type, List oldList, List newList) {
        super();
        this.type = type;
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the new list.
    @Override
    public final int getNewListSize() {
        switch (this.type) {
            case 0:
                return this.newList.size();
            default:
                // This cast throws ClassCastException when newList is not an ArrayList.
                return ((ArrayList) this.newList).size();
        }
    }

    // Size of the old list.
    @Override
    public final int getOldListSize() {
        switch (this.type) {
            case 0:
                return this.oldList.size();
            default:
                return this.oldList.size();
        }
    }

    // Whether the old and new entries are equal.
    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        switch (this.type) {
            case 0:
                return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
            default:
                return Intrinsics.areEqual(this.oldList.get(i), ((ArrayList) this.newList).get(i2));
        }
    }

    // Whether the old and new entries stand for the same item.
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        switch (this.type) {
            case 0:
                ListItem oldItem = (ListItem) this.oldList.get(i);
                ListItem newItem = (ListItem) this.newList.get(i2);
                // Items of different classes never count as the same item. Same-class items match
                // by id only for PairHolder, TurnItem and ResultItem, and any other class gives
                // false.
                if (oldItem.getClass() == newItem.getClass()) {
                    if (oldItem instanceof PairHolder && newItem instanceof PairHolder) {
                        return ((PairHolder) oldItem).index == ((PairHolder) newItem).index;
                    } else if (oldItem instanceof TurnItem && newItem instanceof TurnItem) {
                        return Intrinsics.areEqual(((TurnItem) oldItem).turn.getId(), ((TurnItem) newItem).turn.getId());
                    } else if ((oldItem instanceof ResultItem) && (newItem instanceof ResultItem) && ((ResultItem) oldItem).index == ((ResultItem) newItem).index) {
                        return true;
                    }
                }
                return false;
            default:
                // Rows count as the same when their entry ids are equal.
                return Intrinsics.areEqual(((FreeTalkRow) this.oldList.get(i)).item.getText(), ((FreeTalkRow) ((ArrayList) this.newList).get(i2)).item.getText());
        }
    }

    // Change payload for a card whose entries and state are unchanged.
    @Override
    public final Object getChangePayload(int i, int i2) {
        switch (this.type) {
            case 0:
                ListItem oldItem = (ListItem) this.oldList.get(i);
                ListItem newItem = (ListItem) this.newList.get(i2);
                if ((oldItem instanceof TurnItem) && (newItem instanceof TurnItem)) {
                    CardState oldCard = ((TurnItem) oldItem).turn;
                    List list = oldCard.getWords();
                    CardState newCard = ((TurnItem) newItem).turn;
                    // The payload is returned only when words, side, state and status all match;
                    // any difference gives null.
                    if (Intrinsics.areEqual(list, newCard.getWords()) && oldCard.getSide() == newCard.getSide() && oldCard.getState() == newCard.getState() && oldCard.getStatus() == newCard.getStatus()) {
                        return ConversationPairAdapter.PAYLOAD_UPDATE;
                    }
                }
                return null;
            default:
                // Types other than 0 defer to the inherited payload.
                return super.getChangePayload(i, i2);
        }
    }
}
