/*
 * Four unrelated static helpers that share no state: one packs test ids and a flag into fragment
 * arguments, one finds the line reference carried by a tutor event, one reconciles saved word rows
 * into updates and removals, and one joins glossary entries into styled text. The row merger runs
 * in stages: it resolves a key and firebase id per row from its columns and JSON, drops rows with
 * invalid keys, builds firebase-id aliases, groups rows, and for each group picks one row to keep.
 */
package unnamed;

import kotlin.Pair;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** App code of another version merged into {@link CommonUtils}: a test result fragment factory, a tutor event content extractor (named only by DelegatedInvokerCases, out of the build), a saved-word row merger and a glossary term formatter. Nothing in the tree calls them. */
final class CommonUtilsUnbuiltCases {
   public static TestResultFragment newTestResultFragment(String testId, String autoAttemptId, boolean autoResult) {
      TestResultFragment fragment = new TestResultFragment();
      // The two test ids go in as string arguments under the keys "testId" and "autoAttemptId";
      // the flag is added afterwards under "autoResult".
      Bundle bundle = BundleUtils.stringBundleOf("testId", testId, "autoAttemptId", autoAttemptId);
      bundle.putBoolean("autoResult", autoResult);
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Returns null when the event is of none of the listed types, or when it is a sentence list
    * holding no LineState items.
    */
   public static TutorLineBlock extractContentRef(ListUtils2 event) {
      if (event instanceof SentenceListEvent) {
         Iterable items = ((SentenceListEvent) event).payload.items;
         ArrayList lineStates = new ArrayList<>();
         for (Object item : items) {
            if (item instanceof LineState) {
               lineStates.add(item);
            }
         }

         // Only the first LineState in payload order counts; any later ones are ignored.
         LineState lineState = (LineState) CollectionsKt.firstOrNull(lineStates);
         if (lineState != null) {
            return lineState.line;
         }
      } else {
         // Each remaining type carries its line directly; the first instanceof check that matches
         // decides the result.
         if (event instanceof SpeechRecognizedEvent) {
            return ((SpeechRecognizedEvent) event).payload.line;
         }
         if (event instanceof TutorTextItem) {
            return ((TutorTextItem) event).line;
         }
         if (event instanceof ScoreUpdatedEvent) {
            return ((ScoreUpdatedEvent) event).payload.line;
         }
         if (event instanceof RecentValue) {
            return ((RecentValue) event).payload.line;
         }
         if (event instanceof Confirm) {
            return ((Confirm) event).payload.line;
         }
         if (event instanceof PlaybackDoneEvent) {
            return ((PlaybackDoneEvent) event).payload.line;
         }
         if (event instanceof Sample) {
            return ((Sample) event).payload.line;
         }
         if (event instanceof Attempt) {
            return ((Attempt) event).payload.line;
         }
         if (event instanceof LineResultEvent) {
            return ((LineResultEvent) event).payload.line;
         }
      }
      return null;
   }

   // Groups word rows by their resolved word id, keeps one row per group and
   // collects the ids of the duplicates to remove.
   public static RowMergeResult mergeWordRows(String userPrefix, ArrayList rows) {
      ArrayList updates = new ArrayList<>();
      ArrayList removedIds = new ArrayList<>();
      ArrayList keyedRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
      Iterator iterator = rows.iterator();
      while (iterator.hasNext()) {
         String firebaseId = null;
         WordRow row = (WordRow) iterator.next();
         String wordId = row.wordId;
         Gson gson = RowJson.gson;
         String json = row.json;
         String jsonWordId = RowJson.getString(json, "wordId");
         String jsonFirebaseId = RowJson.getString(json, "firebaseId");
         // The JSON wordId wins over the column value whenever it is present.
         String key = jsonWordId == null ? wordId : jsonWordId;
         // The assignment inside the condition falls back to the row's firebaseId column, so the
         // else branch sees whichever source was non-null, JSON first. If both are null and the
         // JSON wordId differs from a non-empty column wordId, the column value is treated as the
         // firebase id: column "abc" with JSON wordId "w1" gives key "w1" and firebase id "abc".
         if (jsonFirebaseId == null && (jsonFirebaseId = row.firebaseId) == null) {
            if (jsonWordId != null && wordId.length() > 0 && !wordId.equals(jsonWordId)) {
               firebaseId = wordId;
            }
         } else {
            firebaseId = jsonFirebaseId;
         }
         Pair ids = new Pair(key, firebaseId);
         keyedRows.add(new Pair(row, ids));
      }

      ArrayList invalidRows = new ArrayList<>();
      for (Object entry : keyedRows) {
         // Rows whose resolved key fails isValidId are only counted here; they are filtered out
         // before grouping.
         if (!isValidId((String) ((Pair) ((Pair) entry).getSecond()).getFirst())) {
            invalidRows.add(entry);
         }
      }
      int invalidCount = invalidRows.size();

      HashMap aliases = new HashMap<>();
      HashSet conflicts = new HashSet<>();
      for (Pair entry : (ArrayList<Pair>) keyedRows) {
         Pair ids = (Pair) entry.getSecond();
         String firebaseId = (String) ids.getSecond();
         if (firebaseId != null) {
            if (!isValidId(firebaseId)) {
               firebaseId = null;
            }
            if (firebaseId == null) {
               continue;
            }
            String key = (String) ids.getFirst();
            // An alias maps a firebase id to the key of the row that carries it. If two rows map
            // the same firebase id to different keys, that id is marked as a conflict.
            if (isValidId(key) && !key.equals(firebaseId)) {
               String previous = (String) aliases.put(firebaseId, key);
               if (previous != null && !previous.equals(key)) {
                  conflicts.add(firebaseId);
               }
            }
         }
      }
      // Conflicting ids lose their alias entirely, so no row is regrouped through an ambiguous
      // mapping. Each conflict adds one to the skipped count.
      for (String firebaseId : (HashSet<String>) conflicts) {
         aliases.remove(firebaseId);
      }
      int skippedCount = conflicts.size() + invalidCount;

      ArrayList validRows = new ArrayList<>();
      for (Object entry : keyedRows) {
         if (isValidId((String) ((Pair) ((Pair) entry).getSecond()).getFirst())) {
            validRows.add(entry);
         }
      }

      LinkedHashMap groups = new LinkedHashMap<>();
      for (Object entry : validRows) {
         Pair pair = (Pair) entry;
         WordRow row = (WordRow) pair.getFirst();
         Pair ids = (Pair) pair.getSecond();
         String groupKey;
         // Only rows whose id carries the user prefix are redirected through the aliases, and the
         // lookup uses the row's own key. For example, row A has key "w1" and firebase id "f9",
         // and prefixed row B has key "f9"; B then joins A's group "w1". The LinkedHashMap keeps
         // groups in first-seen order.
         if (userPrefix.length() > 0 && PrefixUtils.startsWith(row.id, userPrefix, false)) {
            groupKey = (String) aliases.get(ids.getFirst());
            if (groupKey == null) {
               groupKey = (String) ids.getFirst();
            }
         } else {
            groupKey = (String) ids.getFirst();
         }
         Object group = groups.get(groupKey);
         if (group == null) {
            group = new ArrayList<>();
            groups.put(groupKey, group);
         }
         ((List) group).add(entry);
      }

      for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
         String key = (String) groupEntry.getKey();
         List group = (List) groupEntry.getValue();
         if (group.size() == 1) {
            Pair pair = (Pair) group.get(0);
            WordRow row = (WordRow) pair.getFirst();
            Pair ids = (Pair) pair.getSecond();
            // A lone row produces an update only when its stored wordId or firebaseId differs from
            // the resolved values.
            if (row.wordId.equals(key) && Objects.equals(row.firebaseId, ids.getSecond())) {
               continue;
            }
            updates.add(new WordRowUpdate(row.status, row.createdAt, row.lastReviewedAt, row.id, key, (String) ids.getSecond(), row.json, row.flagged));
            continue;
         }

         // Picks the maximum by the two selectors. The comparison is strict, so among equal rows
         // the earliest one in the group stays best. Groups are never empty, so best is always
         // set.
         ChainedComparator comparator = ComparatorUtils.compareBy(new RowSelector(12), new RowSelector(13));
         Iterator groupIterator = group.iterator();
         Object best;
         if (!groupIterator.hasNext()) {
            best = null;
         } else {
            best = groupIterator.next();
            while (groupIterator.hasNext()) {
               Object candidate = groupIterator.next();
               if (comparator.compare(best, candidate) < 0) {
                  best = candidate;
               }
            }
         }
         WordRow newest = (WordRow) ((Pair) best).getFirst();

         ArrayList groupRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
         Iterator pairIterator = group.iterator();
         while (pairIterator.hasNext()) {
            groupRows.add((WordRow) ((Pair) pairIterator.next()).getFirst());
         }

         // prefer a row whose id does not carry the user prefix
         Iterator rowIterator = groupRows.iterator();
         Object found;
         WordRow candidate;
         // The loop runs while the prefix is empty or the row's id has the prefix. With an empty
         // prefix it therefore never stops early: found ends null and the best row becomes the
         // keeper.
         do {
            if (!rowIterator.hasNext()) {
               found = null;
               break;
            }
            found = rowIterator.next();
            candidate = (WordRow) found;
         } while (userPrefix.length() <= 0 || PrefixUtils.startsWith(candidate.id, userPrefix, false));
         WordRow keeper = (WordRow) found;
         if (keeper == null) {
            keeper = newest;
         }

         ArrayList firebaseIds = new ArrayList<>();
         Iterator idIterator = group.iterator();
         while (idIterator.hasNext()) {
            String firebaseId = (String) ((Pair) ((Pair) idIterator.next()).getSecond()).getSecond();
            if (firebaseId != null) {
               firebaseIds.add(firebaseId);
            }
         }
         String firstFirebaseId = (String) CollectionsKt.firstOrNull(firebaseIds);
         // The merged row takes status, timestamps and the flag from the best row, but id and json
         // from the keeper. Its firebase id is the first non-null one in group order, whether or
         // not it is valid.
         updates.add(new WordRowUpdate(newest.status, newest.createdAt, newest.lastReviewedAt, keeper.id, key, firstFirebaseId, keeper.json, newest.flagged));

         ArrayList rowIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
         Iterator rowIdIterator = group.iterator();
         while (rowIdIterator.hasNext()) {
            rowIds.add(((WordRow) ((Pair) rowIdIterator.next()).getFirst()).id);
         }
         ArrayList duplicateIds = new ArrayList<>();
         for (Object rowId : rowIds) {
            // Any other row whose id equals the keeper's is also kept out of the removal list.
            if (!Objects.equals((String) rowId, keeper.id)) {
               duplicateIds.add(rowId);
            }
         }
         for (String rowId : (ArrayList<String>) duplicateIds) {
            removedIds.add(rowId);
         }
      }
      return new RowMergeResult(updates, removedIds, skippedCount);
   }

   public static SpannableStringBuilder formatTerms(List items) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      Iterator iterator = items.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         int nextIndex = index + 1;
         // The counter only goes negative if it wraps past Integer.MAX_VALUE, and that aborts the
         // loop.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         GlossaryItem item = (GlossaryItem) element;
         // A newline separates entries, so the text neither starts nor ends with one.
         if (index > 0) {
            builder.append('\n');
         }
         int start = builder.length();
         builder.append(item.getTerm());
         // The span covers only the term's characters, from start to the length just after
         // appending it.
         builder.setSpan(new StyleSpan(1), start, builder.length(), 33);
         // Blank definitions add nothing, so [("a","x"), ("b","")] yields "a — x" and "b" on two
         // lines.
         if (!StringsKt.isBlank(item.getDefinition())) {
            builder.append(" \u2014 ").append(item.getDefinition());
         }
         index = nextIndex;
      }
      return builder;
   }
}
