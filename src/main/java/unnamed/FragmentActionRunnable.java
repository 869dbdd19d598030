/*
 * Runs one of three navigation actions on a mock-test result fragment, chosen by index: 0 pops the
 * parent back stack, 1 restarts the flow view model, and any other value clears two static flow
 * fields and returns to the hub.
 */
package unnamed;

public final class FragmentActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final IeltsMockResultFragment owner;

    public FragmentActionRunnable(IeltsMockResultFragment fragment, int i) {
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = IeltsMockResultFragment.ZERO;
                this.owner.getParentFragmentManager().popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                int i2 = IeltsMockResultFragment.ZERO;
                this.owner.getFlowViewModel().restart();
                return kotlin.Unit.INSTANCE;
            default:
                IeltsMockResultFragment ieltsMockResultFragment = this.owner;
                int i3 = IeltsMockResultFragment.ZERO;
                // Both static fields are nulled before returnToHub is called.
                IeltsMockFlow.called = null;
                IeltsMockFlow.EventType = null;
                IeltsMockFlow.returnToHub(ieltsMockResultFragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
