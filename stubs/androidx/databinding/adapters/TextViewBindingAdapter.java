// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (androidx.databinding:databinding-adapters,
// served only at 9.0.0): the android:text adapter that generated bindings call; it leaves a view alone whose text is unchanged.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && !(text instanceof Spanned) && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
