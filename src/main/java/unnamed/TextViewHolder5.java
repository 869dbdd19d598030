/*
 * RecyclerView holder whose item view is the TextView itself, also kept with its own type in a
 * field.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder5 extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder5(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
