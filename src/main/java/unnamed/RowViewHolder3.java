/*
 * Holds the views of one row together with its callback and expanded flag. It also caches the text
 * view's end margin when the holder is built. The margin is read only once, so later edits to the
 * layout params do not show in marginEnd.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class RowViewHolder3 {
  public final TextView textView;
  public final int marginEnd;
  public final boolean expanded;
  public final View itemView;
  public final ImageView iconView;
  public final ImageView actionView;
  public final RowCallback callback;

  public RowViewHolder3(View itemView, ImageView iconView, ImageView actionView, TextView textView, RowCallback callback, boolean expanded) {
    this.itemView = itemView;
    this.iconView = iconView;
    this.actionView = actionView;
    this.textView = textView;
    this.callback = callback;
    this.expanded = expanded;
    // getLayoutParams can be null before the view has a parent. instanceof is false for null and
    // for params without margins, so marginEnd then falls back to 0.
    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
    int marginEnd = 0;
    ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams
        ? (ViewGroup.MarginLayoutParams) layoutParams
        : null;
    this.marginEnd = marginParams != null ? marginParams.getMarginEnd() : marginEnd;
  }
}
