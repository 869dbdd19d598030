/*
 * Holds one list row's name label and radio button, and keeps a reference to the adapter the row
 * belongs to.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import app.actionbar.BackClickListener;

public final class RadioItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final RadioButton radioButton;

    public final HighlightAdapter adapter;

    public RadioItemViewHolder(HighlightAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        this.nameView = itemView.findViewById(R.id.name);
        this.radioButton = itemView.findViewById(R.id.radio);
        // Clicks on the radio button go to a BackClickListener built from this holder and the
        // value 2.
        this.radioButton.setOnClickListener(new BackClickListener(this, 2));
    }
}
