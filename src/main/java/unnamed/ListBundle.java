/*
 * Groups three lists and a map into one holder. The fields are final, but the collections
 * themselves stay mutable and shared with the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListBundle {
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    public final HashMap map;

    public ListBundle(ArrayList first, ArrayList second, ArrayList third, HashMap map) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.map = map;
    }
}
