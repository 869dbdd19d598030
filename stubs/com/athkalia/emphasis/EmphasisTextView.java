// Stand-in for the Emphasis text view library (com.athkalia.emphasis), which is not served here. Written from the
// app's calls: a text view that highlights each occurrence of a given text with a background colour resource.
package com.athkalia.emphasis;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;
import java.util.Locale;

public class EmphasisTextView extends TextView {
    private String textToHighlight;
    private int highlightColorRes;

    public EmphasisTextView(Context context) {
        super(context);
    }

    public EmphasisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextToHighlight(String text) {
        textToHighlight = text;
    }

    /** The colour, as a colour resource. */
    public void setTextHighlightColor(int colorRes) {
        highlightColorRes = colorRes;
    }

    public void highlight() {
        CharSequence text = getText();
        if (text == null || textToHighlight == null || textToHighlight.isEmpty()) return;
        SpannableString spannable = new SpannableString(text.toString());
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        String needle = textToHighlight.toLowerCase(Locale.ROOT);
        int color = highlightColorRes == 0 ? 0xFFFFFF00 : getContext().getColor(highlightColorRes);
        for (int i = haystack.indexOf(needle); i >= 0; i = haystack.indexOf(needle, i + needle.length())) {
            spannable.setSpan(new BackgroundColorSpan(color), i, i + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }
}
