package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    /**
     * Always null.
     */
    public static final Object placeholder = null;

    // Static members that nothing in the tree references and that name classes no file declares: moved to BaseContextWrapperCases.

    protected BaseContextWrapper() {
        // Starts with no base context, so calls that delegate to it fail until one is attached.
        super((Context) null);
    }

}
