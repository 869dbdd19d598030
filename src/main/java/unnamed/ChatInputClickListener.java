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
        // Action 0 submits the typed word, action 1 forwards to the action button, and any other
        // value scrolls the list to its end.
        switch (action) {
            case 0: {
                var panel = this.panel;
                var sendingWord = panel.wordInput.getSendingWord();
                // An empty or single-character word is never added; focus goes back to the input
                // instead.
                if (!TextUtils.isEmpty(sendingWord) && sendingWord.length() != 1) {
                    ViewFactory.logEvent("add_word");
                    panel.wordListener.addWord(sendingWord);
                } else {
                    panel.inputView.requestFocus();
                }
            }
            break;
            case 1:
                panel.onActionButtonClick();
                break;
            default: {
                var panel = this.panel;
                panel.scrollDownButton.setVisibility(View.GONE);
                panel.listView.smoothScrollToPosition(((List) panel.adapter.items).size() - 1);
            }
        }
    }
}
