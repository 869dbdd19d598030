package unnamed;

/** Kinds 0, 2, 3, 4, 9, 11, 20, 25, 26 of {@link FunctionAdapter2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class FunctionAdapter2Cases {
    // from FunctionAdapter2, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 9:
                ((ErrorCallback) this.function).invoke(obj);
                return;
            case 11:
                ((RequestFunction) this.function).invoke(obj);
                return;
            case 20:
                ((ErrorCallback) this.function).invoke(obj);
                return;
            case 25:
                ((ErrorCallback) this.function).invoke(obj);
                return;
            case 26:
                ((ErrorCallback) this.function).invoke(obj);
                return;
        }
    }
    // from FunctionAdapter2, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (BaseResponse) ((ResponseFunction) this.function).invoke(obj);
            case 2:
                return (BaseResponse) ((ResponseConverter) this.function).invoke(obj);
            case 3:
                return (BaseResponse) ((RequestFunction) this.function).invoke(obj);
            case 4:
                return (BaseResponse) ((ResponseFunction) this.function).invoke(obj);
        }
    }

    // from FunctionAdapter2, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                return (RxSource) ((SourceFunction) this.function).invoke(obj);
        }
    }

    // from FunctionAdapter2, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 10:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 12:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 13:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 14:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 17:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 18:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 21:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 22:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 23:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 24:
                ((ResultCallback) this.function).invoke(obj);
                return;
            case 27:
                ((ResultCallback) this.function).invoke(obj);
                return;
        }
    }
    // from FunctionAdapter2, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 19:
                return (BaseResponse) ((ResultCallback) this.function).invoke(obj);
        }
    }

    // from FunctionAdapter2, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            default:
                ((ResultCallback) this.function).invoke(obj);
                return;
        }
    }

    // from FunctionAdapter2, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                return (BaseResponse) ((ResultCallback) this.function).invoke(obj);
        }
    }

    // from FunctionAdapter2: the two-argument role, built only by RetryDelayFunction (left out)
    /**
     * Ignores kind; the function must always be a PairFunction.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        return (CombinedResponse) ((PairFunction) this.function).invoke(obj, obj2);
    }

    // from FunctionAdapter2, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 15:
                ((EventCallback) this.function).invoke(obj);
                return;
        }
    }
}
