package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to one history page request of a {@link HistoryController}: kind 0 takes the page,
 * any other kind the failure. page is the controller's page number when the request went out; an
 * answer for another page number (a stale request) is dropped.
 */
public final class PageResultHandler implements Function1<Object, Object> {
    public final int page;
    public final HistoryController controller;
    public final int kind;

    public PageResultHandler(int page, HistoryController controller, int kind) {
        this.page = page;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        HistoryController controller = this.controller;
        if (controller.disposed || controller.page != this.page) {
            return Unit.INSTANCE;
        }
        controller.loading = false;
        if (kind == 0) {
            TutorHistoryPage result = (TutorHistoryPage) obj;
            if (!result.getEnabled()) {
                // History switched off: nothing more loads, and the screen is told it is gone.
                historyGone(controller);
                return Unit.INSTANCE;
            }
            // The page's items follow the ones already listed; its cursor asks for the next page.
            List items = new ArrayList((List) controller.items);
            items.addAll(result.getItems());
            controller.items = items;
            controller.query = result.getNextCursor();
            controller.hasMore = controller.query != null;
            controller.ended = true;
            controller.paused = false;
            controller.page = this.page + 1;
            controller.emit(Sentinel.EMPTY);
            controller.loadMoreIfEmpty();
        } else {
            Throwable error = (Throwable) obj;
            if (HistoryController.isHistoryDisabled(error)) {
                historyGone(controller);
                return Unit.INSTANCE;
            }
            // A failed page leaves the list as it was; the error shows until a load succeeds.
            controller.paused = true;
            controller.emit(Sentinel.EMPTY);
            controller.emit(Sentinel.UNSET);
        }
        return Unit.INSTANCE;
    }

    private static void historyGone(HistoryController controller) {
        controller.blocked = true;
        controller.hasMore = false;
        controller.emit(Sentinel.EMPTY);
        controller.emit(Sentinel.MISSING);
    }
}
