/*
 * Holds a RecyclerView row; the constructor sets neither textView nor dividerView, so both stay
 * null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView textView;
    public View dividerView;

    public TextItemViewHolder(View view) {
        super(view);
    }
}
