/*
 * Handles clicks on the level-video screen, with one listener class whose index, fixed at
 * construction, selects the action run on ChooseLevelVideoActivity. Several indices go through
 * AppServices.onFeatureClick with a feature key and two callbacks: the first shows an upgrade
 * dialog if the feature is locked, and the second opens the content. Indices 1 and 4 set
 * activity.isTypeGame before showing the difficulty sheet, and openGame later reads that flag to
 * pick the game. The activity's video, request helpers and the static ActivityUtils.messageDialog
 * are shared state.
 */
package unnamed;

import android.widget.Toast;
import app.feature.UpgradeProHelper;
import app.resources2.ToastUtils;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.HashMap;

public final class LevelVideoClickListener implements View.OnClickListener {

    public final ChooseLevelVideoActivity activity;
    /**
     * Values 0 to 9 have their own cases; any other value falls through to default.
     */
    public final int index;

    public LevelVideoClickListener(ChooseLevelVideoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AppServices featureConfigParser = AppServices.getInstance();
        ChooseLevelVideoActivity activity = this.activity;
        switch (index) {
            case 0:
                // Both callbacks are ChooseLevelClickAction instances, told apart by their second
                // argument.
                featureConfigParser.onFeatureClick("exerciseVideo", null, new ChooseLevelClickAction(this, 0), new ChooseLevelClickAction(this, 1));
                break;
            case 1:
                // The flag is set before the sheet opens so that a later openGame call sees it;
                // true leads to the multiple-choice game.
                activity.isTypeGame = true;
                activity.showDifficultySheet(true);
                break;
            case 2:
                // This case leaves isTypeGame unchanged, so the last value set by case 1 or 4
                // still applies.
                activity.showDifficultySheet(false);
                break;
            case 3:
                // The popup and mode-select events are logged before the feature check, so they
                // are recorded even when the upgrade path runs.
                Analytics4.logPopupLevel(1, "");
                CommonUtils.logVideoModeSelect(activity.getVideoIdOrEmpty(), "watch", null);
                featureConfigParser.onFeatureClick("listenVideo", activity.getVideoIdOrEmpty(),
                        () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "listenVideo", new SwitchRunnable(this, 24)),
                        () -> ChooseLevelVideoActivity.openVideoPlayer(activity));
                break;
            case 4:
                activity.isTypeGame = false;
                activity.showDifficultySheet(true);
                break;
            case 5:
                activity.finish();
                break;
            case 6:
                ClickHandler7 clickHandler7 = new ClickHandler7(this, 20);
                try {
                    // ActivityUtils.messageDialog is one static slot that the next lines
                    // overwrite, so a dialog still showing is cancelled first.
                    Dialog dialog = ActivityUtils.messageDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ActivityUtils.messageDialog.cancel();
                    }
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setView(R.layout.dialog_fixbug_youtube);
                    View cancelButton = (ActivityUtils.messageDialog = dialogBuilder.show()).findViewById(R.id.btn_cancel);
                    View acceptButton = ActivityUtils.messageDialog.findViewById(R.id.btn_accept);
                    // Listeners are attached only when the inflated layout contains both buttons.
                    if (acceptButton != null && cancelButton != null) {
                        acceptButton.setOnClickListener(new ActionClickListener8(clickHandler7, 5));
                        cancelButton.setOnClickListener(v -> ActivityUtils.messageDialog.dismiss());
                    }
                    break;
                } catch (WindowManager.BadTokenException | IllegalArgumentException e) {
                    e.printStackTrace();
                    break;
                }
            case 7:
                featureConfigParser.onFeatureClick("exerciseVideo", null,
                        () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "exerciseVideo", new SwitchRunnable(this, 25)),
                        () -> openGame(1));
                break;
            case 8:
                // Only a logged-in user can toggle a favourite; anyone else gets a toast and the
                // login screen.
                if (UserSession.isLoggedIn()) {
                    Video video = activity.video;
                    if (video != null) {
                        boolean isFavorite = video.isFavorited();
                        boolean newState = !isFavorite;
                        // The UI flips before the request. The old state picks the call: not yet
                        // favourite adds through videoRequest with a videoId map, and already
                        // favourite removes through wordRequest. Each helper is passed to enqueue
                        // as its own callback.
                        activity.updateFavoriteState(newState);
                        if (!isFavorite) {
                            ApiRequestHelper apiRequestHelper = activity.videoRequest;
                            String videoIdToAdd = activity.video.getVideoId();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("videoId", videoIdToAdd);
                            apiRequestHelper.api.addFavoriteVideo(params).enqueue(apiRequestHelper);
                        } else {
                            UserApi wordRequest = activity.wordRequest;
                            String videoIdToRemove = activity.video.getVideoId();
                            ((ApiService) wordRequest.api).removeFavoriteVideo(videoIdToRemove).enqueue(wordRequest);
                        }
                        String videoId = activity.video.getVideoId();
                        // The logged state is the new one, and a null video id is logged as an
                        // empty string.
                        Analytics4.logAnalyticsEvent("content_favorite", "content_id", videoId == null ? "" : videoId, "content_type", "video", "is_favorited", newState);
                    }
                } else {
                    ToastUtils.makeText(activity.getApplicationContext(), R.string.sign_in_to_use, Toast.LENGTH_LONG).show();
                    activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivityNew.class));
                }
                break;
            case 9:
                // Both callbacks are ExerciseVideoLauncher instances, told apart by their second
                // argument.
                featureConfigParser.onFeatureClick("exerciseVideo", null, new ExerciseVideoLauncher(this, 0), new ExerciseVideoLauncher(this, 1));
                break;
            // This branch matches case 7 except that it opens the game at level 3 instead of level
            // 1.
            default:
                featureConfigParser.onFeatureClick("exerciseVideo", null,
                        () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "exerciseVideo", new SwitchRunnable(this, 27)),
                        () -> openGame(3));
                break;
        }
    }

    // Opens the multiple-choice game or the typing game (per isTypeGame) at the given level.
    private void openGame(int level) {
        if (activity.isTypeGame) {
            ChooseLevelVideoActivity.openMultipleChoiceGame(activity, level);
        } else {
            ChooseLevelVideoActivity.openTypingGame(activity, level);
        }
    }
}
