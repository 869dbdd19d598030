/*
 * A framed panel that holds a FeedbackSummaryView inside a height-capped scroll view, both built
 * from the same style factory. The constructor creates the pair, gives the frame a surface
 * background rounded only at the top, and nests summary inside scroller inside the frame.
 * setMaxHeight later caps how tall the scroller may grow. Until it is called, the cap is
 * Integer.MAX_VALUE, so the panel grows with its content.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class TutorSummaryView extends FrameLayout {
    public final FeedbackSummaryView summary;
    public final MaxHeightScrollView scroller;

    public TutorSummaryView(TutorTextFactory tutorTextFactory) {
        super(tutorTextFactory.context);
        Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        FeedbackSummaryView summaryContent = new FeedbackSummaryView(tutorTextFactory);
        this.summary = summaryContent;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        MaxHeightScrollView maxHeightScrollView = new MaxHeightScrollView(context);
        // Integer.MAX_VALUE means no cap until setMaxHeight sets one.
        maxHeightScrollView.setMaxHeight(Integer.MAX_VALUE);
        this.scroller = maxHeightScrollView;
        setId(R.id.ft_summary);
        float cornerRadius = tutorTextFactory.dpToPx(24);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radii come as x and y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the two top corners are rounded, by 24dp.
        gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f});
        gradientDrawable.setColor(tutorTextFactory.context.getColor(R.color.tutor_surface));
        setBackground(gradientDrawable);
        setElevation(tutorTextFactory.dpToPx(8));
        maxHeightScrollView.setVerticalScrollBarEnabled(false);
        // WRAP_CONTENT height lets the summary grow past the scroller's cap, and the scroller then
        // scrolls through the overflow.
        maxHeightScrollView.addView(summaryContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(maxHeightScrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final FeedbackSummaryView getSummary() {
        return this.summary;
    }

    public final void setMaxHeight(int i) {
        MaxHeightScrollView maxHeightScrollView = this.scroller;
        // Returning on an unchanged value skips a needless layout pass.
        if (maxHeightScrollView.getMaxHeight() == i) {
            return;
        }
        maxHeightScrollView.setMaxHeight(i);
        // requestLayout makes the new cap take effect on the next measure.
        maxHeightScrollView.requestLayout();
    }
}
