/*
 * RecyclerView holder for one section row of a TocAdapter list; it finds the expand icon,
 * container and title views once. Clicks on the icon and on the whole row both go to
 * SectionClickListener, with kinds 0 and 1 so the listener can tell them apart. The listener
 * reaches the adapter through this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final TocAdapter adapter;
    public final ImageView expandIcon;
    public final View itemView;
    public final LinearLayout container;
    public final TextView sectionTitle;

    public SectionViewHolder(TocAdapter adapter2, View view) {
        super(view);
        adapter = adapter2;
        itemView = view;
        // The casts need the row layout to provide children, container and section_title views of
        // these types.
        expandIcon = (ImageView) view.findViewById(R.id.children);
        container = (LinearLayout) view.findViewById(R.id.container);
        expandIcon.setOnClickListener(new SectionClickListener(this, 0));
        sectionTitle = (TextView) view.findViewById(R.id.section_title);
        itemView.setOnClickListener(new SectionClickListener(this, 1));
    }
}
