/*
 * Runs one word-chain game room: it builds a room session presenter from the fragment arguments,
 * starts matchmaking once the view exists, and receives game events back through the
 * GameEventListener callbacks. Those callbacks append GameItem rows to the items list handed to
 * GameMoveAdapter and drive the custom keyboard, timer text and last-word banner, mostly by
 * posting work through inputField so it runs on the UI thread in the order posted. A turn
 * placeholder row of type 2 is added by startTimer and removed by clearTimeout, with timerRunning
 * pairing the two. The adapter is built in onAttach, which the fragment lifecycle runs before
 * onViewCreated wires it to the RecyclerView.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.breadcrumbs.AnalyticsLogger;
import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.LastWordGame;
import com.evvotec.englisheveryday.entities.UserInfo;
import com.evvotec.englisheveryday.entities.WordGame;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import unnamed.ConfirmDialogFragment;
import dialogs.UserCardDialogFragment;
import dialogs.UserNameDialog;
import app.error.AppException;
import gameevents.GameEventListener;
import game.session.GameSessionFactory;
import game.session.PrivateGamePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import invitation.InvitationFragment;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import util.CommonUtils;
import util.EventTracker;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Every change to items here is followed by a notify call on the adapter, so the list and the
 * RecyclerView stay in step; most callbacks return early while inputField is still null, before
 * onViewCreated.
 */
