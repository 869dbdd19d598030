/*
 * Pairs a name with a list of items and stores both exactly as given; DEFAULT_CODE is the constant
 * 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListHolder2 {

    public static final int DEFAULT_CODE;
    public final String name;
    public final List items;

    static {
        DEFAULT_CODE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ListHolder2(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
