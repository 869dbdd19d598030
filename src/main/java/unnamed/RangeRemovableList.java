/*
 * ArrayList that makes removeRange public: removeRange(1, 3) drops indices 1 and 2, and every
 * variant calls the same ArrayList version.
 */
package unnamed;

import java.util.ArrayList;

public final class RangeRemovableList extends ArrayList {

    public final int variant;

    public RangeRemovableList(int i) {
        super();
        variant = i;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        switch (this.variant) {
            case 0:
                super.removeRange(fromIndex, toIndex);
                break;

            default:
                super.removeRange(fromIndex, toIndex);
                break;
        }
    }
}
