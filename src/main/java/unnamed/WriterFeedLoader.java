/*
 * Pages through a writer's short writings. requestPage queues an API call with this loader as its
 * callback, and extractItems takes a WriterFeedResponse and returns its status items.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.writer.WriterAd;

import java.util.Collections;
import java.util.List;

public final class WriterFeedLoader extends PagedLoader {

    @Nullable
    public String writerId;
    @Nullable
    public WriterInfo writerInfo;

    public WriterFeedLoader(ApiService apiService, boolean z) {
        super(apiService, z);
    }

    @Override
    public final List extractItems(Object obj) {
        WriterFeedResponse writerFeedResponse = (WriterFeedResponse) obj;
        WriterFeedResponse.Data data = writerFeedResponse.getData();
        // Keeps the writer info from this response, passes the list to insertNativeAds for
        // native_writerFeed, and returns that list; with no data the result is empty and
        // writerInfo keeps its old value.
        if (data != null) {
            this.writerInfo = data.getWriterInfo();
            MenuItemResolver.insertNativeAds(WriterAd.class, "native_writerFeed", data.getWriterStatusItemList());
            return data.getWriterStatusItemList();
        }
        return Collections.emptyList();
    }

    @Override
    public final void requestPage(int page, int pageSize) {
        // Uses the writerId field set on this loader.
        api.getShortWritings(writerId, page, 20).enqueue(this);
    }
}
