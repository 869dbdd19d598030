package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.media.SoundPool;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import game.session.BotGamePresenter;
import game.session.GameSessionFactory;
import listener.BotGameListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one game against a BotGame under an IBaseRuleGame; bot and rule come from saved
 * state or, failing that, the fragment arguments.
 */
public class ChatView extends BaseFragment implements BotGameListener {

    /**
     * onCreate seeds this list with one entry of type 4 before the adapter is built, so the list
     * is never empty at first layout.
     */
    public final ArrayList messages = new ArrayList();
    public TextView theirTotalWords;
    public TextView myTotalWords;
    public ImageView myAvatar, theirAvatar;

    public int theirScore = 0, myScore = 0, retryCount = 0;
    public boolean isPaused = false;

    public View exitButton;
    public MyKeyboard keyboard;

    public TextView newWordHint;
    public RecyclerView messageList;
    public MultiViewAdapter adapter;
    public EditText messageInput;
    public BotGame bot;
    public IBaseRuleGame rule;
    /** The bot game's presenter over its BotGameManager (the engine's state: used words, last word, scores, the bot's turn). */
    public BotGamePresenter dispatcher;
    public GameSoundPlayer soundPlayer;
    public boolean gameFinished;
    /** Whether the word list shows its last item (LoadMoreScrollListener2 keeps it). */
    public boolean atBottom;

    public ChatView() {
        super(1);
        new Handler();
    }

