package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks whether the list has been scrolled to its last item.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final PlayGameSoloFragment a;

    public LoadMoreScrollListener(PlayGameSoloFragment playGameSoloFragment) {
        this.a = playGameSoloFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Assumes a LinearLayoutManager; any other layout manager throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalCount = layoutManager.getItemCount();

        // If the last visible item is at (or past) the last position in the list,
        // the user has scrolled to the bottom.
        boolean isAtBottom = layoutManager.findLastVisibleItemPosition() + 1 >= totalCount;

        // With no items, a last position of -1 gives 0 >= 0. The count check keeps an empty list
        // from counting as the bottom.
        if (totalCount > 0 && isAtBottom) {
            this.a.isScrolledToEnd = true;

            // Hide the bottom hint view once the end is reached.
            if (this.a.bottomHintView != null) {
                this.a.bottomHintView.setVisibility(8); // View.GONE
            }
        } else {
            // Recomputed on every scroll, so scrolling away clears the flag. The hint view stays
            // hidden.
            this.a.isScrolledToEnd = false;
        }
    }
}
