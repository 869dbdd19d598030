/*
 * Tracks whether a fragment's RecyclerView is scrolled to its last item by setting scrolledToEnd,
 * and hides newWordView (if present) when the end is reached.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEndListener extends RecyclerView.OnScrollListener {
   public final PlayGameFragment $playGameFragment;

   public ScrollToEndListener(PlayGameFragment playGameFragment) {
      super();
      this.$playGameFragment = playGameFragment;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Throws ClassCastException if the list uses any layout manager other than
      // LinearLayoutManager.
      LinearLayoutManager manager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
      int itemCount = manager.getItemCount();
      // With 10 items and item 9 the last visible, 9 + 1 >= 10 marks the end.
      boolean atEnd = manager.findLastVisibleItemPosition() + 1 >= itemCount;
      PlayGameFragment fragment = this.$playGameFragment;
      // An empty list never counts as at the end.
      if (itemCount > 0 && atEnd) {
         fragment.scrolledToEnd = true;
         View newWordView = fragment.newWordView;
         if (newWordView != null) {
            newWordView.setVisibility(View.GONE);
         }
         return;
      }
      fragment.scrolledToEnd = false;
   }
}
