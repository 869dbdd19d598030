package unnamed;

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

/**
 * One observer class serving many screens. mode picks both the type target is cast to and the
 * reaction to a failed load. A target of the wrong type throws ClassCastException.
 */
public final class UiActionRunner implements StateListener {
    public final int mode;
    public final Object target;

    public UiActionRunner(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(AppException flaggedBase) {
        // i is the state passed to the video controllers in modes 13 and 24. It is 1 for code 4
        // with VIDEO_SUB_PROCESSING, 0 for any other code 4 result, and 2 otherwise.
        int i = 2;
        int i3 = this.mode;
        // Query used in mode 22 when pendingQuery is null.
        String str = "";
        Object obj = this.target;
        switch (i3) {
            // Modes 0 and 1 (progress/empty views of the floating dictionary's older page views): built only by those
            // views, which nothing builds; moved to UiActionRunnerCases.
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = ((TopicFragment) obj).refreshLayout;
                // The refresh layout may be null. Then nothing is done.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                }
                break;
            case 3:
                ToastUtils.makeText(((DictionaryFragment) obj).getContext(), R.string.something_wrong, 0).show();
                break;
            case 4:
                ProxyHolder proxyHolder = (ProxyHolder) obj;
                ErrorMessages.getErrorMessage(flaggedBase);
                proxyHolder.showError();
                break;
            case 5:
                ViewStateHolder.refreshRequest((ViewStateHolder) obj);
                break;
            case 6:
                ToastUtils.makeTextRes(R.string.error_generic_retry, ((ChemQuizActivity) obj).getApplicationContext()).show();
                break;
            case 7:
                ChooseLevelVideoActivity chooseLevelVideoActivity = (ChooseLevelVideoActivity) obj;
                int i4 = ChooseLevelVideoActivity.DEFAULT_VALUE;
                chooseLevelVideoActivity.updateFavoriteState(false);
                ToastUtils.makeTextWithDuration(chooseLevelVideoActivity.getApplicationContext(), R.string.something_wrong, 1).show();
                break;
            case 8:
                InviteForGameDialog inviteForGameDialog = (InviteForGameDialog) obj;
                // 4 is View.INVISIBLE, so the success and loading views keep their space while
                // only the error text shows.
                inviteForGameDialog.successView.setVisibility(4);
                inviteForGameDialog.errorText.setVisibility(0);
                inviteForGameDialog.loadingView.setVisibility(4);
                inviteForGameDialog.errorText.setText(R.string.msg_user_not_found);
                // Any pending invite request is cancelled after the error is shown.
                BaseDataSource loaderHandle = inviteForGameDialog.inviteRequest;
                if (loaderHandle != null) {
                    loaderHandle.clearListeners();
                    break;
                }
                break;
            case 9:
                UpdateInfoDialogFragment updateInfoDialogFragment = (UpdateInfoDialogFragment) obj;
                // The message is shown before the waiting dialog is dismissed.
                updateInfoDialogFragment.errorMessage.setVisibility(0);
                updateInfoDialogFragment.errorMessage.setText(ErrorMessages.getErrorMessage(flaggedBase));
                ActivityUtils.dismissWaitingDialog();
                break;
            // Mode 10 (the other dictionary settings copy's download error): built only by FragmentClickAction, which is
            // left out with that copy; moved to UiActionRunnerCases.
            case 11:
                AppTaskHandler appTaskHandler = (AppTaskHandler) obj;
                String errorMessage = ErrorMessages.getErrorMessage(flaggedBase);
                ExerciseDetailFragment exerciseDetailFragment = (ExerciseDetailFragment) appTaskHandler.payload;
                exerciseDetailFragment.translationBox.setVisibility(0);
                exerciseDetailFragment.translationView.setText(errorMessage);
                break;
            case 12:
                ExportWordFragment exportWordFragment = (ExportWordFragment) obj;
                // Download, copy and share stay enabled only if a link is already stored. Get link
                // is always enabled again after the failure.
                ExportWordFragment.setViewsEnabled(!TextUtils.isEmpty(exportWordFragment.linkUrl), exportWordFragment.downloadButton, exportWordFragment.copyButton, exportWordFragment.shareButton);
                ExportWordFragment.setViewsEnabled(true, exportWordFragment.getLinkButton);
                exportWordFragment.getLinkStatusView.setVisibility(0);
                exportWordFragment.getLinkStatusView.setText(exportWordFragment.getString(R.string.msg_gen_link_failed));
                break;
            case 13:
                GameState gameState = ((RoomRequestLauncher) obj).callback;
                // Same state mapping as mode 24, applied to whichever game screen the callback
                // holds.
                if ((flaggedBase instanceof ApiException2) && ((ApiException2) flaggedBase).getCode() == 4) {
                    i = "VIDEO_SUB_PROCESSING".equals(((ApiException2) flaggedBase).message) ? 1 : 0;
                }
                switch (gameState.mode) {
                    case 0:
                        ActivityVideoMutilChoiceGame activityVideoMutilChoiceGame = (ActivityVideoMutilChoiceGame) gameState.target;
                        int i5 = ActivityVideoMutilChoiceGame.unusedFlag;
                        // The controller is updated only while the activity is still alive.
                        if (!activityVideoMutilChoiceGame.isActivityGone()) {
                            activityVideoMutilChoiceGame.toolbarController.setState(i);
                            break;
                        }
                        break;
                    default:
                        ActivityVideoTypeWordGame activityVideoTypeWordGame = (ActivityVideoTypeWordGame) gameState.target;
                        int i6 = ActivityVideoTypeWordGame.ZERO_INDEX;
                        if (!activityVideoTypeWordGame.isScreenGone()) {
                            activityVideoTypeWordGame.dictController.setState(i);
                            break;
                        }
                        break;
                }
                break;
            case 14:
                ((ErrorDisplay) obj).showError(ErrorMessages.getErrorMessage(flaggedBase));
                break;
            case 15:
                // The intro locale is saved as primary_language only while manual_primary_language
                // is empty, so a manual choice is never overwritten.
                if (TextUtils.isEmpty(((SharedPreferences) AppPreferences.getInstance().prefs).getString("manual_primary_language", ""))) {
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    String str2 = ((IntroActivity) obj).locale;
                    ((SharedPreferences.Editor) appPreferences.editor).putString("primary_language", str2).apply();
                }
                break;
            case 16:
                ((SelveBexListFragment2) obj).progressView.setVisibility(8);
                break;
            case 17:
                FragmentManager parentFragmentManager = ((GameHostFragment) obj).getParentFragmentManager();
                FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                // Opens PlayGameFragment for public_1 with RuleNothing and the current user id,
                // tagged "PlayGameFragment", with slide animations.
                transaction.add(R.id.container, PlayGameFragment.newInstance("public_1", new RuleNothing(), UserSession.getUserId()), "PlayGameFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case 18:
                PlayGameFragment playGameFragment = (PlayGameFragment) obj;
                // Focus moves to the input first, then the list scrolls to the end.
                playGameFragment.messageInput.requestFocus();
                playGameFragment.scrollToEnd();
                break;
            case 19:
                ((RankingGameFragment) obj).loadingView.setVisibility(8);
                break;
            case 20:
                ((VocabSearchFragment) obj).loadingView.setVisibility(8);
                break;
            case 21:
                RetryHandler retryHandler = (RetryHandler) obj;
                ErrorMessages.getErrorMessage(flaggedBase);
                retryHandler.retry();
                break;
            case 22:
                ShortDictSearchPresenter shortDictSearchPresenter = (ShortDictSearchPresenter) obj;
                // A queued retry runs once with the saved query, or "" when none. The flag is
                // cleared first so it cannot repeat. With nothing queued the default list loads.
                if (shortDictSearchPresenter.pendingRetry) {
                    shortDictSearchPresenter.pendingRetry = false;
                    RetryHandler retryHandler2 = shortDictSearchPresenter.retryHandler;
                    String str3 = shortDictSearchPresenter.pendingQuery;
                    if (str3 != null) {
                        str = str3;
                    }
                    retryHandler2.retry(str);
                    break;
                } else {
                    shortDictSearchPresenter.loadDefault();
                    break;
                }
            case 23:
                ((GameWelcomeFragment) obj).noDataText.setVisibility(8);
                break;
            case 24:
                VideoPlayerPresenter videoPlayerPresenter = (VideoPlayerPresenter) ((AdLoadTask) obj).fallbackTask;
                if ((flaggedBase instanceof ApiException2) && ((ApiException2) flaggedBase).getCode() == 4) {
                    i = "VIDEO_SUB_PROCESSING".equals(((ApiException2) flaggedBase).message) ? 1 : 0;
                }
                ActivityPlayVideo activityPlayVideo = videoPlayerPresenter.activity;
                int i7 = ActivityPlayVideo.defaultIndex;
                // The state is applied only while the player activity is neither finishing nor
                // destroyed.
                if (!activityPlayVideo.isFinishingOrDestroyed()) {
                    activityPlayVideo.playbackController.setState(i);
                    break;
                }
                break;
            default:
                ((BaseFragment5) obj).onError(ErrorMessages.getErrorMessage(flaggedBase));
                break;
        }
    }
}
