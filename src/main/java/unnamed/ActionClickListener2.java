/*
 * Routes a click to one of several actions on a PlayGameFragment, chosen by the int passed at
 * construction, so one class serves several buttons. Type 0 shows an update dialog, 1 opens the
 * end-side drawer, 2 sends the typed word to the room over the socket, 3 asks the fragment for its
 * exit dialog, and any other value hides the exit button and scrolls the word list to its end.
 * Each case reads the fragment's state when clicked rather than caching it.
 */
package unnamed;

import app.socket.SocketManager;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values other than 0 to 3 all fall to the default
     * branch.
     */
    public final int type;
    public final PlayGameFragment fragment;

    public ActionClickListener2(PlayGameFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PlayGameFragment game = fragment;
                // The dialog is shown only while the fragment still has a FragmentManager, is not
                // detached, and the keyboard's loadingLayout is not visible.
                if (game.getFragmentManager() != null && !game.isDetached()
                        && game.keyboard.loadingLayout.getVisibility() != View.VISIBLE) {
                    UpdateInfoDialogFragment dialog =
                            UpdateInfoDialogFragment.newInstance(game.updateMessage, true);
                    // The rename callback is CallbackDispatcher2 kind 11 (its target is this listener).
                    dialog.callback = new CallbackDispatcher2(this, 11);
                    dialog.show(game.getFragmentManager(),
                            "DialogUpdateFragment");
                }
                break;
            }
            case 1: {
                PlayGameFragment game = fragment;
                if (game.getFragmentManager() != null) {
                    DrawerLayout drawer = game.drawerLayout;
                    drawer.openDrawer(Gravity.END);
                    // A DrawerCloseListener is added on each click of this button, after the
                    // drawer is told to open.
                    drawer.addDrawerListener(new DrawerCloseListener(game));
                }
                break;
            }
            case 2: {
                PlayGameFragment game = fragment;
                // The keyboard's loading overlay (MyKeyboard.showLoading) blocks sending, as in ConnectWordFragment.
                if (game.keyboard.loadingLayout.getVisibility() != View.VISIBLE) {

                    String sendingWord = game.keyboard.getSendingWord();
                    // Empty words and one-character words are not sent; for example "a" only moves
                    // focus back to messageInput so the user can keep typing.
                    if (!(TextUtils.isEmpty(sendingWord)) && (sendingWord.length()) != 1) {
                        // As ConnectWordFragment.submitWord: the keyboard shows that the word is being sent.
                        game.keyboard.showSending();
                        RoomConnection room = game.roomConnection;
                        room.listeners.typingSent = false;
                        String roomId = room.roomId;

                        JSONObject jsonObject = new JSONObject();
                        // Builds {"roomId": ..., "word": ...} for the ADD_WORD event; if a put
                        // throws JSONException the trace is printed and the emit is skipped.
                        try {
                            jsonObject.put("roomId", roomId);
                            jsonObject.put("word", sendingWord);

                            SocketManager.getInstance().emit("ADD_WORD", jsonObject);
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    } else {
                        game.messageInput.requestFocus();
                    }
                }
                break;
            }
            case 3:
                fragment.showExitDialog();
                break;
            default:
                fragment.exitButton.setVisibility(View.GONE);
                // Scrolls to the last index, size minus one, so 5 items scroll to position 4; the
                // cast requires adapter.data to be an ArrayList.
                fragment.wordList.smoothScrollToPosition(((ArrayList) fragment.adapter.data).size() - 1);
                break;
        }

    }
}
