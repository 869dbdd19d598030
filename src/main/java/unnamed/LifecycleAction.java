/*
 * Adapts a ViewStateHolder to a no-argument Kotlin function that fires one of two listener
 * callbacks, chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleAction implements Function0 {
    public final int kind;
    public final ViewStateHolder holder;

    public LifecycleAction(ViewStateHolder viewStateHolder, int i) {
        this.kind = i;
        this.holder = viewStateHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls onPrimaryAction, and every other value calls onSecondaryAction. Either path
        // casts holder.callback to TutorListener and always returns Unit.
        switch (this.kind) {
            case 0:
                ((TutorListener) this.holder.callback).onPrimaryAction();
                return Unit.INSTANCE;
            default:
                ((TutorListener) this.holder.callback).onSecondaryAction();
                return Unit.INSTANCE;
        }
    }
}
