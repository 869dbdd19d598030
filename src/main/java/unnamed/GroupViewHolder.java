package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** A topic group's header row in TopicSelectAdapter (item_group_select_topic_view): the group title. */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public GroupViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.title);
    }
}
