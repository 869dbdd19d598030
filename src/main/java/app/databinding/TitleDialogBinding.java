/*
 * View-binding holder for a dialog layout with a button, a title and a subtitle under a
 * ConstraintLayout root. It offers only bind, with no inflate or getRoot, so callers inflate the
 * layout themselves and keep their own reference to the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evvotec.englisheveryday.R;

public final class TitleDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private TitleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Looks up button, then subtitleText, then titleText. Each null breaks out of the labeled block
   * to the throw, so the message names the first missing view in that order.
   */
  @NonNull
  public static TitleDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // Reached only when all three views were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new TitleDialogBinding((ConstraintLayout) rootView, button, subtitleText, titleText);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
