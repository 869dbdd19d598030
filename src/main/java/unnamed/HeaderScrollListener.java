/*
 * Scroll listener that asks the held RecyclerViewHeader to update on every scroll callback,
 * ignoring dx and dy, so it runs even when both are zero.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

public final class HeaderScrollListener extends RecyclerView.OnScrollListener {
   public final RecyclerViewHeader header;

   public HeaderScrollListener(RecyclerViewHeader header) {
      super();
      this.header = header;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      this.header.updateHeader();
   }
}
