/*
 * Keeps one HashMap, entries, whose contents depend on the constructor's type and on which method
 * fills it: parent paths indexed by collection id (addToCollection), one net view change per
 * document key (mergeChange), two time trackers keyed by class name (type 5, read by both select
 * methods), or string holders read as longs. Each method casts what it reads to its own kind, so
 * it needs a map filled that way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/** Library and SDK code the shrinker merged into {@link ChangeAccumulator}: OneSignal's time trackers, Firestore's view-change accumulator and collection-path index, and a config manifest's long lookup. Nothing in the build or the group constructs ChangeAccumulator; the group uses only its Glide registry role (ComponentRegistry: the keys and register). Kept as it stood; left out of the build. */
final class ChangeAccumulatorSdkCases {
    private HashMap entries;

    /**
     * Only type 5 pre-fills the map, registering both trackers under their class names, the keys
     * the select methods look up; every other type starts empty.
     */
    public ChangeAccumulator(int type) {
        switch (type) {
            case 1 -> entries = new HashMap();
            case 3, 4 -> entries = new HashMap<>();
            case 5 -> {
                HashMap hashMap = new HashMap();
                String name = UnattributedTimeTracker.class.getName();
                com.onesignal.e unattributedTracker = new UnattributedTimeTracker();
                unattributedTracker.a = 60L;
                unattributedTracker.b = "GT_UNSENT_ACTIVE_TIME";
                hashMap.put(name, unattributedTracker);
                String attributedName = AttributedTimeTracker.class.getName();
                com.onesignal.e attributedTracker = new AttributedTimeTracker();
                attributedTracker.a = 1L;
                attributedTracker.b = "OS_UNSENT_ATTRIBUTED_ACTIVE_TIME";
                hashMap.put(attributedName, attributedTracker);
                entries = hashMap;
            }
            default -> entries = new HashMap();
        }
    }

    /**
     * Indexes the parent path under its last segment and returns false when that parent was
     * already there. Example: users/u1/posts has three segments, so the check passes and users/u1
     * goes into the set for posts.
     */
    public boolean addToCollection(SegmentPath collectionPath) {
        CoroutineUtils.checkArgument(collectionPath.segments.size() % 2 == 1, "Expected a collection path.");
        String lastSegment = collectionPath.lastSegment();
        SegmentPath parentPath = (SegmentPath) collectionPath.popLast();
        HashMap hashMap = this.entries;
        HashSet parents = (HashSet) hashMap.get(lastSegment);
        if (parents == null) {
            parents = new HashSet();
            hashMap.put(lastSegment, parents);
        }
        return parents.add(parentPath);
    }

    /**
     * Folds a later change into the one held for the same document key, so each key keeps one net
     * change.
     */
    public void mergeChange(DocChange change) {
        DocumentRecord document = change.document;
        ItemQuery itemQuery = document.key;
        HashMap hashMap = this.entries;
        DocChange oldChange = (DocChange) hashMap.get(itemQuery);
        if (oldChange == null) {
            hashMap.put(itemQuery, change);
            return;
        }
        ChangeType oldType = oldChange.changeType;
        ChangeType newType = change.changeType;
        // A held METADATA change gives way to any later change except ADDED.
        if (newType != ChangeType.ADDED && oldType == ChangeType.METADATA) {
            hashMap.put(itemQuery, change);
            return;
        }
        if (newType == ChangeType.METADATA && oldType != ChangeType.REMOVED) {
            hashMap.put(itemQuery, new DocChange(oldType, document));
            return;
        }
        if (newType == ChangeType.MODIFIED && oldType == ChangeType.MODIFIED) {
            hashMap.put(itemQuery, new DocChange(ChangeType.MODIFIED, document));
            return;
        }
        // ADDED then MODIFIED stays an add, carrying the later document.
        if (newType == ChangeType.MODIFIED && oldType == ChangeType.ADDED) {
            hashMap.put(itemQuery, new DocChange(ChangeType.ADDED, document));
            return;
        }
        // ADDED then REMOVED cancels out, and the key leaves the map.
        if (newType == ChangeType.REMOVED && oldType == ChangeType.ADDED) {
            hashMap.remove(itemQuery);
            return;
        }
        if (newType == ChangeType.REMOVED && oldType == ChangeType.MODIFIED) {
            hashMap.put(itemQuery, new DocChange(ChangeType.REMOVED, oldChange.document));
            return;
        }
        // Only REMOVED then ADDED gets past this check and becomes MODIFIED; pairs such as
        // METADATA then ADDED or ADDED then ADDED go to fail.
        if (newType != ChangeType.ADDED || oldType != ChangeType.REMOVED) {
            CoroutineUtils.fail("Unsupported combination of changes %s after %s", newType, oldType);
            throw null;
        }
        hashMap.put(itemQuery, new DocChange(ChangeType.MODIFIED, document));
    }

    /**
     * Picks the attributed tracker when any entry of its d() list has an attributed type, else the
     * unattributed one; needs the map built with type 5.
     */
    public com.onesignal.e selectActiveTimeEntry() {
        com.onesignal.e attributedTracker = (com.onesignal.e) this.entries.get(AttributedTimeTracker.class.getName());
        Iterator it = ((ArrayList) attributedTracker.d()).iterator();
        while (it.hasNext()) {
            if (((InfluenceEntry) it.next()).type.isAttributed()) {
                return attributedTracker;
            }
        }
        return (com.onesignal.e) this.entries.get(UnattributedTimeTracker.class.getName());
    }

    public com.onesignal.e selectEntryFromList(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((InfluenceEntry) it.next()).type.isAttributed()) {
                return (com.onesignal.e) this.entries.get(AttributedTimeTracker.class.getName());
            }
        }
        return (com.onesignal.e) this.entries.get(UnattributedTimeTracker.class.getName());
    }

    /**
     * Null when the key is absent or its value is not a StringHolder.
     */
    public Long getLongValue(String str) {
        Object value = this.entries.get(str);
        StringHolder stringHolder = value instanceof StringHolder ? (StringHolder) value : null;
        if (stringHolder != null) {
            return LongParser.parse(stringHolder.value);
        }
        return null;
    }
}
