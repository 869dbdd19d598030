package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.entities.UserInfo;
import com.new4english.learnenglish.R;

/**
 * A recent opponent's row on the game welcome screen (MultiViewAdapter mode 7): name, wins, losses and avatar; the
 * adapter sets info. The layout's ids (username, number, log, thumb) carry these views.
 */
public final class RecentPlayerViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView nameView;
    public final TextView winsView;
    public final TextView losesView;
    public final ImageView contentImageView;
    public UserInfo info;

    public RecentPlayerViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = (TextView) view.findViewById(R.id.username);
        this.winsView = (TextView) view.findViewById(R.id.number);
        this.losesView = (TextView) view.findViewById(R.id.log);
        this.contentImageView = (ImageView) view.findViewById(R.id.thumb);
    }
}
