/*
 * Keeps a TextPaint styled from a TextStyle2 for a StateTextDrawable and caches the width and
 * ascent measured from text. updateStyle applies a new style, works out text and shadow colors for
 * the drawable's current state, marks the cache dirty and makes the drawable redraw. getTextWidth
 * and getAscent measure again only while dirty. The drawable is held through a WeakReference, so
 * once it is collected the state steps are skipped.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextPaintHelper {
    /**
     * The flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TextPaintCallback callback;
    /**
     * Starts true, so the first getter measures; measure clears it, and markDirty or a style
     * change sets it again.
     */
    public boolean dirty;
    public float textWidth;
    public float textAscent;
    public TextStyle2 style;
    public WeakReference viewRef;
    public final TextStyle2 getStyle() {
        return this.style;
    }
    public final TextPaint getPaint() {
        return this.paint;
    }
    public final float getAscent(String text) {
        if (!this.dirty) {
            return this.textAscent;
        }
        this.measure(text);
        return this.textAscent;
    }
    /**
     * While the cache is clean, the stored width is returned whatever text is passed, so a caller
     * that changes the text must call markDirty first.
     */
    public final float getTextWidth(String text) {
        if (!this.dirty) {
            return this.textWidth;
        }
        this.measure(text);
        return this.textWidth;
    }
    public final void measure(String text) {
        // Null text measures as 0 width and 0 ascent.
        this.textWidth = text == null ? 0.0f : this.paint.measureText((CharSequence)text, 0, text.length());
        // Font-metric ascent is negative because it lies above the baseline; abs turns it into a
        // height.
        this.textAscent = text == null ? 0.0f : Math.abs(this.paint.getFontMetrics().ascent);
        this.dirty = false;
    }
    public final void updateStyle(TextStyle2 textStyle, final Context context) {
        // Compared by reference: passing the same style object again does nothing, so there is no
        // re-styling or redraw.
        if (this.style != textStyle) {
            this.style = textStyle;
            final TextPaint textPaint = this.paint;
            final TextPaintCallback callback = this.callback;
            textStyle.applyTo(context, textPaint, callback);
            // The drawable's state is copied into drawableState before the second applyTo, so that
            // pass and the color lookups below resolve state lists for this state.
            final BadgeDrawableHost badgeDrawableHost = (BadgeDrawableHost) this.viewRef.get();
            if (badgeDrawableHost != null) {
                textPaint.drawableState = badgeDrawableHost.getState();
            }
            textStyle.applyTo(context, textPaint, callback);
            final ColorStateList textColor = textStyle.textColor;
            // -16777216 is opaque black (0xFF000000), used when the style has no text color.
            textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216);
            final float shadowRadius = textStyle.shadowRadius;
            final float shadowDx = textStyle.shadowDx;
            final float shadowDy = textStyle.shadowDy;
            final ColorStateList shadowColor = textStyle.shadowColor;
            // Without a shadow color, 0 (fully transparent) is used, so the shadow layer draws
            // nothing visible.
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0);
            this.dirty = true;
            // The reference is read again because the drawable may have been collected since the
            // first read.
            final BadgeDrawableHost badgeDrawableHost2 = (BadgeDrawableHost) this.viewRef.get();
            if (badgeDrawableHost2 != null) {
                final StateTextDrawable drawable = (StateTextDrawable)badgeDrawableHost2;
                drawable.invalidateSelf();
                drawable.onStateChange(badgeDrawableHost2.getState());
            }
        }
    }
    public final void markDirty() {
        this.dirty = true;
    }
    public TextPaintHelper(final StateTextDrawable drawable) {
        // This callback is passed to every applyTo call in updateStyle.
        this.callback = new TextPaintCallback(this);
        this.viewRef = new WeakReference((Object)null);
        this.dirty = true;
        this.viewRef = new WeakReference((Object)drawable);
    }
}
