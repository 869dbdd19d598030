/*
 * Holds one bot row's views. The constructor finds each of them once by id, so binding never
 * searches the layout again. The game field is null until something assigns it after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.bot.BaseBotGame;

/**
 * A bot opponent row (item_bot_game). The adapter binds game and the views; a tap on the row opens
 * the bot's rule list.
 */
public final class BotGameViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewTypeAdapter adapter;
    public final TextView nameView;
    public final TextView catchphraseView;
    public final ImageView avatarView;
    public final View statusView;
    public final View badgeView;
    public BaseBotGame game;

    public BotGameViewHolder(MultiViewTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.catchphraseView = (TextView) view.findViewById(R.id.catchphrase);
        this.avatarView = (ImageView) view.findViewById(R.id.avatar);
        // The status and badge views are kept as plain Views, so the layout may use any view type
        // for them.
        this.statusView = view.findViewById(R.id.status);
        this.badgeView = view.findViewById(R.id.iv_badge);
        // One listener is created per row view, receiving this holder, and it stays in place
        // across later binds.
        view.setOnClickListener(new ActionClickListener8(this, 3));
    }
}
