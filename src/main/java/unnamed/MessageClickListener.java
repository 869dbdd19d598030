package unnamed;

import android.view.View;

/** Clicks on another player's word row of the online game chat: 0 the word (looked up), 1 the avatar. */
public final class MessageClickListener implements View.OnClickListener {
    public final MultiListener listener;
    public final ChatMessage2 message;
    public final int target;

    public MessageClickListener(MultiListener listener, ChatMessage2 message, int target) {
        this.listener = listener;
        this.message = message;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The avatar opens nothing: no player profile screen exists for it.
        if (target == 0) {
            listener.onWordClicked(message.text);
        }
    }
}
