/*
 * Shows the contents of one video pack. The pack id comes from the fragment arguments or saved
 * state, and createPresenter builds a VideoPackDetailLoader for it, which onResume reloads every
 * time the fragment returns to the foreground. onDataLoaded copies the loaded pack's name,
 * thumbnail and videos into the views and into the list backing VideoPackAdapter. A tap on a video
 * opens ChooseLevelVideoActivity with that video and the same pack id. The fragment stays
 * registered on the default EventBus from onCreate to onDestroy.
 */
package com.evvotec.englisheveryday.features.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;
import unnamed.VideoPackResponse;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import app.ui.adapter2.VideoPackAdapter;
import content.ItemDetailLoader;
import app.analytics.InsetsPadding;
import app.ui.list.RefreshPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class VideoPackDetailFragment extends MvpHiltFragment<ItemDetailLoader> implements VideoPackAdapter.OnVideoClickListener {

    /**
     * The same key is used for the creation arguments and for the saved instance state, so both
     * paths restore the pack id the same way.
     */
    private static final String EXTRA_DATA = "extra_data";

    /**
     * Passes the pack id through arguments rather than a constructor, so the value survives the
     * system recreating the fragment.
     */
    public static VideoPackDetailFragment newInstance(String packId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DATA, packId);
        VideoPackDetailFragment fragment = new VideoPackDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String packId;
    private RecyclerView recyclerView;
    private VideoPackAdapter adapter;
    private List<com.evvotec.englisheveryday.entities.Video> videos;
    private ImageView thumbnailView;
    private TextView titleView;

    @Override
    protected boolean shouldLoadOnStart() {
        // Returns false; loading in this fragment is driven by the reload call in onResume.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_pack_detail;
    }

    @Override
    public RefreshPresenter<ItemDetailLoader> createPresenter() {
        return new VideoPackDetailLoader(getContext(), packId, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the original arguments; if both are absent, packId stays null and
        // the presenter is built with a null id.
        if (savedInstanceState != null) {
            packId = savedInstanceState.getString(EXTRA_DATA);
        } else if (getArguments() != null) {
            packId = getArguments().getString(EXTRA_DATA);
        }
        // packId is assigned before super.onCreate because createPresenter reads it, so it is set
        // before anything can build the presenter.
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because the default EventBus rejects registering the same
        // subscriber twice.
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

    @Override
    public void onResume() {
        super.onResume();
        // The presenter may not exist yet, so the check skips the reload; otherwise each resume,
        // including a return from the level screen, fetches the pack again.
        if (presenter != null) {
            ((RefreshPresenter) presenter).reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves packId under EXTRA_DATA so that onCreate can read it back ahead of the arguments.
        outState.putString(EXTRA_DATA, packId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.recyclerView));
        view.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        thumbnailView = view.findViewById(R.id.img_thumbnail);
        titleView = view.findViewById(R.id.txt_title);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewHeader header = view.findViewById(R.id.header);
        header.attachTo(recyclerView);

        // The adapter holds this exact list instance, so onDataLoaded must clear and refill it in
        // place; assigning a new list would leave the adapter showing stale data.
        videos = new ArrayList<>();
        adapter = new VideoPackAdapter(videos, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDataLoaded(ItemDetailLoader model) {
        super.onDataLoaded(model);
        // Skips view updates while the fragment is being removed or is detached, because a late
        // result could otherwise reach views that are going away.
        if (isRemoving() || isDetached()) {
            return;
        }
        ItemDetailLoader loader = model;
        // A null loader or result leaves the screen unchanged, keeping whatever an earlier load
        // showed.
        if (loader != null &&
                loader.getResult2() != null) {
            VideoPackResponse.VideoPackDetail detailData = loader.getResult2().getVideoPackDetailData();
            // The title, list and thumbnail change only when the video list is non-null; a pack
            // with a name but no list updates nothing.
            if (detailData != null && detailData.getVideos() != null) {
                titleView.setText(detailData.getName());
                videos.clear();
                videos.addAll(detailData.getVideos());
                adapter.notifyDataSetChanged();
                // Glide needs a context, which is null when the fragment is not attached, so the
                // thumbnail load is skipped in that case.
                if (getContext() != null) {
                    Glide.with(getContext())
                            .load(detailData.getThumb())
                            .centerCrop()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(thumbnailView);
                }
            }
        }
    }

    @Override
    public void onVideoClick(Video video) {
        // Forwards packId along with the video, so the next screen knows which pack the video was
        // opened from.
        ChooseLevelVideoActivity.startWithPack(getContext(), video, packId);
    }
}
