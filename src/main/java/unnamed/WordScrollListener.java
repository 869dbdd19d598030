package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks LearnedWordsFragment for the next page when the last rows of its list come into view. */
public final class WordScrollListener extends RecyclerView.OnScrollListener {
    public final LearnedWordsFragment owner;

    public WordScrollListener(LearnedWordsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy > 0 && layoutManager != null && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
            owner.loadNextPage();
        }
    }
}
