/*
 * Presenter for the video list, backed by a VideoListLoader, plus a VideoSearchLoader that sends
 * one request for a single video id. loadVideoById records the id and keeps the Call, so a newer
 * request or clearVideos can cancel it. When the search loader reports data, the listener gets
 * that id through onQueryChanged, and the id is then reset.
 */
package app.videolist;

import android.content.Context;

import app.analytics.AccountUtils;
import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

import com.evvotec.englisheveryday.ApiFactory;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.Video;
import retrofit2.Call;

public class VideoListManager extends RecyclerListPresenter<Video> {

    private String currentVideoId;
    private VideoSearchLoader searchLoader;
    private Call<ApiResponse7> pendingRequest;

    public VideoListManager(Context context, RecyclerListView listView, QueryListener listener) {
        super(context, listView);

        // A single search loader serves every loadVideoById call, so its data listener is
        // registered only once.
        searchLoader = new VideoSearchLoader(ApiFactory.getApi());
        searchLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                listener.onQueryChanged(currentVideoId);
                currentVideoId = "";
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentVideoId = "";
    }

    @Override
    protected PagedDataSource<Video> createModel() {
        return new VideoListLoader();
    }


    @Override
    public void reload() {
        if (AccountUtils.isLoggedIn()) {
            // While signed out, reloads are ignored.
            super.reload();
        }
    }

    public void clearVideos() {
        if (model != null && model.getItems() != null) {
            model.getItems().clear();
            // Also runs onDestroy, which clears currentVideoId as well as whatever the superclass
            // releases.
            onDestroy();
        }
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    public void loadVideoById(String videoId) {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        currentVideoId = videoId;
        pendingRequest = searchLoader.loadByQuery(videoId);
    }
}
