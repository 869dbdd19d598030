/*
 * Shows the watch-history video list and fills in the title, duration and thumbnail of entries
 * stored without a title. When the data source finishes loading, onItemsLoaded scans for untitled
 * items, records their ids and positions in static fields, and starts a background task that asks
 * the YouTube Data API for those videos. The task copies that static state when it is created. It
 * writes the results into the matching list items on the main thread, then calls notifyChanged on
 * the data source. onDetach clears the shared state and cancels the pending task.
 */
package com.evvotec.englisheveryday.features.history;

import app.analytics.AccountUtils;
import app.analytics.InsetsPadding;
import app.news.loader.VideoListLoader;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.adapter.AdAdapterBase;
import util.CommonUtils;
import app.videos.VideoAdapter;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.VideoListResponse;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class VideoHistoryFragment extends HistoryNewsFragmentBase {
    /**
     * Comma-separated ids of the untitled videos from the latest load, for example "v1,v3".
     * Because the field is static, every instance of this fragment shares it.
     */
    private static String missingVideoIds = "";
    /**
     * Positions in the data source that match missingVideoIds. The background task copies it
     * when created to find which items to update.
     */
    private static List<Integer> missingVideoIndexes;
    /**
     * The most recent detail request, kept so onDetach can cancel it.
     */
    private LoadVideoDetailsTask loadTask;

    public VideoHistoryFragment() {
    }

    /**
     * Package-level access to the shared state. It returns the raw list, which is null before the
     * first load with items and after detach or destroy.
     */
    static List getMissingVideoIndexes() {
        return missingVideoIndexes;
    }

    static String getMissingVideoIds() {
        return missingVideoIds;
    }

    private VideoAdapter adapter;

    /**
     * Fetches the snippet and contentDetails parts for the untitled videos off the main thread,
     * then copies title, duration and thumbnail URL into the matching Video items. It is a static
     * class, so it holds the data source but not the fragment.
     */
    private static class LoadVideoDetailsTask extends AsyncTask<Void, Void, VideoListResponse> {

        private VideoListLoader dataSource;
        private YouTube youtube = null;
        private final String ids;
        private final List<Integer> indexes;

        LoadVideoDetailsTask(VideoListLoader dataSource) {
            this.dataSource = dataSource;
            this.ids = missingVideoIds;
            // A null list stays null, and onPostExecute then skips every write.
            this.indexes = missingVideoIndexes != null ? new ArrayList<Integer>(missingVideoIndexes) : null;
            HttpTransport transport = AndroidHttp.newCompatibleTransport();
            JacksonFactory jsonFactory = JacksonFactory.getDefaultInstance();


            // The request initializer adds nothing to requests; each request is authorized instead
            // by the key that fetchVideoDetails sets.
            youtube = new YouTube.Builder(transport, jsonFactory, new HttpRequestInitializer() {
                @Override
                public void initialize(HttpRequest httpRequest) throws IOException {
                }
            }).setApplicationName("4English").build();
        }

        /**
         * Uses the id list copied when the task was created, so a later onItemsLoaded cannot
         * change the ids this request sends.
         */
        private VideoListResponse fetchVideoDetails() throws IOException, GoogleAuthException {
            // The snippet part carries the title and thumbnails, and contentDetails carries the
            // duration; these are the three fields onPostExecute reads.
            YouTube.Videos.List request = youtube.videos().list("snippet,contentDetails");
            // The API accepts several ids as one comma-separated string, so a single request
            // covers all untitled items.
            request.setId(ids);
            // The key comes from NativeUtils, which is given the app's signature hash.
            String apiKey = NativeUtils.youtubeKey(AccountUtils.getAppSignatureHash(App.getInstance()));
            request.setKey(apiKey);

            return request.execute();
        }

        @Override
        protected VideoListResponse doInBackground(Void... voids) {
            try {
                return fetchVideoDetails();
            } catch (Exception e) {
                // On any failure the task cancels itself and returns null. AsyncTask then calls
                // onCancelled instead of onPostExecute, so no item is changed and notifyChanged is
                // not called.
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPostExecute(VideoListResponse result) {
            // The index list is the copy taken when the task was created. If it is missing,
            // nothing is written back, but listeners are still notified.
            if (result != null && result.getItems() != null && result.getItems().size() > 0 && indexes != null) {
                // Each returned video is compared with every recorded position, so matching does
                // not depend on the order of the results.
                for (com.google.api.services.youtube.model.Video video : result.getItems()) {
                    for (Integer index : indexes) {
                        try {
                            // An exception at one position is caught below, so the remaining
                            // positions and videos are still processed.
                            if (((Video) dataSource.getItems().get(index)).getVideoId().equals(video.getId())) {
                                ((Video) dataSource.getItems().get(index)).setTitle(video.getSnippet().getTitle());
                                String duration = "";
                                if (video.getContentDetails() != null) {
                                    // The API duration string is converted by
                                    // CommonUtils.parseDurationToTime before it is stored on the
                                    // item.
                                    duration = CommonUtils.parseDurationToTime(video.getContentDetails().getDuration());
                                    ((Video) dataSource.getItems().get(index)).setDuration(duration);
                                } else {
                                    ((Video) dataSource.getItems().get(index)).setDuration("");
                                }
                                // update thumb
                                if (video.getSnippet() != null && video.getSnippet().getThumbnails() != null
                                        && video.getSnippet().getThumbnails().getMedium() != null) {
                                    ((Video) dataSource.getItems().get(index)).setThumb(video.getSnippet().getThumbnails().getMedium().getUrl());
                                } else {
                                    ((Video) dataSource.getItems().get(index)).setThumb("");
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
            // This runs even when nothing matched, so listeners are told after every completed
            // request.
            dataSource.notifyChanged();
        }
    }

    private HistoryVideoList presenter;

    @Override
    public void onItemsLoaded(PagedDataSource<?> dataSource) {
        // The data source must be a VideoListLoader; any other type throws ClassCastException
        // here.
        VideoListLoader videoList = (VideoListLoader) dataSource;
        if (videoList.getItems() != null && videoList.getItems().size() > 0) {
            // Each load replaces the shared state. Example: titles "A", "", "C", "" with ids v0 to
            // v3 give indexes [1, 3] and, once trimmed, ids "v1,v3".
            missingVideoIndexes = new ArrayList<>();
            missingVideoIds = "";
            // collect the ids of videos that still have no title
            for (int i = 0; i < videoList.getItems().size(); i++) {
                if (TextUtils.isEmpty(((Video) videoList.getItems().get(i)).getTitle())) {
                    missingVideoIds += ((Video) videoList.getItems().get(i)).getVideoId() + ",";
                    missingVideoIndexes.add(i);
                }
            }
            // drop the trailing comma
            if (!TextUtils.isEmpty(missingVideoIds) && missingVideoIds.length() > 2) {
                missingVideoIds = missingVideoIds.substring(0, missingVideoIds.length() - 1);
            }
            // The request starts only when at least one item lacks a title.
            if (!TextUtils.isEmpty(missingVideoIds)) {
                loadTask = new LoadVideoDetailsTask(videoList);
                loadTask.execute();
            }
        }
        // The base class handles the loaded items after the request has been started.
        super.onItemsLoaded(dataSource);
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.item_video_grid_empty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_video_history;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        // The adapter is kept in a field as well as returned to the base class.
        adapter = new VideoAdapter(getContext(), dataSource);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // HistoryVideoList is given this fragment as its second argument.
        presenter = new HistoryVideoList(getContext(), this);
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fragment onDestroy runs before onDetach, which then sets the ids back to an empty
        // string.
        missingVideoIndexes = null;
        missingVideoIds = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        missingVideoIds = "";
        missingVideoIndexes = null;
        // Cancelling with interruption also stops onPostExecute from writing into the list after
        // detach.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the swipe-refresh layout by the bottom window inset.
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.swipeRefreshLayout));
    }
}
