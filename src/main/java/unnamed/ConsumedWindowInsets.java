/*
 * Window insets that answer visibility and inset queries by converting the library's type mask
 * with InsetsTypes.toPlatformType and asking the wrapped platform insets. Results come back
 * wrapped through InsetsValue.from.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedWindowInsets extends InsetsImpl29 {

    /**
     * Shared instance around the platform's consumed insets, built with no view.
     */
    public static final SheetInsetsHost CONSUMED_INSETS = SheetInsetsHost.wrap(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(final SheetInsetsHost s, final WindowInsets consumed) {
        super(s, consumed);
    }

    @Override
    public InsetsValue getInsets(final int type) {
        return InsetsValue.from(platformInsets.getInsets(InsetsTypes.toPlatformType(type)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(final int type) {
        return InsetsValue.from(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(type)));
    }

    @Override
    public boolean isVisible(final int type) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(type));
    }

    /**
     * Does nothing with the root view.
     */
    @Override
    public final void copyRootViewBounds(final View rootView) {

    }

}
