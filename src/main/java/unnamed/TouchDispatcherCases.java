package unnamed;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

/** Kinds 0, 6 of {@link TouchDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TouchDispatcherCases {
    // from TouchDispatcher, public final boolean onTouch(...)
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, event);
            case 6:
                ReadingPracticeExerciseFragment fragment3 = (ReadingPracticeExerciseFragment) target;
                int DEFAULT_FLAG2 = ReadingPracticeExerciseFragment.DEFAULT_FLAG;
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        // Clears the pressed state set on ACTION_DOWN.
                        view.setPressed(false);
                        fragment3.getViewModel().recorder.onRelease();
                    } else {
                        z = false;
                    }
                } else {
                    String permission = new String[]{"android.permission.RECORD_AUDIO"}[0];
                    int checkPermissionCompat = PermissionCompat.checkSelfPermission(fragment3.requireActivity(), permission);
                    // i5 is 1 when the mic permission is missing and 0 when it is granted.
                    int i5 = (checkPermissionCompat != 0 ? 1 : 0) == 1 ? 1 : 0;
                    if (i5 == 1) {
                        String string = fragment3.getString(R.string.permission_mic_required);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String[] permissions = (String[]) ArraysKt.toList(new String[]{"android.permission.RECORD_AUDIO"}).toArray(new String[0]);
                        String[] permissions2 = (String[]) Arrays.copyOf(permissions, permissions.length);
                        PermissionRequester requester = new PermissionRequester(fragment3, 1);
                        String string2 = requester.getContext().getString(android.R.string.ok);
                        String string3 = requester.getContext().getString(android.R.string.cancel);
                        String[] requested = (String[]) permissions2.clone();
                        // If not yet granted, a rationale is shown for the first permission that
                        // needs one. Otherwise a direct request goes out with request code 2.
                        if (!ArraySearch.hasPermissions(requester.getContext(), (String[]) requested.clone())) {
                            String[] pending = (String[]) requested.clone();
                            int length = pending.length;
                            for (; i < length; i++) {
                                if (requester.shouldShowRationale(pending[i])) {
                                    requester.showRationale(string, string2, string3, -1, 2, pending);
                                    return z;
                                }
                            }
                            requester.requestPermissions(2, pending);
                            return z;
                        }
                        // Already granted: report every permission as granted.
                        String[] granted = (String[]) requested.clone();
                        // Every result is 0 (PERMISSION_GRANTED). They go to the same handler,
                        // code 2, as a real grant would.
                        int[] results = new int[granted.length];
                        for (int i6 = 0; i6 < granted.length; i6++) {
                            results[i6] = 0;
                        }
                        ArraySearch.onRequestPermissionsResult(2, granted, results, fragment3);
                    } else if (i5 != 0) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // The press always shows as pressed. Recording starts only when the
                        // current step is unscored and the recorder is READY.
                        Analytics4.logAnalyticsEvent("content_practice_record", Arrays.copyOf(new Object[]{"content_id", fragment3.getNewsId(), "question_index", Integer.valueOf(fragment3.getNextAttemptNumber())}, 4));
                        view.setPressed(true);
                        AudioPlayerHelper audioPlayerHelper = fragment3.audioPlayerHelper;
                        if (audioPlayerHelper != null) {
                            audioPlayerHelper.stop();
                        }
                        PracticeViewModel2 viewModel2 = fragment3.getViewModel();
                        MicRecordingController recorder = viewModel2.recorder;
                        ExerciseState exerciseState = (ExerciseState) viewModel2.mutableScore.getValue();
                        if (exerciseState != null) {
                            ShadowingScore score = exerciseState.score;
                            if ((score == null || !score.getScored()) && recorder.state.getValue() == RecordingState.READY) {
                                // Key example: news id 42 at step 3 gives "reading_practice_42_3".
                                recorder.onPress("reading_practice_" + viewModel2.currentNewsId + "_" + exerciseState.step);
                            }
                        }
                    }
                }
                return z;
        }
    }
}
