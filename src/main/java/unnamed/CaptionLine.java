/*
 * Builds one caption line's CaptionCue from its text, alignment and placement, and keeps the
 * line's index next to it.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionLine {

  public final CaptionCue layout;
  public final int lineIndex;

  public CaptionLine(
      SpannableStringBuilder captionString,
      Layout.Alignment alignment,
      float line,
      int lineAnchor,
      float position,
      int positionAnchor,
      boolean hasWindowColor,
      int windowColor,
      int lineIndex) {
    // Without a window colour the cue gets black, e.g. hasWindowColor false gives Color.BLACK
    // whatever windowColor holds.
    int windowAndBgColor = hasWindowColor ? windowColor : Color.BLACK;
    // Every cue field not taken from the arguments gets a fixed value: null, 0, 0.0f,
    // Integer.MIN_VALUE or -Float.MAX_VALUE.
    layout =
        new CaptionCue(captionString, alignment, null, null, line,
            0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE,
            hasWindowColor, windowAndBgColor, Integer.MIN_VALUE, 0.0f);
    this.lineIndex = lineIndex;
  }

  public static final IndexedLambda DEFAULT = new IndexedLambda(7);

}
