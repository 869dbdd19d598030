/*
 * Chooses the paged news source that backs a list, based on the kind of SelectedSource the screen
 * was opened with. createModel checks for a topic first, then a website. Within each, the
 * all-items flag picks between a combined pager and one keyed to a single topic or category. Every
 * pager gets the shared API from ApiFactory.
 */
package com.evvotec.englisheveryday.features.brief;

import android.content.Context;

import app.news.pager.CategoryNewsPager;
import app.news.pager.FilteredNewsPager;
import app.news.pager.SingleKeyNewsPager;
import app.news.pager.TopicNewsPager;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.SelectedWebsite;

public class NewsV2SourceLoader extends RecyclerListPresenter<NewsV2> {
    private SelectedSource source;

    public NewsV2SourceLoader(Context context, RecyclerListView view, SelectedSource source) {
        super(context, view);
        this.source = source;
    }

    @Override
    protected PagedDataSource<NewsV2> createModel() {
        if (source instanceof SelectedTopic) {
            // An all-items topic page loads by its websites and full topic list. Otherwise only
            // the one topic's unique name is used.
            if (((SelectedTopic) source).isAllItem()) {
                return new TopicNewsPager(ApiFactory.getApi(), ((SelectedTopic) source).getWebsites(), ((SelectedTopic) source).getAllTopic());
            }

            return new SingleKeyNewsPager(ApiFactory.getApi(), ((SelectedTopic) source).getTopic().getUniqueName());
        } else if (source instanceof SelectedWebsite) {
            if (((SelectedWebsite) source).isAllItem()) {
                // An all-items website page filters by its websites value with an empty category.
                // When NewsPaperPagerFragment built the page, that value is the paper's unique
                // name.
                return new FilteredNewsPager(ApiFactory.getApi(), ((SelectedWebsite) source).getWebsites(), "");
            } else if (((SelectedWebsite) source).isPodCastsOrEditorChoice()) {
                // When isPodCastsOrEditorChoice is true, the category pager is used with the
                // websites value and the category's unique name.
                return new CategoryNewsPager(ApiFactory.getApi(), ((SelectedWebsite) source).getWebsites(), ((SelectedWebsite) source).getCategory().getUniqueName());
            } else {
                // Other category pages filter by the paper's unique name and the category's unique
                // name, so both must be set, as NewsPaperPagerFragment does for each category
                // page.
                return new FilteredNewsPager(ApiFactory.getApi(), ((SelectedWebsite) source).getNewsPaper().getUniqueName(), ((SelectedWebsite) source).getCategory().getUniqueName());
            }
        }
        // Any other source type, including a null source, yields no model.
        return null;
    }
}
