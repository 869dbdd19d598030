/*
 * Shows the results screen after a vocabulary quiz. It draws a chart of all words, two horizontal
 * rows of words, and a banner asking the user to turn on notifications. An activity-scoped
 * WordListViewModel feeds four LiveData streams. Their observers refill the lists behind the two
 * adapters, redraw the chart, and switch the action button between cancel and finish. The
 * extra-mode flag comes from the arguments or the saved state and decides which total the chart
 * receives. Each time the view is created, a completed quiz is counted in AppPrefs. The
 * favorite-words observer also adds one to the lucky-wheel word count for each word it receives.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import app.analytics.InsetsPadding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.dictionary.SpeechPlayer;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;
import com.evvotec.englisheveryday.widgets.learnChart.LearnChartView;

import analytics.breadcrumbs.AnalyticsLogger;
import unnamed.SpacingItemDecoration;
import timber.log.Timber;
import domain.LuckySpinRepository;
import app.analytics.AppUtils;
import app.analytics.AppPrefs;
import app.vocab.WordLevelAdapter;
import app.vocab.sync.WordListLoader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class WordLearnFragment extends Hilt_QuizVocabResultFragment {
  /**
   * Injected by Hilt. The observer still checks it for null before use.
   */
  @Inject
  LuckySpinRepository luckyWheel;

/**
 * Holds the latest list from getAllWords, which is passed straight to the chart.
 */
private List<Word> words;
/**
 * These backing lists are shared with the adapters and are changed in place. Replacing the list
 * objects after the adapters are built would break the link, and the rows would stop updating.
 */
private List<Word> learnedWords;
private List<Word> suggestedWords;
private LottieAnimationView animationView;
private WordListViewModel viewModel;
private WordListListener parentCallback;
private WordLevelAdapter learnedAdapter;
private WordLevelAdapter suggestedAdapter;
/**
 * Starts as false and is overwritten in onCreate from the saved state or the arguments.
 */
