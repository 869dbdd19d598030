/*
 * RecyclerView holder for a word row. The constructor leaves the text view and level view null, so
 * they have to be assigned before use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.features.vocabulary.WordSPLevelView;

public final class WordViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public WordSPLevelView spLevelView;

    public WordViewHolder(View view) {
        super(view);
    }
}
