package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the signed-in account's listeners the total its sync counted. The host view model
 * registers while a purchase is active and clears the listeners on logout.
 */
public class AccountSync {
    private static AccountSync instance;
    private final List<SyncListener> listeners = new ArrayList<>();
    private int total;

    public interface SyncListener {
        void onTotalChanged(int total);
    }

    public static synchronized AccountSync getInstance() {
        if (instance == null) {
            instance = new AccountSync();
        }
        return instance;
    }

    /** A listener added twice is kept once; it hears the current total at once. */
    public synchronized void addSyncListener(SyncListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        listener.onTotalChanged(total);
    }

    public synchronized void setTotal(int total) {
        this.total = total;
        for (SyncListener listener : new ArrayList<>(listeners)) {
            listener.onTotalChanged(total);
        }
    }

    /** Logout: the listeners and the total of the previous account go. */
    public synchronized void clearSync() {
        listeners.clear();
        total = 0;
    }
}
