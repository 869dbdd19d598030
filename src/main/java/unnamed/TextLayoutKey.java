/*
 * Captures the layout settings of a PrecomputedText.Params (paint, text direction, break strategy
 * and hyphenation frequency) so they can be compared as a value. Equality is decided from the
 * paint's text attributes one by one instead of Paint identity. Two Params with separately built
 * but matching paints therefore count as equal. hashCode draws on a subset of the fields that
 * equals checks, so equal keys always hash alike.
 */
package unnamed;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutKey {

    public final int mBreakStrategy;

    public final int mHyphenationFrequency;

    /**
     * equals, hashCode and toString all read text attributes from this paint at call time, not at
     * construction.
     */
    public final TextPaint mPaint;

    public final TextDirectionHeuristic mTextDir;

    public TextLayoutKey(PrecomputedText.Params params) {
        this.mPaint = params.getTextPaint();
        this.mTextDir = params.getTextDirection();
        this.mBreakStrategy = params.getBreakStrategy();
        this.mHyphenationFrequency = params.getHyphenationFrequency();
    }

    public final int getBreakStrategy() {
        return this.mBreakStrategy;
    }

    public final int getHyphenationFrequency() {
        return this.mHyphenationFrequency;
    }

    public final TextDirectionHeuristic getTextDirection() {
        return this.mTextDir;
    }

    public final TextPaint getPaint() {
        return this.mPaint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutKey)) {
            return false;
        }
        TextLayoutKey textLayoutKey = (TextLayoutKey) obj;
        // The two int settings are compared first, so a mismatch there returns false without
        // touching either paint.
        if (this.mBreakStrategy != textLayoutKey.mBreakStrategy || this.mHyphenationFrequency != textLayoutKey.mHyphenationFrequency) {
            return false;
        }
        Paint paint = this.mPaint;
        Paint otherPaint = textLayoutKey.mPaint;
        // TextUtils.equals and Objects.equals accept null feature settings and null typefaces, and
        // the text direction is compared by reference. Font variation settings are not compared,
        // though toString prints them.
        return paint.getTextSize() == otherPaint.getTextSize()
                && paint.getTextScaleX() == otherPaint.getTextScaleX()
                && paint.getTextSkewX() == otherPaint.getTextSkewX()
                && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                && paint.getFlags() == otherPaint.getFlags()
                && paint.getTextLocales().equals(otherPaint.getTextLocales())
                && Objects.equals(paint.getTypeface(), otherPaint.getTypeface())
                && this.mTextDir == textLayoutKey.mTextDir;
    }

    @Override
    public final int hashCode() {
        // Font feature settings are left out of the hash. equals still checks them, so keys that
        // differ only there share a hash but stay unequal.
        return Objects.hash(Float.valueOf(this.mPaint.getTextSize()), Float.valueOf(this.mPaint.getTextScaleX()), Float.valueOf(this.mPaint.getTextSkewX()), Float.valueOf(this.mPaint.getLetterSpacing()), Integer.valueOf(this.mPaint.getFlags()), this.mPaint.getTextLocales(), this.mPaint.getTypeface(), Boolean.valueOf(this.mPaint.isElegantTextHeight()), this.mTextDir, Integer.valueOf(this.mBreakStrategy), Integer.valueOf(this.mHyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Prints the paint's text attributes and the three layout settings as name=value pairs in
        // braces; flags and font feature settings are not printed.
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=").append(this.mPaint.getTextSize());
        sb.append(", textScaleX=").append(this.mPaint.getTextScaleX());
        sb.append(", textSkewX=").append(this.mPaint.getTextSkewX());
        sb.append(", letterSpacing=").append(this.mPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=").append(this.mPaint.isElegantTextHeight());
        sb.append(", textLocale=").append(this.mPaint.getTextLocales());
        sb.append(", typeface=").append(this.mPaint.getTypeface());
        sb.append(", variationSettings=").append(this.mPaint.getFontVariationSettings());
        sb.append(", textDir=").append(this.mTextDir);
        sb.append(", breakStrategy=").append(this.mBreakStrategy);
        sb.append(", hyphenationFrequency=").append(this.mHyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