private boolean extraMode = false;

  private View notificationBanner;
  private TextView notificationText;
  private View learnedContainer;
  private View suggestedContainer;
  private TextView learnedCountText;
  private TextView suggestedCountText;
  private LearnChartView learnChart;
  private Button actionButton;
  private RecyclerView learnedList;
  private RecyclerView suggestedList;

  /**
   * Stores the flag under "extra_mode", the same key that restoreExtraMode reads and
   * onSaveInstanceState writes.
   */
  public static WordLearnFragment newInstance(boolean extraMode) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("extra_mode", extraMode);
    WordLearnFragment fragment = new WordLearnFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Saved state takes priority over the arguments. With no saved state, the arguments must exist,
   * so the fragment has to be built through newInstance.
   */
  private void restoreExtraMode(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      extraMode = savedInstanceState.getBoolean("extra_mode");
    } else {
      extraMode = getArguments().getBoolean("extra_mode");
    }
  }

  /**
   * With a selection, the button reads cancel and the notification is shown only when it is
   * non-empty; null or "" hides it. Without a selection, the button reads finish and the
   * notification is always hidden.
   */
  public void updateActionState(boolean hasSelected, String notification) {
    if (hasSelected) {
      actionButton.setText(R.string.cancel);
      if (TextUtils.isEmpty(notification)) {
        notificationText.setVisibility(View.GONE);
      } else {
        notificationText.setText(notification);
        notificationText.setVisibility(View.VISIBLE);
      }
    } else {
      actionButton.setText(R.string.finish);
      notificationText.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    restoreExtraMode(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The callback is set only when the parent is a QuizHostFragment, and the cast assumes that
    // parent implements WordListListener. In every other case it stays null and the action button
    // does nothing.
    if (getParentFragment() instanceof QuizHostFragment) {
      parentCallback = (WordListListener) getParentFragment();
    }
    // Scoping the ViewModel to the activity means this fragment shares the same instance and
    // LiveData with other fragments of that activity.
    viewModel = new ViewModelProvider(requireActivity()).get(WordListViewModel.class);

    // The guard prevents a second registration, because EventBus throws when a subscriber is
    // registered twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.words_level_fragment, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (animationView != null && animationView.isAnimating()) {
      animationView.cancelAnimation();
    }
    // The observers were registered with the activity as lifecycle owner, so they must be removed
    // here. Otherwise they would keep firing against this fragment's views after it detaches.
    viewModel.getAllWords()
             .removeObserver(wordsObserver);
    viewModel.getFavoriteWords()
             .removeObserver(learnedWordsObserver);
    viewModel.getLearnedWords()
             .removeObserver(suggestedWordsObserver);
    viewModel.getKeywordTranslations().removeObserver(statusObserver);

    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  public static void onModeChanged(Boolean isIdioms) {
  }

  @Override
  public void onResume() {
    super.onResume();
    // The banner is hidden once the notice has been dismissed or notifications are already
    // enabled. This check runs on every resume, so returning from the system settings updates the
    // banner.
    if (!AppPrefs.getInstance().canShowEnableNotificationNotice() || NotificationManagerCompat.from(
    App.getInstance()).areNotificationsEnabled()) {
      notificationBanner.setVisibility(View.GONE);
    }
    else {
      notificationBanner.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the flag under the same key, so a recreated fragment gets the same mode back.
    outState.putBoolean("extra_mode", extraMode);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    InsetsPadding.applyPadding(view.findViewById(R.id.learn_level_layout),
                            true, true, true, true);

    // Runs on every view creation. Both counters go up before the user property below reads the
    // pro quiz count.
    AppPrefs.getInstance()
                  .incrementQuizUsed();
    AppPrefs.getInstance()
                  .incrementQuizCompletedForSuggest();
    new AnalyticsLogger().setUserProperty("num_quiz_completed",
                                                        AppPrefs.getInstance()
                                                                      .getQuizUsedPro());

    animationView = view.findViewById(R.id.animation_view);
    notificationBanner = view.findViewById(R.id.notificationLayout);
    notificationText = view.findViewById(R.id.notificationText);
    learnedContainer = view.findViewById(R.id.learnedContainer);
    suggestedContainer = view.findViewById(R.id.suggestedContainer);
    learnedCountText = view.findViewById(R.id.learnedCountText);
    suggestedCountText = view.findViewById(R.id.suggestedCountText);
    learnChart = view.findViewById(R.id.learnChart);
    actionButton = view.findViewById(R.id.actionButton);
    View doneButton = view.findViewById(R.id.closeFinish);
    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pops this screen first, then asks HostActivity, if that is the host, to continue the
        // quiz flow with false.
        requireActivity().getSupportFragmentManager().popBackStack();
        if (getActivity() != null && getActivity() instanceof HostActivity) {
          ((HostActivity) getActivity()).handleQuizFlow(false);
        }
      }
    });
    view.findViewById(R.id.cancelNotification)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Marking the notice as shown makes canShowEnableNotificationNotice false, so later
            // resumes keep the banner hidden.
            AppPrefs.getInstance()
                          .markEnableNotificationNoticeShown();
            notificationBanner.setVisibility(View.GONE);
          }
        });
    view.findViewById(R.id.turnOnNotification)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // From Android 13 on, POST_NOTIFICATIONS is a runtime permission. If a rationale
            // should be shown, meaning it was denied before, the system settings open instead of a
            // new request. Below Android 13 there is no runtime permission, so the settings always
            // open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.POST_NOTIFICATIONS")) {
                AppUtils.openNotificationSettings(
                getContext());
              } else {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
              }
            } else {
              AppUtils.openNotificationSettings(
              getContext());
            }
          }
        });
    actionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (parentCallback != null) {
          parentCallback.onSelectionCleared();
        }
      }
    });


    // One decoration supplies the horizontal spacing for both lists.
    final SpacingItemDecoration decoration = new SpacingItemDecoration(
    getResources().getDimensionPixelSize(R.dimen.session_item_horizontal_decorator), 0);
    learnedList = (RecyclerView) view.findViewById(R.id.learnedList);
    // With no item animator, the full notifyDataSetChanged refreshes redraw without animating.
    learnedList.setItemAnimator(null);
    learnedList.addItemDecoration(decoration);
    LinearLayoutManager learnedLayoutManager = new WrapContentLinearLayoutManager(
    getContext());
    learnedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    learnedList.setLayoutManager(learnedLayoutManager);
    learnedWords = new ArrayList<>();
    learnedAdapter = new WordLevelAdapter(learnedWords);
    learnedList.setAdapter(learnedAdapter);

    suggestedList = (RecyclerView) view.findViewById(R.id.suggestedList);
    suggestedList.setItemAnimator(null);
    suggestedList.addItemDecoration(decoration);
    LinearLayoutManager suggestedLayoutManager = new WrapContentLinearLayoutManager(
    getContext());
    suggestedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    suggestedList.setLayoutManager(suggestedLayoutManager);
    suggestedWords = new ArrayList<>();
    suggestedAdapter = new WordLevelAdapter(suggestedWords);
    suggestedList.setAdapter(suggestedAdapter);

    // Each stream feeds one observer: all words go to the chart, favorite words fill the learned
    // row, learned words fill the suggested row, and keyword translations set the action state.
    viewModel.getAllWords().observe(requireActivity(), wordsObserver);
    viewModel.getFavoriteWords().observe(requireActivity(), learnedWordsObserver);
    viewModel.getLearnedWords().observe(requireActivity(), suggestedWordsObserver);
    viewModel.getKeywordTranslations().observe(requireActivity(), statusObserver);

    // Warn when only a few quizzes remain before Pro is required
    int NumberAllowed = RemoteConfigManager.getInstance().getNumQuizRequirePro() - AppPrefs.getInstance()
                                                                                                 .getQuizUsedPro();
    // For example, with a remote limit of 20 and 15 quizzes used, 5 remain and the toast shows 5.
    // Nothing is shown when the result is 0 or less, above 10, or when a trial is allowed.
    if (NumberAllowed > 0 && NumberAllowed <= 10 && !App.isTrialAllowed()) {
      ToastUtils.makeToast(
      getActivity(),
      String.format(getString(R.string.message_number_times_available), NumberAllowed),
      Toast.LENGTH_LONG).show();
    }
  }

  private final Observer<List<Word>> wordsObserver = new Observer<List<Word>>() {
    @Override
    public void onChanged(List<Word> words) {
      showWords(words);
    }
  };

  private final Observer<List<Word>> learnedWordsObserver = new Observer<List<Word>>() {
    @Override
    public void onChanged(List<Word> words) {
      // Null or empty input only hides the container; the lists and the count keep their previous
      // contents.
      if (words != null && words.size() > 0) {
        // For example, 4 words sets the finish-exercise flag, shows a count of 4, and makes 4
        // incrementWordCount calls. Every new emission adds its full list size again.
        if (words.size() >= 3) {
          AppPrefs.getInstance().setFinishExercise(true);
        }
        learnedWords.clear();
        learnedWords.addAll(words);
        learnedAdapter.notifyDataSetChanged();
        learnedCountText.setText(String.format(getString(R.string.number_item), words.size()));
        learnedContainer.setVisibility(View.VISIBLE);

        // 🎯 Lucky Wheel: tăng thêm dựa trên số từ thực tế
        int wordsLearned = words.size();
        if (wordsLearned > 0 && luckyWheel != null) {
          for (int k = 0; k < wordsLearned; k++) {
            luckyWheel.incrementWordCount();
          }
          Timber.d("🎯 Lucky Wheel: Learned %d words", wordsLearned);
        }
      } else {
        learnedContainer.setVisibility(View.GONE);
      }
    }
  };

  private final Observer<List<Word>> suggestedWordsObserver = new Observer<List<Word>>() {
    @Override
    public void onChanged(List<Word> words) {
      // An empty or null list hides the row and plays the done sound and animation instead.
      if (words != null && words.size() > 0) {
        suggestedWords.clear();
        suggestedWords.addAll(words);
        suggestedAdapter.notifyDataSetChanged();
        suggestedCountText.setText(String.format(getString(R.string.number_item), words.size()));
        suggestedContainer.setVisibility(View.VISIBLE);
      } else {
        SpeechPlayer.getInstance().playDoneSound(getContext());
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        suggestedContainer.setVisibility(View.GONE);
      }
    }
  };

  /**
   * Registered in the field initializer, so it exists before the fragment is created, as
   * registerForActivityResult requires. The result goes to BooleanResultListener.
   */
  private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                                                                     new BooleanResultListener());

  /**
   * A nonzero total from WordListLoader goes to the chart only when the Firestore database is in
   * use and extra mode is on. Every other case passes 0.
   */
  private void showWords(List<Word> words) {
    this.words = words;

    if (App.getInstance().isUseFirestoreDb()) {
      if (extraMode) {
        learnChart.updateCharts(this.words, true, WordListLoader.getInstance().getTotalCount());
      } else {
        learnChart.updateCharts(this.words, true, 0);
      }
    } else {
      learnChart.updateCharts(this.words, true, 0);
    }
  }

  private final Observer<Map<Boolean, String>> statusObserver = new Observer<Map<Boolean, String>>() {
    @Override
    public void onChanged(Map<Boolean, String> statusQueue) {
      // Each entry calls updateActionState once. With both keys present, whichever entry the map
      // iterates last decides the final button text and notification.
      for (Map.Entry<Boolean, String> entry : statusQueue.entrySet()) {
        updateActionState(entry.getKey(), entry.getValue());
      }
    }
  };
}
