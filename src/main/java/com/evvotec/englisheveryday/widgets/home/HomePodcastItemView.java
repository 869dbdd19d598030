/*
 * Shows podcasts as a horizontal RecyclerView strip, plus a "see all" link. The recycler and list
 * are created in onFinishInflate, so the view must be inflated from XML that contains the recycler
 * and tvSeeAll children. bindPodcasts fills the list once and adds an empty NewsV2 at each end.
 * Tapping an item opens either the translating browser or the news detail screen, and "see all"
 * posts a navigation event on the message bus.
 */
package com.evvotec.englisheveryday.widgets.home;

import app.listening.ListeningListFragment;

import event.NavigateEvent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.NewsAdapter;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.home.HomePodcastItem;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;

public class HomePodcastItemView extends RelativeLayout {
    private NewsAdapter newsAdapter;
    private List<NewsV2> newsList;

    public HomePodcastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindPodcasts(HomePodcastItem podcastItem) {
        // Ignored before inflation, when newsList is still null, and ignored after the first
        // successful bind, when the list is no longer empty. For example, 5 podcasts become a
        // 7-entry list with blank entries at index 0 and index 6.
        if (podcastItem == null || podcastItem.getPodcasts() == null || newsList == null || newsList.size() != 0)
            return;
        newsList.addAll(podcastItem.getPodcasts());
        newsList.add(0, new NewsV2());
        newsList.add(new NewsV2());
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        newsList = new ArrayList<>();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setItemAnimator(null);
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        newsAdapter = new NewsAdapter(getContext(), newsList, new NewsAdapter.OnNewsClickListener() {
            @Override
            public void onNewsClick(NewsV2 newsItem) {
                // The item's own flag chooses the screen: a translated web page opened from its
                // URL, or the detail screen loaded by its id.
                if (newsItem.isOpenTranslatedBrowser()) {
                    TranslateBrowserActivity.launch(getContext(), newsItem.getUrl());
                } else {
                    NewsDetailWebviewActivity.start(getContext(), newsItem.getNewId());
                }
            }
        });
        recyclerView.setAdapter(newsAdapter);

        findViewById(R.id.tvSeeAll).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the listening list fragment's canonical class name for
                // whichever subscriber handles navigation.
                MessageBus.getDefault().post(new NavigateEvent(ListeningListFragment.class.getCanonicalName()));
            }
        });
    }

}
