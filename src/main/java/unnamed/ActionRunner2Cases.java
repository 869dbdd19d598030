/*
 * Runs the action chosen by mode with the stored context, subject and intValue, each cast to the
 * types that mode expects, and returns Unit. Any mode other than 2, 3 or 4 ends in an
 * IllegalStateException naming the mode.
 */
package unnamed;

/** Kinds of {@link ActionRunner2} that no live construction passes. */
final class ActionRunner2Cases {
    // from ActionRunner2.invoke
    public Object invoke() {
        switch (mode) {
            case 2: {
                    FragmentEntryPoint that = (FragmentEntryPoint) context;
                    int position = intValue;
                    String sectionName = (String) subject;
                    int DEFAULT_FLAGS = FragmentEntryPoint.entryCode;
                    ListenRewindAction rewindAction = new ListenRewindAction(that, position, sectionName, 0);
                    // The rewind flow starts only while the fragment has an activity; without one
                    // the action returns Unit and does nothing.
                    FragmentActivity activity = that.getActivity();
                    if (activity != null) {
                        BooleanCallbackRunnable rewindFlow = new BooleanCallbackRunnable(0, rewindAction);
                        new DispatchRunnable17(activity, "ieltsListenRewind", new BooleanCallbackRunnable(1, rewindAction), FeatureLock.forSkill(activity, SkillType.LISTENING), rewindFlow, 3).run();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3: {
                    IeltsTestEntity test = (IeltsTestEntity) subject;
                    IeltsResultFragment that = (IeltsResultFragment) context;
                    int index = intValue;
                    int DEFAULT_FLAGS = IeltsResultFragment.DEFAULT_FLAG;
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    // The click is logged with the test's skill and id before the transcript for
                    // the given index opens.
                    AnalyticsTracker2.logEvent("ielts_result_transcript_click", new Object[] { "skill", test.getSkill().getApiValue(), "test_id", test.getId() });
                    Set<String> transcriptScreens = IeltsNavigator.resultScreens;
                    IeltsNavigator.showTranscript(that, test, that.getAttempt(), index, 16);
                    return kotlin.Unit.INSTANCE;
                }
            case 4: {
                    VocabPracticeController controller = (VocabPracticeController) context;
                    String word = (String) subject;
                    int index = intValue;
                    // The reward is claimed with the position one past the index, so index 0
                    // claims position 1.
                    controller.claimReward(index + 1, word);
                    return kotlin.Unit.INSTANCE;
                }
        }
        throw new IllegalStateException("Unexpected mode: " + mode);
    }
}
