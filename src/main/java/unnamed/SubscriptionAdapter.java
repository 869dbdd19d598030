/*
 * Binds channel rows for a RecyclerView and tracks the unchecked channels in uncheckedIds, a
 * comma-joined string of ids. Binding sets each checkbox from that string, and setChecked rewrites
 * the string on every change before passing the resulting list of unchecked ids to listener.
 * Tapping anywhere on a row toggles its checkbox, which goes through the same path.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Rows of the subscriptions settings screen: one subscribed channel each, checked unless its id is in
 * uncheckedIds (the comma-joined ids stored under key_list_un_check_youtube, read back with contains).
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ChannelCheckHolder> {
    /**
     * Raw list whose elements are cast to ChannelInfo when bound; when it is null the list shows
     * no rows.
     */
    public ArrayList items;
    public String uncheckedIds = "";
    public boolean hasMore;
    public int pageSize;
    public ItemSelectionListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ChannelCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelCheckHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribed_channel_check, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelCheckHolder holder, int position) {
        ChannelInfo channel = (ChannelInfo) items.get(position);
        holder.title.setText(channel.getTitle());
        Glide.with(holder.thumb.getContext()).load(channel.getThumb()).placeholder(R.drawable.ic_no_image_rec).into(holder.thumb);
        // Detaching the listener first stops setChecked below from firing for the channel this
        // recycled holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(!uncheckedIds.contains(channel.getChannelId()));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> setChecked(channel.getChannelId(), checked));
        // toggle fires the listener set just above, so a tap on the row updates uncheckedIds the
        // same way a tap on the box does.
        holder.itemView.setOnClickListener(v -> holder.checkBox.toggle());
    }

    /** Adds the id to uncheckedIds when unchecked, takes it out when checked again. */
    public final void setChecked(String channelId, boolean checked) {
        // Rebuilds the list from the string, dropping empty pieces and every copy of channelId,
        // then adds channelId back only when it is unchecked, so it appears at most once. For
        // example, "a,b" with b checked gives "a", and with c unchecked gives "a,b,c".
        ArrayList<String> ids = new ArrayList<>();
        for (String id : TextUtils.split(uncheckedIds, ",")) {
            if (!id.isEmpty() && !id.equals(channelId)) {
                ids.add(id);
            }
        }
        if (!checked) {
            ids.add(channelId);
        }
        uncheckedIds = TextUtils.join(",", ids);
        if (listener != null) {
            // The listener receives the ids that are now unchecked, not the checked ones.
            listener.onItemsSelected(ids);
        }
    }

    /**
     * Holds the thumbnail, title and checkbox views found once in item_subscribed_channel_check.
     */
    public static final class ChannelCheckHolder extends RecyclerView.ViewHolder {
        public final CircleImageView thumb;
        public final TextView title;
        public final CheckBox checkBox;

        public ChannelCheckHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.thumb);
            title = view.findViewById(R.id.title);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }
}
