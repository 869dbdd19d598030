/*
 * Custom on-screen letter keyboard for the word game. It inflates its own layout, routes the 26
 * letter buttons and the delete button to onClick, and edits an EditText whose system soft
 * keyboard is kept hidden. The word to send is the prefix shown by setNextChar followed by the
 * typed text, and the key for the prefix's last letter is highlighted. setRule sets the countdown
 * length and disables banned letter keys, startTimer and stopTimer run the countdown and its
 * sound, and the overlay methods switch between the loading, sending and end-of-game views.
 * releaseSoundPool belongs last, because later sound calls skip a null pool.
 */
package com.evvotec.englisheveryday.features.game.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.CountDownTimerImpl;
import unnamed.KeyboardClickListener;
import unnamed.OnKeyboardListener;
import unnamed.OnKeyboardOfflineGameListener;
import com.evvotec.englisheveryday.features.game.RepeatTouchListener;
import unnamed.SelectionActionCallback;
import unnamed.TypedTextWatcher;

public class MyKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * Set from messageInput in the constructor; while it is null, onClick ignores every tap.
     */
    public InputConnection inputConnection;
    public final EditText messageInput;
    public final TextView lockMessage, resultWord, ruleText, nextChar;
    public final View endGameLayout, sendingView, loadingLayout, retryLayout;
    public final View retryButton;
    public final TextView guideTouch;
    public final ImageButton audioButton, deleteButton, sendButton;

    public OnKeyboardListener onKeyboardListener;

    public OnKeyboardOfflineGameListener offlineGameListener;
    public final TextView loadingMessage, errorMessage;

    public int timeLimit = 15;
    public final ProgressBar progressWaiting;
    public final Button keyQ;
    public final Button keyW;
    public final Button keyE;
    public final Button keyR;
    public final Button keyT;
    public final Button keyY;
    public final Button keyU;
    public final Button keyI;
    public final Button keyO;
    public final Button keyP;
    public final Button keyA;
    public final Button keyS;
    public final Button keyD;
    public final Button keyF;
    public final Button keyG;
    public final Button keyH;
    public final Button keyJ;
    public final Button keyK;
    public final Button keyL;
    public final Button keyZ;
    public final Button keyX;
    public final Button keyC;
    public final Button keyV;
    public final Button keyB;
    public final Button keyN;
    public final Button keyM;

    /**
     * Maps each letter button id to its lowercase letter. onClick uses it to insert text,
     * setNextChar to find the key to highlight, and setRule to match banned letters.
     */
    public final SparseArray keyLabels = new SparseArray<String>();

    // No key is currently highlighted
    public static final int NO_KEY = 0;

    /**
     * Created anew by each startTimer. stopTimer cancels it and sets stopped, which startTimer
     * clears again.
     */
    public CountDownTimerImpl timer = null;
    public boolean stopped = false;

    public final int clickSoundId;
    public final int deleteSoundId;
    public final int timeSoundId;

    public SoundPool soundPool;

    /**
     * Id of the highlighted key, or NO_KEY. At most one key is selected at a time, because every
     * path that selects a key first deselects the previous one.
     */
    public int selectedKeyId = NO_KEY;

    public boolean soundPlaying = false;
    /**
     * The stream that stopTimer stops; this class only reads it and resets soundPlaying alongside
     * it.
     */
    public int streamId = 0;

    public MyKeyboard(Context context) {
        this(context, null);
    }

    public MyKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyKeyboard(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.keyboard, this, true);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // Up to six sounds can play at once. Of the ids loaded below, the click and delete sounds
        // are played in onClick.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(6)
                .setAudioAttributes(audioAttributes)
                .build();

        progressWaiting = (ProgressBar) findViewById(R.id.progress_waiting);
        ruleText = findViewById(R.id.game_rule);
        // Uses the default limit of 15 until setRule replaces both timeLimit and this maximum.
        progressWaiting.setMax(timeLimit);

        lockMessage = findViewById(R.id.msg_lock);
        endGameLayout = findViewById(R.id.end_game_layout);
        guideTouch = findViewById(R.id.guide_touch);
        loadingLayout = findViewById(R.id.loading_layout);
        retryLayout = findViewById(R.id.retry_layout);

        retryButton = findViewById(R.id.btn_retry);
        loadingMessage = findViewById(R.id.msg_loading);
        errorMessage = findViewById(R.id.error_msg);

        retryButton.setOnClickListener(new KeyboardClickListener(this, 0));

        clickSoundId = soundPool.load(getContext(), R.raw.btn_click, 1);
        deleteSoundId = soundPool.load(getContext(), R.raw.btn_del_click, 1);
        timeSoundId = soundPool.load(getContext(), R.raw.time, 1);

        nextChar = findViewById(R.id.next_char);
        sendingView = findViewById(R.id.sending);
        sendButton = findViewById(R.id.send_button);
        resultWord = findViewById(R.id.msg_word);
        audioButton = findViewById(R.id.button_audio);
        keyQ = findViewById(R.id.button_q);
        keyW = findViewById(R.id.button_w);
        keyE = findViewById(R.id.button_e);
        keyR = findViewById(R.id.button_r);
        keyT = findViewById(R.id.button_t);
        keyY = findViewById(R.id.button_y);
        keyU = findViewById(R.id.button_u);
        keyI = findViewById(R.id.button_i);
        keyO = findViewById(R.id.button_o);
        keyP = findViewById(R.id.button_p);
        keyA = findViewById(R.id.button_a);
        keyS = findViewById(R.id.button_s);
        keyD = findViewById(R.id.button_d);
        keyF = findViewById(R.id.button_f);
        keyG = findViewById(R.id.button_g);
        keyH = findViewById(R.id.button_h);
        keyJ = findViewById(R.id.button_j);
        keyK = findViewById(R.id.button_k);
        keyL = findViewById(R.id.button_l);
        keyZ = findViewById(R.id.button_z);
        keyX = findViewById(R.id.button_x);
        keyC = findViewById(R.id.button_c);
        keyV = findViewById(R.id.button_v);
        keyB = findViewById(R.id.button_b);
        keyN = findViewById(R.id.button_n);
        keyM = findViewById(R.id.button_m);
        deleteButton = findViewById(R.id.button_del);

        keyQ.setOnClickListener(this);
        keyW.setOnClickListener(this);
        keyE.setOnClickListener(this);
        keyR.setOnClickListener(this);
        keyT.setOnClickListener(this);
        keyY.setOnClickListener(this);
        keyU.setOnClickListener(this);
        keyI.setOnClickListener(this);
        keyO.setOnClickListener(this);
        keyP.setOnClickListener(this);
        keyA.setOnClickListener(this);
        keyS.setOnClickListener(this);
        keyD.setOnClickListener(this);
        keyF.setOnClickListener(this);
        keyG.setOnClickListener(this);
        keyH.setOnClickListener(this);
        keyJ.setOnClickListener(this);
        keyK.setOnClickListener(this);
        keyL.setOnClickListener(this);
        keyZ.setOnClickListener(this);
        keyX.setOnClickListener(this);
        keyC.setOnClickListener(this);
        keyV.setOnClickListener(this);
        keyB.setOnClickListener(this);
        keyN.setOnClickListener(this);
        keyM.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        keyLabels.put(R.id.button_q, "q");
        keyLabels.put(R.id.button_w, "w");
        keyLabels.put(R.id.button_e, "e");
        keyLabels.put(R.id.button_r, "r");
        keyLabels.put(R.id.button_t, "t");
        keyLabels.put(R.id.button_y, "y");
        keyLabels.put(R.id.button_u, "u");
        keyLabels.put(R.id.button_i, "i");
        keyLabels.put(R.id.button_o, "o");
        keyLabels.put(R.id.button_p, "p");
        keyLabels.put(R.id.button_a, "a");
        keyLabels.put(R.id.button_s, "s");
        keyLabels.put(R.id.button_d, "d");
        keyLabels.put(R.id.button_f, "f");
        keyLabels.put(R.id.button_g, "g");
        keyLabels.put(R.id.button_h, "h");
        keyLabels.put(R.id.button_j, "j");
        keyLabels.put(R.id.button_k, "k");
        keyLabels.put(R.id.button_l, "l");
        keyLabels.put(R.id.button_z, "z");
        keyLabels.put(R.id.button_x, "x");
        keyLabels.put(R.id.button_c, "c");
        keyLabels.put(R.id.button_v, "v");
        keyLabels.put(R.id.button_b, "b");
        keyLabels.put(R.id.button_n, "n");
        keyLabels.put(R.id.button_m, "m");

        // Holding delete is handled by a RepeatTouchListener that wraps a separate listener, in
        // addition to the single taps that onClick handles.
        deleteButton.setOnTouchListener(new RepeatTouchListener(400, 100, new KeyboardClickListener(this, 1)));

        // The selected state mirrors the enableGameAudio preference, which defaults to true.
        // Selected shows the sound-off icon; unselected shows the sound-on icon.
        audioButton.setSelected(((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("enableGameAudio", true));

        if (audioButton.isSelected()) {
            audioButton.setImageResource(R.drawable.ic_sound_off);
        } else {
            audioButton.setImageResource(R.drawable.ic_sound_on);
        }
        audioButton.setOnClickListener(new KeyboardClickListener(this, 2));

        messageInput = findViewById(R.id.message_input);

        messageInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        messageInput.setTextIsSelectable(true);

        SelectionActionCallback callback = new SelectionActionCallback(1);

        messageInput.setCustomInsertionActionModeCallback(callback);
        messageInput.setCustomSelectionActionModeCallback(callback);

        // The system keyboard is kept from showing, so the letter buttons here supply the text.
        // The field stays focusable and selectable, so the cursor position that onClick uses can
        // still be moved.
        messageInput.setShowSoftInputOnFocus(false);

        messageInput.addTextChangedListener(new TypedTextWatcher(this, 11));
        messageInput.requestFocus();

        // Stored so that inputConnection is non-null; onClick handles no taps without it.
        InputConnection ic = messageInput.onCreateInputConnection(new EditorInfo());
        setInputConnection(ic);


        // The touch guide stays hidden once the markHideTipClickGame preference is true; setRule
        // also hides it.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("markHideTipClickGame", false)) {
            guideTouch.setVisibility(GONE);
        } else {
            guideTouch.setVisibility(VISIBLE);
        }
    }

    /**
     * Works with no timer running: the cancel is skipped, but the flag, the sound stop and the
     * progress reset still happen. That lets startTimer call it as its first step.
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        stopped = true;
        if (soundPool != null) {
            soundPlaying = false;
            soundPool.stop(streamId);
        }
        progressWaiting.setProgress(0);
    }

    /**
     * Stops the countdown before showing the end overlay. The lock message shows the
     * waiting-for-your-turn text only when isMyTurn is true and is blank otherwise.
     */
    public final void showEndGame(boolean isMyTurn) {
        stopTimer();

        if (isMyTurn) {
            lockMessage.setText(R.string.msg_watiting_your_turn);
        } else {
            lockMessage.setText("");
        }

        endGameLayout.setVisibility(VISIBLE);
    }

    // The sounds are freed with the view; the keyboard plays none afterwards.
    public final void releaseSoundPool() {
        // Nulling the field makes later plays in onClick, and the stop in stopTimer, skip the
        // pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public final void showSendButton() {
        sendingView.setVisibility(GONE);
        sendButton.setVisibility(VISIBLE);
    }

    public final void showSending() {
        sendingView.setVisibility(VISIBLE);
        sendButton.setVisibility(GONE);
    }

    /**
     * Stopping first leaves at most one live countdown. The timer gets timeLimit * 1000, e.g.
     * 15000 for the default 15, while the progress bar's maximum stays timeLimit.
     */
    public final void startTimer() {
        stopTimer();
        stopped = false;
        timer = new CountDownTimerImpl(this, timeLimit * 1000, 1);
        timer.start();
    }

    /**
     * Also swaps the send button for the sending view and hides the retry layout; reset undoes the
     * loading part.
     */
    public final void showLoading(String msg) {
        retryLayout.setVisibility(GONE);

        showSending();

        loadingLayout.setVisibility(View.VISIBLE);
        loadingMessage.setText(msg);
    }

    /**
     * Undoes showLoading once the room answers: the status line goes and the send button comes
     * back, so words can be sent again (as the room's join reply does).
     */
    public final void reset() {
        loadingLayout.setVisibility(GONE);
        showSendButton();
    }

    public final void hideEndGame() {
        endGameLayout.setVisibility(GONE);
    }

    /**
     * Each part is trimmed before joining, so prefix "ap" and typed " ple " give "apple". An empty
     * prefix yields just the typed text.
     */
    public String getSendingWord() {
        return nextChar.getText().toString().trim() + messageInput.getText().toString().trim();
    }

    /**
     * Empty input only clears the text and leaves any current highlight. Otherwise the old
     * highlight is cleared before the new one is chosen.
     */
    public final void setNextChar(String nextChar) {
        if (TextUtils.isEmpty(nextChar)) {
            this.nextChar.setText("");
        } else {
            if (selectedKeyId != NO_KEY) {
                findViewById(selectedKeyId).setSelected(false);
                selectedKeyId = NO_KEY;
            }

            this.nextChar.setText(nextChar);

            // Highlight the key matching the last letter of the next character
            for (int i = 0; i < keyLabels.size(); i++) {
                int keyId = keyLabels.keyAt(i);
                // The match is case-sensitive against the lowercase labels, so "th" highlights H
                // and "TH" highlights nothing.
                if (nextChar.endsWith((String) keyLabels.get(keyId))) {
                    selectedKeyId = keyId;
                    findViewById(keyId).setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Any tap hides the last result message. A click or delete sound then plays only while
     * enableGameAudio is true and the pool still exists.
     */
    @Override
    public final void onClick(View view) {
        if (inputConnection != null) {
            resultWord.setVisibility(View.GONE);

            // Tapping the highlighted key only clears the highlight and inserts nothing. With
            // prefix "ap", a tap on P leaves the typed text unchanged.
            if (view.getId() == selectedKeyId) {
                if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("enableGameAudio", true) && soundPool != null) {
                    soundPool.play(clickSoundId, 1, 1, 0, 0, 1);
                }
                selectedKeyId = NO_KEY;
                view.setSelected(false);
                return;
            } else {
                if (selectedKeyId != NO_KEY) {
                    findViewById(selectedKeyId).setSelected(false);
                    selectedKeyId = NO_KEY;
                }

                if (view.getId() != R.id.button_del) {
                    if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("enableGameAudio", true) && soundPool != null) {
                        soundPool.play(clickSoundId, 1, 1, 0, 0, 1);
                    }
                    // Inserts at the selection start: at the end of the text it appends, and
                    // elsewhere it inserts in place. For example, "cat" with the cursor after c
                    // and a tap on H gives "chat".
                    int curPos = messageInput.getSelectionStart();
                    String character = (String) keyLabels.get(view.getId());

                    if (curPos == messageInput.length()) {
                        messageInput.append(character);
                    } else {
                        messageInput.getText().insert(curPos, character);
                    }
                } else {
                    if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("enableGameAudio", true) && soundPool != null) {
                        soundPool.play(deleteSoundId, 1, 1, 0, 0, 1);
                    }

                    int length = messageInput.getText().length();
                    int curPos = messageInput.getSelectionStart();
                    // Removes the character before the cursor. With text but the cursor at 0,
                    // nothing is deleted; on empty text the field only regains focus.
                    if (length > 0 && curPos > 0) {
                        messageInput.getText().delete(curPos - 1, curPos);
                    } else if (length == 0) {
                        messageInput.requestFocus();
                    }
                }
            }
        }
    }

    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
    }

    /**
     * Empty or null hides the message instead of showing blank text.
     */
    public void setMsgResultWord(String msg) {
        if (TextUtils.isEmpty(msg)) {
            resultWord.setVisibility(View.GONE);
        } else {
            resultWord.setText(msg);
            resultWord.setVisibility(View.VISIBLE);
        }
    }

    public void setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        this.onKeyboardListener = onKeyboardListener;
    }

    public void setOnKeyboardOfflineGameListener(OnKeyboardOfflineGameListener offlineGameListener) {
        this.offlineGameListener = offlineGameListener;
    }

    /**
     * A null rule changes nothing; otherwise the rule text replaces the touch guide.
     */
    public void setRule(IBaseRuleGame rule) {
        if (rule == null) {
            return;
        }

        ruleText.setVisibility(VISIBLE);
        guideTouch.setVisibility(GONE);

        if (rule instanceof RuleBannedWord) {
            List<String> bannedWords = rule.getBannedWords();
            for (int i = 0; i < keyLabels.size(); i++) {
                int keyId = keyLabels.keyAt(i);
                String key = ((String) keyLabels.get(keyId)).toLowerCase();
                // Only banned entries equal to a single lowercase letter can match a key. This
                // method disables keys but never re-enables them.
                if (bannedWords.contains(key)) {
                    findViewById(keyId).setEnabled(false);
                }
            }
        }

        // The new limit takes effect at the next startTimer, which reads timeLimit.
        this.timeLimit = rule.getTimeLimit();
        progressWaiting.setMax(timeLimit);
        ruleText.setText(rule.describe());
    }

}
