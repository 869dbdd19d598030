/*
 * Holds the LanguageManager methods whose meaning depends on what a constructor stored in the
 * three untyped slots first, second and extra. The methods cover a settings pager, a language
 * pick, an exercise level pick and the bot word game's callbacks, which play sounds and post UI
 * steps to a ChatView's handlers. They also cover learning-device registration through Firestore
 * or another database reference, and the exercise page's text events, which log an event and hop
 * to the UI thread. Each method casts the slots to the types its constructor stored.
 * removeLearningDevice undoes what requestLearningDevice stored.
 */
package unnamed;

import android.text.TextUtils;
import android.os.Looper;
import android.os.Handler;
import android.app.Activity;
import android.content.SharedPreferences;
import androidx.viewpager2.widget.ViewPager2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/** App code of another version merged into {@link LanguageManager}: the settings pager (kind 8), the vocabulary-list language picker, the exercise level choice, the bot word game's callbacks (kind 17 and its game state), the learning-device registration, the entry-options constructor (kind 29) and the exercise web page's text-event sink (kind 17; nothing sets a WebViewHost's eventSink). No construction in the tree builds a LanguageManager for any of them (the one built is the language list of getLanguages, kind 27), and they use screens and fields no file of the tree declares. Kept as they stood, left out of the build. */
final class LanguageManagerUnbuiltCases {
  /**
   * Kind 8: the pager goes in first and a SettingPagerAdapter built on the settings screen goes in
   * second. The adapter is installed on the pager, and a PageChangeRelay is registered so page
   * changes reach this manager. Only the pager is null-checked.
   */
  public LanguageManager(SettingUserActivityNew settingUserActivityNew, ViewPager2 viewPager2) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager");
        this.first = viewPager2;
        this.second = new SettingPagerAdapter(settingUserActivityNew);
        viewPager2.setAdapter((SettingPagerAdapter) this.second);
        // The relay is appended directly to a list held inside the pager, with 0 as its second
        // argument.
        PageChangeRelay pageChangeRelay = new PageChangeRelay(this, 0);
        ((ArrayList) viewPager2.c.b).add(pageChangeRelay);
    }

    @Override
    public final void onItemSelected(int i) {
        switch (this.kind) {
            // Kinds 2, 22: no caller builds them and they name classes that no file of the tree declares; moved to LanguageManagerCases.
            default:
                // Position i indexes two parallel lists: first holds the values saved as the
                // primary language and second holds the labels shown. Both need the same order and
                // at least i + 1 entries, or get(i) throws IndexOutOfBoundsException.
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.first).get(i));
                VocabularyListFragment vocabularyListFragment = (VocabularyListFragment) this.extra;
                vocabularyListFragment.languageLabel.setText((CharSequence) ((List) this.second).get(i));
                // Re-renders the fragment's current word only after the new preference has been
                // saved and the label set.
                vocabularyListFragment.showTranslation(vocabularyListFragment.currentWord);
                return;
        }
    }

  @Override
  public void onExerciseSelected(String str, String str2) {
    ((ExerciseLevelDialogFragment2) this.first).dismissAllowingStateLoss();
    Exercise exercise = (Exercise) this.second;
    ExercisePackDetailFragment3 exercisePackDetailFragment3 = (ExercisePackDetailFragment3) this.extra;
    ExerciseInfoDetail detail = new ExerciseInfoDetail(exercise.getExerciseId(), new LevelExercise(str, str2), exercise.getLearnModeExercises(), exercise.getRawTitle(), exercise.getAudioUrl(), exercisePackDetailFragment3.exercisePackId);
    ExerciseNavigator.openExercise(exercisePackDetailFragment3.getActivity(), detail);
  }

    /**
     * The sound plays on every answer, but loading step 6 is posted only for the first one,
     * because the flag is cleared right after. Posts to the same handler run in posting order, so
     * the result update for index i runs before the reply bubble.
     */
    public final void onAnswerChecked(final int i, String str, final boolean z) {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.wordComingSoundId);
        ChatView chatView = (ChatView) this.second;
        if (chatView.awaitingFirstAnswer) {
            chatView.handler.post(new LoadingStateRunnable(chatView, 6));
            chatView.awaitingFirstAnswer = false;
        }
        chatView.handler.post(new ResultUpdateTask(chatView, i, z));
        chatView.handler.post(new ResultRunnable2(chatView, 0, "", str, false));
    }

    /**
     * Posts the learner's own bubble (kind 1, with the saved display name and the typed text) to
     * the chat handler.
     */
    public final void onSearchQuery(final String str) {
        ChatView chatView = (ChatView) this.second;
        String currentDisplayName = AppPreferences.getInstance().getCurrentDisplayName();
        chatView.handler.post(new ResultRunnable2(chatView, 1, currentDisplayName, str, true));
    }

    public final void onGameError(StringFlag stringFlag) {
        ChatView chatView = (ChatView) this.second;
        String message = stringFlag.getMessage();
        chatView.handler.post(new ErrorMessageTask(chatView, message, false, 5));
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.wordFailSoundId);
    }

    /**
     * Each call adds one to the ChatView's offlineTurns. From the third turn on, every call also
     * adds one to the stored "num_game_offline". For example, turns going 2 to 3 raise a stored 0
     * to 1, and the next call (turn 4) raises it to 2. Nothing here resets offlineTurns.
     */
    public final void onGameOffline(final int i, final String str) {
        ChatView chatView = (ChatView) this.second;
        int i2 = chatView.offlineTurns + 1;
        chatView.offlineTurns = i2;
        if (i2 >= 3) {
            AppPreferences appPreferences = AppPreferences.getInstance();
            int i3 = ((SharedPreferences) appPreferences.prefs).getInt("num_game_offline", 0) + 1;
            ((SharedPreferences.Editor) appPreferences.editor).putInt("num_game_offline", i3).apply();
        }
        chatView.handler.post(new AnswerPostTask(chatView, i, str, 5));
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.wordSentSoundId);
    }

    /**
     * Kind 29 stores the number, the entry options and the second string in first, second and
     * extra.
     */
    public LanguageManager(String str, Integer num, EntryOptions entryOptions, String str2) {
        this.kind = 29;
        this.first = num;
        this.second = entryOptions;
        this.extra = str2;
    }

  /**
   * Kind 17: the exercise fragment goes in extra, and first and second start as empty strings.
   */
  public LanguageManager(ExerciseDetailFragment exerciseDetailFragment) {
    this.kind = 17;
    this.extra = exerciseDetailFragment;
    this.first = "";
    this.second = "";
  }

  /**
   * The lose sound plays at once. Loading step 1 reaches the chat handler after 500 ms, while step
   * 2 is posted to the input handler without delay.
   */
  public void onGameLost() {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.loseSoundId);
        ChatView chatView = (ChatView) this.second;
        chatView.handler.postDelayed(new LoadingStateRunnable(chatView, 1), 500L);
        chatView.inputHandler.post(new LoadingStateRunnable(chatView, 2));
    }

  public void onGameWon() {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.winSoundId);
        ChatView chatView = (ChatView) this.second;
        // The "win_baby_boss" event is logged only when the won level is 4 and the saved next
        // level is still below 4. This check runs before the save below.
        if (((BaseRuleGame) chatView.rule).level == 4 && AppPreferences.getInstance().getNextGameLevel() < 4) {
            ViewFactory.logEvent("win_baby_boss");
        }
        AppPreferences appPreferences = AppPreferences.getInstance();
        int i = ((BaseRuleGame) chatView.rule).level;
        // The won level is written only when it is at least getNextGameLevel(). For example, with
        // a next level of 3, winning level 2 writes nothing and winning level 3 writes 3.
        if (i >= appPreferences.getNextGameLevel()) {
            ((SharedPreferences.Editor) appPreferences.editor).putInt("saveGameLevelOpen", i).apply();
        }
        // After the level is saved, the level-up event goes out on the default EventBus, then
        // loading steps 3 (after 500 ms) and 4 are posted.
        EventBus.getDefault().post(new BotLevelUpEvent());
        chatView.handler.postDelayed(new LoadingStateRunnable(chatView, 3), 500L);
        chatView.inputHandler.post(new LoadingStateRunnable(chatView, 4));
    }

  public void resetGame() {
        BotGameState botGameState = (BotGameState) this.first;
        // A new countdown starts on the same state whose scores, turn and miss counts are zeroed
        // and whose used words are cleared just after.
        new ActionCountdownTimer(botGameState).start();
        botGameState.playerScore = 0;
        botGameState.botScore = 0;
        botGameState.turnCount = 0;
        botGameState.missCount = 0;
        botGameState.usedWords.clear();
    }

  public void checkWord(String str) {
        BotGameState botGameState = (BotGameState) this.first;
        DispatchTask dispatchTask = botGameState.timeoutTask;
        Handler handler = botGameState.handler;
        // Without a game callback the word is ignored entirely.
        if (botGameState.gameCallback != null) {
            // TextUtils.isEmpty treats null and "" alike, so both take the timeout path at the
            // end.
            if (!TextUtils.isEmpty(str)) {
                if (str.length() > 0) {
                    // A word already in usedWords is rejected with the word-used message. Any
                    // other word is handed to the background runner with the state and the text.
                    if (botGameState.usedWords.contains(str)) {
                        botGameState.gameCallback.onGameError(new StringFlag(App.instance.getString(R.string.game_msg_word_used), false));
                        return;
                    }
                    BackgroundRunner runner = BackgroundRunner.getInstance();
                    ObfuscatedTask obfuscatedTask = new ObfuscatedTask(0, botGameState, str);
                    runner.submit(obfuscatedTask, 0);
                    return;
                }
                return;
            }
            // removeCallbacks drops every pending post of the timeout task before it is re-posted,
            // so one timeout stays armed, restarted at 1.5 s. An empty turn is reported to the
            // callback as offline with the player's score, and loading step 0 is shown.
            handler.removeCallbacks(dispatchTask);
            botGameState.gameCallback.onGameOffline(botGameState.playerScore, str);
            ChatView chatView = (ChatView) botGameState.gameCallback.second;
            chatView.handler.post(new LoadingStateRunnable(chatView, 0));
            handler.postDelayed(dispatchTask, 1500L);
        }
    }

  public final void removeLearningDevice() {
      // Nothing is removed while the backend database is enabled. On Firestore the subscription
      // saved in second by requestLearningDevice is removed, if there is one. Otherwise the
      // listener in extra is detached from a freshly built document, which is null when signed
      // out.
      if (!AppPreferences.getInstance().isBackendDbEnabled()) {
          if (App.instance.isFireStoreEnabled()) {
              CancelableSubscription cancelableSubscription = (CancelableSubscription) this.second;
              if (cancelableSubscription != null) {
                  cancelableSubscription.remove();
              }
          } else if (getLearningDeviceDocument() != null) {
              getLearningDeviceDocument().detachListener((TaggedDispatcher) this.extra);
          }
      }
  }

    public final void requestLearningDevice(qc1 qc1Var) {
        // Registration is skipped when the backend database is on or when the remote flag
        // "accept_multiple_learn" is enabled.
        if (AppPreferences.getInstance().isBackendDbEnabled() || ((ObserverCallback) AppConfig.initRemoteConfig().values).isEnabled("accept_multiple_learn")) {
            return;
        }
        if (!App.instance.isFireStoreEnabled()) {
            if (getLearningDeviceDocument() != null) {
                // The callback is kept in first before the Android id is written. The write's
                // completion is handled by an ObjectHolder of kind 22 holding this manager.
                this.first = qc1Var;
                getLearningDeviceDocument().putValue(AppUtils8.getAndroidId(App.instance)).addOnCompleteListener(new ObjectHolder(this, 22));
                return;
            }
            return;
        }
        if (getLearningDeviceRef() != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("learningDevice", AppUtils8.getAndroidId(App.instance));
            // The Android id is written under "learningDevice" before the reference is observed.
            // The observation handle is kept in second so removeLearningDevice can cancel it.
            getLearningDeviceRef().write(hashMap, BoolFlag.FALSE);
            this.second = getLearningDeviceRef().observe(new PackDownloadListener(qc1Var, 0));
        }
    }

  public static DbReference getLearningDeviceDocument() {
      // Returns a reference built from "users", the signed-in uid and "learningDevice". It returns
      // null when no one is signed in or the uid is null or empty.
      if (UserSession.isSignedIn()) {
          String str = UserSession.getUid();
          if (!TextUtils.isEmpty(str)) {
              return Helpers.buildUrl("users", str, "learningDevice");
          }
      }
      return null;
  }

  public static DocumentRef getLearningDeviceRef() {
        // Same null rule as getLearningDeviceDocument. Otherwise it returns a Firestore reference
        // built from "users", the uid, "info" and "learningDevice".
        if (UserSession.isSignedIn()) {
            String str = UserSession.getUid();
            if (!TextUtils.isEmpty(str)) {
                return FirebaseFirestore.b().a("users").g(str).c("info").g("learningDevice");
            }
        }
        return null;
    }

  @Override
  public void putHeader(String str, String str2) {
    // str must be non-null, since trim() is called on it. Text that is blank after trimming is
    // ignored. The task is posted to the main looper, so this may be called from any thread.
    if (TextUtils.isEmpty(str.trim())) {
      return;
    }
    new ApiRequestHelper().trackAction("translate_paragraph");
    new Handler(Looper.getMainLooper()).post(new PendingTagTask(str, str2, 0));
  }

  @Override
  public void putEntry(String str, String str2) {
    // Same blank rule as putHeader, but tracked as "click_word". The posted task also receives
    // this manager.
    if (TextUtils.isEmpty(str.trim())) {
      return;
    }
    new ApiRequestHelper().trackAction("click_word");
    new Handler(Looper.getMainLooper()).post(new DispatchRunnable11(this, str, str2, false, 5));
  }

  /**
   * Runs an ExerciseTextTask of kind 13 with the text on the fragment's UI thread.
   */
  @Override
  public void removeValue(String str) {
    ((ExerciseDetailFragment) this.extra).getActivity().runOnUiThread(new ExerciseTextTask(this, str, false, 13));
  }

  @Override
  public void removeEntry(String str) {
  }

  @Override
  public void removeKey(String str) {
    // Logs "search_phrase", then runs an ExerciseUiTask of kind 1 with the text on the UI thread.
    ViewFactory.logEvent("search_phrase");
    ((ExerciseDetailFragment) this.extra).getActivity().runOnUiThread(new ExerciseUiTask(this, str, 1));
  }

  @Override
  public void clearKey(String str) {
    // Logs "listen_podcast_section", then runs an ExerciseUiTask of kind 0 with the text on the UI
    // thread.
    ViewFactory.logEvent("listen_podcast_section");
    ((ExerciseDetailFragment) this.extra).getActivity().runOnUiThread(new ExerciseUiTask(this, str, 0));
  }

  @Override
  public final void removeItem(String str) {
  }

  @Override
  public final void clearAll() {
    // The event is logged even when the fragment has no activity. Only the UI step is skipped in
    // that case.
    ViewFactory.logEvent("finish_exercise");
    Activity activity = ((ExerciseDetailFragment) this.extra).getActivity();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new SwitchRunnable3(16, this, activity));
  }

  @Override
  public final void putValue(String str, String str2) {
    TextUtils.isEmpty(str.trim());
  }
}
