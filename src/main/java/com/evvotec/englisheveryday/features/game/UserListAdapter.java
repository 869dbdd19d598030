/*
 * Lists players with their name, win and loss counts and avatar, and reports which player is
 * tapped. Each recycled holder's bind stores the user and fills in its views. The tap listener,
 * attached once to the row's content frame, passes the stored user on. Avatars load through Glide
 * with one cache key per adapter instance.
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
import com.evvotec.englisheveryday.entities.UserInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import listener.SafeClickListener;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserInfo> users;
    private OnUserClickListener listener;
    /**
     * Milliseconds at construction, used as the Glide signature, so this adapter's rows share
     * cached avatars while a new adapter fetches them again.
     */
    private String sessionId;

    public UserListAdapter(OnUserClickListener listener, List<UserInfo> users) {
        this.users = users;
        this.listener = listener;
        this.sessionId = "" + System.currentTimeMillis();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfo userInfo = users.get(position);
        ((UserViewHolder) holder).bind(userInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    public class UserViewHolder  extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView winText;
        private TextView loseText;
        private ImageView avatarImage;
        private UserInfo user;

        public UserViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtPlayerName);
            winText = itemView.findViewById(R.id.txtPlayerWins);
            loseText = itemView.findViewById(R.id.txtLose);
            avatarImage = itemView.findViewById(R.id.imgPlayerAvatar);
            View layout=itemView.findViewById(R.id.frmUserContent);
            // Only the content frame takes taps, not the whole item view.
            layout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // With a null listener, taps do nothing.
                    if (listener != null) {
                        listener.onUserClick(user);
                    }
                }
            });
        }

        public void bind(UserInfo info) {
            this.user=info;
            nameText.setText(info.getDisplayName());
            // Appending an empty string turns the int counts into text, so setText gets a string
            // rather than a resource id.
            winText.setText(info.getWin() + "");
            loseText.setText(info.getLose() + "");
            // The application instance keeps loads off any screen's lifecycle; a 70% thumbnail and
            // then the full avatar replace the placeholder.
            Glide.with(App.getInstance())
                    .load(AppUtils.getAvatarUrl(info.getUserId()))
                    .centerCrop()
                    .thumbnail(0.7f)
                    .signature(new ObjectKey(sessionId))
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(avatarImage);
        }
    }

    public interface OnUserClickListener {
        void onUserClick(UserInfo user);
    }
}
