package newslist;

import android.content.Context;
import app.presenter.PagedDataSource;
import news.AdAdapter;

/**
 * A paged news list (the editor's-choice podcasts): news.AdAdapter's rows with the ad slots on. showWebsite is
 * BriefNewsView.bind's flag; in audio mode (guess) the rows leave the website out, as BriefNewsView does for audio news.
 */
public class NewsListAdapter extends AdAdapter {
    private final boolean websiteShown;

    public NewsListAdapter(Context context, PagedDataSource<?> dataSource, boolean showWebsite) {
        super(context, dataSource, showWebsite);
        websiteShown = showWebsite;
        setAdsEnabled(true);
    }

    public void setAudioMode(boolean audioMode) {
        showWebsite = websiteShown && !audioMode;
    }
}
