/*
 * Shows the result screen of a vocabulary quiz session. It takes its mode flags from arguments or
 * saved state, fills two horizontal word lists and the footer from the activity-scoped
 * PendingCollections, and shows stats from a fragment-scoped SavedWordsViewModel. Each time the
 * view is created it bumps quiz counters, may post a usage log, wires lists, buttons and
 * observers, then either records mission progress or runs checkRatingPrompt. That method moves
 * ratingStage from 0 to 1 when a rating prompt is shown, or to 2, and setupCelebration then
 * attaches one TutorBubble overlay, which onDestroyView removes. Hilt context wrapping and
 * injection run on attach; onDetach drops the activity-scoped observers and the EventBus
 * registration.
 */
package unnamed;

import timber.log.Timber;

import androidx.activity.result.contract.ActivityResultContracts;

import app.resources2.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.vocab.WordLevelAdapter;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.features.vocabulary.QuizVocabResultFragment_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class VocabQuizResultFragment extends HiltBaseFragment6 {

    /**
     * Filled once by inject() from the singleton component's provider.
     */
    public AppPreferenceStore appPrefs;
    /**
     * Read from the base context the first time the wrapper is built; when true, getContext
     * returns the wrapper even without a base context.
     */
    public boolean getContextFixDisabled = false;
    public ContextWrapper componentContext;
    public boolean injected = false;

    /**
     * Set in onCreate only when the parent fragment is a QuizSessionFragment, otherwise it stays
     * null.
     */
    public QuizSessionFragment parentListener;
    /**
     * Obtained from the activity's ViewModelStore, so it is the same instance the quiz session
     * writes to.
     */
    public PendingCollections levelViewModel;
    /**
     * These three are only assigned by observers in onViewCreated and stay null until the first
     * value arrives.
     */
    public List learnedWords;
    public List reviewedWords;
    public Set wordIds;
    public TextView wordCountLabel;
    public Button continueButton;
    public Button createAiConversationButton;
    public RecyclerView levelUpList;
    public RecyclerView levelDownList;
    /**
     * Created in onViewCreated and handed to the adapters; showLevelWords refills them in place,
     * so the adapters keep the same list object.
     */
    public ArrayList levelUpItems;
    public ArrayList levelDownItems;
    public View levelUpView;
    public View levelDownView;
    public TextView levelUpTitle;
    public TextView levelDownTitle;
    public SavedWordsViewModel statsViewModel;
    public View notifDisabledMessage;
    public LottieAnimationView successAnimation;
    /**
     * At most one controller lives at a time: setupCelebration tears down the previous one before
     * creating another, and onDestroyView tears it down and clears this field.
     */
    public TutorBubble celebrationController;
    private static final String STATE_CELEBRATION_PLAYED = "state_celebration_played";
    private static final String STATE_RATING_STAGE = "state_rating_stage";
    /**
     * Restored in onCreate and written in onSaveInstanceState under STATE_CELEBRATION_PLAYED.
     */
    public boolean celebrationPlayed = false;

    /**
     * Moves 0 to 1 when a prompt is shown and 0 or 1 to 2 when the celebration is first set up; it
     * survives recreation through STATE_RATING_STAGE, so a recreated screen resumes at the same
     * stage.
     */
    public int ratingStage = 0; // 0: initial, 1: rating prompt shown, 2: done
    public boolean isLearnMode = false;
    public boolean isFromAi = false;
    public GeneratedConversation generatedConversation;
    public boolean isAiCompleted = false;
    public boolean isKeepStudying = false;
    /**
     * Kept together with isKeepStudying so the pending-count observer can rerun updateFooter with
     * the last posted message.
     */
    public String lastMessage = "";

    /**
     * Replaced wholesale by setLevelItems; a null argument leaves it empty.
     */
    public final ArrayList resultItems = new ArrayList<>();

    // The quiz session (QuizSessionFragment) posts all its words, the passed ones, the failed ones and the footer
    // message map to the activity's PendingCollections.
    public final Observer progressObserver = words -> reviewedWords = (List) words;
    /**
     * Values from retryItems fill the level-up block.
     */
    public final Observer levelObserver = words -> showLevelWords((List) words, levelUpItems, levelUpList, levelUpView, levelUpTitle);
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; calling it later throws.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new QuizResultCallback(this)
    );
    /**
     * Each entry's Boolean key is the keep-studying flag and its String value the message; with
     * several entries, the last one iterated decides the footer.
     */
    public final Observer rewardObserver = messages -> {
        for (Object entry : ((Map) messages).entrySet()) {
            updateFooter((String) ((Map.Entry) entry).getValue(), (Boolean) ((Map.Entry) entry).getKey());
        }
    };
    /**
     * Values from completedItems fill the level-down block.
     */
    public final Observer streakObserver = words -> showLevelWords((List) words, levelDownItems, levelDownList, levelDownView, levelDownTitle);

    /**
     * Only extra_mode is set; onCreate then reads the AI flags and stages as false, null and 0.
     */
    public static VocabQuizResultFragment newInstance(boolean isLearnMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_mode", isLearnMode);
        VocabQuizResultFragment fragment = new VocabQuizResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * extra_from_ai is always true here, which hides the AI-conversation button and relabels the
     * continue button in onViewCreated.
     */
    public static VocabQuizResultFragment newInstanceFromAi(
            boolean isLearnMode, GeneratedConversation conversation, boolean isAiCompleted
    ) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_mode", isLearnMode);
        bundle.putBoolean("extra_from_ai", true);
        bundle.putParcelable("extra_ai_conversation", conversation);
        bundle.putBoolean("extra_ai_completed", isAiCompleted);
        VocabQuizResultFragment fragment = new VocabQuizResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds the counts to any existing arguments rather than replacing them, so mode and AI extras
     * survive; setupCelebration and checkRatingPrompt read them back and use 0 when a key is
     * absent.
     */
    public final void setSrsLevels(int levelUp, int levelDown) {
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        bundle.putInt("extra_srs_level_up", levelUp);
        bundle.putInt("extra_srs_level_down", levelDown);
        setArguments(bundle);
    }

    public final void setLevelItems(ArrayList items) {
        resultItems.clear();
        if (items != null)
            resultItems.addAll(items);
    }

    /**
     * Does nothing until the view has a root_layout that is a ViewGroup and a bottom_layout. Any
     * earlier controller is torn down first so only one overlay is ever attached to the root.
     * With reload the bubble is only shown again; otherwise the practice session is also counted.
     */
    public final void setupCelebration(boolean reload) {
        View root = getView() != null ? getView().findViewById(R.id.root_layout) : null;
        View bottomView = getView() != null ? getView().findViewById(R.id.bottom_layout) : null;

        if (root instanceof ViewGroup && bottomView != null) {
            BaseBundle args = getArguments();
            // A missing bundle or key counts as 0, so without setSrsLevels both values are 0.
            int srsUp = args != null ? args.getInt("extra_srs_level_up", 0) : 0;
            int srsDown = args != null ? args.getInt("extra_srs_level_down", 0) : 0;

            TutorBubble controller = celebrationController;
            if (controller != null) {
                CallbackObserver scope = controller.tipController;
                if (scope != null) {
                    DisposableHelper.dispose(scope);
                }
                controller.mainHandler.removeCallbacksAndMessages(null);
                FrameLayout overlay = controller.overlayLayout;
                if (overlay != null) {
                    controller.container.removeView(overlay);
                }
                controller.overlayLayout = null;
                controller.activeBubble = null;
            }

            // The new controller is attached to the root view group and anchored to the bottom
            // layout.
            celebrationController = new TutorBubble(
                    this, (ViewGroup) root, bottomView, new DelayedFragmentAction(this, 1)
            );
            // Posted to the bottom view's queue, so it runs after this call returns, with the
            // reload flag and both counts captured now.
            bottomView.post(new VocabResultSaver(this, reload, srsUp, srsDown));
        }
    }

    public final void checkRatingPrompt() {
        // The result key is cleared only at stage 0, so a finished result left from an earlier
        // prompt cannot fire right away; at stage 1 a result set during recreation is still
        // delivered.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (ratingStage == 0) {
            fragmentManager.clearFragmentResult("rating_prompt_quiz_result_finished");
        }
        // The listener is bound to the view lifecycle, so it is dropped with the view and
        // registered again on each call.
        fragmentManager.setFragmentResultListener(
                "rating_prompt_quiz_result_finished", getViewLifecycleOwner(), new QuizResultCallback(this)
        );

        if (ratingStage == 1) {
            // The dialog is gone, for example after recreation, so stop waiting and set up the
            // celebration as a first showing (the session is counted).
            if (fragmentManager.findFragmentByTag("RatingPromptDialog") == null && ratingStage != 2) {
                ratingStage = 2;
                setupCelebration(false);
            }
        } else if (ratingStage == 2) {
            // The celebration was already set up before, so this call only shows it again.
            setupCelebration(true);
        } else if (ratingStage == 0) {
            BaseBundle args = getArguments();
            int srsUp = args != null ? args.getInt("extra_srs_level_up", 0) : 0;
            int srsDown = args != null ? args.getInt("extra_srs_level_down", 0) : 0;

            // Only a HostActivity can show the prompt; any other host goes straight to the
            // celebration below.
            if (getActivity() instanceof HostActivity) {
                HostActivity activity = (HostActivity) getActivity();
                Timber.Forest logger = Timber.Forest;
                logger.tag("RatingPrompt");
                Object[] logArgs = new Object[3];
                logArgs[0] = srsUp;
                logArgs[1] = srsDown;
                activity.getRatingPromptManager();
                logArgs[2] = RatingPromptManager.canShow();
                // Logs both counts and whether a prompt may be shown, before the decision is made.
                logger.d("quiz result up=%d down=%d canShow=%s", logArgs);
                // Only ask for a rating after a clearly good result
                if (srsUp >= 3 && srsDown == 0) {
                    activity.getRatingPromptManager();
                    if (RatingPromptManager.canShow()) {
                        activity.showRatingPrompt(true);
                        // Returning here leaves the celebration unset until the prompt's result
                        // arrives or recreation finds the dialog gone.
                        ratingStage = 1;
                        return;
                    }
                }
            }

            // Reached when the host is not a HostActivity, the result is not good enough, or
            // canShow is false.
            if (ratingStage != 2) {
                ratingStage = 2;
                setupCelebration(false);
            }
        }
    }

    /**
     * Fills one level list (its adapter holds items) and shows its block with the word count; an
     * empty list hides the block.
     */
    public final void showLevelWords(List words, ArrayList items, RecyclerView list, View block, TextView title) {
        if (words == null || words.isEmpty()) {
            block.setVisibility(View.GONE);
            return;
        }
        // The adapter holds this exact list, so it is cleared and refilled instead of replaced,
        // then notifyDataSetChanged redraws it.
        items.clear();
        items.addAll(words);
        list.getAdapter().notifyDataSetChanged();
        // The title shows the number of words passed in, formatted through number_item.
        title.setText(String.format(getString(R.string.number_item), words.size()));
        block.setVisibility(View.VISIBLE);
    }

    public final void updateFooter(String extraMessage, boolean keepStudying) {
        // Stored first so a later pending-count change can rebuild the same footer.
        isKeepStudying = keepStudying;
        lastMessage = extraMessage;
        if (keepStudying) {
            continueButton.setText(R.string.keep_studying);
            Integer pendingCount = null;
            if (statsViewModel != null) {
                pendingCount = statsViewModel.getPending().getValue();
            }
            // In learn mode, a positive pending count replaces the posted message, even an empty
            // one; for example pending 7 shows msg_number_word_require_learn formatted with 7,
            // while 0 or null keeps the posted text.
            if (isLearnMode && pendingCount != null && pendingCount > 0) {
                extraMessage = String.format(getString(R.string.msg_number_word_require_learn), pendingCount);
            }
            if (TextUtils.isEmpty(extraMessage)) {
                wordCountLabel.setVisibility(View.GONE);
            } else {
                wordCountLabel.setText(extraMessage);
                wordCountLabel.setVisibility(View.VISIBLE);
            }
        } else {
            // Without keep-studying the button becomes the close label and no message is shown.
            continueButton.setText(R.string.btn_close_learn);
            wordCountLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public final Context getContext() {
        // Returns the Hilt wrapper once a base context exists, or when the fix flag is set; before
        // attach it returns null.
        if (super.getContext() != null || getContextFixDisabled) {
            initContextWrapper();
            return componentContext;
        }
        return null;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, so later calls reuse the first one and its flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity; a
        // different activity fails the state check.
        boolean isWrapperValid = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                isWrapperValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // After recreation the saved bundle carries every key onSaveInstanceState wrote; on a
        // fresh start the arguments are read, where the stage keys are absent and default to false
        // and 0.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            celebrationPlayed = args.getBoolean(STATE_CELEBRATION_PLAYED, false);
            ratingStage = args.getInt(STATE_RATING_STAGE, 0);
            isLearnMode = args.getBoolean("extra_mode");
            isFromAi = args.getBoolean("extra_from_ai", false);
            generatedConversation = args.getParcelable("extra_ai_conversation");
            isAiCompleted = args.getBoolean("extra_ai_completed", false);
        }
        super.onCreate(savedInstanceState);

        // Any other parent leaves parentListener null.
        if (getParentFragment() instanceof QuizSessionFragment) {
            parentListener = (QuizSessionFragment) getParentFragment();
        }

        ViewModelStoreOwner activity = requireActivity();
        ViewModelProvider levelProvider = new ViewModelProvider(activity);
        levelViewModel = levelProvider.get(PendingCollections.class);

        // Scoped to this fragment, unlike the level view model, so stats are not shared with the
        // session.
        ViewModelProvider statsProvider = new ViewModelProvider(this);
        statsViewModel = statsProvider.get(SavedWordsViewModel.class);

        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @NonNull
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_vocab_result, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Same teardown as in setupCelebration, so no overlay or pending handler message outlives
        // the view.
        TutorBubble controller = celebrationController;
        if (controller != null) {
            CallbackObserver scope = controller.tipController;
            if (scope != null) {
                DisposableHelper.dispose(scope);
            }
            controller.mainHandler.removeCallbacksAndMessages(null);
            FrameLayout overlay = controller.overlayLayout;
            if (overlay != null) {
                controller.container.removeView(overlay);
            }
            controller.overlayLayout = null;
            controller.activeBubble = null;
            celebrationController = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (successAnimation != null && successAnimation.isAnimating()) {
            successAnimation.cancelAnimation();
        }
        // These four were observed with the activity as owner, so they would keep firing after
        // this fragment is gone unless removed here.
        levelViewModel.pendingItems.removeObserver(progressObserver);
        levelViewModel.retryItems.removeObserver(levelObserver);
        levelViewModel.completedItems.removeObserver(streakObserver);
        levelViewModel.mappedItems.removeObserver(rewardObserver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper, so views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Screen views are logged through a 1500 ms throttle.
        Analytics4.logScreenViewThrottled(1500L, "selvebex_detail_study_result");
        // The banner is hidden when canShowNotifEnableNotification is false or notifications are
        // enabled; it shows only when the flag is true, which is also its default, and
        // notifications are off.
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("canShowNotifEnableNotification", true)
                || new NotificationHelper(App.instance).manager.areNotificationsEnabled()) {
            notifDisabledMessage.setVisibility(View.GONE);
        } else {
            notifDisabledMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_CELEBRATION_PLAYED, celebrationPlayed);
        outState.putInt(STATE_RATING_STAGE, ratingStage);
        outState.putBoolean("extra_mode", isLearnMode);
        outState.putBoolean("extra_from_ai", isFromAi);
        outState.putBoolean("extra_ai_completed", isAiCompleted);
        // Skipped when null; onCreate then reads a null conversation.
        if (generatedConversation != null) {
            outState.putParcelable("extra_ai_conversation", generatedConversation);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyEdgeToEdge(view.findViewById(R.id.root_layout), true, true, true, false);
        AppPreferences quizPrefs = AppPreferences.getInstance();
        // Each view creation adds one to the stored count, for example 4 becomes 5.
        int quizUsed = ((SharedPreferences) quizPrefs.prefs).getInt("saveQuizUsedNum", 0) + 1;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) quizPrefs.editor;
        editor.putInt("saveQuizUsedNum", quizUsed).apply();
        editor.putInt("saveQuizUsedProNum", ((SharedPreferences) quizPrefs.prefs).getInt("saveQuizUsedProNum", 0) + 1).apply();

        AppPreferences suggestPrefs = AppPreferences.getInstance();
        int completedForSuggest = ((SharedPreferences) suggestPrefs.prefs).getInt("saveNumQuizCompletedForSuggest", 0) + 1;
        ((SharedPreferences.Editor) suggestPrefs.editor).putInt("saveNumQuizCompletedForSuggest", completedForSuggest).apply();

        ApiRequestHelper apiRequestHelper = new ApiRequestHelper();
        // Reads back the counter just incremented, so the log carries the new total.
        int quizCompleted = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("saveQuizUsedProNum", 0);
        Boolean analyticsEnabled = App.instance.analyticsEnabled;
        // A null flag counts as enabled.
        if (analyticsEnabled == null || analyticsEnabled) {
            HashMap<String, String> params = new HashMap<>();
            params.put("deviceId", AppUtils8.getAndroidId(App.instance));
            params.put("actionType", "num_quiz_completed");
            params.put("numQuizCompleted", String.valueOf(quizCompleted));
            params.put("deviceType", "Android");
            // The user id is added only when it is non-empty.
            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                params.put("userId", UserSession.getUserId());
            }
            // Sent asynchronously with the helper as its own callback, so the screen does not wait
            // for it.
            apiRequestHelper.api.postLog(params).enqueue(apiRequestHelper);
        }

        successAnimation = view.findViewById(R.id.animation_success);
        notifDisabledMessage = view.findViewById(R.id.message_for_disable_notif);
        wordCountLabel = view.findViewById(R.id.label_num_word);
        levelUpView = view.findViewById(R.id.level_up_View);
        levelDownView = view.findViewById(R.id.level_down_View);
        levelDownTitle = view.findViewById(R.id.title_level_down);
        levelUpTitle = view.findViewById(R.id.title_level_up);
        continueButton = view.findViewById(R.id.btn_continue);

        // The stat card binds only when the layout contains it and the stats view model exists.
        if (statsViewModel != null && view.findViewById(R.id.statCard) != null) {
            MasteryStatsBinding binding = MasteryStatsBinding.bind(view.findViewById(R.id.statCard));
            // The card's level bars, learned count and total follow the stats view model.
            statsViewModel.getResult().observe(getViewLifecycleOwner(), new StatCardUpdater(binding, 0)::invoke);
            statsViewModel.getCount().observe(getViewLifecycleOwner(), new StatCardUpdater(binding, 1)::invoke);
            statsViewModel.getIndex().observe(getViewLifecycleOwner(), new StatCardUpdater(binding, 2)::invoke);
            if (isLearnMode) {
                // Learn mode shows the due-word count in the footer once the view model has it.
                statsViewModel.getPending().observe(getViewLifecycleOwner(), pending -> updateFooter(lastMessage, isKeepStudying));
            }
        }

        view.findViewById(R.id.btn_back_learn).setOnClickListener(new ResultFragmentClickListener(this, 0));
        view.findViewById(R.id.btn_close_notif).setOnClickListener(new ResultFragmentClickListener(this, 1));
        view.findViewById(R.id.btn_enable).setOnClickListener(new ResultFragmentClickListener(this, 2));
        continueButton.setOnClickListener(new ResultFragmentClickListener(this, 3));

        createAiConversationButton = view.findViewById(R.id.btn_create_ai_conversation);
        createAiConversationButton.setOnClickListener(new ResultFragmentClickListener(this, 4));
        // AI-generated sessions hide the AI-conversation button and relabel the continue button.
        if (isFromAi) {
            createAiConversationButton.setVisibility(View.GONE);
            continueButton.setText(R.string.quiz_result_btn_start_listening);
        }

        int spacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height_small);
        // One decoration instance is shared by both lists.
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, 0);

        levelUpList = view.findViewById(R.id.list_level_up);
        levelUpList.setItemAnimator(null);
        levelUpList.addItemDecoration(decoration);
        // getContext here returns the Hilt wrapper.
        WrapContentLinearLayoutManager levelUpLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        levelUpLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        levelUpList.setLayoutManager(levelUpLinearLayoutManager);
        levelUpItems = new ArrayList<>();
        WordLevelAdapter levelUpAdapter = new WordLevelAdapter(levelUpItems);
        levelUpList.setAdapter(levelUpAdapter);

        levelDownList = view.findViewById(R.id.list_level_down);
        levelDownList.setItemAnimator(null);
        levelDownList.addItemDecoration(decoration);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager =
                new WrapContentLinearLayoutManager(getContext());
        wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        levelDownList.setLayoutManager(wrapContentLinearLayoutManager);

        levelDownItems = new ArrayList<>();
        WordLevelAdapter levelDownAdapter = new WordLevelAdapter(levelDownItems);
        levelDownList.setAdapter(levelDownAdapter);

        // Removing before observing gives each observer a fresh registration, so LiveData
        // redelivers the latest value and refills the new lists after the view is recreated.
        levelViewModel.pendingItems.removeObserver(progressObserver);
        levelViewModel.retryItems.removeObserver(levelObserver);
        levelViewModel.completedItems.removeObserver(streakObserver);
        levelViewModel.mappedItems.removeObserver(rewardObserver);
        levelViewModel.pendingItems.observe(requireActivity(), progressObserver);
        levelViewModel.retryItems.observe(requireActivity(), levelObserver);
        levelViewModel.completedItems.observe(requireActivity(), streakObserver);
        levelViewModel.mappedItems.observe(requireActivity(), rewardObserver);

        // These two follow the view lifecycle, unlike the four activity-owned observers above.
        levelViewModel.archivedItems.observe(getViewLifecycleOwner(), words -> learnedWords = (List) words);
        levelViewModel.pendingSets.observe(getViewLifecycleOwner(), ids -> wordIds = (Set) ids);

        Bundle args = getArguments();
        // The mission branch runs only on a fresh creation at stage 0 when the key is present; the
        // key is removed so the same arguments cannot record progress twice.
        if (savedInstanceState == null && ratingStage == 0 && args != null && args.containsKey("mission_learn_new")) {
            boolean isLearnNew = args.getBoolean("mission_learn_new");
            args.remove("mission_learn_new");
            MissionManager manager = MissionManager.INSTANCE;
            MissionStore store = MissionStore.INSTANCE;
            MissionContext missionContext = store.activeContext(AppUtils8.getTodayDate());
            MissionType feature = missionContext != null ? missionContext.getFeature() : null;
            // Today's active mission feature is kept only when it satisfies VOCAB_REVIEW;
            // otherwise learn-new picks VOCAB_LEARN and anything else picks VOCAB_REVIEW.
            if (feature == null || !feature.satisfies(MissionType.VOCAB_REVIEW)) {
                if (!isLearnNew) {
                    feature = MissionType.VOCAB_REVIEW;
                } else {
                    feature = MissionType.VOCAB_LEARN;
                }
            }
            manager.recordMissionProgress(feature, getActivity(), null, new DelayedFragmentAction(this, 0));
        } else {
            checkRatingPrompt();
        }

        int freeLimit = QuizVocabQuota.INSTANCE.rcLimits().lifetimeLimit;
        int used = QuizVocabQuota.INSTANCE.getPrefs().prefs.getInt("lifetime_used", 0);
        // Example: limit 50 and 45 used leaves 5, so the toast appears; 0 or fewer, more than 10,
        // or pro access shows nothing.
        int remaining = freeLimit - used;
        if (remaining > 0 && remaining <= 10 && !App.hasProAccess()) {
            ToastUtils.makeText(
                    requireActivity(), String.format(getString(R.string.msg_free_learning_session), remaining), 1
            ).show();
        }
    }

    @Override
    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            AppFragmentComponent generatedComponent =
                    (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            QuizVocabResultFragment_MembersInjector.injectAppPrefs((VocabQuizResultFragment) UnsafeCasts.unsafeCast(this),
                    ((FragmentComponentImpl) generatedComponent).singletonComponent.appPreferenceStoreProvider.get());
        }
    }
}
