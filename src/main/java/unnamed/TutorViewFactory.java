/*
 * Builds the tutor's option menu as a vertical LinearLayout of tappable rows. createMenu
 * optionally starts with a practice row when a CallbackHolder is given, then adds one row per
 * ExerciseType in the menu list, labelled and iconed through MenuItemResolver and badged as new
 * where isNewItem says so. createOptionRow builds each row: optional tinted icon, label, optional
 * badge, pressed-state background, accessibility description and click handler. The elevated flag
 * enlarges the rows and, in createMenu, gives the container a rounded surface, a shadow and
 * padding.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class TutorViewFactory {
    /**
     * Builds one tappable row with an optional tinted icon from iconRes, a label and an optional "new"
     * badge. noArgSupplier runs on click.
     */
    public static final LinearLayout createOptionRow(TutorTextFactory tutorTextFactory, String label, Integer iconRes, boolean elevated, boolean showNewBadge, kotlin.jvm.functions.Function0 noArgSupplier) {
        Context context = tutorTextFactory.context;
        LinearLayout row = HashUtils2.createLinearLayout(context, 0, 16);
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(layoutParams);
        // Elevated rows are at least 48dp tall with 12dp side padding; others are 40dp tall with
        // 8dp side padding, and both get 4dp top and bottom padding.
        row.setMinimumHeight(tutorTextFactory.dpToPx(elevated ? 48 : 40));
        int horizontalPadding = tutorTextFactory.dpToPx(elevated ? 12 : 8);
        row.setPaddingRelative(horizontalPadding, tutorTextFactory.dpToPx(4), horizontalPadding, tutorTextFactory.dpToPx(4));
        // Only the pressed state has a drawable, so the rounded box (radius 10 when elevated, 8
        // otherwise) shows while the row is pressed and nothing shows at other times.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_box, elevated ? 10.0f : 8.0f, null));
        row.setBackground(stateListDrawable);
        row.setClickable(true);
        // Being clickable and focusable lets keyboard and accessibility focus reach the row as a
        // single unit.
        row.setFocusable(true);
        row.setContentDescription(label);
        // Icons are 20dp on elevated rows and 22dp on the others.
        int iconSize = tutorTextFactory.dpToPx(elevated ? 20 : 22);
        // A null iconRes gives a row with no icon and no 12dp gap before the label.
        if (iconRes != null) {
            int iconResId = iconRes.intValue();
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(iconResId);
            imageView.setImageTintList(ColorStateList.valueOf(tutorTextFactory.context.getColor(R.color.tutor_brand_blue)));
            // The children stay silent and the row's content description speaks for them.
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            android.widget.LinearLayout.LayoutParams iconParams = new android.widget.LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.setMarginEnd(tutorTextFactory.dpToPx(12));
            row.addView(imageView, iconParams);
        }
        TextView labelView = TutorTextFactory.createTextView(tutorTextFactory, label, 15.0f, null, 0, null, false, 60);
        labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        row.addView(labelView);
        if (showNewBadge) {
            String string = context.getString(R.string.tutor_badge_new);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextView badgeView = TutorTextFactory.createTextView(tutorTextFactory, string, 9.0f, FontWeight.BOLD, R.color.white, null, false, 48);
            // The letter spacing below is 1/18 em.
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setLetterSpacing(0.055555556f);
            badgeView.setIncludeFontPadding(false);
            badgeView.setMinHeight(tutorTextFactory.dpToPx(14));
            badgeView.setPadding(tutorTextFactory.dpToPx(5), tutorTextFactory.dpToPx(1), tutorTextFactory.dpToPx(5), tutorTextFactory.dpToPx(1));
            badgeView.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_new_badge, 7.0f, null));
            badgeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            android.widget.LinearLayout.LayoutParams badgeParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            badgeParams.setMarginStart(tutorTextFactory.dpToPx(8));
            row.addView(badgeView, badgeParams);
            // With a badge, the spoken description becomes the label, a comma and the badge text,
            // so the badge is announced even though its view is hidden from accessibility.
            row.setContentDescription(label + ", " + string);
        }
        row.setOnClickListener(new ActionClickListener9(9, noArgSupplier));
        return row;
    }

    public static final LinearLayout createMenu(TutorTextFactory tutorTextFactory, boolean elevated, Function1 isNewItem, CallbackHolder callbackHolder, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        Context context = tutorTextFactory.context;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Only the elevated menu gets the rounded surface, 16dp elevation and 6dp padding on every
        // side; otherwise the container has no background of its own.
        if (elevated) {
            linearLayout.setBackground(TutorTextFactory.roundedBackground(tutorTextFactory, R.color.tutor_surface, 16.0f, null));
            linearLayout.setElevation(tutorTextFactory.dpToPx(16));
            int padding = tutorTextFactory.dpToPx(6);
            linearLayout.setPadding(padding, padding, padding, padding);
        }
        // The practice row comes first, and only when callbackHolder is given. Its badge follows
        // callbackHolder.enabled, and a tap invokes callbackHolder.target as a no-argument
        // function.
        if (callbackHolder != null) {
            String string = context.getString(R.string.vpe_practice_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            linearLayout.addView(createOptionRow(tutorTextFactory, string, Integer.valueOf(R.drawable.ic_tutor_mic), elevated, callbackHolder.enabled, () -> ((Function0) callbackHolder.target).invoke()));
        }
        // Rows follow the order of ExerciseType.Companion.getMENU(), with isNewItem asked once for
        // each type.
        Iterator it = ExerciseType.Companion.getMENU().iterator();
        while (it.hasNext()) {
            ExerciseType exerciseType = (ExerciseType) it.next();
            boolean isNew = ((Boolean) isNewItem.invoke(exerciseType)).booleanValue();
            Number labelResId = MenuItemResolver.getLabelResId(exerciseType);
            String label = labelResId != null ? context.getString(labelResId.intValue()) : null;
            // A type with no label resource still gets a row, labelled with an empty string.
            if (label == null) {
                label = "";
            }
            // The click callback is built from onItemClick together with this row's exerciseType.
            linearLayout.addView(createOptionRow(tutorTextFactory, label, MenuItemResolver.getIconResId(exerciseType), elevated, isNew, new DispatchLambda2(26, onItemClick, exerciseType)::invoke));
        }
        return linearLayout;
    }
}
