// Stand-in for FolioReader's styled text view (com.folioreader, not served here). The app's reader settings
// binding holds it as a plain text view and calls no member of its own.
package com.folioreader.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StyleableTextView extends TextView {
    public StyleableTextView(Context context) {
        super(context);
    }

    public StyleableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyleableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
