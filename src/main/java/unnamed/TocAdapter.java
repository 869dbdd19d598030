/*
 * RecyclerView adapter for a table of contents. The constructor copies the top-level items into
 * the flat items list that rows are drawn from. It then walks the whole tree with indexChildren,
 * recording each item's direct children in childrenMap, marking the item collapsed and setting
 * childCount. onBindViewHolder draws one row from items: the title, an indent by depth, the plus
 * or minus expand icon, depth colours, then day or night colours. The entry whose href matches
 * currentHref gets the theme colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.Config;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.readium.r2.shared.Link;

public final class TocAdapter extends RecyclerView.Adapter {
    /**
     * Every item at any depth maps to a copy of its direct children; a leaf maps to an empty list.
     */
    public HashMap<TocItem, ArrayList<TocItem>> childrenMap = new HashMap<>();
    /**
     * The rows shown, in display order. At first these are only the top-level items.
     */
    public ArrayList<TocItem> items = new ArrayList<TocItem>();
    public final String currentHref;
    public TableOfContentsFragment tocHolder;
    public boolean expanded = true;
    public final Config config;
    public final Context context;

    public TocAdapter(FragmentActivity activity, ArrayList<TocItem> tocItems, String currentHref, Config config) {
        items.addAll(tocItems);
        indexChildren(tocItems);
        this.context = activity;
        this.currentHref = currentHref;
        this.config = config;
    }

    /**
     * Depth-first recursion; a null or empty list ends a branch. Example: a chapter with two
     * sections, one holding three subsections, gets childCount 2, and that section gets 3. Only
     * direct children count. Every item starts collapsed.
     */
    public final void indexChildren(ArrayList<TocItem> parentItems) {
        if (parentItems != null && !parentItems.isEmpty()) {
            for (TocItem parent : parentItems) {
                ArrayList<TocItem> children = new ArrayList<TocItem>();
                int directCount = 0;
                if (parent.children != null && !parent.children.isEmpty()) {
                    children.addAll(parent.children);
                    directCount = parent.children.size();
                }
                childrenMap.put(parent, children);
                parent.collapsed = true;
                parent.childCount = directCount;
                indexChildren(parent.children);
            }
        }
    }

    public final TocItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        TocItem currentItem = getItem(index);
        ArrayList<TocItem> childItems = currentItem.children;
        int level = currentItem.depth;
        Link tocLink = currentItem.link;
        // INVISIBLE rather than GONE keeps the icon's space, so titles of leaves and parents line
        // up.
        if (childItems != null && !childItems.isEmpty()) {
            holder.expandIcon.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setVisibility(View.INVISIBLE);
        }
        TextView sectionTitle = holder.sectionTitle;
        View container = holder.container;
        View indentView = holder.indentView;
        ImageView expandIcon = holder.expandIcon;
        sectionTitle.setText(tocLink.getTitle());
        // Plus shows a collapsed item and minus an expanded one. White icons are for night mode,
        // black ones otherwise.
        if (config.nightMode) {
            if (currentItem.collapsed) {
                expandIcon.setImageResource(R.drawable.ic_plus_white_24dp);
            } else {
                expandIcon.setImageResource(R.drawable.ic_minus_white_24dp);
            }
        } else if (currentItem.collapsed) {
            expandIcon.setImageResource(R.drawable.ic_plus_black_24dp);
        } else {
            expandIcon.setImageResource(R.drawable.ic_minus_black_24dp);
        }
        float density = this.context.getResources().getDisplayMetrics().density;
        // Each level adds 15 dp rounded to pixels. At density 2.0 that is (int)30.5 = 30 px, so
        // depth 2 gets 60 px of left padding and depth 0 none.
        indentView.setPadding((int) (15 * density + 0.5f) * level, 0, 0, 0);
        // Depths above 3 set no colour here, so a recycled view keeps its earlier indent colour.
        // The title colours set here are replaced by the day or night colour below, so only the
        // indent background lasts.
        if (level == 0) {
            indentView.setBackgroundColor(Color.WHITE);
            sectionTitle.setTextColor(Color.BLACK);
        } else if (level == 1) {
            indentView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            sectionTitle.setTextColor(Color.BLACK);
        } else if (level == 2) {
            indentView.setBackgroundColor(Color.parseColor("#b3b3b3"));
            sectionTitle.setTextColor(Color.WHITE);
        } else if (level == 3) {
            indentView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            sectionTitle.setTextColor(Color.BLACK);
        }
        ArrayList<TocItem> children = currentItem.children;
        if (children != null && !children.isEmpty()) {
            expandIcon.setVisibility(View.VISIBLE);
        } else {
            expandIcon.setVisibility(View.INVISIBLE);
        }
        if (config.nightMode) {
            container.setBackgroundColor(this.context.getColor(R.color.black));
            expandIcon.setBackgroundColor(this.context.getColor(R.color.black));
            sectionTitle.setTextColor(this.context.getColor(R.color.white));
        } else {
            container.setBackgroundColor(this.context.getColor(R.color.white));
            expandIcon.setBackgroundColor(this.context.getColor(R.color.white));
            sectionTitle.setTextColor(this.context.getColor(R.color.black));
        }
        // Set last so the current section's theme colour wins over the day or night title colour.
        if (tocLink.getHref().equals(currentHref)) {
            sectionTitle.setTextColor(config.themeColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from row_table_of_contents and wrapped, together with this adapter,
        // in a SectionViewHolder.
        return new SectionViewHolder(this, ViewFactory.inflate(parent, R.layout.row_table_of_contents, parent, false));
    }
}
