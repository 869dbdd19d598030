package unnamed;

/** Kinds 0 of {@link FreeTalkFormatter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class FreeTalkFormatterCases {
    // from FreeTalkFormatter, public final Object invoke(...)
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String text = (String) first;
                ConfirmMode confirmMode = (ConfirmMode) second;
                int i = FreeTalkActivity.defaultCode;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(confirmMode, "card");
                FreetalkSession freetalkSession = this.activity.getViewModel().session;
                // With no session, the text comes back untranslated.
                return freetalkSession != null ? freetalkSession.translateText(text, confirmMode) : text;
        }
    }
}
