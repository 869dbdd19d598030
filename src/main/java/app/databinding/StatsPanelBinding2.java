/*
 * Binds a ConstraintLayout root to one LinearLayout and three TextViews found by resource ID. bind
 * looks them up in a fixed order and returns the holder only if all four exist. Otherwise it
 * throws a NullPointerException that names the first missing view's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.ViewFinder;

public final class StatsPanelBinding2 {

  /**
   * Has no getter in this class. The ConstraintLayout type holds only because bind casts the
   * passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private StatsPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static StatsPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. For example, if the container is present but firstText is
    // missing, the break leaves id at firstText's ID and the last two lookups never run.
    missingId: {
      id = 2131362888;
      LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362888);
      if (container == null) {
        break missingId;
      }

      id = 2131363631;
      TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131363631);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363752;
      TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131363752);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363771;
      TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131363771);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of the wrong type
      // therefore throws ClassCastException only when all four children were found.
      return new StatsPanelBinding2((ConstraintLayout) rootView, container, firstText, secondText,
          thirdText);
    }
    // Converts the recorded ID to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
