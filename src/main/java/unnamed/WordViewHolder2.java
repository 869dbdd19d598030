/*
 * RecyclerView view holder with mutable rootView and textView fields that the constructor leaves
 * null until they are assigned elsewhere.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.widgets.WordClickableTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder2 extends RecyclerView.ViewHolder {

    public View rootView;
    public WordClickableTextView textView;

    public WordViewHolder2(View view) {
        super(view);
    }
}
