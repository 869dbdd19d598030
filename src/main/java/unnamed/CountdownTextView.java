/*
 * Shows a number in the current template and collapses to zero size when it has no text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class CountdownTextView extends AutoSizeTextView {
    /**
     * Only the literal token "%1.0f" is replaced, with no String.format call. For example,
     * setRemaining(7) shows "7s".
     */
    public String format = "%1.0fs";

    public CountdownTextView(Context context) {
        super(context);
    }

    public void setRemaining(int second) {
        setText(format.replace("%1.0f", String.valueOf(second)));
    }

    @Override
    public void setStyle(ViewStyle style) {
        super.setStyle(style);

        // A non-null fontFamily in the style is used as the text template rather than as a font.
        String fontFamily = style.fontFamily;
        if (fontFamily != null) {
            format = fontFamily;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With empty text the view is measured as exactly 0×0, so it takes no space in its layout.
        if (TextUtils.isEmpty(getText())) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setProgress(int progress) {
        setText(format.replace("%1.0f", String.valueOf(progress)));
    }
}
