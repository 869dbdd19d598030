/*
 * One click handler serves three buttons of the solo game screen, chosen by kind. Kind 0 submits
 * the typed word to the room over the game socket, and kind 1 hands off to the fragment's
 * second-button handler. Any other kind hides the hint and scrolls the chat to its last item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayGameSoloFragment host;

    public ClickListener(PlayGameSoloFragment playGameSoloFragment, int kind) {
        this.kind = kind;
        this.host = playGameSoloFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayGameSoloFragment playGameSoloFragment = this.host;
                // Visibility 0 is View.VISIBLE, so clicks are ignored while the loading view
                // shows.
                if (playGameSoloFragment.wordInputView.loadingView.getVisibility() != 0) {
                    String sendingWord = playGameSoloFragment.wordInputView.getSendingWord();
                    // Empty or one-character words are not sent; focus returns to the input field
                    // instead.
                    if (TextUtils.isEmpty(sendingWord) || sendingWord.length() == 1) {
                        playGameSoloFragment.wordEditText.requestFocus();
                        return;
                    } else {
                        // Input is cleared and awaitingWord dropped before the ADD_WORD event is
                        // emitted. A JSONException while building the payload is only printed, so
                        // the word is then lost without being sent.
                        playGameSoloFragment.wordInputView.clearInput();
                        RoomSession roomSession = (RoomSession) playGameSoloFragment.roomHolder.room;
                        roomSession.awaitingWord = false;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("roomId", roomSession.roomId);
                            object.put("word", sendingWord);
                            GameSocket.getInstance().emit("ADD_WORD", object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
                return;
            case 1:
                PlayGameSoloFragment playGameSoloFragment2 = this.host;
                playGameSoloFragment2.onSecondButtonClick();
                return;
            default:
                PlayGameSoloFragment playGameSoloFragment3 = this.host;
                playGameSoloFragment3.hintView.setVisibility(8);
                playGameSoloFragment3.recyclerView.smoothScrollToPosition(((List) playGameSoloFragment3.chatHolder.items).size() - 1);
                return;
        }
    }
}
