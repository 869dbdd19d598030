/*
 * Reports a request's ad size as an Android Size; the request must be a TypedAdRequestParams, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.util.Size;

import io.bidmachine.ContextProvider;

public final class AdSizeProvider extends BaseSizeProvider {
    @Override
    public final Size getSize(ContextProvider contextProvider, ContentBase adRequest) {
        return ((TypedAdRequestParams) adRequest).getRequestParams().getAdSize().toSize();
    }

    public AdSizeProvider(boolean showWhenScreenIsLocked) {
        super(showWhenScreenIsLocked);
    }
}
