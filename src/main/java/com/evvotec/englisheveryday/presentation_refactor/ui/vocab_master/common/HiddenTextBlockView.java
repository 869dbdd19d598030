/*
 * Lays out word views in a flexbox and, while hidden mode is on, covers them with rounded blocks
 * drawn in the shared paint. dispatchDraw draws the children first, then one block per group of
 * children that share a top edge, spanning that group's bounds. If no child is both non-GONE and
 * sized, onDraw instead fills the whole view with a single block.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * FlexboxLayout that draws merged rounded-rect blocks above its word views.
 */
public final class HiddenTextBlockView extends FlexboxLayout {

    public boolean hiddenMode = false;
    public final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF blockRect = new RectF();
    public final float cornerRadius;

    public HiddenTextBlockView(@NonNull Context context) {
        this(context, null, 0);
    }

    public HiddenTextBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HiddenTextBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is 3 dp in pixels, for example 6 px at density 2.0.
        cornerRadius = 3f * getResources().getDisplayMetrics().density;
        // This flag only skips onDraw; dispatchDraw still runs, so the per-line blocks never
        // depend on it.
        setWillNotDraw(true); // disabled by default; only drawn in hiddenMode
    }

    public final void setBlockColor(int color) {
        blockPaint.setColor(color);
        invalidate();
    }

    /** When true, covers the words with blocks. */
    public final void setHiddenMode(boolean enabled) {
        this.hiddenMode = enabled;
        // onDraw must run while hidden, because it paints the whole-view fallback block.
        setWillNotDraw(!enabled);
        invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // INVISIBLE but laid-out children count as visible here, so this branch runs only when
        // every child is GONE or has zero size.
        if (hiddenMode && !hasVisibleChild()) {
            // No visible word children → draw one block covering the entire view area.
            float w = getWidth();
            float h = getHeight();
            blockRect.set(0, 0, w, h);
            canvas.drawRoundRect(blockRect, cornerRadius, cornerRadius, blockPaint);
        }
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        // Draw children (text) first.
        super.dispatchDraw(canvas);
        // Then draw the blocks on top of them.
        if (hiddenMode && hasVisibleChild()) {
            // Group visible children by their top Y (one group per wrapped line).
            Map<Integer, List<View>> lineMap = new LinkedHashMap<>();
            for (int i = 0, count = getChildCount(); i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                // LinkedHashMap keeps rows in first-child order. Only GONE children are skipped,
                // so an INVISIBLE word still widens its row's block.
                lineMap.computeIfAbsent(child.getTop(), k -> new ArrayList<>()).add(child);
            }
            for (List<View> line : lineMap.values()) {
                float left   = line.stream().mapToInt(View::getLeft).min().getAsInt();
                float top    = line.stream().mapToInt(View::getTop).min().getAsInt();
                float right  = line.stream().mapToInt(View::getRight).max().getAsInt();
                float bottom = line.stream().mapToInt(View::getBottom).max().getAsInt();
                // For example, words at top 0 spanning left/right 0–50, 60–120 and 130–200, with
                // bottoms 40, 40 and 44, give a block from (0,0) to (200,44).
                blockRect.set(left, top, right, bottom);
                canvas.drawRoundRect(blockRect, cornerRadius, cornerRadius, blockPaint);
            }
        }
    }

    public final boolean hasVisibleChild() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE
                    && child.getWidth() > 0 && child.getHeight() > 0) {
                return true;
            }
        }
        return false;
    }
}
