/*
 * Runs one two-player word game over the shared SocketManager connection and turns its server
 * events into calls on a GameRuleView. The constructor connects the socket, makes this object the
 * socket's listener and adds nine event listeners. joinRoom then starts random matching, sends an
 * invitation or accepts one; if the socket is not yet connected, the request is saved and sent
 * from onAuthenticated. Matching, invitation and start events set the shared roomId, which every
 * later outgoing event carries. Set the callback before events arrive, and call
 * unregisterListeners when leaving.
 */
package app.socket;

import util.EventTracker;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.WordGame;
import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import unnamed.UnsupportedVersionError;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import app.error.AppException;
import io.socket.emitter.Emitter;
import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.resources2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every listener below reads the callback field when its event arrives and skips the call when it
 * is null, so events that arrive before setCallback are only logged. Instance fields, including
 * the listeners declared after the constructor, are initialized before the constructor body runs,
 * so registerListeners never sees a null listener.
 */
public class SoloGameManager implements PublicGameView {

    /**
     * Current room. It is replaced by the roomId of a successful matching result, invitation
     * result or start event, and sent unchanged by cancelGame, cancelMatching, exitRoom,
     * sendTyping, addWord and sendAddWordTimeout. Until one of those events arrives, those methods
     * send the starting empty string.
     */
    private String roomId = "";
    /**
     * Receiver of every game event. It is set through setCallback and may be set to null, which
     * every listener checks before calling it.
     */
    private GameRuleView callback;
    /**
     * When a friend cancels, this only logs the payload and calls onRuleStart; no field of this
     * object changes.
     */
    private Emitter.Listener friendCancelListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];

            EventTracker.trackEvent("SoloGameManager", "ON_FRIEND_CANCEL_GAME data:" + jsonObject.toString());
            if (callback != null)
                callback.onRuleStart();
        }
    };
    /**
     * Handles the reply to MATCHING. Code 0 passes delaySeconds to onWordSubmitted with an empty
     * first argument: for example, {code:0, delaySeconds:30} gives onWordSubmitted("", 30). A
     * nonzero code, or a missing code or delaySeconds, gives onRuleError with one shared message.
     */
    private Emitter.Listener matchingListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            EventTracker.trackEvent("SoloGameManager", "ON_MATCHING data:" + jsonObject.toString());

            try {
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    int delaySeconds = jsonObject.getInt("delaySeconds");
                    if (callback != null)
                        callback.onWordSubmitted("", delaySeconds);
                } else {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131952675)));
                }

            } catch (JSONException e) {
                if (callback != null)
                    callback.onRuleError("", new AppException(App.getInstance().getString(2131952675)));
                e.printStackTrace();
            }
        }
    };
    /**
     * Builds the agreed rule from a successful match and passes it, with the opponent's userId and
     * displayName, to onRuleSet. Any field missing for a get* call throws JSONException and ends
     * in onRuleError, so a partly parsed payload never reaches onRuleSet. roomId is still stored
     * if the failure comes after it is read.
     */
    private Emitter.Listener matchingResultListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            EventTracker.trackEvent("SoloGameManager", "ON_MATCHING_RESULT data:" + jsonObject.toString());

            try {
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    String displayWordId = jsonObject.getJSONObject("user").getString("userId");
                    String displayWord = jsonObject.getJSONObject("user").getString("displayName");
                    String ruleId = jsonObject.getJSONObject("rule").getString("ruleId");
                    roomId = jsonObject.getString("roomId");
                    int maxPoint = jsonObject.getJSONObject("rule").getInt("maxPoint");
                    int delaySeconds = jsonObject.getJSONObject("rule").getInt("delaySeconds");

                    // The default rule: any ruleId not matched by a case below keeps this
                    // RuleFirstPointWin, with timeLimit set to delaySeconds. Each matched case
                    // replaces the object, so this method sets timeLimit only on the default rule,
                    // and only LESS_TIME passes delaySeconds to its constructor.
                    BaseRuleGame baseRuleGame = new RuleFirstPointWin("", 0, maxPoint);
                    baseRuleGame.timeLimit = delaySeconds;
                    // For example, the rule {ruleId:"MIN_LENGTH", minLength:4, maxPoint:10} builds
                    // RuleMinLength(0, 4, 10, ""). The length rules take their arguments in a
                    // different order from the string-based rules.
                    switch (ruleId) {
                        case "LESS_TIME":
                            baseRuleGame = new RuleLessTimeOut("", 0, delaySeconds);
                            break;
                        case "END_WITH":
                            String endWith = jsonObject.getJSONObject("rule").getString("endWith");
                            baseRuleGame = new RuleEndingWith("", 0, endWith, maxPoint);
                            break;

                        case "START_WITH":
                            String startWith = jsonObject.getJSONObject("rule").getString("startWith");
                            baseRuleGame = new RuleStartChar("", 0, startWith, maxPoint);
                            break;
                        case "MAX_LENGTH":
                            int maxLength = jsonObject.getJSONObject("rule").getInt("maxLength");
                            baseRuleGame = new RuleMaxLength(0, maxLength, maxPoint, "");
                            break;

                        case "MIN_LENGTH":
                            int minLength = jsonObject.getJSONObject("rule").getInt("minLength");
                            baseRuleGame = new RuleMinLength(0, minLength, maxPoint, "");
                            break;

                        case "END_WITHOUT":
                            String endWithout = jsonObject.getJSONObject("rule").getString("endWithout");
                            baseRuleGame = new RuleWithOutEnding("", 0, endWithout, maxPoint);
                            break;

                        case "BANNED":

                            // The banned words are copied, in array order, into a String[]; an
                            // empty bannedList gives a RuleBannedWord with no words.
                            JSONArray bannedArray = jsonObject.getJSONObject("rule").getJSONArray("bannedList");
                            List<String> bannedList = new ArrayList<String>();
                            if (bannedArray != null) {
                                for (int i = 0; i < bannedArray.length(); i++) {
                                    bannedList.add(bannedArray.getString(i));
                                }
                            }
                            baseRuleGame = new RuleBannedWord("", 0, maxPoint, bannedList.toArray(new String[0]));
                            break;
                    }
                    // startDelaySeconds is read after the rule is built, so if it is missing, the
                    // whole event also goes to onRuleError.
                    int delayReadyToStart = jsonObject.getInt("startDelaySeconds");
                    if (callback != null)
                        callback.onRuleSet(displayWordId, displayWord, baseRuleGame, delayReadyToStart);
                } else {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131952675)));
                }
            } catch (JSONException e) {
                if (callback != null)
                    callback.onRuleError("", new AppException(App.getInstance().getString(2131952675)));
                e.printStackTrace();
            }

        }
    };
    /**
     * Handles the reply to an invitation. On code 0 with invitationResult 1, the payload is parsed
     * exactly as in matchingResultListener and passed to onRuleSet, so the two switch blocks must
     * be kept alike.
     */
    private Emitter.Listener invitationResultListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            EventTracker.trackEvent("SoloGameManager", "ON_INVITATION_RESULT data:" + jsonObject.toString());

            try {
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    int invitationResult = jsonObject.getInt("invitationResult");
                    if (invitationResult == 1) {
                        String displayWordId = jsonObject.getJSONObject("user").getString("userId");
                        String displayWord = jsonObject.getJSONObject("user").getString("displayName");
                        String ruleId = jsonObject.getJSONObject("rule").getString("ruleId");
                        roomId = jsonObject.getString("roomId");
                        int maxPoint = jsonObject.getJSONObject("rule").getInt("maxPoint");

                        int delaySeconds = jsonObject.getJSONObject("rule").getInt("delaySeconds");
                        BaseRuleGame baseRuleGame = new RuleFirstPointWin("", 0, maxPoint);
                        baseRuleGame.timeLimit = delaySeconds;
                        switch (ruleId) {
                            case "LESS_TIME":
                                baseRuleGame = new RuleLessTimeOut("", 0, delaySeconds);
                                break;
                            case "END_WITH":
                                String endWith = jsonObject.getJSONObject("rule").getString("endWith");
                                baseRuleGame = new RuleEndingWith("", 0, endWith, maxPoint);
                                break;

                            case "START_WITH":
                                String startWith = jsonObject.getJSONObject("rule").getString("startWith");
                                baseRuleGame = new RuleStartChar("", 0, startWith, maxPoint);
                                break;
                            case "MAX_LENGTH":
                                int maxLength = jsonObject.getJSONObject("rule").getInt("maxLength");
                                baseRuleGame = new RuleMaxLength(0, maxLength, maxPoint, "");
                                break;

                            case "MIN_LENGTH":
                                int minLength = jsonObject.getJSONObject("rule").getInt("minLength");
                                baseRuleGame = new RuleMinLength(0, minLength, maxPoint, "");
                                break;

                            case "END_WITHOUT":
                                String endWithout = jsonObject.getJSONObject("rule").getString("endWithout");
                                baseRuleGame = new RuleWithOutEnding("", 0, endWithout, maxPoint);
                                break;

                            case "BANNED":

                                JSONArray bannedArray = jsonObject.getJSONObject("rule").getJSONArray("bannedList");
                                List<String> bannedList = new ArrayList<String>();
                                if (bannedArray != null) {
                                    for (int i = 0; i < bannedArray.length(); i++) {
                                        bannedList.add(bannedArray.getString(i));
                                    }
                                }
                                baseRuleGame = new RuleBannedWord("", 0, maxPoint, bannedList.toArray(new String[0]));
                                break;
                        }
                        int delayReadyToStart = jsonObject.getInt("startDelaySeconds");
                        if (callback != null)
                            callback.onRuleSet(displayWordId, displayWord, baseRuleGame, delayReadyToStart);
                    } else if (invitationResult == 0) {
                        if (callback != null)
                            callback.onRuleError("", new AppException(App.getInstance().getString(2131952663)));
                    } else {
                        if (callback != null)
                            callback.onRuleError("", new AppException(App.getInstance().getString(2131952667)));
                    }

                } else if (code == 14) {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131952753)));
                } else if (code == 15) {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131952752)));
                } else if (code == 16) {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131952664)));
                } else {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131952665)));
                }

            } catch (JSONException e) {
                if (callback != null)
                    callback.onRuleError("", new AppException(App.getInstance().getString(2131952665)));
                e.printStackTrace();
            }

        }
    };
    /**
     * On ON_START, stores roomId and calls onRuleTyping(roomId, nextUser, nextCharacter) from the
     * payload.
     */
    private Emitter.Listener startListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            EventTracker.trackEvent("SoloGameManager", "ON_START data:" + jsonObject.toString());

            try {
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    // This local roomId hides the field, which is why the field is written through
                    // SoloGameManager.this.
                    String roomId = jsonObject.getString("roomId");
                    String displayWordId = jsonObject.getString("nextUser");
                    String displayWord = jsonObject.getString("nextCharacter");
                    SoloGameManager.this.roomId = roomId;
                    if (callback != null)
                        callback.onRuleTyping(roomId, displayWordId, displayWord);
                } else {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131953127)));
                }

            } catch (JSONException e) {
                if (callback != null)
                    callback.onRuleError("", new AppException(App.getInstance().getString(2131953127)));
                e.printStackTrace();
            }

        }
    };
    /**
     * Splits the final scores by user. The entry whose userId equals AccountUtils.getUserId2(),
     * ignoring case, supplies point and result; every other entry overwrites compoint.
     */
    private Emitter.Listener resultGameListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            EventTracker.trackEvent("SoloGameManager", "ON_RESULT_GAME data:" + jsonObject.toString());

            try {
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    int point = 0, compoint = 0;
                    int result = 0;
                    JSONArray players = jsonObject.getJSONArray("players");
                    // For example, players [{userId:me, point:7, result:1}, {userId:other,
                    // point:5}] gives onRuleResult(7, 5, 1). If no entry matches the user's own
                    // id, point and result stay 0; with more than one other entry, compoint is the
                    // last one's point.
                    for (int i = 0; i < players.length(); i++) {
                        if (players.getJSONObject(i).getString("userId").equalsIgnoreCase(AccountUtils.getUserId2())) {
                            result = players.getJSONObject(i).getInt("result");
                            point = players.getJSONObject(i).getInt("point");
                        } else {
                            compoint = players.getJSONObject(i).getInt("point");
                        }
                    }
                    if (callback != null)
                        callback.onRuleResult(point, compoint, result);
                } else {
                    if (callback != null)
                        callback.onRuleError("", new AppException(App.getInstance().getString(2131953127)));
                }

            } catch (JSONException e) {
                if (callback != null)
                    callback.onRuleError("", new AppException(App.getInstance().getString(2131953127)));
                e.printStackTrace();
            }

        }
    };

    /**
     * Connects first, then makes this object the socket's listener so that onAuthenticated and the
     * other view methods come here, then adds the event listeners. The Handler field is built with
     * the no-argument constructor during construction, so this must run on a thread that has a
     * Looper.
     */
    public SoloGameManager() {
        SocketManager.getInstance().connectSocket();
        SocketManager.getInstance().setListener(this);
        registerListeners();
    }

    /**
     * Adds the nine server event listeners through addOneTimeListener. Only the ON_ADD_WORD,
     * ON_SOMEONE_TYPING and ON_WORD_CHANGE listeners add themselves again inside their call; the
     * other six do not. unregisterListeners removes the same nine names with these same instances.
     */
    private void registerListeners() {
        SocketManager.getInstance().addOneTimeListener("ON_ADD_WORD", addWordListener);
        SocketManager.getInstance().addOneTimeListener("ON_SOMEONE_TYPING", someoneTypingListener);
        SocketManager.getInstance().addOneTimeListener("ON_WORD_CHANGE", wordChangeListener);
        SocketManager.getInstance().addOneTimeListener("ON_MATCHING", matchingListener);
        SocketManager.getInstance().addOneTimeListener("ON_MATCHING_RESULT", matchingResultListener);
        SocketManager.getInstance().addOneTimeListener("ON_START", startListener);
        SocketManager.getInstance().addOneTimeListener("ON_RESULT_GAME", resultGameListener);
        SocketManager.getInstance().addOneTimeListener("ON_FRIEND_CANCEL_GAME", friendCancelListener);
        SocketManager.getInstance().addOneTimeListener("ON_INVITATION_RESULT", invitationResultListener);
    }

    /**
     * A socket timeout is reported to the game as onRuleEnd.
     */
    @Override
    public void onTimeout() {
        if (callback != null)
            callback.onRuleEnd();
    }

    /**
     * Replaces the receiver of all later events; passing null stops them, since each listener
     * checks for null.
     */
    public void setCallback(GameRuleView callback) {
        this.callback = callback;
    }

    // Sends the join request that was deferred until the socket was connected.
    @Override
    public void onAuthenticated(String displayName) {

        // joinPending is true only after joinRoom found the socket disconnected, so an
        // authentication with nothing saved does nothing. displayName is not used.
        if (joinPending) {
            // Makes the same choice as joinRoom, using the saved values. An empty name or room
            // code means random matching; otherwise pendingInvitation chooses between sending an
            // invitation and accepting one.
            if (TextUtils.isEmpty(pendingName) || TextUtils.isEmpty(pendingRoomCode)) {
                JSONObject payload = new JSONObject();
                try {
                    // MATCHING carries only a temp key and no room code.
                    payload.put("temp", "");
                    // invitationMode decides whether cancelMatching later emits CANCEL_INVITATION
                    // or CANCEL_MATCHING.
                    invitationMode = false;
                    SocketManager.getInstance().emit("MATCHING", payload);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (pendingInvitation) {
                invitationMode = true;
                SocketManager.getInstance().inviteFriend(pendingRoomCode);
            } else {
                invitationMode = false;
                SocketManager.getInstance().answerInvitation(pendingRoomCode, true);
            }
            pendingName = "";
            pendingRoomCode = "";
            // joinPending is reset here, as in joinRoom and showError, so a later call replays nothing.
            pendingInvitation = false;
            joinPending = false;
        }
    }

    /**
     * onFinish2 is forwarded to the game as onRuleReady.
     */
    @Override
    public void onFinish2() {
        if (callback != null)
            callback.onRuleReady();
    }

    /**
     * onStart3 and onRetry take no action.
     */
    @Override
    public void onStart3() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Emits CANCEL_GAME for the current roomId; no local state is reset.
     */
    public void cancelGame() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("roomId", this.roomId);
            EventTracker.trackEvent("SoloGameManager", "CANCEL_GAME roomId: " + this.roomId);
            SocketManager.getInstance().emit("CANCEL_GAME", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels whichever wait the last join started: CANCEL_INVITATION if it sent an invitation,
     * otherwise CANCEL_MATCHING, both with the current roomId. invitationMode changes only when a
     * join request is actually emitted, so a join still waiting for the connection leaves the
     * previous mode.
     */
    public void cancelMatching() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("roomId", this.roomId);
            if (invitationMode) {
                EventTracker.trackEvent("SoloGameManager", "CANCEL_INVITATION roomId: " + this.roomId);
                SocketManager.getInstance().emit("CANCEL_INVITATION", payload);
            } else {
                EventTracker.trackEvent("SoloGameManager", "CANCEL_MATCHING roomId: " + this.roomId);
                SocketManager.getInstance().emit("CANCEL_MATCHING", payload);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while the last emitted join request was an outgoing invitation; read by
     * cancelMatching.
     */
    private boolean invitationMode = false;

    /**
     * Saved join request: joinPending marks that the next three fields hold values from joinRoom.
     * onAuthenticated, joinRoom and showError clear all four.
     */
    private boolean joinPending = false;
    private String pendingName = "";
    private String pendingRoomCode = "";
    private boolean pendingInvitation = false;

    /**
     * If the socket is not connected, the request is saved and replayed from onAuthenticated once
     * connected. Otherwise it is sent right away and any saved request is discarded.
     */
    public void joinRoom(String name, String rcode, boolean invitation) {
        // While disconnected, a later call overwrites an earlier saved request, so only the last
        // joinRoom before the connection is sent.
        if (!SocketManager.getInstance().isConnected()) {
            pendingName = name;
            pendingRoomCode = rcode;
            pendingInvitation = invitation;
            joinPending = true;
            SocketManager.getInstance().connectSocket();
        } else {
            // For example, joinRoom("", "r1", true) still starts random matching because the name
            // is empty. joinRoom("n", "r1", true) sends an invitation with room code r1, and
            // joinRoom("n", "r1", false) accepts the invitation for r1.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(rcode)) {
                JSONObject payload = new JSONObject();
                try {
                    payload.put("temp", "");
                    invitationMode = false;
                    SocketManager.getInstance().emit("MATCHING", payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (invitation) {
                invitationMode = true;
                SocketManager.getInstance().inviteFriend(rcode);
            } else {
                invitationMode = false;
                SocketManager.getInstance().answerInvitation(rcode, true);
            }
            // Clearing the saved request means an onAuthenticated after this direct send replays
            // nothing.
            pendingName = "";
            pendingRoomCode = "";
            pendingInvitation = false;
            joinPending = false;
        }
    }

    /**
     * A join failure drops any saved request before passing on the error, so a later
     * authentication does not retry it. error must be non-null, because its message is logged
     * first.
     */
    @Override
    public void showError(String room, AppException error) {
        EventTracker.trackEvent("SoloGameManager", "joinRoomError: " + error.getMessage());
        joinPending = false;
        pendingName = "";
        pendingRoomCode = "";
        pendingInvitation = false;
        if (callback != null)
            callback.onRuleError("", error);
    }

    /**
     * Cancels any pending typing reset first, so it does not run after teardown. Then detaches
     * each of the nine listeners using the same instance that was added.
     */
    public void unregisterListeners() {
        handler.removeCallbacks(typingTimeout);
        SocketManager.getInstance().off("ON_ADD_WORD", addWordListener);
        SocketManager.getInstance().off("ON_SOMEONE_TYPING", someoneTypingListener);
        SocketManager.getInstance().off("ON_WORD_CHANGE", wordChangeListener);
        SocketManager.getInstance().off("ON_MATCHING", matchingListener);
        SocketManager.getInstance().off("ON_MATCHING_RESULT", matchingResultListener);
        SocketManager.getInstance().off("ON_START", startListener);
        SocketManager.getInstance().off("ON_RESULT_GAME", resultGameListener);
        SocketManager.getInstance().off("ON_FRIEND_CANCEL_GAME", friendCancelListener);
        SocketManager.getInstance().off("ON_INVITATION_RESULT", invitationResultListener);
    }

    /**
     * Generic socket messages are ignored.
     */
    @Override
    public void onMessage(Object... args) {

    }

    /**
     * Emits EXIT for the current roomId; roomId itself is kept.
     */
    public void exitRoom() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("roomId", this.roomId);
            EventTracker.trackEvent("SoloGameManager", "EXIT roomId: " + this.roomId);
            SocketManager.getInstance().emit("EXIT", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply to ADD_WORD. It adds itself again before anything else, so the next
     * ON_ADD_WORD is still handled even if parsing below throws a JSONException. That exception is
     * only printed and reaches no callback.
     */
    private Emitter.Listener addWordListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            SocketManager.getInstance().addOneTimeListener("ON_ADD_WORD", this);
            EventTracker.trackEvent("SoloGameManager", "ON_ADD_WORD");
            JSONObject data = (JSONObject) args[0];

            EventTracker.trackEvent("SoloGameManager", "ON_ADD_WORD data: " + data.toString());

            try {
                // Code 0 calls onRoomError with empty arguments, codes 2 and 4 report rule errors,
                // and every other code reports onWordFailed. For example, code 12 first clears the
                // updated-game-info flag and shows a long toast of WordGame.getMessageError(12),
                // then passes the same message to onWordFailed.
                int code = data.getInt("code");
                if (code == 0) {
                    if (callback != null)
                        callback.onRoomError("", "");
                } else if (code == 2) {
                    if (callback != null)
                        callback.onRuleError("", new UnsupportedVersionError("isUnSupportedVer"));
                } else if (code == 4) {
                    if (callback != null) {
                        callback.onRuleError("", new GameNotFoundException(App.getInstance().getString(2131952099)));
                    }
                } else {
                    if (code == 12 || code == 13) {
                        AppPrefs.getInstance().setUpdatedInfoGame(false);
                        ToastUtils.makeText(App.getInstance(), WordGame.getMessageError(code), Toast.LENGTH_LONG, true).show();
                    }
                    // Code 8 uses a fixed resource message instead of WordGame.getMessageError.
                    if (code == 8) {
                        if (callback != null) {
                            callback.onWordFailed("", "", new GameNotFoundException(App.getInstance().getString(2131952106)));
                        }
                    } else {
                        if (callback != null)
                            callback.onWordFailed("", "", new GameNotFoundException(WordGame.getMessageError(code)));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Throttle flag for sendTyping. It is true from an emitted TYPING until typingTimeout runs, or
     * until addWord or sendAddWordTimeout clears it.
     */
    private boolean typingSent = false;

    /**
     * Bound to the Looper of the constructing thread, so typingTimeout runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Only reopens the throttle; it emits nothing.
     */
    private Runnable typingTimeout = new Runnable() {
        @Override
        public void run() {
            typingSent = false;
        }
    };

    /**
     * On ON_SOMEONE_TYPING, adds itself again and calls onRoomJoined with empty arguments; the
     * payload is not read.
     */
    private Emitter.Listener someoneTypingListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            SocketManager.getInstance().addOneTimeListener("ON_SOMEONE_TYPING", this);
            EventTracker.trackEvent("SoloGameManager", "onSomeOneTyping");
            if (callback != null)
                callback.onRoomJoined("","");
        }
    };
    /**
     * Adds itself again, then calls onRoomLeft before parsing. That call therefore happens even
     * when the payload fails to parse, in which case onRoomInfo is skipped without any report.
     */
    private Emitter.Listener wordChangeListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            SocketManager.getInstance().addOneTimeListener("ON_WORD_CHANGE", this);
            if (callback != null)
                callback.onRoomLeft("","");
            EventTracker.trackEvent("SoloGameManager", "onWordChange");
            JSONObject data = (JSONObject) args[0];

            EventTracker.trackEvent("SoloGameManager", "onWordChange data: " + data.toString());

            try {
                String userId = data.getJSONObject("user").getString("userId");
                String displayName = data.getJSONObject("user").getString("displayName");
                String word = data.getString("word");
                String wordId = data.getString("wordId");
                String nextCharacter = data.getString("nextCharacter");
                long createdAt = data.getLong("createdAt");
                JSONArray players = data.getJSONObject("roomInfo").getJSONArray("players");
                // point starts as the word author's wordNumber and is replaced by the own entry's
                // point when the players list has one. compoint is the last other entry's point,
                // or 0 if there is none. For example, wordNumber 3 with players [{me, point 6},
                // {other, point 4}] gives point 6 and compoint 4.
                int point = data.getJSONObject("user").getInt("wordNumber"), compoint = 0;
                for (int i = 0; i < players.length(); i++) {
                    if (players.getJSONObject(i).getString("userId").equalsIgnoreCase(AccountUtils.getUserId2())) {
                        point = players.getJSONObject(i).getInt("point");
                    } else {
                        compoint = players.getJSONObject(i).getInt("point");
                    }
                }
                if (callback != null)
                    callback.onRoomInfo("", word, wordId, displayName, userId, point, compoint, nextCharacter, createdAt);
            } catch (JSONException e) {
                // A malformed payload is ignored.
            }

        }
    };

    /**
     * Emits ADD_WORD_TIME_OUT for the current roomId, and first reopens the typing throttle.
     */
    public void sendAddWordTimeout() {
        typingSent = false;
        JSONObject payload = new JSONObject();
        try {
            payload.put("roomId", this.roomId);
            SocketManager.getInstance().emit("ADD_WORD_TIME_OUT", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Sends at most one TYPING event per 2 seconds.
    public void sendTyping() {
        try {
            // The flag is set before the emit, and any earlier reset is removed before a new one
            // is scheduled, so only one reset is pending at a time. Calls within the window do
            // nothing: for example, calls at 0 s, 0.5 s and 2.1 s emit at 0 s and 2.1 s.
            if (!typingSent) {
                JSONObject payload = new JSONObject();
                payload.put("roomId", this.roomId);
                typingSent = true;
                SocketManager.getInstance().emit("TYPING", payload);
                handler.removeCallbacks(typingTimeout);
                handler.postDelayed(this.typingTimeout, 2000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits ADD_WORD with the current roomId and the word. typingSent is cleared first, so the
     * next sendTyping emits at once.
     */
    public void addWord(String word) {
        typingSent = false;
        JSONObject payload = new JSONObject();
        try {
            payload.put("roomId", this.roomId);
            payload.put("word", word);
            SocketManager.getInstance().emit("ADD_WORD", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
