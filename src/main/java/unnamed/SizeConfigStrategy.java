/*
 * Pools Bitmaps for reuse, keyed by byte size and config. putBitmap files a bitmap in groupedMap,
 * a hash map of LinkedEntry groups also linked into a list anchored at its head, and counts its
 * size in a per-config sorted map. getBitmap computes the requested byte size, picks the smallest
 * stored size at least that large among configs compatible with the request, takes a bitmap from
 * that group and reconfigures it to the requested dimensions. Keys come from keyPool, and the
 * counts in sortedSizes must stay in step with the bitmaps held in the groups.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

public final class SizeConfigStrategy {
    public static final Bitmap.Config[] alpha8Configs;
    public static final Bitmap.Config[] argb4444Configs;
    public static final Bitmap.Config[] argb8888Configs;
    /**
     * entries maps each key to its LinkedEntry group and head anchors the list those groups are
     * linked into.
     */
    public final OtherToolsBinding groupedMap = new OtherToolsBinding(6);
    public final KeyPool keyPool = new KeyPool(1);
    /**
     * Per config, null included, a TreeMap from byte size to how many pooled bitmaps have that
     * size; getBitmap's ceilingKey search runs on it.
     */
    public final HashMap sortedSizes = new HashMap();
    public static final Bitmap.Config[] rgb565Configs = {Bitmap.Config.RGB_565};

    static {
        // A request for ARGB_8888 may also take bitmaps whose config is null; getBitmap then
        // reconfigures those as ARGB_8888.
        argb8888Configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, null};
        argb4444Configs = new Bitmap.Config[]{Bitmap.Config.ARGB_4444};
        alpha8Configs = new Bitmap.Config[]{Bitmap.Config.ALPHA_8};
    }

    /**
     * For example size 4096 and ARGB_8888 give "[4096](ARGB_8888)".
     */
    public static String formatKey(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }

    /**
     * The size must be recorded, since a missing count unboxes null and throws; removing the key
     * at count 1 keeps ceilingKey from offering a size with no bitmaps left.
     */
    public final void decrementSize(Integer size, Bitmap.Config config) {
        NavigableMap sizesFor = sizesFor(config);
        Integer count = (Integer) sizesFor.get(size);
        if (count.intValue() == 1) {
            sizesFor.remove(size);
        } else {
            sizesFor.put(size, Integer.valueOf(count.intValue() - 1));
        }
    }

    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        int sizeOf = BitmapSizes.sizeOf(width, height, config);
        Bitmap.Config[] configArr;
        switch (config) {
            case ARGB_8888:
                configArr = argb8888Configs;
                break;
            case RGB_565:
                configArr = rgb565Configs;
                break;
            case ARGB_4444:
                configArr = argb4444Configs;
                break;
            case ALPHA_8:
                configArr = alpha8Configs;
                break;
            // Any other config matches only itself.
            default:
                configArr = new Bitmap.Config[]{config};
                break;
        }
        // The probe key starts as the exact request and is swapped below when a larger or
        // differently configured group is chosen.
        KeyPool keyPool = this.keyPool;
        SizeKey sizeKey = (SizeKey) keyPool.queue.poll();
        if (sizeKey == null) {
            sizeKey = keyPool.create();
        }
        sizeKey.size = sizeOf;
        sizeKey.config = config;
        // use the first compatible config holding a size at most 8 times the requested one
        for (Bitmap.Config candidate : configArr) {
            // Example: a 1000-byte request with 4000 and 9000 stored finds 4000, within 8000, so
            // that group is used; with only 9000 stored this config is skipped.
            Integer ceilingSize = (Integer) sizesFor(candidate).ceilingKey(Integer.valueOf(sizeOf));
            if (ceilingSize == null || ceilingSize.intValue() > sizeOf * 8) {
                continue;
            }
            // An exact size and config match keeps the probe; otherwise it goes back to the pool
            // and a key for the chosen size and candidate config takes its place.
            if (ceilingSize.intValue() != sizeOf || candidate == null || !candidate.equals(config)) {
                keyPool.offer(sizeKey);
                int intValue = ceilingSize.intValue();
                SizeKey pooled = (SizeKey) keyPool.queue.poll();
                sizeKey = pooled == null ? keyPool.create() : pooled;
                sizeKey.size = intValue;
                sizeKey.config = candidate;
            }
            break;
        }
        Bitmap bitmap = null;
        OtherToolsBinding otherToolsBinding = this.groupedMap;
        HashMap hashMap = (HashMap) otherToolsBinding.entries;
        LinkedEntry linkedEntry = (LinkedEntry) hashMap.get(sizeKey);
        // A miss still adds an empty group, so no bitmap is found below and null is returned.
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(sizeKey);
            hashMap.put(sizeKey, linkedEntry);
        } else {
            // An equal key already sits in the map, so reset() is called on the probe rather than
            // keeping it.
            sizeKey.reset();
        }
        // unlink the entry and relink it just before the list head
        LinkedEntry following = linkedEntry.next;
        following.prev = linkedEntry.prev;
        linkedEntry.prev.next = following;
        linkedEntry.next = (LinkedEntry) otherToolsBinding.head;
        linkedEntry.prev = linkedEntry.next.prev;
        linkedEntry.prev.next = linkedEntry;
        linkedEntry.next.prev = linkedEntry;
        // The bitmap added last to the group is taken from the list's end.
        int size = linkedEntry.bitmaps != null ? linkedEntry.bitmaps.size() : 0;
        if (size > 0) {
            bitmap = (Bitmap) linkedEntry.bitmaps.remove(size - 1);
        }
        if (bitmap != null) {
            // Counts are dropped before reconfigure, which can change the config and dimensions
            // the recorded count was keyed by.
            decrementSize(Integer.valueOf(BitmapSizes.sizeOf(bitmap)), bitmap.getConfig());
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            if (bitmap.getConfig() == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // A null config is passed as ARGB_8888, the format a null-config bitmap is matched
            // against above.
            bitmap.reconfigure(width, height, bitmapConfig);
        }
        return bitmap;
    }

    /**
     * Creates the size map for a config on first use, so callers never receive null.
     */
    public final NavigableMap sizesFor(Bitmap.Config config) {
        HashMap hashMap = this.sortedSizes;
        TreeMap treeMap = (TreeMap) hashMap.get(config);
        if (treeMap == null) {
            treeMap = new TreeMap();
            hashMap.put(config, treeMap);
        }
        return treeMap;
    }

    /**
     * The bitmap is filed under its current byte size and config, and that same config, possibly
     * null, keys the size count that decrementSize later looks up.
     */
    public final void putBitmap(Bitmap bitmap) {
        int sizeOf = BitmapSizes.sizeOf(bitmap);
        Bitmap.Config config = bitmap.getConfig();
        KeyPool keyPool = this.keyPool;
        SizeKey sizeKey = (SizeKey) keyPool.queue.poll();
        if (sizeKey == null) {
            sizeKey = keyPool.create();
        }
        sizeKey.size = sizeOf;
        sizeKey.config = config;
        OtherToolsBinding otherToolsBinding = this.groupedMap;
        HashMap hashMap = (HashMap) otherToolsBinding.entries;
        LinkedEntry linkedEntry = (LinkedEntry) hashMap.get(sizeKey);
        // A new group is linked in right after head, while getBitmap moves the groups it serves to
        // just before head.
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(sizeKey);
            linkedEntry.next = linkedEntry;
            LinkedEntry head = (LinkedEntry) otherToolsBinding.head;
            linkedEntry.next = head.next;
            linkedEntry.prev = head;
            head.next = linkedEntry;
            linkedEntry.next.prev = linkedEntry;
            hashMap.put(sizeKey, linkedEntry);
        } else {
            sizeKey.reset();
        }
        if (linkedEntry.bitmaps == null) {
            linkedEntry.bitmaps = new ArrayList();
        }
        linkedEntry.bitmaps.add(bitmap);
        NavigableMap sizesFor = sizesFor(bitmap.getConfig());
        Integer count = (Integer) sizesFor.get(sizeKey.size);
        // The first bitmap of a size stores 1 and later ones add 1, e.g. a third 4096-byte
        // ARGB_8888 bitmap makes the count 3.
        sizesFor.put(sizeKey.size, Integer.valueOf(count != null ? count.intValue() + 1 : 1));
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("SizeConfigStrategy{groupedMap=");
        builder.append(this.groupedMap);
        builder.append(", sortedSizes=(");
        HashMap map = this.sortedSizes;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.append(entry.getKey());
            builder.append('[');
            builder.append(entry.getValue());
            builder.append("], ");
        }
        // Removes the trailing ", " left by the loop; an empty map leaves "()" as is.
        if (!map.isEmpty()) {
            builder.replace(builder.length() - 2, builder.length(), "");
        }
        builder.append(")}");
        return builder.toString();
    }
}
