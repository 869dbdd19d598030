/*
 * A LinearLayout that draws a chat bubble behind its children, and during a "preparing" phase
 * shrinks that bubble and grows it to fit text as it is revealed. startPreparing() switches
 * dispatchDraw to the animated currentWidth by currentHeight size, starting no larger than
 * preparingWidthDp by preparingHeightDp, and pulses three dots. Each fitToText() call while
 * preparing hides the dots and passes a new target size to animateToSize(), which tweens
 * currentWidth and currentHeight over 200 ms. stopPreparing() goes back to drawing at the full
 * view size. dispatchDraw paints the bubble and dots before the children and reports height or
 * phase changes through onFrameChanged.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AnimatorUpdateDispatcher2;
import unnamed.AppUtils5;

public class GrowingBubbleLayout extends LinearLayout {
    /**
     * When non-null, this drawable is drawn in place of the rounded path shape, and hasBubbleShape
     * is ignored.
     */
    public Drawable bubbleDrawable;
    /**
     * Called from dispatchDraw with the drawn width, height and preparing flag, but only when the
     * height or the preparing flag differs from the last draw.
     */
    public kotlin.jvm.functions.Function3 onFrameChanged;
    public boolean hasBubbleShape;
    public boolean hasStroke;
    /**
     * While true, dispatchDraw sizes the bubble from currentWidth and currentHeight and not from
     * the view bounds.
     */
    public boolean preparing;
    public boolean showDots;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint;
    public final Paint dotPaint;
    public final Path bubblePath;
    public final RectF bubbleRect;
    /**
     * Eight radii, as x and y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners. They start at zero, which gives square corners.
     */
    public float[] cornerRadii;
    /**
     * The last target given to animateToSize. The value -1 marks "no request", so the first real
     * target after a reset always passes the equality check.
     */
    public float requestedWidth = -1.0F;
    public float requestedHeight = -1.0F;
    /**
     * The bubble size drawn while preparing. The size animator's frames update it, and
     * animateToSize or startPreparing set it directly.
     */
    public float currentWidth;
    public float currentHeight;
    public final Rect textBounds;
    /**
     * Upper limit, in dp, on the starting bubble width. It is read on each startPreparing(), so
     * changes take effect at the next one.
     */
    public float preparingWidthDp = 64.0F;
    public float preparingHeightDp = 44.0F;
    public ValueAnimator sizeAnimator;
    public ValueAnimator dotAnimator;
    /**
     * Pulse position read by dispatchDraw. Each dot adds its own offset and takes the result
     * modulo 1.
     */
    public float dotPhase;
    /**
     * Starts at -1 so the first dispatchDraw always reports a frame.
     */
    public float lastDrawnHeight = -1.0F;
    public boolean lastPreparing;
    public static final int NONE = 0;
    
    public GrowingBubbleLayout(Context context) {
        this(context, null);
    }
    
    public GrowingBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        strokePaint = paint;
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePath = new Path();
        bubbleRect = new RectF();
        cornerRadii = new float[8];
        textBounds = new Rect();
        setWillNotDraw(false);
    }
    
    public final void animateToSize(float targetWidth, float targetHeight) {
        // A repeated call with the same target does nothing, so a running tween is not restarted
        // on every text update.
        if (targetWidth != this.requestedWidth || targetHeight != this.requestedHeight) {
            this.requestedWidth = targetWidth;
            this.requestedHeight = targetHeight;
            if (ValueAnimator.areAnimatorsEnabled()) {
                float currentWidth = this.currentWidth;
                // A bubble that is still 0 by 0 has nothing to grow from, so it jumps straight to
                // the target instead of animating.
                if (currentWidth != 0.0F || this.currentHeight != 0.0F) {
                    if (targetWidth == currentWidth && targetHeight == this.currentHeight) {
                        // The requested target was already recorded above, so this early return
                        // still counts as handling the request.
                        return;
                    }
                    ValueAnimator sizeAnimator = this.sizeAnimator;
                    if (sizeAnimator != null) {
                        // Cancelling stops the old tween's updates. The new tween then starts from
                        // wherever the old one left currentWidth and currentHeight.
                        sizeAnimator.cancel();
                    }
                    float startWidth = this.currentWidth;
                    float startHeight = this.currentHeight;
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(200L);
                    animator.setInterpolator(new DecelerateInterpolator());
                    // Each frame moves the drawn size from the start towards the target, as the jump below does at once.
                    animator.addUpdateListener(frame -> {
                        // getAnimatedFraction already includes the decelerate curve. For example,
                        // with a start width of 100, a target of 160 and a fraction of 0.5, the
                        // width is 100 + 60 × 0.5 = 130.
                        float fraction = frame.getAnimatedFraction();
                        this.currentWidth = startWidth + (targetWidth - startWidth) * fraction;
                        this.currentHeight = startHeight + (targetHeight - startHeight) * fraction;
                        invalidate();
                    });
                    animator.start();
                    this.sizeAnimator = animator;
                    return;
                }
            }
            // No animation: jump straight to the target size
            ValueAnimator sizeAnimator = this.sizeAnimator;
            if (sizeAnimator != null) {
                sizeAnimator.cancel();
            }
            this.currentWidth = targetWidth;
            this.currentHeight = targetHeight;
            invalidate();
        }
    }
    
    public final float dpToPx(float dp) {
        // For example, 64 dp at a density of 2.0 gives 128 px.
        return dp * getResources().getDisplayMetrics().density;
    }
    
    public final void fitToText(TextView tv, int offset) {
        // Nothing happens unless the layout is preparing, the TextView has been laid out and the
        // text is not empty.
        if (this.preparing) {
            Layout layout = tv.getLayout();
            if (layout != null) {
                CharSequence text = tv.getText();
                if (text.length() != 0) {
                    // The first call that has text replaces the dots with the growing bubble. The
                    // dot animator is cancelled and dropped, so dispatchDraw stops pulsing.
                    showDots = false;
                    ValueAnimator dotAnimator = this.dotAnimator;
                    if (dotAnimator != null) {
                        dotAnimator.cancel();
                    }
                    this.dotAnimator = null;
                    // offset is taken as the number of characters shown. It is clamped to the text
                    // length, and the last shown character is offset − 1, floored at 0. For
                    // example, with 30 characters, an offset of 12 looks up character 11 and an
                    // offset of 0 looks up character 0.
                    int lastLine = layout.getLineForOffset(Math.max(0, Math.min(offset, tv.getText().length()) - 1));
                    // Widest line among those shown so far
                    float maxLineRight = 0.0F;
                    if (lastLine >= 0) {
                        int line = 0;
                        while (true) {
                            maxLineRight = Math.max(maxLineRight, layout.getLineRight(line));
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                    int width = tv.getWidth();
                    int height = tv.getHeight();
                    Rect textBounds = this.textBounds;
                    textBounds.set(0, 0, width, height);
                    // A direct child's left and top are already in this layout's coordinates. A
                    // deeper descendant needs the offset walk.
                    if (tv.getParent() == this) {
                        textBounds.offset(tv.getLeft(), tv.getTop());
                    } else {
                        try {
                            offsetDescendantRectToMyCoords(tv, textBounds);
                        } catch (Throwable e) {
                            // If the walk fails, the rect keeps its origin at 0,0 and the size is
                            // still computed from it.
                            timber.log.Timber.e(e);
                        }
                    }
                    int left = textBounds.left;
                    // getLineRight is measured inside the TextView's padding, so the text's left
                    // offset and left padding are added, plus this layout's right padding. For
                    // example, 16 + 8 + 120 + 12 = 156.
                    float targetWidth = tv.getPaddingLeft() + left + maxLineRight + getPaddingRight();
                    int top = textBounds.top;
                    int lineBottom = layout.getLineBottom(lastLine) + top;
                    int paddedBottom = tv.getPaddingTop() + lineBottom;
                    // The height is the bottom of the last shown line, moved down by the
                    // TextView's top and top padding, plus this layout's bottom padding.
                    float targetHeight = getPaddingBottom() + paddedBottom;
                    // Both targets are capped at the view's own size. Before layout that size is
                    // 0, so the targets become 0.
                    animateToSize(Math.min(targetWidth, getWidth()), Math.min(targetHeight, getHeight()));
                }
            }
        }
    }
    
    public final void startPreparing() {
        ValueAnimator sizeAnimator = this.sizeAnimator;
        if (sizeAnimator != null) {
            sizeAnimator.cancel();
        }
        preparing = true;
        showDots = true;
        // Clearing the last request makes the next fitToText target animate even if it equals an
        // earlier one.
        requestedWidth = -1.0F;
        requestedHeight = -1.0F;
        float width = getWidth();
        Float measuredWidth = width > 0.0F ? width : null;
        // If the view is laid out, the starting width is the smaller of its width and the dp
        // limit. Otherwise the dp limit is used. For example, a 600 px wide view with 64 dp at a
        // density of 2 starts at 128 px.
        currentWidth = Math.min(measuredWidth != null ? measuredWidth.floatValue() : dpToPx(preparingWidthDp), dpToPx(preparingWidthDp));
        float height = getHeight();
        Float measuredHeight = height > 0.0F ? height : null;
        currentHeight = Math.min(measuredHeight != null ? measuredHeight.floatValue() : dpToPx(preparingHeightDp), dpToPx(preparingHeightDp));
        ValueAnimator dotAnimator = this.dotAnimator;
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        // With system animations off, no dot animator is started and the dots are not animated.
        if (ValueAnimator.areAnimatorsEnabled()) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setDuration(900L);
            // Repeats until stopPreparing, fitToText, another startPreparing or detaching cancels
            // it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new AnimatorUpdateDispatcher2(this, 4));
            animator.start();
            this.dotAnimator = animator;
        }
        invalidate();
    }
    
    @Override
    public final void dispatchDraw(Canvas canvas) {
        float width;
        if (this.preparing) {
            width = this.currentWidth;
        } else {
            width = getWidth();
        }
        float height;
        if (this.preparing) {
            height = this.currentHeight;
        } else {
            height = getHeight();
        }
        // Report the frame only when its height or the preparing state changes
        if (height != lastDrawnHeight || this.preparing != lastPreparing) {
            lastDrawnHeight = height;
            lastPreparing = this.preparing;
            kotlin.jvm.functions.Function3 onFrameChanged = this.onFrameChanged;
            if (onFrameChanged != null) {
                onFrameChanged.invoke(width, height, this.preparing);
            }
        }
        // A zero or negative size draws no bubble and no dots, but the children are still drawn
        // below.
        if (width > 0.0F && height > 0.0F) {
            // In RTL the preparing bubble is anchored to the right edge
            float left;
            if (this.preparing && getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                // The smaller preparing bubble is pushed to the right edge in right-to-left
                // layouts, so it grows from the side the text starts on.
                left = getWidth() - width;
            } else {
                left = 0.0F;
            }
            Drawable bubbleDrawable = this.bubbleDrawable;
            if (bubbleDrawable != null) {
                bubbleDrawable.setBounds((int) left, 0, (int) (left + width), (int) height);
                bubbleDrawable.draw(canvas);
            } else if (hasBubbleShape) {
                boolean hasStroke = this.hasStroke;
                Paint strokePaint = this.strokePaint;
                float inset;
                if (hasStroke) {
                    // A stroke is centred on its path, so moving the rect in by half the stroke
                    // width keeps the whole outline inside the bubble. For example, a 4 px stroke
                    // gives a 2 px inset.
                    inset = strokePaint.getStrokeWidth() / 2.0F;
                } else {
                    inset = 0.0F;
                }
                float rectLeft = left + inset;
                float rectRight = left + width - inset;
                float rectBottom = height - inset;
                RectF bubbleRect = this.bubbleRect;
                bubbleRect.set(rectLeft, inset, rectRight, rectBottom);
                Path bubblePath = this.bubblePath;
                bubblePath.reset();
                bubblePath.addRoundRect(bubbleRect, this.cornerRadii, Path.Direction.CW);
                canvas.drawPath(bubblePath, fillPaint);
                if (this.hasStroke) {
                    canvas.drawPath(bubblePath, strokePaint);
                }
            }
            if (showDots) {
                // The translation is saved and restored so it shifts only the dots and not the
                // children drawn afterwards.
                canvas.save();
                canvas.translate(left, 0.0F);
                float dotRadius = dpToPx(3.0F);
                float dotSpacing = dpToPx(9.0F);
                // The three dots are centred at the middle minus one spacing, the middle, and the
                // middle plus one spacing.
                float firstDotX = width / 2.0F - dotSpacing;
                for (int i = 0; i < 3; i++) {
                    float dotPhase = this.dotPhase;
                    float index = i;
                    // Each dot pulses with its own phase offset while the animator runs
                    int alpha = (int) (255
                            * (dotAnimator == null ? 0.6F : (1.0F - Math.abs((0.2F * index + dotPhase) % 1.0F - 0.5F) * 2.0F) * 0.7F + 0.3F));
                    Paint dotPaint = this.dotPaint;
                    // With a running animator, t = (0.2·i + dotPhase) mod 1 gives an alpha factor
                    // of 0.3 + 0.7·(1 − 2·|t − 0.5|), peaking at t = 0.5. For example, with
                    // dotPhase 0.3, dot 1 gets 255 and dot 0 gets a factor of 0.72, so 183. With
                    // no animator each dot gets 0.6, so 153.
                    dotPaint.setAlpha(alpha);
                    canvas.drawCircle(index * dotSpacing + firstDotX, height / 2.0F, dotRadius, dotPaint);
                }
                canvas.restore();
            }
        }
        // Called last, so the children are drawn on top of the bubble and dots.
        super.dispatchDraw(canvas);
    }
    
    public final void stopPreparing() {
        ValueAnimator sizeAnimator = this.sizeAnimator;
        if (sizeAnimator != null) {
            sizeAnimator.cancel();
        }
        ValueAnimator dotAnimator = this.dotAnimator;
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        this.dotAnimator = null;
        // After this, dispatchDraw uses the full view size again.
        preparing = false;
        showDots = false;
        requestedWidth = -1.0F;
        requestedHeight = -1.0F;
        invalidate();
    }
    
    public final kotlin.jvm.functions.Function3 getOnFrameChanged() {
        return onFrameChanged;
    }
    
    public final float getPreparingHeightDp() {
        return preparingHeightDp;
    }
    
    public final float getPreparingWidthDp() {
        return preparingWidthDp;
    }
    
    @Override
    public final void onDetachedFromWindow() {
        // Cancels both animators so the infinitely repeating dot animator does not keep running
        // after the view leaves the window.
        ValueAnimator sizeAnimator = this.sizeAnimator;
        if (sizeAnimator != null) {
            sizeAnimator.cancel();
        }
        ValueAnimator dotAnimator = this.dotAnimator;
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        this.dotAnimator = null;
        super.onDetachedFromWindow();
    }
    
    public final void setBubbleDrawable(Drawable value) {
        this.bubbleDrawable = value;
        // The background is cleared because a background always fills the whole view. Only the
        // bubble, sized in dispatchDraw, should show.
        setBackground(null);
        invalidate();
    }
    
    public final void setOnFrameChanged(kotlin.jvm.functions.Function3 onFrameChanged) {
        this.onFrameChanged = onFrameChanged;
    }
    
    public final void setPreparingHeightDp(float preparingHeightDp) {
        this.preparingHeightDp = preparingHeightDp;
    }
    
    public final void setPreparingWidthDp(float preparingWidthDp) {
        this.preparingWidthDp = preparingWidthDp;
    }
}
