// Stand-in for FolioReader's underlined text view (com.folioreader, not served here). Layouts that carry the reader's
// highlight row (utv_highlight_content, among them the video screen's subscribed-channel row) inflate it as a plain
// text view; the calls made on it are TextView's.
package com.folioreader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderlinedTextView extends TextView {
    public UnderlinedTextView(Context context) {
        super(context);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
