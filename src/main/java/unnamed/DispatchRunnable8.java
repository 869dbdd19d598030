package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Pair;

/**
 * Runs one of several actions, chosen by kind, on the captured target with the captured int. Each
 * kind expects a particular target type, so a mismatched kind and target fails with
 * ClassCastException only when run() executes.
 * Kinds 14-17 and default (SDK code, moved to DispatchRunnable8SdkCases) do nothing.
 */
public final class DispatchRunnable8 implements Runnable {
    public final int arg;
    public final int kind;
    public final Object target;

    /**
     * The arguments come in a different order from the fields: target first, then the int value,
     * then the kind.
     */
    public DispatchRunnable8(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = value;
    }

    @Override
    public final void run() {
        int value = this.arg;
        Object obj = this.target;
        // Every case returns. Kinds 18 and above, and negative kinds, fall through to the default
        // branch.
        switch (this.kind) {
            // Kind 10: no construction passes it (SpeakingConversationViewModel's user-turn timeout is DelayedStateRunnable); moved to DispatchRunnable8Cases.
            // Kinds 0, 1, 2, 6, 7, 9, 12, 13: no live construction passes them (evidence in the commit message); moved to DispatchRunnable8Cases.
            case 3: {
                BaseConversationFragment fragment = (BaseConversationFragment) obj;
                Context context = fragment.requireContext();
                // The value is the adapter position to scroll to.
                RecyclerView.SmoothScroller smoothScroller = new CarouselSmoothScroller(context, 1);
                smoothScroller.setTargetPosition(value);
                RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                } else {
                    // Intrinsics.throwUninitializedPropertyAccessException receives the property name. If it returns, throw null raises a
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            }
            // Kind 4 (the bidmachine player copy): set only by a constructor nothing calls; moved to DispatchRunnable8SdkCases.
            // Kind 5: no construction passes it; it calls a member of another host version (HostActivity.openPage); moved to DispatchRunnable8Cases.
            case 8: {
                ShadowingViewModel viewModel = (ShadowingViewModel) obj;
                Pair pair = viewModel.currentPair;
                // When currentPair is null, nothing is swapped, no result is posted and the mic is
                // not reset.
                if (pair != null) {
                    CardState first = (CardState) pair.getFirst();
                    CardState second = (CardState) pair.getSecond();
                    boolean firstSpeaking = first.isUser();
                    // The model card goes INACTIVE and the user card WAITING; createOrderedPair
                    // puts them in display order.
                    CardState speaking = !firstSpeaking ? second : first;
                    viewModel.currentPair = BaseConversationViewModel.createOrderedPair((!firstSpeaking ? first : second).withState(StateKind.INACTIVE), speaking.withStatus(TurnStatus.WAITING));
                    viewModel.items.setValue(viewModel.buildItems(value, ResultType.WAITING_USER));
                    viewModel.micController.reset();
                    return;
                }
                return;
            }
            case 11: {
                VocabTabFragment vocabTabFragment = (VocabTabFragment) obj;
                // Does nothing while the fragment is detached or its view is gone, so the binding
                // is never touched in that state.
                if (!vocabTabFragment.isAdded() || vocabTabFragment.getView() == null) {
                    return;
                }
                View badge = vocabTabFragment.getBinding().notificationBadge;
                Intrinsics.checkNotNullExpressionValue(badge, "notificationBadge");
                // 8 and 0 are View.GONE and View.VISIBLE, so a count of zero or below hides the
                // badge.
                badge.setVisibility(value <= 0 ? 8 : 0);
                // Counts above 99 are capped in the text. For example, 150 shows "99+" and 42
                // shows "42".
                if (value > 0) {
                    vocabTabFragment.getBinding().notificationBadge.setText(value > 99 ? "99+" : String.valueOf(value));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

}
