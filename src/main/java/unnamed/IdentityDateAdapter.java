/*
 * Adapts a Date to itself: convert returns the same Date instance it receives, with no copying or
 * change.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter
extends DateConverter {
    @Override
    public final Date convert(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class dateClass) {
        super(dateClass);
    }
}
