package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.LocaleSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.new4english.learnenglish.R;

import java.util.Locale;
import java.util.Set;

/**
 * A leaf {@link View} that draws a single-line text label on a rounded, outlined bubble.
 * The size is fixed at construction time; background and foreground cannot be replaced.
 */
public abstract class BeaconLabelView extends View {

    public static final Typeface labelTypeface;
    public static final BorderStyle DEFAULT_BORDER_STYLE;

    static {
        // Typeface.create can be given a family that does not resolve, so a null result falls back
        // to the platform default bold face.
        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        if (typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        labelTypeface = typeface;
        DEFAULT_BORDER_STYLE = new BorderStyle(20, 12, 6);
    }

    @NonNull
    public final String label;
    @NonNull
    public final StaticLayout layout;
    @NonNull
    public final GradientDrawable background;

    public final float cornerRadius;
    public final float textWidth;
    public final boolean roundLeft;
    public final boolean clickable;

    public final int measuredWidth;
    /** Width and height are computed once in the constructor and reused by {@link #onMeasure}. */
    public final int measuredHeight;

    /**
     * Builds the label layout and sizes the bubble for {@code text}.
     *
     * @param roundLeft when {@code true}, only one bottom corner of the bubble is rounded, chosen
     *     by the layout direction.
     * @param clickable when {@code true} the view consumes touch events; otherwise they fall
     *     through to the views below.
     */
    public BeaconLabelView(
        @NonNull final Context context,
        @NonNull final String text,
        @NonNull final ResultAdapter dpScale,
        final double speed,
        @NonNull final BorderStyle borderStyle,
        final boolean roundLeft,
        final boolean clickable
    ) {
        super(context);
        this.roundLeft = roundLeft;
        this.clickable = clickable;

        // Mark the whole label as English text.
        final SpannableString spannable = new SpannableString(text);
        // The span covers the whole text. For an empty label it is a zero-length span, and the
        // layout is still built from the empty string.
        spannable.setSpan(new LocaleSpan(Locale.forLanguageTag("en")), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Text size in px for the given speed, and its ratio to the plain dp-scaled size; the
        // vertical padding is scaled by the same ratio.
        final int labelSp = borderStyle.textSizeSp;
        final float labelFontSizeRaw = dpScale.toPx(labelSp, speed);
        // The ratio divides the speed-adjusted size by the plain density-scaled size. For example,
        // 12 sp at density 2.0 gives 24 px; a raw size of 30 px makes displayScale 1.25. A labelSp
        // of 0 is a float division by zero and yields NaN or infinity, not an exception.
        final float builtInScale = Integer.valueOf(labelSp).floatValue() * ((DisplayMetrics) dpScale.displayMetrics).density;
        final float displayScale = labelFontSizeRaw / builtInScale;
        final Set cjkLanguages = TextLayoutUtils.cjkLanguages;
        final Locale lineStartLocale = Locale.ENGLISH;
        final Typeface typeface = labelTypeface;
        final StaticLayout layout = TextLayoutUtils.createStaticLayout(
            spannable,
            1073741823,
            new TextStyle(
                labelFontSizeRaw,
                labelFontSizeRaw,
                typeface,
                -1,
                lineStartLocale,
                false
            ),
            1
        );
        final float textWidth = layout.getLineWidth(0);

        final float paddingH = Integer.valueOf(borderStyle.paddingDp).floatValue() * ((DisplayMetrics) dpScale.displayMetrics).density;
        // This value alone becomes the bubble height. The text height is not added, so a layout
        // taller than this is centred with a negative offset and overflows the bubble.
        final float paddingV = Integer.valueOf(borderStyle.heightDp).floatValue() * ((DisplayMetrics) dpScale.displayMetrics).density * displayScale;

        // 4dp corner radius.
        final float cornerRadius = Integer.valueOf(4).floatValue() * ((DisplayMetrics) dpScale.displayMetrics).density;
        final GradientDrawable background = new GradientDrawable();
        background.setColor(-15656921);
        // The stroke is 1 dp wide.
        background.setStroke(dpScale.toPxInt(1), -9735552);
        background.setCornerRadius(cornerRadius);

        this.label = text;
        this.layout = layout;
        this.textWidth = textWidth;
        this.background = background;
        this.cornerRadius = cornerRadius;

        // Adding 0.5 before the int cast rounds non-negative sizes to the nearest pixel. For
        // example, paddingH 24 px and textWidth 100.4 px give 48 + 100.4 + 0.5 = 148.9, so the
        // width is 148.
        this.measuredWidth =
            (int) (2 * paddingH + textWidth + 0.5f);
        this.measuredHeight =
            (int) (paddingV + 0.5f);

        setId(R.id.beacon_label);
        setContentDescription(spannable);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * The specs from the parent are ignored, so the bubble is never shrunk or stretched by its
     * container.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        // Round only one bottom corner, mirrored for RTL layouts.
        if (roundLeft) {
            final int direction = getLayoutDirection();
            // The radii come in pairs ordered top-left, top-right, bottom-right, bottom-left. LTR
            // rounds bottom-right and RTL rounds bottom-left. setCornerRadii replaces the uniform
            // radius set in the constructor.
            final float[] radii = (direction == View.LAYOUT_DIRECTION_RTL)
                ? new float[]{0f, 0f, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius}
                : new float[]{0f, 0f, 0f, 0f, cornerRadius, cornerRadius, 0f, 0f};
            background.setCornerRadii(radii);
        }
        final GradientDrawable bg = background;
        // Bounds are reset on every draw, so the drawable follows the current view size.
        bg.setBounds(0, 0, getWidth(), getHeight());
        bg.draw(canvas);

        // Center the text using the measured line width rather than the layout's wrap width.
        final float tx = (getWidth() - textWidth) / 2f;
        final float ty = (getHeight() - layout.getHeight()) / 2f;
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(tx, ty);
        layout.draw(canvas);
        canvas.restore();
    }

    @NonNull
    public final
    String getLabel() {
        return label;
    }

    /**
     * Consumes touches only when {@link #clickable}; otherwise the event falls through to
     * whatever sits beneath the label.
     */
    @Override
    public final
    boolean onTouchEvent(@NonNull final MotionEvent event) {
        // Returning false lets the touch reach the views underneath. Returning true consumes every
        // event without performing a click.
        return clickable;
    }

    /**
     * Background and foreground changes are ignored; the bubble's appearance is fixed.
     */
    @Override
    public void setBackground(final Drawable background) {
    }

    @Override
    public void setBackgroundDrawable(final Drawable background) {
    }

    @Override
    public void setBackgroundColor(final int color) {
    }

    @Override
    public void setBackgroundResource(final int resId) {
    }

    @Override
    public void setForeground(final Drawable foreground) {
    }

}
