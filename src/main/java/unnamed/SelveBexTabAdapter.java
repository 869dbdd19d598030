/*
 * RecyclerView adapter that draws one tab per item in its list, each tab a single TextView. The
 * tab whose tag id equals selectedTagId is highlighted with the active background and the brand
 * colour. Binding reads the item's collection and then that collection's tag. The label is the tag
 * name, except for the daily_vocab_collection id, which shows a localized string. Each bound tab
 * gets a click action, a DispatchingFunction0 built from the adapter and the tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SelveBexTabAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    /**
     * Null until assigned. It is compared with Intrinsics.areEqual, so a tag with a null id would
     * also count as selected while this is null.
     */
    public String selectedTagId;
    public final SelveBexObserver listener;

    public SelveBexTabAdapter(SelveBexObserver listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String name;
        SelveBexTabViewHolder holder = (SelveBexTabViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelveBexContainerItem item = (SelveBexContainerItem) this.items.get(i);
        SelveBexTabAdapter adapter = holder.adapter;
        TabItemBinding binding = holder.binding;
        Intrinsics.checkNotNullParameter(item, "item");
        SelveBexSection collection = item.getCollection();
        // An item without a collection or a tag is skipped, and the recycled view keeps whatever
        // text, background and click action it had before.
        if (collection != null) {
            SelveBexTag tag = collection.getTag();
            if (tag != null) {
                boolean selected = Intrinsics.areEqual(tag.getId(), adapter.selectedTagId);
                View view = binding.root;
                TextView textView = binding.label;
                if (Intrinsics.areEqual(tag.getId(), "daily_vocab_collection")) {
                    name = view.getContext().getString(R.string.vocab_explore_trending);
                } else {
                    name = tag.getName();
                }
                textView.setText(name);
                view.setBackgroundResource(selected ? R.drawable.bg_explore_tab_active : R.drawable.bg_explore_tab_inactive);
                binding.label.setTextColor(view.getContext().getColor(selected ? R.color.brand_primary : R.color.icon_tint_save_word));
                ViewClickBinder2.setClickAction(view, new DispatchingFunction0(14, adapter, tag));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab_section_tab, parent, false);
        if (inflate != null) {
            // The inflated root is itself the TextView, so the same view fills both the root and
            // label slots of TabItemBinding.
            TextView textView = (TextView) inflate;
            return new SelveBexTabViewHolder(this, new TabItemBinding(textView, textView));
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
