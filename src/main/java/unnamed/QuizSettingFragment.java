/*
 * Edits quiz settings: ten structure counts (word totals and per-quiz-type counts, for new and for
 * review words) and six switches are staged in fields and shown by refreshViews. onViewCreated
 * first resets out-of-range stored counts in preferences. It then either restores the staged state
 * from the saved bundle or loads settings asynchronously through the repository into
 * onSettingsLoaded, which takes a snapshot of the counts. On back, handleBackPress compares counts
 * with that snapshot and switches with stored preferences; if anything differs, a dialog can run
 * saveSettings. saveSettings persists everything, asks the host session fragment to reset and pops
 * the screen. Click and toggle listeners receive numeric codes that tell them which control fired.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import timber.log.Timber;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class QuizSettingFragment extends BaseFragment3 {

    /**
     * Allowed word totals for both new and review words; onViewCreated rewrites any other stored
     * total as 3. showMaxNewWordDialog offers the same seven values.
     */
    public static final HashSet maxNewWordOptions = new HashSet(Arrays.asList(new Integer[]{3, 5, 10, 20, 30, 50, 100}));
    /**
     * Allowed per-quiz-type counts 0 to 5, the same values showQuizCountDialog offers;
     * onViewCreated rewrites any other stored count as 1.
     */
    public static final HashSet quizCountOptions = new HashSet(Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5}));

    /**
     * The six switch fields hold staged values. Nothing is persisted until saveSettings runs, and
     * handleBackPress compares them with the stored preferences rather than with a snapshot.
     */
    public boolean audioEnabled;

    public boolean imageEnabled;

    public boolean learnWritingFirstEnabled;

    /**
     * The ten count fields are staged values; getStructureValues fixes their order for the
     * snapshot, the saved bundle and logging.
     */
    public int newListeningCount;

    public int newMultichoiceCount;

    public int newTrueFalseCount;
    public int newWordTotal;
    public int newWritingCount;
    /**
     * Holds the load and save subscriptions so onDestroy can dispose of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreate only when the parent fragment is a QuizSessionFragment. While it is null,
     * saveSettings skips the reset and just pops.
     */
    public QuizSessionFragment host;
    public TextView listeningNewText;

    public TextView listeningReviewText;
    public LearningRepository repository;

    public int reviewListeningCount;

    public int reviewMultichoiceCount;

    public int reviewTrueFalseCount;
    public int reviewWordTotal;
    public int reviewWritingCount;

    public SwitchCompat switchAudio;


    public SwitchCompat switchImage;
    public SwitchCompat switchLearnWritingFirst;
    public SwitchCompat switchShuffle;

    public SwitchCompat switchTranslateEdited;
    public SwitchCompat switchWritingByContext;

    public boolean writingByContextEnabled;


    /**
     * Counts as they were when settings were loaded, in getStructureValues order. It stays null
     * until the first load or restore, and isStructureChanged treats null as changed.
     */
    public int[] snapshotStructure;
    public boolean translateEditedEnabled;

    /**
     * Its save(settings) provides the asynchronous save that saveSettings subscribes to on the
     * main thread.
     */
    public ViewHelper viewHelper;

    public TextView multichoiceNewText;
    public TextView multichoiceReviewText;

    public boolean shuffleEnabled;

    public TextView trueFalseNewText;

    public TextView trueFalseReviewText;

    public TextView totalNewWordText;
    public TextView writingNewText;
    public TextView totalReviewWordText;
    public TextView writingReviewText;

    /**
     * Last loaded LearnSettings. saveSettings copies the five values this screen does not edit
     * from it, and closes without saving while it is null.
     */
    public LearnSettings dialogHelper;

    public QuizSettingFragment() {
        super(1);
    }

    /**
     * Indexes 0 to 4 are the new-word total, writing, listening, multichoice and true/false
     * counts; indexes 5 to 9 are the same for review. onViewCreated restores by these indexes, so
     * the order must not change on one side only.
     */
    public final int[] getStructureValues() {
        return new int[]{newWordTotal, newWritingCount, newListeningCount, newMultichoiceCount, newTrueFalseCount,
                reviewWordTotal, reviewWritingCount, reviewListeningCount, reviewMultichoiceCount, reviewTrueFalseCount};
    }

    public final void handleBackPress() {
        boolean structChanged = isStructureChanged();
        AppPreferences p = AppPreferences.getInstance();
        SharedPreferences preferences = (SharedPreferences) p.prefs;
        // Switches are compared with the current preferences, not with a snapshot. Toggling image
        // on and back off therefore counts as no change. Shuffle falls back to true and
        // writing-by-context to false when the key is absent.
        boolean switchChanged = (imageEnabled != p.isQuizShowImage())
                || (shuffleEnabled != preferences.getBoolean("QuizShuffleNewWord", true))
                || (audioEnabled != p.isQuizAutoPlayAudio())
                || (writingByContextEnabled != preferences.getBoolean("isQuizWritingByContext", false))
                || (learnWritingFirstEnabled != p.isQuizLearnWritingFirstTime())
                || (translateEditedEnabled != p.isQuizTranslateEditedWord());
        boolean hasChanges = structChanged || switchChanged;
        Timber.Forest logger = Timber.Forest;
        logger.tag("QSF_SETTING");
        logger.d("BACK pressed | structChanged=%b switchChanged=%b | open=%s cur=%s",
                structChanged, switchChanged, Arrays.toString(snapshotStructure), Arrays.toString(getStructureValues()));
        // With nothing changed, the screen closes without saving and without resetting the host
        // session.
        if (!hasChanges) {
            logger.tag("QSF_SETTING");
            logger.d("BACK no change → pop (no reset)");
            popFragment();
            return;
        }
        SaveQuizSettingDialog dlg = new SaveQuizSettingDialog();
        // CallbackDispatcher2 kind 20 (declared nowhere) = saving the staged settings.
        dlg.onSave = this::saveSettings;
        // The dialog is shown in the child fragment manager; saving and closing then happen
        // through saveSettings.
        dlg.show(getChildFragmentManager(), "DialogQuizSettingSave");
    }

    /**
     * Fetches the default settings source on the io scheduler and delivers it on the main thread
     * to onSettingsLoaded, passing should_clear_cache through as clearStaged. Errors go to the
     * MultiTaskHandler instead.
     */
    public final void loadSettings(boolean should_clear_cache) {
        Single o = repository.quizSettingSource.getDefaultSource().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // LoadResultCallback (declared nowhere): the loaded settings reach onSettingsLoaded.
        io.reactivex.rxjava3.functions.Consumer cVar = settings -> onSettingsLoaded((LearnSettings) settings, should_clear_cache);
        MultiTaskHandler errorHandler = new MultiTaskHandler(7);
        CallbackObserver observer = new CallbackObserver(cVar, errorHandler);
        o.subscribe(observer);
        // Registering the observer lets onDestroy dispose of a load still in flight.
        disposables.add(observer);
    }

    /**
     * The stored settings are kept as dialogHelper (what this screen does not edit is saved back as it came). When
     * opened afresh (clearStaged) they become the staged values and the snapshot the changes are measured against;
     * a restored screen keeps its staged values and snapshot.
     */
    public final void onSettingsLoaded(LearnSettings settings, boolean clearStaged) {
        dialogHelper = settings;
        // A restored screen whose bundle had no snapshot is also restaged here, because otherwise
        // no baseline would exist to compare against.
        if (clearStaged || snapshotStructure == null) {
            newWordTotal = settings.getMaxNumberWordForNew();
            newWritingCount = settings.getNumQuizWritingForNew();
            newListeningCount = settings.getNumQuizListeningForNew();
            newMultichoiceCount = settings.getNumQuizMultiChoiceForNew();
            newTrueFalseCount = settings.getNumQuizTrueFalseForNew();
            reviewWordTotal = settings.getMaxNumberWordForReview();
            reviewWritingCount = settings.getNumQuizWritingForReview();
            reviewListeningCount = settings.getNumQuizListeningForReview();
            reviewMultichoiceCount = settings.getNumQuizMultiChoiceForReview();
            reviewTrueFalseCount = settings.getNumQuizTrueFalseForReview();
            imageEnabled = settings.getQuizShowImage();
            shuffleEnabled = settings.getQuizShuffleNewWord();
            audioEnabled = settings.getQuizAutoPlayAudio();
            AppPreferences p = AppPreferences.getInstance();
            // Read from the same raw key, with the same default false, that handleBackPress
            // compares and saveSettings writes.
            writingByContextEnabled = ((SharedPreferences) p.prefs).getBoolean("isQuizWritingByContext", false);
            learnWritingFirstEnabled = p.isQuizLearnWritingFirstTime();
            translateEditedEnabled = p.isQuizTranslateEditedWord();
            // Taken only after all ten counts are staged. The switches are not part of the
            // snapshot.
            snapshotStructure = getStructureValues();
        }
        // Runs on both paths, so a restore also repaints after the load completes.
        refreshViews();
    }

    /**
     * Saves the staged settings: the quiz structure and the three learn-settings switches through the save use case,
     * the other three switches in the preferences the quiz reads; then the running session is rebuilt and the
     * screen closes.
     */
    public final void saveSettings() {
        LearnSettings loaded = dialogHelper;
        // If no settings have loaded yet, any staged edits are dropped and the screen just closes.
        if (loaded == null) {
            popFragment();
            return;
        }
        // The ten staged counts and the image, shuffle and audio switches come from this screen.
        // The remaining five values are copied unchanged from the loaded settings.
        LearnSettings settings = new LearnSettings(newWordTotal, newWritingCount, newListeningCount, newMultichoiceCount,
                newTrueFalseCount, reviewWordTotal, reviewWritingCount, reviewListeningCount, reviewMultichoiceCount,
                reviewTrueFalseCount, imageEnabled, shuffleEnabled, audioEnabled, loaded.getMaxWordCanLearnPerRound(),
                loaded.getMaxQuizBoxForReview(), loaded.getEnableSpeakerWhenLearn(), loaded.getAutoSpeakUS(), loaded.getShowSpeaker());
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor)
                .putBoolean("isQuizWritingByContext", writingByContextEnabled)
                .putBoolean("isQuizLearnWritingFirstTime", learnWritingFirstEnabled)
                .putBoolean("isQuizTranslateEditedWord", translateEditedEnabled)
                .apply();
        // On success, on the main thread: log, reset the host session if there is one, then close.
        // On failure the error is only logged and the screen stays open.
        disposables.add(viewHelper.save(settings).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            Timber.Forest.tag("QSF_SETTING");
            Timber.Forest.d("SAVED | struct=%s", Arrays.toString(getStructureValues()));
            if (host != null) {
                host.onApplySettingReset();
            }
            popFragment();
        }, error -> {
            Timber.Forest.tag("QSF_SETTING");
            Timber.Forest.e(error, "save failed");
        }));
    }

    /**
     * Pops the parent manager's back stack when it has entries; otherwise it pops the activity's
     * support fragment manager.
     */
    public final void popFragment() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Needs the views bound in onViewCreated. Counts are shown as plain decimal text.
     */
    public final void refreshViews() {
        totalNewWordText.setText(newWordTotal + "");
        writingNewText.setText(newWritingCount + "");
        listeningNewText.setText(newListeningCount + "");
        multichoiceNewText.setText(newMultichoiceCount + "");
        trueFalseNewText.setText(newTrueFalseCount + "");
        totalReviewWordText.setText(reviewWordTotal + "");
        writingReviewText.setText(reviewWritingCount + "");
        multichoiceReviewText.setText(reviewMultichoiceCount + "");
        listeningReviewText.setText(reviewListeningCount + "");
        trueFalseReviewText.setText(reviewTrueFalseCount + "");
        switchImage.setChecked(imageEnabled);
        switchShuffle.setChecked(shuffleEnabled);
        switchAudio.setChecked(audioEnabled);
        switchWritingByContext.setChecked(writingByContextEnabled);
        switchLearnWritingFirst.setChecked(learnWritingFirstEnabled);
        switchTranslateEdited.setChecked(translateEditedEnabled);
    }

    /**
     * type 1 to 4 selects the writing, listening, multiple-choice or true/false title, and any
     * other type gives an empty title. The items 0 to 5 match quizCountOptions, and
     * QuizCountBinder receives the list, isReview and type to handle the pick.
     */
    public final void showQuizCountDialog(final int type, final boolean isReview) {
        String title;
        final ArrayList arr = new ArrayList();
        arr.add("0");
        arr.add("1");
        arr.add("2");
        arr.add("3");
        arr.add("4");
        arr.add("5");
        if (type == 1) {
            title = getString(R.string.title_quiz_writing_num);
        } else if (type == 2) {
            title = getString(R.string.title_quiz_listening_num);
        } else if (type == 3) {
            title = getString(R.string.title_quiz_multiple_choice_num);
        } else if (type == 4) {
            title = getString(R.string.title_quiz_true_false_num);
        } else {
            title = "";
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(title);
        builder.items(arr);
        builder.cancelable(true);
        builder.itemsCallback(new QuizCountBinder(this, arr, isReview, type));
        builder.dismissListener(null);
        builder.show();
    }

    /**
     * Without pro access, an upgrade dialog is shown, tagged "change_num_quiz", and no choice is
     * offered. The items match maxNewWordOptions, and MaxLearnListener handles the pick.
     */
    public final void showMaxNewWordDialog(final boolean isReview) {
        if (!App.hasProAccess()) {
            ActivityUtils.showUpgradeDialog(getContext(), "change_num_quiz");
            return;
        }
        final ArrayList arr = new ArrayList();
        arr.add("3");
        arr.add("5");
        arr.add("10");
        arr.add("20");
        arr.add("30");
        arr.add("50");
        arr.add("100");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(getString(R.string.setting_max_learn_number));
        builder.items(arr);
        builder.cancelable(true);
        builder.itemsCallback(new MaxLearnListener(isReview, this, arr));
        builder.dismissListener(null);
        builder.show();
    }

    /**
     * Any index that differs counts as a change. For example, snapshot writing count 2 against a
     * current 3 differs at index 1, so the result is true. A null snapshot, or one not of length
     * 10, also counts as changed, so back then offers to save.
     */
    public final boolean isStructureChanged() {
        int[] cur = getStructureValues();
        if (snapshotStructure == null || snapshotStructure.length != 10) return true;
        for (int i = 0; i < 10; i++) {
            if (cur[i] != snapshotStructure[i]) return true;
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof QuizSessionFragment) {
            host = (QuizSessionFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_quiz, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing a pending save means its success callback never runs, so the host is not reset
        // and the screen does not pop.
        disposables.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the staged counts, the snapshot (possibly null) and the switches in the order
        // image, shuffle, audio, writing-by-context, learn-writing-first, translate-edited;
        // onViewCreated reads them back in that order.
        outState.putIntArray("qsf_st_struct", getStructureValues());
        outState.putIntArray("qsf_st_snap", snapshotStructure);
        outState.putBooleanArray("qsf_st_switch", new boolean[]{imageEnabled, shuffleEnabled, audioEnabled,
                writingByContextEnabled, learnWritingFirstEnabled, translateEditedEnabled});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switchImage = (SwitchCompat) view.findViewById(R.id.sw_image);
        switchAudio = (SwitchCompat) view.findViewById(R.id.sw_audio);
        switchShuffle = (SwitchCompat) view.findViewById(R.id.sw_shuffle);
        switchWritingByContext = (SwitchCompat) view.findViewById(R.id.sw_writing_by_context);
        switchLearnWritingFirst = (SwitchCompat) view.findViewById(R.id.sw_learn_writing_first);
        switchTranslateEdited = (SwitchCompat) view.findViewById(R.id.sw_translate_edited);
        totalNewWordText = (TextView) view.findViewById(R.id.total_num_new_word);
        writingNewText = (TextView) view.findViewById(R.id.num_quiz_writing_new);
        multichoiceNewText = (TextView) view.findViewById(R.id.num_quiz_multichoice_new);
        listeningNewText = (TextView) view.findViewById(R.id.num_quiz_listening_new);
        trueFalseNewText = (TextView) view.findViewById(R.id.num_quiz_true_false_new);
        totalReviewWordText = (TextView) view.findViewById(R.id.total_num_review_word);
        writingReviewText = (TextView) view.findViewById(R.id.num_quiz_writing_review);
        multichoiceReviewText = (TextView) view.findViewById(R.id.num_quiz_multichoice_review);
        listeningReviewText = (TextView) view.findViewById(R.id.num_quiz_listening_review);
        trueFalseReviewText = (TextView) view.findViewById(R.id.num_quiz_true_false_review);
        AppPreferences prefs = AppPreferences.getInstance();
        SharedPreferences preferences = (SharedPreferences) prefs.prefs;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
        // Reset stored values that are not among the selectable options
        int maxNewWord = prefs.getMaxWordsForNew();
        if (!maxNewWordOptions.contains(Integer.valueOf(maxNewWord))) {
            // Word totals fall back to 3 and quiz counts to 1. For example, a stored new-word
            // writing count of 7 is not in 0 to 5, so it is rewritten as 1. These resets change
            // preferences only, not the staged fields.
            editor.putInt("getMaxNumberWordForNew", 3).apply();
        }
        int maxReviewWord = prefs.getMaxWordsForReview();
        if (!maxNewWordOptions.contains(Integer.valueOf(maxReviewWord))) {
            editor.putInt("getMaxNumberWordForReview", 3).apply();
        }
        int newWriting = preferences.getInt("getNumberQuizWritingForNew", 2);
        if (!quizCountOptions.contains(Integer.valueOf(newWriting))) {
            editor.putInt("getNumberQuizWritingForNew", 1).apply();
        }
        int newListening = preferences.getInt("getNumberQuizListeningForNew", 1);
        if (!quizCountOptions.contains(Integer.valueOf(newListening))) {
            editor.putInt("getNumberQuizListeningForNew", 1).apply();
        }
        int newMultichoice = preferences.getInt("getNumberQuizMultiChoiceForNew", 1);
        if (!quizCountOptions.contains(Integer.valueOf(newMultichoice))) {
            editor.putInt("getNumberQuizMultiChoiceForNew", 1).apply();
        }
        int newTrueFalse = preferences.getInt("getNumberQuizTrueFalseForNew2", 1);
        if (!quizCountOptions.contains(Integer.valueOf(newTrueFalse))) {
            editor.putInt("getNumberQuizTrueFalseForNew2", 1).apply();
        }
        int rvWriting = preferences.getInt("getNumberQuizWritingForReview", 1);
        if (!quizCountOptions.contains(Integer.valueOf(rvWriting))) {
            editor.putInt("getNumberQuizWritingForReview", 1).apply();
        }
        int rvListening = preferences.getInt("getNumberQuizListeningForReview", 1);
        if (!quizCountOptions.contains(Integer.valueOf(rvListening))) {
            editor.putInt("getNumberQuizListeningForReview", 1).apply();
        }
        int rvMultichoice = preferences.getInt("getNumberQuizMultiChoiceForReview", 1);
        if (!quizCountOptions.contains(Integer.valueOf(rvMultichoice))) {
            editor.putInt("getNumberQuizMultiChoiceForReview", 1).apply();
        }
        int rvTrueFalse = preferences.getInt("getNumberQuizTrueFalseForReview2", 1);
        if (!quizCountOptions.contains(Integer.valueOf(rvTrueFalse))) {
            editor.putInt("getNumberQuizTrueFalseForReview2", 1).apply();
        }
        // Restore path: staged values come from the bundle and are shown at once.
        // loadSettings(false) then refreshes only the loaded settings, keeping these staged values
        // unless the snapshot is null.
        if (savedInstanceState != null && savedInstanceState.getIntArray("qsf_st_struct") != null) {
            int[] st = savedInstanceState.getIntArray("qsf_st_struct");
            // An array shorter than 10 is ignored, leaving the counts at 0 until a load restages
            // them.
            if (st != null && st.length >= 10) {
                newWordTotal = st[0];
                newWritingCount = st[1];
                newListeningCount = st[2];
                newMultichoiceCount = st[3];
                newTrueFalseCount = st[4];
                reviewWordTotal = st[5];
                reviewWritingCount = st[6];
                reviewListeningCount = st[7];
                reviewMultichoiceCount = st[8];
                reviewTrueFalseCount = st[9];
            }
            snapshotStructure = savedInstanceState.getIntArray("qsf_st_snap");
            boolean[] sw = savedInstanceState.getBooleanArray("qsf_st_switch");
            // At least four switches are required. The fifth and sixth are read only when present,
            // so a shorter array leaves them false.
            if (sw != null && sw.length >= 4) {
                imageEnabled = sw[0];
                shuffleEnabled = sw[1];
                audioEnabled = sw[2];
                writingByContextEnabled = sw[3];
                if (sw.length >= 5) {
                    learnWritingFirstEnabled = sw[4];
                }
                if (sw.length >= 6) {
                    translateEditedEnabled = sw[5];
                }
            }
            refreshViews();
            loadSettings(false);
        } else {
            // Fresh open: loaded values become the staged values and the snapshot.
            loadSettings(true);
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("QSF_SETTING");
        logger.d("OPEN | restored=%s", savedInstanceState != null);
        // The code passed with each view tells the shared listener which control was tapped: 0 the
        // back button, 11 the restore button, 1 to 5 the new-word rows and 6 to 10 the review
        // rows.
        view.findViewById(R.id.btn_back).setOnClickListener(new SettingsClickListener2(this, 0));
        view.findViewById(R.id.btn_restore).setOnClickListener(new SettingsClickListener2(this, 11));
        view.findViewById(R.id.total_num_new_word_bound).setOnClickListener(new SettingsClickListener2(this, 1));
        view.findViewById(R.id.num_quiz_listening_new_bound).setOnClickListener(new SettingsClickListener2(this, 2));
        view.findViewById(R.id.num_quiz_writing_new_bound).setOnClickListener(new SettingsClickListener2(this, 3));
        view.findViewById(R.id.num_quiz_true_false_new_bound).setOnClickListener(new SettingsClickListener2(this, 4));
        view.findViewById(R.id.num_quiz_multichoice_new_bound).setOnClickListener(new SettingsClickListener2(this, 5));
        view.findViewById(R.id.total_num_review_word_bound).setOnClickListener(new SettingsClickListener2(this, 6));
        view.findViewById(R.id.num_quiz_multichoice_review_bound).setOnClickListener(new SettingsClickListener2(this, 7));
        view.findViewById(R.id.num_quiz_listening_review_bound).setOnClickListener(new SettingsClickListener2(this, 8));
        view.findViewById(R.id.num_quiz_writing_review_bound).setOnClickListener(new SettingsClickListener2(this, 9));
        view.findViewById(R.id.num_quiz_true_false_review_bound).setOnClickListener(new SettingsClickListener2(this, 10));
        // Toggle codes 0 to 5 follow the same switch order as the saved boolean array.
        switchImage.setOnCheckedChangeListener(new ToggleListener2(this, 0));
        switchShuffle.setOnCheckedChangeListener(new ToggleListener2(this, 1));
        switchAudio.setOnCheckedChangeListener(new ToggleListener2(this, 2));
        switchWritingByContext.setOnCheckedChangeListener(new ToggleListener2(this, 3));
        switchLearnWritingFirst.setOnCheckedChangeListener(new ToggleListener2(this, 4));
        switchTranslateEdited.setOnCheckedChangeListener(new ToggleListener2(this, 5));
    }
}
