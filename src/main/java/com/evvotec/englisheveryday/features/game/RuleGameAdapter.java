/*
 * Lists rule games and gates them by the highest open level stored in app preferences. bind
 * compares each game's id with that level to draw the game as done, current or locked. The tap
 * listener repeats the same comparison at tap time, then either passes the game on or reports that
 * it is locked. The holder keeps the last bound game, so the listener, set once, acts on what the
 * row shows now.
 */
package com.evvotec.englisheveryday.features.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppPrefs;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import listener.SafeClickListener;

import java.util.List;

public class RuleGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IBaseRuleGame> games;
    private RuleGameListener listener;
    private int level;

    public RuleGameAdapter(RuleGameListener listener, List<IBaseRuleGame> words, int level) {
        this.games = words;
        this.listener = listener;
        this.level = level;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IBaseRuleGame officialWord = games.get(position);
        ((RuleGameViewHolder) holder).bind(officialWord);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rule_game_item, parent, false);
        return new RuleGameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Exactly one of these is called per tap on a row, picked by whether the game's id is within
     * the open level.
     */
    public interface RuleGameListener {

        void onGameSelected(IBaseRuleGame game);
        void onGameLocked();
    }

    public class RuleGameViewHolder  extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView descriptionText;
        private AppCompatImageView iconView;
        private AppCompatImageView lockIcon;
        private AppCompatImageView unlockedIcon;
        private IBaseRuleGame game;
        private View cardView;

        public RuleGameViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtTitle);
            descriptionText = itemView.findViewById(R.id.txtDescription);
            iconView = itemView.findViewById(R.id.imgPartIcon);
            unlockedIcon = itemView.findViewById(R.id.imgUnlock);
            lockIcon = itemView.findViewById(R.id.imgLock);
            cardView = itemView.findViewById(R.id.frmContent);
            cardView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The open level is read again on each tap rather than taken from bind, so the
                    // outcome follows the stored value at that moment.
                    if (game.getId() <= AppPrefs.getInstance().getGameLevelOpen()) {
                        listener.onGameSelected(game);
                    } else {
                        listener.onGameLocked();
                    }
                }
            });
        }

        public void bind(IBaseRuleGame game) {
            this.game = game;
            // The title view shows the game's description and the description view shows its name.
            titleText.setText(game.getDescription());
            descriptionText.setText(game.getName());
            iconView.setImageResource(game.getIconRes());
            // With open level 3, ids 1 and 2 get a check mark, id 3 gets a star, and id 4 and
            // above get the lock.
            if (game.getId() <= AppPrefs.getInstance().getGameLevelOpen()) {
                unlockedIcon.setVisibility(View.VISIBLE);
                if (game.getId() < AppPrefs.getInstance().getGameLevelOpen()) {
                    unlockedIcon.setImageResource(R.drawable.ic_check_circle);
                } else {
                    unlockedIcon.setImageResource(R.drawable.ic_star_black);
                }
                lockIcon.setVisibility(View.GONE);
                // Texts are enabled here and disabled in the locked branch. Setting them in each
                // branch stops a recycled row from keeping another game's look.
                descriptionText.setEnabled(true);
                titleText.setEnabled(true);
                cardView.setBackgroundResource(R.drawable.game_item_background);
            } else {
                unlockedIcon.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
                descriptionText.setEnabled(false);
                titleText.setEnabled(false);
                // A locked row stays clickable; its taps go to onGameLocked instead.
                cardView.setBackgroundResource(R.drawable.game_item_background_lock);
            }
        }
    }
}
