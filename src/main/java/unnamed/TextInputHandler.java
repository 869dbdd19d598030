/*
 * Kotlin function object that checks its argument is a non-null string, passes it as input to the
 * holder's callback cast to TutorListener, and returns Unit. Every action type takes the same
 * path, so actionType does not change the outcome.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TextInputHandler implements Function1 {
    public TextInputHandler(ViewStateHolder holder, int actionType) {
        this.actionType = actionType;
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                
                ((TutorListener) owner.callback).onInput((String) obj);
                return kotlin.Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                
                ((TutorListener) owner.callback).onInput((String) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final int actionType;
    public final ViewStateHolder owner;
}
