/*
 * Supplies the list presenter with a ChemStoriesLoader built on the shared API client, copying the
 * current loadMode into the loader's variant each time a loader is created.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;

public final class AdLoaderFactory extends ListDataPresenter {
    @Override
    public final PagedDataSource createLoader() {
        ChemStoriesLoader loader = new ChemStoriesLoader(ApiClients.getApi(), true);
        loader.variant = this.loadMode;
        return loader;
    }

    /**
     * Read only when createLoader runs, so a change affects only loaders created after it.
     */
    public int loadMode;

    public AdLoaderFactory(Context context, TutorHistoryView params) {
        super(context, params);
    }
}
