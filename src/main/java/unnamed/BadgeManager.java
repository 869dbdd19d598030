package unnamed;

import android.text.TextUtils;

import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.App;

public final class BadgeManager extends BaseViewModel {
    public static BadgeManager instance;
    public CancelableSubscription listenerRegistration;
    public BadgeCallback badgeCallback;

    /**
     * Created lazily on first call and shared afterwards.
     */
    public static BadgeManager getInstance() {
        if (instance == null) {
            instance = new BadgeManager();
        }
        return instance;
    }

    /**
     * The callback is stored before any listener is attached, so the first snapshot reaches it.
     * Each call replaces the previous callback. With no login or an empty user id, it reports 0 at
     * once.
     */
    public void observeBadge(BadgeCallback badgeCallback) {
        this.badgeCallback = badgeCallback;
        if (App.instance.isFireStoreEnabled()) {
            FirestoreDocRef badgeRef = null;
            if (UserSession.isLoggedIn()) {
                String userId = UserSession.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    badgeRef = FirebaseFirestore.getInstance()
                            .a("users")
                            .g(userId)
                            .c("info")
                            .g("badge");
                }
            }
            if (badgeRef != null) {
                // Only the Firestore branch keeps a registration handle. The realtime listener
                // added below is not stored.
                listenerRegistration = badgeRef.addListener(this);
            } else {
                badgeCallback.onBadgeCount(0);
            }
        } else {
            RealtimeRef badgeRef = null;
            if (UserSession.isLoggedIn()) {
                String userId = UserSession.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    badgeRef = Helpers.buildUrl("users", userId, "badge");
                }
            }
            if (badgeRef != null) {
                badgeRef.addValueListener(this);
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
                Helpers.buildUrl("users", userId, "badge").removeEventListener(this);
            }
        }
    }

    /** The count the host read (new words) goes to the observer as the badge. */
    public void setCount(int count) {
        if (badgeCallback != null) {
            badgeCallback.onBadgeCount(count);
        }
    }

    public void reset() {
        setCount(0);
    }

    @Override
    public void onSnapshot(FirestoreSnapshot snapshot) {
        if (snapshot != null && snapshot.contains("badge")) {
            try {
                // A missing or non-Long value is caught and reported as 0. The int cast truncates
                // counts beyond int range.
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
            if (badgeCallback != null) {
                badgeCallback.onBadgeCount(0);
            }
        }
    }

    @Override
    public void onDataChange(RealtimeSnapshot snapshot) {
        try {
            // A null value fails unboxing and is reported as 0.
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

}
