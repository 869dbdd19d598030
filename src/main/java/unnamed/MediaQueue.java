package unnamed;

import java.util.List;

public interface MediaQueue extends ge7 {

    boolean isReady();

    ie7 getCurrentItem();

    /**
     * This is a raw List, so element types go unchecked and callers must cast the items.
     */
    List getItems();
}
