/*
 * Shows a list of bot opponents, one row each, and reports which one the user taps. The adapter
 * hands each list entry to a recycled view holder. The holder's bind fills in the name, quote and
 * icon and stores the entry. The tap listener, set once in the holder's constructor, reads that
 * stored entry, so a tap reports the entry last bound to that row.
 */
package com.evvotec.englisheveryday.features.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.bot.BaseBotGame;
import listener.SafeClickListener;

import java.util.List;

public class BotGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so item count and positions follow this list; changes to it
     * show only after the matching adapter notify call.
     */
    private List<BaseBotGame> games;
    private BotGameListener listener;

    public BotGameAdapter(BotGameListener listener, List<BaseBotGame> words) {
        this.games = words;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseBotGame game = games.get(position);
        ((BotGameViewHolder) holder).bind(game);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bot_game_item, parent, false);
        return new BotGameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public interface BotGameListener {
        void onBotGameSelected(BaseBotGame game);
    }

    public class BotGameViewHolder  extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView subtitleText;
        private ImageView iconView;
        /**
         * Set by bind and read by the click listener; it is null until the first bind.
         */
        private BaseBotGame game;
        private View selectedIndicator;
        private View placeholder;

        public BotGameViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtLabel);
            subtitleText = itemView.findViewById(R.id.txtPartLabel);
            iconView = itemView.findViewById(R.id.imgBotIcon);
            selectedIndicator=itemView.findViewById(R.id.frmCheckedIndicator);
            placeholder=itemView.findViewById(R.id.btnPlaceholder);
            itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Uses the entry bound to this row at tap time, so a recycled row reports its
                    // new entry, not the one it showed when it was created.
                    listener.onBotGameSelected(game);
                }
            });
        }

        public void bind(BaseBotGame game) {
            this.game = game;
            // The subtitle view gets the name and the title view gets the quote.
            subtitleText.setText(game.getName());
            titleText.setText(game.getQuote());
            iconView.setImageResource(game.getImageResId());
            // Every row is drawn in its selected look: the indicator is shown and the placeholder
            // hidden, whatever the entry is.
            selectedIndicator.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }
    }
}
