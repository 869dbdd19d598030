/*
 * Stores notification items in shared preferences, tagged with one owner id at a time. setOwner
 * records the owner and always empties the list. addEntry switches owners when needed, drops
 * expired items, ignores duplicate client ids, then sorts and caps the list before saving.
 * removeOwnedEntries deletes matching client ids, but only for the current owner. filterRecent is
 * the shared expiry step that each write path applies to what it loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps entries for a single owner id. Changing the owner clears the entries; entries older
 * than 30 days are dropped and at most 200 are kept.
 */
public final class OwnerRecordStore {
    public final SharedOwnerStore storage;

    public OwnerRecordStore(SharedOwnerStore storage) {
        this.storage = storage;
    }

    public final void setOwner(String ownerId) {
        // Null or blank ids store null, so any later addEntry with a real id sees a mismatch and
        // starts from an empty list.
        String value = (ownerId == null || StringsKt.isBlank(ownerId)) ? null : ownerId;
        SharedOwnerStore store = this.storage;
        SharedPreferences prefs = store.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("owner", value);
        // apply writes to disk later, but the in-memory preferences update at once, so the next
        // getString already sees this owner.
        edit.apply();
        // The list is cleared even when the stored owner was already this id.
        store.saveEntries(CollectionsKt.emptyList());
    }


    public final void addEntry(String ownerId, LocalNotificationItem item) {
        if (StringsKt.isBlank(ownerId)) {
            return;
        }
        SharedOwnerStore store = this.storage;
        SharedPreferences sp = store.prefs;
        // A different or missing stored owner wipes the list first, so items from two owners are
        // never mixed.
        if (!Intrinsics.areEqual(sp.getString("owner", null), ownerId)) {
            setOwner(ownerId);
        }
        // Expiry runs before the duplicate check, so an expired item with the same client id no
        // longer blocks re-adding it.
        List entries = filterRecent(store.loadEntries());
        boolean hasEntry = false;
        if (!entries.isEmpty()) {
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                String clientId = ((LocalNotificationItem) element).getClientId();
                if (Intrinsics.areEqual(clientId, item.getClientId())) {
                    hasEntry = true;
                    break;
                }
            }
        }
        if (hasEntry) {
            return;
        }
        // Appends the item, sorts with KindComparator(28) and keeps the first 200; with 200 stored
        // items plus one new, the one that sorts last is dropped, which can be the new item
        // itself.
        store.saveEntries(CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.plus(entries, item), new KindComparator(28)), 200));
    }


    /**
     * Entries whose client id appears in clientIds are removed; the rest are kept.
     */
    public final void removeOwnedEntries(String ownerId, ArrayList clientIds) {
        if (StringsKt.isBlank(ownerId)) {
            return;
        }
        SharedOwnerStore store = this.storage;
        SharedPreferences sp = store.prefs;
        // A call for any owner other than the stored one changes nothing.
        if (Intrinsics.areEqual(sp.getString("owner", null), ownerId)) {
            List entries = filterRecent(store.loadEntries());
            Iterable src = entries;

            ArrayList dest = new ArrayList();
            Iterator it = src.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                String id = ((LocalNotificationItem) element).getClientId();
                boolean alreadyKept = clientIds.contains(id);
                if (!alreadyKept) {
                    dest.add(element);
                }
            }
            // Expired entries are dropped from what gets saved here as well.
            store.saveEntries(dest);
        }
    }

    /**
     * Returns a new list of the items whose shownAt is at or after now minus MAX_AGE_MILLIS; an
     * item shown exactly at the cutoff is kept, and one shown a millisecond earlier is removed.
     */
    public final ArrayList filterRecent(List entries) {
        long now = System.currentTimeMillis();
        long cutoff = now - MAX_AGE_MILLIS;
        ArrayList dest = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            long known = ((LocalNotificationItem) element).getShownAt();
            boolean alive = known >= cutoff;
            if (alive) {
                dest.add(element);
            }
        }
        return dest;
    }

    /**
     * 30 days is 2,592,000,000 milliseconds.
     */
    public static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(30);

}
