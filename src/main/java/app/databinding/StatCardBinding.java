/*
 * View-binding holder for a statistics card: a ConstraintLayout root containing two cards, an
 * image, a progress bar and four text views. bind is the only way to build it. It looks up each
 * child under the given root in a fixed order and returns a holder only when all eight are
 * present; otherwise it throws an exception naming the first absent id. ThreeItemBinding reuses it
 * for each of its cards, so this lookup runs once per card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evvotec.englisheveryday.R;

public final class StatCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private StatCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBottom,
      @NonNull CardView cardTop, @NonNull TextView captionText, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.captionText = captionText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of lookups decides which id is reported when several are missing. For example, if
   * both cardTop and titleText are absent, the message names cardTop because it is checked first.
   * Lookups also run in a different order from the fields, with progressBar checked before
   * imageView.
   */
  @NonNull
  public static StatCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call, and id still holds
    // the id of the view that failed.
    missingId: {
      id = R.id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new StatCardBinding((ConstraintLayout) rootView, cardBottom, cardTop, captionText,
          imageView, progressBar, subtitleText, titleText, valueText);
    }
    // getResourceName resolves the numeric id through the root's resources into its full name for
    // the message. The exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
