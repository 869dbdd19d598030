/*
 * Runs one of several UI steps on a game fragment, chosen by the action code fixed at
 * construction, so a single Runnable class can be posted for each step. The steps add or remove a
 * placeholder message in the chat list, start joining a room, restore the keyboard's send state,
 * clear the input, or report the connection.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;

import java.util.ArrayList;

public final class PlayGameRunnable implements Runnable
{
    public final PlayGameFragment fragment;
    public final int action;

    public PlayGameRunnable(PlayGameFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        PlayGameFragment fragment = this.fragment;
        switch (action)
        {
            // Appends an empty type-2 placeholder and notifies the adapter at its index, e.g. a
            // size of 5 after adding gives position 4, then shows the hint with an empty string.
            case 0:
                ArrayList<ChatMessage2> messages = fragment.messages;
                ChatMessage2 message = new ChatMessage2();
                message.type = 2;
                message.text = "";
                message.username = null;
                message.avatarUrl = null;
                message.number = 0;
                messages.add(message);
                fragment.adapter.notifyItemInserted(messages.size() - 1);
                PlayGameFragment.showNextCharHint(fragment, true, "");
                break;
            case 1:
                ArrayList<ChatMessage2> messages1 = fragment.messages;
                if (messages1 != null)
                {
                    // Scans from the end and removes only the newest type-2 message, so each run
                    // removes at most one placeholder.
                    for (int i = messages1.size() - 1; i >= 0; --i)
                    {
                        ChatMessage2 message1 = messages1.get(i);
                        if (message1.type == 2)
                        {
                            messages1.remove(i);
                            fragment.adapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                break;
            case 2:
                // Stores the display name before connecting, then shows the joining status.
                AppPreferences.getInstance().setCurrentDisplayName(fragment.updateMessage);
                fragment.showStatus(fragment.getString(R.string.gmae_msg_joining_room));
                fragment.roomConnection.connect();
                break;
            case 3:
                MyKeyboard keyboard = fragment.keyboard;
                keyboard.showSendButton();
                // Hides the loading layout once the send button is shown again.
                keyboard.loadingLayout.setVisibility(View.GONE);
                break;
            case 4:
                fragment.messageInput.setText("");
                fragment.keyboard.showSendButton();
                fragment.keyboard.setMsgResultWord("");
                break;
            // Any code other than 0 to 4 lands here.
            default:
                fragment.onConnected();
                break;
        }
    }
}
