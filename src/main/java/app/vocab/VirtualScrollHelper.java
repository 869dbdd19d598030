/*
 * Keeps an in-memory list of Word items for a scrolling view and asks for more data through
 * LoadMoreCallback when the visible window nears the end. Every read and write synchronizes on the
 * items list itself. Lookups by id let callers remove or swap a single word after a delete or an
 * edit.
 */
package app.vocab;

import android.util.Log;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VirtualScrollHelper {

    public interface LoadMoreCallback {
        void onLoadMore(int firstVisible);
    }

    private List<Word> items = new ArrayList<>();
    private List<Word> backupItems = new ArrayList<>();
    private int scrollOffset = 0;
    private int prefetchDistance = 150;
    private LoadMoreCallback callback;

    public VirtualScrollHelper(LoadMoreCallback callback) {
        this.callback = callback;
        Log.d("VirtualScroll", "✅ VirtualScrollingHelper created with callback");
    }

    // -----------------------------
    // Replace current items
    // -----------------------------
    public void replaceItems(List<Word> list) {
        if (list == null) {
            Log.w("VirtualScroll", "⚠️ addMoreItems called with null list");
            return;
        }
        // Clearing and refilling, instead of assigning a new list, keeps the one object that every
        // method locks on.
        synchronized (items) {
            int before = items.size();
            items.clear();
            items.addAll(list);
            int after = items.size();
            Log.d("VirtualScroll", "📦 Updated scrollHelper: " + before + " → " + after + " items");
        }
    }

    // -----------------------------
    // Getters
    // -----------------------------
    public List<Word> getItemsCopy() {
        synchronized (items) {
            // Returns a snapshot, so callers can iterate it without holding the lock while other
            // threads change items.
            return new ArrayList<>(items);
        }
    }

    public Word getItem(int index) {
        synchronized (items) {
            if (index < 0 || index >= items.size()) return null;
            return items.get(index);
        }
    }

    public int size() {
        synchronized (items) {
            return items.size();
        }
    }

    // -----------------------------
    // Prefetch / LoadMore check
    // -----------------------------
    public void checkPrefetch(int firstVisible, int visibleCount) {
        // Fires on every call that meets the threshold, with the lock held; the monitor is
        // reentrant, so the callback may call back into this helper on the same thread. With 200
        // items, firstVisible 160 and visibleCount 10, 170 >= 170 triggers a load, but
        // firstVisible 159 does not.
        synchronized (items) {
            if (items.isEmpty() || firstVisible < 0) return;

            // Nếu đang gần cuối danh sách: trigger load more
            if (firstVisible + visibleCount >= items.size() - 30) {
                if (callback != null) {
                    callback.onLoadMore(firstVisible);
                }
            }
        }
    }

    // -----------------------------
    // Remove item by id (for delete)
    // -----------------------------
    public boolean removeById(String id) {
        // Removes only the first word with this id and reports whether it found one; null entries
        // are skipped.
        if (id == null) return false;
        synchronized (items) {
            Iterator<Word> it = items.iterator();
            while (it.hasNext()) {
                Word w = it.next();
                if (w != null && id.equals(w.getId())) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }

    // -----------------------------
    // Replace item by id (for edit)
    // -----------------------------
    public boolean replaceWord(Word word) {
        // Puts the new object at the same index, so the positions of the other items stay as they
        // were.
        if (word == null || word.getId() == null) return false;
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                Word cur = items.get(i);
                if (cur != null && word.getId().equals(cur.getId())) {
                    items.set(i, word);
                    return true;
                }
            }
        }
        return false;
    }

}
