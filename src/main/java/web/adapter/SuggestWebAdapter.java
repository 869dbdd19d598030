/*
 * RecyclerView adapter that shows a list of Web entries as suggestion items. It binds each
 * inflated item view to its entry and to the one click listener shared by all rows.
 */
package web.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.features.website.WebsiteClickListener;
import com.evvotec.englisheveryday.widgets.SuggestWebItemView;

import java.util.List;

import app.adapter.BaseHomeViewHolder;

public class SuggestWebAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private LayoutInflater inflater;
    private WebsiteClickListener listener;
    private List<Web> webs;

    public SuggestWebAdapter(List<Web> webs, WebsiteClickListener listener) {
        this.webs = webs;
        this.listener = listener;
    }

    /**
     * Casts the holder's view to SuggestWebItemView, so the root of the item layout must be that
     * widget.
     */
    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int i) {
        ((SuggestWebItemView) holder.getView()).bind(this.webs.get(i), this.listener);
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Created lazily from the first parent's context and reused for every later view holder.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // With attachToRoot false, RecyclerView attaches the view itself while the parent's layout
        // params still apply.
        return new BaseHomeViewHolder(this.inflater.inflate(R.layout.item_web_suggest, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        List<Web> list = this.webs;
        // A null list counts as empty, so no rows are shown instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
