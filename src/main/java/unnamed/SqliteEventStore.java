/*
 * Persists four kinds of data in one SQLite database: an event queue with in-flight marking, size
 * trimming and ad-identifier stripping, an impression/dismiss ledger, per-placement serve counts,
 * and a string key-value table. Every public operation follows the same sequence: if the in-memory
 * store is already active it delegates there, otherwise it tries the database up to twice. A full
 * disk switches permanently to memory. Any other SQLite error deletes the database files and
 * allows one retry per instance, after which memory is used. Shared state is the lazily opened
 * helper, the fallback store and the one-shot retry flag, so one failing call changes where later
 * calls go.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SQLite store implementing {@link EventQueue}, {@link LedgerStore} and {@link EventStore}.
 *
 * The event queue is bounded by entry count and total bytes. When the database
 * is full or cannot be recovered, all operations go to an in-memory store.
 */
public final class SqliteEventStore implements EventQueue, LedgerStore, EventStore {

    /**
     * Passed to each DatabaseHelper created by openDatabase or deleteDatabaseFiles.
     */
    public final Context context;

    /**
     * Path of the main database file; deleteDatabaseFiles also removes the sidecar files next to
     * it.
     */
    public final File databaseFile;

    /**
     * Fixed to DefaultKeyProvider.INSTANCE by the constructor and handed unchanged to every
     * DatabaseHelper.
     */
    public final KeyProvider keyProvider;

    /**
     * Null until openDatabase first runs, and set back to null by fallbackToMemory and
     * deleteDatabaseFiles, so the next openDatabase builds a fresh helper.
     */
    public DatabaseHelper helper;

    /**
     * Once non-null, every operation delegates here instead of the database. No code in this class
     * sets it back to null, so the switch lasts for the life of the instance; isDatabaseActive
     * reports it.
     */
    public MemoryStore memoryFallback;

    /**
     * One-shot flag read and set only by deleteDatabaseFiles. The first recoverable error in any
     * operation sets it, and every later one switches to memory.
     */
    public boolean retried;

    /**
     * Only stores references; no database is opened until the first operation calls openDatabase.
     */
    public SqliteEventStore(
        Context context,
        File databaseFile
    ) {
        this.context = context;
        this.databaseFile = databaseFile;
        this.keyProvider = DefaultKeyProvider.INSTANCE;
    }

