/*
 * Paged loader for writer lists. requestPage asks getShortWriters for the stored key and page and
 * passes this loader as the callback. extractItems takes writer infos from each response, or an
 * empty list when data is missing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class WriterInfoLoader extends PagedLoader {
    public String storageKey;

    @Override
    public final List extractItems(Object response) {
        WriterResponse.DataPayload dataPayload = ((WriterResponse) response).getData();
        if (dataPayload != null) {
            return dataPayload.getWriterInfos();
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void requestPage(int page, int limit) {
        // The page size sent is always 20, whatever limit the caller passes.
        this.api.getShortWriters(this.storageKey, page, 20).enqueue(this);
    }

    public WriterInfoLoader(ApiService api, boolean z) {
        super(api, z);
    }
}
