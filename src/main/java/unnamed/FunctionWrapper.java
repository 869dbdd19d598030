package unnamed;

/**
 * Adapts one target object to three interfaces. kind decides the target's type and which method
 * uses it. If the kind does not match the target, the cast throws ClassCastException.
 */
public final class FunctionWrapper implements Transformer2, Consumer2, io.reactivex.rxjava3.functions.Action {

    public final Object target;
    public final int kind;

    public FunctionWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0, 1, 12, 20 and 24, and any value outside 2 to 28, fall through to DataCallback.
     */
    @Override
    public void accept(Object value) {
        if (this.kind == 2) {
            ((HostCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 3) {
            ((ListCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 4) {
            ((ListCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 5) {
            ((FilterPredicate) this.target).invoke(value);
            return;
        }
        if (this.kind == 6) {
            ((FilterPredicate) this.target).invoke(value);
            return;
        }
        if (this.kind == 7) {
            ((UpdateCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 8) {
            ((ValueCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 9) {
            ((UpdateCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 10) {
            ((ActionCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 11) {
            ((ValueCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 13) {
            ((ItemCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 14) {
            ((UpdateCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 15) {
            ((TaskCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 16) {
            ((FilterPredicate) this.target).invoke(value);
            return;
        }
        if (this.kind == 17) {
            ((UpdateCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 18) {
            ((StateCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 19) {
            ((StateChangeCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 21) {
            ((StateCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 22) {
            ((StateChangeCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 23) {
            ((OutcomeCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 25) {
            ((ValueCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 26) {
            ((OutcomeCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 27) {
            ((ValueCallback) this.target).invoke(value);
            return;
        }
        if (this.kind == 28) {
            ((FilterPredicate) this.target).invoke(value);
            return;
        }
        ((DataCallback) this.target).invoke(value);
    }

    /**
     * Only kind 0 uses FilterPredicate. Every other kind, including those that accept handles,
     * treats the target as an ItemMapper.
     */
    @Override
    public Object apply(Object item) {
        if (this.kind == 0) {
            return ((FilterPredicate) this.target).invoke(item);
        } else if (this.kind == 1) {
            return ((ItemMapper) this.target).invoke(item);
        } else {
            return ((ItemMapper) this.target).invoke(item);
        }
    }

    /**
     * Only kind 20 expects a ToggleModel. Every other kind casts the target to StateModel.
     */
    @Override
    public void run() {
        if (this.kind == 20) {
            ((ToggleModel) this.target).active.setValue(Boolean.FALSE);
            return;
        }
        StateModel model = (StateModel) this.target;
        // pending is already false by the time the state changes.
        model.pending = false;
        model.state.setValue(DefaultState.INSTANCE);
    }

}
