/*
 * Value holder for one change to a query's view. It records the query, the document sets before
 * and after, the list of changes and the mutated keys. It also keeps flags for cache origin,
 * sync-state change, metadata exclusion and cached results. equals compares all nine fields and
 * hashCode mixes all of them. toString prints them all, but reduces mutatedKeys to a count.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewSnapshot {
    public final Query query;
    public final DocumentSet oldDocs;
    public final DocumentSet newDocs;
    /**
     * Raw ArrayList of changes; equality depends on both its elements and their order.
     */
    public final ArrayList documentChanges;
    public final boolean fromCache;
    /**
     * equals compares this set whole, but only its root feeds hashCode, and only the root's size
     * appears in toString.
     */
    public final PersistentSet mutatedKeys;
    public final boolean didSyncStateChange;
    public final boolean excludesMetadataChanges;
    public final boolean hasCachedResults;

    /**
     * Stores every argument as given, with no checks or copies, so the caller's documentChanges
     * list is shared.
     */
    public ViewSnapshot(
            Query query,
            DocumentSet oldDocs,
            DocumentSet newDocs,
            ArrayList documentChanges,
            boolean fromCache,
            PersistentSet mutatedKeys,
            boolean didSyncStateChange,
            boolean excludesMetadataChanges,
            boolean hasCachedResults
    ) {
        this.query = query;
        this.oldDocs = oldDocs;
        this.newDocs = newDocs;
        this.documentChanges = documentChanges;
        this.fromCache = fromCache;
        this.mutatedKeys = mutatedKeys;
        this.didSyncStateChange = didSyncStateChange;
        this.excludesMetadataChanges = excludesMetadataChanges;
        this.hasCachedResults = hasCachedResults;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ViewSnapshot)) {
            return false;
        } else {
            ViewSnapshot other = (ViewSnapshot) o;
            // fromCache, didSyncStateChange and excludesMetadataChanges are compared first, so a
            // mismatch there skips every object equals call. hasCachedResults is checked only
            // after the document sets. A null object field in this snapshot throws
            // NullPointerException.
            return this.fromCache == other.fromCache &&
                    this.didSyncStateChange == other.didSyncStateChange &&
                    this.excludesMetadataChanges == other.excludesMetadataChanges &&
                    this.query.equals(other.query) && this.mutatedKeys.equals(other.mutatedKeys) &&
                    this.oldDocs.equals(other.oldDocs) &&
                    this.newDocs.equals(other.newDocs)
                    && hasCachedResults == other.hasCachedResults &&
                    this.documentChanges.equals(other.documentChanges);

        }
    }

    public int hashCode() {
        // Multiplies by 31 at each step, over the five object values first and then the four
        // booleans as 1 or 0. Example: with every object hash 0 and only fromCache true, the
        // result is 1 * 31 * 31 * 31 = 29791.
        int result = this.query.hashCode();
        result = 31 * result + this.oldDocs.hashCode();
        result = 31 * result + this.newDocs.hashCode();
        result = 31 * result + this.documentChanges.hashCode();
        result = 31 * result + this.mutatedKeys.root.hashCode();
        result = 31 * result + (this.fromCache ? 1 : 0);
        result = 31 * result + (this.didSyncStateChange ? 1 : 0);
        result = 31 * result + (this.excludesMetadataChanges ? 1 : 0);
        result = 31 * result + (this.hasCachedResults ? 1 : 0);
        return result;
    }

    /**
     * The document sets and the change list print through their own toString, and fromCache is
     * labelled isFromCache.
     */
    public String toString() {
        return "ViewSnapshot("
                + this.query
                + ", "
                + this.oldDocs
                + ", "
                + this.newDocs
                + ", "
                + this.documentChanges
                + ", isFromCache="
                + this.fromCache
                + ", mutatedKeys="
                + this.mutatedKeys.root.size()
                + ", didSyncStateChange="
                + this.didSyncStateChange
                + ", excludesMetadataChanges="
                + this.excludesMetadataChanges
                + ", hasCachedResults="
                + this.hasCachedResults
                + ")";
    }
}
