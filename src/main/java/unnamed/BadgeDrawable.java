/*
 * Draws a Material-style notification badge, a rounded shape with optional text or a number,
 * positioned relative to an anchor view. All settings are read from a BadgeState. The constructor
 * applies shape, text style, alpha and colours and then sets visibility. updateBadgeBounds turns
 * the anchor's rectangle, gravity, offsets, padding and text size into a centre point (badgeX,
 * badgeY) and half sizes, and stores them in bounds and the background shape drawable. draw paints
 * that shape and then centres the text from getBadgeText on the same point. The context and anchor
 * views are held through weak references, so they stay collectable and each use must handle a
 * cleared reference.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.new4english.learnenglish.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.WeakHashMap;

public final class BadgeDrawable extends Drawable implements StateProvider {
    public final BadgeState state;
    /**
     * Corner radius chosen for the current badge size; -1 means no fixed radius, and the size
     * comes from the state's width and height instead.
     */
    public float cornerRadius;
    /**
     * Half extents of the badge around its centre point, recomputed on each updateBadgeBounds
     * call.
     */
    public float halfHeight;
    public float halfWidth;
    public final TextPaintHelper textHelper;
    public WeakReference anchorParentRef;
    public WeakReference anchorRef;
    /**
     * Centre of the badge in the anchor parent's coordinates; draw uses it as the text baseline
     * reference.
     */
    public float badgeY;
    public float badgeX;
    public final WeakReference contextRef;
    /**
     * Despite its name, this holds the largest number shown in full, for example 999 for a limit
     * of four characters.
     */
    public final int maxCharacterCount;
    public final Rect bounds;
    public final ShapeDrawable2 shapeDrawable;

    @Override
    public void draw(Canvas canvas) {
        String textToDraw;
        Rect bounds2;
        // Nothing is drawn until bounds have been computed, and nothing is drawn while fully
        // transparent or hidden.
        if (this.getBounds().isEmpty() || this.state.getAlpha() == 0 || !this.isVisible()) {
            return;
        }
        this.shapeDrawable.draw(canvas);
        if (this.shouldDrawText() && (textToDraw = this.getBadgeText()) != null) {
            bounds2 = new Rect();
            TextPaintHelper textPaintHelper = this.textHelper;
            // Measures the text so its vertical centre can be placed on badgeY; horizontal
            // centring comes from the CENTER text alignment set in the constructor.
            textPaintHelper.paint_unsafe().getTextBounds(textToDraw, 0, textToDraw.length(), bounds2);
            float drawY = this.badgeY - bounds2.exactCenterY();
            float drawX = this.badgeX;
            // When the measured text has no part below the baseline the position is truncated,
            // otherwise rounded, which keeps the baseline on a whole pixel.
            drawY = bounds2.bottom <= 0 ? (float)((int)drawY) : (float)Math.round(drawY);
            canvas.drawText(textToDraw, drawX, drawY, textPaintHelper.paint_unsafe());
        }
    }

    /**
     * Returns the string to draw, or null when the badge shows neither text nor a number. Text
     * takes priority over a number. Over-long text or numbers are shortened through a format
     * resource, and a cleared context yields an empty string instead of null.
     */
    public final String getBadgeText() {
        Context context;
        if (this.state.hasText()) {
            String text = this.state.getText();
            int n = this.state.getMaxCharacterCount();
            // A limit of -2 turns off truncation.
            boolean bl = n != -2;
            boolean bl2 = text != null && text.length() > n;
            if (!bl || !bl2) {
                return text;
            }
            context = (Context)this.contextRef.get();
            if (context == null) {
                return "";
            }
            Object[] arrobject = new Object[2];
            // Keeps n - 1 characters and adds the one-character suffix, so with a limit of 4 the
            // text "Hello" keeps "Hel".
            arrobject[0] = text.substring(0, --n);
            arrobject[1] = "\u2026";
            return String.format(context.getString(R.string.m3_exceed_max_badge_text_suffix), arrobject);
        }
        if (this.hasNumber()) {
            int n = this.maxCharacterCount;
            boolean bl = n != -2;
            // With a limit of 999, the number 1500 is shown through the suffix format as the limit
            // followed by "+".
            if (bl && this.getNumber() > n) {
                context = (Context)this.contextRef.get();
                if (context == null) {
                    return "";
                }
                return String.format(this.state.getNumberLocale(), context.getString(R.string.mtrl_exceed_max_badge_number_suffix), n, "+");
            }
            return NumberFormat.getInstance(this.state.getNumberLocale()).format(this.getNumber());
        }
        return null;
    }

    public final FrameLayout getAnchorParent() {
        WeakReference weakReference = this.anchorParentRef;
        return weakReference != null ? (FrameLayout)weakReference.get() : null;
    }

    /**
     * Returns 0 when the state holds no number, so callers can compare the result without checking
     * first.
     */
    public final int getNumber() {
        BadgeState badgeSavedState = this.state;
        if (badgeSavedState.hasNumber()) {
            return badgeSavedState.getNumber();
        }
        return 0;
    }

    public final boolean shouldDrawText() {
        // True when there is text or a number, which selects the large badge metrics everywhere
        // else in this class.
        return this.state.hasText() || this.hasNumber();
    }

    public BadgeDrawable(Context context) {
        // The context is held weakly so that a long-lived drawable does not keep an activity
        // alive.
        this.contextRef = new WeakReference(context);
        WidgetTextHelper.requireStyleValues(context, "Theme.MaterialComponents", WidgetTextHelper.materialColorAttrs);
        this.bounds = new Rect();
        TextPaintHelper textHelper = new TextPaintHelper(this);
        this.textHelper = textHelper;
        textHelper.paint_unsafe().setTextAlign(Paint.Align.CENTER);
        // The state must exist before shouldDrawText is called on the next lines, because that
        // method reads it.
        this.state = new BadgeState(context);
        int n = this.shouldDrawText() ? this.state.getLargeCornerRadiusStart() : this.state.getSmallCornerRadiusStart();
        int n2 = this.shouldDrawText() ? this.state.getLargeCornerRadiusEnd() : this.state.getSmallCornerRadiusEnd();
        this.shapeDrawable = new ShapeDrawable2(ShapeAppearanceBuilder.builder(context, n, n2, new CornerSize(0)).build());
        this.updateShapeAppearance();
        Context textContext = (Context)this.contextRef.get();
        if (textContext != null) {
            TextAppearance textAppearance = new TextAppearance(textContext, this.state.getTextAppearanceResId());
            if (this.textHelper.getStyle() != textAppearance) {
                this.textHelper.updateStyle(textAppearance, textContext);
                this.textHelper.paint_unsafe().setColor(this.state.getTextColor());
                this.invalidateSelf();
                this.updateBadgeBounds();
                this.invalidateSelf();
            }
        }
        // A character limit of c gives 10^(c-1) - 1 as the largest number shown, for example 4
        // gives 999. Without a limit (-2) the state's maximum number is used.
        this.maxCharacterCount = this.state.getMaxCharacterCount() != -2 ? (int)Math.pow(10.0, this.state.getMaxCharacterCount() - 1.0) - 1 : this.state.getMaxNumber();
        this.textHelper.markDirty();
        this.updateBadgeBounds();
        this.invalidateSelf();
        this.textHelper.markDirty();
        this.updateShapeAppearance();
        this.updateBadgeBounds();
        this.invalidateSelf();
        this.textHelper.paint_unsafe().setAlpha(this.state.getAlpha());
        this.invalidateSelf();
        ColorStateList backgroundColor = ColorStateList.valueOf(this.state.getBackgroundColor());
        ShapeDrawable2 shapeDrawable = this.shapeDrawable;
        // The fill is replaced only when it differs, which avoids an extra invalidation.
        if (shapeDrawable.drawableState.fillColor != backgroundColor) {
            shapeDrawable.setFillColor(backgroundColor);
            this.invalidateSelf();
        }
        this.textHelper.paint_unsafe().setColor(this.state.getTextColor());
        this.invalidateSelf();
        if (this.anchorRef != null && this.anchorRef.get() != null) {
            View anchor = (View)this.anchorRef.get();
            FrameLayout anchorParent = this.anchorParentRef != null ? (FrameLayout)this.anchorParentRef.get() : null;
            this.attachToAnchor(anchor, anchorParent);
        }
        this.updateBadgeBounds();
        // The badge becomes visible only after its appearance has been fully configured.
        this.setVisible(this.state.isVisible(), false);
    }

    public final boolean hasNumber() {
        BadgeState badgeSavedState = this.state;
        // A number counts only while no text is set, because text replaces the number.
        return !badgeSavedState.hasText() && badgeSavedState.hasNumber();
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    @Override
    public boolean onStateChange(int[] nArray) {
        return super.onStateChange(nArray);
    }

    /**
     * Recomputes the badge centre, half sizes and bounds from the anchor. It does nothing until a
     * context and an anchor are both available. The previous bounds are copied first, so the shape
     * drawable is updated only when the result changes.
     */
    public final void updateBadgeBounds() {
        Context context = (Context)this.contextRef.get();
        ViewGroup anchorParentGroup = null;
        View anchor = this.anchorRef != null ? (View)this.anchorRef.get() : null;
        if (context == null) return;
        if (anchor == null) return;
        Rect rect = new Rect();
        rect.set(this.bounds);
        Rect anchorRect = new Rect();
        anchor.getDrawingRect(anchorRect);
        WeakReference weakReference = this.anchorParentRef;
        if (weakReference != null) {
            anchorParentGroup = (ViewGroup)weakReference.get();
        }
        if (anchorParentGroup != null) {
            // Converts the anchor's rectangle into the anchor parent's coordinates, which are the
            // coordinates the badge is drawn in.
            anchorParentGroup.offsetDescendantRectToMyCoords(anchor, anchorRect);
        }
        float f = this.shouldDrawText() ? this.state.largeBadgeRadius : this.state.smallBadgeRadius;
        this.cornerRadius = f;
        if (f != -1.0f) {
            this.halfWidth = f;
            this.halfHeight = f;
        } else {
            this.halfWidth = Math.round((this.shouldDrawText() ? this.state.largeBadgeWidth : this.state.smallBadgeWidth) / 2.0f);
            this.halfHeight = Math.round((this.shouldDrawText() ? this.state.largeBadgeHeight : this.state.smallBadgeHeight) / 2.0f);
        }
        if (this.shouldDrawText()) {
            String string = this.getBadgeText();
            // A text badge grows to fit its text plus padding. For example, a text width of 30
            // with padding 4 gives a half width of at least 19.
            this.halfWidth = Math.max(this.halfWidth, this.textHelper.getTextWidth(string) / 2.0f + this.state.getTextHorizontalPadding());
            this.halfHeight = Math.max(this.halfHeight, this.textHelper.getAscent(string) / 2.0f + this.state.getTextVerticalPadding());
            // The half width is never less than the half height, so a text badge is never narrower
            // than it is tall.
            this.halfWidth = Math.max(this.halfWidth, this.halfHeight);
        }
        int vOffset = this.state.getSmallVerticalBase();
        int n2 = this.state.alignMode;
        if (this.shouldDrawText()) {
            vOffset = this.state.getLargeVerticalBase();
            Context context2 = (Context)this.contextRef.get();
            if (context2 != null) {
                // Blends between the large vertical base and that base minus getScaleOffset(),
                // using a progress value computed from fontScale - 1. A font scale of 1 therefore
                // starts from the unmodified base.
                vOffset = LerpUtils.interpolate(LerpUtils.easeProgress(0.0f, 1.0f, 0.3f, 1.0f, context2.getResources().getConfiguration().fontScale - 1.0f), vOffset, vOffset - this.state.getScaleOffset());
            }
        }
        if (n2 == 0) {
            // Align mode 0 moves the centre up by half the height.
            vOffset -= Math.round(this.halfHeight);
        }
        vOffset += this.state.getVerticalPadding();
        int n4 = this.state.getGravity();
        // These two gravity values place the badge relative to the anchor's bottom edge instead of
        // its top edge.
        boolean bl = n4 == 8388691 || n4 == 8388693;
        this.badgeY = (float)(bl ? anchorRect.bottom - vOffset : anchorRect.top + vOffset);
        int hOffset = this.shouldDrawText() ? this.state.getLargeHorizontalBase() : this.state.getSmallHorizontalBase();
        if (n2 == 1) {
            hOffset += this.shouldDrawText() ? this.state.largeOffsetX : this.state.smallOffsetX;
        }
        hOffset += this.state.getHorizontalPadding();
        int n5 = this.state.getGravity();
        // These gravity values attach the badge to the anchor's start side; the side is swapped
        // for right-to-left layouts.
        boolean bl2 = n5 == 8388659 || n5 == 8388691;
        if (bl2) {
            WeakHashMap weakHashMap = ViewTags.tags;
            bl = anchor.getLayoutDirection() == 0;
            // Layout direction 0 is left-to-right. Here the centre sits halfWidth outside the
            // anchor's left edge and is pulled back inward by hOffset.
            this.badgeX = bl ? anchorRect.left - this.halfWidth + hOffset : anchorRect.right + this.halfWidth - hOffset;
        } else {
            WeakHashMap weakHashMap = ViewTags.tags;
            bl = anchor.getLayoutDirection() == 0;
            this.badgeX = bl ? anchorRect.right + this.halfWidth - hOffset : anchorRect.left - this.halfWidth + hOffset;
        }
        keepInParent:
        if (this.state.shouldKeepInParent()) {
            float offsetX;
            float offsetY;
            View anchorParentView = this.getAnchorParent();
            if (anchorParentView == null) {
                if (!(anchor.getParent() instanceof View)) break keepInParent;
                offsetY = anchor.getY();
                offsetX = anchor.getX();
                anchorParentView = (View)anchor.getParent();
            } else {
                View anchorParent = this.getAnchorParent();
                // When the anchor parent is the dedicated mtrl_anchor_parent wrapper, its position
                // is added and the wrapper's own parent is used as the container.
                if (anchorParent != null && anchorParent.getId() == R.id.mtrl_anchor_parent) {
                    if (!(anchorParentView.getParent() instanceof View)) break keepInParent;
                    offsetY = anchorParentView.getY();
                    offsetX = anchorParentView.getX();
                    anchorParentView = (View)anchorParentView.getParent();
                } else {
                    offsetY = 0.0f;
                    offsetX = 0.0f;
                }
            }
            // A negative top or left value means the badge sticks out past that edge. For example,
            // -5 moves badgeY down by 5.
            float topOffset = anchorParentView.getY() + (this.badgeY - this.halfHeight) + offsetY;
            float leftOffset = anchorParentView.getX() + (this.badgeX - this.halfWidth) + offsetX;
            float bottomOffset;
            if (anchorParentView.getParent() instanceof View) {
                View anchorParentRoot = (View)anchorParentView.getParent();
                // A positive bottom or right value is the overflow past the container's far edge.
                bottomOffset = this.badgeY + this.halfHeight - (anchorParentRoot.getHeight() - anchorParentView.getY()) + offsetY;
            } else {
                bottomOffset = 0.0f;
            }
            float rightOffset;
            if (anchorParentView.getParent() instanceof View) {
                View anchorParentRoot = (View)anchorParentView.getParent();
                rightOffset = this.badgeX + this.halfWidth - (anchorParentRoot.getWidth() - anchorParentView.getX()) + offsetX;
            } else {
                rightOffset = 0.0f;
            }
            if (topOffset < 0.0f) {
                this.badgeY += Math.abs(topOffset);
            }
            if (leftOffset < 0.0f) {
                this.badgeX += Math.abs(leftOffset);
            }
            if (bottomOffset > 0.0f) {
                this.badgeY -= Math.abs(bottomOffset);
            }
            if (rightOffset > 0.0f) {
                this.badgeX -= Math.abs(rightOffset);
            }
        }
        DialogUtils.setBadgeBounds(this.bounds, this.badgeX, this.badgeY, this.halfWidth, this.halfHeight);
        float f8 = this.cornerRadius;
        if (f8 != -1.0f) {
            ShapeDrawable2 shapeDrawable = this.shapeDrawable;
            // A fixed radius overrides the corner sizes that updateShapeAppearance set.
            shapeDrawable.setShapeAppearanceModel(shapeDrawable.drawableState.shapeAppearance.withCornerRadius(f8));
        }
        if (!rect.equals(this.bounds)) {
            this.shapeDrawable.setBounds(this.bounds);
        }
    }

    @Override
    public final int getAlpha() {
        return this.state.getAlpha();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bounds.width();
    }

    @Override
    public int getOpacity() {
        // The value -3 is PixelFormat.TRANSLUCENT, since the badge is drawn with partial coverage.
        return -3;
    }

    @Override
    public void setAlpha(int n) {
        BadgeState badgeSavedState = this.state;
        badgeSavedState.setAlpha(n);
        // The paint takes the alpha read back from the state, which keeps the text and getAlpha in
        // step.
        this.textHelper.paint_unsafe().setAlpha(badgeSavedState.getAlpha());
        this.invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Stores weak references to the anchor and its parent, then lays out the badge. The anchor
     * must already have a ViewGroup parent. Clipping on that parent is turned off so the badge can
     * draw outside the anchor's bounds.
     */
    public final void attachToAnchor(View view, FrameLayout frameLayout) {
        this.anchorRef = new WeakReference(view);
        this.anchorParentRef = new WeakReference(frameLayout);
        ViewGroup viewGroup = (ViewGroup)view.getParent();
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        this.updateBadgeBounds();
        this.invalidateSelf();
    }

    /**
     * Rebuilds the shape from the start and end corner sizes for the current badge size, using
     * zero-size corners as the base. It does nothing once the context has been cleared.
     */
    public final void updateShapeAppearance() {
        Context context = (Context)this.contextRef.get();
        if (context == null) {
            return;
        }
        int n = this.shouldDrawText() ? this.state.getLargeCornerRadiusStart() : this.state.getSmallCornerRadiusStart();
        int n2 = this.shouldDrawText() ? this.state.getLargeCornerRadiusEnd() : this.state.getSmallCornerRadiusEnd();
        this.shapeDrawable.setShapeAppearanceModel(ShapeAppearanceBuilder.builder(context, n, n2, new CornerSize(0)).build());
        this.invalidateSelf();
    }
}
