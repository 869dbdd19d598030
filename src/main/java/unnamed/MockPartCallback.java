/*
 * Callback that takes one result of recording a mock test part and reports it to the view model.
 * On success it stores the mock id as the last reference, makes the attempt current, logs an
 * analytics event and posts the attempt to partDone. On failure it logs the error with the mock id
 * and skill and posts it to partError.
 */
package unnamed;

import app.error.ApiException2;
import timber.log.Timber;
import com.new4english.learnenglish.R;

/**
 * The constructor's argument order picks kind: (viewModel, mockId, skill) handles a finished part,
 * (mockId, skill, viewModel) a failed record. Kind 2 (a failed open, on view-model events of another
 * version) is built by nothing; it is in MockPartCallbackCases.
 */
public final class MockPartCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MockTestViewModel viewModel;
    public final String mockId;
    public final SkillType skill;

    public MockPartCallback(final MockTestViewModel viewModel, final String mockId, final SkillType skill) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.mockId = mockId;
        this.skill = skill;
    }

    public MockPartCallback(final String mockId, final SkillType skill, final MockTestViewModel viewModel) {
        this.kind = 1;
        this.mockId = mockId;
        this.skill = skill;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any kind other than 0 and 1 does nothing, and every path returns Unit because the
        // function type requires a value.
        switch (this.kind) {
            case 0: {
                final IeltsMockAttemptEntity mockAttempt = (IeltsMockAttemptEntity) o;
                this.viewModel.lastRefId = this.mockId;
                IeltsMockFlow.setCurrentAttempt(mockAttempt);
                // Keys and values alternate, giving three pairs for the event.
                final Object[] array = new Object[6];
                array[0] = "mock_id";
                array[1] = mockAttempt.getId();
                array[2] = "skill";
                array[3] = this.skill.getApiValue();
                array[4] = "done_count";
                array[5] = mockAttempt.getDoneCount();
                AnalyticsTracker2.logEvent("ielts_mock_part_done", array);
                this.viewModel.partDone.setValue(mockAttempt);
                break;
            }
            case 1: {
                // The argument's type must fit the kind; a mismatch throws ClassCastException.
                final Throwable t = (Throwable) o;
                final Object[] array3 = new Object[2];
                array3[0] = this.mockId;
                array3[1] = this.skill.getApiValue();
                Timber.Forest.e(t, "record ielts mock part %s/%s failed", array3);
                this.viewModel.partError.setValue(t);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
