/*
 * Holds a chat transcript as an ordered list of rows (tutor replies, user turns, status rows and
 * summary blocks) and answers lookups over it. Every change builds a new list and assigns it to
 * items rather than editing the old one, so a reference taken earlier keeps the earlier contents.
 * Removal and updates match rows by their label text, while findReply and findSessionTurn compare
 * the ids inside the wrapped reply or turn. The methods returning SessionTurn read user turns
 * through mappedEntries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EntryStore {

    /**
     * Starts empty, so lookups return null and removals leave it empty.
     */
    public List items = CollectionsKt.toList(CollectionsKt.emptyList());

    public final void add(ReplyContent reply) {
        // The new reply always goes to the end, after any status or summary rows already present.
        items = CollectionsKt.plus(items, new TutorTurn(reply));
    }

    public final void removeById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ArrayList kept = new ArrayList<>();
        for (Object entry : items) {
            // Every row whose label text equals id is dropped, not only the first.
            if (!Intrinsics.areEqual(((LabelSource) entry).getText(), id)) {
                kept.add(entry);
            }
        }
        items = kept;
    }

    /**
     * Returns the first settled turn (sent, its text known) in list order, or null.
     */
    public final SessionTurn findFirstSettled() {
        // Scans user turns only, in list order, and returns the first one whose kind is USER.
        for (Object next : mappedEntries()) {
            if (((SessionTurn) next).kind == ReplyKind.USER) {
                return (SessionTurn) next;
            }
        }
        return null;
    }

    /** The first turn waiting to be sent again (the speak quota stopped it), or null. */
    public final SessionTurn findFirstDeferred() {
        for (Object next : mappedEntries()) {
            if (((SessionTurn) next).kind == ReplyKind.PENDING) {
                return (SessionTurn) next;
            }
        }
        return null;
    }

    public final FreeTalkSummaryBlock findSummaryBlock() {
        ArrayList summaries = new ArrayList<>();
        for (Object next : items) {
            if (next instanceof SummaryBlock) {
                summaries.add(next);
            }
        }
        // If several summary blocks exist, the last one wins; with none, the result is null.
        SummaryBlock summaryBlock = (SummaryBlock) CollectionsKt.lastOrNull(summaries);
        if (summaryBlock != null) {
            return summaryBlock.block;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on the rows, compared element by element.
        if (!(obj instanceof EntryStore) || !Intrinsics.areEqual(((EntryStore) obj).items, items)) {
            return false;
        }
        return true;
    }

    /** Drops the tutor-thinking row (a reply that will not come). */
    public final void removeIndicators() {
        ArrayList kept = new ArrayList<>();
        for (Object entry : (Iterable<LabelSource>) items) {
            // Removes every row equal to THINKING; the other rows keep their order.
            if (!Intrinsics.areEqual(entry, TutorEndedState.THINKING)) {
                kept.add(entry);
            }
        }
        items = kept;
    }

    public final void removeEndedState() {
        ArrayList kept = new ArrayList<>();
        for (Object entry : items) {
            if (!Intrinsics.areEqual((LabelSource) entry, TutorEndedState.ENDED)) {
                kept.add(entry);
            }
        }
        items = kept;
    }

    public final Integer indexOfId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator<LabelSource> it = this.items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // No match yields -1, which is then turned into null; e.g. rows with texts a, b
                // and c give 1 for id b, and null for id d.
                index = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getText(), id)) {
                break;
            } else {
                index++;
            }
        }
        Integer boxedIndex = Integer.valueOf(index);
        boolean found = true;
        if (boxedIndex.intValue() < 0) {
            found = false;
        }
        if (!found) {
            return null;
        }
        return boxedIndex;
    }

    public final ReplyContent findReply(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Object item : (Iterable) items) {
            // Matches on the reply's own id, not on the row label text that indexOfId uses.
            if (item instanceof TutorTurn && Intrinsics.areEqual(((TutorTurn) item).reply.id, id)) {
                return ((TutorTurn) item).reply;
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    public final void setSummary(FreeTalkSummaryBlock summary) {
        // filter items removing SummaryBlock and TutorEndedState.SUMMARY_LOADING, then add SummaryBlock(summary)
        ArrayList<LabelSource> filtered = new ArrayList<>();
        for (Object item : items) {
            LabelSource entry = (LabelSource) item;
            // Any earlier summary and the loading row are removed before the new block is
            // appended, so at most one summary block remains, last in the list.
            if (!(entry instanceof SummaryBlock) && !Intrinsics.areEqual(entry, TutorEndedState.SUMMARY_LOADING)) {
                filtered.add(entry);
            }
        }
        this.items = CollectionsKt.plus(filtered, new SummaryBlock(summary));
    }

    public final SessionTurn findSessionTurn(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Object next : mappedEntries()) {
            if (Intrinsics.areEqual(((SessionTurn) next).id, id)) {
                return (SessionTurn) next;
            }
        }
        return null;
    }

    public final void updateReply(String id, Function1 transform) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Only the first row whose label text equals id is considered; if that row is not a
        // TutorTurn nothing changes, even when a later row would fit.
        Integer indexOpt = indexOfId(id);
        if (indexOpt != null) {
            int idx = (int) indexOpt;
            Object item = items.get(idx);
            TutorTurn entry = item instanceof TutorTurn ? (TutorTurn) item : null;
            if (entry != null) {
                // The list is copied and the row is replaced in place by a new wrapper around the
                // transformed reply.
                List copy = CollectionsKt.toMutableList((Iterable) items);
                ReplyContent newReply = (ReplyContent) transform.invoke(entry.reply);
                copy.set(idx, new TutorTurn(newReply));
                items = copy;
            }
        }
    }

    public final void updateUserTurn(String id, Function1 transform) {
        Intrinsics.checkNotNullParameter(id, "id");
        Integer indexOpt = indexOfId(id);
        if (indexOpt != null) {
            int idx = (int) indexOpt;
            Object item = items.get(idx);
            UserSource entry = item instanceof UserSource ? (UserSource) item : null;
            if (entry != null) {
                List copy = CollectionsKt.toMutableList((Iterable) items);
                SessionTurn newTurn = (SessionTurn) transform.invoke(entry.turn);
                copy.set(idx, new UserSource(newTurn));
                items = copy;
            }
        }
    }

    /** The user turns, in list order. */
    public final Iterable mappedEntries() {
        // A fresh list is built on each call, so it does not reflect later changes to items.
        ArrayList turns = new ArrayList();
        for (Object item : (Iterable) items) {
            if (item instanceof UserSource) {
                turns.add(((UserSource) item).turn);
            }
        }
        return turns;
    }
}
