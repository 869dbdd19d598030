package unnamed;

import java.util.List;

/**
 * Interface used to allow retrieving a list of items.
 */
public interface ItemsProvider {
    List getItems();
}
