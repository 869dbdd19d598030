/*
 * Shows shortcut items as rows with a name and an icon, and reports taps to a
 * ShortcutClickListener. Names are resolved with the Context given to the constructor. clear()
 * drops both the item list and the listener reference.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;

import java.util.List;

import listener.SafeClickListener;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ShortcutViewHolder> {
    private List<ShortCutHomeItem> items;
    private ShortcutClickListener listener;
    private Context context;

    public interface ShortcutClickListener{
        void onItemClick(ShortCutHomeItem item);
    }
    public ShortcutAdapter(Context content, List<ShortCutHomeItem> items, ShortcutClickListener listener){
        this.items = items;
        this.listener = listener;
        this.context = content;
    }

    /**
     * After this, taps reach no callback because of the null check in the click handler.
     */
    public void clear(){
        this.items = null;
        this.listener = null;
    }

    @Override
    public void onBindViewHolder(@NonNull ShortcutAdapter.ShortcutViewHolder holder, int position) {
        ShortCutHomeItem item = items.get(position);
        // The name needs the stored context; the icon is a resource id set directly.
        holder.nameText.setText(item.getName(this.context));
        holder.iconView.setImageResource(item.getIcon());
        // Set on every bind, so a recycled row reports its current item. Here holder.itemView is
        // the R.id.item child declared in ShortcutViewHolder, not the row's root view.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(listener != null) listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public ShortcutAdapter.ShortcutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_cut, null);
        return new ShortcutViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ShortcutViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public AppCompatImageView iconView;
        /**
         * Hides RecyclerView.ViewHolder.itemView. Through a ShortcutViewHolder reference it is the
         * R.id.item child, while the inherited field still holds the root view.
         */
        public View itemView;

        public ShortcutViewHolder(View item) {
            super(item);
            this.nameText = item.findViewById(R.id.name);
            this.iconView = item.findViewById(R.id.icon);
            this.itemView = item.findViewById(R.id.item);
        }

    }
}
