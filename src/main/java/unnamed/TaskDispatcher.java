package unnamed;

import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
import com.evvotec.englisheveryday.RemoteConfigManager;

import app.resources2.ToastUtils;

import kotlin.Pair;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.features.game.GameActivity;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many small actions chosen by taskId. The target must have the type that the matching
 * case casts to, or run throws ClassCastException. Any id outside 0 to 28 falls to the default
 * case. Several cases re-post this same instance to repeat.
 */
public final class TaskDispatcher implements Runnable {

    public final int taskId;
    public final Object target;

    public TaskDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Kinds 9: built only by a gRPC deferred subject copy, which is left out (manual block); moved to TaskDispatcherCases.
        // Kinds 18, 20, 22: no live construction passes them (evidence in the commit message); moved to TaskDispatcherCases.
            // Kinds 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 14, 15, 17, 19, 21, 23, 25, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcherCases.
            case 0:
                ((StateFooterAdapter) this.target).notifyDataSetChanged();
                return;
            case 27: {
                OverlayPresenter presenter = (OverlayPresenter) this.target;

                // hidden is reset before the fade. The fade ends in clickRunnable, and withLayer
                // draws it in a hardware layer.
                presenter.hidden = false;
                if (presenter.overlayView != null && presenter.currentStyle != null) {
                    presenter.overlayView.animate().alpha(0.0F).setDuration(400L).setListener(presenter.clickRunnable).withLayer();
                    return;
                }
                return;
            }
            case 12: {
                UpdateInfoDialogFragment dialog = ((ProfileFieldClickListener) this.target).owner;

                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dialog.dismiss();
                StringCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onDone();
                }
                return;
            }
            case 13: {
                DictService service = ((DictClickListener) this.target).dictService;
                InputMethodManager inputManager = (InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(service.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 16: {
                ExerciseDetailActivity activity = (ExerciseDetailActivity) this.target;

                ApiService api = ApiClients.getApi();
                String exerciseId = activity.exerciseInfo.getExerciseId();
                String packId = activity.exerciseInfo.getPackId();
                // The pack's complete call names the finished exercise (body key "exerciseId"); its answer is not read.
                api.completeExercisePack(packId, SdkHelpers.singletonMap("exerciseId", exerciseId)).enqueue(new ApiRequestHelper(api, 29));
                AppPreferences.getInstance().setExerciseFinished(true);
                AppPreferences preferences = AppPreferences.getInstance();
                // The count is raised only while it is at or below the remote limit. With a limit
                // of 5 it stops at 6. The finished flag is set regardless.
                if (((SharedPreferences) preferences.prefs).getInt("NumReadedExercise", 0)
                        <= RemoteConfigManager.getInstance().getExerciseFreeNum()) {
                    int readCount = ((SharedPreferences) preferences.prefs).getInt("NumReadedExercise", 0) + 1;
                    ((SharedPreferences.Editor) preferences.editor).putInt("NumReadedExercise", readCount).apply();
                }
                return;
            }
            case 24: {
                Fragment fragment = ((GameActivity) this.target).getSupportFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof ConnectWordFragment) {
                    ConnectWordFragment gameFragment = (ConnectWordFragment) fragment;

                    View rootView = gameFragment.getView();
                    if (rootView != null) {
                        // This only runs when the container holds the solo game fragment and its
                        // view exists.
                        rootView.post(gameFragment::showGameView);
                    }
                }
                return;
            }
            // Kind 26: built only by DispatchRunnable12 kind 16, which no construction in the build or the group passes;
            // its row holder is declared nowhere; moved to TaskDispatcherCases.
            // The default branch (an IELTS speaking prep countdown tick) moved to TaskDispatcherCases: every kind the tree
            // builds (0, 9, 12, 13, 16, 24, 27) has its own case, and the Kotlin prep dialog runs its own tick.
        }
    }
}
