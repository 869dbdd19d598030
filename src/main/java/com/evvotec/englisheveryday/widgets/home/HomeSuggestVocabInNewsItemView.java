/*
 * Shows one word with a vertical list of news items about it, and a history button for that word.
 * onFinishInflate finds the views and builds the adapter over the shared newsList. bindItem then
 * fills that list once and refreshes the adapter. The history button reads the word back from the
 * label rather than from a field, so it works only after a bind has put text there.
 */
package com.evvotec.englisheveryday.widgets.home;

import listener.SafeClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NewsResultAdapter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.home.HomeSuggestVocabInNewsItem;
import com.evvotec.englisheveryday.features.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeSuggestVocabInNewsItemView extends RelativeLayout {
    private TextView wordText;

    private NewsResultAdapter adapter;
    private List<NewsV2> newsList;
    private RecyclerView recyclerView;

    public HomeSuggestVocabInNewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * item must not be null, because getWordList is called on it first; the body runs only while
     * newsList is empty, so the first bound word and its news stay on screen and later binds are
     * ignored, and nothing happens if onFinishInflate has not yet created the list.
     */
    public void bindItem(HomeSuggestVocabInNewsItem item) {
        if (item.getWordList() != null && newsList != null && newsList.size() == 0) {
            wordText.setText(item.getWord());
            newsList.addAll(item.getWordList());
            // The query is set before notifyDataSetChanged, so rows rebound by that refresh
            // already see the word.
            adapter.setQuery(item.getWord());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        wordText = findViewById(R.id.word_text);

        // bindItem appends into this list and then notifies the adapter, so new rows appear only
        // if the adapter reads this same instance; no other list is ever assigned.
        newsList = new ArrayList<>();
        adapter = new NewsResultAdapter(newsList);

        recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the full-data refresh in bindItem redraws rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the enclosing scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);


        findViewById(R.id.history_btn).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Before bindItem sets a word the label is empty, so a click then does nothing
                // instead of opening history with an empty word.
                if (!TextUtils.isEmpty(wordText.getText().toString())) {
                    HistoryActivity.startWithWord(getContext(), wordText.getText().toString());
                }
            }
        });
    }

}
