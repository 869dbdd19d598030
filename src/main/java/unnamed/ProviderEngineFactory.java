package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;

public final class ProviderEngineFactory extends ListDataPresenter {
    public boolean useNative;

    public ProviderEngineFactory(Context context, TutorHistoryView tutorHistoryView) {
        super(context, tutorHistoryView);
    }

    @Override
    public final PagedDataSource createLoader() {
        ApiService api = ApiClients.getApi();
        // useNative is read at each call, so a later change affects only engines created
        // afterwards.
        boolean z = this.useNative;
        NewsFeedLoader newsFeedLoader = new NewsFeedLoader(api, false);
        newsFeedLoader.tokenCallback = z;
        return newsFeedLoader;
    }
}
