package unnamed;

/** Kinds 7 of {@link MultiCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiCallbackCases {
    // from MultiCallback, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                // The failure is turned into a result value rather than rethrown, so the stream
                // continues.
                return new FailureResult4(TutorSessionState.Companion.from(failure));
        }
    }
}
