/*
 * Shows one video pack. The pack id arrives through fragment arguments or saved state under
 * "extra_data" and is handed to a PackDetailPresenter. The loaded result fills the title, the
 * video list in a RecyclerView beneath a header, a completion progress row and a thumbnail.
 * onValueReady writes into the list, adapter and views that onViewCreated creates, so it depends
 * on them being set up first. The fragment stays registered with the default EventBus from
 * onCreate to onDestroy, asks the presenter to recreate its controller on every resume, and
 * reports auto-load as disabled.
 */
package unnamed;

import app.presenter.SingleDataSource;
import app.presenter.BaseDataSource;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoPackDetailFragment extends InjectableFragment {
    public VideoPackAdapter adapter;
    public String packId;
    public ImageView thumbView;
    public RecyclerView recyclerView;
    public TextView titleView;
    /**
     * The adapter holds this same list object, so clear and addAll in onValueReady change what the
     * adapter reads without replacing it.
     */
    public ArrayList videos;

    public VideoPackDetailFragment() {
        super(9);
    }

    public static VideoPackDetailFragment newInstance(String packId) {
        // The id is stored under "extra_data", the same key that onCreate reads and
        // onSaveInstanceState writes.
        Bundle createBundle = CommonUtils2.createBundle("extra_data", packId);
        VideoPackDetailFragment videoPackDetailFragment = new VideoPackDetailFragment();
        videoPackDetailFragment.setArguments(createBundle);
        return videoPackDetailFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_exercise_pack_detail;
    }

    @Override
    public final ContextPresenter createPresenter() {
        Context context = getContext();
        String str = this.packId;
        // The pack id is copied into the presenter here, so later changes to this.packId do not
        // reach it.
        PackDetailPresenter flaggingTask = new PackDetailPresenter(context, this, 7);
        flaggingTask.packId = str;
        return flaggingTask;
    }

    @Override
    public final boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public final void onValueReady(BaseDataSource loaderHandle) {
        SingleDataSource contentPart = (SingleDataSource) loaderHandle;
        // Loading is hidden before any check, so it disappears even when the result is then
        // dropped.
        hideLoading();
        // Results are dropped when the fragment is being removed or is detached, and when no
        // source is given.
        if (!isRemoving() && !isDetached() && contentPart != null) {
            ApiResponse7 apiResponse7 = contentPart.getResult2();
            if (apiResponse7 != null) {
                VideoPackResponse.VideoPackDetail videoPackDetailData = ((VideoPackResponse) apiResponse7).getVideoPackDetailData();
                // A pack with no detail or a null video list leaves the title, list, header and
                // thumbnail unchanged.
                if (videoPackDetailData != null && videoPackDetailData.getVideos() != null) {
                    this.titleView.setText(videoPackDetailData.getName());
                    // The list is replaced in place, and notifyDataSetChanged redraws every row.
                    this.videos.clear();
                    this.videos.addAll(videoPackDetailData.getVideos());
                    this.adapter.notifyDataSetChanged();
                    ArrayList arrayList = this.videos;
                    // Without a root view the progress row is skipped, but the thumbnail still
                    // loads.
                    if (getView() != null) {
                        ViewGroup viewGroup = (ViewGroup) getView().findViewById(R.id.header);
                        View findViewById = viewGroup.findViewById(R.id.pack_progress_row);
                        // The progress row is inflated only when the header does not yet contain
                        // it, so later results reuse the same row.
                        if (findViewById == null) {
                            findViewById = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_pack_progress, viewGroup, false);
                            viewGroup.addView(findViewById);
                        }
                        Iterator it = arrayList.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            // Boolean.TRUE.equals counts only videos whose completed value is
                            // true; null counts as not completed.
                            if (Boolean.TRUE.equals(((Video) it.next()).getCompleted())) {
                                i++;
                            }
                        }
                        int size = arrayList.size();
                        ProgressBar progressBar = (ProgressBar) findViewById.findViewById(R.id.pack_progress);
                        // The done drawable is used only when the pack has videos and all of them
                        // are complete. For example, 5 of 5 gives the done drawable, while 3 of 5
                        // or 0 of 0 gives bg_video_progress.
                        progressBar.setProgressDrawable(requireContext().getDrawable((size > 0 && i >= size) ? R.drawable.progress_video_topic_done : R.drawable.bg_video_progress));
                        // The maximum is at least 1, so an empty pack shows a bar at 0 of 1 rather
                        // than one with a maximum of 0.
                        progressBar.setMax(Math.max(size, 1));
                        progressBar.setProgress(i);
                        ((TextView) findViewById.findViewById(R.id.pack_progress_text)).setText(getString(R.string.video_pack_progress, Integer.valueOf(i), Integer.valueOf(size)));
                    }
                    // Glide runs only while a context exists; bg_recent is shown both while
                    // loading and on failure, with no fade animation.
                    if (getContext() != null) {
                        Context context = getContext();
                        RequestBuilder<Drawable> request = Glide.with(context).load(videoPackDetailData.getThumb());
                        request.dontAnimate();
                        request.placeholder(R.drawable.bg_recent);
                        request.error(R.drawable.bg_recent);
                        request.into(this.thumbView);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state takes priority over arguments, and packId stays null when neither is
        // present. It is set before super.onCreate runs.
        if (bundle != null) {
            this.packId = bundle.getString("extra_data");
        } else if (getArguments() != null) {
            this.packId = getArguments().getString("extra_data");
        }
        super.onCreate(bundle);
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "videos_pack_detail");
        ContextPresenter contextPresenter = this.presenter;
        // With no presenter the step is skipped; otherwise the presenter is cast to
        // BaseControllerBinding, and any other type throws ClassCastException.
        if (contextPresenter != null) {
            ((BaseControllerBinding) contextPresenter).recreateController();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("extra_data", this.packId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
        View findViewById = view.findViewById(R.id.appBar);
        // The app bar no longer fits system windows and its top padding is set to 0, while its
        // left, right and bottom padding are kept.
        findViewById.setFitsSystemWindows(false);
        findViewById.setPadding(findViewById.getPaddingLeft(), 0, findViewById.getPaddingRight(), findViewById.getPaddingBottom());
        view.findViewById(R.id.ab_left).setOnClickListener(new ViewClickHandler(this, 14));
        this.thumbView = (ImageView) view.findViewById(R.id.thumb);
        this.titleView = (TextView) view.findViewById(R.id.toolbar_title);
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.content_layout);
        this.recyclerView = recyclerView2;
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerViewHeader) view.findViewById(R.id.header)).attachTo(this.recyclerView);
        // The list is created before the adapter so that both hold the same object.
        this.videos = new ArrayList();
        Object views = VideoPackAdapter.viewBinding;
        ArrayList arrayList = this.videos;
        VideoPackAdapter videoPackAdapter = new VideoPackAdapter();
        videoPackAdapter.clickListener = this;
        videoPackAdapter.videos = arrayList;
        this.adapter = videoPackAdapter;
        RecyclerView recyclerView3 = this.recyclerView;
        ItemLayoutConfig itemLayoutConfig = VideoPackAdapter.viewBinding;
        // The fragment keeps the inner VideoPackAdapter for change notifications, while the
        // RecyclerView receives it wrapped in an InterleavedAdAdapter keyed
        // "native_videoTopicDetail" together with the adapter's item layout config.
        recyclerView3.setAdapter(new InterleavedAdAdapter(videoPackAdapter, "native_videoTopicDetail", new ServiceFactory(5), itemLayoutConfig));
    }
}
