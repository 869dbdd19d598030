/*
 * Shows one channel's videos as a paged list. The channel id, title and thumbnail come from the
 * arguments or from saved state. onViewCreated builds the header, list, scroll listener and
 * refresh control, then starts the first load. loadVideos runs a CallableTask2 on the io scheduler
 * with the current page token and hands the result to onVideosLoaded or onVideosFailed on the main
 * thread. pageToken is shared by the loader, the endless scroll listener and the result handler:
 * it decides whether a result replaces or extends the list and whether scrolling asks for more.
 * The fragment is also the VideoListHost that its adapter reports to.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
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

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChannelVideoListFragment extends BaseFragment3 implements VideoListHost {
    /**
     * Stays null until the first result arrives, so onViewCreated first attaches a null adapter to
     * the list.
     */
    public ChannelVideoAdapter adapter;
    public String channelId;
    public String channelThumb;
    public String channelTitle;
    public TextView channelNameView;
    public CircleImageView channelThumbView;
    public Disposable disposable;
    public EndlessScrollListener scrollListener;
    /**
     * Starts empty, so the first request sends null and the first result replaces the list rather
     * than appending.
     */
    public String pageToken = "";
    public String query = "";
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    public ChannelVideoListFragment() {
        super(2);
    }

    public static ChannelVideoListFragment newInstance(String channelId, String channelThumb, String channelTitle) {
        // These keys must match the ones onCreate reads and onSaveInstanceState writes.
        Bundle b = HashUtils2.bundleOf("extra_chanel_id", channelId, "extra_chanel_title", channelTitle);
        b.putString("extra_chanel_thumb", channelThumb);
        ChannelVideoListFragment f = new ChannelVideoListFragment();
        f.setArguments(b);
        return f;
    }

    public final void loadVideos() {
        ChannelVideoAdapter shortDictAdapter = adapter;
        // The spinner shows only while the list is empty, so loading a later page keeps the list
        // on screen without the spinner.
        if (shortDictAdapter == null || shortDictAdapter.getItemCount() <= 0) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // An empty token is sent as null: the first load with "" passes null, and a later load
        // with token "abc" passes "abc". Each call overwrites disposable, so onDestroy disposes
        // only the latest request.
        this.disposable = (Single.fromCallable(new CallableTask2(17, this, TextUtils.isEmpty(pageToken) ? null : pageToken))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onVideosLoaded, this::onVideosFailed);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over arguments, so a recreated fragment keeps the values
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.channelId = savedInstanceState.getString("extra_chanel_id");
            this.channelTitle = savedInstanceState.getString("extra_chanel_title");
            this.channelThumb = savedInstanceState.getString("extra_chanel_thumb");
        } else {
            this.channelId = this.getArguments().getString("extra_chanel_id");
            this.channelTitle = this.getArguments().getString("extra_chanel_title");
            this.channelThumb = this.getArguments().getString("extra_chanel_thumb");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return inflater.inflate(R.layout.fragment_list_video, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing keeps a pending load from calling back into the views after the fragment is
        // destroyed.
        if (this.disposable != null) {
            this.disposable.dispose();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_chanel_id", this.channelId);
        outState.putString("extra_chanel_title", this.channelTitle);
        outState.putString("extra_chanel_thumb", this.channelThumb);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.channelNameView = view.findViewById(R.id.channel_name);
        this.channelThumbView = view.findViewById(R.id.channel_thumb);
        TextView titleView = view.findViewById(R.id.toolbar_title);
        titleView.setText(this.channelTitle);
        this.recyclerView = view.findViewById(R.id.content_layout);
        // Fails at once if the inflated layout has no content_layout view.
        Preconditions3.checkNotNull(this.recyclerView);
        // The layout manager is built with the application context from FacebookSdk, not with the
        // fragment's context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void loadNextPage() {
                // An empty token means the last page was reached.
                if (!TextUtils.isEmpty(pageToken)) {
                    loadVideos();
                }
            }

            @Override
            public int getLoadingViewType(int i) {
                return i;
            }
        };
        this.recyclerView.addOnScrollListener(this.scrollListener);
        View backView = view.findViewById(R.id.back);
        backView.setOnClickListener(new ViewClickHandler(this, 15));
        view.findViewById(R.id.btn_filter).setVisibility(View.GONE);
        this.refreshLayout = view.findViewById(R.id.refresh_layout);
        this.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        this.refreshLayout.setOnRefreshListener(new DelegateWrapper(this, 13));
        // The load runs in the background, so its result arrives on the main thread after this
        // method has filled in the header.
        this.loadVideos();
        this.channelNameView.setText(this.channelTitle);
        Context context = this.getContext();
        RequestBuilder<Drawable> req = Glide.with(context).load(this.channelThumb);
        // Glide shows the placeholder while the thumbnail loads, and also when channelThumb is
        // null or the load fails.
        req.dontAnimate();
        req.placeholder(R.drawable.ic_no_image_rec);
        req.into(this.channelThumbView);
    }

    /**
     * A loaded page: the first one (empty token) replaces the list, later ones are appended; the
     * next page's token is kept, empty on the last page, which stops the endless scroll.
     */
    public final void onVideosLoaded(Object result) {
        ChannelVideosResponse response = (ChannelVideosResponse) result;
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Read before pageToken is overwritten below, so it holds the token that was in place when
        // this result arrived.
        boolean append = !TextUtils.isEmpty(pageToken);
        // The adapter is created lazily on the first result and attached to the list at that
        // point.
        if (adapter == null) {
            adapter = new ChannelVideoAdapter(this);
            recyclerView.setAdapter(adapter);
        }
        adapter.setVideos(response.getVideos(), append);
        // Null is stored as "", so the later TextUtils.isEmpty checks treat a missing token and an
        // empty one the same way.
        pageToken = response.getNextPageToken() != null ? response.getNextPageToken() : "";
    }

    /**
     * A failure only hides the spinner and the refresh indicator. pageToken is left unchanged, so
     * the next load asks for the same page again.
     */
    public final void onVideosFailed(Object error) {
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    /** A tapped video opens its level chooser from the row's place on screen. */
    @Override
    public final void onVideoClick(Video video, int centerX, int top, int height) {
        CommonUtils.logContentClick(video, "videos_list");
        ChooseLevelVideoActivity.startWithLevel(getContext(), video, centerX, top, height);
    }
}
