/*
 * Abstract CursorCallback base holding an item's position, type and layout inflater.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class ListItemHolder3 extends CursorCallback {
   public int itemPosition;
   public int itemType;
   public LayoutInflater mInflater;
}
