package unnamed;

/** App code of another version merged into {@link TaggedCallback}: the IELTS reading test transcript insets listener (IeltsReadingTestFragment target, IeltsSheetHandler payload), which no construction in the tree passes (built kinds: 3, 6, 13, 14, 17, 18, 20, 22, 26, 27); its supertype InsetsMapper, declared nowhere, dropped. */
final class TaggedCallbackUnbuiltCases {
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        IeltsReadingTestFragment ieltsReadingTestFragment = (IeltsReadingTestFragment) this.target;
        IeltsSheetHandler ime = (IeltsSheetHandler) this.payload;

        int mode = IeltsReadingTestFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(view, "v");
        Insets2 insets2 = insets.impl;
        // Only the type-2 bottom changes padding: padding bottom becomes bottomInset plus
        // topInset, and the peek layout is recomputed only when that value changes.
        int i22 = insets2.getInsets(8).bottom;
        int i3 = insets2.getInsets(2).bottom;
        if (i3 != ieltsReadingTestFragment.bottomInset) {
            ieltsReadingTestFragment.bottomInset = i3;
            ((ReadingTranscriptBinding) ieltsReadingTestFragment.getBinding()).transcriptList.setPadding(0, 0, 0, ieltsReadingTestFragment.bottomInset + ieltsReadingTestFragment.topInset);
            ieltsReadingTestFragment.updatePeekLayout();
        }
        // The difference is clamped at zero, so 900 and 120 give 780 while 0 and 120 give 0. The
        // insets are returned as received.
        int i4 = i22 - i3;
        if (i4 < 0) {
            i4 = 0;
        }
        ime.invoke(i4);
        return insets;
    }
}
