package unnamed;

import kotlin.Unit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.new4english.learnenglish.R;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 handles a requested SheetTier. Any other mode handles a keyboard height in pixels, where
 * 0 means closed.
 */
public final class IeltsSheetHandler implements Function1 {
    public final int mode;
    public final IeltsReadingTestFragment fragment;
    public final ReadingTranscriptBinding binding;

    public IeltsSheetHandler(IeltsReadingTestFragment ieltsReadingTestFragment, ReadingTranscriptBinding readingTranscriptBinding, int i) {
        this.mode = i;
        this.fragment = ieltsReadingTestFragment;
        this.binding = readingTranscriptBinding;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object o) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        ReadingTranscriptBinding binding = this.binding;
        IeltsReadingTestFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                SheetTier tier = (SheetTier) o;
                int staticFlag = IeltsReadingTestFragment.STATIC_FLAG;
                // Bottom sheet state to apply for the requested tier
                int targetState;
                // These targets are BottomSheetBehavior states: 4 collapsed, 6 half expanded, 3
                // expanded. A tier with no mapping throws.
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
                LogTree logTree = AppLogger.TREE;
                // sheetBehavior must be set before any tier change arrives.
                BottomSheetBehavior sheet = fragment.sheetBehavior;
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheet");
                    throw null;
                }
                logTree.debug("ielts sheet tier=%s behavior=%d", tier, sheet.L);
                ReadingTranscriptBinding currentBinding = (ReadingTranscriptBinding) fragment.getBinding();
                TextView title = currentBinding.sheetTitle;
                View content = currentBinding.sheetContent;
                SheetTier peek = SheetTier.PEEK;
                boolean peeking = tier == peek;
                // Visibility 0 is VISIBLE and 8 is GONE. Peek shows only the peek bar, and the
                // other tiers show title and content.
                currentBinding.peekBar.setVisibility(peeking ? 0 : 8);
                content.setVisibility(peeking ? 8 : 0);
                title.setVisibility(peeking ? 8 : 0);
                if (!peeking) {
                    title.setText(tier == SheetTier.FULL ? R.string.ielts_test_sheet_full : R.string.ielts_test_sheet_half);
                }
                if (peeking) {
                    fragment.updateSheetInsets();
                }
                // While peeking, the question list gets peekPadding + basePadding of bottom
                // padding. Otherwise it gets zero.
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
                    hiddenHeight = (int) ((one - halfSheet.F) * height);
                } else {
                    hiddenHeight = 0;
                }
                content.setPadding(0, 0, 0, hiddenHeight < 0 ? 0 : hiddenHeight);
                // With the keyboard open, work for the focused question is posted again so it runs
                // after this layout pass.
                if (fragment.keyboardHeight > 0) {
                    Number focused = fragment.focusedQuestion;
                    if (focused != null) {
                        int question = focused.intValue();
                        currentBinding.sheetBody.post(new IndexedSheetRunnable(fragment, question, 3));
                    }
                }
                // This extra runnable fires only on the transition out of peek, not between HALF
                // and FULL.
                if (!peeking && fragment.lastTier == peek) {
                    content.post(new SheetRunnable(fragment, 2));
                }
                // lastTier must be updated here so the next call can detect leaving peek.
                fragment.lastTier = tier;
                // The state is applied via post, after the visibility and padding changes above.
                binding.sheetBody.post(new IndexedSheetRunnable(fragment, targetState, 0));
                return result;
            }
            default: {
                int height = (Integer) o;
                int previousHeight = fragment.keyboardHeight;
                // A repeated height is ignored, so nothing below runs twice for the same keyboard
                // size.
                if (height != previousHeight) {
                    boolean wasOpen = previousHeight > 0;
                    fragment.keyboardHeight = height;
                    View body = binding.sheetBody;
                    // The body's bottom padding is always basePadding plus the keyboard height.
                    body.setPadding(0, 0, 0, fragment.basePadding + height);
                    if (height > 0) {
                        View focusedView = body.findFocus();
                        int question;
                        if (focusedView != null) {
                            QuestionRenderer renderer = fragment.renderer;
                            if (renderer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("renderer");
                                throw null;
                            }
                            // Find the question whose input fields contain the focused view
                            Map.Entry match = null;
                            for (Object item : renderer.inputsByQuestion.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                List inputs = (List) entry.getValue();
                                boolean contains = false;
                                for (Object input : inputs) {
                                    if ((EditText) input == focusedView) {
                                        contains = true;
                                        break;
                                    }
                                }
                                if (contains) {
                                    match = entry;
                                    break;
                                }
                            }
                            Integer key;
                            if (match != null) {
                                key = (Integer) match.getKey();
                            } else {
                                key = null;
                            }
                            if (key != null) {
                                question = key;
                            } else {
                                question = fragment.getCurrentQuestion().index;
                            }
                        } else {
                            question = fragment.getCurrentQuestion().index;
                        }
                        fragment.focusedQuestion = question;
                        float sheetHeight = binding.rootLayout.getHeight();
                        BottomSheetBehavior sheet = fragment.sheetBehavior;
                        if (sheet == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sheet");
                            throw null;
                        }
                        // For example, a 2000 px root with F = 0.5 and a 700 px keyboard leaves
                        // 300 px. At density 2, that is under 220 dp (440 px), so HALF becomes
                        // FULL.
                        float visibleHeight = sheetHeight * sheet.F - height;
                        SheetTier tier = fragment.getCurrentTier();
                        int minVisible = fragment.dpToPx(220);
                        if (tier == SheetTier.HALF && visibleHeight < minVisible) {
                            tier = SheetTier.FULL;
                        }
                        // The pre-keyboard tier is saved only once. Later height changes must not
                        // overwrite it with the promoted tier.
                        if (tier != fragment.getCurrentTier() && fragment.tierBeforeKeyboard == null) {
                            fragment.tierBeforeKeyboard = fragment.getCurrentTier();
                        }
                        fragment.getTierState().update(tier);
                        // This runs 250 ms later so it sees the layout after the padding and tier
                        // change.
                        body.postDelayed(new IndexedSheetRunnable(fragment, question, 1), 250L);
                    } else if (wasOpen) {
                        SheetTier restored = fragment.tierBeforeKeyboard;
                        if (restored != null) {
                            fragment.getTierState().update(restored);
                        }
                        fragment.tierBeforeKeyboard = null;
                        fragment.focusedQuestion = null;
                    }
                    fragment.updateSheetInsets();
                }
                return result;
            }
        }
    }
}
