/*
 * Routes one kind of multiplayer word-game socket event, picked by kind, from its JSON payload to
 * the room's UI. Cases 0 to 7 cast args[0] to a JSONObject and check its "code" where one is sent.
 * They then either update owner.roomId and call the owner's MultiHolder (sendInvite,
 * updateProgress, startSoloGame, postResult), or post runnables onto the views of the
 * PlayGameSoloFragment held in holder.secondary. The default kind ignores args and throttles a
 * view refresh. Work that goes through the holder is skipped while owner.holder is null, and
 * failures reach it as postResult errors built from App.instance string resources.
 */
package unnamed;

import app.error.AppException;
import app.resources2.ToastUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.WordGame;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance handles the single event kind fixed at construction. The owner may be shared, so a
 * roomId written here is seen by every listener built on the same RoomHolder.
 */
public final class RoomSocketListener implements EventListener3 {
    public final int kind;
    public final RoomHolder owner;

    public RoomSocketListener(RoomHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void call(Object... args) {
        // Only owner is captured here; owner.holder is read again in each branch just before use,
        // so a holder cleared between events makes that branch do nothing.
        RoomHolder owner = this.owner;
        switch (kind) {
            // Kind 0 posts ViewUpdater2 mode 6 onto the fragment's root view, so the update runs
            // on the UI thread; without a root view nothing happens.
            case 0:
                ((JSONObject) args[0]).toString();
                MultiHolder holder5 = owner.holder;
                if (holder5 != null) {
                    // holder.secondary is cast to PlayGameSoloFragment here and in every later
                    // branch, so any other type stored there throws ClassCastException.
                    PlayGameSoloFragment fragment9 = (PlayGameSoloFragment) holder5.secondary;
                    View root14 = fragment9.rootView;
                    if (root14 != null) {
                        root14.post(new ViewUpdater2(fragment9, 6));
                    }
                }
                return;
            // Kind 1 is a matching reply. Code 0 clears isMatching and posts ViewUpdater2 mode 2;
            // any other code is reported as msg_matching_fail.
            case 1: {
                JSONObject json8 = (JSONObject) args[0];
                json8.toString();
                try {
                    if (json8.getInt("code") == 0) {
                        json8.getInt("delaySeconds");
                        MultiHolder holder4 = owner.holder;
                        if (holder4 != null) {
                            PlayGameSoloFragment fragment8 = (PlayGameSoloFragment) holder4.secondary;
                            // The flag is cleared on the calling thread, before the posted update
                            // runs.
                            fragment8.isMatching = false;
                            View root13 = fragment8.rootView;
                            if (root13 != null) {
                                root13.post(new ViewUpdater2(fragment8, 2));
                            }
                        }
                    } else {
                        MultiHolder holder3 = owner.holder;
                        if (holder3 != null) {
                            holder3.postResult(new AppException(App.instance.getString(R.string.msg_matching_fail)));
                        }
                    }
                } catch (JSONException e) {
                    // A missing or non-integer "code" ends here and gets the same matching-failure
                    // message as a non-zero code.
                    MultiHolder holder2 = owner.holder;
                    if (holder2 != null) {
                        holder2.postResult(new AppException(App.instance.getString(R.string.msg_matching_fail)));
                    }
                    e.printStackTrace();
                }
                break;
            }
            // Kind 2 is a found match: it builds the game rule and hands the opponent's id and
            // display name, the rule and the start delay to sendInvite.
            case 2: {
                JSONObject json7 = (JSONObject) args[0];
                json7.toString();
                try {
                    if (json7.getInt("code") == 0) {
                        // The "user" and "rule" objects are fetched again for each field. If
                        // either is missing, JSONException sends the whole event to the
                        // matching-failure path.
                        String userId = json7.getJSONObject("user").getString("userId");
                        String displayName = json7.getJSONObject("user").getString("displayName");
                        String ruleType = json7.getJSONObject("rule").getString("ruleId");
                        // roomId is stored before the remaining fields are read. A JSONException
                        // on a later field therefore still leaves owner.roomId pointing at the new
                        // room while the holder gets a failure.
                        owner.roomId = json7.getString("roomId");
                        int maxPoint = json7.getJSONObject("rule").getInt("maxPoint");
                        // The rule starts as first-to-maxPoint and stays so when ruleId matches
                        // none of the cases below. Only this default object gets timeLimit from
                        // delaySeconds.
                        BaseRuleGame baseRuleGame = new RuleFirstPointWin("", 0, maxPoint);
                        baseRuleGame.timeLimit = json7.getJSONObject("rule").getInt("delaySeconds");
                        // Each matching case replaces the default with a new rule object whose
                        // timeLimit is not set here. LESS_TIME instead passes the delay through
                        // its constructor, read from the default before the replacement. For
                        // example, delaySeconds 10 with ruleId "LESS_TIME" gives
                        // RuleLessTimeOut("", 0, 10).
                        switch (ruleType) {
                            case "START_WITH":
                                baseRuleGame = new RuleStartChar("", 0, json7.getJSONObject("rule").getString("startWith"), maxPoint);
                                break;
                            case "END_WITH":
                                baseRuleGame = new RuleEndingWith("", 0, json7.getJSONObject("rule").getString("endWith"), maxPoint);
                                break;
                            case "END_WITHOUT":
                                baseRuleGame = new RuleWithOutEnding("", 0, json7.getJSONObject("rule").getString("endWithout"), maxPoint);
                                break;
                            case "MIN_LENGTH":
                                baseRuleGame = new RuleMinLength(0, json7.getJSONObject("rule").getInt("minLength"), maxPoint, "");
                                break;
                            case "MAX_LENGTH":
                                baseRuleGame = new RuleMaxLength(0, json7.getJSONObject("rule").getInt("maxLength"), maxPoint, "");
                                break;
                            case "LESS_TIME":
                                baseRuleGame = new RuleLessTimeOut("", 0, baseRuleGame.timeLimit);
                                break;
                            case "BANNED":
                                // Entries are copied in array order; a missing "bannedList" throws
                                // JSONException and the event ends as a matching failure.
                                JSONArray bannedList = json7.getJSONObject("rule").getJSONArray("bannedList");
                                ArrayList<String> bannedWord = new ArrayList<>();
                                if (bannedList != null) {
                                    for (int i = 0; i < bannedList.length(); i++) {
                                        bannedWord.add(bannedList.getString(i));
                                    }
                                }
                                baseRuleGame = new RuleBannedWord(maxPoint, bannedWord);
                                break;
                        }
                        // Read after the rule, so a missing value aborts before sendInvite and the
                        // holder gets msg_matching_fail instead.
                        int startDelaySeconds = json7.getInt("startDelaySeconds");
                        MultiHolder holder6 = owner.holder;
                        if (holder6 != null) {
                            holder6.sendInvite(userId, displayName, baseRuleGame, startDelaySeconds);
                        }
                    } else {
                        MultiHolder holder8 = owner.holder;
                        if (holder8 != null) {
                            holder8.postResult(new AppException(App.instance.getString(R.string.msg_matching_fail)));
                        }
                    }
                } catch (JSONException e) {
                    MultiHolder holder7 = owner.holder;
                    if (holder7 != null) {
                        holder7.postResult(new AppException(App.instance.getString(R.string.msg_matching_fail)));
                    }
                    e.printStackTrace();
                }
                break;
            }
            // Kind 3 is the reply to an invitation. Code 0 with invitationResult 1 builds the rule
            // and calls sendInvite exactly as kind 2 does. invitationResult 0 reports
            // msg_invite_decline, and any other value reports msg_invite_not_answer.
            case 3: {
                JSONObject json6 = (JSONObject) args[0];
                json6.toString();
                try {
                    int code = json6.getInt("code");
                    if (code == 0) {
                        int invitationResult = json6.getInt("invitationResult");
                        if (invitationResult == 1) {
                            String userId = json6.getJSONObject("user").getString("userId");
                            String displayName = json6.getJSONObject("user").getString("displayName");
                            String ruleType = json6.getJSONObject("rule").getString("ruleId");
                            owner.roomId = json6.getString("roomId");
                            int maxPoint = json6.getJSONObject("rule").getInt("maxPoint");
                            BaseRuleGame baseRuleGame2 = new RuleFirstPointWin("", 0, maxPoint);
                            baseRuleGame2.timeLimit = json6.getJSONObject("rule").getInt("delaySeconds");
                            // Same mapping as in kind 2, including the first-point-win fallback
                            // for an unknown ruleId and timeLimit set only on that fallback.
                            switch (ruleType) {
                                case "START_WITH":
                                    baseRuleGame2 = new RuleStartChar("", 0, json6.getJSONObject("rule").getString("startWith"), maxPoint);
                                    break;
                                case "END_WITH":
                                    baseRuleGame2 = new RuleEndingWith("", 0, json6.getJSONObject("rule").getString("endWith"), maxPoint);
                                    break;
                                case "END_WITHOUT":
                                    baseRuleGame2 = new RuleWithOutEnding("", 0, json6.getJSONObject("rule").getString("endWithout"), maxPoint);
                                    break;
                                case "MIN_LENGTH":
                                    baseRuleGame2 = new RuleMinLength(0, json6.getJSONObject("rule").getInt("minLength"), maxPoint, "");
                                    break;
                                case "MAX_LENGTH":
                                    baseRuleGame2 = new RuleMaxLength(0, json6.getJSONObject("rule").getInt("maxLength"), maxPoint, "");
                                    break;
                                case "LESS_TIME":
                                    baseRuleGame2 = new RuleLessTimeOut("", 0, baseRuleGame2.timeLimit);
                                    break;
                                case "BANNED":
                                    JSONArray bannedList2 = json6.getJSONObject("rule").getJSONArray("bannedList");
                                    ArrayList<String> bannedWord2 = new ArrayList<>();
                                    if (bannedList2 != null) {
                                        for (int i2 = 0; i2 < bannedList2.length(); i2++) {
                                            bannedWord2.add(bannedList2.getString(i2));
                                        }
                                    }
                                    baseRuleGame2 = new RuleBannedWord(maxPoint, bannedWord2);
                                    break;
                            }
                            int startDelaySeconds2 = json6.getInt("startDelaySeconds");
                            MultiHolder holder10 = owner.holder;
                            if (holder10 != null) {
                                holder10.sendInvite(userId, displayName, baseRuleGame2, startDelaySeconds2);
                            }
                        } else if (invitationResult == 0) {
                            MultiHolder holder13 = owner.holder;
                            if (holder13 != null) {
                                holder13.postResult(new AppException(App.instance.getString(R.string.msg_invite_decline)));
                            }
                        } else {
                            MultiHolder holder12 = owner.holder;
                            if (holder12 != null) {
                                holder12.postResult(new AppException(App.instance.getString(R.string.msg_invite_not_answer)));
                            }
                        }
                    } else if (code == 14) {
                        MultiHolder holder16 = owner.holder;
                        if (holder16 != null) {
                            holder16.postResult(new AppException(App.instance.getString(R.string.msg_user_not_found)));
                        }
                    } else if (code == 15) {
                        MultiHolder holder2 = owner.holder;
                        if (holder2 != null) {
                            holder2.postResult(new AppException(App.instance.getString(R.string.msg_user_busy)));
                        }
                    } else if (code == 16) {
                        MultiHolder holder1 = owner.holder;
                        if (holder1 != null) {
                            holder1.postResult(new AppException(App.instance.getString(R.string.msg_invite_expried)));
                        }
                    } else {
                        MultiHolder holder9 = owner.holder;
                        if (holder9 != null) {
                            holder9.postResult(new AppException(App.instance.getString(R.string.msg_invite_fail)));
                        }
                    }
                } catch (JSONException e2) {
                    // A parse failure here reports msg_invite_fail, unlike kinds 1 and 2, which
                    // report the matching-failure message.
                    MultiHolder holder5 = owner.holder;
                    if (holder5 != null) {
                        holder5.postResult(new AppException(App.instance.getString(R.string.msg_invite_fail)));
                    }
                    e2.printStackTrace();
                }
                break;
            }
            // Kind 4 passes the turn. Code 0 stores the new roomId and posts DispatchRunnable11,
            // carrying the next user and next character, onto the fragment's game view rather than
            // its root view.
            case 4: {
                JSONObject json5 = (JSONObject) args[0];
                json5.toString();
                try {
                    if (json5.getInt("code") == 0) {
                        String nextRoomId = json5.getString("roomId");
                        String nextUserId = json5.getString("nextUser");
                        String character = json5.getString("nextCharacter");
                        owner.roomId = nextRoomId;
                        MultiHolder holder3 = owner.holder;
                        if (holder3 != null) {
                            PlayGameSoloFragment fragment4 = (PlayGameSoloFragment) holder3.secondary;
                            // Without a game view the roomId is still updated, but the turn change
                            // is not shown.
                            if (fragment4.gameView != null) {
                                new Bundle().putString("game_code", AppPreferences.getInstance().getGameCode());
                                fragment4.gameView.post(new DispatchRunnable11(fragment4, nextUserId, character, false, 14));
                            }
                        }
                    } else {
                        // A non-zero code and a parse error both surface as the generic
                        // something_wrong message.
                        MultiHolder holder2 = owner.holder;
                        if (holder2 != null) {
                            holder2.postResult(new AppException(App.instance.getString(R.string.something_wrong)));
                        }
                    }
                } catch (JSONException e4) {
                    MultiHolder holder = owner.holder;
                    if (holder != null) {
                        holder.postResult(new AppException(App.instance.getString(R.string.something_wrong)));
                    }
                    e4.printStackTrace();
                }
                break;
            }
            // Kind 5 reads the score list. The entry whose userId matches the signed-in user,
            // ignoring case, supplies result and the user's points; each other entry overwrites
            // the opponent's points.
            case 5: {
                JSONObject json3 = (JSONObject) args[0];
                json3.toString();
                try {
                    if (json3.getInt("code") == 0) {
                        JSONArray jsonArray = json3.getJSONArray("players");
                        int progress = 0;
                        int myProgress = 0;
                        int result = 0;
                        // For example, players [{userId "B", point 3}, {userId "me", point 5,
                        // result 1}] gives updateProgress(5, 3, 1). With several other players the
                        // last one wins; if the user is absent, myProgress and result stay 0.
                        for (int i3 = 0; i3 < jsonArray.length(); i3++) {
                            if (jsonArray.getJSONObject(i3).getString("userId").equalsIgnoreCase(UserSession.getUserId())) {
                                result = jsonArray.getJSONObject(i3).getInt("result");
                                myProgress = jsonArray.getJSONObject(i3).getInt("point");
                            } else {
                                progress = jsonArray.getJSONObject(i3).getInt("point");
                            }
                        }
                        MultiHolder holder14 = owner.holder;
                        if (holder14 != null) {
                            holder14.updateProgress(myProgress, progress, result);
                        }
                    } else {
                        MultiHolder holder15 = owner.holder;
                        if (holder15 != null) {
                            holder15.postResult(new AppException(App.instance.getString(R.string.something_wrong)));
                        }
                    }
                } catch (JSONException e5) {
                    MultiHolder holder4 = owner.holder;
                    if (holder4 != null) {
                        holder4.postResult(new AppException(App.instance.getString(R.string.something_wrong)));
                    }
                    e5.printStackTrace();
                }
                break;
            }
            // Kind 6 is a word played by either player. It carries no code, and a JSONException is
            // swallowed without notifying the holder.
            case 6: {
                JSONObject data = (JSONObject) args[0];
                data.toString();
                try {
                    String userId = data.getJSONObject("user").getString("userId");
                    String displayName = data.getJSONObject("user").getString("displayName");
                    String word = data.getString("word");
                    String wordId = data.getString("wordId");
                    String nextChar = data.getString("nextCharacter");
                    data.getLong("createdAt");
                    JSONArray jsonArray = data.getJSONObject("roomInfo").getJSONArray("players");
                    // player1 starts as the sender's wordNumber and is replaced by the signed-in
                    // user's point if that user appears in roomInfo.players. player2 takes the
                    // point of the last other entry, or stays 0.
                    int player1 = data.getJSONObject("user").getInt("wordNumber");
                    int player2 = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.getJSONObject(i).getString("userId").equalsIgnoreCase(UserSession.getUserId())) {
                            player1 = jsonArray.getJSONObject(i).getInt("point");
                        } else {
                            player2 = jsonArray.getJSONObject(i).getInt("point");
                        }
                    }
                    MultiHolder holder = owner.holder;
                    if (holder != null) {
                        PlayGameSoloFragment fragment = (PlayGameSoloFragment) holder.secondary;
                        // senderKind is 3 when the signed-in user sent the word and 0 otherwise.
                        // This test is case-sensitive, unlike the case-insensitive match in the
                        // loop above.
                        int senderKind = UserSession.getUserId().equals(userId) ? 3 : 0;
                        View root = fragment.rootView;
                        if (root != null) {
                            root.post(new WordPlayedRunnable(fragment, senderKind, displayName, word, wordId, userId, nextChar, player1, player2));
                        }
                    }
                } catch (JSONException e6) {
                    // a malformed word event is ignored
                }
                break;
            }
            // Kind 7 answers a join or a word submission: code 0 starts the game, 2 posts
            // UnsupportedVersionError and 4 posts the not-joined message.
            case 7: {
                JSONObject data2 = (JSONObject) args[0];
                data2.toString();
                try {
                    int code2 = data2.getInt("code");
                    if (code2 == 0) {
                        MultiHolder holder7 = owner.holder;
                        if (holder7 != null) {
                            holder7.startSoloGame();
                        }
                    } else if (code2 == 2) {
                        MultiHolder holder6 = owner.holder;
                        if (holder6 != null) {
                            holder6.postResult(new UnsupportedVersionError("isUnSupportedVer", false));
                        }
                    } else if (code2 == 4) {
                        MultiHolder holder5 = owner.holder;
                        if (holder5 != null) {
                            holder5.postResult(new StringFlag(App.instance.getString(R.string.game_msg_not_join_room), false));
                        }
                    } else {
                        // Codes 12 and 13 clear the updated-info flag and show a toast, then still
                        // fall through to the in-game error below, so both messages appear.
                        if (code2 == 12 || code2 == 13) {
                            AppPreferences.getInstance().setUpdatedInfoGameMarked(false);
                            ToastUtils.makeText(App.instance, WordGame.getMessageError(code2), 1).show();
                        }
                        // Code 8 shows the word-used message, and every other code shows
                        // WordGame.getMessageError(code2). Both branches then play wordFailSoundId
                        // through the GameSoundPlayer held in holder.tertiary.
                        if (code2 == 8) {
                            MultiHolder holder4 = owner.holder;
                            if (holder4 != null) {
                                Throwable error2 = new StringFlag(App.instance.getString(R.string.game_msg_word_used), false);
                                PlayGameSoloFragment fragment2 = (PlayGameSoloFragment) holder4.secondary;
                                String message2 = error2.getMessage();
                                View root2 = fragment2.rootView;
                                if (root2 != null) {
                                    root2.post(new MessageRunnable(fragment2, message2, 1));
                                }
                                GameSoundPlayer gameSoundPlayer2 = (GameSoundPlayer) holder4.tertiary;
                                gameSoundPlayer2.play(gameSoundPlayer2.wordFailSoundId);
                            }
                        } else {
                            MultiHolder holder3 = owner.holder;
                            if (holder3 != null) {
                                Throwable error = new StringFlag(WordGame.getMessageError(code2), false);
                                PlayGameSoloFragment fragment3 = (PlayGameSoloFragment) holder3.secondary;
                                String message = error.getMessage();
                                View root3 = fragment3.rootView;
                                if (root3 != null) {
                                    root3.post(new MessageRunnable(fragment3, message, 1));
                                }
                                GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) holder3.tertiary;
                                gameSoundPlayer.play(gameSoundPlayer.wordFailSoundId);
                            }
                        }
                    }
                } catch (JSONException e7) {
                    // A parse error in kind 7 is only logged; the holder receives nothing.
                    e7.printStackTrace();
                }
                break;
            }
            // Any other kind throttles refreshes. The first event while scheduled is false sets
            // it, posts ViewUpdater2 mode 0 at once and queues updateRunnable 1500 ms later;
            // events that arrive while scheduled is true are dropped here.
            default:
                MultiHolder holder = owner.holder;
                if (holder != null) {
                    PlayGameSoloFragment fragment = (PlayGameSoloFragment) holder.secondary;
                    ViewUpdater2 runViewUpdate = fragment.updateRunnable;
                    Handler handler2 = fragment.uiHandler;
                    if (!fragment.scheduled) {
                        fragment.scheduled = true;
                        View view = fragment.rootView;
                        if (view != null) {
                            view.post(new ViewUpdater2(fragment, 0));
                        }
                        // Any pending copy of updateRunnable is removed before it is queued again,
                        // so repeated calls do not stack delayed runs.
                        handler2.removeCallbacks(runViewUpdate);
                        handler2.postDelayed(runViewUpdate, 1500);
                    }
                }
        }
    }
}
