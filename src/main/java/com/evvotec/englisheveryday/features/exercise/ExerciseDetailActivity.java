/*
 * Shows one exercise in a chosen learn mode. onCreate reads the ExerciseInfoDetail from saved
 * state or the intent, picks the current mode from saved preferences and sets both before
 * super.onCreate, because createPresenter reads them. The presenter's result reaches onDataLoaded,
 * which stores the exercise, refreshes the mode list and shows the fragment for the mode through
 * showExerciseFragment. That method holds the transaction back while the activity is paused and
 * onPostResume replays it. Picking a mode in the dialog saves its id, which the next onCreate
 * reads, and reloads the presenter with it.
 */
package com.evvotec.englisheveryday.features.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.entities.exercise.LearnModeExercise;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequestHelper;
import unnamed.AppPreferences;
import app.exercise.ui.LearnModeListDialog;
import app.ui.list.RefreshPresenter;
import unnamed.Analytics4;
import unnamed.ActivityUtils;
import unnamed.DictionaryContainerFragment;
import unnamed.ExerciseDetailFragment;
import unnamed.ExerciseDictationFragment;
import unnamed.ExerciseHolder;
import unnamed.ExercisePresenter;
import unnamed.FragmentContainer;
import unnamed.LearnModeRequest;
import unnamed.MenuItemClickHandler;
import unnamed.MultiDispatcher;
import unnamed.Preconditions3;
import unnamed.TaskDispatcher;

public class ExerciseDetailActivity extends Hilt_ExerciseDetailActivity<LearnModeRequest> {
    public static final int DEFAULT_POSITION = 0;

