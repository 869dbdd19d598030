/*
 * Picks one item by weighted chance from the run that shares the first item's group after sorting.
 * The pick is cached per ordered list of (key, weight) pairs, so the same set yields the same item
 * again. selectPrimary handles Candidate by group and weight; selectSecondary handles LayoutKey by
 * startPosition and endPosition. Both first drop items whose key or group sits in a blocking map
 * with a deadline on the elapsedRealtime clock that has not yet passed.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Weighted random choice among candidates, remembering each choice per candidate set. */
public final class WeightedCandidateSelector {

    /**
     * Zero makes filterCandidates treat elements as Candidate and any other value as LayoutKey, so
     * it must match the select method used, or the casts fail.
     */
    public final int strategy;
    public final Random rng = new Random();
    /**
     * Shared by both select methods and keyed by the ordered list of (key, weight) pairs, which
     * compares by value, so equal lists hit the same entry.
     */
    public final HashMap<List<Pair<Object, Integer>>, Object> selectionCache = new HashMap<>();
    /**
     * Key to expiry time on the elapsedRealtime clock; an entry blocks while its time is later
     * than now.
     */
    public final HashMap<String, Long> blockedSourceIds = new HashMap<>();
    public final HashMap<Integer, Long> blockedTargetIds = new HashMap<>();

    public WeightedCandidateSelector(int strategy) {
        this.strategy = strategy;
    }

    /** Picks a candidate from the best group, weighted by {@code weight}. */
    public Candidate selectPrimary(List<Candidate> rawCandidates) {
        ArrayList<Candidate> filtered = filterCandidates(rawCandidates);
        if (filtered.size() < 2) return (Candidate) AppUtilsKt2.firstOrDefault(filtered, null);

        Collections.sort(filtered, new CandidateComparator(3));
        int prevGroup = filtered.get(0).group;
        ArrayList<Pair<Object, Integer>> weightedKeys = new ArrayList<>();

        int i = 0;
        while (i < filtered.size()) {
            Candidate candidate = filtered.get(i);
            // The first group change ends the run; if only the first item had that group, it wins
            // without a draw or a cache entry.
            if (prevGroup != candidate.group) {
                if (weightedKeys.size() == 1) return filtered.get(0);
                break;
            }
            weightedKeys.add(new Pair<>(candidate.key, candidate.weight));
            i++;
        }

        // A cache hit returns the stored object itself, which may come from an earlier list, and
        // consumes no random number.
        Object selected = selectionCache.get(weightedKeys);
        if (selected == null) {
            List<Candidate> subList = filtered.subList(0, weightedKeys.size());
            int totalWeight = 0;
            for (int j = 0; j < subList.size(); j++) {
                totalWeight += subList.get(j).weight;
            }

            // nextInt needs a positive bound, so the run's weights must sum above zero. Weights 1
            // and 3 give a total of 4: a draw of 0 picks the first, and 1 to 3 pick the second, a
            // 1-in-4 versus 3-in-4 split.
            int randomWeight = rng.nextInt(totalWeight);
            int cumulative = 0;
            for (i = 0; i < subList.size(); i++) {
                Candidate candidate = subList.get(i);
                cumulative += candidate.weight;
                if (randomWeight < cumulative) {
                    selected = candidate;
                    break;
                }
            }
            if (selected == null) selected = (Candidate) AppUtilsKt2.getLast(subList);
            selectionCache.put(weightedKeys, selected);
        }
        return (Candidate) selected;
    }

    /** Picks a layout key from the best group, weighted by {@code endPosition}. */
    public LayoutKey selectSecondary(List<LayoutKey> rawCandidates) {
        ArrayList<LayoutKey> filtered = filterCandidates(rawCandidates);
        if (filtered.size() < 2) return (LayoutKey) AppUtilsKt2.firstOrDefault(filtered, null);

        // Same steps as selectPrimary, with startPosition as the group, secondName as the key and
        // endPosition as the weight; the cache is shared with it.
        Collections.sort(filtered, new CandidateComparator(4));
        int prevGroup = filtered.get(0).startPosition;
        ArrayList<Pair<Object, Integer>> weightedKeys = new ArrayList<>();

        int i = 0;
        while (i < filtered.size()) {
            LayoutKey candidate = filtered.get(i);
            if (prevGroup != candidate.startPosition) {
                if (weightedKeys.size() == 1) return filtered.get(0);
                break;
            }
            weightedKeys.add(new Pair<>(candidate.secondName, candidate.endPosition));
            i++;
        }

        Object selected = selectionCache.get(weightedKeys);
        if (selected == null) {
            List<LayoutKey> subList = filtered.subList(0, weightedKeys.size());
            int totalWeight = 0;
            for (int j = 0; j < subList.size(); j++) {
                totalWeight += subList.get(j).endPosition;
            }

            int randomWeight = rng.nextInt(totalWeight);
            int cumulative = 0;
            for (i = 0; i < subList.size(); i++) {
                LayoutKey candidate = subList.get(i);
                cumulative += candidate.endPosition;
                if (randomWeight < cumulative) {
                    selected = candidate;
                    break;
                }
            }
            if (selected == null) selected = (LayoutKey) AppUtilsKt2.getLast(subList);
            selectionCache.put(weightedKeys, selected);
        }
        return (LayoutKey) selected;
    }

    /** Drops candidates whose key or group is still blocked. */
    public final ArrayList filterCandidates(List input) {
        if (this.strategy == 0) {
            final ArrayList<Candidate> result = new ArrayList<>();
            long now = SystemClock.elapsedRealtime();
            final HashMap<String, Long> blockedTargetIds = this.blockedSourceIds;
            // Expired blocks are purged before filtering, so a block whose time equals now no
            // longer applies.
            removeExpired(now, blockedTargetIds);
            final HashMap<Integer, Long> blockedSourceIds = this.blockedTargetIds;
            removeExpired(now, blockedSourceIds);
            for (int i = 0; i < input.size(); i++) {
                Candidate candidate = (Candidate) input.get(i);
                // An item survives only if neither its key nor its group is blocked.
                if (!blockedTargetIds.containsKey(candidate.key) && !blockedSourceIds.containsKey(candidate.group)) {
                    result.add(candidate);
                }
            }
            return result;
        } else {
            final ArrayList<LayoutKey> result = new ArrayList<>();
            long now = SystemClock.elapsedRealtime();
            final HashMap<String, Long> blockedTargetIds = this.blockedSourceIds;
            removeExpiredEntries(now, blockedTargetIds);
            final HashMap<Integer, Long> blockedSourceIds = this.blockedTargetIds;
            removeExpiredEntries(now, blockedSourceIds);
            for (int i = 0; i < input.size(); i++) {
                LayoutKey candidate = (LayoutKey) input.get(i);
                if (!blockedTargetIds.containsKey(candidate.secondName) && !blockedSourceIds.containsKey(candidate.startPosition)) {
                    result.add(candidate);
                }
            }
            return result;
        }
    }

    public static void removeExpired(long now, HashMap map) {
        // Keys are gathered first and removed afterwards, since removing inside the entrySet loop
        // would throw ConcurrentModificationException. For now 1000 and entries a at 900, b at
        // 1000 and c at 1500, a and b are removed and c stays.
        ArrayList<Object> expiredKeys = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= now) expiredKeys.add(entry.getKey());
        }
        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }

    public static void removeExpiredEntries(long now, HashMap map) {
        ArrayList<Object> expiredKeys = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= now) expiredKeys.add(entry.getKey());
        }
        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }
}
