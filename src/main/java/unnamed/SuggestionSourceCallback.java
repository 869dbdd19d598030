/*
 * Adapts TutorFeedView callbacks to a no-argument Function0. Each invoke reads the view's callback
 * fields at call time rather than at construction, so a handler set, replaced or cleared later on
 * the view is the one used.
 */
package unnamed;

/**
 * kind 0 reports a SUGGESTIONS section click, 1 a RECENT click, and any other value requests more
 * suggestions. A missing callback is skipped, and kotlin.Unit.INSTANCE is always returned.
 */
public final class SuggestionSourceCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TutorFeedView holder;

    public SuggestionSourceCallback(TutorFeedView tutorFeedView, int i) {
        this.kind = i;
        this.holder = tutorFeedView;
    }

    @Override
    public final Object invoke() {
        TutorFeedView tutorFeedView = this.holder;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 share onSectionClick and differ only in the SectionType passed.
                OneArgFunction onSectionClick = tutorFeedView.actions.onSectionClick;
                if (onSectionClick != null) {
                    onSectionClick.invoke(SectionType.SUGGESTIONS);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                OneArgFunction onSectionClick2 = tutorFeedView.actions.onSectionClick;
                if (onSectionClick2 != null) {
                    onSectionClick2.invoke(SectionType.RECENT);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The default kind uses the separate onMoreSuggestions field and calls it with no
                // argument.
                kotlin.jvm.functions.Function0 noArgSupplier4 = tutorFeedView.onMoreSuggestions;
                if (noArgSupplier4 != null) {
                    noArgSupplier4.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
