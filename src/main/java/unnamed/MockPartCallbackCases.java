package unnamed;

/** Kind 2 of {@link MockPartCallback} (a failed part open: daily limit and open-error events on a mock view model of another
 * version): no construction in the tree calls its constructor. Kept as it stood; left out of the build. */
final class MockPartCallbackCases {
    // from MockPartCallback, constructor
    public MockPartCallback(final SkillType skill, final String mockId, final MockTestViewModel viewModel) {
        this.kind = 2;
        this.skill = skill;
        this.mockId = mockId;
        this.viewModel = viewModel;
    }

    // from MockPartCallback, public final Object invoke(...)
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final Object[] array = new Object[2];
                final SkillType mockSkill = this.skill;
                final MockTestViewModel mockTestViewModel2 = this.viewModel;
                final Throwable t = (Throwable) o;
                final kotlin.Unit instance = kotlin.Unit.INSTANCE;
                array[0] = mockSkill.getApiValue();
                array[1] = this.mockId;
                Timber.Forest.e(t, "open ielts mock part %s (%s) failed", array);
                // The daily_limit check must come before the general code 2 check, or that case
                // would emit an open error instead.
                if (mockSkill == SkillType.SPEAKING && t instanceof ApiException2) {
                    final ApiException2 xv = (ApiException2) t;
                    if (xv.getCode() == 2 && "daily_limit".equals(xv.reason)) {
                        mockTestViewModel2.dailyLimitReached.emit(instance);
                        return instance;
                    }
                }
                if (mockSkill == SkillType.SPEAKING && t instanceof ApiException2) {
                    final ApiException2 xv2 = (ApiException2) t;
                    if (xv2.getCode() == 2) {
                        // Other code 2 speaking failures show a message derived from the reason.
                        mockTestViewModel2.openError.emit(StringResults.fromReason(xv2.reason));
                        return instance;
                    }
                }
                // Every remaining failure, including non-speaking skills, gets the generic error.
                mockTestViewModel2.openError.emit(R.string.ielts_mock_loading_next_error);
                return instance;
            }
        }
    }
}
