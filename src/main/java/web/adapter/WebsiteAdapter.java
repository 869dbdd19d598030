/*
 * RecyclerView adapter for favourite websites. It binds each Web entry to a FavWebView along with
 * the shared editable flag, and lets callers remove an entry by URL with an item-removed
 * notification.
 */
package web.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.widgets.FavWebView;

import java.util.Iterator;
import java.util.List;

import app.adapter.BaseHomeViewHolder;

public class WebsiteAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {
    private boolean editable;
    private List<Web> webs;

    public WebsiteAdapter(List<Web> webs, boolean editable) {
        this.webs = webs;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        ((FavWebView) holder.getView()).bind(this.webs.get(position), this.editable);
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the layout's root params are not resolved against the
        // RecyclerView.
        return new BaseHomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_website_fav_home, (ViewGroup) null));
    }

    /**
     * Removes only the first entry whose URL equals the argument and notifies its position; a null
     * or empty list or a null URL does nothing. For example, with URLs [a, b, c] and "b", index 1
     * is removed and notifyItemRemoved(1) is called.
     */
    public void removeWeb(String url) {
        if (this.webs != null && this.webs.size() != 0 && url != null) {
            Iterator<Web> it = this.webs.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // Removing through the iterator keeps the loop valid while the list shrinks.
                if ((next instanceof Web) && url.equals(((Web) next).getUrl())) {
                    it.remove();
                    notifyItemRemoved(i);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return this.webs.size();
    }
}
