package unnamed;

/** Kinds 2 of {@link WritingTestCallbacks}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class WritingTestCallbacksCases {
    // from WritingTestCallbacks, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 2: {
                IeltsWritingReviewFragment fragment = this.owner;
                WritingSession session = (WritingSession) p0;
                Intrinsics.checkNotNullParameter(session, "session");
                SessionResultMapper mapper = (SessionResultMapper) fragment.sessionResultMapper.getValue();
                // Opens the result only when a mapper is available and the session has a refId.
                // Otherwise nothing happens.
                if (mapper != null) {
                    String refId = session.getRefId();
                    if (refId != null) {
                        IeltsResultNavigator.openResult(fragment, refId, fragment.getTest(), mapper.map(session));
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    // from WritingTestCallbacks, public final Object invoke(...)
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                UnitValue it = (UnitValue) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = fragment.getActivity();
                // Starts the gated writing test only while the fragment is attached to an
                // activity. Otherwise the click is ignored.
                if (activity != null) {
                    FeatureLock.launch(activity, "ieltsWritingTest", null,
                            FeatureLock.forSkill(activity, SkillType.WRITING),
                            new FragmentCallback(fragment, 5));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                IeltsWritingReviewFragment fragment = this.owner;
                UnitValue it = (UnitValue) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                IeltsExitFlow.exit(fragment);
                break;
            }
        }
    }
}
