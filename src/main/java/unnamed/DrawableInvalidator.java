/*
 * Forwards a drawable's callback requests to its owner, so that invalidation and frame scheduling
 * asked for by a child drawable act on the owner; the drawable argument is ignored in all three
 * methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableInvalidator implements Drawable.Callback {
   public final DrawableOwner owner;

   public DrawableInvalidator(DrawableOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void invalidateDrawable(Drawable drawable) {
      this.owner.invalidateSelf();
   }

   @Override
   public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      this.owner.scheduleSelf(runnable, when);
   }

   @Override
   public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      this.owner.unscheduleSelf(runnable);
   }
}
