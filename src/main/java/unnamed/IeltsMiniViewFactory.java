/*
 * Builds the IELTS Mini card pieces in code: a skill title string, a wrapping row of pill chips,
 * and a two-button row. Every size is given in dp and multiplied by the display density. Chip
 * colour and icon are chosen by a bit mask passed to createChip, so each chip in the row picks its
 * look through that mask.
 */
package unnamed;

import android.view.Gravity;
import android.util.TypedValue;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Builds IELTS Mini views programmatically. */
public final class IeltsMiniViewFactory {

    public static String buildSkillTitle(Context context, SkillType skill) {
        Intrinsics.checkNotNullParameter(skill, "skill");
        String miniTitle = context.getString(R.string.ielts_mini_tile_mini_title);
        // The "mini" title and the skill's own title, which IeltsMiniNavigator maps to a string
        // resource, are passed to StringUtils.join with a single space between them.
        return StringUtils.join(miniTitle, " ", context.getString(IeltsMiniNavigator.INSTANCE.skillTitle(skill)));
    }

    public static FlexboxLayout buildChipRow(Context context, IeltsMiniRun run) {
        String started;
        FlexboxLayout row = new FlexboxLayout(context);
        // 1 is FlexboxLayout's wrap mode, so chips flow onto new lines instead of shrinking.
        row.setFlexWrap(1);
        String tag = run.tag;
        if (!(tag == null || StringsKt.isBlank(tag))) {
            // Mask 8 gives a neutral chip that keeps its icon. A null or blank tag adds no chip.
            row.addView(createChip(context, tag, R.drawable.ic_uui_file_06, 8));
        }
        int elapsed = IeltsMiniRun.elapsedMinutes(run, run.resultMin);
        // The minutes chip is always added and shows the count from elapsedMinutes in a formatted
        // string.
        started = context.getString(R.string.ielts_mini_chip_minutes, elapsed);
        Intrinsics.checkNotNullExpressionValue(started, "getString(...)");
        row.addView(createChip(context, started, R.drawable.ic_uui_clock, 8));
        // A null submittedAtMs becomes 0, which skips the date chip below.
        long startedAt = run.submittedAtMs != null ? run.submittedAtMs : 0;
        if (run.isReopen && startedAt > 0) {
            String fullDate;
            if (startedAt > 0) {
                // Formatted as day/month/year in the device's default locale; for example, a
                // reopened run gets a chip such as "05/03/2024" with the neutral tone and no icon,
                // from mask 12.
                SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                fullDate = spf.format(new Date(startedAt));
                Intrinsics.checkNotNullExpressionValue(fullDate, "format(...)");
            } else {
                fullDate = "";
            }
            row.addView(createChip(context, fullDate, null, 12));
        }
        String estimated = context.getString(R.string.ielts_mini_chip_estimated);
        Intrinsics.checkNotNullExpressionValue(estimated, "getString(...)");
        // Mask 4 removes the icon but keeps the amber tone.
        row.addView(createChip(context, estimated, null, 4));
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public static TextView createChip(Context context, String text) {
        // Mask 12 gives a neutral chip with no icon.
        return createChip(context, text, null, 12);
    }

    public static TextView createChip(Context context, String text, Integer iconRes) {
        // Mask 8 gives a neutral chip that keeps the given icon.
        return createChip(context, text, iconRes, 8);
    }

    /**
     * Bit 4 of {@code defaultMask} drops the icon; bit 8 uses the neutral tone instead of amber.
     */
    public static TextView createChip(Context context, String text, Integer iconRes, int defaultMask) {
        if ((defaultMask & 4) != 0) {
            // Dropping the icon here means the iconRes check further down skips all icon setup.
            iconRes = null;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        // For example, at density 2.0 the corner radius is 26 px, the side padding 20 px and the
        // chip height 52 px.
        float dp = context.getResources().getDisplayMetrics().density;
        boolean isAmber = (defaultMask & 8) == 0;
        int textColor = context.getColor(isAmber ? R.color.ielts_hint_title : R.color.reading_text_secondary);

        TextView chip = new TextView(context);
        chip.setText(text);

        // Scaled pixels make the text follow the user's font size setting.
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        Typeface typeFace = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_18pt_semibold);
        if (typeFace == null) {
            typeFace = Typeface.DEFAULT_BOLD;
        }
        chip.setTypeface(typeFace);

        chip.setTextColor(textColor);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        chip.setMaxLines(1);

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(13 * dp);
        bg.setColor(context.getColor(isAmber ? R.color.ielts_hint_bg : R.color.reading_surface_page));
        // The stroke is never thinner than 1 px. At density 0.75, (int) 0.75 is 0, so the width
        // falls back to 1.
        bg.setStroke((int) (1 * dp) >= 1 ? (int) (1.0f * dp) : 1, context.getColor(isAmber ? R.color.ielts_hint_border : R.color.reading_border_subtle));
        chip.setBackground(bg);
        int hPad = (int) (10 * dp);
        chip.setPadding(hPad, 0, hPad, 0);

        if (iconRes != null) {
            Drawable d = context.getDrawable(iconRes);
            // mutate() gives this chip its own drawable state, so the tint does not spread to
            // other users of the same resource.
            d = d != null ? d.mutate() : null;
            if (d != null) d.setTint(textColor);
            if (d != null) {
                int iconDp = (int) (12 * dp);
                // setCompoundDrawables uses the drawable's own bounds, so without this 12dp square
                // the icon would have zero size.
                d.setBounds(0, 0, iconDp, iconDp);
            }
            chip.setCompoundDrawables(d, null, null, null);
            chip.setCompoundDrawablePadding((int) (4 * dp));
        }

        // Fixed 26dp height with 6dp right and bottom margins keeps the gaps between chips on
        // wrapped lines equal.
        ViewGroup.MarginLayoutParams flexLp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (26 * dp));
        flexLp.setMargins(0, 0, (int) (6 * dp), (int) (6 * dp));
        chip.setLayoutParams(flexLp);
        return chip;
    }

