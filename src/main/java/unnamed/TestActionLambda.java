/*
 * Wraps a test detail and its hub fragment in a no-argument Kotlin function, so a caller can hold
 * either action and run it later. invoke reads only the three fields set at construction.
 */
package unnamed;

import java.util.Set;

/**
 * One supplier holds two actions, picked by variant. Variant 0 drops the cached session and starts
 * the test. Any other value clears the stored test state and relaunches. Both return
 * kotlin.Unit.INSTANCE.
 */
public final class TestActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 selects the session action; every other value selects the relaunch action.
     */
    public final int variant;
    public final IeltsTestDetailEntity test;
    public final IeltsTestHubFragment fragment;

    public TestActionLambda(IeltsTestDetailEntity test, IeltsTestHubFragment fragment, int variant) {
        this.variant = variant;
        this.test = test;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                IeltsTestDetailEntity detail = this.test;
                IeltsTestHubFragment hubFragment = this.fragment;
                int hubFlag = IeltsTestHubFragment.hubFlag;

                SessionCache cache = SessionCache.INSTANCE;
                String id = detail.getTest().getId();

                // A test with no id skips the cache removal but still starts.
                if (id != null) {
                    // The cached record is removed before startTest, so the test begins without
                    // the earlier session.
                    SessionCache.records.remove(id);
                }

                hubFragment.startTest(detail);
                break;
            }
            default: {
                IeltsTestDetailEntity detail = this.test;
                IeltsTestHubFragment hubFragment = this.fragment;
                int hubFlag = IeltsTestHubFragment.hubFlag;

                boolean ready = TestStateStore.ready;
                // The stored state is cleared before navigation, so the reading screen opens
                // without the earlier state.
                TestStateStore.clear(detail.getTest());
                IeltsNavigator.showReadingTest(hubFragment, detail.getTest(), true);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
