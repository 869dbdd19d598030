package unnamed;

import java.util.ArrayList;

public interface ItemSink {
    void addItem(SortOrder sortOrder);

    void removeAt(int index);

    /**
     * Returns a raw ArrayList, so the compiler does not check element types.
     */
    ArrayList getItems();
}
