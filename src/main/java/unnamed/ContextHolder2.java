/*
 * Holds a Context with a Boolean field that stays null until set.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public Boolean cachedResult;
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
