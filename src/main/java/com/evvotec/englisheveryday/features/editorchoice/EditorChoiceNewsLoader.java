/*
 * Pages NewsV2 items for the editor's-choice audio list: requestPage enqueues this source as the
 * Retrofit callback for each page, and extractItems turns each NewsResponse2 payload into the list
 * to show.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;
import unnamed.NewsResponse2;

import app.analytics.AppUtils;
import app.network.ApiService;
import app.presenter.RetrofitPagedSource;

import java.util.Collections;
import java.util.List;

public class EditorChoiceNewsLoader extends RetrofitPagedSource<NewsV2, NewsResponse2> {

    public EditorChoiceNewsLoader(ApiService apiService) {
        super(apiService);
    }

    @Override
    protected List<NewsV2> extractItems(Object response) {
        NewsResponse2.NewsPayload data = ((NewsResponse2) response).getData();
        // A response without a payload yields an empty immutable list instead of null.
        if (data != null) {
            if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
                try {
                    // When remote config enables feed ads, the list goes to fillListWithInstances
                    // with BriefAd and the configured per-items count, and that same list object
                    // is returned afterwards.
                    AppUtils.fillListWithInstances(data.getNewsV2List(), BriefAd.class,
                            RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
                } catch (Exception e) {
                    // A failure there is only printed, so the list is still returned as it stands.
                    e.printStackTrace();
                }
            }
            return data.getNewsV2List();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * page and pageSize are passed straight to the API, with this source as the callback that
     * receives the response.
     */
    @Override
    protected void requestPage(int page, int pageSize) {
        // The editor's-choice audio list: the app's audio news (searchMode 2, website english).
        api.getAudioNews(page, pageSize).enqueue(this);
    }
}
