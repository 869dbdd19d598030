/*
 * Handles socket events for a word-game room, with one listener class covering several events
 * chosen by the type given at construction. Each handler reads the holder's index, a
 * RoomConnection, at the moment the event arrives, and skips its connection work when that is
 * null. Parsed results reach the connection either as method calls or as error objects posted to
 * the view. Several branches also reach into the PlayGameFragment behind the connection's listener
 * to set fields, post runnables on its message input and play sounds through the connection's
 * sound player.
 */
package unnamed;

import android.widget.Toast;
import app.resources2.ToastUtils;

import android.os.Handler;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.WordGame;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoomEventListener implements Emitter.Listener {

    /**
     * 0 handles the join-room reply, 1 an incoming word, and 2 a reply carrying a result code; any
     * other value sets the fragment's connecting flag and restarts its one-second timeout.
     */
    public final int type;
    public final RoomListeners holder;

    public RoomEventListener(RoomListeners columnSymbolFormatter, int type) {
        this.type = type;
        this.holder = columnSymbolFormatter;
    }

    @Override
    public final void call(Object... args) {
        int type = this.type;
        RoomListeners columnSymbolFormatter = this.holder;
        // Message type passed for words from other users; the current user's own words use 3.
        int otherUserMessageType = 0;
        RoomConnection databaseCacheIndex = null;
        GameSoundPlayer gameSoundPlayer;
        // Only this branch checks args; branches 1 and 2 assume args[0] exists and is a
        // JSONObject.
        if (type == 0) {
            if (args != null) {
                if (args.length != 0) {
                    JSONObject json = (JSONObject) args[0];
                    json.toString();
                    try {
                        int code = json.getInt("code");
                        // Code 0 is the only success case here: the word number and next character
                        // go to fetchRoomInfo.
                        if (code == 0) {
                            int wordNumber = json.getInt("wordNumber");
                            String nextCharacter = json.getString("nextCharacter");
                            databaseCacheIndex = columnSymbolFormatter.index;
                            if (databaseCacheIndex != null) {
                                databaseCacheIndex.fetchRoomInfo(wordNumber, nextCharacter);
                                return;
                            }
                            return;
                        } else if (code == 2) {
                            databaseCacheIndex = columnSymbolFormatter.index;
                            if (databaseCacheIndex != null) {
                                databaseCacheIndex.postToView(new UnsupportedVersionError("isUnSupportedVer", false));
                                return;
                            }
                            return;
                        } else if (code == 18) {
                            databaseCacheIndex = columnSymbolFormatter.index;
                            if (databaseCacheIndex != null) {
                                databaseCacheIndex.postToView(new RoomClosedMessage(App.instance.getString(R.string.game_msg_room_closed), false));
                                return;
                            }
                            return;
                        } else {
                            databaseCacheIndex = columnSymbolFormatter.index;
                            if (databaseCacheIndex != null) {
                                databaseCacheIndex.postToView(new StringFlag(App.instance.getString(R.string.game_msg_join_room_fail) + " " + code, false));
                                return;
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        // A reply missing code, wordNumber or nextCharacter gets the same failure
                        // text, without a code.
                        databaseCacheIndex = columnSymbolFormatter.index;
                        if (databaseCacheIndex != null) {
                            databaseCacheIndex.postToView(new StringFlag(App.instance.getString(R.string.game_msg_join_room_fail), false));
                        }
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // Reached when args is null or empty, which is treated as a failed join.
            databaseCacheIndex = columnSymbolFormatter.index;
            if (databaseCacheIndex != null) {
                databaseCacheIndex.postToView(new StringFlag(App.instance.getString(R.string.game_msg_join_room_fail), false));
            }
        } else if (type == 1) {
            // onConnected runs before the payload is parsed, so it still fires when parsing later
            // fails.
            databaseCacheIndex = columnSymbolFormatter.index;
            if (databaseCacheIndex != null) {
                ((PlayGameFragment) databaseCacheIndex.listener).onConnected();
            }
            JSONObject json = (JSONObject) args[0];
            json.toString();
            try {
                // userId, displayName and wordNumber sit under a nested user object; the other
                // fields are top-level keys.
                String userId = json.getJSONObject("user").getString("userId");
                String displayName = json.getJSONObject("user").getString("displayName");
                int wordNumber = json.getJSONObject("user").getInt("wordNumber");
                String word = json.getString("word");
                String wordId = json.getString("wordId");
                String nextCharacter = json.getString("nextCharacter");
                long createdAt = json.getLong("createdAt");
                databaseCacheIndex = columnSymbolFormatter.index;
                if (databaseCacheIndex != null) {
                    // The incoming-word sound plays only for words sent by someone other than the
                    // current user.
                    if (!userId.equals(UserSession.currentUserId())) {
                        gameSoundPlayer = databaseCacheIndex.target;
                        gameSoundPlayer.play(gameSoundPlayer.wordComingSoundId);
                    }
                    PlayGameFragment playGameFragment = (PlayGameFragment) databaseCacheIndex.listener;
                    playGameFragment.lastTime = createdAt;
                    playGameFragment.addWordMessage(displayName, word, wordId, userId, wordNumber, UserSession.currentUserId().equals(userId) ? 3 : otherUserMessageType, nextCharacter, true);
                    return;
                }
                return;
            } catch (JSONException e) {
                // A malformed word payload is dropped with no message to the user.
                return;
            }
        } else if (type != 2) {
            // Reached for any type other than 0, 1 and 2.
            databaseCacheIndex = columnSymbolFormatter.index;
            if (databaseCacheIndex != null) {
                PlayGameFragment playGameFragment = (PlayGameFragment) databaseCacheIndex.listener;
                PlayGameRunnable tickRunnable = playGameFragment.typingTimeout;
                Handler handler = playGameFragment.handler;
                // While connecting is already true, further events of this type change nothing;
                // only the first one posts the runnable and schedules the timeout.
                if (!playGameFragment.connecting) {
                    playGameFragment.connecting = true;
                    View messageInput = playGameFragment.messageInput;
                    if (messageInput != null) {
                        messageInput.post(new PlayGameRunnable(playGameFragment, 0));
                    }
                    // Removing before posting keeps a single pending timeout and restarts its full
                    // 1000 ms delay.
                    handler.removeCallbacks(tickRunnable);
                    handler.postDelayed(tickRunnable, 1000);
                    return;
                }
                return;
            }
            return;
        } else {
            JSONObject json = (JSONObject) args[0];
            json.toString();
            try {
                int code = json.getInt("code");
                // Code 0 calls incrementPublicGames and posts nothing to the view.
                if (code == 0) {
                    databaseCacheIndex = columnSymbolFormatter.index;
                    if (databaseCacheIndex != null) {
                        databaseCacheIndex.incrementPublicGames();
                        return;
                    }
                    return;
                } else if (code == 2) {
                    databaseCacheIndex = columnSymbolFormatter.index;
                    if (databaseCacheIndex != null) {
                        databaseCacheIndex.postToView(new UnsupportedVersionError("isUnSupportedVer", false));
                        return;
                    }
                    return;
                } else if (code == 4) {
                    databaseCacheIndex = columnSymbolFormatter.index;
                    if (databaseCacheIndex != null) {
                        databaseCacheIndex.postToView(new StringFlag(App.instance.getString(R.string.game_msg_not_join_room), false));
                        return;
                    }
                    return;
                } else if (code == 18) {
                    databaseCacheIndex = columnSymbolFormatter.index;
                    if (databaseCacheIndex != null) {
                        databaseCacheIndex.postToView(new RoomClosedMessage(App.instance.getString(R.string.game_msg_room_closed), false));
                        return;
                    }
                    return;
                } else {
                    // Codes 12 and 13 also clear the updated-info-game mark and show a long toast,
                    // even when no connection is attached, then continue into the generic error
                    // path below.
                    if (code == 12 || code == 13) {
                        AppPreferences.getInstance().setUpdatedInfoGameMarked(false);
                        ToastUtils.makeText(App.instance, WordGame.getMessageError(code), Toast.LENGTH_LONG).show();
                    }
                    databaseCacheIndex = columnSymbolFormatter.index;
                    if (databaseCacheIndex != null) {
                        // The error text from WordGame.getMessageError is wrapped and read back
                        // through getMessage before being posted on the message input.
                        Throwable error = new StringFlag(WordGame.getMessageError(code), false);
                        ViewHost viewHost = databaseCacheIndex.listener;
                        String message = error.getMessage();
                        PlayGameFragment playGameFragment = (PlayGameFragment) viewHost;
                        View messageInput = playGameFragment.messageInput;
                        // With no message input the text is skipped, yet the failure sound below
                        // still plays.
                        if (messageInput != null) {
                            messageInput.post(new ResultRunnable(playGameFragment, message, 1));
                        }
                        gameSoundPlayer = databaseCacheIndex.target;
                        gameSoundPlayer.play(gameSoundPlayer.wordFailSoundId);
                        return;
                    }
                    return;
                }
            } catch (JSONException e) {
                // A reply without a code is only logged.
                e.printStackTrace();
                return;
            }
        }
    }
}
