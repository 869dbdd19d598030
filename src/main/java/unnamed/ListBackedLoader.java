/*
 * Media loader that forwards each of its five loading calls, with their arguments and results
 * unchanged, to a wrapped delegate. It also holds an ImmutableList2 built from a list given at
 * construction.
 */
package unnamed;

import java.util.List;

public final class ListBackedLoader
        implements MediaLoader2 {
    /**
     * Every loading query and command is answered by this loader, so its state is the state
     * reported here.
     */
    public final MediaLoader2 delegate;
    public final ImmutableList2 list;

    public ListBackedLoader(MediaLoader2 delegate, List list) {
        this.delegate = delegate;
        this.list = ImmutableList2.copyOf(list);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return delegate.continueLoading(loadingInfo);
    }

    @Override
    public final long getBufferedPositionUs() {
        return delegate.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return delegate.getNextLoadPositionUs();
    }

    @Override
    public final boolean isLoading() {
        return delegate.isLoading();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        delegate.reevaluateBuffer(positionUs);
    }
}
