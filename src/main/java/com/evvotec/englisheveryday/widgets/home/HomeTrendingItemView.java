/*
 * Shows a swipeable pager of vocabulary cards over a background image loaded through Glide.
 * onFinishInflate creates the items list and the pager adapter that shares it; bindItem fills that
 * list once with one card view per word. Selecting a word on a card calls loadWordDetail, which
 * creates a new BriefLoader and records the word in pendingWord when data arrives. pendingWord is
 * cleared again when the loader reports a state change.
 */
package com.evvotec.englisheveryday.widgets.home;

import app.feed.BriefLoader;

import util.CommonUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.adapter2.HomePagerAdapter;
import app.analytics.AppUtils;
import app.error.AppException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.HomeTrendingWordItem;
import com.evvotec.englisheveryday.entities.home.HomeVocabularyItem;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTrendingItemView extends RelativeLayout {
    private List<HomeVocabularyItemView> items;
    private HomePagerAdapter pagerAdapter;
    private ViewPager viewPager;

    private BriefLoader vocabLoader;
    private ImageView backgroundView;
    private LayoutSuggestVocabInNews suggestView;
    /**
     * Holds the word whose detail data last arrived; the state listener in loadWordDetail empties
     * it again.
     */
    private String pendingWord = "";
    public HomeTrendingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindItem(HomeTrendingWordItem item) {
        // items must already exist, so onFinishInflate has to run first; since cards are only
        // added while the list is empty, a second bind is ignored even if it carries different
        // words.
        if (item == null || item.getWords() == null || items.size() != 0) {
            return;
        }

        for (HomeVocabularyItem vocabItem : item.getWords()) {
            HomeVocabularyItemView view = new HomeVocabularyItemView(getContext());
            view.bind(vocabItem, new HomeVocabularyItemView.VocabularyWordListener() {
                @Override
                public void onWordSelected(String word) {
                    loadWordDetail(word);
                }
            });
            items.add(view);
        }
        // One refresh after the loop, so the pager sees every card at once rather than one change
        // per word.
        pagerAdapter.notifyDataSetChanged();

        // The request manager may be null, and then no image load is started; otherwise the
        // trending placeholder shows until the background URL finishes loading.
        RequestManager requestBuilder = AppUtils.getDialogManager(getContext(), backgroundView);
        if (requestBuilder != null) {
            requestBuilder
                    .load(item.getBackgroundUrl())
                    .centerCrop()
                    .placeholder(R.drawable.bg_home_item_trending)
                    .into(backgroundView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backgroundView = findViewById(R.id.background_image);
        suggestView = findViewById(R.id.vocab_in_news);
        viewPager = findViewById(R.id.pager);
        viewPager.setPageMargin((int) CommonUtils.dpToPx(getContext(), 5));
        // Not clipping to padding lets the edges of neighbouring pages show inside the pager's
        // padding.
        viewPager.setClipToPadding(false);

        items = new ArrayList<>();
        pagerAdapter = new HomePagerAdapter(items, getContext());
        viewPager.setAdapter(pagerAdapter);
        // Up to four pages on each side of the current one are kept alive, so with nine cards or
        // fewer no card view is destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Each call replaces vocabLoader with a fresh loader for this word, and the listeners capture
     * this word rather than reading a field.
     */
    private void loadWordDetail(final String word) {
        vocabLoader = new BriefLoader(ApiFactory.getApi(), word);
        vocabLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                pendingWord = word;
            }
        });
        vocabLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException e) {
                pendingWord = "";
            }
        });
        vocabLoader.onCleared();
    }
}
