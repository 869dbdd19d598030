/*
 * Span that puts one fixed Typeface on the paint in both the measure and draw hooks, so the width
 * used for layout matches the glyphs actually drawn.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {

  public final Typeface typeface;

  public CustomTypefaceSpan(Typeface typeface) {
    this.typeface = typeface;
  }

  @Override
  public final void updateMeasureState(TextPaint tp) {
    // Throws if the paint is null.
    Intrinsics.checkNotNullParameter(tp, "tp");
    tp.setTypeface(typeface);
  }

  @Override
  public final void updateDrawState(TextPaint tp) {
    Intrinsics.checkNotNullParameter(tp, "tp");
    tp.setTypeface(typeface);
  }
}
