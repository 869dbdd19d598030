package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;

import app.feed.HomeNotificationLoader;
import com.evvotec.englisheveryday.ApiFactory;

public final class RendererFactory2 extends ListDataPresenter {
    public final int variant;

    public RendererFactory2(Context context, TutorHistoryView tutorHistoryView, int i) {
        super(context, tutorHistoryView);
        variant = i;
    }

    @Override
    public final PagedDataSource createLoader() {
        // Each call builds a new loader. Variants 3, 4 and any value outside 0–7 share
        // ListLoaderTask and differ only by its last argument (0, 1 and 2). The other variants
        // have their own loader classes.
        switch (variant) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to RendererFactory2Cases.
            case 2:
                // The notification list (NotificationListFragment): the v1/notifications pages with their ad slots.
                return new HomeNotificationLoader(ApiFactory.getApi());
            case 3:
                return new ListLoaderTask(ApiClients.getApi(), false, 0);
            case 4:
                return new ListLoaderTask(ApiClients.getApi(), false, 1);
            case 5:
                return new NewsV2ListLoader(ApiClients.getApi(), true);
            case 6:
                return new NotificationTokenSync(ApiClients.getApi(), false);
            case 7:
                return new ChannelAdDataSource(ApiClients.getApi(), false);
            default:
                return new ListLoaderTask(ApiClients.getApi(), false, 2);
        }
    }
}
