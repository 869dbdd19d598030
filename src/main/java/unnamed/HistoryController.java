/*
 * Pages through a tutor history list for the current query. fetchPage asks the repository's API
 * for 20 items, maps the response, observes on the given scheduler, and sends success and failure
 * to PageResultHandler objects. Events reach the listener through emit: EMPTY when a fetch starts
 * and MISSING on dispose. visibleItems filters out any item whose id is in hiddenIds, and dispose
 * stops later fetches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class HistoryController {
    public final ListRepository repository;
    public final Scheduler scheduler;
    public String query;
    public boolean hasMore;
    public int page;
    public boolean ended;
    public Object items;
    public final LinkedHashSet hiddenIds;
    public LambdaDispatcher listener;
    public boolean blocked;
    public boolean paused;
    public boolean loading;
    public boolean disposed;
    public CallbackObserver currentObserver;
    public final CompositeDisposable disposables;

    public HistoryController(ListRepository repository, Scheduler dispatcher) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.scheduler = dispatcher;
        this.items = CollectionsKt.emptyList();
        this.hiddenIds = new LinkedHashSet<>();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Treats items as an Iterable of TutorHistoryItem and keeps their order; if every id is
     * hidden, the result is empty.
     */
    public final ArrayList visibleItems() {
        Object obj = this.items;
        ArrayList list = new ArrayList<>();
        for (Object item : (Iterable) obj) {
            if (!this.hiddenIds.contains(((TutorHistoryItem) item).getId())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * For example, with three loaded items all hidden, hasMore true and a query set, the list
     * looks empty, so the next page is requested.
     */
    public final void loadMoreIfEmpty() {
        if (this.hasMore && visibleItems().isEmpty() && this.query != null) {
            loadNext();
        }
    }

    public final void emit(TutorHistoryEvent event) {
        LambdaDispatcher listener = this.listener;
        if (listener != null) {
            listener.invoke(event);
        }
    }

    /**
     * Does nothing without a query, or while blocked or paused; fetchPage adds the loading and
     * disposed checks.
     */
    public final void loadNext() {
        if (this.hasMore) {
            if (this.query != null && !this.blocked && !this.paused) {
                fetchPage();
            }
        }
    }

    public final void fetchPage() {
        // A second call while a request is running, or any call after dispose, returns without
        // fetching.
        if (this.loading || this.disposed) {
            return;
        }
        this.loading = true;
        // Both handlers receive the page number read before the request starts, not the value at
        // completion.
        int pageAtStart = this.page;
        emit(Sentinel.EMPTY);
        String requestQuery = this.query;
        Single mapped = this.repository.api.postHistoryPage(requestQuery, 20).map(FreetalkSession::data);
        ResponseMapper3 responseMapper = new ResponseMapper3(10);
        ResultMapper responseTransform = new ResultMapper(responseMapper, 14);
        // Mapping runs before observeOn, so only the handlers run on the given scheduler.
        Single single = mapped.map(responseTransform).observeOn(this.scheduler);
        PageResultHandler successHandler = new PageResultHandler(pageAtStart, this, 0);
        ResultMapper successTransform = new ResultMapper(successHandler, 9);
        PageResultHandler errorHandler = new PageResultHandler(pageAtStart, this, 1);
        ResultMapper errorTransform = new ResultMapper(errorHandler, 10);
        // Tags 9 and 10 wrap the same PageResultHandler shape, built in mode 0 for success and
        // mode 1 for error.
        CallbackObserver observer = new CallbackObserver(successTransform, errorTransform);
        single.subscribe(observer);
        // Adding the observer to disposables lets dispose cancel a request that is still running.
        this.currentObserver = observer;
        this.disposables.add(observer);
    }

    /**
     * True only for an ApiError.Blocked whose block code is HISTORY_DISABLED; a null block,
     * another code or any other error gives false.
     */
    public static boolean isHistoryDisabled(Throwable t) {
        ApiError state = ApiError.from(t);
        ApiError.Blocked blocked = null;
        if (state instanceof ApiError.Blocked) {
            blocked = (ApiError.Blocked) state;
        }
        if (blocked != null) {
            TutorBlock block = blocked.getBlock();
            BlockCode code;
            if (block == null) {
                code = null;
            } else {
                code = block.getCode();
            }
            return code == BlockCode.HISTORY_DISABLED;
        }
        return false;
    }

    /**
     * Repeated calls do nothing. MISSING (the history is gone) is emitted once, after the disposables
     * are cleared.
     */
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.disposables.clear();
        emit(Sentinel.MISSING);
    }
}
