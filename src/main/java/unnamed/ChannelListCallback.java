package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the channel list screen is told about its list: a page of items loaded, or the list changed. */
public interface ChannelListCallback {
    void onItemsLoaded(List items);

    void onListUpdated(ArrayList list);
}
