/*
 * Claims the signed-in user's learning device by writing this device's Android id to the user's
 * learningDevice entry, then watches that entry and reports every string value it holds to a
 * LearningDeviceListener. App.isUseFirestoreDb picks the store: the Firestore document
 * users/<uid>/info/learningDevice or the Realtime Database path users/<uid>/learningDevice.
 * unregisterLearningDevice detaches whichever watcher the same flag selects, using the
 * registration and reference kept in fields by registerLearningDevice. Nothing is written or
 * watched when remote config accepts multiple learning devices or no user id is available.
 */
package app.vocab.sync;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import app.analytics.AccountUtils;
import util.CommonUtils;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

public class LearningDeviceSync {

    /**
     * Receiver for the Realtime Database branch only; it is set before the write so
     * realtimeListener can reach it.
     */
    LearningDeviceListener deviceListener;

    /**
     * One shared watcher instance, so unregisterLearningDevice can detach exactly what was
     * attached; non-string values, such as a missing entry, are ignored.
     */
    ValueEventListener realtimeListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot != null && deviceListener != null) {
                if (dataSnapshot.getValue() != null && dataSnapshot.getValue() instanceof String) {
                    deviceListener.onDeviceLoaded((String) dataSnapshot.getValue());
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    /**
     * Set only by the Firestore branch and removed by unregisterLearningDevice.
     */
    ListenerRegistration firestoreRegistration;

    /**
     * Set only once the Realtime write completes, so an unregister call before then finds null and
     * detaches nothing.
     */
    DatabaseReference attachedRealtimeRef;

    /**
     * Returns null when signed out or the user id is empty, which makes callers skip all store
     * work.
     */
    private DocumentReference buildFirestoreRef() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String uid = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        return FirebaseFirestore.getInstance().collection("users").document(uid).collection("info").document("learningDevice");
    }

    private DatabaseReference buildRealtimeRef() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String uid = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        return FirebaseDatabase.getInstance().getReference("users").child(uid).child("learningDevice");
    }

    public void registerLearningDevice(final LearningDeviceListener listener) {
        // When several devices may learn at once there is no device to claim, so neither store is
        // written or watched.
        if (RemoteConfigManager.getInstance().isAcceptMultipleLearn()) {
            return;
        }
        if (App.getInstance().isUseFirestoreDb()) {

            if (buildFirestoreRef() == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("learningDevice", CommonUtils.getAndroidId(App.getInstance()));
            // The write is not awaited; the snapshot listener below reports the stored value,
            // which is this device's id once the write lands.
            buildFirestoreRef().set(map);

            firestoreRegistration = buildFirestoreRef().addSnapshotListener(new EventListener<DocumentSnapshot>() {
                @Override
                public void onEvent(DocumentSnapshot documentSnapshot, FirebaseFirestoreException e) {
                    if (listener != null && documentSnapshot != null) {
                        if (documentSnapshot.contains("learningDevice")) {
                            Object device = documentSnapshot.get("learningDevice");
                            if (device instanceof String) {
                                listener.onDeviceLoaded((String) device);
                            }
                        }
                    }
                }
            });
        } else {
            final DatabaseReference realtimeRef = buildRealtimeRef();
            if (realtimeRef == null) {
                return;
            }
            this.deviceListener = listener;
            // The listener is attached in onComplete, which runs on success or failure, so the
            // first value reported comes after this write rather than being an id left by another
            // device.
            realtimeRef.setValue(CommonUtils.getAndroidId(App.getInstance())).addOnCompleteListener(new OnCompleteListener<Void>() {

                @Override
                public void onComplete(Task<Void> task) {
                    realtimeRef.addValueEventListener(realtimeListener);
                    attachedRealtimeRef = realtimeRef;
                }
            });
        }
    }

    public void unregisterLearningDevice() {
        if (App.getInstance().isUseFirestoreDb()) {
            if (this.firestoreRegistration != null) {
                this.firestoreRegistration.remove();
            }
        } else {
            // The ref the listener was attached to is kept, so it can be detached even after
            // sign-out.
            if (attachedRealtimeRef == null) {
                return;
            }
            attachedRealtimeRef.removeEventListener(realtimeListener);
            attachedRealtimeRef = null;
        }
    }

    public interface LearningDeviceListener {
        void onDeviceLoaded(String deviceId);
    }
}
