package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.HeaderScrollListener;
import unnamed.ObfuscatedTask;
import unnamed.SectionHeaderItemDecoration;

/**
 * A header laid over the top of a RecyclerView: the list's first row is offset by the header's size
 * (SectionHeaderItemDecoration) and the header moves with the list's scroll (HeaderScrollListener).
 * attachTo needs the list's layout manager set first, and a LinearLayoutManager or GridLayoutManager.
 */
public class RecyclerViewHeader extends RelativeLayout {
    public ObfuscatedTask layoutManagers;
    public boolean isVertical;
    public RecyclerView recyclerView;
    public SectionHeaderItemDecoration decoration;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void attachTo(RecyclerView recycler) {
        layoutManagers = new ObfuscatedTask(recycler.getLayoutManager());
        LinearLayoutManager linear = (LinearLayoutManager) layoutManagers.primary;
        int orientation = linear != null ? linear.getOrientation() : ((GridLayoutManager) layoutManagers.secondary).getOrientation();
        isVertical = orientation == RecyclerView.VERTICAL;
        recyclerView = recycler;
        decoration = new SectionHeaderItemDecoration(this);
        recycler.addItemDecoration(decoration, 0);
        recycler.addOnScrollListener(new HeaderScrollListener(this));
        // The first row's offset follows the header's size whenever that size changes (a header that only moves, as
        // the list above it grows, asks for no new layout: each one moved it again, frame after frame).
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (decoration.topSpacing != getHeight() || decoration.bottomSpacing != getWidth()) {
                decoration.topSpacing = getHeight();
                decoration.bottomSpacing = getWidth();
                if (!recyclerView.isComputingLayout()) {
                    recyclerView.invalidateItemDecorations();
                }
            }
            updateHeader();
        });
    }

    /**
     * Moves the header by the list's scroll offset, so it scrolls away with the first row.
     */
    public final void updateHeader() {
        if (recyclerView == null) {
            return;
        }
        if (isVertical) {
            setTranslationY(-recyclerView.computeVerticalScrollOffset());
        } else {
            setTranslationX(-recyclerView.computeHorizontalScrollOffset());
        }
    }
}