    /**
     * Only the opponent's turn (mine false) shows the hint; for mine true nothing changes unless
     * the game is finished, which hides it instead.
     */
    public static void showNextChar(final ChatView view, boolean mine, String e) {
        if (view.gameFinished) {
            view.newWordHint.setVisibility(View.GONE);
            view.messageList.scrollToPosition(((List) view.adapter.data).size() - 1);
            return;
        }
        if (!mine) {
            if (!TextUtils.isEmpty(e) && view.getActivity() != null) {
                // For two or more characters the last one is coloured, e.g. "cat" colours range
                // 2..3, the "t". Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                if (e.length() >= 2) {
                    SpannableString spannableStr = new SpannableString(e);
                    spannableStr.setSpan(
                            new ForegroundColorSpan(
                                    view.getActivity().getResources().getColor(R.color.next_char_mine)),
                            e.length() - 1,
                            e.length(),
                            33);
                    view.newWordHint.setText(spannableStr);
                } else {
                    view.newWordHint.setText(e);
                }
            }
            // Shown even when e is empty or the activity is gone, in which case the previous text
            // stays.
            view.newWordHint.setVisibility(View.VISIBLE);
            // Slides up from its own height to rest; a hint not yet measured has height 0 and does
            // not move.
            Animation animation =
                    new TranslateAnimation(
                            0, 0, view.newWordHint.getHeight(), 0);
            animation.setDuration(300);
            view.newWordHint.startAnimation(animation);
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ChatViewCases.

    /**
     * clearAnimation first so a score updated again mid-animation restarts it instead of
     * overlapping.
     */
    public static void animateCount(ChatView chatView, int point, TextView myScore) {
        if (myScore == null || chatView.getContext() == null) {
            return;
        }
        Animation animation =
                AnimationUtils.loadAnimation(chatView.getContext(), R.anim.number_game);
        myScore.setText(AppUtils8.formatNumber(point));
        myScore.clearAnimation();
        myScore.startAnimation(animation);
    }


    public SlidingUpPanelLayout slidingLayout;
    public HeaderSlideDictView headerSlider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Saved state wins over arguments; onSaveInstanceState writes the same two keys.
        if (null == savedInstanceState) {
            savedInstanceState = getArguments();
        }
        if (null != savedInstanceState) {
            bot = savedInstanceState.getParcelable("extra_bot");
            rule = savedInstanceState.getParcelable("extra_base_rule_game");
        }

        // Without a rule the controller and dispatcher are never built and dispatcher stays null.
        if (null == rule) {
            getParentFragmentManager().popBackStack();
        } else {
            UserAnalytics.shared();
            // The engine (app.socket.BotGameManager: handler, used words, last word, scores, the bot's turn
            // task, bot and rule) behind its presenter, which reports to this fragment.
            soundPlayer = new GameSoundPlayer();
            dispatcher = GameSessionFactory.createBotSession(this, bot, rule);
        }

        ChatMessage2 chatMessage = new ChatMessage2();
        chatMessage.type = 4;
        chatMessage.username = "";
        chatMessage.text = "";
        chatMessage.avatarUrl = null;
        chatMessage.number = 0;
        messages.add(chatMessage);

        adapter = new MultiViewAdapter(new CallbackDispatcher2(this, 13), messages, rule);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View binding = inflater.inflate(R.layout.fragment_play_game_solo, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newWordHint = view.findViewById(R.id.tv_new);
        myTotalWords = view.findViewById(R.id.my_total_words);
        theirTotalWords = view.findViewById(R.id.their_total_words);
        myAvatar = view.findViewById(R.id.my_avatar);
        theirAvatar = view.findViewById(R.id.their_avatar);
        exitButton = view.findViewById(R.id.btn_exit_game);
        messageList = view.findViewById(R.id.itemWordForLists);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short chat pinned to the bottom, next to the keyboard.
        lm.setStackFromEnd(true);
        lm.setReverseLayout(false);
        messageList.setLayoutManager(lm);
        messageList.setAdapter(adapter);
        messageList.addOnScrollListener(
                new LoadMoreScrollListener2(this));

        keyboard = view.findViewById(R.id.keyboard);

        messageInput = view.findViewById(R.id.message_input);
        messageInput.addTextChangedListener(new TypedTextWatcher(this, 15));

        ImageButton sendButton = view.findViewById(R.id.send_button);
        sendButton.setOnClickListener(new ChatInputClickListener(this, 0));

        exitButton.setOnClickListener(new ChatInputClickListener(this, 1));

        keyboard.setOnKeyboardOfflineGameListener(new PayloadHolder2(this, 14));

        newWordHint.setOnClickListener(new ChatInputClickListener(this, 2));

        App app = App.instance;
        RequestBuilder<Drawable> avatarRequest = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
        avatarRequest.placeholder(R.drawable.img_useravatar);
        avatarRequest.thumbnail(0.7f);
        avatarRequest.signature(new ObjectKey(StringUtils.appendAndGet(new StringBuilder(), "")));
        avatarRequest.dontAnimate();
        avatarRequest.into(myAvatar);
        theirAvatar.setImageResource(bot.avatarRes);

        // Runs only after every view above is bound, since the dispatcher holds this fragment as
        // its view.
        dispatcher.leave();
        keyboard.showEndGame(true);

        slidingLayout = view.findViewById(R.id.sliding_layout);

        headerSlider = view.findViewById(R.id.header_slider);
        headerSlider.findViewById(R.id.btn_more_func).setVisibility(View.GONE);
        // The dictionary panel needs no dismiss or slide handling here (as in the online game).
        headerSlider.attach(slidingLayout, () -> { }, getActivity());
        slidingLayout.setPanelSlideListener(new PanelStateListener() {
            @Override
            public void onPanelSlide(float offset) {
            }

            @Override
            public void onPanelExpanded() {
            }

            @Override
            public void onPanelCollapsed() {
            }

            @Override
            public void onPanelOpened() {
            }

            @Override
            public void onPanelHidden() {
            }
        });

        keyboard.setRule(rule);
    }

    // Call when exit game
    public final void showExitDialog() {
        // Showing a dialog after the state is saved throws IllegalStateException, so the dialog is
        // skipped then.
        if (isAdded() && !isStateSaved() && getFragmentManager() != null) {
            AlertDialogFragment2 dialog =
                    AlertDialogFragment2.newInstance(getString(R.string.msg_confirm_exit_game),
                            getString(R.string.cancel),
                            getString(R.string.btn_confirm_exit_game));
            // Cancel keeps playing; confirming the exit leaves the game (as the online game's prompt).
            dialog.listener = new AlertDialogListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    leaveGame();
                }
            };
            dialog.show(this.getFragmentManager(), "exitGameDialog");
        }
    }

    // Call when exit game
    public final void leaveGame() {
        // The keyboard timer is stopped before the fragment leaves so it does not tick on a
        // removed screen.
        keyboard.stopTimer();
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    public final void showResult(boolean won) {
        if (won) {
            BaseBundle bundle =
                    CommonUtils2.createBundle("name", bot.name);
            if (AppPreferences.getInstance().hasValidGameCode()) {
                bundle.putString("game_code", AppPreferences.getInstance().getGameCode());
            }
        } else {
            BaseBundle bundle =
                    CommonUtils2.createBundle("name", bot.name);
            if (AppPreferences.getInstance().hasValidGameCode()) {
                bundle.putString("game_code", AppPreferences.getInstance().getGameCode());
            }
        }
        // Scores and the bot's name and avatar travel to the result dialog as arguments; it is
        // skipped once state is saved.
        if (isAdded() && !isStateSaved() && getFragmentManager() != null) {
            ResultDialogFragment result = new ResultDialogFragment();
            Bundle args = new Bundle();
            args.putString("extra_user_name", bot.name);
            args.putInt("extra_their_score", theirScore);
            args.putInt("extra_their_avatar", bot.avatarRes);
            args.putInt("extra_my_score", myScore);
            result.setArguments(args);
            result.show(getFragmentManager(), "");
            result.callback = new TaskDispatcher3(this, 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboard.stopTimer();
        // Pending bot turns are removed so none runs after destruction.
        dispatcher.start();
        GameSoundPlayer soundPlayer = this.soundPlayer;
        SoundPool soundPool = soundPlayer.soundPool;
        // Released once and nulled so a repeat destroy does not release the pool again.
        if (soundPool != null) {
            soundPool.release();
            soundPlayer.soundPool = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard's sound pool belongs to the view, so it is released here with the view,
        // before super.
        MyKeyboard keyboard = this.keyboard;
        if (keyboard != null) {
            SoundPool pool = keyboard.soundPool;
            if (pool != null) {
                pool.release();
                keyboard.soundPool = null;
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dispatcher != null) {
            GameSoundPlayer soundPlayer = this.soundPlayer;
            if (soundPlayer != null) {
                // Sound is muted from onStop until the next onResume.
                soundPlayer.muted = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dispatcher != null) {
            GameSoundPlayer soundPlayer = this.soundPlayer;
            if (soundPlayer != null) {
                soundPlayer.muted = true;
            }
        }
    }

    // What the bot game's presenter reports (BotGameListener), from the engine's threads: each change
    // is posted to the list's queue. The sounds are those of the game's sound player (bot word: coming,
    // own word: sent, refused word: fail, win, lose); the rows are MultiViewAdapter's (0 the bot's word,
    // 3 the player's).
    @Override
    public void onBotWord(final String word, final int botScore, final boolean forceFinished) {
        messageList.post(() -> {
            messageInput.setText("");
            keyboard.hideEndGame();
            keyboard.setMsgResultWord("");
            theirScore = botScore;
            animateCount(this, botScore, theirTotalWords);
            addWordRow(0, bot.name, word, botScore);
            soundPlayer.play(soundPlayer.wordComingSoundId);
            showNextChar(this, false, word);
            if (!forceFinished) {
                keyboard.startTimer();
            }
        });
    }

    @Override
    public void onUserTurn() {
        messageList.post(() -> keyboard.showEndGame(true));
    }

    /** The player's word was taken (BotGameManager: showWord after the checks); score is the player's total. */
    @Override
    public void onWordRejected(final String word, final int score) {
        messageList.post(() -> {
            keyboard.stopTimer();
            messageInput.setText("");
            keyboard.hideEndGame();
            keyboard.setMsgResultWord("");
            myScore = score;
            animateCount(this, score, myTotalWords);
            newWordHint.setVisibility(View.GONE);
            addWordRow(3, AppPreferences.getInstance().getCurrentDisplayName(), word, score);
            soundPlayer.play(soundPlayer.wordSentSoundId);
        });
    }

    /** A refused word's reason, or the bot's greeting and the rule before the first turn. */
    @Override
    public void onResultMessage(final String msg) {
        messageList.post(() -> {
            keyboard.hideEndGame();
            keyboard.setMsgResultWord(msg);
        });
    }

    @Override
    public void onWordAccepted(final String word) {
        messageList.post(() -> addWordRow(3, AppPreferences.getInstance().getCurrentDisplayName(), word, myScore));
    }

    /** The player reached the rule's target: the rule's level opens the next one (saveGameLevelOpen), then the result. */
    @Override
    public void onGameWon(final int playerScore, final int botScore) {
        messageList.post(() -> {
            gameFinished = true;
            keyboard.showEndGame(false);
            soundPlayer.play(soundPlayer.winSoundId);
            AppPreferences preferences = AppPreferences.getInstance();
            if (rule.getId() >= preferences.getNextGameLevel()) {
                ((android.content.SharedPreferences.Editor) preferences.editor).putInt("saveGameLevelOpen", rule.getId()).apply();
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new events.BotLevelUpEvent());
        });
        messageList.postDelayed(() -> showResult(true), 500L);
    }

    @Override
    public void onGameOver(final String message, final int playerScore, final int botScore) {
        messageList.post(() -> {
            gameFinished = true;
            keyboard.showEndGame(false);
            soundPlayer.play(soundPlayer.loseSoundId);
        });
        messageList.postDelayed(() -> showResult(false), 500L);
    }

    private void addWordRow(int type, String name, String word, int count) {
        ChatMessage2 row = new ChatMessage2();
        row.type = type;
        row.username = name;
        row.text = word;
        row.number = count;
        messages.add(row);
        adapter.notifyItemInserted(messages.size() - 1);
        if (atBottom) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate.
        outState.putParcelable("extra_base_rule_game", rule);
        outState.putParcelable("extra_bot", bot);
    }
}
