package unnamed;

import android.content.Context;

public final class ProviderEngineFactory extends EngineFactory {
    public boolean useNative;

    public ProviderEngineFactory(Context context, TutorHistoryView tutorHistoryView) {
        super(context, tutorHistoryView);
    }

    @Override
    public final PagedListLoader createEngine() {
        ApiService api = ApiClients.getApi();
        // useNative is read at each call, so a later change affects only engines created
        // afterwards.
        boolean z = this.useNative;
        NewsFeedLoader newsFeedLoader = new NewsFeedLoader(api, false);
        newsFeedLoader.tokenCallback = z;
        return newsFeedLoader;
    }
}
