/*
 * Binds one category of editor-picked articles: its name goes in the title, its articles into a
 * horizontal list whose taps go to EditorNewsListener, and the More button reports the bound
 * category to the EditorChoiceListener. The layout manager is set once at inflation, while each
 * bindCategories call builds a fresh NewsAdapter and replaces the stored category and listener
 * that the More button reads.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.NewsAdapter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListener;

/**
 * RelativeLayout for an article category row in the editor choice section.
 * Holds a title (category name), a "More" button, and a horizontal RecyclerView.
 */
public class EditorChoiceContainerItemView extends RelativeLayout {
    private TextView titleView;
    private RecyclerView newsList;
    private TextView moreButton;
    private WebsiteCategories categories;
    private EditorChoiceListener listener;

    public EditorChoiceContainerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindCategories(WebsiteCategories items, EditorChoiceListener listener) {
        this.categories = items;
        this.listener = listener;
        titleView.setText(categories.getDisplayName());
        // A new adapter is created on every bind; the listener receives this view so it can take
        // its Context when launching screens.
        NewsAdapter adapter = new NewsAdapter(getContext(), categories.getNewsList(), new EditorNewsListener(this));
        newsList.setAdapter(adapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_name);
        moreButton = findViewById(R.id.tv_more);
        newsList = findViewById(R.id.rv_news);

        // Done once per inflation; binding only swaps the adapter.
        LinearLayoutManager ll = new LinearLayoutManager(getContext());
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        newsList.setLayoutManager(ll);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first bind, or with a null listener, a More tap does nothing.
                if (listener != null) {
                    listener.onCategorySelected(categories);
                }
            }
        });

    }

}
