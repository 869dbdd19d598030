/*
 * Holds typed references to the twelve required child views of a FrameLayout-rooted layout. The
 * holder is built either by inflating that layout or by binding a view that already exists. Both
 * inflate overloads end in bind, which looks up each child by resource ID in a fixed order and
 * builds the holder only when every child is found. If a lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource, so a returned instance never holds a
 * null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ViewFinder;

public final class HomeContentBinding3 {

  /**
   * Exposed only through getRoot. bind casts the passed view to FrameLayout when it builds the
   * holder, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * Typed as a plain View, so bind applies no cast here and any view class in the layout is
   * accepted for this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  private HomeContentBinding3(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView label, @NonNull TextView subtitleText, @NonNull ImageView badgeIcon,
      @NonNull View divider, @NonNull LinearLayout buttonRow, @NonNull ImageView closeIcon,
      @NonNull HorizontalScrollView scrollView, @NonNull ImageView footerIcon,
      @NonNull TextView titleText, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.label = label;
    this.subtitleText = subtitleText;
    this.badgeIcon = badgeIcon;
    this.divider = divider;
    this.buttonRow = buttonRow;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.footerIcon = footerIcon;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static HomeContentBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. That root is what bind needs. The parent is still passed so the root can take layout
    // parameters from it.
    View root = inflater.inflate(2131559075, parent, false);
    // Attaching happens here through addView, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding3 bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to look up before calling findChildViewById, so the
    // labeled break leaves id naming the first missing view. For example, if label is absent, id
    // stays at label's ID and the ten lookups after it never run.
    missingId: {
      id = 2131361993;
      ImageView arrowIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131361993);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131362378;
      TextView label = (TextView) ViewFinder.findChildViewById(rootView, 2131362378);
      if (label == null) {
        break missingId;
      }

      id = 2131362404;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, 2131362404);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362406;
      ImageView badgeIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131362406);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131362575;
      View divider = ViewFinder.findChildViewById(rootView, 2131362575);
      if (divider == null) {
        break missingId;
      }

      id = 2131362576;
      LinearLayout buttonRow = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362576);
      if (buttonRow == null) {
        break missingId;
      }

      id = 2131362649;
      ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131362649);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131362665;
      HorizontalScrollView scrollView =
          (HorizontalScrollView) ViewFinder.findChildViewById(rootView, 2131362665);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363248;
      ImageView footerIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131363248);
      if (footerIcon == null) {
        break missingId;
      }

      id = 2131363432;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, 2131363432);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363883;
      ImageView leftIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131363883);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131364028;
      ImageView rightIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131364028);
      if (rightIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is cast to FrameLayout only
      // at this point.
      return new HomeContentBinding3((FrameLayout) rootView, arrowIcon, label, subtitleText,
          badgeIcon, divider, buttonRow, closeIcon, scrollView, footerIcon, titleText, leftIcon,
          rightIcon);
    }
    // Converts the recorded numeric ID to its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
