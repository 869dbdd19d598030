/*
 * Reacts to an AppException reported through StateListener by updating whichever screen it was
 * built for. The mode fixed at construction picks both how target is cast and what runs, so
 * pairing a mode with the wrong target type fails with ClassCastException when the callback fires.
 * Modes 3, 6, 7, 8, 15, 19 and 23 ignore the exception. Mode 9 shows a message derived from it,
 * and modes 13 and 24 turn it into the error state handed to a video controller. Modes without a
 * case here do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;
import app.error.AppException;
import app.error.ApiException2;
import app.presenter.StateListener;
import app.presenter.BaseDataSource;
import util.ErrorMessages;

import app.resources2.ToastUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.chemstories.ChemQuizActivity;
import com.evvotec.englisheveryday.features.game.RankingGameFragment;
import com.evvotec.englisheveryday.features.game.rule.RuleNothing;
import com.evvotec.englisheveryday.features.intro.IntroActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class UiActionRunner implements StateListener {
    public final int mode;
    public final Object target;

    public UiActionRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onStateChanged(AppException flaggedBase) {
        // errorState is the state passed to the video controllers in modes 13 and 24. It is 1 for
        // code 4 with VIDEO_SUB_PROCESSING, 0 for any other code 4 result, and 2 otherwise.
        int errorState = 2;
        String str = "";
        Object obj = this.target;
        switch (this.mode) {
            // Modes 0 and 1 (progress/empty views of the floating dictionary's older page views, which nothing builds)
            // and 2, 4, 5, 11, 12, 14, 16, 17, 18, 21, 22 and the default (no construction in the build or the group
            // passes them; live modes: 3, 6, 7, 8, 9, 13, 15, 19, 20, 23, 24): moved to UiActionRunnerCases.
            case 3:
                // Mode 3 shows a short toast on the fragment's context, while mode 6 below uses
                // the application context.
                ToastUtils.makeText(((DictionaryFragment) obj).getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
                break;
            case 6:
                ToastUtils.makeTextRes(R.string.error_generic_retry, ((ChemQuizActivity) obj).getApplicationContext()).show();
                break;
            case 7:
                ChooseLevelVideoActivity chooseLevelVideoActivity = (ChooseLevelVideoActivity) obj;
                int i4 = ChooseLevelVideoActivity.DEFAULT_VALUE;
                // Resets the favorite state to false before a long toast (duration 1 is
                // Toast.LENGTH_LONG), whatever the exception was.
                chooseLevelVideoActivity.updateFavoriteState(false);
                ToastUtils.makeTextWithDuration(chooseLevelVideoActivity.getApplicationContext(), R.string.something_wrong, 1).show();
                break;
            case 8:
                // Every failure is reported as user-not-found, whatever the exception says;
                // afterwards the pending invite request, when present, has its listeners cleared.
                InviteForGameDialog inviteForGameDialog = (InviteForGameDialog) obj;
                // INVISIBLE, so the success and loading views keep their space while
                // only the error text shows.
                inviteForGameDialog.successView.setVisibility(View.INVISIBLE);
                inviteForGameDialog.errorText.setVisibility(View.VISIBLE);
                inviteForGameDialog.loadingView.setVisibility(View.INVISIBLE);
                inviteForGameDialog.errorText.setText(R.string.msg_user_not_found);
                BaseDataSource loaderHandle = inviteForGameDialog.inviteRequest;
                if (loaderHandle != null) {
                    loaderHandle.clearListeners();
                    break;
                }
                break;
            case 9:
                // Unlike the invite dialog case, the text shown here is derived from the exception
                // through ErrorMessages, and the waiting dialog is dismissed afterwards.
                UpdateInfoDialogFragment updateInfoDialogFragment = (UpdateInfoDialogFragment) obj;
                updateInfoDialogFragment.errorMessage.setVisibility(View.VISIBLE);
                updateInfoDialogFragment.errorMessage.setText(ErrorMessages.getErrorMessage(flaggedBase));
                ActivityUtils.dismissWaitingDialog();
                break;
            // Mode 10 (the other dictionary settings copy's download error): built only by FragmentClickAction, which is
            // left out with that copy; moved to UiActionRunnerCases.
            case 13:
                // The callback's kind picks the game screen: 0 is the multiple-choice video game
                // and any other value is the type-word game. Each screen is skipped once gone, so
                // no error is pushed into the views of a finished activity.
                GameState gameState = ((RoomRequestLauncher) obj).callback;
                if ((flaggedBase instanceof ApiException2) && ((ApiException2) flaggedBase).getCode() == 4) {
                    errorState = "VIDEO_SUB_PROCESSING".equals(((ApiException2) flaggedBase).message) ? 1 : 0;
                }
                switch (gameState.kind) {
                    case 0:
                        ActivityVideoMutilChoiceGame activityVideoMutilChoiceGame = (ActivityVideoMutilChoiceGame) gameState.target;
                        int i5 = ActivityVideoMutilChoiceGame.DEFAULT_VALUE;
                        if (!activityVideoMutilChoiceGame.isActivityGone()) {
                            activityVideoMutilChoiceGame.toolbarController.showError(errorState);
                            break;
                        }
                        break;
                    default:
                        ActivityVideoTypeWordGame activityVideoTypeWordGame = (ActivityVideoTypeWordGame) gameState.target;
                        int i6 = ActivityVideoTypeWordGame.ZERO_INDEX;
                        if (!activityVideoTypeWordGame.isScreenGone()) {
                            activityVideoTypeWordGame.dictController.showError(errorState);
                            break;
                        }
                        break;
                }
                break;
            case 15:
                // Copies the intro screen's locale into primary_language only while
                // manual_primary_language is missing or empty, so a language the user chose by
                // hand is not overwritten here; apply() writes the value in the background.
                if (TextUtils.isEmpty(((SharedPreferences) AppPreferences.getInstance().prefs).getString("manual_primary_language", ""))) {
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    String locale = ((IntroActivity) obj).locale;
                    ((SharedPreferences.Editor) appPreferences.editor).putString("primary_language", locale).apply();
                }
                break;
            case 19:
                ((RankingGameFragment) obj).loadingView.setVisibility(View.GONE);
                break;
            // Kind 20 (built only by the unnamed copy of the pack search screen, which only a left-out Cases file builds) moved to
            // UiActionRunnerCases.
            case 23:
                ((GameWelcomeFragment) obj).noDataText.setVisibility(View.GONE);
                break;
            case 24:
                // The presenter is reached through the task's fallbackTask field, and errorState
                // is derived exactly as in mode 13; the error is skipped when the activity is
                // finishing or destroyed.
                VideoPlayerPresenter videoPlayerPresenter = (VideoPlayerPresenter) ((AdLoadTask) obj).fallbackTask;
                if ((flaggedBase instanceof ApiException2) && ((ApiException2) flaggedBase).getCode() == 4) {
                    errorState = "VIDEO_SUB_PROCESSING".equals(((ApiException2) flaggedBase).message) ? 1 : 0;
                }
                ActivityPlayVideo activityPlayVideo = videoPlayerPresenter.activity;
                int i7 = ActivityPlayVideo.defaultIndex;
                if (!activityPlayVideo.isFinishingOrDestroyed()) {
                    activityPlayVideo.playbackController.showError(errorState);
                    break;
                }
                break;
        }
    }
}
