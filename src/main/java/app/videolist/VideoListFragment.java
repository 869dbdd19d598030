/*
 * Shows the signed-in user's video list, loaded page by page through VideoListManager and
 * VideoListLoader, and fills in missing details from the YouTube Data API. When a page arrives,
 * onItemsLoaded puts the items that have empty titles into two static fields. TitleFetchTask reads
 * those fields, then writes the title, duration and thumbnail back into the loader. EventBus
 * events clear the list when the account changes, or send a confirmed request for one video id
 * that then filters the adapter.
 */
package app.videolist;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

import app.events.AccountChangedEvent;
import app.events.AddFavVideoEvent;
import app.events.UnFavVideoEvent;

import app.adapter.AdAdapterBase;

import listener.SafeClickListener;

import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import app.presenter.PagedDataSource;
import app.ui.adapter2.VideoAdapter;
import app.ui.list.RecyclerListPresenter;

import util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class VideoListFragment extends HiltFragmentBase implements QueryListener {

    private VideoListManager loader;
    private VideoAdapter adapter4;

    /**
     * Set by AddFavVideoEvent and cleared after each loaded page.
     */
    private boolean favVideoAdded = false;

    /**
     * These are static so the static TitleFetchTask can read them. They hold the comma-joined ids
     * of the latest page's untitled videos and their list positions, and each new page overwrites
     * both.
     */
    private static String pendingVideoIds = "";
    private static List<Integer> missingTitleIndices;
    private TitleFetchTask titleTask;

    @Override
    protected int getBlankLayoutId() {
        return R.layout.layout_video_blank_state;
    }

    @Override
    protected boolean shouldLoadOnStart() {
        // The first load waits for onResume, where the login check chooses between loading and the
        // empty view.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        return adapter4 = new VideoAdapter(getContext(), model);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // The fragment is both the list view and the QueryListener that later receives a video id.
        return loader = new VideoListManager(getContext(), this, this);
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    @Subscribe
    public void onAddFavVideoEvent(AddFavVideoEvent e) {
        favVideoAdded = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws on a second register, so the check guards repeated onCreate calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onLogoutEvent(AccountChangedEvent e) {
        // loader is only set once createPresenter has run; before that, only the empty view is
        // shown.
        if (loader != null) {
            loader.clearVideos();
        }
        showEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the presenter is empty, so returning to the fragment keeps the current
        // list.
        if (presenter != null && !((RecyclerListPresenter) presenter).hasData()) {
            if (AccountUtils.isLoggedIn()) {
                presenter.load();
            } else {
                showEmptyView();
            }
        }
    }

    @Subscribe
    public void onUnFavVideoEvent(UnFavVideoEvent e) {
        Video video = e.video;
        // Nothing is sent until the user confirms. The click then has the manager send a request
        // keyed by this video's id, and the result comes back through onQueryChanged.
        DialogHelper.showMessageDialog(getContext(), R.string.confirm_remark_video, new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (loader == null) return;
                loader.loadVideoById(video.getVideoId());
            }
        });
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((TextView) v.findViewById(R.id.title)).setText(R.string.video_list);
        v.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onQueryChanged(String query) {
        // Called before createAdapter, this does nothing. Otherwise an empty filter result
        // switches to the empty view.
        if (adapter4 == null) return;
        adapter4.filter(query);
        if (adapter4.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onItemsLoaded(PagedDataSource<?> model) {
        VideoListLoader videoLoader = (VideoListLoader) model;
        if (videoLoader != null && videoLoader.getItems() != null && videoLoader.getItems().size() > 0) {
            // Collect the videos without a title so their details can be fetched from YouTube
            missingTitleIndices = new ArrayList<>();
            // Reset for each page so that ids from an earlier page are not requested again.
            pendingVideoIds = "";
            for (int i = 0; i < videoLoader.getItems().size(); i++) {
                if (TextUtils.isEmpty(videoLoader.getItems().get(i).getTitle())) {
                    // Example: untitled items at positions 1 and 4, with ids a and b, give "a,b,"
                    // and indices [1, 4].
                    pendingVideoIds += videoLoader.getItems()
                            .get(i)
                            .getVideoId() + ",";
                    missingTitleIndices.add(i);
                }
            }
            // Drops the trailing comma, turning "a,b," into "a,b" for the id parameter, but only
            // when the string is longer than two characters.
            if (!TextUtils.isEmpty(pendingVideoIds) && pendingVideoIds.length() > 2) {
                pendingVideoIds = pendingVideoIds.substring(0, pendingVideoIds.length() - 1);
            }
            if (!TextUtils.isEmpty(pendingVideoIds)) {
                // A new task runs for each page, and its edits go into this loader's own items.
                titleTask = new TitleFetchTask(videoLoader);
                titleTask.execute();
            }
        }

        // Runs right after the fetch starts, so the items first appear without the fetched
        // details.
        super.onItemsLoaded(model);
        favVideoAdded = false;
    }

    /**
     * The task is static, so it holds no reference to the fragment; it reaches the page only
     * through the loader it is given and the static fields.
     */
    private static class TitleFetchTask extends AsyncTask<Void, Void, VideoListResponse> {
        private YouTube youtube;
        private VideoListLoader videos;

        TitleFetchTask(VideoListLoader videoList) {
            videos = videoList;
            HttpTransport transport = AndroidHttp.newCompatibleTransport();
            JacksonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            this.youtube = new YouTube.Builder(transport, jsonFactory,
                    new HttpRequestInitializer() {
                        @Override
                        public void initialize(HttpRequest request) throws IOException {}
                    }).setApplicationName("4English")
                    .build();
        }

        private VideoListResponse fetchVideos() throws IOException, GoogleAuthException {
            // One call requests snippet and contentDetails for every pending id.
            return youtube.videos()
                    .list("snippet,contentDetails")
                    .setId(pendingVideoIds)
                    .setKey(NativeUtils.youtubeKey(AccountUtils.getAppSignatureHash(App.getInstance())))
                    .execute();
        }

        @Override
        protected VideoListResponse doInBackground(Void... voids) {
            // On any failure the task is cancelled, and AsyncTask then calls onCancelled instead
            // of onPostExecute, so notifyChanged is skipped.
            try {
                return fetchVideos();
            } catch (Exception e) {
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPostExecute(VideoListResponse result) {
            // Every returned video is compared by id with every untitled position. A match copies
            // the title, the parsed duration or "", and the medium thumbnail URL or "".
            if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                for (com.google.api.services.youtube.model.Video v : result.getItems()) {
                    for (Integer idx : missingTitleIndices) {
                        // An exception for one pair, such as a position no longer in the list or a
                        // missing snippet, is swallowed so the other pairs still update.
                        try {
                            if (videos.getItems()
                                    .get(idx)
                                    .getVideoId()
                                    .equals(v.getId())) {
                                videos.getItems()
                                        .get(idx)
                                        .setTitle(v.getSnippet()
                                                .getTitle());
                                if (v.getContentDetails() != null) {
                                    videos.getItems()
                                            .get(idx)
                                            .setDuration(CommonUtils.parseDurationToTime(v.getContentDetails()
                                                    .getDuration()));
                                } else {
                                    videos.getItems()
                                            .get(idx)
                                            .setDuration("");
                                }
                                if (v.getSnippet() != null && v.getSnippet()
                                        .getThumbnails() != null && v.getSnippet()
                                        .getThumbnails()
                                        .getMedium() != null) {
                                    videos.getItems()
                                            .get(idx)
                                            .setThumb(v.getSnippet()
                                                    .getThumbnails()
                                                    .getMedium()
                                                    .getUrl());
                                } else {
                                    videos.getItems()
                                            .get(idx)
                                            .setThumb("");
                                }
                            }
                        } catch (Exception ignored) {}
                    }
                }
            }
            // Runs even when nothing matched, so listeners refresh after every successful request.
            videos.notifyChanged();
        }
    }
}
