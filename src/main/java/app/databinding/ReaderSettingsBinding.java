/*
 * Holds typed references to every view of the reader settings layout, with no data binding
 * expressions. inflate creates the layout and delegates to bind. bind looks up each required child
 * by id in a fixed order and builds the holder only if all of them are found; otherwise it throws
 * NullPointerException naming the first missing id. getRoot returns the root ConstraintLayout,
 * which is also exposed as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.folioreader.util.StyleableTextView;
import com.evvotec.englisheveryday.R;
import com.warkiz.tickseekbar.TickSeekBar;
import androidx.viewbinding.ViewBindings;

public final class ReaderSettingsBinding {
  /**
   * The same object as contentLayout; bind casts the root view into both fields.
   */
  private final ConstraintLayout rootView;

  /**
   * btnClose and btnRate use the imported StyleableTextView type. The spacing and chapter labels
   * use a class of the same simple name from another package, so a view cast to the wrong one of
   * the two fails at bind time.
   */
  public final StyleableTextView btnClose;

  public final StyleableTextView btnRate;

  public final ConstraintLayout contentLayout;

  public final View line1;

  public final View line2;

  public final View line3;

  public final com.folioreader.ui.view.StyleableTextView lineSpacingText;

  public final com.folioreader.ui.view.StyleableTextView nextChapter;

  public final com.folioreader.ui.view.StyleableTextView paraSpacingText;

  public final com.folioreader.ui.view.StyleableTextView prevChapter;

  public final TickSeekBar settingsBar;

  public final ImageButton settingsNext;

  public final ImageButton settingsPrev;

  public final ImageView toggleNight;

  public final ImageView toggleScroll;

  private ReaderSettingsBinding(ConstraintLayout rootView,
      StyleableTextView btnClose, StyleableTextView btnRate,
      ConstraintLayout contentLayout, View line1, View line2,
      View line3, com.folioreader.ui.view.StyleableTextView lineSpacingText,
      com.folioreader.ui.view.StyleableTextView nextChapter,
      com.folioreader.ui.view.StyleableTextView paraSpacingText,
      com.folioreader.ui.view.StyleableTextView prevChapter,
      TickSeekBar settingsBar, ImageButton settingsNext,
      ImageButton settingsPrev, ImageView toggleNight,
      ImageView toggleScroll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRate = btnRate;
    this.contentLayout = contentLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineSpacingText = lineSpacingText;
    this.nextChapter = nextChapter;
    this.paraSpacingText = paraSpacingText;
    this.prevChapter = prevChapter;
    this.settingsBar = settingsBar;
    this.settingsNext = settingsNext;
    this.settingsPrev = settingsPrev;
    this.toggleNight = toggleNight;
    this.toggleScroll = toggleScroll;
  }

  /**
   * Returns the same root view that bind received.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReaderSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so that its layout params apply, but always with attach set to
    // false; the view is attached below only when asked. attachToParent set to true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.reader_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderSettingsBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break out of the labelled block it still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Each lookup searches the root's children, and the first null result ends the search with a
      // break.
      StyleableTextView btnClose = (StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRate;
      StyleableTextView btnRate = (StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // The root view itself serves as contentLayout with no lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lineSpacingText;
      com.folioreader.ui.view.StyleableTextView lineSpacingText = (com.folioreader.ui.view.StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingText == null) {
        break missingId;
      }

      id = R.id.nextChapter;
      com.folioreader.ui.view.StyleableTextView nextChapter = (com.folioreader.ui.view.StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextChapter == null) {
        break missingId;
      }

      id = R.id.paraSpacingText;
      com.folioreader.ui.view.StyleableTextView paraSpacingText = (com.folioreader.ui.view.StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (paraSpacingText == null) {
        break missingId;
      }

      id = R.id.prevChapter;
      com.folioreader.ui.view.StyleableTextView prevChapter = (com.folioreader.ui.view.StyleableTextView) ViewBindings.findChildViewById(rootView, id);
      if (prevChapter == null) {
        break missingId;
      }

      id = R.id.settingsBar;
      TickSeekBar settingsBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (settingsBar == null) {
        break missingId;
      }

      id = R.id.settingsNext;
      ImageButton settingsNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsNext == null) {
        break missingId;
      }

      id = R.id.settingsPrev;
      ImageButton settingsPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsPrev == null) {
        break missingId;
      }

      id = R.id.toggleNight;
      ImageView toggleNight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toggleNight == null) {
        break missingId;
      }

      id = R.id.toggleScroll;
      ImageView toggleScroll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toggleScroll == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ReaderSettingsBinding((ConstraintLayout) rootView, btnClose, btnRate,
          contentLayout, line1, line2, line3, lineSpacingText, nextChapter, paraSpacingText,
          prevChapter, settingsBar, settingsNext, settingsPrev, toggleNight, toggleScroll);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
