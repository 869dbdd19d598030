/*
 * Runs a two-player word-chaining round inside a fragment. It reads invite details and a rule from
 * the launch arguments or saved state, builds a RuleGamePresenter over a SoloGameManager, binds
 * the views, and then sends the invite. The presenter drives the screen through the
 * RuleGameListener callbacks, which post their UI work onto views so it runs on the main thread.
 * Played words build up in wordItems, a list that GameWordAdapter holds by reference, so each
 * insert or removal is paired with an adapter notification. Exits go through leaveGame, which
 * stops the keyboard timer, restarts the presenter and pops the back stack.
 */
package com.evvotec.englisheveryday.features.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.error.AppException;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.socket.SoloGameManager;
import dagger.hilt.android.AndroidEntryPoint;
import unnamed.ConfirmDialogFragment;
import dialogs.DuelResultDialog;
import game.session.RuleGamePresenter;
import listener.RuleGameListener;
import listener.SafeClickListener;
import timer.GameTimer;
import analytics.breadcrumbs.AnalyticsLogger;
import unnamed.OnKeyboardListener;
import unnamed.PanelStateListener;
import unnamed.OnKeyboardOfflineGameListener;
import util.CommonUtils;
import util.EventTracker;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

@AndroidEntryPoint
public class ConnectWordFragment extends HiltGameFragmentBase implements RuleGameListener {
    /**
     * GameWordAdapter gets this same list in onAttach, so each change made here must be followed
     * by the matching notify call on wordAdapter, or the list and the rows on screen drift apart.
     */
    private List<GameWordModel> wordItems = new ArrayList<>();
    private IBaseRuleGame rule;
    private RecyclerView wordList;
    private GameWordAdapter wordAdapter;
    private long lastActionTime = 0;
    private MyKeyboard keyboard;
    private ImageView inviteImage, partnerImage, ruleImage, backgroundImage;
    private ImageView opponentImage;
    private TextView userNameText, inviteNameText, timerText, ruleNameText, inviteHintText;
    private TextView hintInfoText, successText, failText;
    private EditText wordInput;
    private View exitButton, waitingView, inviteView, resultView, loadingView, gameView;
    private RuleGamePresenter presenter;
    private TextView hintText;
    private TextView statusText;

    /**
     * Set by the scroll listener whenever the last row is visible; while it is true, showHint
     * hides the floating hint and scrolls to the bottom instead of showing it.
     */
    private boolean reachedEnd;
    private SlidingUpPanelLayout slidingPanel;
    private HeaderSlideDictView dictView;
    /**
     * Empty until arguments, saved state or showRuleSet fill it; showInitialState shows the
     * opponent header only when both this and inviteUserName are non-empty.
     */
    private String inviteUserId = "";
    private String inviteUserName = "";
    private DuelResultDialog wordDialog;
    private boolean isInviting = false;
    /**
     * Counts showRoomError calls for the life of the fragment. Outside invites, the first and
     * second errors leave the preference counter alone, and the third and every later one each
     * increment it once.
     */
    private int wrongCount = 0;
    private CountDownTimer countDownTimer = null;
    private boolean isReady = false;
    /**
     * Makes sure only one placeholder row exists at a time: showRoomJoined sets it and
     * clearPendingWord resets it.
     */
    private boolean hasPendingWord = false;
    private Handler handler = new Handler();
    /**
     * Scheduled 1500 ms after showRoomJoined; leaveGame removes it so it cannot run after the
     * fragment leaves.
     */
    private Runnable clearWordTask = new Runnable() {
        @Override
        public void run() {
            clearPendingWord();
        }
    };

    /**
     * Sets extra_is_inviting to true; newInstance leaves that key out, so getBoolean in onCreate
     * returns false for it.
     */
    public static ConnectWordFragment newInviteInstance(String userId, String userName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_is_inviting", true);
        bundle.putString("extra_user_invite_id", userId);
        bundle.putString("extra_user_invite_name", userName);
        ConnectWordFragment instance = new ConnectWordFragment();
        instance.setArguments(bundle);
        return instance;
    }

    public static ConnectWordFragment newInstance(String userId, String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_invite_id", userId);
        bundle.putString("extra_user_invite_name", userName);
        ConnectWordFragment instance = new ConnectWordFragment();
        instance.setArguments(bundle);
        return instance;
    }

