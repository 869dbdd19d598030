package unnamed;

import android.content.Context;

/**
 * Holds a context for the lazies that build on it (the app preference store, a coroutine scope).
 * Its Play services ads callback members went to ContextHolderSdkCases.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
