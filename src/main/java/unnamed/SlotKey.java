/*
 * Pairs a DrawerDestination with an int index; DEFAULT is a single shared KeyAction built with 9.
 */
package unnamed;

public final class SlotKey {

    public static final KeyAction DEFAULT = new KeyAction(9);

    public final DrawerDestination key;

    public final int index;

    public SlotKey(DrawerDestination drawerDestination, int navigationSource) {
        this.key = drawerDestination;
        this.index = navigationSource;
    }
}
