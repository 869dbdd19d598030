/*
 * Shows one YouTube channel's videos, newest first, as a paged list with pull-to-refresh. onCreate
 * reads the channel id, title and thumbnail from saved state or the arguments and builds an OAuth
 * credential for the stored account. onViewCreated wires the views and starts the first load only
 * when that account name is set. loadVideos runs the search on the io scheduler and handles the
 * result on the main thread, where pageToken is moved on or cleared and the adapter is created,
 * extended or refilled. Reaching the end of the list loads the next page once, and a refresh
 * clears both tokens and loads the first page again.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import app.ui.adapter2.YoutubeSearchAdapter;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.resources2.ToastUtils;
import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.InsetsPadding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.bumptech.glide.Glide;
import mainthread.MainThreadScheduler;
import reactive.BackgroundTasks;
import reactive.SingleObserverCallback;
import schedulers.SchedulerProvider;
import unnamed.EndlessScrollListener;

@AndroidEntryPoint
public class YoutubeChannelFragment extends HiltFragmentBaseAlt implements VideoSelectListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    private GoogleAccountCredential credential;
    /**
     * The one read-only YouTube scope given to the OAuth credential built in onCreate.
     */
    private static final String[] SCOPES = {"https://www.googleapis.com/auth/youtube.readonly"};
    private CircleImageView avatarView;
    private TextView titleView;

    private String channelId;
    private String channelTitle;
    private String channelThumb;
    private YoutubeSearchAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Sent as maxResults; a response with fewer items than this is treated as the last page.
     */
    private final long pageSize = 20;
    /**
     * Token of the next page to request; empty asks for the first page, and once set from a
     * response, empty means no more pages.
     */
    private String pageToken = "";
    /**
     * Last token the scroll listener handed to loadVideos, so one page is not requested twice
     * while scroll events keep firing.
     */
    private String loadedPageToken = "";

    private Disposable d;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void loadVideos() {
        // The full spinner shows only while the list is empty, so loading a further page leaves
        // the current items on screen.
        if (adapter != null && adapter.getItemCount() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        BackgroundTasks.fromCallable(new Callable<SearchListResponse>() {
            @Override
            public SearchListResponse call() throws Exception {
                // A new transport and client are built on each call, on the io thread.
                HttpTransport transport = AndroidHttp.newCompatibleTransport();
                JacksonFactory jsonFactory = JacksonFactory.getDefaultInstance();

                YouTube youtube = new YouTube.Builder(transport, jsonFactory, credential)
                        .setApplicationName("4English").build();
                // Asks only for videos of channelId, newest first, with the snippet part; the key
                // is derived from the app's signature hash.
                YouTube.Search.List search = youtube.search().list("snippet").setChannelId(channelId).setType("video").setKey(NativeUtils.youtubeKey(AccountUtils.getAppSignatureHash(App.getInstance()))).setOrder("date");
                // pageToken is read when the call runs; an empty value asks for the first page.
                search.setPageToken(pageToken);
                search.setMaxResults(pageSize);
                search.setVideoCaption("any");

                // Call the API.
                return  search.execute();
            }
        }).subscribeOn(SchedulerProvider.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(new SingleObserverCallback<SearchListResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Every request's handle is collected so onDestroy can cancel whatever is
                // still running; d keeps the latest one.
                d = disposable;
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(SearchListResponse response) {
                progressBar.setVisibility(View.GONE);
                // On an empty or missing result pageToken and the adapter stay as they were; only
                // the toast and the refresh spinner change.
                if (response == null || response.getItems() == null || response.getItems().size() == 0) {
                    ToastUtils.makeText(getContext(), R.string.no_correct_data_found, 0, true).show();
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                } else {

                    // Example: 20 items and next token "X" set pageToken to "X", so scrolling can
                    // load more; 12 items with a token set it to "", ending paging.
                    if (!TextUtils.isEmpty(response.getNextPageToken()) && response.getItems().size() == pageSize) {
                        pageToken = response.getNextPageToken();
                    } else {
                        pageToken = "";
                    }

                    if (adapter == null) {
                        // The first result creates the adapter; the flag says whether more pages
                        // exist.
                        adapter = new YoutubeSearchAdapter(!TextUtils.isEmpty(pageToken), response.getItems(), YoutubeChannelFragment.this, getContext(), 20);
                        recyclerView.setAdapter(adapter);
                    } else {
                        if (response.getItems() != null && response.getItems().size() > 0) {
                            // On a refresh the old items are removed first, so the list is
                            // replaced; a page loaded by scrolling is appended instead.
                            if (swipeRefresh.isRefreshing() && adapter != null) {
                                adapter.clearItems();
                            }
                            adapter.addItems(response.getItems(), !TextUtils.isEmpty(pageToken));
                        }
                    }
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // After an error pageToken is unchanged and still equals loadedPageToken, so
                // scrolling will not request that page again until a refresh clears both.
                progressBar.setVisibility(View.GONE);
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The argument keys match those that onSaveInstanceState writes and onCreate reads back.
     */
    public static YoutubeChannelFragment newInstance(String channelId, String channelThumb, String channelTitle) {
        Bundle args = new Bundle();
        args.putString("extra_chanel_id", channelId);
        args.putString("extra_chanel_title", channelTitle);
        args.putString("extra_chanel_thumb", channelThumb);
        YoutubeChannelFragment fragment = new YoutubeChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openLevelChooser(Video video, int x, int y, int radius) {
        // Reports the "listenVideo" reward before opening the level chooser.
        AppServices.getInstance().grantRewardForAd("listenVideo");
        ChooseLevelVideoActivity.startWithLevel(getContext(), video, x, y, radius);
    }

    private void listenAfterAd(Video video, int x, int y, int radius) {
        // The level chooser opens only through the callback given to the upgrade helper.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(getContext(), "listenVideo", () -> openLevelChooser(video, x, y, radius));
    }

    @Override
    public void onVideoSelected(Video video, int x, int y, int radius) {
        // onFeatureClick decides which of the two callbacks runs; a null video passes a null id.
        AppServices.getInstance().onFeatureClick("listenVideo", video != null ? video.getVideoId() : null, () -> openLevelChooserDirect(video, x, y, radius), () -> listenAfterAd(video, x, y, radius));
    }

    private void openLevelChooserDirect(Video video, int x, int y, int radius) {
        ChooseLevelVideoActivity.startWithLevel(getContext(), video, x, y, radius);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the arguments; both use the same three keys.
        if (savedInstanceState != null) {
            channelId = savedInstanceState.getString("extra_chanel_id");
            channelTitle = savedInstanceState.getString("extra_chanel_title");
            channelThumb = savedInstanceState.getString("extra_chanel_thumb");
        } else {
            channelId = getArguments().getString("extra_chanel_id");
            channelTitle = getArguments().getString("extra_chanel_title");
            channelThumb = getArguments().getString("extra_chanel_thumb");
        }
        // The stored account name decides later whether onViewCreated starts a load at all.
        String accountName = AppPrefs.getInstance().getCredentialYoutube();
        credential = GoogleAccountCredential.usingOAuth2(
                FacebookSdk.getApplicationContext(), Arrays.asList(SCOPES))
                .setBackOff(new ExponentialBackOff());
        credential.setSelectedAccountName(accountName);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contribute_video, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // d is also held in disposables; disposing the composite cancels every request still
        // running and refuses any added later.
        if (d != null) d.dispose();
        disposables.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_chanel_id", channelId);
        outState.putString("extra_chanel_title", channelTitle);
        outState.putString("extra_chanel_thumb", channelThumb);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        progressBar = v.findViewById(R.id.progress_bar);
        titleView = v.findViewById(R.id.title);
        avatarView = v.findViewById(R.id.thumb_image);
        ((TextView) v.findViewById(R.id.contribute_video_text)).setText(channelTitle);
        recyclerView = v.findViewById(R.id.list_recycler_view);
        InsetsPadding.applyBottomInsetPadding(recyclerView);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // An adapter kept from an earlier view is reattached so its items show again at once.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        this.scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public int adjustPosition(int skip) {
                // Positions map one-to-one to adapter items
                return skip;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Triggered only when new data needs to load when it reaches the page end
                if (!TextUtils.isEmpty(pageToken) && !loadedPageToken.equalsIgnoreCase(pageToken)) {
                    loadedPageToken = pageToken;
                    loadVideos();
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        v.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The delete icon in this layout is not used here.
        v.findViewById(R.id.icon_delete).setVisibility(View.GONE);

        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (scrollListener != null) {
                    scrollListener.resetState(); // reset load more when refresh
                }
                // resetState runs before the load so the scroll listener can trigger paging again
                // for the refreshed list.
                swipeRefresh.setRefreshing(true);
                // The token is cleared so the refresh asks for the first page again;
                // loadedPageToken is cleared too so paging can follow the refresh.
                pageToken = "";
                loadedPageToken = "";
                loadVideos();
            }
        });

        // Without a selected account no search is sent, and the list stays empty until a refresh.
        if (credential != null && !TextUtils.isEmpty(credential.getSelectedAccountName())) {
            loadVideos();
        }

        titleView.setText(channelTitle);
        // Glide loads the channel thumbnail into the avatar, with a placeholder until it arrives.
        Glide.with(getContext()).load(channelThumb).centerCrop().placeholder(R.drawable.ic_user_male).into(avatarView);
    }
}
