/*
 * Builds fragments and intents for the IELTS bank, IELTS reading tests and the tutor screen, and
 * styles avatar and card views using display density. Each builder packs its inputs into a Bundle
 * or Intent extras under fixed string keys. tutorIntent$default and newIeltsTestFragment take a
 * bit mask whose set bits replace optional arguments with defaults before the real work runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dictionary sheet's no-op dismiss handler, and static helpers of the app's screens that share no state (its
 * library overrides and helpers are in ReadingFragmentsSdkCases).
 */
public final class ReadingFragments implements DictionaryDismissHandler {
    /**
     * Ignores its argument; neither constructor keeps any state.
     */
    public ReadingFragments(Object o) {}

    /**
     * Opens the bank with no preselected tab and openFirst false, so "tab" is stored as null.
     */
    public static IeltsBankFragment newDefaultTabFragment() {
        return ReadingFragments.newTabFragment(null, false);
    }

    /**
     * A null tab is stored as a null "tab" string rather than left out; otherwise the enum
     * constant's name is stored, so renaming a SkillType constant changes the stored value.
     */
    public static IeltsBankFragment newTabFragment(SkillType tab, boolean openFirst) {
        IeltsBankFragment f = new IeltsBankFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab != null ? tab.name() : null);
        args.putBoolean("openFirst", openFirst);
        f.setArguments(args);
        return f;
    }

    // Set bits of mask replace the optional arguments with their defaults.
    public static IeltsReadingTestFragment newIeltsTestFragment(IeltsTestEntity test, String mockId, IeltsMiniRun miniRun, boolean resumeAttempt, int mask) {
        int mode = IeltsReadingTestFragment.DEFAULT_MODE;
        // Example: mask 6 stores null for both the mock id and the mini run but keeps
        // resumeAttempt as given.
        String id = (mask & 2) != 0 ? null : mockId;
        IeltsMiniRun run = (mask & 4) != 0 ? null : miniRun;
        boolean resume = (mask & 8) != 0 ? false : resumeAttempt;
        // The null check on test runs after the mask is applied, and a null test throws before any
        // fragment is created.
        Intrinsics.checkNotNullParameter(test, "test");
        IeltsReadingTestFragment fragment = new IeltsReadingTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_test", test);
        bundle.putBoolean("ielts_resume", resume);
        bundle.putString("ielts_mock_id", id);
        bundle.putSerializable("ielts_mini_run", run);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only openMethod must be non-null; entry_mode and open_source are added only when present, so
     * a reader finds them absent rather than null.
     */
    public static Intent tutorIntent(Context context, ExerciseType exerciseType, String openMethod, String source) {
        Intrinsics.checkNotNullParameter(openMethod, "method");
        Intent intent = new Intent(context, TutorActivity.class);
        if (exerciseType != null) {
            intent.putExtra("entry_mode", exerciseType.getWire());
        }
        intent.putExtra("open_method", openMethod);
        if (source != null) {
            intent.putExtra("open_source", source);
        }
        return intent;
    }

    public static Intent tutorIntent$default(
            Context context,
            ExerciseType exerciseType,
            String str,
            String source, int mask) {
        // Mask bit 2 drops exerciseType and bit 8 drops source, while the method string always
        // passes through; mask 10 yields an intent carrying only open_method.
        return ReadingFragments.tutorIntent(context, (mask & 2) != 0 ? null : exerciseType, str, (mask & 8) != 0 ? null : source);
    }

    /**
     * Puts an oval unset-colored background behind the avatar; selection adds a 2dp elevation and,
     * for ShapeableImageView only, a 2dp stroke in the profile's primary color, so at density 3.0
     * both are 6px and unselected both are 0.
     */
    public static void applyStyle(ImageView view, PersonaInfo style, boolean selected) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(style, "style");
        TutorPersona persona = style.persona;
        MiscHelper.loadAvatar(view, persona, 2.0f, false, 8);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(1);
        drawable.setColor(AppColors.unset);
        view.setBackground(drawable);
        ShapeableImageView shapeableImageView = view instanceof ShapeableImageView ? (ShapeableImageView) view : null;
        if (shapeableImageView != null) {
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(style.profile.primary));
            float strokeWidth = 0.0f;
            if (selected) {
                strokeWidth = shapeableImageView.getResources().getDisplayMetrics().density * 2.0f;
            }
            shapeableImageView.setStrokeWidth(strokeWidth);
        }
        float elevation = 0.0f;
        if (selected) {
            elevation = view.getResources().getDisplayMetrics().density * 2.0f;
        }
        view.setElevation(elevation);
    }

    /**
     * Selected cards get a sand fill and slate stroke, others an unset fill and grey stroke.
     */
    public static void styleFocusableCard(View view, int radiusPx, boolean selected) {
        int i;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selected ? AppColors.sand : AppColors.unset);
        if (selected) {
            i = AppColors.slate;
        } else {
            i = AppColors.grey;
        }
        // The 1.5dp stroke is truncated to whole pixels: density 2.0 gives 3px, density 1.5 gives
        // 2px.
        drawable.setStroke((int) (view.getResources().getDisplayMetrics().density * 1.5f), i);
        drawable.setCornerRadius((float) radiusPx);
        view.setBackground(drawable);
        // Elevation is 1dp whether or not the card is selected.
        view.setElevation(view.getResources().getDisplayMetrics().density);
        view.setClickable(true);
        view.setFocusable(true);
        view.setDefaultFocusHighlightEnabled(false);
    }

    public ReadingFragments(int i) {}

    public static int dpToPx(int dp, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Adding 0.5 before the int cast rounds non-negative results: 3dp at density 1.5 is 4.5 +
        // 0.5 = 5px, while 10dp gives 15.5, truncated to 15px.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDictionaryDismissed() {
    }

}
