/*
 * Presenter for the story list whose data model is a ProRepository. createModel builds it from the
 * API returned by ServiceLocator and the mode received from ChemStoryListFragment.
 */
package com.evvotec.englisheveryday.features.chemstories;

import android.content.Context;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

import unnamed.ServiceLocator;
import com.evvotec.englisheveryday.entities.ChemStory;

public class ChemStoryListController extends RecyclerListPresenter<ChemStory> {
    /**
     * Mode from the fragment, forwarded unchanged to ProRepository each time createModel runs.
     */
    int mode;

    public ChemStoryListController(Context context, RecyclerListView recyclerListView, int i) {
        super(context, recyclerListView);
        this.mode = i;
    }

    @Override
    protected PagedDataSource<ChemStory> createModel() {
        return new ProRepository(ServiceLocator.getApi(), this.mode);
    }
}