    private void addEmptyItem() {
        if (wordInput == null) return;
        // Posting to wordInput runs the list change and its notify on the main thread, after view
        // work already queued.
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                wordItems.add(new GameWordModel.Builder(2)
                        .setWord("")
                        .setHint("")
                        .build());
                // The placeholder is appended, so its position is size minus one.
                wordAdapter.notifyItemInserted(wordItems.size() - 1);
                // With fromNotification true this call does nothing unless reachedEnd is set, in
                // which case it scrolls to the new last row so the placeholder can be seen.
                showHint(true, "");
            }
        });
    }

    private void setAnimatedText(final int score, TextView textView) {
        Animation blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.number_game);
        textView.setText(CommonUtils.formatCount(score));
        // Clearing first makes back-to-back score updates restart the blink from the beginning
        // instead of carrying on with the running one.
        textView.clearAnimation();
        textView.startAnimation(blinkAnimation);
    }

    private void submitWord() {
        // Taps are dropped while the keyboard's loading layout is showing.
        boolean disabled = isKeyboardBusy();
        if (disabled) return;
        String word = keyboard.getSendingWord();
        // Words of zero or one character are not sent, and focus goes back to the input: "a" only
        // refocuses, while "at" switches the keyboard to its sending state and passes the word to
        // the presenter.
        if (TextUtils.isEmpty(word) || word.length() == 1) {
            wordInput.requestFocus();
        } else {
            keyboard.showSending();
            presenter.sendAnswer(word);
        }
    }

    private void cancelTimer() {
        // The timer stays null until showRuleSet creates one, so an early destroy skips the
        // cancel.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void showInitialState() {
        // The opponent header is filled only when both invite fields are set; otherwise the
        // waiting view keeps the visibility it has in the layout.
        if (!TextUtils.isEmpty(inviteUserName) && !TextUtils.isEmpty(inviteUserId)) {
            inviteNameText.setText(inviteUserName);
            // A signature built from the current time gives Glide a new cache key on each load, so
            // the avatar is fetched again instead of served from its cache.
            Glide.with(App.getInstance())
                    .load(AppUtils.getAvatarUrl(inviteUserId))
                    .placeholder(2131231825)
                    .centerCrop()
                    .signature(new ObjectKey("" + System.currentTimeMillis()))
                    .into(inviteImage);
            waitingView.setVisibility(View.GONE);
            inviteHintText.setText(2131952756);
        }
        // The invite panel is shown and the loading view hidden in both cases.
        inviteView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

        userNameText.setText(AppPrefs.getInstance().getCurrentDisplayName());
        gameView.setVisibility(View.VISIBLE);
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(2131231842)
                .centerCrop()
                .signature(new ObjectKey("" + System.currentTimeMillis()))
                .into(opponentImage);
    }

    private boolean isKeyboardBusy() {
        // Busy means the keyboard's loading layout is visible; submitWord checks this before
        // reading the word being sent.
        return keyboard.loadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Runs as the second callback that requestConnectWordOnline hands to onFeatureClick: it grants
     * the reward under the "connectWord" key and then shows the result dialog.
     */
    private void handleConnectWord(final int playerMinScore, final int playerScore, final int scoreEarned) {
        AppServices.getInstance().grantRewardForAd("connectWord");
        showWordDialog(playerMinScore, playerScore, scoreEarned);
    }

    private void requestConnectWord(Activity activity, final int playerMinScore, final int playerScore, final int scoreEarned) {
        // The result dialog is opened only from the callback given to the upgrade helper, so
        // whether it appears depends on that helper.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "connectWord",
                () -> showConnectWordDialog(playerMinScore, playerScore, scoreEarned));
    }

    private void showConnectWordDialog(int playerMinScore, int playerScore, int scoreEarned) {
        showWordDialog(playerMinScore, playerScore, scoreEarned);
    }

    private void removeEmptyItem() {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                if (wordItems == null) return;
                // Scans from the end and removes only the last type 2 row, the kind addEmptyItem
                // appends; notifyItemRemoved uses that same index so the adapter stays in step.
                for (int index = wordItems.size() - 1; index >= 0; index--) {
                    GameWordModel item = wordItems.get(index);
                    if (item.getType() == 2) {
                        wordItems.remove(index);
                        wordAdapter.notifyItemRemoved(index);
                        return;
                    }
                }
            }
        });
    }

    private void sendGameMessage(String userId, String userName) {
        // The rematch replaces this game in the host's container with an invitation to the same
        // player.
        FragmentManager fragmentManager = getFragmentManager();
        // With no manager the method returns before leaving, so the current game stays open.
        if (fragmentManager == null) return;
        // leaveGame queues a back-stack pop before this transaction is committed, and the manager
        // runs pending operations in order, so the current entry is popped and the invitation is
        // added on a new entry after it.
        leaveGame();
        fragmentManager.beginTransaction()
                .add(R.id.container, newInviteInstance(userId, userName), "PlayGameSoloFragment")
                .addToBackStack(null)
                .commit();
    }

    private void showHint(boolean fromNotification, final String hintText) {
        // Three cases: when scrolled to the end, hide the hint and jump to the last row; for a
        // word the player did not answer, show the hint; otherwise leave the hint alone.
        if (reachedEnd) {
            this.hintText.setVisibility(View.GONE);
            final int lastIndex = wordAdapter.getItemCount() - 1;
            wordList.scrollToPosition(lastIndex);
        } else if (!fromNotification) {
            if (!TextUtils.isEmpty(hintText)) {
                // For "apple", startIndex is 4, so the span covers only the final "e". A single
                // character is shown plain, and an empty hint keeps the previous text but still
                // shows and animates it.
                if (hintText.length() >= 2) {
                    // Highlight the last letter of the word
                    SpannableString spannable = new SpannableString(hintText);
                    int startIndex = hintText.length() - 1;
                    spannable.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(2131100794)), startIndex, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this.hintText.setText(spannable);
                } else {
                    this.hintText.setText(hintText);
                }
            }
            this.hintText.setVisibility(View.VISIBLE);
            // Starting the translation at the view's own height makes the hint slide up into place
            // over 300 ms.
            Animation translate = new TranslateAnimation(0, 0, this.hintText.getHeight(), 0);
            translate.setDuration(300);
            this.hintText.startAnimation(translate);
        }
    }

    private void showDictionaryWord(String word) {
        // The dictionary panel is used only while the fragment still has a manager and is not
        // detached.
        if (getFragmentManager() != null && !isDetached()) {
            if (dictView != null) dictView.showWord(word, "");
        }
    }

    /**
     * Called through showRuleEnd; posting moves the keyboard's loading state onto the main thread.
     */
    private void setKeyboardWord(final String word) {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                keyboard.showLoading(word);
            }
        });
    }

    private void requestConnectWordOnline(final int playerMinScore, final int playerScore, final int scoreEarned) {
        Activity activity = getActivity();
        // Returns early when the activity is gone or finishing, because both feature callbacks
        // depend on it.
        if (activity == null || activity.isFinishing()) return;
        // AppServices picks the callback: the first goes through the upgrade check, the second
        // grants the reward and shows the dialog.
        AppServices.getInstance().onFeatureClick("connectWord", null,
                () -> requestConnectWord(activity, playerMinScore, playerScore, scoreEarned),
                () -> handleConnectWord(playerMinScore, playerScore, scoreEarned));
    }

    private void showWordDialog(int playerMinScore, int playerScore, int scoreEarned) {
        // The event is logged before the manager check, so it is recorded even when no dialog can
        // be shown.
        AppUtils.logGameCodeEvent();
        if (getFragmentManager() == null) return;
        // Kept in wordDialog so dismissWordDialog can close it later.
        wordDialog = DuelResultDialog.newInstanceWithResult(inviteUserName, playerMinScore, inviteUserId, playerScore, scoreEarned);
        wordDialog.show(getFragmentManager(), "");
        // Challenge and replay both open a new invitation to the stored opponent through
        // sendGameMessage, while home only leaves the game.
        wordDialog.setListener(new DuelResultDialog.ResultListener() {
            @Override
            public void onChallenge() {
                sendGameMessage(inviteUserId, inviteUserName);
            }

            @Override
            public void onHome() {
                leaveGame();
            }

            @Override
            public void onReplay() {
                sendGameMessage(inviteUserId, inviteUserName);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Adds a type 4 row at the top of the list before the adapter is built around it.
        wordItems.add(new GameWordModel.Builder(4)
                .setWord("")
                .setTranslation("")
                .setHint("")
                .build());
        // onAttach runs before onCreate, so on a fresh instance rule is still null here;
        // showRuleSet hands the rule over later through setRule.
        wordAdapter = new GameWordAdapter(new GameWordAdapter.OnWordClickListener() {
            @Override
            public void onWordClick(String word) {
                new AnalyticsLogger().logEvent("click_word");
                showDictionaryWord(word);
            }
        }, wordItems, rule);
    }

    /**
     * Only scores that come from a callback animate; any other update sets the text directly.
     */
    private void setScoreText(int score, TextView textView, boolean fromNotification) {
        if (fromNotification) setAnimatedText(score, textView);
        else textView.setText(CommonUtils.formatCount(score));
    }

    private void addWordItem(final String word, final String meaning, final String pronunciation, final String answererUserId, final int leftScore, final int rightScore, final int itemType, final String roundWord) {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                // Resets hasPendingWord and queues the placeholder's removal, so the next
                // showRoomJoined can add a new one.
                clearPendingWord();
                // The incoming word becomes the row's name, the meaning its word text and the
                // pronunciation its hint.
                wordItems.add(new GameWordModel.Builder(itemType)
                        .setName(word)
                        .setWord(meaning)
                        .setHint(pronunciation)
                        .setStyle(0)
                        .build());
                // Gives the keyboard the round's word to base the next turn on.
                keyboard.setNextChar(roundWord);
                wordAdapter.notifyItemInserted(wordItems.size() - 1);
                // For type 3 rows the hint is hidden and showHint is called with fromNotification
                // true, so it can only scroll to the end; other rows show the meaning as a hint
                // with its last letter highlighted.
                if (itemType == 3) hintText.setVisibility(View.GONE);
                showHint(itemType == 3, meaning);
                // A type 3 row puts the keyboard into its end-game state and animates the left
                // score into successText; other rows restart the keyboard timer and animate the
                // right score into failText.
                if (itemType == 3) {
                    keyboard.showEndGame(true);
                    setScoreText(leftScore, successText, true);
                } else {
                    keyboard.hideEndGame();
                    keyboard.startTimer();
                    setScoreText(rightScore, failText, true);
                }
            }
        });
    }

    public void showExitDialog() {
        // Confirming leaves the game; cancelling does nothing more than close the dialog.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(2131952603), getString(2131951810), getString(2131951737));
        dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                leaveGame();
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show(getFragmentManager(), "exitGameDialog");
    }

    @Override
    public void showRuleEnd(String word) {
        // Forwards the word to setKeyboardWord, which shows it on the keyboard's loading state.
        setKeyboardWord(word);
    }

    public void leaveGame() {
        // keyboard and presenter are used without null checks, so this must only run after
        // onCreate and onViewCreated.
        keyboard.stopTimer();
        presenter.restart();
        // Removing clearWordTask here stops a pending placeholder cleanup from touching the list
        // after the fragment has left.
        if (handler != null) handler.removeCallbacks(clearWordTask);
        if (getFragmentManager() != null) getFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558716, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Falls back to the launch arguments on first creation so both paths read the same keys;
        // onSaveInstanceState writes back the launch arguments and the rule.
        if (savedInstanceState == null) savedInstanceState = getArguments();
        if (savedInstanceState != null) {
            // rule stays null when the bundle has no rule under this key.
            rule = (IBaseRuleGame) savedInstanceState.getParcelable("extra_base_rule_game");
            // The invite fields are read only when the id key exists; otherwise the empty defaults
            // stay in place.
            if (savedInstanceState.containsKey("extra_user_invite_id")) {
                inviteUserId = savedInstanceState.getString("extra_user_invite_id");
                inviteUserName = savedInstanceState.getString("extra_user_invite_name");
                isInviting = savedInstanceState.getBoolean("extra_is_inviting");
            }
        }
        // The presenter is built once per fragment instance, before any view exists; onResume and
        // onStop check it for null before use.
        presenter = new RuleGamePresenter(new SoloGameManager(), this, new GameTimer());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultView = view.findViewById(R.id.score_view);
        hintInfoText = view.findViewById(R.id.hint_text);
        inviteHintText = view.findViewById(R.id.word_room_invite_hint);
        ruleNameText = view.findViewById(R.id.word_rule_text);
        ruleImage = view.findViewById(R.id.word_rule_img);
        timerText = view.findViewById(R.id.word_room_tvCountDown);
        userNameText = view.findViewById(R.id.user_name);
        opponentImage = view.findViewById(R.id.user_avatar);
        waitingView = view.findViewById(R.id.word_invate_view);
        inviteNameText = view.findViewById(R.id.invite_name);
        inviteImage = view.findViewById(R.id.invite_avatar);
        loadingView = view.findViewById(R.id.word_packet_icon);
        inviteView = view.findViewById(R.id.word_div_invate);
        userNameText.setText(AppPrefs.getInstance().getCurrentDisplayName());
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(2131231842)
                .centerCrop()
                .signature(new ObjectKey("" + System.currentTimeMillis()))
                .into(opponentImage);
        gameView = view.findViewById(R.id.word_div);
        successText = view.findViewById(R.id.bold_score_text);
        failText = view.findViewById(R.id.score_text);
        backgroundImage = view.findViewById(R.id.left_avatar_bg);
        partnerImage = view.findViewById(R.id.word_rule_img_bg);
        hintText = view.findViewById(R.id.user_text);
        statusText = view.findViewById(R.id.stattus_text);
        exitButton = view.findViewById(R.id.word_exit_btn);
        wordList = view.findViewById(R.id.wordContent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short list against the bottom, next to the keyboard.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        wordList.setLayoutManager(layoutManager);
        wordList.setAdapter(wordAdapter);
        wordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final LinearLayoutManager lm = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int itemCount = lm.getItemCount();
                // With 10 rows and the last visible position at 9, 9 + 1 >= 10 holds, so the end
                // counts as reached; any scroll that leaves the last row off screen clears the
                // flag.
                boolean lastItemVisible = (lm.findLastVisibleItemPosition() + 1) >= itemCount;
                EventTracker.trackEvent("endHasBeenReached", "endHasBeenReached: " + (itemCount > 0 && lastItemVisible));
                if (itemCount > 0 && lastItemVisible) {
                    reachedEnd = true;
                    if (hintText != null) hintText.setVisibility(View.GONE);
                } else reachedEnd = false;
            }
        });
        keyboard = view.findViewById(R.id.keyboard_view);
        wordInput = view.findViewById(R.id.keys);
        wordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text change asks the presenter for the board.
                if (s.length() > 0) presenter.requestBoard();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ImageButton submitButton = view.findViewById(R.id.btnSend);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWord();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        keyboard.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void startLoading() {
            }

            @Override
            public void onUpdateRequired() {
                // Both choices leave the game; confirming also opens the store listing for a fixed
                // package name.
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(2131952100), getString(2131951810), getString(2131951792));
                dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        leaveGame();
                        String packageName = "com.new4english.learnenglish";
                        AppUtils.openPlayStore(getContext(), packageName);
                    }

                    @Override
                    public void onNegativeClick() {
                        leaveGame();
                    }
                });
                dialog.show(getFragmentManager(), "notSupportDialog");
            }
        });
        keyboard.setOnKeyboardOfflineGameListener(new OnKeyboardOfflineGameListener() {
            @Override
            public void onTimeout() {
                // When the keyboard timer runs out, the keyboard shows its end-game state and the
                // presenter is told the player is ready.
                keyboard.showEndGame(false);
                presenter.sendReady();
            }
        });
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the hint hides it and scrolls smoothly to the newest row.
                hintText.setVisibility(View.GONE);
                wordList.smoothScrollToPosition(wordAdapter.getItemCount() - 1);
            }
        });
        // The background avatar loads a thumbnail at 0.7 of full size first, with a time-based
        // signature so the image is fetched again.
        Glide.with(App.getInstance()).load(AppUtils.getAvatarUrl(AccountUtils.getUserId2())).placeholder(2131231842).thumbnail(0.7f).signature(new ObjectKey("" + System.currentTimeMillis())).centerCrop().into(backgroundImage);
        slidingPanel = view.findViewById(R.id.sliding_layout);
        dictView = view.findViewById(R.id.slidePanel);
        dictView.hideListenButton();
        // The dictionary panel is tied to the sliding layout; its dismiss callback and the panel
        // state listener below take no action.
        dictView.attach(slidingPanel, new HeaderSlideDictView.DictPanelListener() {
            @Override
            public void onPanelDismiss() {
            }
        }, getActivity());
        slidingPanel.setPanelSlideListener(new PanelStateListener() {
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
            public void onPanelSlide(float slideOffset) {
            }

            @Override
            public void onPanelHidden() {
            }
        });
        View startGameButton = view.findViewById(R.id.word_start_btn);
        startGameButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // isReady is set by showRuleSet and cleared by showWordSubmitted, which picks
                // between starting and stopping the round; the game is left either way.
                if (isReady) presenter.startRound();
                else presenter.stopRound();
                leaveGame();
            }
        });
        // Views are bound and the initial state shown before the invite is sent, so callbacks
        // triggered by the invite find their views set up.
        showInitialState();
        presenter.sendInvite(inviteUserName, inviteUserId, isInviting);
    }

    @Override
    public void showRuleTyping(final String userName, final String userId, final String selectedWord) {
        if (keyboard == null) return;
        AppUtils.logGameCodeEvent();
        keyboard.post(new Runnable() {
            @Override
            public void run() {
                // The ids are compared ignoring case. When the turn is this user's, the send
                // button shows and the timer starts; otherwise the keyboard goes to its end-game
                // state.
                if (userId.equalsIgnoreCase(AccountUtils.getUserId2())) {
                    keyboard.showSendButton();
                    keyboard.startTimer();
                } else {
                    keyboard.showEndGame(true);
                }
                // The invite game view is hidden for both players once typing starts.
                gameView.setVisibility(View.GONE);
                keyboard.setNextChar(selectedWord);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copying every launch argument lets onCreate read the same keys whether it gets saved
        // state or arguments.
        if (getArguments() != null) outState.putAll(getArguments());
        outState.putParcelable("extra_base_rule_game", rule);
    }

    @Override
    public void showRuleReady() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onDestroyView() {
        // The keyboard's sound pool is released before the view hierarchy is torn down.
        if (keyboard != null) keyboard.releaseSoundPool();
        super.onDestroyView();
    }

    @Override
    public void showWordSubmitted(String userId, int reason) {
        // Cleared right away rather than posted, so a start-button tap after this call stops the
        // round.
        isReady = false;
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                inviteView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's timer pauses in onStop and resumes here, so it runs only while the
        // fragment is in the foreground.
        if (presenter != null) presenter.resumeTimer();
    }

    @Override
    public void showRuleResult(final int leftScore, final int rightScore, final int itemType) {
        if (wordInput == null || keyboard == null) return;
        // The result dialog waits 500 ms, while the keyboard's end state is posted with no delay
        // and so shows first.
        wordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Arguments map as playerMinScore = rightScore, playerScore = itemType,
                // scoreEarned = leftScore. When a trial is allowed the dialog opens directly;
                // otherwise it goes through the feature gate.
                if (App.isTrialAllowed()) showWordDialog(rightScore, itemType, leftScore);
                else requestConnectWordOnline(rightScore, itemType, leftScore);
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
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.pauseTimer();
    }

    @Override
    public void showRuleSet(final String userId, final String userName, final IBaseRuleGame rule, final int countdownSeconds) {
        if (inviteNameText == null) return;
        // The invite counter and analytics event are recorded before the UI work is posted, and
        // only when this fragment sent the invite.
        if (this.isInviting) {
            AppPrefs.getInstance().incrementGameInvite();
            new AnalyticsLogger().logEvent("invite_friend");
        }
        inviteNameText.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(App.getInstance())
                        .load(AppUtils.getAvatarUrl(userId))
                        .placeholder(2131231825)
                        .centerCrop()
                        .signature(new ObjectKey("" + System.currentTimeMillis()))
                        .into(inviteImage);
                Glide.with(App.getInstance())
                        .load(AppUtils.getAvatarUrl(userId))
                        .placeholder(2131231825)
                        .centerCrop()
                        .signature(new ObjectKey("" + System.currentTimeMillis()))
                        .into(partnerImage);
                // The opponent id and name are stored here so that the result dialog and a rematch
                // target this player.
                inviteUserId = userId;
                inviteUserName = userName;
                ConnectWordFragment.this.rule = rule;
                // The adapter and keyboard both get the new rule; isReady is set so the start
                // button starts the round.
                if (wordAdapter != null) wordAdapter.setRule(rule);
                isReady = true;
                keyboard.setRule(rule);
                ruleNameText.setText(rule.getDescription());
                ruleImage.setImageResource(rule.getIconRes());
                inviteNameText.setText(userName);
                // Switches from the waiting and invite panels to the loading view while the
                // countdown runs.
                waitingView.setVisibility(View.GONE);
                inviteView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                timerText.setText("" + countdownSeconds);
                // Runs for countdownSeconds plus one second, ticking once a second. Each tick
                // shows remaining and then decrements it, so for 5 the label reads 5 first, then
                // 4, and so on; onFinish leaves the last value showing.
                countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 1000, 1000) {
                    int remaining = countdownSeconds;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        timerText.setText("" + remaining);
                        remaining--;
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }
        });
    }

    @Override
    public void showMessage(final String wordResult) {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                // Restores the send button and shows the result text on the keyboard.
                keyboard.showSendButton();
                keyboard.setMsgResultWord(wordResult);
            }
        });
    }

    @Override
    public void showRoomError(String wordResult) {
        if (wordInput == null) return;
        wrongCount++;
        // Only games that this fragment did not start as an invite count toward the preference
        // counter, and only from the third error onward.
        if (wrongCount >= 3 && !isInviting) {
            AppPrefs.getInstance().incrementGameSoloRandomNum();
        }
        AppUtils.logGameCodeOnly();
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                // Clears the typed word, restores the send button, puts the keyboard in its end
                // state and clears the result text.
                wordInput.setText("");
                keyboard.showSendButton();
                keyboard.showEndGame(true);
                keyboard.setMsgResultWord("");
            }
        });
    }

    @Override
    public void showRoomInfo(String userId, String meaning, String pronunciation, String answerer, int playerScore, int opponentScore, String finalWord) {
        // The row type is 3 when the answerer matches the current user's id and 0 otherwise; the
        // first argument becomes the row's name in addWordItem.
        int itemType = AccountUtils.getUserId2().equals(answerer) ? 3 : 0;
        addWordItem(userId, meaning, pronunciation, answerer, playerScore, opponentScore, itemType, finalWord);
    }

    @Override
    public void showRoomJoined() {
        // Repeated calls are ignored while a placeholder is still pending.
        if (hasPendingWord) return;
        hasPendingWord = true;
        addEmptyItem();
        // Removing before posting keeps a single pending cleanup: a join at time 0 drops the
        // placeholder at about 1500 ms, unless addWordItem clears it first.
        handler.removeCallbacks(clearWordTask);
        handler.postDelayed(clearWordTask, 1500);
    }

    public void dismissWordDialog() {
        if (wordDialog != null) {
            // Once the fragment is past resumed, dismissAllowingStateLoss avoids the exception
            // that a plain dismiss throws after state has been saved.
            if (isResumed()) wordDialog.dismiss();
            else wordDialog.dismissAllowingStateLoss();
            wordDialog = null;
        }
    }

    public void clearPendingWord() {
        // Does nothing when no placeholder is pending, so extra calls from addWordItem are
        // harmless.
        if (!hasPendingWord) return;
        removeEmptyItem();
        hasPendingWord = false;
    }

    @Override
    public void showRuleError(final AppException error) {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                // The error's message becomes the dialog text; confirming leaves the game.
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(error.getMessage(), "", getString(2131952878));
                dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        leaveGame();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
                dialog.show(getFragmentManager(), "alertDialogFragment");
            }
        });
    }

    /**
     * After the socket reconnects (GameActivity.onRetry): hides the waiting view and shows the game.
     */
    public void showGameView() {
        // waitingView is null until onViewCreated, so an earlier call does nothing.
        if (waitingView == null) return;
        waitingView.setVisibility(View.GONE);
        gameView.setVisibility(View.VISIBLE);
    }

    public void showResultView() {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                // Hides the invite and loading panels and shows the score view.
                inviteView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showRuleStart() {
        if (wordInput == null) return;
        wordInput.post(new Runnable() {
            @Override
            public void run() {
                // Shows a fixed message whose confirm button leaves the game; the dialog is
                // skipped when no manager is available.
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(2131952698), "", getString(2131952878));
                dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        leaveGame();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
                if (getFragmentManager() != null) dialog.show(getFragmentManager(), "alertDialogFragment");
            }
        });
    }
}
