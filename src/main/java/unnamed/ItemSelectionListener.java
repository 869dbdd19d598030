package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Told by SubscriptionAdapter when the channel rows are loaded and when the checked selection changes.
 */
public interface ItemSelectionListener {
    void onChannelsLoaded(List list);

    void onItemsSelected(ArrayList list);
}
