package app.request;

/**
 * The user's cached server data around a login, sign-up or logout. The tree keeps no such cache
 * (the local SQLite database is app.database.DatabaseManager's and is not per user), so nothing
 * is ever cached or ready, and the reset calls have nothing to drop.
 */
public class DatabaseManager {
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean isCacheReady() {
        return false;
    }

    /** After a login: the next reads go to the server, as nothing is cached. */
    public void refresh() {
    }

    public void close() {
    }

    public void reset() {
    }

    public void clear() {
    }
}
