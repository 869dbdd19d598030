/*
 * Shows a dictionary entry as a RecyclerView list of ShortDictRow items, each either a header row
 * (type 0) holding text or a definition row (type 1) holding a ShortDictDefinitionItem.
 * setMeanings and setDefinitionsWithHeader rebuild the whole row list and refresh it.
 * getItemViewType hands the row type to onCreateViewHolder, which picks a header or definition
 * holder, and onBindViewHolder fills it in. Definition rows use an optional
 * DefinitionTextFormatter, the layout choice given to the constructor and a level badge, and pass
 * taps on to the ItemClickListener.
 */
package app.dictionary.lookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import unnamed.ShortDictRow;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;

public class ShortDictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener itemClickListener;
    /**
     * Flat row list in display order, with headers placed before their definitions; positions
     * index straight into it.
     */
    private ArrayList<ShortDictRow> items;
    private DefinitionTextFormatter definitionFormatter;
    /**
     * Fixed by the constructor and applied to every definition row on bind.
     */
    private boolean showMainDefinition = true;

    public ShortDictAdapter(ItemClickListener itemClickListener, boolean showMainDefinition) {
        this.itemClickListener = itemClickListener;
        items = new ArrayList<>();
        this.showMainDefinition = showMainDefinition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the end are skipped instead of throwing.
        if (position >= items.size()) {
            return;
        }
        ShortDictRow item = items.get(position);
        if (holder instanceof TypeHeaderViewHolder) {
            ((TypeHeaderViewHolder) holder).setContent(item.getContent());
        } else if (holder instanceof DefinitionViewHolder) {
            ((DefinitionViewHolder) holder).bind(item.getShortDictDefinitionItem(), itemClickListener, showMainDefinition, definitionFormatter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder;
        View itemView;
        // View type 0 is a header row, anything else a definition row
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.short_dict_type_header, parent, false);
            itemHolder = new TypeHeaderViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.short_dict_item, parent, false);
            itemHolder = new DefinitionViewHolder(itemView);
        }
        return itemHolder;
    }

    public void clearItems() {
        items = null;
    }

    public void setDefinitionFormatter(DefinitionTextFormatter formatter) {
        this.definitionFormatter = formatter;
    }

    /**
     * Rebuilds the list as one header titled headerTitle followed by every non-null definition. A
     * null or empty list leaves no rows at all, not even a header.
     */
    public void setDefinitionsWithHeader(ArrayList<ShortDictDefinitionItem> definitions, String headerTitle) {
        items.clear();
        if (definitions == null || definitions.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        items.add(new ShortDictRow(headerTitle, 0));
        for (ShortDictDefinitionItem def : definitions) {
            if (def == null) continue;
            items.add(new ShortDictRow(def, 1));
        }
        notifyDataSetChanged();
    }

    /**
     * Each meaning adds a header with its type and then its definitions. For example, a noun with
     * two definitions and a verb with one give five rows: header, def, def, header, def.
     */
    public void setMeanings(ArrayList<ShortDictMean> meanings) {
        // A null list keeps the current rows but still refreshes the view.
        if (meanings != null) {
            items.clear();
            for (ShortDictMean mean : meanings) {
                items.add(new ShortDictRow(mean.getType(), 0));
                for (ShortDictDefinitionItem defItem : mean.getDefinitions()) {
                    items.add(new ShortDictRow(defItem, 1));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's 0 or 1, which onCreateViewHolder turns into the header or definition
        // layout.
        return items.get(position).getType();
    }

    public static class TypeHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;

        public TypeHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.lblTypeHeader);
        }

        public void setContent(String content) {
            headerText.setText(content);
        }
    }

    public static class DefinitionViewHolder extends RecyclerView.ViewHolder {
        private View mainRow, subRow;
        private TextView definitionText, noLevelLabel;
        private AppCompatImageView levelIcon;
        private ItemClickListener listener;
        private ShortDictDefinitionItem item;

        public DefinitionViewHolder(View itemView) {
            super(itemView);
            mainRow = itemView.findViewById(R.id.mainRow);
            subRow = itemView.findViewById(R.id.subRow);
            definitionText = itemView.findViewById(R.id.lblTypeHeader);
            noLevelLabel = itemView.findViewById(R.id.lblNoLevel);
            levelIcon = itemView.findViewById(R.id.imgLevel);
            // The click listener is attached once, and it reads the fields that bind sets, so a
            // recycled holder reports the item it currently shows; before the first bind both
            // fields are null and the tap is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener() == null || getItem() == null) return;
                    getListener().onItemClick(getItem());
                }
            });
        }

        private ItemClickListener getListener() {
            return listener;
        }

        private ShortDictDefinitionItem getItem() {
            return item;
        }

        public void bind(ShortDictDefinitionItem item, ItemClickListener listener, boolean showMainDefinition, DefinitionTextFormatter formatter) {
            // Formatter text wins when the formatter returns non-null; otherwise the raw
            // definition is shown.
            String formatted = formatter != null ? formatter.format(item) : null;
            definitionText.setText(formatted != null ? formatted : item.getDefinition());
            // Exactly one of mainRow and subRow is visible.
            if (showMainDefinition) {
                mainRow.setVisibility(View.VISIBLE);
                subRow.setVisibility(View.GONE);
            } else {
                mainRow.setVisibility(View.GONE);
                subRow.setVisibility(View.VISIBLE);
            }
            this.listener = listener;
            this.item = item;
            // An empty level shows the no-level label; "a1" to "c2", in any case, show the
            // matching badge.
            if (item.getLevel().isEmpty()) {
                levelIcon.setVisibility(View.GONE);
                noLevelLabel.setVisibility(View.VISIBLE);
            } else {
                levelIcon.setVisibility(View.VISIBLE);
                noLevelLabel.setVisibility(View.GONE);
                if (item.getLevel().equalsIgnoreCase("a1")) {
                    levelIcon.setImageResource(R.drawable.level_a1);
                } else if (item.getLevel().equalsIgnoreCase("a2")) {
                    levelIcon.setImageResource(R.drawable.level_a2);
                } else if (item.getLevel().equalsIgnoreCase("b1")) {
                    levelIcon.setImageResource(R.drawable.level_b1);
                } else if (item.getLevel().equalsIgnoreCase("b2")) {
                    levelIcon.setImageResource(R.drawable.level_b2);
                } else if (item.getLevel().equalsIgnoreCase("c1")) {
                    levelIcon.setImageResource(R.drawable.level_c1);
                } else if (item.getLevel().equalsIgnoreCase("c2")) {
                    levelIcon.setImageResource(R.drawable.level_c2);
                } else {
                    // Any other level value is treated as having no level.
                    levelIcon.setVisibility(View.GONE);
                    noLevelLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(ShortDictDefinitionItem item);
    }

    public interface DefinitionTextFormatter {
        String format(ShortDictDefinitionItem item);
    }
}
