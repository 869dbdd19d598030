package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StringClickListener;
import unnamed.TextRange;

/**
 * A text cut at textMaxLength characters behind a see-more toggle (the news paper disclaimer, the brief source
 * description, the home item texts). A tap shows it whole or cut again; the expanded flag is kept in the caller's
 * SparseBooleanArray at the given position, so a list row keeps it. With a word listener set, each word
 * of the shown text is a clickable span, as in WordClickableTextView, and a tap on a word goes to the
 * listener instead of toggling the text.
 */
public class SeeMoreTextView extends AppCompatTextView {
    public int textMaxLength = Integer.MAX_VALUE;
    public StringClickListener wordClickListener;
    // Set by a word span's click, which runs before the view's posted click, so that click skips the toggle.
    private boolean wordTapped;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextMaxLength(int textMaxLength) {
        this.textMaxLength = textMaxLength;
    }

    public void setOnWordClickListener(StringClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public void setText(String text, SparseBooleanArray expandState, int position) {
        String content = text == null ? "" : text;
        boolean expanded = expandState.get(position, false);
        // A text that fits is shown as it is, with no toggle.
        if (content.length() <= textMaxLength) {
            setShownText(content);
            setOnClickListener(null);
            return;
        }
        setShownText(expanded ? content : content.substring(0, textMaxLength) + "...");
        setOnClickListener(v -> {
            if (wordTapped) {
                wordTapped = false;
                return;
            }
            expandState.put(position, !expanded);
            setText(content, expandState, position);
        });
    }

    /** Shows the text, with each word a clickable span when a word listener is set. */
    private void setShownText(String shown) {
        wordTapped = false;
        if (wordClickListener == null) {
            setText(shown);
            return;
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannable = new SpannableString(shown);
        for (TextRange range : WordClickableTextView.toWordRanges(WordClickableTextView.getWordBoundaries(shown))) {
            String word = shown.substring(range.start, range.end).replace("\ufeff", "");
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    wordTapped = true;
                    if (wordClickListener != null) {
                        wordClickListener.onClick(word);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drawn like plain text: no underline, in the view's own colour.
                    ds.setUnderlineText(false);
                    ds.setColor(getCurrentTextColor());
                }
            }, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    /** The same as setText(text, expandState, position), under the name the brief news screen uses. */
    public void setContent(String text, SparseBooleanArray expandState, int position) {
        setText(text, expandState, position);
    }
}
