/*
 * Adapter that turns each ChemStory from the paged source into a ChemStoryItemView row and wires
 * the row to a click listener. The base class calls onCreateItemView to inflate a row and
 * onBindItem to fill it, and the layout is picked from the mode given at construction rather than
 * from the per-call view type.
 */
package com.evvotec.englisheveryday.features.chemstories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.presenter.PagedDataSource;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

public class ChemStoryAdapter extends AdAdapterBase {
  /**
   * Mode from the caller (the list fragment passes its own mode). 2 selects the horizontal layout
   * and any other value the regular one.
   */
  private int viewType;
  private ChemStoryItemView.OnStoryClickListener storyListener;

  public ChemStoryAdapter(Context context, int viewType, PagedDataSource<?> source,
      ChemStoryItemView.OnStoryClickListener storyListener) {
    super(context, source);
    this.viewType = viewType;
    this.storyListener = storyListener;
  }

  @Override
  protected void onBindItem(BaseHomeViewHolder holder, int position) {
    // The cast requires the holder's view to be a ChemStoryItemView, or a ClassCastException is
    // thrown. Items that are not ChemStory are left unbound.
    final ChemStoryItemView storyView = (ChemStoryItemView) holder.homeHeaderView();
    Object item = dataSource.getItem(position);
    if (item instanceof ChemStory) {
      storyView.bindStory((ChemStory) item, storyListener);
    }
  }

  @Override
  protected View onCreateItemView(ViewGroup parent, int viewType) {
    int layoutId;
    // This tests the field, so the viewType parameter has no effect. For example, mode 2 gives
    // item_chem_story_horizontal, while mode 0 or 1 gives item_chem_story.
    if (this.viewType == 2) {
      layoutId = R.layout.item_chem_story_horizontal;
    } else {
      layoutId = R.layout.item_chem_story;
    }
    return inflater.inflate(layoutId, parent, false);
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }
}
