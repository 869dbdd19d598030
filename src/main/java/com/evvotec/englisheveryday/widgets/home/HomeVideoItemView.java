/*
 * Shows a horizontal strip of suggested videos plus a see-more button. bindItem copies the
 * suggestions once into the list shared with the adapter and pads it with a blank video at each
 * end. Taps on a video go to VideoItemClickListener. The button posts a NavigateEvent naming the
 * video tabs fragment on the default EventBus.
 */
package com.evvotec.englisheveryday.widgets.home;

import events.NavigateEvent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videos.VideoListAdapter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.home.HomeVideoItem;
import com.evvotec.englisheveryday.features.video.VideoTabsFragment;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;


import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class HomeVideoItemView extends RelativeLayout {
    private List<Video> videos;
    private VideoListAdapter videoAdapter;

    public HomeVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only while the list is empty, so the list is filled once; for three suggestions the
     * list becomes five entries, with the real videos at indices 1 to 3.
     */
    public void bindItem(HomeVideoItem item) {
        if (item == null || item.getSuggestionVideos() == null || videos == null || videos.size() != 0)
            return;

        videos.addAll(item.getSuggestionVideos());

        // empty placeholder items at both ends of the list
        videos.add(0, new Video());

        // Added after addAll, so this blank entry lands after the last real video.
        videos.add(new Video());

        videoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        videos = new ArrayList<>();

        RecyclerView recyclerView  = findViewById(R.id.recycler_videos);
        recyclerView.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The click listener keeps a reference to this view and uses its context later to show
        // dialogs and start the player screen.
        videoAdapter = new VideoListAdapter(getContext(), true, videos, new VideoItemClickListener(this));
        recyclerView.setAdapter(videoAdapter);

        findViewById(R.id.video_see_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target screen is named only by the fragment's canonical class name string,
                // so moving or renaming that class changes the event's payload.
                EventBus.getDefault().post(new NavigateEvent(VideoTabsFragment.class.getCanonicalName()));
            }
        });
    }
}
