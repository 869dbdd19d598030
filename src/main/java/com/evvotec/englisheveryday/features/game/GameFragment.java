/*
 * Runs a word-chain duel against a bot, with the screen laid out as a chat list. onCreate reads
 * the bot and rule from saved state or arguments, builds the session presenter and the list
 * adapter, and then onViewCreated binds the views, the custom keyboard and the listeners. Words
 * typed on the keyboard go to the presenter. The presenter's listener callbacks then add entries
 * to the shared messages list, update the score labels, and start or stop the keyboard timer and
 * next-letter prompt, and at the end they open a result dialog. Most of this view work is posted
 * to the input field's queue, so it runs in the order it was posted.
 */
package com.evvotec.englisheveryday.features.game;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import unnamed.OnKeyboardOfflineGameListener;
import unnamed.PanelStateListener;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import com.bumptech.glide.signature.ObjectKey;
import app.database2.UserDatabase;
import unnamed.ConfirmDialogFragment;
import dialogs.DuelResultDialog;
import event.GameWonEvent;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import com.bumptech.glide.Glide;
import listener.BotGameListener;
import unnamed.Analytics4;
import game.session.BotGamePresenter;
import game.session.GameSessionFactory;
import util.CommonUtils;
import util.EventTracker;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class GameFragment extends GameResultHiltBase implements BotGameListener {
    /**
     * Backing list shared with the adapter built in onCreate. Every add or remove here is followed
     * by the matching notify call so the list view stays in step.
     */
    private List<GameWordModel> messages = new ArrayList<>();
    private IBaseRuleGame rule;
    private RecyclerView chatList;
    private RecyclerView.Adapter wordAdapter;
    private TextView playerScoreText;
    private TextView botScoreText;
    private ImageView avatarView;
    private ImageView flagView;
    private View exitButton;
    private MyKeyboard keyboard;
    private BotGame botGame;
    private EditText inputField;
    private TextView hintText;
    /**
     * Totals shown in the result dialog. Only the bot-word and rejected-word callbacks assign
     * them.
     */
    private int playerWinCount = 0;
    private int botWinCount = 0;
    /**
     * Set by the scroll listener. It is true while the last list item is visible, and then
     * updateHint hides the hint instead of sliding it in.
     */
    private boolean endReached;
    private SlidingUpPanelLayout slidingPanel;
    private HeaderSlideDictView dictView;
    /**
     * Counts rejected words for the life of this fragment. Only onWordRejected changes it, so
     * resetGame leaves it as it is.
     */
    private int mistakeCount = 0;
    private BotGamePresenter gamePresenter;
    /**
     * True while a type-2 placeholder added by startUserTurn is in the list. It blocks a second
     * placeholder and tells clearPendingMessage whether there is one to remove.
     */
    private boolean typingPending = false;

    private Handler handler = new Handler();
    private Runnable clearPendingRunnable = new Runnable() {
        @Override
        public void run() {
            clearPendingMessage();
        }
    };

    /**
     * Sets the formatted count either directly or through animateWordText, which also starts the
     * slide animation.
     */
    private void showWordText(int word, TextView textView, boolean animate) {
        if (animate) {
            animateWordText(word, textView);
        } else {
            textView.setText(CommonUtils.formatCount(word));
        }
    }

    /**
     * Queued on the input field. The style argument becomes the item's type: the callers pass 0
     * for bot words, 1 for accepted words and 3 for rejected ones, and type 3 also hides the hint.
     */
    private void postMessage(String sender, String word, int style, boolean userMessage) {
        inputField.post(new Runnable() {
            @Override
            public void run() {
                messages.add(new GameWordModel.Builder(style).setName(sender).setWord(word).setTranslation("").setHint("").setStyle(2).build());
                wordAdapter.notifyItemInserted(messages.size() - 1);
                if (style == 3) {
                    hintText.setVisibility(View.GONE);
                }
                // For entries that are not user messages, the next required letter depends on the
                // rule. Start-char rules take the rule's own last letter and ending-with rules
                // clear it. Other rules record the word and use its final character, so "apple"
                // gives "e"; an empty word leaves the keyboard unchanged.
                if (!userMessage) {
                    if (rule instanceof RuleStartChar) {
                        keyboard.setNextChar(rule.getLastLetter());
                    } else if (rule instanceof RuleEndingWith) {
                        keyboard.setNextChar("");
                    } else if (word.length() > 0) {
                        rule.setLastLetter(word);
                        keyboard.setNextChar(word.charAt(word.length() - 1) + "");
                    }
                }
                // Type 3 counts as a wrong word here, so the hint only reacts if the end of the
                // list is visible.
                updateHint(style == 3, word);
            }
        });
    }

    /**
     * Appends the type-2 placeholder that removePendingMessage searches for later. Because of the
     * true argument, updateHint only scrolls when the end is visible and otherwise shows nothing.
     */
    private void addEmptyMessage() {
        inputField.post(new Runnable() {
            @Override
            public void run() {
                keyboard.showEndGame(true);
                messages.add(new GameWordModel.Builder(2).setName("").setTranslation("").build());
                wordAdapter.notifyItemInserted(messages.size() - 1);
                updateHint(true, "");
            }
        });
    }

    private void animateWordText(int count, TextView textView) {
        // Loading the animation needs a context, so a detached fragment or a missing view skips
        // the update, including the text.
        if (textView == null || getContext() == null) {
            return;
        }

        Animation slideMove = AnimationUtils.loadAnimation(getContext(), R.anim.slide_move);
        textView.setText(CommonUtils.formatCount(count));
        textView.clearAnimation();
        textView.startAnimation(slideMove);
    }

    private void submitWord() {
        String word = keyboard.getSendingWord();
        // Words shorter than two characters are never sent, so a lone "a" just puts focus back on
        // the input. Only longer words reach the presenter.
        if (TextUtils.isEmpty(word) || word.length() == 1) {
            inputField.requestFocus();
            return;
        }

        Analytics4.logAnalyticsEvent("add_word");
        gamePresenter.sendAnswer(word);
    }

    private void bindKeyboardRule() {
        keyboard.setRule(rule);
    }

    /**
     * The argument keys must match the ones onCreate reads and onSaveInstanceState writes.
     */
    public static GameFragment newInstance(BotGame bot, IBaseRuleGame rule) {
        Bundle args = new Bundle();
        args.putParcelable("extra_bot", bot);
        args.putParcelable("extra_base_rule_game", rule);
        GameFragment fragment = new GameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void removePendingMessage() {
        inputField.post(new Runnable() {
            @Override
            public void run() {
                if (messages == null) return;
                // Scans from the end, so only the newest type-2 entry is removed, with its own
                // index passed to notifyItemRemoved. If there is none, nothing changes.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (messages.get(i).getType() == 2) {
                        messages.remove(i);
                        wordAdapter.notifyItemRemoved(i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Grants the reward under the same feature key used in the two methods below, then opens the
     * result dialog.
     */
    private void connectWordAndShowResult(boolean isWin) {
        AppServices.getInstance().grantRewardForAd("connectWord");
        showResultDialogWithCounts(isWin);
    }

    private void connectWordWithActivity(final Activity activity, final boolean isWin) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(
                activity,
                "connectWord",
                () -> connectWordAndShowResult(isWin));
    }

    private void showResultDialog(boolean isWin) {
        showResultDialogWithCounts(isWin);
    }

    /**
     * Restores the start state: clears the keyboard prompt and timer, leaves the single type-4
     * header entry that onCreate also adds, and sets both labels back to "0".
     */
    private void resetGame() {
        keyboard.setNextChar("");
        keyboard.hideEndGame();
        keyboard.stopTimer();
        keyboard.showEndGame(false);
        messages.clear();
        messages.add(new GameWordModel.Builder(4).setName("").setWord("").setTranslation("").build());
        wordAdapter.notifyDataSetChanged();
        gamePresenter.leave();
        playerScoreText.setText("0");
        botScoreText.setText("0");
    }

    private void updateHint(boolean isWrongWord, String hint) {
        // When the end of the list is visible, the hint is hidden and the list jumps to its last
        // item instead.
        if (endReached) {
            hintText.setVisibility(View.GONE);
            chatList.scrollToPosition(wordAdapter.getItemCount() - 1);
        } else {
            if (isWrongWord) {
                return;
            }

            if (!TextUtils.isEmpty(hint) && getActivity() != null) {
                // With two or more characters, only the last one is coloured blue, so "cat" shows
                // "t" in blue through the span from length-1 to length. A one-letter hint is shown
                // plain, and an empty hint keeps the previous text but is still made visible.
                if (hint.length() >= 2) {
                    SpannableString txtSpannable = new SpannableString(hint);
                    ForegroundColorSpan fcsBlue = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.game_txt_color_blue));
                    txtSpannable.setSpan(fcsBlue, hint.length() - 1, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hintText.setText(txtSpannable);
                } else {
                    hintText.setText(hint);
                }
            }
            hintText.setVisibility(View.VISIBLE);
            // Slides the hint up from its own height to its place over 300 ms.
            Animation a = new TranslateAnimation(0, 0, hintText.getHeight(), 0);
            a.setDuration(300);
            hintText.startAnimation(a);
        }
    }

    private void lookupWordInDict(String word) {
        // Shows the word in the dictionary panel only while the fragment has a manager and is not
        // detached.
        if (getFragmentManager() != null && !isDetached()) {
            if (dictView != null) {
                dictView.showWord(word, "");
            }
        }
    }

    /**
     * Does nothing if the activity is gone or finishing, so no dialog opens. Otherwise it hands
     * the feature-click handler two callbacks: one passes through the upgrade check before
     * granting the reward and showing results, and the other shows results at once.
     */
    private void connectWordWithCallbacks(boolean isWin) {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AppServices.getInstance().onFeatureClick(
                "connectWord",
                null,
                () -> connectWordWithActivity(activity, isWin),
                () -> showResultDialog(isWin));
    }

    /**
     * Logs a different event for a win and a loss, keyed by the bot's name, then opens the dialog
     * with both totals. Replay and challenge both call resetGame, and home leaves the screen.
     */
    private void showResultDialogWithCounts(boolean isWin) {
        String gameName = botGame.getName();
        if (isWin) {
            AppUtils.logNameAndGameEvent(gameName);
        } else {
            AppUtils.logNameWithGameCode(gameName);
        }
        DuelResultDialog dialog = DuelResultDialog.newInstance(botGame.getName(), playerWinCount, botGame.getImageResId(), botWinCount);
        dialog.show(getFragmentManager(), "");
        dialog.setListener(new DuelResultDialog.ResultListener() {
            @Override
            public void onReplay() {
                resetGame();
            }

            @Override
            public void onHome() {
                exitGame();
            }

            @Override
            public void onChallenge() {
                resetGame();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Saved state is read before arguments, so a recreated fragment keeps the same bot and
        // rule.
        Bundle data = savedInstanceState;
        if (data == null) {
            data = getArguments();
        }

        if (data != null) {
            botGame = data.getParcelable("extra_bot");
            rule = data.getParcelable("extra_base_rule_game");
        }

        // Without a rule the screen is popped and gamePresenter stays null. The adapter and the
        // header entry are still created.
        if (rule == null) {
            getParentFragmentManager().popBackStack();
        } else {
            UserDatabase.preload();
            gamePresenter = GameSessionFactory.createBotSession(this, botGame, rule);
        }

        messages.add(new GameWordModel.Builder(4).setName("").setWord("").setTranslation("").build());
        wordAdapter = new GameWordAdapter(new GameWordAdapter.OnWordClickListener() {
            @Override
            public void onWordClick(String word) {
                Analytics4.logAnalyticsEvent("click_word");
                lookupWordInDict(word);
            }
        }, messages, rule);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where onCreate popped the screen without building a
        // presenter.
        if (gamePresenter != null) {
            gamePresenter.resume();
        }
    }

    public void startUserTurn() {
        // Repeated turn signals add at most one placeholder until clearPendingMessage resets the
        // flag.
        if (typingPending) {
            return;
        }
        keyboard.showEndGame(true);
        typingPending = true;
        addEmptyMessage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintText = view.findViewById(R.id.hintText);
        playerScoreText = view.findViewById(R.id.txtPlayerPoint);
        botScoreText = view.findViewById(R.id.txtBotPoint);
        avatarView = view.findViewById(R.id.imgPlayerAva);
        flagView = view.findViewById(R.id.imgBotAva);
        exitButton = view.findViewById(R.id.btnExit);
        chatList = view.findViewById(R.id.message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Items stack from the bottom, so a short list sits at the bottom like a chat.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(wordAdapter);
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Counts the positions up to the last visible one. For example, with 10 items and
                // last visible index 9, 10 >= 10 sets endReached.
                int pastVisiblesItems = layoutManager.findLastVisibleItemPosition() + 1;
                EventTracker.trackEvent("endHasBeenReached", "endHasBeenReached: " + (totalItemCount > 0 && (pastVisiblesItems >= totalItemCount)));
                if (totalItemCount > 0 && (pastVisiblesItems >= totalItemCount)) {
                    endReached = true;
                    if (hintText != null) {
                        hintText.setVisibility(View.GONE);
                    }
                } else {
                    endReached = false;
                }
            }
        });
        keyboard = view.findViewById(R.id.keyboard);
        inputField = view.findViewById(R.id.edtWord);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text tells the presenter the player is ready, and this happens on
                // every such change.
                if (s.length() > 0) {
                    gamePresenter.onReady();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ImageButton ok = view.findViewById(R.id.btnOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitWord();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        keyboard.setOnKeyboardOfflineGameListener(new OnKeyboardOfflineGameListener() {
            @Override
            public void onTimeout() {
                keyboard.hideEndGame();
                gamePresenter.sendAnswer("");
            }
        });
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintText.setVisibility(View.GONE);
                chatList.smoothScrollToPosition(wordAdapter.getItemCount() - 1);
            }
        });
        // The signature uses the current time, so Glide's cache key differs on each load and the
        // avatar is fetched again.
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(R.drawable.ic_user_active)
                .thumbnail(0.7f)
                .signature(new ObjectKey(System.currentTimeMillis() + ""))
                .dontAnimate()
                .into(avatarView);

        // Assumes onCreate found a bot, since botGame is used here without a check.
        flagView.setImageResource(botGame.getImageResId());
        gamePresenter.leave();
        keyboard.showEndGame(true);
        slidingPanel = view.findViewById(R.id.sliding_layout);
        dictView = view.findViewById(R.id.dictLayout);
        dictView.hideListenButton();
        dictView.attach(slidingPanel, new HeaderSlideDictView.DictPanelListener() {
            @Override
            public void onPanelDismiss() {
            }
        }, getActivity());

        slidingPanel.setPanelSlideListener(new PanelStateListener() {
            @Override
            public void onPanelSlide(float slideOffset) {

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

        bindKeyboardRule();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys onCreate reads back first.
        outState.putParcelable("extra_base_rule_game", rule);
        outState.putParcelable("extra_bot", botGame);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (gamePresenter != null) {
            gamePresenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboard.stopTimer();
        gamePresenter.start();
    }

    @Override
    public void onDestroyView() {
        // The keyboard's sound pool is freed before the view goes away. The null check covers a
        // view that was never fully bound.
        if (keyboard != null) {
            keyboard.releaseSoundPool();
        }
        super.onDestroyView();
    }

    @Override
    public void onBotWord(final String word, final int botWin, final boolean forceFinished) {
        // Removes the pending placeholder first, so the bot's word does not sit below it. The
        // runnable below is posted to the same view before postMessage posts, so it runs first.
        clearPendingMessage();
        inputField.post(new Runnable() {
            @Override
            public void run() {
                inputField.setText("");
                keyboard.hideEndGame();
                keyboard.setMsgResultWord("");
                showWordText(botWin, botScoreText, true);
                playerWinCount = botWin;
                // A finished game does not restart the timer.
                if (!forceFinished) {
                    keyboard.startTimer();
                }
            }
        });
        postMessage("", word, 0, false);

    }

    @Override
    public void onUserTurn() {
        inputField.post(new Runnable() {
            @Override
            public void run() {
                // Both this call and startUserTurn ask for the end-game display, while
                // startUserTurn's flag stops a duplicate placeholder.
                keyboard.showEndGame(true);
                startUserTurn();
            }
        });
    }

    public void clearPendingMessage() {
        // The flag is cleared right away even though the removal runs later on the input field's
        // queue.
        if (!typingPending) return;
        removePendingMessage();
        typingPending = false;
    }

    @Override
    public void onWordRejected(final String word, int botWin) {
        // From the third rejection on, each further one increments the offline game counter again,
        // so the 3rd and 4th rejections add one each.
        mistakeCount++;
        if (mistakeCount >= 3) {
            AppPrefs.getInstance().incrementGameOffline();
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                // The timer stops before the rejected word is shown with type 3.
                keyboard.stopTimer();
                inputField.setText("");
                keyboard.hideEndGame();
                keyboard.setMsgResultWord("");
                showWordText(botWin, playerScoreText, true);
                botWinCount = botWin;
                postMessage(AppPrefs.getInstance().getCurrentDisplayName(), word, 3, false);
            }
        });
    }

    @Override
    public void onResultMessage(final String msg) {
        inputField.post(new Runnable() {
            @Override
            public void run() {
                keyboard.hideEndGame();
                keyboard.setMsgResultWord(msg);
            }
        });
    }

    /**
     * Confirming calls exitGame, and cancelling leaves the game running.
     */
    public void showExitDialog() {
        int title = R.string.title_dialog_warning_leave_game;
        int subTitle = R.string.warning_are_you_sure_quit_game;
        int textMore = R.string.button_quit_get;

        ConfirmDialogFragment.ConfirmListener listener = new ConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                exitGame();
            }

            @Override
            public void onNegativeClick() {
            }
        };
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(title), getString(subTitle), getString(textMore));
        dialog.setListener(listener);
        dialog.show(getFragmentManager(), "exitGameDialog");
    }

    public void exitGame() {
        // The timer is stopped before the screen is popped. The pop only happens while a fragment
        // manager exists.
        keyboard.stopTimer();
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onWordAccepted(final String word) {
        postMessage(AppPrefs.getInstance().getCurrentDisplayName(), word, 1, true);
    }

    @Override
    public void onGameWon(final int playerEarned, int botEarned) {
        // The special event is logged only when rule 4 is finished while the open level is still
        // below 4, for example an open level of 3.
        if (rule.getId() == 4 && AppPrefs.getInstance().getGameLevelOpen() < 4) {
            Analytics4.logAnalyticsEvent("win_baby_boss");
        }
        // Stores this rule's id as the open level and posts GameWonEvent on the default EventBus.
        AppPrefs.getInstance().setGameLevelOpen(rule.getId());
        EventBus.getDefault().post(new GameWonEvent());
        // After a 500 ms delay, results open directly when a trial is allowed. Otherwise they go
        // through the connect-word flow.
        inputField.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (App.isTrialAllowed()) {
                    showResultDialogWithCounts(false);
                } else {
                    connectWordWithCallbacks(false);
                }
            }
        }, 500);

        keyboard.post(new Runnable() {
            @Override
            public void run() {
                keyboard.showEndGame(false);
            }
        });
    }

    @Override
    public void onGameOver(final String word, final int playerEarned, int botEarned) {
        // Same delayed choice as onGameWon, but passing true, with no level or event updates.
        inputField.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (App.isTrialAllowed()) {
                    showResultDialogWithCounts(true);
                } else {
                    connectWordWithCallbacks(true);
                }
            }
        }, 500);

        keyboard.post(new Runnable() {
            @Override
            public void run() {
                keyboard.showEndGame(false);
            }
        });
    }
}
