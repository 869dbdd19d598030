/*
 * Supplies paged list loaders for a list fragment, using a page key and two flags fixed at
 * construction. Each createLoader call builds a new ApiPagedListLoader on the API client and
 * copies those three values onto it.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.content.ContextWrapper;

public final class ConfiguredRequestProvider extends BaseLoaderProvider {

    public final String pageKey;

    public final boolean prefetchEnabled;

    public final boolean initialLoad;

    public ConfiguredRequestProvider(ContextWrapper contextWrapper, BaseListFragment baseListFragment, String string, boolean bl0, boolean bl1) {
        super(contextWrapper, baseListFragment);
        this.pageKey = string;
        this.prefetchEnabled = bl0;
        this.initialLoad = bl1;
    }

    @Override
    public final PagedDataSource createLoader() {
        // A fresh loader is made on every call, so changes to one loader's fields never reach
        // another.
        ApiPagedListLoader apiPagedListLoader = new ApiPagedListLoader(ApiClients.getApi(), true);
        apiPagedListLoader.prefetchEnabled = prefetchEnabled;
        apiPagedListLoader.pageKey = pageKey;
        apiPagedListLoader.initialLoad = initialLoad;
        return apiPagedListLoader;
    }
}
