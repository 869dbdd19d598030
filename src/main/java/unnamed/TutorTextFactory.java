/*
 * Builds styled views for tutor screens. It makes TextViews with a chosen size, weight and color,
 * quoted spannables with bold segments, rounded backgrounds, and dp-to-pixel sizes. Typefaces are
 * loaded through ResourcesCompat on first use of each FontWeight and kept in typefaceCache for
 * later calls. Pixel sizes use the display density read once in the constructor.
 */
package unnamed;

import android.view.Gravity;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TutorTextFactory {

    public final Context context;
    public final float density;
    /**
     * Keyed by FontWeight; getTypeface fills it on each miss and it is never cleared.
     */
    public final LinkedHashMap<FontWeight, Typeface> typefaceCache = new LinkedHashMap<>();

    public TutorTextFactory(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final Typeface getTypeface(FontWeight weight) {
        Typeface typeface = typefaceCache.get(weight);
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(this.context, weight.getFontRes());
            typefaceCache.put(weight, typeface);
        }
        return typeface;
    }

    public static TextView createTextView(
            TutorTextFactory factory,
            CharSequence value,
            float sizeSp,
            FontWeight weight,
            int colorRes,
            Float lineSpacingPx,
            boolean isDrawn,
            int flags
    ) {
        // Each set bit of flags replaces one argument with a fixed value: 2 gives 15 sp, 4 gives
        // REGULAR, 8 gives R.color.tutor_text_primary, 16 drops the line spacing, and 32 forces a
        // plain TextView. Bit 1 is not read, so value is always used. For example, flags 6 give 15
        // sp REGULAR text with the other arguments as passed.
        float sizeSp2 = (flags & 2) != 0 ? 15.0f : sizeSp;
        FontWeight weight2 = (flags & 4) != 0 ? FontWeight.REGULAR : weight;
        int colorRes2 = (flags & 8) != 0 ? R.color.tutor_text_primary : colorRes;
        Float lineSpacingPx2 = (flags & 16) != 0 ? null : lineSpacingPx;
        boolean isDrawn2 = (flags & 32) != 0 ? false : isDrawn;

        Context ctx = factory.context;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(weight2, "weight");
        // TutorTextView is used only when isDrawn2 is true; otherwise a plain TextView is created.
        TextView textView = isDrawn2 ? new TutorTextView(ctx) : new TextView(ctx);
        textView.setText(value);
        // In SP, so sizeSp2 follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp2);
        textView.setTypeface(factory.getTypeface(weight2));
        textView.setTextColor(ctx.getColor(colorRes2));
        // START matches the view-start text alignment below.
        textView.setGravity(Gravity.START);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        textView.setIncludeFontPadding(false);
        Float f = lineSpacingPx2;
        if (f != null) {
            // The value is a multiple of the text size
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f * sizeSp2, factory.context.getResources().getDisplayMetrics());
            // Example: a multiple of 1.4 at 15 sp gives 21 sp; at a scaled density of 2.0 that is
            // 42 px.
            TextViewCompat.setLineHeight(textView, MathKt.roundToInt(px));
        }
        return textView;
    }

    public final SpannableStringBuilder buildQuotedSpannable(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Preconditions3.parseSegments splits the string, and buildSpannable then quotes and
        // styles the segments.
        ArrayList<Segment3> segments = Preconditions3.parseSegments(value);
        return buildSpannable(segments);
    }

    public final SpannableStringBuilder buildSpannable(ArrayList<Segment3> segments) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The result is always wrapped in straight double quotes, even for an empty segment list,
        // which yields just two quote marks.
        sb.append('\"');
        for (Segment3 segment : segments) {
            int start = sb.length();
            sb.append(segment.text);
            // Every style other than PLAIN gets the bold typeface. If the bold font does not load,
            // the text is still added, without a span.
            if (segment.style != SegmentKind.PLAIN) {
                Typeface bold = getTypeface(FontWeight.BOLD);
                if (bold != null) {
                    // Exclusive at both ends, so text added at either edge does not inherit the
                    // bold.
                    sb.setSpan(new TypefaceSpan(bold), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        sb.append('\"');
        return sb;
    }

    /** A rounded fill of colorRes, with a 1 dp border of strokeColorRes when one is given. */
    public static GradientDrawable roundedBackground(TutorTextFactory style, int colorRes, float radius, Integer strokeColorRes) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is given in dp and rounded to whole pixels through dpToPx.
        drawable.setCornerRadius(style.dpToPx(radius));
        drawable.setColor(style.context.getColor(colorRes));
        if (strokeColorRes != null) {
            drawable.setStroke(style.dpToPx(1.0f), style.context.getColor(strokeColorRes));
        }
        return drawable;
    }

    public final int dpToPx(float dp) {
        // Example: 16dp at density 2.75 gives 44.0 before MathKt.roundToInt is applied.
        return MathKt.roundToInt(dp * density);
    }

    public final ColorScheme createDefaultIcon() {
        Object companion = ColorScheme.Companion;
        VoiceRepository instance = VoiceRepository.INSTANCE;
        TutorPersona persona = VoiceRepository.getCurrentOrOffline();
        // Returns the ColorScheme that AppUtils5.resolvePersonaColors builds for the persona from
        // VoiceRepository.getCurrentOrOffline.
        return AppUtils5.resolvePersonaColors(context, persona);
    }
}
