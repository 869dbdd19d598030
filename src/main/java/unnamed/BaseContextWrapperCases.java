package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** Static members of {@link BaseContextWrapper} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class BaseContextWrapperCases
{
    public static void ensureResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int defaultValue = AbstractConstants.DEFAULT_VALUE;
        }
    }
}
