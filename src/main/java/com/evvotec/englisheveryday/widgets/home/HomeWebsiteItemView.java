/*
 * Shows a vertical list of websites with spacing between rows, plus a see-more button.
 * onFinishInflate builds the list, the adapter over it and the RecyclerView. bindItem fills the
 * list once from the bound item. The button posts a NavigateEvent naming the website list fragment
 * on the default EventBus.
 */
package com.evvotec.englisheveryday.widgets.home;

import events.NavigateEvent;

import ui.SpacingDecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import web.adapter.WebsiteAdapter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.entities.home.HomeWebsiteItem;
import com.evvotec.englisheveryday.features.website.WebsiteListFragment;


import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class HomeWebsiteItemView extends RelativeLayout {
    private RecyclerView recyclerView;
    private List<Web> websites;
    private WebsiteAdapter websiteAdapter;

    public HomeWebsiteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * item must not be null; websites are copied in only while the list is empty, so later binds
     * with other websites are ignored.
     */
    public void bindItem(HomeWebsiteItem item) {
        if (item.getListWebsites() == null || websites == null || websites.size() != 0) {
            return;
        }

        websites.addAll(item.getListWebsites());
        websiteAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        websites = new ArrayList<>();
        websiteAdapter = new WebsiteAdapter(websites, false);
        recyclerView = findViewById(R.id.recycler_websites);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // getDimensionPixelOffset converts the dimension to whole pixels by truncating it, so the
        // gap is an integer pixel count.
        SpacingDecoration spacingDecoration = new SpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.space_16));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        // The decoration is added only here, once per inflation; adding it again on each bind
        // would stack the spacing.
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setAdapter(websiteAdapter);
        // Nested scrolling is off so the list scrolls with its enclosing parent.
        recyclerView.setNestedScrollingEnabled(false);

        findViewById(R.id.see_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new NavigateEvent(WebsiteListFragment.class.getCanonicalName()));
            }
        });
    }
}
