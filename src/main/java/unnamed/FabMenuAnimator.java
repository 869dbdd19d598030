/*
 * Runnable that shows (kind 0) or hides (any other kind) one button of a FloatingActionMenu
 * together with its label card. Showing happens only while menu.j is false and hiding only while
 * it is true. menu.e's own button is never toggled.
 */
package unnamed;

import com.github.clans.fab.FloatingActionMenu;
import com.new4english.learnenglish.R;

public final class FabMenuAnimator implements Runnable {
   public final boolean animate;
   public final com.github.clans.fab.b fab;
   public final FloatingActionMenu menu;
   public final int kind;

   public FabMenuAnimator(FloatingActionMenu menu, com.github.clans.fab.b fab, boolean animate, int kind) {
      this.kind = kind;
      this.menu = menu;
      this.fab = fab;
      this.animate = animate;
   }

   @Override
   public final void run() {
      FloatingActionMenu menu = this.menu;
      switch(this.kind) {
      case 0:
         // Show the button and its label.
         if(!menu.j) {
            if(this.fab != menu.e) {
               this.fab.m(this.animate);
            }

            // The label is kept as a view tag under R.id.fab_label. It changes only when present
            // and set to handle visibility changes.
            ShadowCardView shownLabel = (ShadowCardView)this.fab.getTag(R.id.fab_label);
            if(shownLabel != null && shownLabel.handleVisibilityChanges) {
               // The opposite animation is cancelled first so the two never run together.
               // Visibility 0 is View.VISIBLE.
               if(this.animate && shownLabel.showAnimation != null) {
                  shownLabel.hideAnimation.cancel();
                  shownLabel.startAnimation(shownLabel.showAnimation);
               }

               shownLabel.setVisibility(0);
            }
         }
         break;
      default:
         // Hide the button and its label.
         if(menu.j) {
            if(this.fab != menu.e) {
               this.fab.g(this.animate);
            }

            ShadowCardView hiddenLabel = (ShadowCardView)this.fab.getTag(R.id.fab_label);
            if(hiddenLabel != null && hiddenLabel.handleVisibilityChanges) {
               if(this.animate && hiddenLabel.hideAnimation != null) {
                  hiddenLabel.showAnimation.cancel();
                  hiddenLabel.startAnimation(hiddenLabel.hideAnimation);
               }

               // 4 is View.INVISIBLE, so the hidden label keeps its layout space.
               hiddenLabel.setVisibility(4);
            }
         }
      }

   }
}
