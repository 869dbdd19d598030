package unnamed;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/** Opcode 2 of {@link CallbackAdapter9} (accept): only WordListAdapter2 builds it, and nothing builds that adapter (its one
 * builder, ListVocabFragment, is left out: see excluded-sources.txt). Kept as it stood; left out of the build. */
final class CallbackAdapter9Cases {
    // from CallbackAdapter9, public final void accept(Object obj), case 2
    public final void accept2(Object obj2, Object obj) {
        WordListAdapter2 wordListAdapter2 = (WordListAdapter2) obj2;
        // The payload array is ordered as filtered words, all words, favorites (must be an
        // ArrayList), then the favorite count as an Integer.
        Object[] values = (Object[]) obj;
        List list2 = (List) values[0];
        List list3 = (List) values[1];
        List list4 = (List) values[2];
        int intValue = (Integer) values[3];
        // The whole update runs under the adapter's lock, so the fields, header count and
        // shown list change together.
        synchronized (wordListAdapter2) {
            wordListAdapter2.filteredWords = list2;
            wordListAdapter2.favoriteWords = (ArrayList) list4;
            wordListAdapter2.favoriteCount = intValue;
            wordListAdapter2.refreshHeaderCount();
            List list;
            // showAllWords shows the all-words list. Otherwise the favorites are shown
            // with a header.
            if (wordListAdapter2.showAllWords) {
                list = list3;
            } else {
                // Copying first means adding the header leaves the favoriteWords list
                // stored above unchanged.
                ArrayList withHeader = new ArrayList<>(list4);
                list = withHeader;
                wordListAdapter2.addHeaderIfMissing(withHeader);
            }
            VocabLayoutManager vocabLayoutManager = wordListAdapter2.virtualScroller;
            if (vocabLayoutManager != null) {
                vocabLayoutManager.setItems(list);
            }
            VocabLayoutManager vocabLayoutManager2 = wordListAdapter2.virtualScroller;
            ArrayList snapshot;
            if (vocabLayoutManager2 == null) {
                snapshot = new ArrayList<>(list);
            } else {
                // The snapshot is taken under the items list's lock, so displayList never
                // shares a list with the layout manager.
                synchronized ((ArrayList) vocabLayoutManager2.items) {
                    snapshot = new ArrayList<>((ArrayList) vocabLayoutManager2.items);
                }
            }
            wordListAdapter2.displayList = snapshot;
            wordListAdapter2.headerLocked = false;
            wordListAdapter2.notifyDataSetChanged();
            Timber.Forest logger3 = Timber.Forest;
            logger3.tag("VocabAdapter");
            // Both log lines count the all-words list, even when favorites are shown.
            logger3.d("\ud83c\udf89 DONE - adapter updated with " + list3.size() + " items");
            logger3.tag("VirtualScroll");
            logger3.d("Added " + list3.size() + " items to scrollHelper");
        }
    }

    // from CallbackAdapter9, public final void accept(...)
    public final void accept(Object obj) {
        switch (i) {
            case 0:
                ((ObjectFunction) obj2).invoke(obj);
                return;
            // Opcode 2 (a vocabulary list adapter that nothing builds) moved to CallbackAdapter9Cases.
            case 15:
                ((LoadCallback) obj2).invoke(obj);
                return;
            case 16:
                ((LoadCallback) obj2).invoke(obj);
                return;
        }
    }
    // from CallbackAdapter9, public final void onComplete(...)
    public final void onComplete(Task task) {
        switch (i) {
            case 13:
                IntentCompleter.complete((Intent) obj);
                return;
            case 27:
                ((MessageIntentHandler) obj).completionSource.trySetResult(null);
                return;
        }
    }

    // from CallbackAdapter9, public final void accept(...): kind 12, which no construction passes
    public final void accept(Object obj) {
        switch (i) {
            case 12:
                CallbackDispatcher9 callbackDispatcher9 = (CallbackDispatcher9) obj2;
                Throwable th = (Throwable) obj;
                Timber.Forest logger32 = Timber.Forest;
                // A deserialize error is logged and emitted as an AppException with its message and
                // false, not rethrown.
                logger32.e(th, Helpers.appendMessage(th, StringUtils.tagged(logger32, "LoadWORD", "RealtimeDB: deserialize error: ")));
                ((VocabularyLoader) callbackDispatcher9.target).emit(new AppException(th.getMessage()));
                return;
        }
    }
}
