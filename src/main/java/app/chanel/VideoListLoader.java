/*
 * List presenter shared by ChanelVideoFragment and ChanelCategoryVideoFragment that stores a
 * Chanel's unique name plus category and ads flags, and builds its Video source from them.
 */
package app.chanel;

import android.content.Context;

import com.evvotec.englisheveryday.entities.Video;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import sources.ChanelVideoSource;

public class VideoListLoader extends RecyclerListPresenter<Video> {

    private String uniqueName;
    private boolean category;
    private boolean withAds;

    public VideoListLoader(Context context, RecyclerListView view, String uniqueName, boolean category, boolean withAds) {
        super(context, view);
        this.uniqueName = uniqueName;
        this.category = category;
        this.withAds = withAds;
    }

    @Override
    protected PagedDataSource<Video> createModel() {
        // Creates a new ChanelVideoSource, passing the flags and name in an order different from
        // the constructor's.
        return new ChanelVideoSource(category, withAds, uniqueName);
    }
}
