/*
 * One-shot source for the editor's-choice list: each request subscribes this source to
 * BookService.getEditorChoices, and items come from HomeResponse.getEditorChoiceList. checkHasMore
 * returns false, which ends paging after one result.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.HomeResponse;

import app.presenter.RetrofitPagedSource;

import java.util.List;

public class EditorChoiceListLoader extends RetrofitPagedSource<Object, HomeResponse> {

    public EditorChoiceListLoader() {
        super(ApiFactory.getApi(), false);
    }

    @Override
    protected List<Object> extractItems(HomeResponse response) {
        return response.getEditorChoiceList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        // The page and pageSize arguments are not used.
        BookService.getEditorChoices().subscribe(this);
    }

    @Override
    protected boolean checkHasMore(List<Object> itemList) {
        return false;
    }
}
