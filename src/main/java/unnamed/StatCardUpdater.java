/*
 * Kotlin callback that updates the mastery stats card, with the mode chosen at construction
 * deciding what the incoming value is. Mode 0 takes level counts, queues the bar update on the
 * bars container and swaps the loading spinner for the content. Mode 1 shows the learned count,
 * and any other mode shows the total as a slash-prefixed suffix.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StatCardUpdater implements Function1 {
    public final int mode;
    public final MasteryStatsBinding holder;

    public StatCardUpdater(final MasteryStatsBinding statCard, final int mode) {
        this.mode = mode;
        this.holder = statCard;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (this.mode) {
            case 0:
                final LevelCounts statCardData = (LevelCounts) obj;
                final MasteryStatsBinding binding = this.holder;
                Intrinsics.checkNotNull(statCardData);
                Intrinsics.checkNotNullParameter(binding, "statCard");
                LinearLayout barsContainer = (LinearLayout) binding.barsContainer;
                // Posting runs the bar update later on the UI thread, after the spinner and
                // content visibility below have already been switched.
                barsContainer.post(new DispatchTask(24, binding, statCardData));
                final MasteryStatsBinding binding2 = this.holder;
                ProgressBar statCardLoading = (ProgressBar) binding2.statCardLoading;
                Intrinsics.checkNotNullExpressionValue(statCardLoading, "statCardLoading");
                statCardLoading.setVisibility(View.GONE);
                final LinearLayout statContent = (LinearLayout) binding2.statContent;
                Intrinsics.checkNotNullExpressionValue(statContent, "statContent");
                statContent.setVisibility(View.VISIBLE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((TextView) (this.holder).tvLearnedCount).setText(String.valueOf((Integer) obj));
                return kotlin.Unit.INSTANCE;
            default:
                ((TextView) (this.holder).tvTotalCount).setText("/" + ((Integer) obj));
                return kotlin.Unit.INSTANCE;
        }
    }
}
