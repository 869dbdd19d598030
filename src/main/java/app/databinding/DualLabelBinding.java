/*
 * Binds a ConstraintLayout root to its two required TextView children, looking each one up by
 * resource ID. bind returns the holder only when both are found; otherwise it throws a
 * NullPointerException that names the missing view's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.ViewFinder;

public final class DualLabelBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DualLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DualLabelBinding bind(@NonNull View rootView) {
    // The passed view is cast directly, so bind throws ClassCastException unless it is a
    // ConstraintLayout; the same object then fills both rootView and root.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // first view that was not found. No later lookup runs after a miss.
    missingId: {
      id = 2131363822;
      TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131363822);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363823;
      TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131363823);
      if (secondText == null) {
        break missingId;
      }

      return new DualLabelBinding(root, root, firstText, secondText);
    }
    // getResourceName turns the recorded numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
