/*
 * Renders a list of game moves in which each item's own type picks its row layout. Type 0 is a
 * player row with avatar, name, score and word; 1 is a title; 2 is a fixed avatar; 3 is a word
 * with a header; 4, or any unknown type, is an empty cell. Clicks on words and player avatars go
 * to the optional OnMoveClickListener. Player avatars load through Glide, keyed by a per-adapter
 * session id.
 */
package com.evvotec.englisheveryday.features.game;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import app.adapter.BaseHomeViewHolder;

public class GameMoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once per adapter to the current time in milliseconds. It is used as the Glide signature,
     * so cached avatars are reused while this adapter lives, and a new adapter fetches them again.
     */
    private String sessionId;

    /**
     * The caller's list is kept as passed, so changes the caller makes show up after a notify
     * call.
     */
    private List<GameMoveItem> items;
    private OnMoveClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only types 3, 0 and 1 bind data; avatar rows set their image when created, and empty
        // cells have nothing to bind.
        if (getItemViewType(position) == 3) {
            GameMoveItem item = items.get(position);
            WordViewHolder viewHolder = (WordViewHolder) holder;
            viewHolder.bindWord(item.getWord(), listener);
            viewHolder.bindHeader(item.getDisplayName());
            return;
        } else if (getItemViewType(position) == 0) {
            GameMoveItem item = items.get(position);
            PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
            viewHolder.bindPlayer(item, listener);
            return;
        } else if (getItemViewType(position) == 1) {
            GameMoveItem item = items.get(position);
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.bindTitle(item.getWord());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases must match the type codes that getItemViewType returns from
        // GameMoveItem.getType.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_move, parent, false);
                return new PlayerViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_move_title, parent, false);
                return new TitleViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_move_avatar, parent, false);
                return new AvatarViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_word_only, parent, false);
                return new WordViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_cell, parent, false);
                return new BaseHomeViewHolder(view);
        }
        // Any type code not listed still gets an empty cell, so a stray code never returns a null
        // holder.
        return new BaseHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_cell, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item, not from its position, so mixed rows can come in any
        // order.
        return items.get(position).getType();
    }

    public GameMoveAdapter(OnMoveClickListener listener, List<GameMoveItem> items) {
        this.items = items;
        this.listener = listener;

        sessionId = "" + System.currentTimeMillis();
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.image);
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(avatarImage);
            // The night or day picture is chosen once, when the holder is created, not on each
            // bind.
            boolean isNightMode = AppPrefs.getInstance().isNightMode();
            Glide.with(itemView.getContext())
                    .load(isNightMode ? R.drawable.ic_sit_night : R.drawable.ic_sit)
                    .into(imageViewTarget);
        }
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarImage;

        private TextView nameText, wordText;
        private TextView scoreText;

        public PlayerViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.text_name);
            wordText = itemView.findViewById(R.id.text_word);

            scoreText = itemView.findViewById(R.id.text_score);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.image_avatar);
        }

        /**
         * A null item leaves the row showing whatever a recycled holder last displayed.
         */
        public void bindPlayer(final GameMoveItem item, GameMoveAdapter.OnMoveClickListener listener) {
            if (item == null) {
                return;
            }

            scoreText.setText(item.getScore() + "");

            nameText.setText(item.getDisplayName());

            // This uses the application context, so the load is not tied to this view's lifecycle.
            // The 0.7 thumbnail shows a smaller version first, and the placeholder covers the
            // wait.
            Glide.with(App.getInstance())
                    .load(AppUtils.getAvatarUrl(item.getUserId()))
                    .dontAnimate()
                    .thumbnail(0.7f)
                    .signature(new ObjectKey(sessionId))
                    .placeholder(R.drawable.bg_user_welcome)
                    .into(avatarImage);

            // Colors only the last character. For "cat" the span runs from index 2 to 3 and covers
            // "t". Words shorter than two characters, including empty ones, are shown plain.
            if (item.getWord().length() >= 2) {
                Spannable spannable = new SpannableString(item.getWord());

                spannable.setSpan(new ForegroundColorSpan(wordText.getContext().getResources().getColor(R.color.move_word_char_player)),
                        item.getWord().length() - 1,
                        item.getWord().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                wordText.setText(spannable);
            } else {
                wordText.setText(item.getWord());
            }

            // Listeners are set again on every bind, so a recycled row reports its current word
            // and user, not an older one.
            wordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onWordClick(item.getWord());
                    }
                }
            });

            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPlayerClick(item.getUserId(), item.getDisplayName());
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_title);
        }

        public void bindTitle(String title) {
            titleText.setText(title);
        }
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {

        private TextView headerText;
        private TextView wordText;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);

            headerText = itemView.findViewById(R.id.text_name);
            wordText = itemView.findViewById(R.id.text_word);
        }

        public void bindWord(final String word, final OnMoveClickListener listener) {
            // Both views are null-checked, so a layout without them binds nothing and does not
            // crash.
            if (wordText == null) {
                return;
            }
            // Same last-character highlight as player rows, but with the plain move color rather
            // than the player color.
            if (word.length() >= 2) {
                Spannable spannable = new SpannableString(word);
                spannable.setSpan(new ForegroundColorSpan(wordText.getContext().getResources().getColor(R.color.move_word_char)),
                        word.length() - 1,
                        word.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                wordText.setText(spannable);
            } else {
                wordText.setText(word);
            }

            wordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onWordClick(word);
                    }
                }
            });
        }

        public void bindHeader(String header) {
            if (headerText == null) {
                return;
            }
            headerText.setText(header);
        }
    }

    /**
     * Both callbacks fire only when a listener was supplied, because each bind checks for null.
     */
    public interface OnMoveClickListener {
        void onWordClick(String word);

        void onPlayerClick(String id, String nickname);
    }
}
