/*
 * Connects a TextView to an AdapterDelegate whose impl, cast to HiltKeyGroup, does the work: it
 * wraps the view's input filters and holds the enabled flag. loadFromAttributes reads that flag
 * from the view's styled attributes and applies it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper {
    public final TextView textView;
    public final AdapterDelegate helper;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.helper = new AdapterDelegate(textView);
    }

    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        // The cast throws ClassCastException if the delegate's impl is not a HiltKeyGroup.
        return ((HiltKeyGroup) this.helper.impl).wrapFilters(inputFilterArr);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray attributes = this.textView.getContext().obtainStyledAttributes(attributeSet, StyleableIds.textView, defStyleAttr, 0);
        boolean enabled;
        try {
            // Attribute index 14 defaults to enabled when absent.
            enabled = attributes.hasValue(14) ? attributes.getBoolean(14, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is released even if reading fails; the flag is
            // applied only after that.
            attributes.recycle();
        }
        applyEnabledState(enabled);
    }

    /**
     * Goes through setEnabledFlag, while attribute loading uses applyEnabledFlag.
     */
    public final void setEnabled(boolean enabled) {
        ((HiltKeyGroup) this.helper.impl).setEnabledFlag(enabled);
    }

    public final void applyEnabledState(boolean enabled) {
        ((HiltKeyGroup) this.helper.impl).applyEnabledFlag(enabled);
    }
}
