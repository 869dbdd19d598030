/*
 * Shows a leaderboard in which each row gets a player's name, a count, a rank badge and an avatar.
 * The adapter passes the entry at a position to a recycled holder, and the holder's bind sets
 * every view. Avatars for all rows load through Glide under one cache key, which is made when the
 * adapter is built.
 */
package com.evvotec.englisheveryday.features.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.RankingItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RankingItem> rankingItems;
    /**
     * Current time in milliseconds when the adapter is made, used as the Glide cache signature.
     * Rows of one adapter share cached avatars, while a newly built adapter uses a new key and
     * loads them again.
     */
    private String sessionId;

    public RankingAdapter(List<RankingItem> items) {
        this.rankingItems = items;
        sessionId = "" + System.currentTimeMillis();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingItem item = rankingItems.get(position);
        ((RankingViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_item, parent, false);
        return new RankingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rankingItems.size();
    }


    public class RankingViewHolder  extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView winsText;
        private TextView scoreText;
        private ImageView avatarImage;

        private ImageView medalIcon;
        private View rankBackground;

        public RankingViewHolder(View itemView) {
            super(itemView);
            rankBackground = itemView.findViewById(R.id.txtBackgroundId);
            nameText = itemView.findViewById(R.id.txtName);
            scoreText = itemView.findViewById(R.id.txtScore);
            winsText = itemView.findViewById(R.id.txtWins);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.imgAvatar);
            medalIcon = itemView.findViewById(R.id.medalImageView);
        }

        public void bind(RankingItem item) {
            if (item == null) {
                // A null entry leaves the row as the recycled view last drew it.
                return;
            }
            nameText.setText(item.getDisplayName());
            // The word count goes into the wins view; concatenating it with an empty string turns
            // the int into text.
            winsText.setText("" + item.getWordNumber());
            // Ranks 1 to 3 get a gold, silver or bronze background and medal, with no number. Any
            // other rank, say 7, shows "7" on the plain circle with the plain medal. Each branch
            // sets all three views, so a recycled row never keeps the badge of an earlier rank.
            if (item.getRanking() == 1) {
                rankBackground.setBackgroundResource(R.drawable.circle_bg_gold);
                scoreText.setText("");
                medalIcon.setImageResource(R.drawable.gold_medal);
            } else if (item.getRanking() == 2) {
                rankBackground.setBackgroundResource(R.drawable.circle_bg_silver);
                scoreText.setText("");
                medalIcon.setImageResource(R.drawable.silver_medal);
            } else if (item.getRanking() == 3) {
                rankBackground.setBackgroundResource(R.drawable.circle_bg_bronze);
                scoreText.setText("");
                medalIcon.setImageResource(R.drawable.bronze_medal);
            } else {
                rankBackground.setBackgroundResource(R.drawable.circle_text_background);
                scoreText.setText("" + item.getRanking());
                medalIcon.setImageResource(R.drawable.medal);
            }
            // Glide is given the application instance, so loads are not tied to a screen's
            // lifecycle. A thumbnail at 70% size appears first, with the placeholder shown until
            // an image arrives.
            Glide.with(App.getInstance())
                    .load(AppUtils.getAvatarUrl(item.getUserId()))
                    .centerCrop()
                    .thumbnail(0.7f)
                    .signature(new ObjectKey(sessionId))
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(avatarImage);
        }
    }
}
