/*
 * Reacts to a change in keyboard height on the reading transcript sheet. When the keyboard opens,
 * it pads the sheet body and works out which question holds the focused input. It may then raise
 * the sheet from HALF to FULL so enough stays visible, and it schedules a delayed step for that
 * question. When the keyboard closes, it restores the tier saved on opening. The fragment's
 * keyboardHeight, focusedQuestion and tierBeforeKeyboard carry state between calls.
 */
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

public final class IeltsSheetHandler implements Function1 {
    /**
     * Every value reaches the keyboard-height branch in invoke.
     */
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
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to IeltsSheetHandlerCases.
            default: {
                // o is the new keyboard height; an unchanged height returns at once, so repeated
                // reports of the same value do no work.
                int height = (Integer) o;
                int previousHeight = fragment.keyboardHeight;
                if (height != previousHeight) {
                    boolean wasOpen = previousHeight > 0;
                    fragment.keyboardHeight = height;
                    View body = binding.sheetBody;
                    // Bottom padding is the base padding plus the keyboard height, so a height of
                    // 0 restores the base padding.
                    body.setPadding(0, 0, 0, fragment.basePadding + height);
                    if (height > 0) {
                        View focusedView = body.findFocus();
                        int question;
                        if (focusedView != null) {
                            // renderer and sheet are late-initialised; reading either before it is
                            // set throws UninitializedPropertyAccessException.
                            QuestionRenderer renderer = fragment.renderer;
                            if (renderer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("renderer");
                                throw null;
                            }
                            // Find the question whose input fields contain the focused view
                            Map.Entry match = null;
                            // Scans every question's inputs and compares them by identity. The
                            // first question holding the focused view wins; with no match, or no
                            // focus, the current question is used.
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
                        // For example, a 2000 px root with a half-expanded ratio of 0.5 and a 700 px keyboard leaves
                        // 300 px. At density 2, that is under 220 dp (440 px), so HALF becomes
                        // FULL.
                        float visibleHeight = sheetHeight * sheet.getHalfExpandedRatio() - height;
                        SheetTier tier = fragment.getCurrentTier();
                        int minVisible = fragment.dpToPx(220);
                        if (tier == SheetTier.HALF && visibleHeight < minVisible) {
                            tier = SheetTier.FULL;
                        }
                        // The tier to restore is saved only on the first change while the keyboard
                        // is up, so later height changes do not overwrite it with FULL.
                        if (tier != fragment.getCurrentTier() && fragment.tierBeforeKeyboard == null) {
                            fragment.tierBeforeKeyboard = fragment.getCurrentTier();
                        }
                        fragment.getTierState().update(tier);
                        // Runs 250 ms later on the sheet body's queue, with the chosen question.
                        body.postDelayed(new IndexedSheetRunnable(fragment, question, 1), 250L);
                    } else if (wasOpen) {
                        SheetTier restored = fragment.tierBeforeKeyboard;
                        if (restored != null) {
                            fragment.getTierState().update(restored);
                        }
                        fragment.tierBeforeKeyboard = null;
                        fragment.focusedQuestion = null;
                    }
                    // Runs on every height change, whether the keyboard opened or closed.
                    fragment.updateSheetInsets();
                }
                return result;
            }
        }
    }
}
