package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cut at textMaxLength characters behind a see-more toggle (the news paper disclaimer, the brief source
 * description, the home item texts). A tap shows it whole or cut again; the expanded flag is kept in the caller's
 * SparseBooleanArray at the given position, so a list row keeps it.
 */
public class SeeMoreTextView extends AppCompatTextView {
    public int textMaxLength = Integer.MAX_VALUE;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextMaxLength(int textMaxLength) {
        this.textMaxLength = textMaxLength;
    }

    public void setText(String text, SparseBooleanArray expandState, int position) {
        String content = text == null ? "" : text;
        boolean expanded = expandState.get(position, false);
        // A text that fits is shown as it is, with no toggle.
        if (content.length() <= textMaxLength) {
            setText(content);
            setOnClickListener(null);
            return;
        }
        setText(expanded ? content : content.substring(0, textMaxLength) + "...");
        setOnClickListener(v -> {
            expandState.put(position, !expanded);
            setText(content, expandState, position);
        });
    }

    /** The same as setText(text, expandState, position), under the name the brief news screen uses. */
    public void setContent(String text, SparseBooleanArray expandState, int position) {
        setText(text, expandState, position);
    }
}
