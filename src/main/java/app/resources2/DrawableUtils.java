/*
 * Loads colors and drawables through the support libraries and tints them. getTintedNinePatch
 * loads the drawable named by DrawableIds and tints it through applyColorFilter.
 */
package app.resources2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import inappmessaging.display.DrawableIds;

/**
 * Helpers for loading colors and drawables and tinting them.
 */
final class DrawableUtils {

  static int getColor(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }

  static Drawable getDrawable(Context context, int id) {
    return AppCompatResources.getDrawable(context, id);
  }

  static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  static Drawable getTintedNinePatch(Context context, int color) {
    // The cast requires that resource to be a nine-patch; any other drawable type throws
    // ClassCastException.
    NinePatchDrawable ninePatchDrawable = (NinePatchDrawable) getDrawable(context, DrawableIds.drawableId);
    return applyColorFilter(ninePatchDrawable, color);
  }

  static Drawable applyColorFilter(Drawable drawable, int color) {
    // SRC_IN replaces the drawable's colors with the given color but keeps its alpha. The same
    // drawable object is changed and returned.
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    return drawable;
  }
}
