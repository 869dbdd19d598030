/*
 * Presenter for one channel's paged video list that picks its data source by the isCategory flag.
 * Categories use FilteredVideoLoader and other channels use ChannelVideoLoader, each built with
 * the channel id and the current filter index. ChannelFragment changes filterIndex through
 * setFilterIndex and then reloads.
 */
package app.ui;

import android.content.Context;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import com.evvotec.englisheveryday.entities.FilterVideo;
import com.evvotec.englisheveryday.entities.Video;
import content.ChannelVideoLoader;
import content.FilteredVideoLoader;

import java.util.List;

public class VideoLoader extends RecyclerListPresenter<Video> {
    private String chanelId;
    private boolean isCategory;
    /**
     * Read only when createModel builds a new source, so a change applies from the next model on.
     */
    private int filterIndex;

    public VideoLoader(Context context, RecyclerListView view, String channelId, boolean isCategory) {
        super(context, view);
        this.chanelId = channelId;
        this.isCategory = isCategory;
        filterIndex = 0;
    }

    @Override
    protected PagedDataSource<Video> createModel() {
        if (isCategory)
            return new FilteredVideoLoader(chanelId, filterIndex);
        return new ChannelVideoLoader(chanelId, filterIndex);
    }

    public List<FilterVideo> getFilters() {
        // Returns null when the model does not implement FilterVideoSource, including while no
        // model exists yet.
        if (model instanceof FilterVideoSource)
            return ((FilterVideoSource) model).getFilteredVideos();
        return null;
    }

    /**
     * This only stores the index; the current model keeps its old filter.
     */
    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }
}
