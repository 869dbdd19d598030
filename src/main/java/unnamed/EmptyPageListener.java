/*
 * Page-change listener whose three callbacks do nothing. It fits wherever a listener is required
 * but no reaction is wanted.
 */
package unnamed;

public final class EmptyPageListener extends PageChangeListener {
   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
   }
}
