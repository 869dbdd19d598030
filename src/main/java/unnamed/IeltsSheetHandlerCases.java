/*
 * Applies a requested bottom-sheet tier to the reading test screen: it maps the tier to a sheet
 * state, sets the visibility and padding of the sheet's title, content, peek bar and question
 * list, and records the tier in the fragment. The state itself is posted to the sheet body last,
 * after the layout changes. Follow-up work for the focused question and for leaving the peek tier
 * is also posted, so it runs after this layout pass.
 */
package unnamed;

import timber.log.Timber;

/** Kinds 0 of {@link IeltsSheetHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class IeltsSheetHandlerCases {
    // from IeltsSheetHandler, public final Object invoke(...)
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                SheetTier tier = (SheetTier) o;
                int staticFlag = IeltsReadingTestFragment.STATIC_FLAG;
                // Bottom sheet state to apply for the requested tier
                int targetState;
                // The generated switch map turns the tier's ordinal into a case; a tier with no
                // mapping throws UnmatchedCaseException instead of leaving targetState unset.
                switch (SheetTierMappings.$EnumSwitchMapping$0[tier.ordinal()]) {
                    case 1:
                        targetState = 4;
                        break;
                    case 2:
                        targetState = 6;
                        break;
                    case 3:
                        targetState = 3;
                        break;
                    default:
                        throw new UnmatchedCaseException(0);
                }
                Timber.Forest logTree = Timber.Forest;
                BottomSheetBehavior sheet = fragment.sheetBehavior;
                // The sheet behavior must be set up before any tier change, or an
                // uninitialized-property exception is thrown.
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheet");
                    throw null;
                }
                logTree.d("ielts sheet tier=%s behavior=%d", tier, sheet.L);
                ReadingTranscriptBinding currentBinding = (ReadingTranscriptBinding) fragment.getBinding();
                TextView title = currentBinding.sheetTitle;
                View content = currentBinding.sheetContent;
                SheetTier peek = SheetTier.PEEK;
                boolean peeking = tier == peek;
                // 0 and 8 are View.VISIBLE and View.GONE: peeking shows only the peek bar, any
                // other tier shows the title and content.
                currentBinding.peekBar.setVisibility(peeking ? 0 : 8);
                content.setVisibility(peeking ? 8 : 0);
                title.setVisibility(peeking ? 8 : 0);
                if (!peeking) {
                    title.setText(tier == SheetTier.FULL ? R.string.ielts_test_sheet_full : R.string.ielts_test_sheet_half);
                }
                if (peeking) {
                    fragment.updateSheetInsets();
                }
                // Only the peek tier pads the list's bottom, by peekPadding plus basePadding;
                // other tiers reset it to 0.
                currentBinding.questionList.setPadding(0, 0, 0, peeking ? fragment.peekPadding + fragment.basePadding : 0);
                // Part of the content hidden below the half-expanded sheet
                int hiddenHeight;
                if (tier == SheetTier.HALF) {
                    float height = currentBinding.rootLayout.getHeight();
                    float one = 1;
                    BottomSheetBehavior halfSheet = fragment.sheetBehavior;
                    if (halfSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sheet");
                        throw null;
                    }
                    // For example a root height of 2000 px and F of 0.4 give 1200 px of bottom
                    // padding; a negative result is clamped to 0 below.
                    hiddenHeight = (int) ((one - halfSheet.F) * height);
                } else {
                    hiddenHeight = 0;
                }
                content.setPadding(0, 0, 0, hiddenHeight < 0 ? 0 : hiddenHeight);
                // With the keyboard open, the focused question is posted with kind 3 so it runs
                // after this layout pass.
                if (fragment.keyboardHeight > 0) {
                    Number focused = fragment.focusedQuestion;
                    if (focused != null) {
                        int question = focused.intValue();
                        currentBinding.sheetBody.post(new IndexedSheetRunnable(fragment, question, 3));
                    }
                }
                // Compared before lastTier is overwritten below; leaving the peek tier posts kind
                // 2 on the content.
                if (!peeking && fragment.lastTier == peek) {
                    content.post(new SheetRunnable(fragment, 2));
                }
                fragment.lastTier = tier;
                binding.sheetBody.post(new IndexedSheetRunnable(fragment, targetState, 0));
                return result;
            }
        }
    }
}