    /**
     * Returns queue statistics built from the number of rows with inflight = 0. Its control flow
     * is the template every operation here repeats.
     */
    @Override
    public QueueStats getState() {
        if (memoryFallback != null) {
            return memoryFallback.getTertiary().getState();
        }

        // Two attempts: the first may end with the files deleted and the retry allowed. The second
        // then runs on a new database that openDatabase creates because helper was cleared.
        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                // COALESCE makes an empty table report 0 instead of NULL. SUM(inflight = 0) counts
                // matching rows because a true comparison evaluates to 1.
                try (Cursor cursor = openDatabase().rawQuery("SELECT COUNT(*), COALESCE(SUM(bytes), 0), COALESCE(SUM(inflight = 0), 0) FROM event_queue", (String[]) null)) {
                    cursor.moveToFirst();
                    int count = cursor.getInt(0);
                    long bytes = cursor.getLong(1);
                    int pending = cursor.getInt(2);

                    return new QueueStats(
                        pending
                    );
                }
            } catch (SQLiteFullException ignored) {
                // SQLiteFullException is a subclass of SQLiteException, so this catch must come
                // first. Otherwise a full disk would trigger file deletion instead of the direct
                // memory switch.
                return fallbackToMemory().getTertiary().getState();
            } catch (SQLiteException ignored) {
                // A true return means the files were deleted and the loop should try again. A
                // false return means deleteDatabaseFiles has already installed the memory store.
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        // deleteDatabaseFiles assigns memoryFallback before it returns false, so
                        // this branch is reached only if that contract changes.
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getTertiary().getState();
                }
            }
        }

        // Runs only if both attempts ended in a recoverable error and each allowed a retry. It
        // creates the memory store if needed so the call still returns a value.
        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getTertiary().getState();
    }

    /**
     * Enqueues one event, returning whether SQLite inserted a row. New rows start with inflight =
     * 0, so getItemsAt can pick them up.
     */
    @Override
    public boolean add(EventRecord event) {
        if (memoryFallback != null) {
            return memoryFallback.getTertiary().add(event);
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                var values = new ContentValues();
                values.put("event_id", event.getEventId());
                values.put("enqueued_at", event.getTimestamp());
                values.put("body", event.getBody());
                // SQLite has no boolean type, so flags are stored as 1 or 0, and readers treat any
                // nonzero value as true.
                values.put("ad_tracking_authorized", event.isAdTrackingAuthorized() ? 1 : 0);

                // putNull writes an explicit NULL. getIndex and getItemsAt test for this with
                // ad_id IS NOT NULL and cursor.isNull.
                if (event.getTag() == null) {
                    values.putNull("ad_id");
                } else {
                    values.put("ad_id", event.getTag());
                }

                // The bytes column is what getSize sums against its byte cap, what getItemsAt
                // budgets with, and what getIndex adjusts.
                values.put("bytes", event.getExpiryMillis());
                values.put("inflight", 0);

                // Conflict algorithm 4 is Android's CONFLICT_IGNORE. In that case, and on error,
                // insertWithOnConflict returns -1, so a row that clashes with a unique constraint
                // yields false without changing the stored row.
                return writable.insertWithOnConflict("event_queue", null, values, 4) != -1L;
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getTertiary().add(event);
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getTertiary().add(event);
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getTertiary().add(event);
    }

    /**
     * Reads every ledger row and turns it into a LedgerEntry. Column indexes 0 to 9 follow the
     * SELECT list, so the query and the constructor arguments must change together.
     */
    @Override
    public List getPending() {
        if (memoryFallback != null) {
            return memoryFallback.getSecondary().getPending();
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                try (Cursor cursor = openDatabase().rawQuery("SELECT event_id, kind, occurred_at, cap_day, campaign_id, creative_id, placement_id, is_interruptive, counts_toward_cap, server_counted FROM ledger", (String[]) null)) {
                    // The row count is only a capacity hint; the list can end up shorter when rows
                    // with unknown kinds are skipped.
                    var entries = new ArrayList<LedgerEntry>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        LedgerKind kind;
                        var typeString = cursor.getString(1);

                        if ("impression".equals(typeString)) {
                            kind = LedgerKind.IMPRESSION;
                        } else if ("dismiss".equals(typeString)) {
                            kind = LedgerKind.DISMISS;
                        } else {
                            // Rows with an unknown kind are skipped
                            continue;
                        }

                        // Integer flags become booleans by testing for nonzero. A NULL column read
                        // with getInt gives 0, which maps to false.
                        var entry = new LedgerEntry(
                            cursor.getString(0),
                            kind,
                            cursor.getLong(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getInt(7) != 0,
                            cursor.getInt(8) != 0,
                            cursor.getInt(9) != 0
                        );

                        entries.add(entry);
                    }

                    return entries;
                }
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getSecondary().getPending();
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getSecondary().getPending();
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getSecondary().getPending();
    }

    /**
     * Returns every placement_serves row as a PlacementServe of placement id, cap day and count n.
     */
    @Override
    public List getAll() {
        if (memoryFallback != null) {
            return memoryFallback.getSecondary().getAll();
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                try (Cursor cursor = openDatabase().rawQuery("SELECT placement_id, cap_day, n FROM placement_serves", (String[]) null)) {
                    var entries = new ArrayList<PlacementServe>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        var entry = new PlacementServe(
                            cursor.getString(0),
                            cursor.getString(1),
                            cursor.getLong(2)
                        );

                        entries.add(entry);
                    }

                    return entries;
                }
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getSecondary().getAll();
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getSecondary().getAll();
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getSecondary().getAll();
    }

    /**
     * Sets inflight back to 0 for the given event ids so the next getItemsAt can select them
     * again. Ids with no matching row are ignored.
     */
    @Override
    public void addAll(Collection ids) {
        if (memoryFallback != null) {
            memoryFallback.getTertiary().addAll(ids);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                // All updates share one transaction. If an exception skips
                // setTransactionSuccessful, endTransaction in the finally block rolls everything
                // back before the catch clauses run.
                writable.beginTransaction();

                try {
                    for (Object id : ids) {
                        // Each element is cast to String, so a collection holding anything else
                        // throws ClassCastException, which none of the catch clauses handle.
                        writable.execSQL("UPDATE event_queue SET inflight = 0 WHERE event_id = ?", new String[]{ (String) id });
                    }

                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getTertiary().addAll(ids);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getTertiary().addAll(ids);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getTertiary().addAll(ids);
    }

    /**
     * Deletes ledger rows by event_id inside one transaction; ids that are not present are skipped
     * without error.
     */
    @Override
    public void removeAll(Collection ids) {
        if (memoryFallback != null) {
            memoryFallback.getSecondary().removeAll(ids);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                writable.beginTransaction();

                try {
                    for (Object id : ids) {
                        writable.execSQL("DELETE FROM ledger WHERE event_id = ?", new String[]{ (String) id });
                    }

                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getSecondary().removeAll(ids);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getSecondary().removeAll(ids);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getSecondary().removeAll(ids);
    }

    /**
     * Writes ledger entries in one transaction. INSERT OR REPLACE overwrites any row that clashes
     * with a unique key of the ledger table instead of failing.
     */
    @Override
    public void append(List entries) {
        if (memoryFallback != null) {
            memoryFallback.getSecondary().append(entries);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                writable.beginTransaction();

                try {
                    for (LedgerEntry entry : (List<LedgerEntry>) entries) {
                        String kindString;

                        // Only IMPRESSION is stored as "impression"; every other kind is stored as
                        // "dismiss". That keeps each written row readable by getPending, which
                        // skips unknown strings.
                        if (entry.getType() == LedgerKind.IMPRESSION) {
                            kindString = "impression";
                        } else {
                            kindString = "dismiss";
                        }

                        // Bind values are positional: the order of the getters in the array must
                        // match the column list. For example, the first getter fills event_id and
                        // the last fills server_counted.
                        writable.execSQL("INSERT OR REPLACE INTO ledger (event_id, kind, occurred_at, cap_day, campaign_id, creative_id, placement_id, is_interruptive, counts_toward_cap, server_counted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
                            entry.getAdUnitId(),
                            kindString,
                            entry.getTimestampMillis(),
                            entry.getCapDay(),
                            entry.getCampaignId(),
                            entry.getCreativeId(),
                            entry.getPlacementId(),
                            entry.isCapped()? 1 : 0,
                            entry.isActive() ? 1 : 0,
                            entry.isEligible() ? 1 : 0,
                        });
                    }

                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getSecondary().append(entries);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getSecondary().append(entries);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getSecondary().append(entries);
    }

    /**
     * Releases every in-flight event at once by resetting inflight to 0 wherever it is set, so all
     * rows become selectable by getItemsAt again.
     */
    @Override
    public void clear() {
        if (memoryFallback != null) {
            memoryFallback.getTertiary().clear();

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                // The WHERE clause limits the update to rows that actually change.
                openDatabase().execSQL("UPDATE event_queue SET inflight = 0 WHERE inflight != 0");

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getTertiary().clear();
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getTertiary().clear();
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getTertiary().clear();
    }

    /**
     * Trims the event queue to at most 5000 rows and then to at most 4,000,000 total bytes, oldest
     * (lowest seq) first, in one transaction. Returns the number of rows deleted.
     */
    @Override
    public int getSize() {
        if (memoryFallback != null) {
            return memoryFallback.getTertiary().getSize();
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                writable.beginTransaction();

                try {
                    int removed = 0;
                    long maxEvents = 5000;
                    long maxBytesCap = 4000000;
                    var count = DatabaseUtils.queryNumEntries(writable, "event_queue");

                    // Keep only the newest maxEvents entries
                    if (count > maxEvents) {
                        // OFFSET is zero-based, so this selects the seq of the (count - 5000)th
                        // oldest row. Deleting everything up to it removes exactly count - 5000
                        // rows. For example, 5003 rows gives offset 2, the third-oldest seq, and
                        // three deletions leave 5000.
                        var offset = count - maxEvents - 1;
                        var threshold = DatabaseUtils.longForQuery(writable, "SELECT seq FROM event_queue ORDER BY seq LIMIT 1 OFFSET ?", new String[]{ String.valueOf(offset) });
                        removed += writable.delete("event_queue", "seq <= ?", new String[]{ String.valueOf(threshold) });
                    }

                    // Summed after the count trim so that rows already deleted are not counted
                    // against the byte cap.
                    long bytes = DatabaseUtils.longForQuery(writable, "SELECT COALESCE(SUM(bytes), 0) FROM event_queue", null);

                    // Drop the oldest entries until the total size fits
                    if (bytes > maxBytesCap) {
                        long threshold = -1;

                        // Walks from the oldest row, subtracting sizes until the total fits, and
                        // remembers the last seq passed. Example: total 4,000,500 with the two
                        // oldest rows at 300 and 400 bytes gives 4,000,200 and then 3,999,800.
                        // threshold becomes the second seq and two rows go.
                        try (Cursor cursor = writable.rawQuery("SELECT seq, bytes FROM event_queue ORDER BY seq", null)) {
                            while (bytes > maxBytesCap && cursor.moveToNext()) {
                                threshold = cursor.getLong(0);
                                bytes -= cursor.getLong(1);
                            }
                        }

                        // threshold stays -1 when the cursor yields no rows, and then nothing is
                        // deleted.
                        if (threshold >= 0) {
                            removed += writable.delete("event_queue", "seq <= ?", new String[]{ Long.toString(threshold) });
                        }
                    }

                    writable.setTransactionSuccessful();

                    // The return inside try still runs the finally block, so the transaction
                    // commits before the count reaches the caller.
                    return removed;
                } finally {
                    writable.endTransaction();
                }
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getTertiary().getSize();
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getTertiary().getSize();
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getTertiary().getSize();
    }

    /**
     * Stores a string under a key in the kv table. INSERT OR REPLACE overwrites an existing row
     * that clashes on a unique key instead of failing.
     */
    @Override
    public void put(String key, String value) {
        if (memoryFallback != null) {
            memoryFallback.getPrimary().put(key, value);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                openDatabase().execSQL("INSERT OR REPLACE INTO kv (k, v) VALUES (?, ?)", new String[]{ key, value });

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getPrimary().put(key, value);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getPrimary().put(key, value);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getPrimary().put(key, value);
    }

    /**
     * Returns the stored value for the key, or null when no row matches.
     */
    @Override
    public String get(String key) {
        if (memoryFallback != null) {
            return memoryFallback.getPrimary().get(key);
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                try (Cursor cursor = openDatabase().rawQuery("SELECT v FROM kv WHERE k = ?", new String[]{ key })) {
                    // moveToFirst returns false on an empty result, which gives the null return.
                    // If several rows matched, only the first would be read.
                    return cursor.moveToFirst() ? cursor.getString(0) : null;
                }
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getPrimary().get(key);
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getPrimary().get(key);
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getPrimary().get(key);
    }

    /**
     * Removes the key's row; a missing key deletes nothing and raises no error.
     */
    @Override
    public void remove(String key) {
        if (memoryFallback != null) {
            memoryFallback.getPrimary().remove(key);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                openDatabase().execSQL("DELETE FROM kv WHERE k = ?", new String[]{ key });

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getPrimary().remove(key);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getPrimary().remove(key);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getPrimary().remove(key);
    }

    /**
     * Writes one serve count row. INSERT OR REPLACE replaces a row that clashes on a unique key of
     * placement_serves instead of failing.
     */
    @Override
    public void insert(PlacementServe serve) {
        if (memoryFallback != null) {
            memoryFallback.getSecondary().insert(serve);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                openDatabase().execSQL("INSERT OR REPLACE INTO placement_serves (placement_id, cap_day, n) VALUES (?, ?, ?)", new Object[]{
                    serve.getPlacementId(),
                    serve.getCapDay(),
                    serve.getCount()
                });

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getSecondary().insert(serve);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getSecondary().insert(serve);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getSecondary().insert(serve);
    }

    /**
     * Despite the name, this keeps only the rows for the given cap day and deletes every other
     * day's rows.
     */
    @Override
    public void removeById(String capDay) {
        if (memoryFallback != null) {
            memoryFallback.getSecondary().removeById(capDay);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                // Uses != rather than =. For example, passing day D leaves only rows whose cap_day
                // equals D; rows whose cap_day is NULL also survive, because NULL != D is not true
                // in SQL.
                openDatabase().execSQL("DELETE FROM placement_serves WHERE cap_day != ?", new String[]{ capDay });

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getSecondary().removeById(capDay);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getSecondary().removeById(capDay);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getSecondary().removeById(capDay);
    }

    /**
     * True until any operation has switched to the in-memory store; it never turns true again
     * after that.
     */
    @Override
    public boolean isDatabaseActive() {
        return this.memoryFallback == null;
    }

    /**
     * Claims a batch of up to 100 queued events with inflight = 0 in seq order, keeping within
     * maxBytes. It marks them as in flight in the same transaction so the next call does not
     * return them again.
     */
    @Override
    public ArrayList getItemsAt(long maxBytes) {
        long maxCount = 100;

        if (memoryFallback != null) {
            return memoryFallback.getTertiary().getItemsAt(maxBytes);
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                var arrayList = new ArrayList<EventRecord>();
                writable.beginTransaction();

                try {
                    long remainingBytes = 0;
                    var args = new String[]{ String.valueOf(maxCount) };

                    // The LIMIT value is bound as a string, which SQLite converts back to an
                    // integer.
                    try (Cursor cursor = writable.rawQuery("SELECT event_id, enqueued_at, body, ad_tracking_authorized, ad_id, bytes FROM event_queue WHERE inflight = 0 ORDER BY seq LIMIT ?", args)) {
                        while (cursor.moveToNext()) {
                            // remainingBytes holds the running total of sizes already taken.
                            // Example: maxBytes 1000 and rows of 600, 300 and 200 bytes take 600
                            // and then 300; the 200-byte row would make 1100, so the loop stops
                            // with two events.
                            var byteLength = cursor.getLong(5);

                            // Always take at least one event, then stop before exceeding maxBytes
                            if (!arrayList.isEmpty() && remainingBytes + byteLength > maxBytes) {
                                break;
                            }

                            var event = new EventRecord(
                                cursor.getString(0),
                                cursor.getLong(1),
                                cursor.getString(2),
                                cursor.getInt(3) != 0,
                                cursor.isNull(4) ? null : cursor.getString(4),
                                byteLength
                            );

                            arrayList.add(event);
                            remainingBytes += byteLength;
                        }
                    }

                    // Marking happens after the cursor is closed and inside the same transaction,
                    // so a failure rolls back the markings and the events stay selectable. addAll
                    // or clear resets them later; setItems deletes them.
                    for (var event : arrayList) {
                        writable.execSQL("UPDATE event_queue SET inflight = 1 WHERE event_id = ?", new String[]{ event.getEventId() });
                    }

                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }

                return arrayList;
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getTertiary().getItemsAt(maxBytes);
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getTertiary().getItemsAt(maxBytes);
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getTertiary().getItemsAt(maxBytes);
    }

    /**
     * Deletes every queued event enqueued before the given timestamp and returns how many rows
     * were removed. Events equal to the timestamp are kept.
     */
    @Override
    public int findIndex(long timestamp) {
        if (memoryFallback != null) {
            return memoryFallback.getTertiary().findIndex(timestamp);
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var deleted = openDatabase().delete("event_queue", "enqueued_at < ?", new String[]{Long.toString(timestamp)});

                return (int) deleted;
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getTertiary().findIndex(timestamp);
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getTertiary().findIndex(timestamp);
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getTertiary().findIndex(timestamp);
    }

    /**
     * Removes the given event ids from the queue for good, in one transaction; the ids are cast to
     * String just as in addAll.
     */
    @Override
    public void setItems(ArrayList ids) {
        if (memoryFallback != null) {
            memoryFallback.getTertiary().setItems(ids);

            return;
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                writable.beginTransaction();

                try {
                    for (Object id : ids) {
                        writable.execSQL("DELETE FROM event_queue WHERE event_id = ?", new String[]{ (String) id });
                    }

                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }

                return;
            } catch (SQLiteFullException ignored) {
                fallbackToMemory().getTertiary().setItems(ids);
                return;
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    memoryFallback.getTertiary().setItems(ids);
                    return;
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        memoryFallback.getTertiary().setItems(ids);
    }

    /**
     * Strips ad_id and the tracking flag from every queued event that has either one. It returns
     * how many rows were changed and reclaims file space only when at least one was.
     */
    @Override
    public int getIndex() {
        if (memoryFallback != null) {
            return memoryFallback.getTertiary().getIndex();
        }

        for (int attempt = 0; attempt <= 1; attempt++) {
            try {
                var writable = openDatabase();
                int count;
                writable.beginTransaction();

                try {
                    var stored = DatabaseUtils.longForQuery(writable, "SELECT COUNT(*) FROM event_queue WHERE ad_id IS NOT NULL OR ad_tracking_authorized != 0", null);
                    // Example for the byte adjustment that follows: an authorized row with a
                    // 36-character ad_id changes by +1 - (11 + 36) = -46. An authorized row
                    // without an ad_id gains 1. An unauthorized row keeps its size but still has
                    // its ad_id cleared.
                    count = (int) stored;
                    // Strip ad identifiers and adjust the stored byte sizes accordingly
                    writable.execSQL("UPDATE event_queue SET bytes = bytes + (CASE WHEN ad_tracking_authorized != 0 THEN 1 ELSE 0 END) - (CASE WHEN ad_id IS NOT NULL AND ad_tracking_authorized != 0 THEN 11 + length(ad_id) ELSE 0 END), ad_id = NULL, ad_tracking_authorized = 0 WHERE ad_id IS NOT NULL OR ad_tracking_authorized != 0");
                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }

                // A zero count skips the vacuum, because nothing was freed.
                if (count <= 0) {
                    return count;
                }

                try (Cursor cursor = writable.rawQuery("PRAGMA incremental_vacuum", null)) {
                    cursor.moveToFirst();
                }

                return count;
            } catch (SQLiteFullException ignored) {
                return fallbackToMemory().getTertiary().getIndex();
            } catch (SQLiteException ignored) {
                if (!deleteDatabaseFiles()) {
                    if (memoryFallback == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return memoryFallback.getTertiary().getIndex();
                }
            }
        }

        if (memoryFallback == null) {
            memoryFallback = new MemoryStore(8);
        }
        return memoryFallback.getTertiary().getIndex();
    }

    /**
     * Switches to a new in-memory store after the disk-full error. It closes the helper while
     * ignoring close errors, then drops it so no later call reuses the old connection.
     */
    public MemoryStore fallbackToMemory() {
        try {
            if (helper != null) {
                helper.close();
            }
        } catch (SQLiteException ignored) {

        }

        helper = null;

        // Always replaces the field with a new store; callers reach this only while memoryFallback
        // is still null, so no stored data is lost here.
        memoryFallback = new MemoryStore(8);

        return memoryFallback;
    }

    /**
     * Closes the helper and deletes the database files. Returns true the first time so the
     * caller retries; afterwards switches to the in-memory store and returns false.
     */
    public boolean deleteDatabaseFiles() {
        // When no helper is open, a helper is built only to close it and to read its databaseFile
        // path. It is not stored in the field, so openDatabase later builds its own.
        var h = helper != null ? helper : new DatabaseHelper(context, databaseFile, keyProvider);

        helper = null;

        h.close();

        // Deletes the main file and SQLite's rollback-journal, write-ahead-log and shared-memory
        // sidecars, so the next open starts from an empty database. File.delete results are
        // ignored, so missing files are not an error.
        for (String suffix : (List<String>) CollectionsKt.listOf(new String[]{"", "-journal", "-wal", "-shm"})) {
            new File(h.databaseFile.getPath() + suffix).delete();
        }

        // The files are deleted on every call, including the second; only the return value and the
        // memory switch depend on the flag.
        if (retried) {
            memoryFallback = new MemoryStore(8);

            return false;
        } else {
            retried = true;

            return true;
        }
    }

    /**
     * Creates and caches the helper on first use, or after it was cleared, and asks it for a
     * writable database on every call. Any SQLiteException it throws is handled by the calling
     * operation's catch clauses.
     */
    public SQLiteDatabase openDatabase() {
        var h = helper != null ? helper : (helper = new DatabaseHelper(context, databaseFile, keyProvider));

        return h.getWritableDatabase();
    }
}
