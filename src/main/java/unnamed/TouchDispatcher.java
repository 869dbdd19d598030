/*
 * Routes touches on several screens' buttons through one OnTouchListener, picking the branch from
 * kind and casting target to the screen that owns the button. Kinds 1 and 6 drive microphone
 * recording: a press checks the record-audio permission and starts the recorder, and release or
 * cancel stops it. Kind 2 checks a conversation prompt's choices before letting the touch through.
 * Kind 7 warns about the network on the word-saving screen. Returning true consumes the event so
 * the view's own touch handling does not run; false passes it on.
 */
package unnamed;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingIntroActivity;

import java.util.Arrays;

public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Picks the onTouch branch and so the type target must have; a target of another type throws
     * ClassCastException on the first touch.
     */
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        // Starts as true; the mic branches set it false for actions other than down, up and
        // cancel, such as moves, so those reach the view.
        boolean consumed = true;
        int i = 0;
        Object target = this.target;
        switch (kind) {
        // Kinds 3, 4, 5: no caller builds them; no construction in the build or the group passes them; moved to TouchDispatcherCases.
            // Kind 0: no caller builds it and it names classes that no file of the tree declares; moved to TouchDispatcherCases.
            case 1:
                // Conversation mic button: down starts recording for the user's turn, and up or
                // cancel releases it.
                BaseConversationFragment fragment = (BaseConversationFragment) target;
                int DEFAULT_FLAG = BaseConversationFragment.DEFAULT_FLAG;
                int action = event.getAction();
                // Cancel is treated like release, so the mic is also released when the gesture is
                // taken away.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // Release gives a shorter vibration than press, 20 against 35.
                        fragment.vibrate(20L);
                        ((BaseConversationViewModel) fragment.getViewModel()).micController.onRelease();
                    } else {
                        consumed = false;
                    }
                } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    fragment.vibrate(35L);
                    BaseConversationViewModel viewModel = (BaseConversationViewModel) fragment.getViewModel();
                    Pair pair = viewModel.currentPair;
                    // With no current pair, a granted press only vibrates.
                    if (pair != null) {
                        CardState state = (CardState) pair.getFirst();
                        CardState state2 = (CardState) pair.getSecond();
                        // Uses the first card when it is the user's, otherwise the second.
                        if (!state.isUser()) {
                            state = state2;
                        }
                        // retryLeft comes from the chosen card's attempt result; with no result it
                        // is null.
                        Integer num = state.getAttemptResult() != null ? state.getAttemptResult().getRetryLeft() : null;
                        String id = state.getTurnId();
                        // A null attempt count counts as unlimited (Integer.MAX_VALUE). Zero or
                        // fewer retries left blocks recording and posts blockedEvent instead.
                        if ((num != null ? num.intValue() : Integer.MAX_VALUE) <= 0) {
                            // E.g. retryLeft 0 posts blockedEvent, while 2 or null lets recording
                            // start.
                            viewModel.blockedEvent.setValue(kotlin.Unit.INSTANCE);
                        } else {
                            Timber.Forest.d(Helpers.concatFour("[BaseConversation] context=mic_start turn=", id, " char=", state.getName()));
                            // Playback stops before the mic controller starts with the turn id,
                            // and the study record event is logged last.
                            viewModel.stopPlayback();
                            viewModel.micController.onPress(id);
                            Analytics4.logAnalyticsEvent("speak_study_record", null);
                        }
                    }
                } else {
                    fragment.getPermissionLauncher().launch(Manifest.permission.RECORD_AUDIO);
                }
                return consumed;
            case 2:
                ConversationPromptFragment fragment2 = (ConversationPromptFragment) target;
                int ZERO_INDEX = ConversationPromptFragment.ZERO_INDEX;
                // On down, a missing topic or a level index below 0 shows a toast and consumes the
                // event; a null level counts as -1, so it also blocks.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (fragment2.getViewModel().selectedTopic.getValue() == null) {
                        Toast.makeText(fragment2.requireContext(), R.string.ai_conversation_please_choose_topic, Toast.LENGTH_SHORT).show();
                        return consumed;
                    }
                    Integer num2 = fragment2.getViewModel().levelIndex.getValue();
                    if ((num2 != null ? num2.intValue() : -1) < 0) {
                        Toast.makeText(fragment2.requireContext(), R.string.ai_conversation_please_choose_difficulty, Toast.LENGTH_SHORT).show();
                        return consumed;
                    }
                }
                // Every event that gets this far stops the parent from intercepting, so a
                // scrolling parent cannot take the gesture; up or cancel lifts this again.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returns false so the view still handles the touch itself.
                return false;
            case 6:
                // The exercise's mic button: press to record, release to stop.
                ReadingPracticeExerciseFragment fragment3 = (ReadingPracticeExerciseFragment) target;
                int action2 = event.getAction();
                if (action2 != MotionEvent.ACTION_DOWN) {
                    if (action2 == MotionEvent.ACTION_UP || action2 == MotionEvent.ACTION_CANCEL) {
                        // The pressed state is set and cleared by hand, since returning true keeps
                        // the view's own handler from running.
                        view.setPressed(false);
                        fragment3.getViewModel().recorder.onRelease();
                    } else {
                        consumed = false;
                    }
                } else {
                    String permission = new String[]{Manifest.permission.RECORD_AUDIO}[0];
                    int checkPermissionCompat = ContextCompat.checkSelfPermission(fragment3.requireActivity(), permission);
                    // micMissing is 1 when the mic permission is missing and 0 when it is granted.
                    int micMissing = (checkPermissionCompat != PackageManager.PERMISSION_GRANTED ? 1 : 0) == 1 ? 1 : 0;
                    if (micMissing == 1) {
                        String rationale = fragment3.getString(R.string.permission_mic_required);
                        Intrinsics.checkNotNullExpressionValue(rationale, "getString(...)");
                        String[] permissions = ArraysKt.toList(new String[]{Manifest.permission.RECORD_AUDIO}).toArray(new String[0]);
                        String[] permissions2 = Arrays.copyOf(permissions, permissions.length);
                        PermissionHelper<Fragment> requester = PermissionHelper.newInstance(fragment3);
                        String positiveButton = requester.getContext().getString(android.R.string.ok);
                        String negativeButton = requester.getContext().getString(android.R.string.cancel);
                        String[] requested = permissions2.clone();
                        // EasyPermissions checks again. If any requested permission needs a
                        // rationale, the rationale dialog opens with request code 2; otherwise the
                        // permission is requested directly with code 2. Either way this press does
                        // not start recording.
                        if (!EasyPermissions.hasPermissions(requester.getContext(), requested.clone())) {
                            String[] pending = requested.clone();
                            int length = pending.length;
                            for (; i < length; i++) {
                                if (requester.shouldShowRequestPermissionRationale(pending[i])) {
                                    requester.showRequestPermissionRationale(rationale, positiveButton, negativeButton, -1, 2, pending);
                                    return consumed;
                                }
                            }
                            requester.directRequestPermissions(2, pending);
                            return consumed;
                        }
                        // Already granted: report every permission as granted.
                        String[] granted = requested.clone();
                        // Every result is PERMISSION_GRANTED. They go to the same handler, code 2, as
                        // a real grant would.
                        int[] results = new int[granted.length];
                        for (int index = 0; index < granted.length; index++) {
                            results[index] = PackageManager.PERMISSION_GRANTED;
                        }
                        EasyPermissions.onRequestPermissionsResult(2, granted, results, fragment3);
                    } else if (micMissing != 0) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // Granted press: logs the record event with the content id and the next
                        // attempt number, marks the view pressed, and stops any audio player
                        // before recording.
                        Analytics4.logAnalyticsEvent("content_practice_record", Arrays.copyOf(new Object[]{"content_id", fragment3.getNewsId(), "question_index", Integer.valueOf(fragment3.getNextAttemptNumber())}, 4));
                        view.setPressed(true);
                        AudioPlayerHelper audioPlayerHelper = fragment3.audioPlayerHelper;
                        if (audioPlayerHelper != null) {
                            audioPlayerHelper.stop();
                        }
                        PracticeViewModel2 viewModel2 = fragment3.getViewModel();
                        MicRecordingController recorder = viewModel2.recorder;
                        ExerciseState exerciseState = viewModel2.mutableScore.getValue();
                        if (exerciseState != null) {
                            ShadowingScore score = exerciseState.score;
                            // Recording starts only when the step is not yet scored and the
                            // recorder is READY; the id joins news id and step, e.g. news 42, step
                            // 3 gives reading_practice_42_3.
                            if ((score == null || !score.getScored()) && recorder.state.getValue() == RecordingState.READY) {
                                recorder.onPress("reading_practice_" + viewModel2.currentNewsId + "_" + exerciseState.step);
                            }
                        }
                    }
                }
                return consumed;
            case 7:
                SavingWordActivity savingActivity = (SavingWordActivity) target;
                // Warns about the network only when the word input is disabled and the device is
                // offline. Returns false, so the button still receives the touch.
                if (!savingActivity.wordEditText.isEnabled() && UiHelpers.isOffline(savingActivity)) {
                    UiHelpers.checkNetworkAndWarn(savingActivity);
                }
                return false;
            // Case 8 and default: SDK code, moved to TouchDispatcherSdkCases.
            default:
                // Other kinds leave the touch to the view.
                return false;
        }
    }
}
