/*
 * Each create call returns a new CacheAwareFetcher in mode 0 that shares this factory's one
 * DecorViewWrapper, built with 8.
 */
package unnamed;

import android.content.Context;

public final class TutorRendererFactory implements ViewFactory3 {
    public final DecorViewWrapper pool = new DecorViewWrapper(8);

    @Override
    public final ValueFactory create(Context context, GenericHolder holder) {
        return new CacheAwareFetcher(this.pool, 0);
    }
}
