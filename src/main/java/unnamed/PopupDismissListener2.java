/*
 * When the popup is dismissed, removes the global layout listener from the owner spinner's view
 * tree, so later layout passes no longer invoke it.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
   public final SpinnerPopupWindow owner;
   public final GlobalLayoutAction listener;

   public PopupDismissListener2(SpinnerPopupWindow owner, GlobalLayoutAction listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onDismiss() {
      ViewTreeObserver observer = this.owner.spinner.getViewTreeObserver();
      if (observer != null) {
         observer.removeGlobalOnLayoutListener(this.listener);
      }
   }
}
