/*
 * Base for list entries that report a type code, with constants 0 for a header and 1 for an item.
 */
package unnamed;

public abstract class ListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public abstract int getType();
}
