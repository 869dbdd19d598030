/*
 * Runs one UI update on a PlayGameSoloFragment, chosen by the action code fixed at construction,
 * and is posted to a view's queue. Action 0 appends a typing-indicator message (type 2) and action
 * 1 removes the newest one. Action 4 posts action 1 when the fragment's flag says an indicator is
 * shown. The other codes switch between waiting, retry and game layouts, reset or disable word
 * input, or show an opponent-left dialog.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;

import java.util.ArrayList;

public final class ViewUpdater2 implements Runnable {
    public final int action;
    public final PlayGameSoloFragment owner;

    @Override
    public final void run() {
        int i2 = this.action;
        PlayGameSoloFragment owner = this.owner;
        // Codes 0 to 6 each have their own branch, and every other value falls to default.
        switch (i2) {
            case 0: {
                // Appends a typing indicator entry to the message list
                ArrayList messages = owner.messages;
                ChatMessage2 message = new ChatMessage2();
                // Type 2 is the marker that case 1 searches for to find the indicator.
                message.type = 2;
                message.text = "";
                message.username = null;
                message.avatarUrl = null;
                message.number = 0;
                messages.add(message);
                // The new entry is last, so its index is size minus one.
                owner.messagesAdapter.notifyItemInserted(messages.size() - 1);
                PlayGameSoloFragment.updateWaitingState(owner, true, "");
                return;
            }
            case 1: {
                // Removes the last typing indicator entry, if any
                ArrayList messages = owner.messages;
                if (messages != null) {
                    // Scans from the end so only the most recent type-2 entry is removed. At most
                    // one is removed per run, and nothing happens if none is found.
                    for (int i3 = messages.size() - 1; i3 >= 0; i3--) {
                        if (((ChatMessage2) messages.get(i3)).type == 2) {
                            messages.remove(i3);
                            owner.messagesAdapter.notifyItemRemoved(i3);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 2:
                // 0 and 8 are View.VISIBLE and View.GONE.
                owner.waitingLayout.setVisibility(0);
                owner.retryLayout.setVisibility(8);
                return;
            case 3:
                owner.inputText.setText("");
                owner.wordResultView.clear();
                owner.wordResultView.setInputEnabled(true);
                owner.wordResultView.setMsgResultWord("");
                return;
            case 4:
                if (owner.typingIndicatorShown) {
                    View inputText = owner.inputText;
                    if (inputText != null) {
                        inputText.post(new ViewUpdater2(owner, 1));
                    }
                    // The flag is cleared even when inputText is null, and in that case no removal
                    // is posted.
                    owner.typingIndicatorShown = false;
                    return;
                }
                return;
            case 5:
                owner.wordResultView.setInputEnabled(false);
                return;
            case 6:
                AlertDialogFragment2 newInstance = AlertDialogFragment2.newInstance(owner.getString(R.string.msg_oponent_left), "", owner.getString(R.string.ok));
                newInstance.listener = new PayloadHolder2(this, 15);
                // The dialog is shown only while the fragment is attached, its state is not saved
                // and a fragment manager exists. Otherwise it is dropped, because showing a dialog
                // after state is saved throws.
                if (owner.isAdded() && !owner.isStateSaved() && owner.getFragmentManager() != null) {
                    newInstance.show(owner.getFragmentManager(), "alertDialogFragment");
                    return;
                }
                return;
            default:
                owner.waitingLayout.setVisibility(8);
                owner.retryLayout.setVisibility(8);
                owner.gameLayout.setVisibility(0);
                return;
        }
    }

    public ViewUpdater2(PlayGameSoloFragment owner, int i2) {
        this.action = i2;
        this.owner = owner;
    }
}
