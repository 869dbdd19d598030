/*
 * Drawable.ConstantState that forwards theme and configuration queries to a wrapped state. Each
 * newDrawable variant returns a fresh WrappedDrawable around a new drawable from the wrapped
 * state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
   public final Drawable.ConstantState wrapped;

   public WrappedConstantState(Drawable.ConstantState wrapped) {
      this.wrapped = wrapped;
   }

   public final boolean canApplyTheme() {
      return this.wrapped.canApplyTheme();
   }

   public final int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   public final Drawable newDrawable() {
      WrappedDrawable drawable;
      (drawable = new WrappedDrawable(null, 0)).inner = this.wrapped.newDrawable();
      // The inner drawable's callback is set to the wrapper's callback field after inner is
      // assigned; each overload repeats this with its own resources and theme.
      drawable.inner.setCallback(drawable.callback);
      return drawable;
   }

   public final Drawable newDrawable(Resources resources) {
      WrappedDrawable drawable;
      (drawable = new WrappedDrawable(null, 0)).inner = this.wrapped.newDrawable(resources);
      drawable.inner.setCallback(drawable.callback);
      return drawable;
   }

   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      WrappedDrawable drawable;
      (drawable = new WrappedDrawable(null, 0)).inner = this.wrapped.newDrawable(resources, theme);
      drawable.inner.setCallback(drawable.callback);
      return drawable;
   }
}
