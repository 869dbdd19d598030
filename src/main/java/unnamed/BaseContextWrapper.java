package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    /**
     * Always null.
     */
    public static final Object placeholder = null;

    public static void ensureResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int defaultValue = AbstractConstants.DEFAULT_VALUE;
        }
    }

    protected BaseContextWrapper() {
        // Starts with no base context, so calls that delegate to it fail until one is attached.
        super((Context) null);
    }

}
