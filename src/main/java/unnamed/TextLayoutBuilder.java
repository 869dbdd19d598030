/*
 * Collects text, paint, width and formatting options in public fields and turns them into a
 * StaticLayout through build. Callers adjust fields after construction and then call build. build
 * writes back end and, for single-line RTL text, alignment, so a second build reuses those changed
 * values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public boolean isRtl;
    public Layout.Alignment alignment;
    public int maxLines;
    public float spacingAdd;
    public float spacingMultiplier;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    /**
     * The defaults give a normal-aligned layout with unlimited lines, default spacing, padding and
     * no ellipsis. A null text throws here, because its length is read.
     */
    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayout build(){
        // This only matters when text is set to null after construction. That text then lays out
        // as empty.
        if(this.text == null){
            this.text = "";
        }
        // A negative width is clamped to 0 for both ellipsizing and layout.
        int mWidth = Math.max(0, this.width);
        CharSequence mText = this.text;
        // Only single-line text is shortened beforehand, fitted to the clamped width with the
        // chosen truncation.
        if(this.maxLines == 1) {
            mText = TextUtils.ellipsize(mText, this.paint, (float)mWidth, this.ellipsize);
        }
        // end is clamped to the possibly shortened text. For example, 40 characters ellipsized to
        // 12 give end 12.
        this.end = Math.min(mText.length(), this.end);
        if(this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(mText, 0, this.end, this.paint, mWidth);
        layoutBuilder.setAlignment(this.alignment);
        layoutBuilder.setIncludePad(this.includePad);
        layoutBuilder.setTextDirection(this.isRtl?TextDirectionHeuristics.RTL:TextDirectionHeuristics.LTR);
        if(this.ellipsize != null) {
            layoutBuilder.setEllipsize(this.ellipsize);
        }

        layoutBuilder.setMaxLines(this.maxLines);
        // Line spacing is passed on only when it differs from the defaults of 0 extra and a 1.0
        // multiplier.
        if(this.spacingAdd != 0.0F || this.spacingMultiplier != 1.0F) {
            layoutBuilder.setLineSpacing(this.spacingAdd, this.spacingMultiplier);
        }

        // Hyphenation frequency is applied only to multi-line layouts.
        if(this.maxLines > 1) {
            layoutBuilder.setHyphenationFrequency(this.hyphenationFrequency);
        }

        StaticLayout layout = layoutBuilder.build();
        return layout;
    }
}
