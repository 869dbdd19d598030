package app.presenter;

import app.error.AppException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.a_2;
import com.google.firebase.firestore.o_2;
import com.google.firebase.firestore.v_2;

import java.util.List;

import m5.b_2;
import m5.j_2;

/**
 * Firebase list data source should extends this.
 * Each loaded result clears the current items first, unless {@link #setReplaceOnLoad(boolean)}
 * was set to true, and is then passed to {@link #onDataReceived(Object)}.
 *
 * @param <E> the items
 */
abstract public class FirebaseListSource<E> extends PagedDataSource<E> implements j_2, OnCompleteListener, o_2 {

    /**
     * Real-time and one-shot results replace the whole list by default, because paging is never
     * used here.
     */
    private boolean replaceOnLoad = false;

    public FirebaseListSource() {
        // autoLoad is off because these sources are pushed data rather than paging through it.
        super(false);
    }

    @Override
    public void a(b_2 databaseError) {
        onStateChanged(new AppException("Database error " + databaseError.g()));
    }

    @Override
    public void f(Object object, v_2 e) {
        if (!replaceOnLoad) {
            // The items are cleared before onDataReceived, so listeners see only the new snapshot.
            getItems().clear();
        }
        onDataReceived(object);
    }

    @Override
    public void k(a_2 dataSnapshot) {
        if (!replaceOnLoad) {
            getItems().clear();
        }
        onDataReceived(dataSnapshot);
    }

    @Override
    public void onComplete(Task task) {
        if (!replaceOnLoad) {
            getItems().clear();
        }
        onDataReceived(task);
    }

    @Override
    protected boolean checkHasMore(List<E> items) {
        // firebase doesn't use paging
        return false;
    }

    @Override
    protected void loadNextPage() {
        // paging is not used
    }

    @Override
    protected void reloadCurrentPage() {
        // paging is not used
    }

    /**
     * Set this flag to true to keep the current items when new data is loaded.
     *
     * @param replaceOnLoad
     */
    public void setReplaceOnLoad(boolean replaceOnLoad) {
        this.replaceOnLoad = replaceOnLoad;
    }
}
