/*
 * Runs one online word game room: a chat-like list of word messages, a custom keyboard, the
 * player's avatar and a ranking drawer, with a RoomConnection handling the socket room.
 * newInstance packs the room id and rule into the arguments. onAttach builds the adapter over the
 * shared messages list, onCreate creates the connection, and onViewCreated wires the views and
 * asks the connection for the game state. Incoming updates are posted onto messageInput so they
 * run on the UI thread once the view exists. Both leaveRoom and onDestroy call releaseRoom to
 * unhook socket listeners, stop scheduled tasks and free sounds.
 */
package unnamed;

import io.socket.emitter.Emitter;
import app.socket.SocketManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.RankingGameFragment;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayGameFragment extends BaseFragment implements ViewHost {


  public static final String EXTRA_NAME = "extra_name";
  public static final String EXTRA_RULE = "extra_rule";
  public static final String EXTRA_ROOM_ID = "extra_room_id";
  public RecyclerView wordList;
  public MultiViewAdapter adapter;
  /**
   * Shared with the adapter as its data in onAttach, so rows added here are what the list shows.
   */
  public final ArrayList<ChatMessage2> messages = new ArrayList<>();
  public EditText messageInput;
  public MyKeyboard keyboard;
  public View exitButton;
  public long lastTime = 0L;
  public DrawerLayout drawerLayout;
  /**
   * Read by showNextCharHint: while true, the new-word banner is hidden and the list jumps to its
   * last row instead.
   */
  public boolean scrolledToEnd;
  public ImageView avatar;
  public TextView newWordView;
  public TextView totalWordsView;
  public HeaderSlideDictView headerSlider;

  public SlidingUpPanelLayout slidingLayout;

  /**
   * Passed to showUpdateDialog by onResume when an earlier attempt left updateDialogPending set.
   */
  public String updateMessage = "";

  /**
   * Empty until onCreate reads it from the arguments; the RoomConnection is built with whatever
   * value it holds at that point.
   */
  public String roomId = "";
  public int pendingCount = 0;
  public BaseRuleGame rule;
  public RoomConnection roomConnection;
  public boolean stateFlag = false;

  public PlayGameFragment() {
    super(0);
  }

  /**
   * Packs name, room id and the parcelable rule into the arguments; onCreate reads back the room
   * id and rule.
   */
  public static PlayGameFragment newInstance(String roomId, BaseRuleGame rule, String name) {
    Bundle args = HashUtils2.bundleOf(EXTRA_NAME, name, EXTRA_ROOM_ID, roomId);
    args.putParcelable(EXTRA_RULE, rule);
    PlayGameFragment fragment = new PlayGameFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shows the newly received word with its last char highlighted, or scrolls the list to the end.
   */
  public static void showNextCharHint(PlayGameFragment fragment, boolean savedWords,
      String newWord) {
    if (fragment.scrolledToEnd) {
      fragment.newWordView.setVisibility(View.GONE);
      fragment.wordList.scrollToPosition(((ArrayList) fragment.adapter.data).size() - 1);
      return;
    }
    // When savedWords is true, nothing is changed or animated.
    if (!savedWords) {
      if (!TextUtils.isEmpty(newWord)) {
        // highlight the last char
        if (newWord.length() >= 2) {
          SpannableString span = new SpannableString(newWord);
          span.setSpan(new ForegroundColorSpan(
              fragment.getActivity().getResources().getColor(R.color.next_char_mine)),
              newWord.length() - 1, newWord.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          fragment.newWordView.setText(span);
        } else {
          fragment.newWordView.setText(newWord);
        }
      }
      // show animation
      fragment.newWordView.setVisibility(View.VISIBLE);
      // Slides the banner up over 300 ms, starting offset by its own height and ending at its
      // resting place.
      Animation mAnimation = new TranslateAnimation(0, 0, fragment.newWordView.getHeight(), 0);
      mAnimation.setDuration(300);
      fragment.newWordView.startAnimation(mAnimation);
    }
  }

  public static void updateTotalWords(PlayGameFragment fragment, int totalWords, boolean animation) {
    if (animation) {
      TextView currentTotalView = fragment.totalWordsView;
      Animation mAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.number_game);
      currentTotalView.setText(AppUtils8.formatNumber(totalWords));
      // The running animation is cleared first, so the new count's animation starts from the
      // beginning.
      currentTotalView.clearAnimation();
      currentTotalView.startAnimation(mAnimation);
    } else {
      fragment.totalWordsView.setText(AppUtils8.formatNumber(totalWords));
    }
  }

  /**
   * Scroll xuống cuối
   */
  public final void scrollToEnd() {
    if (messageInput != null) {
      // Posted through messageInput so it runs on the UI thread; skipped while the view is not yet
      // created.
      messageInput.post(() -> wordList.scrollToPosition(((ArrayList) adapter.data).size() - 1));
    }
  }

  /**
   * Hiện popup xác nhận rời khỏi
   */
  public final void showExitDialog() {
    // The dialog is offered only while the fragment is added and neither detached nor being
    // removed.
    if (getFragmentManager() != null && !isDetached() && !isRemoving() && this.isAdded()) {

      AlertDialogFragment2 dialog = AlertDialogFragment2
          .newInstance(getString(R.string.msg_confirm_exit_game),
              getString(R.string.cancel),
              getString(R.string.btn_confirm_exit_game));
      // The same handler class also receives keyboard events in onViewCreated.
      dialog.listener = new UpdateAppDialogHandler(this);
      dialog.show(getFragmentManager(), "exitGameDialog");
    }
  }

  public boolean updateDialogPending = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This type-4 row with empty text is added before the adapter exists, so the list holds at
    // least one row whenever code scrolls to size minus one.
    ChatMessage2 welcomeMsg = new ChatMessage2();
    welcomeMsg.type = 4;
    welcomeMsg.text = "";
    welcomeMsg.username = "";
    welcomeMsg.avatarUrl = null;
    welcomeMsg.number = 0;
    messages.add(welcomeMsg);
    MultiListener listener = new MultiListener(this, 8);
    MultiViewAdapter chatAdapter = new MultiViewAdapter(4);
    // The chat rows (mode 4) take their click dispatcher from extra and the avatar signature from
    // listener.
    chatAdapter.data = messages;
    chatAdapter.extra = listener;
    chatAdapter.listener = SdkHelpers.appendTimestamp(new StringBuilder(), "");
    this.adapter = chatAdapter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, roomId stays empty and rule stays null, yet the connection is still
    // created.
    if (getArguments() != null) {
      roomId = getArguments().getString(EXTRA_ROOM_ID);

      this.rule = getArguments().getParcelable(EXTRA_RULE);
    }
    setHasOptionsMenu(true);
    // Must exist before onViewCreated, which calls checkGameState on it, and before onResume and
    // onStop, which reach its sound player.
    roomConnection = new RoomConnection(roomId, this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_play_game, container, false);
  }

  @Override
  public void onDestroyView() {
    // The keyboard's SoundPool is released with the view and then nulled, so a later pass skips
    // it.
    if (this.keyboard != null) {
      SoundPool pool = this.keyboard.soundPool;
      if (pool != null) {
        pool.release();
        this.keyboard.soundPool = null;
      }
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // The screen may be destroyed without leaveRoom, so the room's listeners, task and sounds are
    // released here too.
    if (roomConnection != null) {
      releaseRoom(roomConnection);
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (roomConnection != null) {
      // Clears the muted flag that onStop sets on the room's sound player.
      roomConnection.target.muted = false;
    }
    // Retries an update dialog whose show failed while the fragment state was saved.
    if (updateDialogPending) {
      showUpdateDialog(updateMessage);
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    if (roomConnection != null) {
      GameSoundPlayer player = roomConnection.target;
      if (player != null) {
        player.muted = true;
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    drawerLayout = view.findViewById(R.id.drawer_layout);
    newWordView = view.findViewById(R.id.tv_new);
    TextView mResultTv = view.findViewById(R.id.effect_result);
    totalWordsView = view.findViewById(R.id.my_total_words);
    exitButton = view.findViewById(R.id.btn_exit_game);
    avatar = view.findViewById(R.id.avatar);
    wordList = view.findViewById(R.id.itemWordForLists);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    // Stacking from the end keeps a short list anchored to the bottom, with the newest row nearest
    // the input.
    mLayoutManager.setStackFromEnd(true);
    mLayoutManager.setReverseLayout(false);
    wordList.setLayoutManager(mLayoutManager);
    wordList.setAdapter(adapter);
    wordList.addOnScrollListener(new ScrollToEndListener(this));

    //region Keyboard Init
    keyboard = view.findViewById(R.id.keyboard);
    messageInput = view.findViewById(R.id.message_input);
    messageInput.addTextChangedListener(new TypedTextWatcher(this, 14));
    ImageButton sendButton = view.findViewById(R.id.send_button);
    // The ActionClickListener2 instances differ only by their number: 2 send, 3 exit, 4 the
    // new-word banner, 0 the avatar and 1 the ranking button.
    sendButton.setOnClickListener(new ActionClickListener2(this, 2));
    exitButton.setOnClickListener(new ActionClickListener2(this, 3));
    keyboard.setOnKeyboardListener(new UpdateAppDialogHandler(this));

    keyboard.setRule(this.rule);
    newWordView.setOnClickListener(new ActionClickListener2(this, 4));
    //endregion

    // avatar
    RequestBuilder<Drawable> avatarRequest = Glide.with(App.instance).load(
        Analytics4.getAvatarUrl(UserSession.getUserId()));
    avatarRequest.placeholder(R.drawable.img_useravatar);
    avatarRequest.centerCrop();
    // Glide includes the signature in its cache key, so a new value from appendTimestamp makes it
    // load the avatar again instead of reusing a cached copy.
    avatarRequest.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
    avatarRequest.dontAnimate();
    avatarRequest.into(avatar);

    // Called after messageInput is found, because showStatus, onConnected and addWordMessage post
    // onto it and post nothing while it is null.
    roomConnection.checkGameState();

    showStatus(getString(R.string.game_msg_connecting));

    this.slidingLayout = view.findViewById(R.id.sliding_layout);
    this.headerSlider = view.findViewById(R.id.header_slider);

    // bottom sheet
    headerSlider.findViewById(R.id.btn_more_func).setVisibility(View.GONE);
    // The dictionary panel needs no dismiss or slide handling here (as in the other version's game).
    headerSlider.attach(slidingLayout, () -> { }, getActivity());
    avatar.setOnClickListener(new ActionClickListener2(this, 0));
    View btnShowRanking = view.findViewById(R.id.btn_ranking);
    btnShowRanking.setOnClickListener(new ActionClickListener2(this, 1));

    // The ranking drawer needs no dispatcher from this screen: its close button shuts the drawer itself, and the
    // dispatcher it was given (TaskDispatcher3 kind 8) has no callback of its own.
  }

  /**
   * Shows the update dialog; if it cannot be shown now, it is shown again on resume.
   */
  public final void showUpdateDialog(String updateMessage) {
    if (getFragmentManager() != null && !isDetached() && !isRemoving() && this.isAdded()) {
      UpdateInfoDialogFragment dialog = UpdateInfoDialogFragment
          .newInstance(updateMessage, true);
      dialog.callback = new CallbackDispatcher2(this, 12);

      // show throws IllegalStateException once the fragment state is saved; the flag then makes
      // onResume try again with updateMessage.
      try {
        dialog.show(getFragmentManager(), "DialogUpdateFragment");
        updateDialogPending = false;
      } catch (IllegalStateException e) {
        updateDialogPending = true;
      }
    }
  }

  /**
   * The name dialog was closed without a name: the room cannot be played without one, so the
   * player leaves it.
   */
  public final void handleDone() {
    leaveRoom();
  }

  public boolean connecting = false;

  public final void showStatus(String text) {
    if (messageInput == null) {
      return;
    }
    // The text travels inside a ResultRunnable of kind 0 and is applied on the UI thread.
    messageInput.post(new ResultRunnable(this, text, 0));
  }

  /**
   * Built with the no-argument constructor, so it is bound to the looper of the thread that
   * creates the fragment.
   */
  public final Handler handler = new Handler();

  /**
   * Kept as one shared instance so that releaseRoom can cancel it by identity through
   * handler.removeCallbacks.
   */
  public final PlayGameRunnable typingTimeout = new PlayGameRunnable(this, 5);

  /**
   * Posts the pending connected action once, while {@code connecting} is set.
   */
  public final void onConnected() {
    if (!connecting) {
      return;
    }
    if (messageInput != null) {
      messageInput.post(new PlayGameRunnable(this, 1));
    }
    // Cleared even when messageInput was null and nothing was posted, so that connected action is
    // not posted later.
    connecting = false;
  }

  /**
   * Thoát phòng
   */
  public final void leaveRoom() {
    // Emits EXIT with the connection's room id, releases the room, then pops the back stack; a
    // JSONException from put is only logged, and the release and pop still run.
    RoomConnection connection = roomConnection;
    String connectionRoomId = connection.roomId;
    JSONObject object = new JSONObject();
    try {
      object.put("roomId", connectionRoomId);
      SocketManager.getInstance().emit("EXIT", object);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    releaseRoom(connection);

    if (getFragmentManager() != null) {
      getFragmentManager().popBackStack();
    }
  }

  /** Stops the room's scheduled task and typing timeout, removes its socket listeners and releases its sounds. */
  private void releaseRoom(RoomConnection connection) {
    // removeCallbacks and off need the very task and listener objects that were registered, so
    // they are read from the connection's RoomListeners.
    RoomListeners listeners = connection.listeners;
    listeners.handler.removeCallbacks(listeners.scheduledTask);
    SocketManager.getInstance().off("ON_ADD_WORD", (Emitter.Listener) listeners.addWordListener);
    SocketManager.getInstance().off("ON_SOMEONE_TYPING", (Emitter.Listener) listeners.typingListener);
    SocketManager.getInstance().off("ON_JOIN_ROOM", (Emitter.Listener) listeners.joinRoomListener);
    SocketManager.getInstance().off("ON_WORD_CHANGE", (Emitter.Listener) listeners.wordChangeListener);
    GameSoundPlayer player = connection.target;
    // Nulling the pool after release lets a second releaseRoom, from leaveRoom followed by
    // onDestroy, skip it.
    SoundPool pool = player.soundPool;
    if (pool != null) {
      pool.release();
      player.soundPool = null;
    }

    if (this.handler != null) {
      this.handler.removeCallbacks(typingTimeout);
    }
  }

  public final void addWordMessage(String userId, String word, String name, String time, int dbId,
      int type, String extra, boolean isFinish) {
    // Messages are dropped if they arrive while the fragment is detached, being removed or not
    // added, or before messageInput exists; otherwise the values are posted in an AddWordRunnable
    // to run on the UI thread.
    if (!isDetached() && !isRemoving() && this.isAdded()) {
      if (messageInput != null) {
        messageInput.post(
            new AddWordRunnable(this, type, userId, word, name, time, dbId, isFinish, extra));
      }
    }
  }
}
