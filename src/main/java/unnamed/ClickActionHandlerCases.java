/*
 * Routes taps by the action number: the target and payload fields hold the screen or adapter and
 * the tapped row's data, and each branch casts them to the types its action expects, so a number
 * paired with the wrong objects fails with ClassCastException. The branches cover reading-exercise
 * answers and audio speed, shadowing suggestion and difficulty rows, tutor history rows, video
 * highlight and topic picks, tutor levels, and a snackbar action.
 */
package unnamed;

/** Kinds 0, 1, 4, 5, 13, 18, 22 of {@link ClickActionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ClickActionHandlerCases {
    // from ClickActionHandler, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReadingPracticeExerciseFragment exerciseFragment = (ReadingPracticeExerciseFragment) this.target;
                String option = (String) this.payload;
                int i9 = ReadingPracticeExerciseFragment.DEFAULT_INDEX;
                ReadingPracticeViewModel viewModel = exerciseFragment.getViewModel();
                Intrinsics.checkNotNullParameter(option, "option");
                MutableLiveData uiState = viewModel.uiState;
                ReadingPracticeUiState state = (ReadingPracticeUiState) uiState.getValue();
                // A null state or an already submitted answer ignores the tap, so an option cannot
                // be changed after submission.
                if (state != null && !state.submitted) {
                    // postValue hands the new state to the main thread later, so if several taps
                    // post before it is delivered, observers see only the last one.
                    uiState.postValue(ReadingPracticeUiState.copy$default(state, 0, false, false, null, null, option, false, null, null, null, null, false, 8127));
                }
                return;
            case 1:
                ReadingPracticeExerciseFragment exerciseFragment2 = (ReadingPracticeExerciseFragment) this.target;
                WordItemViewHolder3 wordItemViewHolder3 = (WordItemViewHolder3) this.payload;
                AudioSpeedController controller = exerciseFragment2.audioController;
                if (controller != null) {
                    List speeds = AudioSpeedController.SPEEDS;
                    // Moves to the next entry of SPEEDS and wraps around: with three entries,
                    // index 2 goes to 0. A speed that is not in the list gives indexOf -1, so -1 +
                    // 1 selects the first entry.
                    controller.speed = ((Number) speeds.get((speeds.indexOf(controller.speed) + 1) % speeds.size())).floatValue();
                    sp3 player = controller.player;
                    // The stored speed changes, is logged and is shown on the button even when
                    // there is no player; only applying it to playback needs one.
                    if (player != null) {
                        player.b(new n4a(controller.speed));
                    }
                    float speed = controller.speed;
                    ActivityTransitions.logAudioEvent(exerciseFragment2.getContentId(), exerciseFragment2.getPracticeType(), exerciseFragment2.getExerciseId(), "speed_change", speed);
                    // Exactly 1.0 reads "1.0x"; any other speed gets two decimals with a US-locale
                    // dot, so 0.75 reads "0.75x" and 1.5 reads "1.50x".
                    wordItemViewHolder3.btnSpeed.setText(speed == 1.0f ? "1.0x" : String.format(Locale.US, "%.2fx", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)));
                }
                return;
            case 13:
                ((LambdaDispatcher) this.target).invoke(((EventPayload) this.payload).value);
                return;
            case 18:
                Fragment fragment2 = (VideoStatsSheet) this.target;
                DictionaryArgs dictionaryArgs = (DictionaryArgs) this.payload;
                DictionaryContainerActivity.launch(fragment2.requireActivity(), dictionaryArgs.query, dictionaryArgs.source, true);
                return;
            case 22:
                CognitiveLevel cognitiveLevel = (CognitiveLevel) this.target;
                TutorLevelFragment tutorLevelFragment = (TutorLevelFragment) this.payload;
                // Tapping the level that is already current does nothing; only a different level
                // reaches selectLevel.
                if (cognitiveLevel != tutorLevelFragment.currentLevel) {
                    tutorLevelFragment.selectLevel(cognitiveLevel);
                    return;
                }
                return;
        }
    }

    // Kinds 4 and 5: suggestion and difficulty rows of ShadowingCardFactory, built only by ShadowingViewHolder (both
    // left out).
    public final void onClickShadowing(View view) {
        switch (this.action) {
            case 4:
                ((ShadowingCardFactory) this.target).callbacks.invoke(new PickSuggestion((String) this.payload));
                return;
            case 5:
                ((ShadowingCardFactory) this.target).callbacks.invoke(new ShowItemEvent((Difficulty) this.payload));
                return;
        }
    }

    // from ClickActionHandler, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.action) {
            case 12:
                ((HistoryAdapter) this.target).tutorLoader.invoke((TutorHistoryItem) this.payload);
                return;
        }
    }

    // from ClickActionHandler, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.action) {
            case 3:
                ((Function1) this.target).invoke(((SpeakerButton) this.payload).value);
                return;
            case 11:
                String str2 = (String) this.payload;
                TutorHistoryReviewActivity tutorHistoryReviewActivity = (TutorHistoryReviewActivity) this.target;
                int i13 = TutorHistoryReviewActivity.DEFAULT_INDEX;
                // A null payload makes the tap do nothing.
                if (str2 != null) {
                    int i21 = FreeTalkActivity.DEFAULT_INDEX;
                    Intent freeTalkIntent = NavigationHelper.freeTalkIntent(tutorHistoryReviewActivity, null, str2, 2);
                    // pendingRefresh is set before the launch, so a quick second tap cannot open
                    // the talk twice; a finishing activity launches nothing.
                    if (!tutorHistoryReviewActivity.pendingRefresh && !tutorHistoryReviewActivity.isFinishing()) {
                        tutorHistoryReviewActivity.pendingRefresh = true;
                        tutorHistoryReviewActivity.resultLauncher.a(freeTalkIntent);
                    }
                }
                return;
            case 17:
                VideoHighlightSheet videoHighlightSheet = (VideoHighlightSheet) this.target;
                // Stores the chosen standard's name first, because populateStandards rebuilds the
                // list from that selection.
                videoHighlightSheet.selectedUniqueName = ((HighlightInfo) this.payload).getStandardUniqueName();
                videoHighlightSheet.populateStandards();
                return;
            case 19:
                ResultCallback12 resultCallback12 = (ResultCallback12) this.target;
                ContentPack contentPack = (ContentPack) this.payload;
                int i17 = VideoTopicItemView.DEFAULT_INDEX;
                // A null callback makes the tap do nothing.
                if (resultCallback12 != null) {
                    resultCallback12.onResult2(contentPack);
                    return;
                }
                return;
        }
    }

    // from ClickActionHandler, public final void onClick(...): kind 6, built only by CustomSnackbar's setAction
    public final void onClick(View view) {
        switch (this.action) {
            case 6:
                CustomSnackbar customSnackbar = (CustomSnackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                // The caller's own listener runs first, with the same view, and only then is the
                // snackbar told about the action.
                onClickListener.onClick(view);
                customSnackbar.a(1);
                return;
        }
    }
}
