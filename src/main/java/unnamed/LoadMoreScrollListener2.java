/*
 * Tracks whether a chat list is scrolled to its last item and stores the answer in the owning
 * ChatView's atBottom flag. On reaching the end, it hides the view's new-word hint. The list must
 * use a LinearLayoutManager, or the cast throws.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {

    public final ChatView owner;

    public LoadMoreScrollListener2(ChatView owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager lm = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
        int smuckerCount = lm.getItemCount();
        int lastVisible = lm.findLastVisibleItemPosition();
        // With 20 items, the bottom means last visible position 19 or higher. With 0 items,
        // lastVisible of -1 also passes this test, but the count > 0 guard below still sets
        // atBottom to false.
        boolean isBottom = lastVisible + 1 >= smuckerCount;
        if (smuckerCount > 0 && isBottom) {
            this.owner.atBottom = true;
            View view = this.owner.newWordHint;
            if (view != null) {
                // The footer (the new-word hint, whose tap scrolls to the end) hides once
                // the list reaches its end.
                view.setVisibility(View.GONE);
            }
        } else {
            this.owner.atBottom = false;
        }
    }
}
