/*
 * Pairs an AnimatedValueGroup with its own mutable, raw-typed ArrayList of items, which starts
 * empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items = new ArrayList();
    public final AnimatedValueGroup group;

    public ItemBuffer(AnimatedValueGroup animatedValueGroup) {
        this.group = animatedValueGroup;
    }
}