@AndroidEntryPoint
public class WordChainFragment extends GameListHiltBase
        implements GameEventListener {

    private View exitButton;
    private ImageView avatarImage;
    private TextView timerText;
    private EditText inputField;
    private RecyclerView wordList;
    private RecyclerView.Adapter adapter;
    private TextView lastLetterText;
    private TextView hintText;
    private SlidingUpPanelLayout slidingPanel;
    private HeaderSlideDictView dictView;
    private DrawerLayout drawerLayout;
    private MyKeyboard keyboard;
    /**
     * Set by the scroll listener when the last row is visible; showLastLetter then scrolls to the
     * bottom instead of showing the banner.
     */
    private boolean endReached;
    /**
     * Starts with a type 4 row added in onAttach; other types used here are 2 for the turn
     * placeholder, 3 for the user's own word and 0 for another player's word.
     */
    private List<GameItem> items = new ArrayList<>();
    /**
     * Time of the most recent word received; onGameStateLoaded ignores a fetched word list whose
     * last word was created before it.
     */
    private long joinTime = 0L;
    private BaseRuleGame rule;
    /**
     * Latest name from onNameEntered or the name dialog, used to prefill the avatar tap dialog.
     */
    private String pendingName = "";
    private String roomId = "";
    /**
     * Counts words accepted in this fragment; from the third onward each one bumps the public game
     * counter in AppPrefs.
     */
    private int submitCount = 0;
    /**
     * Shared by every drawer listener setupDrawer adds, so ranking loads only on the first
     * onDrawerOpened call of an opening, until onDrawerClosed resets it.
     */
    private boolean drawerOpen = false;
    private PrivateGamePresenter gamePresenter;
    /**
     * Set when showing the name dialog threw IllegalStateException; onResume retries the dialog
     * while it is true.
     */
    private boolean pendingNameDialog = false;
    /**
     * True between startTimer and clearTimeout, so repeated startTimer calls add only one
     * placeholder row.
     */
    private boolean timerRunning = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Posted by startTimer with a one second delay; running it clears the turn placeholder.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            clearTimeout();
        }
    };
    private RankingGameFragment rankingFragment;

    /**
     * The keys must match the ones onCreate reads for the room id and the parcelable rule.
     */
    public static WordChainFragment newInstance(String roomId, BaseRuleGame rule, String displayName) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_name", displayName);
        bundle.putString("extra_room_id", roomId);
        bundle.putParcelable("extra_rule", rule);
        WordChainFragment fragment = new WordChainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // On a fresh start there is no saved state, so the arguments from newInstance supply the
        // room id and rule.
        if (savedState == null) {
            savedState = getArguments();
        }

        if (savedState != null) {
            roomId = savedState.getString("extra_room_id");
            rule = (BaseRuleGame) savedState.getParcelable("extra_rule");
        }
        setHasOptionsMenu(true);
        // The presenter is created before the view, with this fragment as listener; events
        // arriving that early hit the inputField null checks and are dropped.
        gamePresenter = GameSessionFactory.createRoomSession(roomId, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        lastLetterText = view.findViewById(R.id.last_word);
        hintText = view.findViewById(R.id.hint_text);
        timerText = view.findViewById(R.id.text_timer);
        exitButton = view.findViewById(R.id.button_close);
        avatarImage = view.findViewById(R.id.image_avatar);
        wordList = view.findViewById(R.id.rv_chat_message);
        // Stacking from the end keeps a short list pinned to the bottom, where new rows are
        // appended.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false);
        wordList.setLayoutManager(layoutManager);
        // Non-null here because onAttach, which builds it, runs earlier in the lifecycle.
        wordList.setAdapter(adapter);
        wordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                // With 10 rows and the last visible position 9, 9 + 1 >= 10 makes this true; an
                // empty list never counts as at the end.
                boolean hasReachedEnd = totalItemCount > 0 && layoutManager.findLastVisibleItemPosition() + 1 >= totalItemCount;
                String message = "endHasBeenReached: " + (totalItemCount > 0 && hasReachedEnd);
                // Logged on every scroll callback, whatever the result.
                EventTracker.trackEvent("endHasBeenReached", message);
                if (totalItemCount > 0 && hasReachedEnd) {
                    endReached = true;
                    if (lastLetterText != null) {
                        lastLetterText.setVisibility(View.GONE);
                    }
                } else {
                    endReached = false;
                }
            }
        });

        keyboard = view.findViewById(R.id.my_keyboard);
        inputField = view.findViewById(R.id.et_input_message);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every change that leaves text in the field, so startGame may be called
                // many times while the user types.
                if (charSequence.length() > 0) {
                    gamePresenter.startGame();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ImageButton btnSubmit = view.findViewById(R.id.btn_chat);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWord();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        keyboard.setOnKeyboardListener(new MyKeyboard.OnKeyboardListener() {
            @Override
            public void onSkipRequested() {
                // Replaces the presenter field with a new session for the same room, so later
                // calls such as leaveRoom and sendChat go to the new one.
                gamePresenter = GameSessionFactory.createRoomSession(roomId, WordChainFragment.this);
                gamePresenter.findMatch();
            }

            @Override
            public void onRoundFinished() {
                // Showing a dialog needs an attached fragment with a FragmentManager, so the call
                // is dropped otherwise.
                if (getFragmentManager() == null || isDetached() || isRemoving() || !isAdded()) {
                    return;
                }
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.video_remind), getString(R.string.yes_callback), getString(R.string.ok_callback));
                dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
                    @Override
                    public void onPositiveClick() {
                        // Both buttons leave the room; the positive one also opens a Play Store
                        // page for a fixed package.
                        exitGame();
                        AppUtils.openPlayStore(getContext(), "com.new4english.learnenglish");
                    }

                    @Override
                    public void onNegativeClick() {
                        exitGame();
                    }
                });
                dialog.show(getFragmentManager(), "notSupportDialog");
            }
        });
        // Hands the rule unpacked in onCreate to the keyboard; it may be null if no bundle held
        // one.
        keyboard.setRule(rule);

        lastLetterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastLetterText.setVisibility(View.GONE);
                // Jumps to the newest row, where the user hid the banner to look.
                wordList.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        });

        // A signature keyed on the current time gives each load a new cache key, so Glide fetches
        // the avatar again instead of reusing a cached one.
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(R.drawable.ic_avatar)
                .thumbnail(0.7f)
                .signature(new ObjectKey("" + System.currentTimeMillis()))
                .circleCrop()
                .into(avatarImage);

        // Matchmaking starts only now, once the keyboard exists to show the waiting message.
        gamePresenter.findMatch();
        setKeyboardText(getString(R.string.finding_player));
        slidingPanel = view.findViewById(R.id.sliding_layout);
        dictView = view.findViewById(R.id.view_hint);
        // The dictionary panel is attached to the sliding layout; its dismiss and slide callbacks
        // are left empty.
        dictView.hideListenButton();
        dictView.attach(slidingPanel, new HeaderSlideDictView.DictPanelListener() {
            @Override
            public void onPanelDismiss() {
            }
        }, getActivity());
        slidingPanel.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelExpanded(View panel) {
            }

            @Override
            public void onPanelCollapsed(View panel) {
            }

            @Override
            public void onPanelAnchored(View panel) {
            }

            @Override
            public void onPanelHidden(View panel) {
            }
        });

        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFragmentManager() == null || isDetached()) {
                    return;
                }
                // While the keyboard shows a message the avatar tap does nothing.
                if (isKeyboardBusyNow()) {
                    return;
                }
                UserNameDialog dialog = UserNameDialog.newInstance(pendingName, true);
                dialog.setCallback(new UserNameDialog.UserNameCallback() {
                    @Override
                    public void onUserNameSaved(String name) {
                        // After a rename the avatar is reloaded with a fresh signature so the new
                        // picture shows.
                        Glide.with(App.getInstance())
                                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                                .placeholder(R.drawable.ic_avatar)
                                .thumbnail(0.7f)
                                .signature(new ObjectKey("" + System.currentTimeMillis()))
                                .circleCrop()
                                .into(avatarImage);
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
                dialog.show(getFragmentManager(), "DialogUpdateFragment");
            }
        });

        view.findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupDrawer();
            }
        });

        // The ranking drawer fragment may be absent from the layout, so its close hook is set only
        // when found.
        rankingFragment = (RankingGameFragment) getChildFragmentManager().findFragmentById(R.id.nav_view);
        if (rankingFragment != null) {
            rankingFragment.setCloseListener(new RankingGameFragment.CloseListener() {
                @Override
                public void onClose() {
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (keyboard != null) {
            // The keyboard's sound pool is released while the view still exists, before the base
            // class tears it down.
            keyboard.releaseSoundPool();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gamePresenter != null) {
            // Pausing in onStop and resuming here keeps the game timer stopped while the fragment
            // is not in the foreground.
            gamePresenter.resumeTimer();
        }
        if (pendingNameDialog) {
            // Retries a name dialog that could not be shown earlier because of state loss.
            showNameDialog(pendingName);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (gamePresenter != null) {
            gamePresenter.pauseTimer();
        }
    }

    private boolean isKeyboardBusyNow() {
        return keyboard.isMessageShowing();
    }

    /**
     * Leaves the room, cancels any pending timeout task so it cannot touch the view later, then
     * pops this fragment off the back stack.
     */
    public void exitGame() {
        gamePresenter.leaveRoom();
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    public void showExitDialog() {
        // Same attached check as the other dialogs; the negative button only closes the dialog.
        if (getFragmentManager() == null || isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(getString(R.string.exit_game), getString(R.string.yes_callback), getString(R.string.no_callback));
        dialog.setListener(new ConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                exitGame();
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show(getFragmentManager(), "exitGameDialog");
    }

    /**
     * Scans from the end and removes only the most recent type 2 row; with types [4, 0, 2, 3] it
     * removes index 2, and with no placeholder nothing changes. Being posted, it runs after any
     * earlier posted insert such as addTurnItem's.
     */
    private void removeTimeoutItem() {
        if (inputField == null) {
            return;
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                if (items == null) {
                    return;
                }
                int position = items.size() - 1;
                while (position >= 0) {
                    // type 2 is the placeholder added by addTurnItem
                    if (items.get(position).getType() == 2) {
                        items.remove(position);
                        adapter.notifyItemRemoved(position);
                        break;
                    }
                    --position;
                }
            }
        });
    }

    /**
     * Appends the turn placeholder and shows the banner with an empty word, which keeps its
     * previous text and replays the slide-in unless the list is at the end.
     */
    private void addTurnItem() {
        if (inputField == null) {
            return;
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                items.add(new GameItem.Builder(2).setName("").setWordId("").build());
                adapter.notifyItemInserted(items.size() - 1);
                showLastLetter(true, "");
            }
        });
    }

    /**
     * Ignored while the keyboard shows a message; words with fewer than two characters are not
     * sent and focus goes back to the input field.
     */
    private void submitWord() {
        if (isKeyboardBusyNow()) {
            return;
        }
        String word = keyboard.getSendingWord();
        if (TextUtils.isEmpty(word) || word.length() == 1) {
            inputField.requestFocus();
            return;
        }
        keyboard.showKeyboard();
        gamePresenter.sendChat(word);
    }

    /**
     * Dropped when the fragment is not attached. The row is appended inside a posted task so the
     * list only changes on the UI thread.
     */
    private void addWordItem(String name, String word, String wordId, String userId, int wordNumber, int type, String wordText, boolean checkDictionary) {
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        if (inputField == null) {
            return;
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                // clearTimeout posts its own removal task, which runs after this one, so the new
                // word is appended first and the latest placeholder is removed right after.
                clearTimeout();
                items.add(new GameItem.Builder(type)
                        .setName(name)
                        .setWord(word)
                        .setWordId(wordId)
                        .setUserId(userId)
                        .setWordNumber(wordNumber)
                        .build());
                // Only live words arriving through onWordReceived pass true; history rebuilt in
                // onGameStateLoaded passes false and leaves the keyboard and timer alone.
                if (checkDictionary) {
                    keyboard.showSelectedWord(wordText);
                }
                adapter.notifyItemInserted(items.size() - 1);
                if (type == 3) {
                    lastLetterText.setVisibility(View.GONE);
                }
                // For the user's own word showLastLetter returns early unless the list is at the
                // end; another player's word is shown in the banner with its last letter
                // highlighted.
                showLastLetter(type == 3, word);
                if (checkDictionary && type == 3) {
                    // The word number is shown in the timer text with the enlarge animation, only
                    // for the user's own live words.
                    showTimer(wordNumber, true);
                    onWordChanged(word);
                }
            }
        });
    }

    /**
     * At the end of the list the banner is hidden and the list jumps to the newest row. Otherwise
     * a server word of the user's own is not bannered, and any other word is shown sliding up.
     */
    private void showLastLetter(boolean fromServer, String word) {
        if (endReached) {
            lastLetterText.setVisibility(View.GONE);
            wordList.scrollToPosition(adapter.getItemCount() - 1);
            return;
        }
        if (fromServer) {
            return;
        }
        if (!TextUtils.isEmpty(word)) {
            // For "apple" the span covers index 4 to 5, colouring only the final "e"; a
            // one-character word is shown without a span.
            if (word.length() >= 2) {
                SpannableString spannable = new SpannableString(word);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.text_highlight));
                spannable.setSpan(colorSpan, word.length() - 1, word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastLetterText.setText(spannable);
            } else {
                lastLetterText.setText(word);
            }
        }
        lastLetterText.setVisibility(View.VISIBLE);
        // Starts one banner height below its place and slides to rest over 300 ms.
        TranslateAnimation translationY = new TranslateAnimation(0, 0, lastLetterText.getHeight(), 0);
        translationY.setDuration(300);
        lastLetterText.startAnimation(translationY);
    }

    private void animateText(int count, TextView view) {
        // The text is set first and any running animation cleared, so a quick second call restarts
        // the enlarge effect.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.enlarge);
        view.setText(CommonUtils.formatCount(count));
        view.clearAnimation();
        view.startAnimation(animation);
    }

    private void showTimer(int count, boolean prominent) {
        // Live own words animate the count; the state load sets it plainly.
        if (prominent) {
            animateText(count, timerText);
        } else {
            timerText.setText(CommonUtils.formatCount(count));
        }
    }

    /**
     * Attempting the show sets or clears pendingNameDialog, so at most the last failed attempt is
     * retried in onResume.
     */
    private void showNameDialog(String name) {
        if (getFragmentManager() == null || isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        UserNameDialog dialog = UserNameDialog.newInstance(name, true);
        dialog.setCallback(new UserNameDialog.UserNameCallback() {
            @Override
            public void onUserNameSaved(String name) {
                // Saving a name records it, refreshes the avatar and asks for room info again;
                // cancelling leaves the game.
                pendingName = name;
                Glide.with(App.getInstance())
                        .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                        .placeholder(R.drawable.ic_avatar)
                        .thumbnail(0.7f)
                        .signature(new ObjectKey("" + System.currentTimeMillis()))
                        .circleCrop()
                        .into(avatarImage);
                setKeyboardText(getString(R.string.loading_room_info));
                gamePresenter.requestRoomInfo();
            }

            @Override
            public void onCancelled() {
                exitGame();
            }
        });
        // showing can fail after onSaveInstanceState; retried in onResume
        try {
            dialog.show(getFragmentManager(), "DialogUpdateFragment");
            pendingNameDialog = false;
        } catch (IllegalStateException e) {
            pendingNameDialog = true;
        }
    }

    private void showDictWordPanel(String word) {
        // Ignored when the fragment is detached or has no FragmentManager; the panel shows the
        // tapped word with an empty second value.
        if (getFragmentManager() == null || isDetached()) {
            return;
        }
        if (dictView != null) {
            dictView.showWord(word, "");
        }
    }

    /**
     * Posting through inputField runs the keyboard update on the UI thread whatever thread the
     * caller is on, and keeps it ordered with the other posted updates.
     */
    private void setKeyboardText(String message) {
        if (inputField == null) {
            return;
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                keyboard.showMessage(message);
            }
        });
    }

    /**
     * Lets the keyboard present the error from a rejected word, posted like the other keyboard
     * updates.
     */
    private void applyKeyboardMessage(AppException exception) {
        if (inputField == null) {
            return;
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                keyboard.handleGameEvent(exception);
            }
        });
    }

    /**
     * Each menu tap opens the drawer and adds another drawer listener; the shared drawerOpen flag
     * keeps ranking from loading more than once per opening.
     */
    private void setupDrawer() {
        if (getFragmentManager() == null) {
            return;
        }
        drawerLayout.openDrawer(Gravity.END);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The ranking fragment is looked up again each time and loads the ranking for this
                // room.
                if (!drawerOpen) {
                    ((RankingGameFragment) getChildFragmentManager().findFragmentById(R.id.nav_view)).loadRanking(roomId);
                }
                drawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void onWordChanged(String word) {
    }

    @Override
    public void onWordReceived(String name, String word, String wordId, String userId, int wordNumber, String wordText, long time) {
        joinTime = time;
        // type 3 marks the current user's own word, 0 another player's
        addWordItem(
                name,
                word,
                wordId,
                userId,
                wordNumber,
                AccountUtils.getUserId2().equals(userId) ? 3 : 0,
                wordText,
                true
        );
    }

    @Override
    public void onNameEntered(String nameOrMessage) {
        // Returns early while detached or before the view exists.
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        if (inputField == null) {
            return;
        }
        pendingName = nameOrMessage;
        // A non-empty name is stored as the display name and room info is requested; an empty one
        // clears the keyboard message and asks the user for a name.
        if (!TextUtils.isEmpty(nameOrMessage)) {
            inputField.post(new Runnable() {
                @Override
                public void run() {
                    AppPrefs.getInstance().setCurrentDisplayName(pendingName);
                    setKeyboardText(getString(R.string.loading_room_info));
                    gamePresenter.requestRoomInfo();
                }
            });
        } else {
            clearKeyboardInput();
            showNameDialog(nameOrMessage);
        }
    }

    @Override
    public void showResultMessage(String message) {
        if (inputField == null) {
            return;
        }
        inputField.post(new Runnable() {
            @Override
            public void run() {
                keyboard.hideKeyboard();
                keyboard.setMsgResultWord(message);
            }
        });
    }

    @Override
    public void startTimer() {
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        addTurnItem();
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 1000L);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        items.add(new GameItem.Builder(4).setName("").setWord("").setWordId("").build());
        adapter = new GameMoveAdapter(new GameMoveAdapter.OnMoveClickListener() {
            @Override
            public void onWordClick(String word) {
                // Tapping a word hides the keyboard info, logs the click and opens the dictionary
                // panel for it.
                keyboard.hideInfo();
                new AnalyticsLogger().logEvent("click_word");
                showDictWordPanel(word);
            }

            @Override
            public void onPlayerClick(String name, String userId) {
                // The player card gets the tapped name and id, with both numeric fields zero.
                UserCardDialogFragment dialog = UserCardDialogFragment.newInstance(new UserInfo(userId, name, 0, 0));
                dialog.setListener(new UserCardDialogFragment.UserCardListener() {
                    @Override
                    public void onUserSelected(String name, String userId) {
                        // Choosing the player starts a game with them through the enclosing
                        // invitation fragment, if one is found.
                        InvitationFragment invitationFragment = InvitationFragment.from(WordChainFragment.this);
                        if (invitationFragment != null) {
                            invitationFragment.startGameWithUser(name, userId);
                        }
                    }
                });
                dialog.show(getFragmentManager(), "dialogInviteFriendFragment");
            }
        }, items);
    }

    @Override
    public void onWordRejected(AppException exception) {
        clearKeyboardInput();
        applyKeyboardMessage(exception);
    }

    @Override
    public void onWordSubmitted(String word) {
        if (inputField == null) {
            return;
        }
        submitCount++;
        // With three accepted words the counter is bumped on the third and on every one after it.
        if (submitCount >= 3) {
            AppPrefs.getInstance().incrementGamePublicNum();
        }
        AnalyticsLogger logger = new AnalyticsLogger();
        logger.logEvent("add_word");
        AppUtils.logRoomIdEvent(roomId);
        inputField.post(new Runnable() {
            @Override
            public void run() {
                // Resets the input field and the keyboard's result text once the word is accepted.
                inputField.setText("");
                keyboard.hideKeyboard();
                keyboard.setMsgResultWord("");
            }
        });
    }

    private void clearKeyboardInput() {
        // Posted like other keyboard updates so it runs after ones already queued.
        if (inputField != null) {
            inputField.post(new Runnable() {
                @Override
                public void run() {
                    keyboard.hideMessage();
                }
            });
        }
    }

    @Override
    public void onNetworkRestored() {
        // Only updates the waiting message while the fragment is attached.
        if (!isDetached() && !isRemoving() && isAdded() && App.getInstance() != null) {
            setKeyboardText(App.getInstance().getString(R.string.finding_player));
        }
    }

    @Override
    public void onGameStateLoaded(int time, String nextCharacter) {
        AppUtils.logRoomEvent(roomId);
        if (inputField == null) {
            return;
        }
        if (isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        setKeyboardText(App.getInstance().getString(R.string.finding_player_another));
        inputField.post(new Runnable() {
            @Override
            public void run() {
                showTimer(time, false);
                keyboard.showSelectedWord(nextCharacter);
            }
        });
        WordListObserver wordListObserver = new WordListObserver(ApiFactory.getApi(), roomId);
        wordListObserver.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // With no result or data, the current rows are kept.
                if (wordListObserver.getResult2() == null || wordListObserver.getResult2().getData() == null) {
                    inputField.requestFocus();
                    clearKeyboardInput();
                    return;
                }
                LastWordGame lastWordGame = wordListObserver.getResult2().getData().getLastWordGame();
                // words older than the current turn are already shown
                if (lastWordGame != null && lastWordGame.getCreatedAt() < joinTime) {
                    inputField.requestFocus();
                    clearKeyboardInput();
                    return;
                }
                // The list is rebuilt from scratch: cleared, given a new type 4 row, then each
                // fetched word replayed.
                List<WordGame> wordGames = wordListObserver.getResult2().getData().getWordGames();
                if (items != null) {
                    items.clear();
                    items.add(new GameItem.Builder(4).setName("").setWord("").setWordId("").build());
                    adapter.notifyDataSetChanged();
                }
                if (lastWordGame != null) {
                    String nextCharacter = lastWordGame.getNextCharacter();
                    keyboard.showSelectedWord(nextCharacter);
                }
                if (wordGames != null && wordGames.size() > 0) {
                    for (WordGame game : wordGames) {
                        // Words without a player or user id are skipped; the rest are added as the
                        // user's own (type 3) or another player's (type 0).
                        if (game.getGamePlayer() != null && game.getGamePlayer().getUserId() != null) {
                            boolean isMe = game.getGamePlayer().getUserId().equals(AccountUtils.getUserId2());
                            addWordItem(game.getGamePlayer().getDisplayName(), game.getWord(), game.getWordId(), isMe ? AccountUtils.getUserId2() : game.getGamePlayer().getUserId(), game.getGamePlayer().getWordNumber(), isMe ? 3 : 0, "", false);
                        }
                    }
                }
                inputField.requestFocus();
                clearKeyboardInput();
            }
        });
        wordListObserver.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException exception) {
                // Any state change from the observer leaves the rows untouched and only resets
                // focus and the keyboard message.
                inputField.requestFocus();
                clearKeyboardInput();
            }
        });
        wordListObserver.onCleared();
    }

    @Override
    public void clearTimeout() {
        if (!timerRunning) {
            return;
        }
        removeTimeoutItem();
        timerRunning = false;
    }
}
