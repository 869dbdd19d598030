/*
 * Handles callback values by switching on mode, with each branch working through the owning
 * fragment. In mode 2 a finished writing session opens its result screen. Mode 0 starts the
 * feature lock for the writing skill. Mode 3 exits the IELTS flow. The default branch logs a
 * submit event for the attempt, then passes the attempt's id either to a submit listener or to the
 * result navigator.
 */
package unnamed;

/** Kinds 2 of {@link WritingTestCallbacks}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class WritingTestCallbacksCases {
    // from WritingTestCallbacks, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 2: {
                IeltsWritingReviewFragment fragment = this.owner;
                WritingSession session = (WritingSession) p0;
                Intrinsics.checkNotNullParameter(session, "session");
                // The result screen opens only when a mapper is present and the session has a
                // reference id; otherwise nothing happens and the branch still returns Unit.
                SessionResultMapper mapper = (SessionResultMapper) fragment.sessionResultMapper.getValue();
                if (mapper != null) {
                    String refId = session.getRefId();
                    if (refId != null) {
                        IeltsResultNavigator.openResult(fragment, refId, fragment.getTest(), mapper.map(session));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from WritingTestCallbacks, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                kotlin.Unit it = (kotlin.Unit) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Runs only while the fragment is attached to an activity; a detached fragment
                    // skips the launch.
                    FeatureLock.launch(activity, "ieltsWritingTest", null,
                            FeatureLock.forSkill(activity, SkillType.WRITING),
                            new FragmentCallback(fragment, 5));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                IeltsWritingReviewFragment fragment = this.owner;
                kotlin.Unit it = (kotlin.Unit) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                IeltsExitFlow.exit(fragment);
                break;
            }
        }
    }

    // from WritingTestCallbacks: the default branch
    public final Object invoke(Object p0) {
        switch (this.mode) {
            default: {
                // The twelve slots hold six alternating key/value pairs for the analytics event,
                // so slot 0 "skill" pairs with slot 1's API value.
                Object[] params = new Object[12];
                params[0] = "skill";
                IeltsWritingReviewFragment fragment = this.owner;
                IeltsWritingAttemptEntity attempt = (IeltsWritingAttemptEntity) p0;
                Intrinsics.checkNotNullParameter(attempt, "attempt");
                String id = fragment.getTest().getId();
                WritingTestState state = fragment.getWritingState();
                Intrinsics.checkNotNullParameter(id, "testId");
                EssayWordCounter counter = EssayWordCounter.INSTANCE;
                // The essays are read at entries 1 and 2, one for each writing task; the counter
                // turns each into the word count logged below.
                int task1Count = counter.count((String) state.getEssays().get(1));
                int task2Count = counter.count((String) state.getEssays().get(2));
                params[1] = SkillType.WRITING.getApiValue();
                params[2] = "test_id";
                params[3] = id;
                params[4] = "time_up";
                params[5] = state.getTimeUp();
                params[6] = "duration_sec";
                params[7] = state.getTimeUsedSec();
                params[8] = "task1_word_count";
                params[9] = task1Count;
                params[10] = "task2_word_count";
                params[11] = task2Count;
                AnalyticsLogger.logEvent("ielts_submit", params);
                // A present submit listener takes the attempt id instead of navigation; with no
                // listener, the result opens directly with a null mapped result.
                SubmitListener listener = (SubmitListener) fragment.submitListener.getValue();
                if (listener != null) {
                    listener.onSubmitted(attempt.getId());
                } else {
                    IeltsResultNavigator.openResult(fragment, attempt.getId(), fragment.getTest(), null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
