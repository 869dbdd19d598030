package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A topic row of the see-all topics list (item_see_all_topic_view). The views stay null until the
 * adapter that creates the holder assigns them.
 */
public final class TopicItemHolder extends RecyclerView.ViewHolder {
    public Button followButton;
    public ImageView thumbImage;
    public TextView nameText;
    public View parentView;
    public View smallDivider;
    public View largeDivider;

    public TopicItemHolder(View view) {
        super(view);
    }
}
