/*
 * Holds one grammar item row. bind stores the item and listener, and the click handler set once in
 * the constructor reads them at click time. A recycled holder therefore reports the item it was
 * last bound to.
 */
package app.grammar;

import android.view.View;
import android.widget.TextView;

import app.ui.holders.SimpleViewHolder;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;

public class GrammarItemViewHolder extends SimpleViewHolder {

    private TextView titleView;
    private GrammarItem item;
    private GrammarItemListener listener;

    public GrammarItemViewHolder(View view) {
        super(view);
        titleView = view.findViewById(2131362645);
        view.findViewById(R.id.item_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is null until the first bind, so taps before then are ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void bind(GrammarItem item, GrammarItemListener listener) {
        this.item = item;
        this.listener = listener;
        titleView.setText(item.getTitle());
    }
}
