package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

public final class ChatInputClickListener implements View.OnClickListener {
    public final int action;
    public final ChatView panel;

    public ChatInputClickListener(ChatView panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 submits the typed word to the game, action 1 asks before leaving, and any other
        // value hides the new-word hint and scrolls the list to its end.
        switch (action) {
            case 0: {
                var panel = this.panel;
                var sendingWord = panel.keyboard.getSendingWord();
                // An empty or single-character word is never added; focus goes back to the input
                // instead.
                if (!TextUtils.isEmpty(sendingWord) && sendingWord.length() != 1) {
                    ViewFactory.logEvent("add_word");
                    panel.dispatcher.sendAnswer(sendingWord);
                } else {
                    panel.messageInput.requestFocus();
                }
            }
            break;
            case 1:
                panel.showExitDialog();
                break;
            default: {
                var panel = this.panel;
                panel.newWordHint.setVisibility(View.GONE);
                panel.messageList.smoothScrollToPosition(((List) panel.adapter.data).size() - 1);
            }
        }
    }
}
