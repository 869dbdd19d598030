/*
 * Pages one writer's short writings through the shared RetrofitPagedSource. requestPage enqueues
 * the API call with this source as the Retrofit callback, and extractItems turns each answer into
 * rows. Each page whose data carries a writer profile replaces the stored profile, so
 * getWriterInfo returns the latest profile seen. A page with no data yields an empty list and
 * leaves the profile as it was.
 */
package writerdata;

import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import unnamed.WriterFeedResponse;

import java.util.Collections;
import java.util.List;

/**
 * Pages of one writer's short writings (v1/shortwritings?shortWriterId=), keeping the writer's profile that comes
 * with each page.
 */
public class WriterInfoRequest extends RetrofitPagedSource<WriterStatusItem, WriterFeedResponse> {
    private final String writerId;
    /**
     * Null until a page with a profile has been extracted; a later page without one keeps the
     * earlier value.
     */
    private WriterInfo writerInfo;

    public WriterInfoRequest(ApiService api, String writerId) {
        super(api);
        this.writerId = writerId;
    }

    @Override
    protected List<WriterStatusItem> extractItems(Object data) {
        WriterFeedResponse.Data feed = ((WriterFeedResponse) data).getData();
        if (feed == null) {
            return Collections.emptyList();
        }
        if (feed.getWriterInfo() != null) {
            writerInfo = feed.getWriterInfo();
        }
        return feed.getWriterStatusItemList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        api.getShortWritings(writerId, page, pageSize).enqueue(this);
    }

    public WriterInfo getWriterInfo() {
        return writerInfo;
    }
}
