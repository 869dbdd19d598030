/*
 * Shows a word with a vertical list of news items and a history button, like the suggest-in-news
 * card. Here the view inflates its own layout in the constructor instead of relying on
 * onFinishInflate. All child views and the adapter over the shared newsList exist as soon as the
 * view is constructed. The history button opens HistoryActivity with the word currently shown in
 * the label.
 */
package com.evvotec.englisheveryday.widgets.home;

import listener.SafeClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NewsResultAdapter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class LayoutSuggestVocabInNews extends RelativeLayout {
    private TextView wordText;

    private NewsResultAdapter adapter;
    private List<NewsV2> newsList;
    private RecyclerView recyclerView;
    private View topDivider;
    private View bottomDivider;
    private View contentView;
    private LayoutInflater inflater;

    /**
     * This two-argument constructor is the one used when the view is declared in XML, so inflating
     * the layout here builds children for both XML and code creation.
     */
    public LayoutSuggestVocabInNews(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        // With attachToRoot true the layout's children are added under this view and inflate
        // returns this view itself, so lookups through contentView and through findViewById search
        // the same tree.
        contentView = inflater.inflate(R.layout.layout_suggest_vocab_in_news, this, true);

        wordText = contentView.findViewById(R.id.word_text);

        newsList = new ArrayList<>();
        adapter = new NewsResultAdapter(newsList);

        recyclerView = contentView.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // No item animator, so data refreshes redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        topDivider = findViewById(R.id.top_divider);
        bottomDivider = findViewById(R.id.bottom_divider);

        contentView.findViewById(R.id.history_btn).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // An empty label means no word is set, and the click then does nothing.
                if (!TextUtils.isEmpty(wordText.getText().toString())) {
                    HistoryActivity.startWithWord(getContext(), wordText.getText().toString());
                }
            }
        });
    }

}
