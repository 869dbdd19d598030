/*
 * One back-press callback class that picks a screen-specific action by the type value and casts
 * target to the screen, fragment or function that case expects. The three video screens share one
 * order: pop the fragment back stack if it has entries, else collapse a sliding panel that is
 * partly open, else, once the screen's playback flag is set, either launch a full-screen ad or
 * finish the screen. The constructors differ only in the starting enabled state: the two-argument
 * one starts enabled, the generic flag-taking one always starts disabled, and the image-screen one
 * uses its flag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.home.ActivityViewImage;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.order.OrderShortcutActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BackPressHandler extends androidx.activity.OnBackPressedCallback {
    /**
     * Cast in each case to the class that case expects, so a target that does not match the type
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the case in handleOnBackPressed and stays fixed for the life of the callback.
     */
    public final int type;

    /**
     * Starts enabled, so it handles presses as soon as it is added to a dispatcher.
     */
    public BackPressHandler(Object obj, int i) {
        super(true);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            // Kinds 8, 10, 11, 12, 15, 16, 22: no caller builds them; no construction in the build or the group passes them; moved to BackPressHandlerCases.
            // Kind 9: only unnamed.FlashCardFragment (the other version of the flash-card screen, built by nothing) builds it; moved to BackPressHandlerCases.
            case 0:
                ActivityPlayVideo activityPlayVideo = (ActivityPlayVideo) this.target;
                if (activityPlayVideo.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    activityPlayVideo.getSupportFragmentManager().popBackStack();
                } else {
                    SlidingUpPanelLayout slidingUpPanelLayout = activityPlayVideo.slidingPanel;
                    // A slide offset above 0 means the panel is at least partly open, so that
                    // press only collapses it; a null panel counts as closed.
                    if (slidingUpPanelLayout == null || !(slidingUpPanelLayout.getSlideOffset() > 0.0f)) {
                        // When playerStarted is false the press does nothing, so the screen stays
                        // open until playback has begun.
                        if (activityPlayVideo.playerStarted) {
                            // markShown runs before the ad screen opens, so the placement is
                            // recorded at the moment the ad is chosen.
                            if (AdsGate.canShowAd(AdPlacement.ON_BACK_VIDEO)) {
                                AdsGate.markShown(AdPlacement.ON_BACK_VIDEO);
                                FullScreenAdsActivity.launch(activityPlayVideo);
                            } else {
                                // The counter drops only when no native ad is ready and the user
                                // lacks pro access; the greater-than-zero test keeps it from going
                                // negative, e.g. 1 becomes 0 and 0 stays 0.
                                if (!NativeAdPool.hasAvailableAd() && !App.hasProAccess() && App.freeReadCounter > 0) {
                                    App.freeReadCounter--;
                                }
                                activityPlayVideo.finish();
                            }
                        }
                    } else {
                        activityPlayVideo.slidingPanel.collapsePanel();
                        // Runs after the collapse, so it sees the panel in its new state.
                        activityPlayVideo.updateBackCallback();
                    }
                }
                return;
            // Back on this screen refreshes it instead of leaving; an enabled callback consumes
            // the press, so the screen stays open.
            case 1:
                ((ActivitySettingSubscribed) this.target).refresh();
                return;
            case 2:
                // Same order as case 0, but gated on isVideoReady and using the ON_BACK_VIDEO_GAME
                // placement.
                ActivityVideoMutilChoiceGame activityVideoMutilChoiceGame = (ActivityVideoMutilChoiceGame) this.target;
                if (activityVideoMutilChoiceGame.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    activityVideoMutilChoiceGame.getSupportFragmentManager().popBackStack();
                } else {
                    SlidingUpPanelLayout slidingUpPanelLayout2 = activityVideoMutilChoiceGame.slidingPanel;
                    if (slidingUpPanelLayout2 == null || !(slidingUpPanelLayout2.getSlideOffset() > 0.0f)) {
                        if (activityVideoMutilChoiceGame.isVideoReady) {
                            if (AdsGate.canShowAd(AdPlacement.ON_BACK_VIDEO_GAME)) {
                                AdsGate.markShown(AdPlacement.ON_BACK_VIDEO_GAME);
                                FullScreenAdsActivity.launch(activityVideoMutilChoiceGame);
                            } else {
                                if (!NativeAdPool.hasAvailableAd() && !App.hasProAccess() && App.freeReadCounter > 0) {
                                    App.freeReadCounter--;
                                }
                                activityVideoMutilChoiceGame.finish();
                            }
                        }
                    } else {
                        activityVideoMutilChoiceGame.slidingPanel.collapsePanel();
                        activityVideoMutilChoiceGame.updateBackCallback();
                    }
                }
                return;
            case 3:
                // Same order again, gated on videoEnded, so before the video ends a press with an
                // empty back stack and a closed panel does nothing.
                ActivityVideoTypeWordGame activityVideoTypeWordGame = (ActivityVideoTypeWordGame) this.target;
                if (activityVideoTypeWordGame.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    activityVideoTypeWordGame.getSupportFragmentManager().popBackStack();
                } else {
                    SlidingUpPanelLayout slidingUpPanelLayout3 = activityVideoTypeWordGame.slidingPanel;
                    if (slidingUpPanelLayout3 == null || !(slidingUpPanelLayout3.getSlideOffset() > 0.0f)) {
                        if (activityVideoTypeWordGame.videoEnded) {
                            if (AdsGate.canShowAd(AdPlacement.ON_BACK_VIDEO_GAME)) {
                                AdsGate.markShown(AdPlacement.ON_BACK_VIDEO_GAME);
                                FullScreenAdsActivity.launch(activityVideoTypeWordGame);
                            } else {
                                if (!NativeAdPool.hasAvailableAd() && !App.hasProAccess() && App.freeReadCounter > 0) {
                                    App.freeReadCounter--;
                                }
                                activityVideoTypeWordGame.finish();
                            }
                        }
                    } else {
                        activityVideoTypeWordGame.slidingPanel.collapsePanel();
                        activityVideoTypeWordGame.updateBackHandler();
                    }
                }
                return;
            case 4:
                // No canShowAd check here: every press marks the placement and opens the ad
                // screen.
                AdsGate.markShown(AdPlacement.ON_BACK_IMAGE);
                FullScreenAdsActivity.launch((ActivityViewImage) this.target);
                return;
            case 5:
                ChemStoryDetailActivity chemStoryDetailActivity = (ChemStoryDetailActivity) this.target;
                SlidingUpPanelLayout slidingUpPanelLayout4 = chemStoryDetailActivity.slidingPanel;
                if (slidingUpPanelLayout4 == null || !(slidingUpPanelLayout4.getSlideOffset() > 0.0f)) {
                    // backHandled is set before the interstitial is requested, so later presses
                    // are ignored while it stays true.
                    if (!chemStoryDetailActivity.backHandled) {
                        chemStoryDetailActivity.backHandled = true;
                        InterstitialAdManager.showInterstitial(chemStoryDetailActivity, AdPlacement.ON_BACK_CHEM, null, new SwitchRunnable(chemStoryDetailActivity, 21));
                    }
                } else {
                    chemStoryDetailActivity.slidingPanel.collapsePanel();
                }
                return;
            case 6:
                ((ChemVideoPlayerActivity) this.target).handleExit();
                return;
            case 7:
                ((ChooseLevelVideoActivity) this.target).showDifficultySheet(false);
                return;
            case 13:
                ((IeltsMockHubFragment) this.target).continueNextSkill();
                return;
            case 14:
                ((IeltsMockResultFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            case 17:
                ((IeltsWritingTaskFragment) this.target).handleExit();
                return;
            // Kind 18: built only by the import screen of another version, which nothing builds; moved to BackPressHandlerCases.
            case 19:
                NewsDetailWebviewActivity newsDetailWebviewActivity = (NewsDetailWebviewActivity) this.target;
                SlidingUpPanelLayout slidingUpPanelLayout5 = newsDetailWebviewActivity.slidingLayout;
                if (slidingUpPanelLayout5 == null || !(slidingUpPanelLayout5.getSlideOffset() > 0.0f)) {
                    // Flags the audio for release only when a player view exists, then hands over
                    // to the activity's own back handling.
                    if (newsDetailWebviewActivity.audioPlayerView != null) {
                        newsDetailWebviewActivity.shouldReleaseAudio = true;
                    }
                    newsDetailWebviewActivity.handleBackPressed();
                    return;
                }
                newsDetailWebviewActivity.slidingLayout.collapsePanel();
                return;
            case 20:
                ((Function1) this.target).invoke(this);
                return;
            case 21:
                OnboardingChatActivity onboardingChatActivity = (OnboardingChatActivity) this.target;
                OnboardingController onboardingController = onboardingChatActivity.getViewModel().getController();
                // Only the first press on the DONE step is absorbed, by setting isDone and
                // notifying; any later press, or a press on any other step, closes the whole task.
                // E.g. at DONE with isDone false, press one marks done and press two calls
                // finishAffinity.
                if (onboardingController.currentStep != OnboardingStep.DONE || onboardingController.isDone) {
                    onboardingChatActivity.finishAffinity();
                    return;
                }
                onboardingController.isDone = true;
                onboardingController.notifyState();
                return;
            case 23:
                ((OrderDictionaryActivity) this.target).saveOrderAndFinish();
                return;
            case 24:
                ((OrderShortcutActivity) this.target).saveShortcutsAndFinish();
                return;
            case 25:
                QuizSessionFragment quizSessionFragment = (QuizSessionFragment) this.target;
                // updateBackCallback runs after the fragment has handled the press, so it reflects
                // whatever that press changed.
                quizSessionFragment.handleBackPress();
                quizSessionFragment.updateBackCallback();
                return;
            case 26:
                SlidingUpPanelLayout slidingUpPanelLayout6 = ((ReadStatusDetailActivity) this.target).slidingLayout;
                // Does nothing when the layout is null; otherwise collapses it without checking
                // its offset, and never finishes the screen.
                if (slidingUpPanelLayout6 != null) {
                    slidingUpPanelLayout6.collapsePanel();
                    return;
                }
                return;
            case 27:
                ReadingPracticeExerciseFragment readingPracticeExerciseFragment = (ReadingPracticeExerciseFragment) this.target;
                PracticeViewModel2 viewModel = readingPracticeExerciseFragment.getViewModel();
                ExerciseState exerciseState = viewModel.mutableScore.getValue();
                // A null state counts as not recording; the recorder is released only while
                // recording, before the audio is released and the fragment popped.
                if ((exerciseState != null ? exerciseState.recording : null) == RecordState.RECORDING) {
                    viewModel.recorder.onRelease();
                }
                readingPracticeExerciseFragment.releaseAudio();
                readingPracticeExerciseFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                // Reached by every type without a case of its own, so target must then be a
                // ReadingPracticeResultFragment.
                ReadingPracticeResultFragment readingPracticeResultFragment = (ReadingPracticeResultFragment) this.target;
                androidx.fragment.app.FragmentManager parentFragmentManager = readingPracticeResultFragment.getParentFragmentManager();
                // Popping after the state is saved would make FragmentManager throw
                // IllegalStateException, so the press is dropped then.
                if (!parentFragmentManager.isStateSaved()) {
                    // Flag 0 pops every entry above the one named ReadingPracticeHubFragment but
                    // keeps that entry, returning to it.
                    parentFragmentManager.popBackStack("ReadingPracticeHubFragment", 0);
                    return;
                }
                return;
        }
    }

    /**
     * The boolean is never read: this callback always starts disabled and must be enabled before
     * it handles presses.
     */
    public BackPressHandler(int i, Object obj, boolean z) {
        super(false);
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixed to type 4, with the enabled state taken from the flag.
     */
    public BackPressHandler(ActivityViewImage activityViewImage, boolean z) {
        super(z);
        this.type = 4;
        this.target = activityViewImage;
    }
}
