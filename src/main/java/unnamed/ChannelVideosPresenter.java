package unnamed;

import android.content.Context;

import app.presenter.PagedDataSource;

/**
 * Presenter of one channel's or category's video list: its loader asks the videos of channelName
 * (a category when isCategory), with the chosen filter and, for the popular tab, the popular order.
 */
public final class ChannelVideosPresenter extends ListDataPresenter {
    public String channelName;
    public boolean isCategory;
    public boolean popular;
    public int filterIndex;

    public ChannelVideosPresenter(Context context, TutorHistoryView view) {
        super(context, view);
    }

    public ChannelVideosPresenter(Context context, TutorHistoryView view, String channelName, boolean isCategory, boolean popular) {
        super(context, view);
        this.channelName = channelName;
        this.isCategory = isCategory;
        this.popular = popular;
    }

    @Override
    public final PagedDataSource createLoader() {
        VideoListLoader videoListLoader = new VideoListLoader(ApiClients.getApi(), true);
        videoListLoader.category = channelName;
        videoListLoader.byChannel = !isCategory;
        videoListLoader.popular = popular;
        videoListLoader.filterId = filterIndex;
        return videoListLoader;
    }
}
