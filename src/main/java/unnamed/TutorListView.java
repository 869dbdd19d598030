/*
 * Builds a selectable list section inside BaseSectionView's container, in one of two forms: tutor
 * personas, each row with avatar, coloured name, optional accent line and a check on the current
 * voice, or plain text options in a scrolling list with a check on the selected one. Each row's
 * click goes to pick with that row's value.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TutorListView extends BaseSectionView
{
    /**
     * Listener for the picked value; it may stay null, in which case a pick only dismisses.
     */
    public Function1 tutorList;

    public TutorListView(final TutorTextFactory style, final String currentVoice, final List tutors) {
        super(style, 34, 10);
        final ViewGroup parent = this.container;
        final String title = this.context.getString(R.string.tutor_character_title);
        final TextView textView = TutorTextFactory.createTextView(style, title, 17.0f, FontWeight.BOLD, 0, null, false, 56);
        final float horizontalPadding = 16;
        textView.setPaddingRelative(style.dpToPx(horizontalPadding), style.dpToPx(6), style.dpToPx(horizontalPadding), style.dpToPx(10));
        parent.addView(textView, this.rowParams(0));
        for (final TutorPersona tutorPersona : (List<TutorPersona>) tutors) {
            final ViewGroup viewGroup = this.container;
            // Objects.equals is null-safe, so a persona with no voice counts as current when
            // currentVoice is also null.
            final boolean isCurrent = Objects.equals(tutorPersona.getVoice(), currentVoice);
            final Object companion = ColorScheme.Companion;
            final ColorScheme colorScheme = AppUtils5.resolvePersonaColors(this.context, tutorPersona);
            final LinearLayout row = this.createRow(() -> pick(tutorPersona.getVoice()));
            final TutorTextFactory rowStyle = this.style;
            row.setMinimumHeight(rowStyle.dpToPx(60));
            final float verticalPadding = 8;
            row.setPaddingRelative(rowStyle.dpToPx(horizontalPadding), rowStyle.dpToPx(verticalPadding), rowStyle.dpToPx(horizontalPadding), rowStyle.dpToPx(verticalPadding));
            // The selected flag lets drawable states and accessibility reflect the current tutor.
            row.setSelected(isCurrent);
            // Only the current tutor's row gets a filled background in the persona's tint colour.
            if (isCurrent) {
                final GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(colorScheme.tint);
                row.setBackground(gradientDrawable);
            }
            final Context context2 = row.getContext();
            final String accent = tutorPersona.getAccent();
            String accentCode;
            if (accent != null) {
                // Locale.ROOT keeps lowercasing independent of the device language, so "UK" always
                // becomes "uk".
                accentCode = accent.toLowerCase(Locale.ROOT);
            }
            else {
                // Without an explicit accent, fall back to the accent of the known voices
                final String voice = tutorPersona.getVoice();
                // A String switch on null throws NullPointerException, so a null voice is switched
                // as "" and falls to the default.
                switch (voice == null ? "" : voice) {
                    case "edmund":
                        accentCode = "uk";
                        break;
                    case "harper":
                        accentCode = "us";
                        break;
                    case "wyatt":
                        accentCode = "us";
                        break;
                    case "beatrice":
                        accentCode = "uk";
                        break;
                    default:
                        accentCode = null;
                        break;
                }
            }
            String accentLabel;
            // Only "uk" and "us" get a label; any other accent, or none, leaves accentLabel null
            // and no accent line is shown.
            if (Objects.equals(accentCode, "uk")) {
                accentLabel = context2.getString(R.string.tutor_character_accent_uk);
            }
            else if (Objects.equals(accentCode, "us")) {
                accentLabel = context2.getString(R.string.tutor_character_accent_us);
            }
            else {
                accentLabel = null;
            }
            // filterNotNull drops a missing name or accent, so the description reads as the name
            // and accent label joined by ", ", just one of them, or empty when both are missing; a
            // limit of -1 means no truncation.
            row.setContentDescription(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[] { tutorPersona.getName(), accentLabel }), ", ", "", "", -1, "...", null));
            final CircleImageView avatarView = new CircleImageView(row.getContext());
            // The row's content description already speaks for the avatar and the check.
            avatarView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            MiscHelper.loadAvatar(avatarView, tutorPersona, 2.0f, false, 24);
            // The avatar is a 40dp circle with 12dp between it and the text.
            final ViewGroup.MarginLayoutParams avatarParams = new LinearLayout.LayoutParams(rowStyle.dpToPx(40), rowStyle.dpToPx(40));
            final float iconMargin = 12;
            avatarParams.setMarginEnd(rowStyle.dpToPx(iconMargin));
            row.addView(avatarView, avatarParams);
            final LinearLayout textColumn = new LinearLayout(row.getContext());
            // VERTICAL stacks the name above the accent line.
            textColumn.setOrientation(LinearLayout.VERTICAL);
            final TextView nameView = TutorTextFactory.createTextView(this.style, tutorPersona.getName(), 15.0f, FontWeight.BOLD, 0, null, false, 56);
            nameView.setTextColor(colorScheme.primary);
            textColumn.addView(nameView);
            // The accent line sits 2dp under the name in the secondary text colour.
            if (accentLabel != null) {
                final TextView accentView = TutorTextFactory.createTextView(this.style, accentLabel, 12.0f, null, R.color.tutor_text_secondary, null, false, 52);
                final LinearLayout.LayoutParams accentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                accentParams.topMargin = rowStyle.dpToPx(2);
                textColumn.addView(accentView, accentParams);
            }
            // Width 0 with weight 1 gives the text column all width left between the avatar and
            // the check slot.
            row.addView(textColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            // The check view is added to every row but gets an image only on the current one, so
            // each row keeps the same 20dp slot plus 12dp margin at its end and the text columns
            // line up.
            final ImageView checkView = new ImageView(row.getContext());
            checkView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            if (isCurrent) {
                checkView.setImageResource(R.drawable.ic_tutor_check);
                checkView.setImageTintList(ColorStateList.valueOf(colorScheme.primary));
            }
            final LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(rowStyle.dpToPx(20), rowStyle.dpToPx(20));
            checkParams.setMarginStart(rowStyle.dpToPx(iconMargin));
            checkParams.gravity = Gravity.CENTER_VERTICAL;
            row.addView(checkView, checkParams);
            // Rows are added to the container after the title, in the order of the tutors list.
            viewGroup.addView(row, this.rowParams(0));
        }
    }

    public TutorListView(final TutorTextFactory style, final String title, final ArrayList options) {
        super(style, 0, 14);
        final ViewGroup parent = this.container;
        final TextView textView = TutorTextFactory.createTextView(style, title, 17.0f, FontWeight.BOLD, 0, null, false, 56);
        // Both gravity and text alignment are set to centre, so the title is centred whichever of
        // the two the TextView applies.
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        final float horizontalPadding = 16;
        final int left = style.dpToPx(horizontalPadding);
        final int top = style.dpToPx(12);
        final int right = style.dpToPx(horizontalPadding);
        final float smallSpacing = 8;
        textView.setPadding(left, top, right, style.dpToPx(smallSpacing));
        parent.addView(textView, this.rowParams(0));
        // Options go into their own vertical list, later wrapped in a ScrollView so a long list
        // can scroll within the space the container gives it.
        final LinearLayout list = new LinearLayout(this.context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final Option option : (ArrayList<Option>) options) {
            final TutorTextFactory rowStyle = this.style;
            // An option row passes its id, not its label, to pick.
            final LinearLayout row = this.createRow(() -> pick(option.id));
            // The label alone is the content description; the selection is carried by setSelected.
            row.setContentDescription(option.label);
            final boolean selected = option.selected;
            row.setSelected(selected);
            // The selected option's label is semibold, others regular; weight 1 with width 0
            // leaves the trailing space for the check.
            row.addView(TutorTextFactory.createTextView(this.style, option.label, 15.0f, selected ? FontWeight.SEMIBOLD : FontWeight.REGULAR, 0, null, false, 56),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            // Unlike the tutor rows, unselected options get no check slot at all, so only the
            // selected row has the 18dp icon with its 8dp start margin.
            if (selected) {
                final ImageView checkView = Backgrounds.icon(this.style, R.drawable.ic_tutor_check, 18, R.color.tutor_brand_blue);
                checkView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(rowStyle.dpToPx(18), rowStyle.dpToPx(18));
                params.setMarginStart(rowStyle.dpToPx(smallSpacing));
                row.addView(checkView, params);
            }
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final ViewGroup viewGroup = this.container;
        final ScrollView scrollView = new ScrollView(this.context);
        // The scroll bar is hidden; the list still scrolls.
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewGroup.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A picked row closes the list before the listener gets its value (the tutor's voice or the option's id). */
    private Object pick(String value) {
        dismiss();
        // The listener receives the raw value, which may be null when a persona has no voice.
        if (tutorList != null) {
            tutorList.invoke(value);
        }
        // Unit is returned because the row click lambdas return pick's result.
        return kotlin.Unit.INSTANCE;
    }
}
