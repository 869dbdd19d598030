package unnamed;

import java.util.ArrayList;

/** Receives an updated list of items. */
public interface ItemsListener {
  /**
   * The list is a raw ArrayList, so the element type is not checked here.
   */
  void onItemsChanged(ArrayList items, boolean append);
}
