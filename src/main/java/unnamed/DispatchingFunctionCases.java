package unnamed;

/** Kinds 8, 9, 10, 12, 13, 14, 15, 19 (and 16, 17 and accept's default) of {@link DispatchingFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchingFunctionCases {
    // from DispatchingFunction, public Object apply(...)
    public Object apply(Object input) {
        switch (kind) {
            case 9:
                List list = TutorLevelFragment.LEVELS;
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (Pair) ((DialogueLoader) delegate).invoke(input);
            case 10:
                List list2 = TutorLevelFragment.LEVELS;
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (SingleResult) ((VocabPracticeMapper) delegate).invoke(input);
            case 19:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (SingleResult) ((VocabPracticeMapper) delegate).invoke(input);
        }
    }
    // from DispatchingFunction, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 8:
                List list = TutorLevelFragment.LEVELS;
                ((ConsumerHandler) this.delegate).invoke(obj);
                break;
            case 12:
                List list3 = TutorLevelFragment.LEVELS;
                ((ActionConsumer) this.delegate).invoke(obj);
                break;
            case 13:
                List list4 = TutorLevelFragment.LEVELS;
                ((ConsumerHandler) this.delegate).invoke(obj);
                break;
            case 14:
                boolean z = VocabPracticeActivity.isActive;
                ((VocabPracticeMapper) this.delegate).invoke(obj);
                break;
            case 15:
                boolean z2 = VocabPracticeActivity.isActive;
                ((VocabPracticeMapper) this.delegate).invoke(obj);
                break;
        }
    }

    // from DispatchingFunction, public Object apply(...)
    public Object apply(Object input) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (SingleResult) ((VocabPracticeMapper) delegate).invoke(input);
        }
    }
    // from DispatchingFunction, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                ((VocabPracticeMapper) this.delegate).invoke(obj);
                break;
        }
    }

    // from DispatchingFunction, public Object apply(...)
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (Iterable) ((VocabPracticeMapper) delegate).invoke(input);
            case 1:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (String) ((VocabPracticeMapper) delegate).invoke(input);
            case 6:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (Set) ((VocabPracticeMapper) delegate).invoke(input);
            case 7:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (Single) ((DialogueLoader) delegate).invoke(input);
        }
    }
    // from DispatchingFunction, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 11:
                List list2 = TutorLevelFragment.LEVELS;
                ((SwitchLambda2) this.delegate).invoke(obj);
                break;
        }
    }

    // from DispatchingFunction, public Object apply(...)
    public Object apply(Object input) {
        switch (kind) {
            case 16:
                Intrinsics.checkNotNullParameter((Object) input, "p0");
                return (Boolean) ((VocabPracticeMapper) delegate).invoke(input);
        }
    }

    // from DispatchingFunction, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 17:
                ((CapturingLambda) this.delegate).invoke(obj);
                break;
            default:
                ((TextHandler) this.delegate).invoke(obj);
                break;
        }
    }
}
