package app.presenter;

import app.error.AppException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.List;


/**
 * Firebase list data source should extends this.
 * Each loaded result clears the current items first, unless {@link #setReplaceOnLoad(boolean)}
 * was set to true, and is then passed to {@link #onDataReceived(Object)}.
 *
 * @param <E> the items
 */
abstract public class FirebaseListSource<E> extends PagedDataSource<E> implements ValueEventListener, OnCompleteListener, EventListener {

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
    public void onCancelled(DatabaseError databaseError) {
        onStateChanged(new AppException("Database error " + databaseError.getMessage()));
    }

    @Override
    public void onEvent(Object object, FirebaseFirestoreException e) {
        if (e != null) {
            onStateChanged(new AppException("Firestore error " + e.getMessage()));
            return;
        }
        if (!replaceOnLoad) {
            // The items are cleared before onDataReceived, so listeners see only the new snapshot.
            getItems().clear();
        }
        onDataReceived(object);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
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
