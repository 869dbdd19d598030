/*
 * Shows a paged list in which WebsiteCategories items become category containers and StoryListPack
 * items become story pack containers. Each is bound with the shared EditorChoiceListener so taps
 * reach the host. getItemViewType picks the type from the item's class, onCreateItemView inflates
 * the layout for that type, and onBindItem casts the view back to bind it.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.PagedDataSource;

import com.evvotec.englisheveryday.entities.StoryListPack;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.widgets.EditorChoiceContainerItemView;
import com.evvotec.englisheveryday.widgets.StoryPackContainerItemView;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

public class EditorChoiceAdapter extends AdAdapterBase {
    private final EditorChoiceListener listener;
    /**
     * Arbitrary distinct tokens; only equality with getItemViewType's result matters.
     */
    private final int websiteViewType = 112;
    private final int storyPackViewType = 211;


    public EditorChoiceAdapter(Context context, PagedDataSource<?> model, EditorChoiceListener listener) {
        super(context, model);
        this.listener = listener;
    }

    @Override
    protected boolean isNativeAdsEnabled() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof StoryListPack)
            return storyPackViewType;
        if (getItem(position) instanceof WebsiteCategories)
            return websiteViewType;
        // Any other item type lands here, and because onBindItem matches neither class, its row is
        // left unbound.
        return 1109;
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder viewHolder, int position) {
        Object data = dataSource.getItemAt(position);
        if (data instanceof WebsiteCategories)
            ((EditorChoiceContainerItemView) viewHolder.getItemView()).bindCategories((WebsiteCategories) data, listener);
        else if (data instanceof StoryListPack)
            ((StoryPackContainerItemView) viewHolder.getItemView()).bind((StoryListPack) data, listener);
    }

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        // Website rows get their own layout; any other type gets the story pack layout.
        if (viewType == websiteViewType)
            return inflater.inflate(2131558605, parent, false);
        return inflater.inflate(2131559069, parent, false);
    }
}
