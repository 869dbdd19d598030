/*
 * RecyclerView decoration that sets item offsets from one pixel spacing value, chosen by mode.
 * Mode 0 pads left and right, mode 1 pads all four sides, and any other mode pads the top and also
 * the bottom of the last item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final int mode;
   public final int spacing;

   public SpacingItemDecoration(int spacing, int mode) {
      super();
      this.mode = mode;
      this.spacing = spacing;
   }

   /**
    * spacing here is a dimension resource id converted to pixels, and the mode is always 1.
    */
   public SpacingItemDecoration(Context context, int spacing) {
      super();
      this.mode = 1;
      int size = context.getResources().getDimensionPixelSize(spacing);
      this.spacing = size;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      switch (this.mode) {
         case 0:
            // -1 is RecyclerView.NO_POSITION; a view without an adapter position gets no offsets.
            if (parent.getChildAdapterPosition(view) != -1) {
               int horizontal = this.spacing;
               outRect.right = horizontal;
               outRect.left = horizontal;
            }

            return;
         case 1:
            super.getItemOffsets(outRect, view, parent, state);
            int size = this.spacing;
            outRect.set(size, size, size, size);
            return;
         default:
            int position = parent.getChildAdapterPosition(view);
            if (position != -1) {
               int top = outRect.top = this.spacing;
               int count = state.getItemCount();
               // The last item also gets spacing below it.
               if (count > 0 && position == count - 1) {
                  outRect.bottom = top;
               }
            }
      }

   }
}
