/*
 * Builds one caption region's text and styling and turns it into a positioned CaptionCue.
 * appendChar and backspace edit textBuilder, styleSpans records style changes by start offset, and
 * lines holds earlier rows. buildSpannedText turns the span list into underline, italic and color
 * spans over textBuilder. build then puts the earlier lines above that text and works out
 * horizontal position and line number from indent, tabOffset, row, mode and captionRows.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public final class Cea608CueBuilder {
   public final ArrayList styleSpans = new ArrayList<>();
   public final ArrayList lines = new ArrayList<>();
   public final StringBuilder textBuilder = new StringBuilder();
   public int captionRows;
   public int indent;
   public int mode;
   public int row;
   public int tabOffset;

   public Cea608CueBuilder(int mode, int captionRows) {
      this.mode = mode;
      this.styleSpans.clear();
      this.lines.clear();
      this.textBuilder.setLength(0);
      this.row = 15;
      this.indent = 0;
      this.tabOffset = 0;
      this.captionRows = captionRows;
   }

   public final void appendChar(char character) {
      StringBuilder text = this.textBuilder;
      // A caption row holds at most 32 characters.
      if(text.length() < 32) {
         text.append(character);
      }

   }

   /**
    * Only spans whose start equals the old length are shifted. The scan runs from the last entry
    * and stops at the first one that doesn't match. With "AB" and a span at 2, the text becomes
    * "A" and the span's start becomes 1.
    */
   public final void backspace() {
      StringBuilder text = this.textBuilder;
      int length = text.length();
      if(length > 0) {
         text.delete(length - 1, length);
         ArrayList spans = this.styleSpans;

         // Styles that started at the removed character move back with it.
         for(int index = spans.size() - 1; index >= 0; --index) {
            StyleSpan2 span = (StyleSpan2)spans.get(index);
            int start = span.start;
            if(start != length) {
               break;
            }

            span.start = start - 1;
         }
      }

   }

   /**
    * Each span covers the text from its start to the next span's start, or to the end of the text
    * for the last span. Style 8 keeps italic and color as they were. Style 7 turns italic on and
    * keeps the color. Any other style turns italic off and takes its color from
    * CaptionDecoder.STYLE_COLORS. A zero-width span still updates these pending values but opens
    * or closes nothing.
    */
   public final SpannableString buildSpannedText() {
      SpannableStringBuilder builder = new SpannableStringBuilder(this.textBuilder);
      int length = builder.length();
      int underlineStart = -1;
      int italicStart = -1;
      int color = -1;
      int nextColor = -1;
      int index = 0;
      int colorStart = 0;
      boolean italic = false;

      while(index < this.styleSpans.size()) {
         StyleSpan2 span = (StyleSpan2)this.styleSpans.get(index);
         boolean underline = span.underline;
         int style = span.style;
         // Style 8 keeps the current style, style 7 is italic, the rest are colors.
         if(style != 8) {
            italic = style == 7;
            if(style != 7) {
               nextColor = CaptionDecoder.STYLE_COLORS[style];
            }
         }

         int start = span.start;
         ++index;
         int end;
         if(index < this.styleSpans.size()) {
            end = ((StyleSpan2)this.styleSpans.get(index)).start;
         } else {
            end = length;
         }

         if(start == end) {
            continue;
         }

         // A span is emitted only when an attribute changes, and it ends at the start of the span
         // that changed it. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
         if(underlineStart != -1 && !underline) {
            SpanHelper.setUnderline(builder, underlineStart, start, 33);
            underlineStart = -1;
         } else if(underlineStart == -1 && underline) {
            underlineStart = start;
         }

         if(italicStart != -1 && !italic) {
            SpanHelper.setStyle(2, builder, italicStart, start, 33);
            italicStart = -1;
         } else if(italicStart == -1 && italic) {
            italicStart = start;
         }

         if(nextColor != color) {
            if(color != -1) {
               builder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
            }

            color = nextColor;
            colorStart = start;
         }
      }

      // Attributes still open after the loop close at the end of the text, unless the span would
      // be empty.
      if(underlineStart != -1 && underlineStart != length) {
         SpanHelper.setUnderline(builder, underlineStart, length, 33);
      }

      if(italicStart != -1 && italicStart != length) {
         SpanHelper.setStyle(2, builder, italicStart, length, 33);
      }

      if(colorStart != length && color != -1) {
         builder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
      }

      return new SpannableString(builder);
   }

   /**
    * Returns null when there is no text. Passing Integer.MIN_VALUE lets this method pick the
    * anchor. In mode 2 it picks 1 when the start and end padding differ by less than 3 or the text
    * overflows, and 2 when the start padding is larger. Every other case gets 0.
    */
   public final CaptionCue build(int positionAnchor) {
      SpannableStringBuilder builder = new SpannableStringBuilder();

      for(int index = 0; index < this.lines.size(); ++index) {
         builder.append((CharSequence)this.lines.get(index));
         builder.append('\n');
      }

      builder.append(this.buildSpannedText());
      if(builder.length() == 0) {
         return null;
      } else {
         // Positions are measured on a 32 column grid.
         int startPadding = this.indent + this.tabOffset;
         // Example: indent 2, tabOffset 0 and 10 characters give start padding 2 and end padding
         // 20. Anchor 0 then gives position 2/32*0.8+0.1 = 0.15. The length counts the earlier
         // lines too.
         int endPadding = 32 - startPadding - builder.length();
         int startEndDifference = startPadding - endPadding;
         if(positionAnchor == Integer.MIN_VALUE) {
            if(this.mode == 2 && (Math.abs(startEndDifference) < 3 || endPadding < 0)) {
               positionAnchor = 1;
            } else if(this.mode == 2 && startEndDifference > 0) {
               positionAnchor = 2;
            } else {
               positionAnchor = 0;
            }
         }

         float position;
         if(positionAnchor != 1) {
            int column = startPadding;
            if(positionAnchor == 2) {
               column = 32 - endPadding;
            }

            position = (float)column / 32.0F * 0.8F + 0.1F;
         } else {
            position = 0.5F;
         }

         int line;
         // Rows above 7 become row minus 17, so the initial row 15 gives -2. In mode 1 a lower row
         // shifts by captionRows-1, so row 5 with 3 caption rows gives 3.
         if(this.row > 7) {
            line = this.row - 17;
         } else if(this.mode == 1) {
            line = this.row - (this.captionRows - 1);
         } else {
            line = this.row;
         }

         return new CaptionCue(builder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F);
      }
   }

   public final boolean isEmpty() {
      return this.styleSpans.isEmpty() && this.lines.isEmpty() && this.textBuilder.length() == 0;
   }
}