    public LearnModeExercise currentLearnMode;
    public ArrayList<LearnModeExercise> learnModeExercises;
    public Exercise exercise;
    public ExerciseInfoDetail exerciseInfo;
    public TextView titleText, learnModeText;
    public SlidingUpPanelLayout slidingPanel;
    /**
     * Cleared in onPause and set in onPostResume; showExerciseFragment commits a transaction only
     * while it is true.
     */
    public boolean isResumed = true;
    /**
     * Set when a fragment could not be shown while paused, so onPostResume shows it for the
     * current mode.
     */
    public boolean fragmentPending = false;
    public final Handler handler = new Handler();
    /**
     * Posted in onDataLoaded with a 50 second delay and removed in onDestroy.
     */
    public final TaskDispatcher showModeRunnable = new TaskDispatcher(this, 16);
    public ExercisePresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exercise_detail;
    }

    /**
     * Needs exerciseInfo and currentLearnMode to be non-null; onCreate finishes and returns before
     * super.onCreate when either would be missing.
     */
    @Override
    public final RefreshPresenter<LearnModeRequest> createPresenter() {
        ExerciseInfoDetail exerciseInfo = this.exerciseInfo;
        String learnModeId = currentLearnMode.getId();
        presenter = new ExercisePresenter(this, this);
        presenter.exerciseId = exerciseInfo.getExerciseId();
        presenter.learnModeId = learnModeId;
        presenter.levelId = exerciseInfo.getLevel().getId();
        return presenter;
    }

    public HeaderSlideDictView dictPanel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Same key as onSaveInstanceState, so a recreated activity uses the saved info instead
            // of the intent's.
            exerciseInfo = savedInstanceState.getParcelable("extra_data");
        } else {
            exerciseInfo = getIntent().getExtras().getParcelable("extra_data");
        }
        if (exerciseInfo == null) {
            finish();
            return;
        }
        ArrayList<LearnModeExercise> listMode = exerciseInfo.getLearnMode();
        String learnModeSaved;
        // Uses the saved mode id if it matches a mode in the list, otherwise the first mode. With
        // a null or empty list, the activity finishes before super.onCreate.
        if (listMode != null && listMode.size() != 0) {
            // Example: saved id "dictation" with modes [normal, dictation] picks dictation; a
            // saved id not in the list, or an empty one, picks normal, the first mode.
            learnModeSaved = ((SharedPreferences) AppPreferences.getInstance().prefs).getString("saveCurrentExerciseMode", "");
            if (!TextUtils.isEmpty(learnModeSaved)) {
                for (LearnModeExercise exercise : listMode) {
                    if (learnModeSaved.equals(exercise.getId())) {
                        currentLearnMode = exercise;
                        break;
                    }
                }
                if (currentLearnMode == null) {
                    currentLearnMode = listMode.get(0);
                }
            } else {
                currentLearnMode = listMode.get(0);
            }
        } else {
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        titleText = findViewById(R.id.title);
        String levelId = exerciseInfo.getLevel().getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", levelId);
        String idLearnMode = currentLearnMode.getId();
        bundle = new Bundle();
        bundle.putString("id", idLearnMode);

        learnModeExercises = new ArrayList<>();
        // A copy of the info's modes for the dialog; onDataLoaded replaces its contents with the
        // loaded exercise's modes.
        learnModeExercises.addAll(exerciseInfo.getLearnMode());
        learnModeText = findViewById(R.id.txt_learn_mode);
        // Starts with the first mode's name; onDataLoaded sets it to the current mode's name once
        // data arrives.
        learnModeText.setText(exerciseInfo.getLearnMode().get(0).getName());

        findViewById(R.id.back).setOnClickListener(v -> finish());
        String levelName = "";
        // Example: level name "A1" gives the exercise string followed by " - A1"; an empty name
        // adds nothing.
        if (!TextUtils.isEmpty(exerciseInfo.getLevel().getName())) {
            levelName = " - " + exerciseInfo.getLevel().getName();
        }
        titleText.setText(getString(R.string.exercise) + levelName);

        findViewById(R.id.view_learn_mode).setOnClickListener(v -> showLearnModeList());

        slidingPanel = findViewById(R.id.sliding_layout);
        slidingPanel.setPanelSlideListener(new MultiDispatcher(this, 7));
        dictPanel = findViewById(R.id.header_slider);
        Preconditions3.configure(findViewById(R.id.dict_panel_content), false, true, false, false);
        dictPanel.attach(slidingPanel, () -> { }, this);
        new ApiRequestHelper().trackAction("open_exercise");
    }

    /**
     * Only when the content fragment is an ExerciseDetailFragment, the text selection menu gains
     * the phrases menu with search always shown and copy hidden; invalidate applies the changes to
     * the open mode.
     */
    @Override
    public final void onActionModeStarted(ActionMode mode) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        if (fragment instanceof ExerciseDetailFragment) {
            Menu menu = mode.getMenu();
            mode.getMenuInflater().inflate(R.menu.phrases_menu, menu);
            mode.getMenu().findItem(R.id.search).setOnMenuItemClickListener(new MenuItemClickHandler(3, ((ExerciseDetailFragment) fragment), mode));
            mode.getMenu().findItem(R.id.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
            mode.getMenu().findItem(R.id.copy).setVisible(false);
            mode.invalidate();
        }
        super.onActionModeStarted(mode);
    }

    /**
     * The picked mode is saved for the next visit and the exercise is loaded again in that mode.
     */
    public final void showLearnModeList() {
        LearnModeListDialog dialog = LearnModeListDialog.newInstance(learnModeExercises);
        dialog.setListener((id, name) -> {
            dialog.dismissAllowingStateLoss();
            for (LearnModeExercise mode : learnModeExercises) {
                if (mode.getId().equals(id)) {
                    currentLearnMode = mode;
                }
            }
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putString("saveCurrentExerciseMode", id).apply();
            learnModeText.setText(name);
            showLoading();
            presenter.learnModeId = id;
            presenter.reload();
        });
        dialog.show(getSupportFragmentManager(), "LearnModeListDialog");
    }

    /**
     * Returns an empty string when the list is null or no mode has this id; idMode must not be
     * null, as equals is called on it.
     */
    public final String getLearnModeName(String idMode) {
        if (learnModeExercises == null) return "";
        for (LearnModeExercise data : learnModeExercises) {
            if (idMode.equals(data.getId())) {
                return data.getName();
            }
        }
        return "";
    }

    /**
     * Modes map to fragments: shadowing to FragmentContainer; normal, link_phrase_word and
     * fill_in_the_blank to ExerciseDetailFragment; dictation to ExerciseDictationFragment. Any
     * other mode, or a null exercise, shows nothing. Each fragment gets the exercise under
     * extra_data.
     */
    public final void showExerciseFragment(final String mode) {
        Fragment fragment = null;
        if (exercise == null) return;
        switch (mode) {
            case "shadowing": {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_data", exercise);
                fragment = new FragmentContainer();
                fragment.setArguments(bundle);
                break;
            }
            case "normal":
            case "link_phrase_word":
            case "fill_in_the_blank": {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_data", exercise);
                fragment = new ExerciseDetailFragment();
                fragment.setArguments(bundle);
                break;
            }
            case "dictation": {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_data", exercise);
                fragment = new ExerciseDictationFragment();
                fragment.setArguments(bundle);
                break;
            }
            default:
                break;
        }
        if (fragment != null) {
            // A commit after the state is saved throws IllegalStateException, so while paused only
            // the flag is set and the fragment is rebuilt in onPostResume.
            if (isResumed) {
                fragmentPending = false;
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // All three fragment types use this one tag.
                ft.replace(R.id.content_fragment, fragment, "ExerciseDetailFragment");
                ft.commit();
            } else {
                fragmentPending = true;
            }
        }
    }

    @Override
    public final void onDataLoaded(LearnModeRequest r) {
        // Called before the early returns, so the loading view hides on every outcome.
        hideLoading();
        if (isDestroyed()) return;
        if (r == null) return;
        if (r.getResult2() == null) return;

        LogoutDeviceInfo info = ((ExerciseHolder) r.getResult2()).getLogoutDeviceInfo();
        // A logout result with device info shows the logged-in devices and stops here; the
        // exercise is not shown.
        if (((ExerciseHolder) r.getResult2()).isLogout() && info != null && info.getLoggedInDevices() != null) {
            ActivityUtils.showLoggedInDevices(this, info.getLoggedInDevices(), info.getMaxConcurrentLoginDeviceNumber(), false);
            return;
        }
        // An exercise with no mapping shows a notice and is not displayed.
        if (((ExerciseHolder) r.getResult2()).isExerciseNotMap()) {
            ActivityUtils.showNoticeDialog(this, getString(R.string.msg_not_map_exercise), v -> { });
            return;
        }
        exercise = ((ExerciseHolder) r.getResult2()).getData();

        learnModeExercises.clear();
        learnModeExercises.addAll(exercise.getLearnModeExercises());
        // If the current mode is missing from the new list, its id is still used for the fragment
        // and getLearnModeName gives an empty label.
        showExerciseFragment(currentLearnMode.getId());
        learnModeText.setText(getLearnModeName(currentLearnMode.getId()));

        handler.postDelayed(showModeRunnable, 50000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 200 with RESULT_OK, the dictionary in frame_lookup rebuilds its tabs.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentById(R.id.frame_lookup);
            if (fragment instanceof DictionaryContainerFragment) {
                ((DictionaryContainerFragment) fragment).buildTabs();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ExerciseDetailFragment) {
                boolean isDarkMode = AppPreferences.getInstance().isNightMode();
                // Only fragments whose darkMode differs from the night mode preference are
                // touched; without a web view the flag stays unchanged, so the next change
                // compares again.
                if (isDarkMode != ((ExerciseDetailFragment) fragment).darkMode) {
                    if (((ExerciseDetailFragment) fragment).webView != null) {
                        ((ExerciseDetailFragment) fragment).darkMode = isDarkMode;
                        ((ExerciseDetailFragment) fragment).updateWebColors();
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(showModeRunnable);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * onPostResume runs once resuming is complete, when fragment transactions can be committed, so
     * the pending fragment is shown here rather than in onResume.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
        isResumed = true;
        if (fragmentPending && currentLearnMode != null) {
            showExerciseFragment(currentLearnMode.getId());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.setStatusBarColor(this, R.color.status_bar_color_blue);
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "exercises_detail");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the exercise info is saved; the current mode is chosen again from preferences in
        // onCreate.
        outState.putParcelable("extra_data", exerciseInfo);
    }
}
