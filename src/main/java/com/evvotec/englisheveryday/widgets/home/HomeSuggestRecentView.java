/*
 * Shows suggested recent content as a vertical RecyclerView inside a scrolling parent.
 * onFinishInflate creates the item list and an adapter that shares it, and nested scrolling is
 * turned off so the outer container does the scrolling. bindSuggestions replaces the list's
 * contents from a response that mixes news, podcast, video and blog groups.
 */
package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.HomeItemAdapter;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.BaseHomeItem;
import com.evvotec.englisheveryday.entities.home.HomeSuggestRecentItem;
import com.evvotec.englisheveryday.entities.home.HomeSuggestRecentResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeSuggestRecentView extends RelativeLayout {
    private RecyclerView recyclerView;
    private HomeItemAdapter adapter;
    private List<BaseHomeItem> items;

    public HomeSuggestRecentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each response entry adds only its first non-null group, checked in the order news, podcasts,
     * videos, blogs. An entry with both news and videos adds only its news, and an entry with none
     * adds nothing. Calling this before onFinishInflate would find items still null.
     */
    public void bindSuggestions(HomeSuggestRecentResponse response) {
        if (response == null || response.getHomeSuggestRecentItems() == null) return;
        items.clear();
        for (HomeSuggestRecentItem homeSuggestRecentItem : response.getHomeSuggestRecentItems()) {
            if (homeSuggestRecentItem.getNews() != null) {
                items.addAll(homeSuggestRecentItem.getNews());
            } else if (homeSuggestRecentItem.getPodcasts() != null) {
                items.addAll(homeSuggestRecentItem.getPodcasts());
            } else if (homeSuggestRecentItem.getVideos() != null) {
                items.addAll(homeSuggestRecentItem.getVideos());
            } else if (homeSuggestRecentItem.getBlogs() != null) {
                items.addAll(homeSuggestRecentItem.getBlogs());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        items = new ArrayList<>();
        // The cast requires items to be an ArrayList, because the adapter works on this same list
        // instance.
        adapter = new HomeItemAdapter((ArrayList<BaseHomeItem>) items);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
