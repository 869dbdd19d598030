package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;

/**
 * List presenter of the books screen of one category (BookCategoryListFragment, kind 1): the books of the
 * category named by uniqueName, from v1/books?category=, with the book list's native-ad slots.
 */
public final class ListPresenter extends ListDataPresenter {
    public final int kind;
    /** The category's unique name; set by the screen before the first load. */
    public String uniqueName;

    public ListPresenter(Context context, TutorHistoryView view, int kind) {
        super(context, view);
        this.kind = kind;
    }

    @Override
    public final PagedDataSource createLoader() {
        NativeBookAdItem loader = new NativeBookAdItem(ApiClients.getApi(), true);
        loader.placementId = uniqueName;
        return loader;
    }
}
