/*
 * RecyclerView view holder that finds the item root, a label TextView and a check view by id once,
 * at construction, and keeps them in fields so binding needs no further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder5 extends RecyclerView.ViewHolder {

    public final View itemRoot;

    public final TextView labelView;

    public final View checkView;

    public WordViewHolder5(View itemView) {
        super(itemView);
        View root = itemView.findViewById(R.id.item_root);
        this.itemRoot = root;
        View label = itemView.findViewById(R.id.tv_label);
        this.labelView = (TextView) label;
        View check = itemView.findViewById(R.id.iv_check);
        this.checkView = check;
    }
}
