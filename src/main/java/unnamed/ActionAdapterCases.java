package unnamed;

/** Kinds 1, 2, 3, 11, 19, 20 and accept's default (reached by kinds 12-15 and 27, built only in Cases files) of {@link ActionAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionAdapterCases {
    // from ActionAdapter, public void accept(...)
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                ((ResultHandler3) target).invoke(value);
                break;
            case 2:
                ((CapturingLambda) target).invoke(value);
                break;
            case 3:
                ((ItemHandler) target).invoke(value);
                break;
            case 11:
                ((ViewHandler) target).invoke(value);
                break;
            default:
                ActionTask2 actionTask2 = (ActionTask2) target;
                int i = HomeFragment.lastShownVersion;
                actionTask2.invoke(value);
                break;
        }
    }
    // from ActionAdapter, public Object apply(...)
    public Object apply(Object value) {
        switch (this.kind) {
            case 19:
                m55 f = (m55) target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Single) f.invoke(value);
            case 20:
                m55 f2 = (m55) target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Single) f2.invoke(value);
        }
    }

    // from ActionAdapter, public void accept(...)
    public void accept(Object value) {
        switch (this.kind) {
            case 5:
                ((ListHandler) target).invoke(value);
                break;
            case 7:
                ((ErrorHandler) target).invoke(value);
                break;
            case 8:
                ((ErrorHandler) target).invoke(value);
                break;
            case 9:
                ((ListHandler) target).invoke(value);
                break;
            case 10:
                ((ListHandler) target).invoke(value);
                break;
        }
    }
    // from ActionAdapter, public void run(...)
    public void run() {
        switch (this.kind) {
            case 6:
                ((ListHandler) target).invoke(null);
                break;
            case 16:
                int i = Logger5.counter;
                Logger5.cleanUp(((TutorFreeTalkViewModel) target).cacheDirectory);
                break;
        }
    }
}
