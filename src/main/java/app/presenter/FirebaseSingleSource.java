/*
 * Loads one object from either the Realtime Database or Firestore. Each arriving snapshot is kept,
 * passed to the subclass hook for that backend, and only then announced to data listeners. Errors
 * from either backend become an AppException handed to onStateChanged, which stores it and tells
 * state listeners. hasData turns true once either kind of snapshot has arrived.
 */
package app.presenter;

import app.error.AppException;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;


public abstract class FirebaseSingleSource extends BaseDataSource implements ValueEventListener, EventListener<DocumentSnapshot> {

    private DataSnapshot snapshot;
    private DocumentSnapshot documentSnapshot;

    @Override
    public void onCancelled(DatabaseError databaseError) {
        onStateChanged(new AppException("Database error " + databaseError.getMessage()));
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        this.snapshot = dataSnapshot;
        // The hook runs before notifyDataChanged, so listeners read whatever it has just parsed.
        onRealtimeDataLoaded(snapshot);
        notifyDataChanged();
    }

    @Override
    public boolean hasData() {
        return snapshot != null || documentSnapshot != null;
    }

    protected abstract void onRealtimeDataLoaded(DataSnapshot snapshot);

    @Override
    public void onEvent(DocumentSnapshot documentSnapshot, FirebaseFirestoreException e) {
        // An error is reported as a state change; otherwise the document is stored and announced.
        if (e != null) {
            onStateChanged(new AppException("Firestore error " + e.getMessage()));
            return;
        }
        this.documentSnapshot = documentSnapshot;
        onDocumentLoaded(documentSnapshot);
        notifyDataChanged();
    }

    protected abstract void onDocumentLoaded(DocumentSnapshot documentSnapshot);
}
