/*
 * On each scroll of a RecyclerView, checks whether the dialog root has any visible button. It
 * passes that result, together with the stored container and flag, to MDRootLayout.a and then
 * redraws the root.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class DialogScrollListener extends RecyclerView.OnScrollListener {
   public final MDRootLayout layout;
   public final ViewGroup container;
   public final boolean flag;

   public DialogScrollListener(MDRootLayout layout, ViewGroup container, boolean flag) {
      super();
      this.layout = layout;
      this.container = container;
      this.flag = flag;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      MDRootLayout root = this.layout;
      MDButton[] buttons = root.a;
      int count = buttons.length;
      boolean hasVisibleButton = false;

      for(int index = 0; index < count; ++index) {
         View button = buttons[index];
         // 8 is View.GONE, so an INVISIBLE button still counts as visible here, while null slots
         // are skipped.
         if (button != null && button.getVisibility() != 8) {
            hasVisibleButton = true;
            break;
         }
      }

      MDRootLayout.a(root, this.container, this.flag, hasVisibleButton);
      // Schedules a redraw of the root after MDRootLayout.a has been called with the new button
      // state.
      root.invalidate();
   }
}
