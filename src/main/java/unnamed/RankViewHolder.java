/*
 * Row holder for a ranking list that finds its name, rank value, number-word, avatar and
 * rank-image views once by id in the constructor and keeps the owning adapter. The casts assume
 * the inflated layout uses those view types for those ids; a mismatch throws ClassCastException
 * during construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewTypeAdapter adapter;
    public final TextView nameView;
    public final TextView numberWordView;
    public final View parentView;
    public final ImageView rankImageView;
    public final TextView rankValueView;
    public final CircleImageView avatarView;

    public RankViewHolder(MultiViewTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.parentView = view.findViewById(R.id.parent);
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.rankValueView = (TextView) view.findViewById(R.id.rank_value);
        this.numberWordView = (TextView) view.findViewById(R.id.number_word);
        this.avatarView = (CircleImageView) view.findViewById(R.id.avatar);
        this.rankImageView = (ImageView) view.findViewById(R.id.rank_img);
    }
}
