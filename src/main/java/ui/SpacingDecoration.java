package ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One spacing value between the rows of a list, declared nowhere in the tree and written from its callers
 * (PodcastFragment, BotGameFragment, WebsiteListFragment, HomeWebsiteItemView, ParagraphShadowingFragment,
 * HiddenWordListFragment, SuggestionWebsiteFragment, PaywallFragment): each passes one pixel size, "the spacing
 * between rows" of a vertical list, or "between the horizontal review cards". So the space goes after every item but
 * the last, below it in a vertical list and to its right in a horizontal one (a guess: the callers say only "between").
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position (being removed) and the last item get no space.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
