/*
 * Holds one quiz session rebuilt by StudySnapshots.read, as public final fields: the word ids in
 * order, each word's saved state by id, the position, the per-id counts, the completed and failed
 * id sets, the pending answers, the phase and whether an answer is being revealed. The constructor
 * keeps the collections it is given by reference, so a caller that changes them also changes the
 * snapshot.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/** A QuizSessionFragment session read back from its saved state (StudySnapshots). */
public final class StudySnapshot {
    /** The session's word ids in their order. */
    public final List<String> order;
    /**
     * Saved state of each word, keyed by word id, rebuilt from the parallel arrays StudySnapshots
     * wrote, one entry per id in order.
     */
    public final HashMap<String, SavedWordState> states;
    /**
     * Position within order at the moment of saving.
     */
    public final int index;
    public final HashMap<String, Integer> passCounts;
    public final HashSet<String> completedIds;
    public final HashSet<String> failedIds;
    /**
     * Pending answers by word id; as a LinkedHashMap it iterates in the order of the saved
     * entry_ids array.
     */
    public final LinkedHashMap<String, PendingAnswer> entries;
    public final SessionPhase phase;
    public final boolean revealing;

    public StudySnapshot(List<String> order, HashMap<String, SavedWordState> states, int index, HashMap<String, Integer> passCounts,
            HashSet<String> completedIds, HashSet<String> failedIds, LinkedHashMap<String, PendingAnswer> entries, SessionPhase phase, boolean revealing) {
        this.order = order;
        this.states = states;
        this.index = index;
        this.passCounts = passCounts;
        this.completedIds = completedIds;
        this.failedIds = failedIds;
        this.entries = entries;
        this.phase = phase;
        this.revealing = revealing;
    }

    public int getIndex() {
        return index;
    }

    public HashMap<String, Integer> getPassCounts() {
        return passCounts;
    }

    public HashSet<String> getCompletedIds() {
        return completedIds;
    }

    public HashSet<String> getFailedIds() {
        return failedIds;
    }

    public LinkedHashMap<String, PendingAnswer> getEntries() {
        return entries;
    }

    public SessionPhase getPhase() {
        return phase;
    }

    public boolean isRevealing() {
        return revealing;
    }
}