    /**
     * Row of a secondary and a primary button that share the width equally.
     */
    public static LinearLayout buildButtonRow(
            Context context,
            String secondaryText, kotlin.jvm.functions.Function0 secondaryAction,
            String primaryText, boolean primaryDestructive, kotlin.jvm.functions.Function0 primaryAction
    ) {
        Intrinsics.checkNotNullParameter(secondaryText, "left");
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        // Each button gets this gap on its inner side, so the two buttons end up 12dp apart.
        int gap = (int) (6 * context.getResources().getDisplayMetrics().density);

        LinearLayout row = ViewFactory.createRow(0, context);

        // The secondary button always gets the secondary style. primaryDestructive is passed as
        // createButton's primary flag, so when it is false both buttons look alike.
        View secondaryBtn = createButton(context, secondaryText, false, secondaryAction);
        secondaryBtn.setId(R.id.btnIeltsMiniNext);
        // Width 0 with weight 1 on both buttons splits the row width equally.
        android.widget.LinearLayout.MarginLayoutParams secLp = new LinearLayout.LayoutParams(0, height, 1);
        secLp.setMarginEnd(gap);
        row.addView(secondaryBtn, secLp);

        View primaryBtn = createButton(context, primaryText, primaryDestructive, primaryAction);
        primaryBtn.setId(R.id.btnIeltsMiniReview);
        android.widget.LinearLayout.MarginLayoutParams priLp = new LinearLayout.LayoutParams(0, height, 1);
        priLp.setMarginStart(gap);
        row.addView(primaryBtn, priLp);

        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }


    public static final TextView createButton(Context context, String label, boolean primary, kotlin.jvm.functions.Function0 onClick) {
        TextView btn = new TextView(context);
        btn.setText(label);

        // Scaled pixels make the 15 size follow the user's font size setting. A missing font falls
        // back to the default bold typeface.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        Typeface typeFace = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_18pt_semibold);
        if (typeFace == null) {
            typeFace = Typeface.DEFAULT_BOLD;
        }
        btn.setTypeface(typeFace);

        btn.setGravity(Gravity.CENTER);
        btn.setMaxLines(1);

        // Primary means white text on the primary background; otherwise the primary text colour on
        // the secondary background.
        btn.setTextColor(context.getColor(primary ? android.R.color.white : R.color.reading_text_primary));
        btn.setBackgroundResource(primary ? R.drawable.bg_reader_practice_primary_button : R.drawable.bg_ielts_btn_secondary);

        ViewClickBinder2.setClickAction(btn, onClick);

        return btn;
    }

    public static FlexboxLayout createChipLayout(Context context, List chips) {
        FlexboxLayout flexboxLayout = new FlexboxLayout(context);
        flexboxLayout.setFlexWrap(1);
        for (Object element : chips) {
            // Each element must be a TextView, or a ClassCastException is thrown. Chips from
            // createChip already carry Flexbox layout params.
            TextView chip = (TextView) element;
            flexboxLayout.addView(chip);
        }
        flexboxLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return flexboxLayout;
    }
}
