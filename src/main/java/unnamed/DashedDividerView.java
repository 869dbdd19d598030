/*
 * Draws a horizontal dashed line across the full width, at the vertical centre of a view dpToPx(1)
 * pixels tall. The constructor builds the Paint once from the style's dp conversion and the
 * tutor_dashed colour. onMeasure fixes the height at dividerHeight and takes the width from the
 * parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class DashedDividerView extends View {
    public final int dividerHeight;
    public final Paint paint;

    public DashedDividerView(Context context, TutorTextFactory tutorStyle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tutorStyle, "style");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(tutorStyle.dpToPx(1));
        paint.setColor(tutorStyle.context.getColor(R.color.tutor_dashed));
        // Dashes are dpToPx(4) long with gaps of dpToPx(3), starting at phase 0, so each pattern
        // repeats every dpToPx(4) + dpToPx(3) pixels.
        paint.setPathEffect(new DashPathEffect(new float[]{tutorStyle.dpToPx(4), tutorStyle.dpToPx(3)}, 0.0f));
        this.paint = paint;
        int dpToPx = tutorStyle.dpToPx(1);
        this.dividerHeight = dpToPx;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The line sits at half the view height. For example, a height of 2px puts it at y = 1.
        float height = getHeight() / 2.0f;
        canvas.drawLine(0.0f, height, getWidth(), height, this.paint);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is ignored, so the height is always dividerHeight. The width is the
        // suggested minimum under an UNSPECIFIED spec and the spec's size otherwise.
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), this.dividerHeight);
    }
}
