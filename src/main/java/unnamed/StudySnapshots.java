/*
 * Flattens a quiz session into a Bundle under keys that all start with quiz_snapshot_, and
 * rebuilds a StudySnapshot from those keys. write turns each word into a SavedWordState and
 * spreads its seven values over parallel arrays, indexed like the order list. Maps and pending
 * answers become parallel id and value arrays, and the phase becomes its enum name. read reverses
 * this and treats the order key as the sign that a session was saved, so the two methods must
 * agree on every key and on the order of the arrays.
 */
package unnamed;

import android.os.Bundle;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Saves QuizSessionFragment's session into its instance state and reads it back (null when none was saved). */
public final class StudySnapshots {
    /**
     * Every key that write puts and read looks up begins with this; changing it makes read miss
     * Bundles saved before the change and return null.
     */
    private static final String PREFIX = "quiz_snapshot_";

    private StudySnapshots() {
    }

    /**
     * allWords must hold Word objects, since each one is cast; entryIds, entryResults and
     * entryActions are parallel arrays, with entryActions holding AnswerState ordinals. A null
     * allWords writes nothing at all.
     */
    public static void write(Bundle out, List allWords, int index, Map<String, Integer> counts, String[] entryIds, boolean[] entryResults,
            int[] entryActions, SessionPhase phase, Collection<String> completedIds, Collection<String> failedIds, boolean revealing) {
        if (allWords == null) {
            return;
        }
        int n = allWords.size();
        ArrayList<String> ids = new ArrayList<>(n);
        int[] quizLevels = new int[n];
        int[] passCounts = new int[n];
        boolean[] lastStatus = new boolean[n];
        int[] intervals = new int[n];
        long[] eases = new long[n];
        boolean[] skipLearn = new boolean[n];
        boolean[] canLevelUp = new boolean[n];
        // Slot i of every array describes the word at position i of ids, and read pairs them back
        // by that same index.
        for (int i = 0; i < n; i++) {
            Word w = (Word) allWords.get(i);
            SavedWordState s = SavedWordState.of(w);
            ids.add(w.getId());
            quizLevels[i] = s.quizLevel;
            passCounts[i] = s.passCount;
            lastStatus[i] = s.lastStatus;
            intervals[i] = s.intervalDays;
            eases[i] = s.ease;
            skipLearn[i] = s.skipLearn;
            canLevelUp[i] = s.canLevelUp;
        }
        out.putStringArrayList(PREFIX + "order", ids);
        out.putIntArray(PREFIX + "quiz_levels", quizLevels);
        out.putIntArray(PREFIX + "pass_counts", passCounts);
        out.putBooleanArray(PREFIX + "last_status", lastStatus);
        out.putIntArray(PREFIX + "intervals", intervals);
        out.putLongArray(PREFIX + "eases", eases);
        out.putBooleanArray(PREFIX + "skip_learn", skipLearn);
        out.putBooleanArray(PREFIX + "can_level_up", canLevelUp);
        out.putInt(PREFIX + "index", index);
        // counts is split into an id list and a value array; both walks go over the same unchanged
        // map, so keys and values line up. For example, {a=2, b=1} is saved as ids [a, b] with
        // values [2, 1], or both reversed.
        out.putStringArrayList(PREFIX + "count_ids", new ArrayList<>(counts.keySet()));
        int[] countValues = new int[counts.size()];
        int k = 0;
        for (Integer value : counts.values()) {
            countValues[k++] = value;
        }
        out.putIntArray(PREFIX + "count_values", countValues);
        out.putStringArray(PREFIX + "entry_ids", entryIds);
        out.putBooleanArray(PREFIX + "entry_results", entryResults);
        out.putIntArray(PREFIX + "entry_actions", entryActions);
        // Stored by name, so read's valueOf needs a SessionPhase constant with exactly this name.
        out.putString(PREFIX + "phase", phase.name());
        out.putStringArrayList(PREFIX + "completed", new ArrayList<>(completedIds));
        out.putStringArrayList(PREFIX + "failed", new ArrayList<>(failedIds));
        out.putBoolean(PREFIX + "revealing", revealing);
    }

    public static StudySnapshot read(Bundle saved) {
        // No Bundle, or a Bundle without the order key, means no session was saved.
        if (saved == null || !saved.containsKey(PREFIX + "order")) {
            return null;
        }
        ArrayList<String> ids = saved.getStringArrayList(PREFIX + "order");
        int[] quizLevels = saved.getIntArray(PREFIX + "quiz_levels");
        int[] passCounts = saved.getIntArray(PREFIX + "pass_counts");
        boolean[] lastStatus = saved.getBooleanArray(PREFIX + "last_status");
        int[] intervals = saved.getIntArray(PREFIX + "intervals");
        long[] eases = saved.getLongArray(PREFIX + "eases");
        boolean[] skipLearn = saved.getBooleanArray(PREFIX + "skip_learn");
        boolean[] canLevelUp = saved.getBooleanArray(PREFIX + "can_level_up");
        HashMap<String, SavedWordState> states = new HashMap<>();
        // Expects each per-word array to be at least as long as ids, as write makes them.
        for (int i = 0; i < ids.size(); i++) {
            states.put(ids.get(i), new SavedWordState(quizLevels[i], passCounts[i], lastStatus[i], intervals[i], eases[i], skipLearn[i], canLevelUp[i]));
        }
        HashMap<String, Integer> counts = new HashMap<>();
        ArrayList<String> countIds = saved.getStringArrayList(PREFIX + "count_ids");
        int[] countValues = saved.getIntArray(PREFIX + "count_values");
        for (int i = 0; i < countIds.size(); i++) {
            counts.put(countIds.get(i), countValues[i]);
        }
        LinkedHashMap<String, PendingAnswer> entries = new LinkedHashMap<>();
        String[] entryIds = saved.getStringArray(PREFIX + "entry_ids");
        boolean[] entryResults = saved.getBooleanArray(PREFIX + "entry_results");
        int[] entryActions = saved.getIntArray(PREFIX + "entry_actions");
        for (int i = 0; i < entryIds.length; i++) {
            // entryActions holds ordinals: 2 maps to the third AnswerState constant, so reordering
            // that enum changes what a saved state means.
            entries.put(entryIds[i], new PendingAnswer(entryResults[i], AnswerState.values()[entryActions[i]]));
        }
        // completed and failed come back as HashSets, so their saved order is not kept.
        return new StudySnapshot(ids, states, saved.getInt(PREFIX + "index"), counts,
                new HashSet<>(saved.getStringArrayList(PREFIX + "completed")), new HashSet<>(saved.getStringArrayList(PREFIX + "failed")),
                entries, SessionPhase.valueOf(saved.getString(PREFIX + "phase")), saved.getBoolean(PREFIX + "revealing"));
    }
}
