/*
 * Delivers the signed-in user's badge count to one BadgeCallback, reading it from Firestore or
 * from the Realtime Database depending on App.instance.isFireStoreEnabled(). observeBadge stores
 * the callback and attaches this object as the listener on users/<id>/info/badge or on
 * users/<id>/badge. Snapshots then arrive in onEvent or onDataChange, which turn them into an int.
 * A missing user, a missing field or an unreadable value reports 0. The single shared instance
 * holds the callback, so a later observeBadge replaces the earlier observer.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.database.DatabaseReference;
import com.evvotec.englisheveryday.App;

public final class BadgeManager implements EventListener<DocumentSnapshot>, ValueEventListener {
    public static BadgeManager instance;
    public ListenerRegistration listenerRegistration;
    public BadgeCallback badgeCallback;

    public static BadgeManager getInstance() {
        if (instance == null) {
            instance = new BadgeManager();
        }
        return instance;
    }

    public void observeBadge(BadgeCallback badgeCallback) {
        this.badgeCallback = badgeCallback;
        if (App.instance.isFireStoreEnabled()) {
            DocumentReference badgeRef = null;
            if (UserSession.isLoggedIn()) {
                String userId = UserSession.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    badgeRef = FirebaseFirestore.getInstance()
                            .collection("users")
                            .document(userId)
                            .collection("info")
                            .document("badge");
                }
            }
            if (badgeRef != null) {
                // A previous Firestore registration is removed first, so only one snapshot
                // listener feeds the callback.
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                }
                listenerRegistration = badgeRef.addSnapshotListener(this);
            } else {
                // With no logged-in user or an empty id, the badge is cleared right away instead
                // of waiting for data.
                badgeCallback.onBadgeCount(0);
            }
        } else {
            DatabaseReference badgeRef = null;
            if (UserSession.isLoggedIn()) {
                String userId = UserSession.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    badgeRef = FirebaseDatabase.getInstance().getReference("users").child(userId).child("badge");
                }
            }
            if (badgeRef != null) {
                badgeRef.addValueEventListener(this);
            } else {
                badgeCallback.onBadgeCount(0);
            }
        }
    }

    /**
     * Detaches the realtime listener that observeBadge added, which keeps no handle; the Firestore
     * one is removed through listenerRegistration.
     */
    public void stopListening() {
        if (!App.instance.isFireStoreEnabled() && UserSession.isLoggedIn()) {
            String userId = UserSession.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // removeEventListener needs the same path and listener instance that observeBadge
                // used, so the path is rebuilt here from the current user id.
                FirebaseDatabase.getInstance().getReference("users").child(userId).child("badge").removeEventListener(this);
            }
        }
    }

    /** The count the host read (new words) goes to the observer as the badge. */
    public void setCount(int count) {
        // Before any observeBadge call there is no callback, and the count is dropped.
        if (badgeCallback != null) {
            badgeCallback.onBadgeCount(count);
        }
    }

    public void reset() {
        setCount(0);
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        if (snapshot != null && snapshot.contains("badge")) {
            try {
                // Firestore returns whole numbers as Long; a null or non-number value fails the
                // unboxing or the cast, and the catch below reports 0.
                long count = (Long) snapshot.get("badge");
                if (badgeCallback != null) {
                    badgeCallback.onBadgeCount((int) count);
                }
            } catch (Exception e) {
                if (badgeCallback != null) {
                    badgeCallback.onBadgeCount(0);
                }
            }
        } else {
            // A null snapshot, as on an error, or a document without the field counts as 0.
            if (badgeCallback != null) {
                badgeCallback.onBadgeCount(0);
            }
        }
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        try {
            // An absent node gives null, whose unboxing throws and is caught, so a missing badge
            // also reports 0.
            long count = (Long) snapshot.getValue();
            if (badgeCallback != null) {
                badgeCallback.onBadgeCount((int) count);
            }
        } catch (Exception e) {
            if (badgeCallback != null) {
                badgeCallback.onBadgeCount(0);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
