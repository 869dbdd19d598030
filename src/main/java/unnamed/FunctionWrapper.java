package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapts one target function (a Kotlin Function1) to RxJava's Function and Consumer. kind decides which method uses
 * it.
 */
public final class FunctionWrapper implements Transformer2, Consumer2 {

    public final Object target;
    public final int kind;

    public FunctionWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0, 1, 12, 20 and 24, and any value outside 2 to 28, fall through to the last call.
     */
    @Override
    public void accept(Object value) {
        if (this.kind == 2) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 3) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 4) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 5) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 6) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 7) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 8) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 9) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 10) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 11) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 13) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 14) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 15) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 16) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 17) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 18) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 19) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 21) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 22) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 23) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 25) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 26) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 27) {
            ((Function1) this.target).invoke(value);
            return;
        }
        if (this.kind == 28) {
            ((Function1) this.target).invoke(value);
            return;
        }
        ((Function1) this.target).invoke(value);
    }

    /**
     * Every kind calls the target as a function; kinds 0, 1 and the others are kept apart as they stood.
     */
    @Override
    public Object apply(Object item) {
        if (this.kind == 0) {
            return ((Function1) this.target).invoke(item);
        } else if (this.kind == 1) {
            return ((Function1) this.target).invoke(item);
        } else {
            return ((Function1) this.target).invoke(item);
        }
    }

    // run() (the Action role: kind 20 on a ToggleModel, every other kind on a StateModel, both of another version) is built
    // only by TestSubmitFunction (kind 24), which nothing constructs; moved to FunctionWrapperCases.
}
