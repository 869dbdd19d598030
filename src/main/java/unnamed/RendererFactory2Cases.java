package unnamed;

import app.presenter.PagedDataSource;

/** Kinds 0, 1 of {@link RendererFactory2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class RendererFactory2Cases {
    // from RendererFactory2, public final PagedDataSource createLoader(...)
    public final PagedDataSource createLoader() {
        switch (variant) {
            case 0:
                return new RemotePagedLoader(ApiClients.getApi(), true);
            case 1:
                return new RemoteFeedLoader(ApiClients.getApi(), true);
        }
    }
}
