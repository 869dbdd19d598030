package app.feed;

import com.google.firebase.firestore.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses where the vocabulary folder reads take their data from: the server after a sync was
 * started (login, sign-up, a folder load), otherwise Firestore's default (server, cache when
 * offline). Loaders register a listener and get the chosen source on sync() or refresh().
 */
public class FolderSyncManager {
    private static FolderSyncManager instance;
    private final List<Object> listeners = new ArrayList<>();
    private final List<Object> oneShot = new ArrayList<>();
    private boolean serverPending;
    private boolean stopped;

    public interface FolderListener {
        void onFolderUpdate(Source source);
    }

    public interface SyncCallback {
        void onSourceReady(Source source);
    }

    public static synchronized FolderSyncManager getInstance() {
        if (instance == null) {
            instance = new FolderSyncManager();
        }
        return instance;
    }

    /**
     * A one-shot listener waits for the next sync() or refresh(); a kept one also hears the
     * current source at once.
     */
    public synchronized void addListener(FolderListener listener, boolean once) {
        add(listener, once);
    }

    public synchronized void addListener(SyncCallback callback, boolean once) {
        add(callback, once);
    }

    private void add(Object listener, boolean once) {
        listeners.add(listener);
        if (once) {
            oneShot.add(listener);
        } else {
            deliver(listener, currentSource());
        }
    }

    /** The next reads go to the server, unless syncing is stopped. */
    public synchronized void startSync() {
        if (!stopped) {
            serverPending = true;
        }
    }

    public synchronized void sync() {
        Source source = currentSource();
        serverPending = false;
        for (Object listener : new ArrayList<>(listeners)) {
            deliver(listener, source);
        }
        listeners.removeAll(oneShot);
        oneShot.clear();
    }

    public synchronized void refresh() {
        sync();
    }

    /** No server reads are forced while stopped; reads use the default source. */
    public synchronized void stop() {
        stopped = true;
        serverPending = false;
    }

    public synchronized void resume() {
        stopped = false;
    }

    private Source currentSource() {
        return serverPending && !stopped ? Source.SERVER : Source.DEFAULT;
    }

    private static void deliver(Object listener, Source source) {
        if (listener instanceof FolderListener) {
            ((FolderListener) listener).onFolderUpdate(source);
        } else if (listener instanceof SyncCallback) {
            ((SyncCallback) listener).onSourceReady(source);
        }
    }
}
