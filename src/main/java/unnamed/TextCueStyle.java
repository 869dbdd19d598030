/*
 * Keeps the styling properties of a subtitle cue as mutable fields and resolves inheritance
 * through merge. merge fills only the properties this style leaves unset, taking them from a
 * parent, so values already set always win.
 */
package unnamed;

import android.text.Layout;

/** Style object of a cue. A value of -1 (or {@link Float#MAX_VALUE}) marks an unset property. */
public final class TextCueStyle {

  public boolean hasFontColor;

  public int fontColor;

  public int backgroundColor;

  public boolean hasBackgroundColor;

  public int bold = -1;

  public int italic = -1;

  public int underline = -1;

  public int strikeOut = -1;

  public int fontSizeUnit = -1;

  public float fontSize;

  public String fontFamily;

  public Layout.Alignment textAlignment;

  public Layout.Alignment multiRowAlignment;

  public int rubyPosition = -1;

  public RubyAnnotation rubyText;

  public int textCombine = -1;

  public float shearPercent = Float.MAX_VALUE;

  public int verticalAlign = -1;

  public String cueId;

  /**
   * Fills in the properties that are unset in this style from the given parent style.
   *
   * @param parent Parent style to merge, may be null.
   */
  public final void merge(TextCueStyle parent) {
    if (parent == null) {
      return;
    }
    // Colors use separate has-flags because every int is a valid color, so -1 cannot mark them
    // unset.
    if (!hasFontColor && parent.hasFontColor) {
      fontColor = parent.fontColor;
      hasFontColor = true;
    }
    // Copying unconditionally is harmless: if the parent is also unset, the value stays -1.
    if (underline == -1) {
      underline = parent.underline;
    }
    if (strikeOut == -1) {
      strikeOut = parent.strikeOut;
    }
    if (cueId == null && parent.cueId != null) {
      cueId = parent.cueId;
    }
    if (fontFamily == null && parent.fontFamily != null) {
      fontFamily = parent.fontFamily;
    }
    if (bold == -1) {
      bold = parent.bold;
    }
    if (italic == -1) {
      italic = parent.italic;
    }
    if (rubyPosition == -1) {
      rubyPosition = parent.rubyPosition;
    }
    if (textAlignment == null && parent.textAlignment != null) {
      textAlignment = parent.textAlignment;
    }
    if (multiRowAlignment == null && parent.multiRowAlignment != null) {
      multiRowAlignment = parent.multiRowAlignment;
    }
    if (textCombine == -1) {
      textCombine = parent.textCombine;
    }
    // Size and unit travel together. A set unit keeps its own size even if the parent has a
    // different one.
    if (fontSizeUnit == -1) {
      fontSizeUnit = parent.fontSizeUnit;
      fontSize = parent.fontSize;
    }
    if (rubyText == null) {
      rubyText = parent.rubyText;
    }
    // Float.MAX_VALUE marks unset here because -1 is a real shear value.
    if (shearPercent == Float.MAX_VALUE) {
      shearPercent = parent.shearPercent;
    }
    if (!hasBackgroundColor && parent.hasBackgroundColor) {
      backgroundColor = parent.backgroundColor;
      hasBackgroundColor = true;
    }
    // Unlike the other int properties, this is copied only when the parent's value is actually
    // set.
    if (verticalAlign == -1 && parent.verticalAlign != -1) {
      verticalAlign = parent.verticalAlign;
    }
  }
}
