package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class ListRepository implements HistoryRepository {
    public final TutorHistoryApi api;

    public ListRepository(TutorHistoryApi api) {
        this.api = api;
    }

    /**
     * Deletes history item id, or the whole history when id is null. An HTTP error is read as an
     * envelope (ResponseMapper3 kind 8); an envelope whose success is false fails with its error
     * (kind 9).
     */
    public final Completable delete(final String str) {
        TutorHistoryApi api = this.api;
        Single request = str == null ? api.deleteHistory() : api.deleteHistoryItem(str);
        ResponseMapper3 mapper = new ResponseMapper3(8);
        return request.onErrorResumeNext(error -> (SingleSource) mapper.invoke(error))
                .flatMapCompletable(envelope -> (CompletableSource) new ResponseMapper3(9).invoke(envelope));
    }
}
