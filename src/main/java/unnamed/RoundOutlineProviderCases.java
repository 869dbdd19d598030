package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

/** The default branch of {@link RoundOutlineProvider} (an onboarding screen of another version, in a package no file declares):
 * the tree builds modes 0 and 1 only. */
final class RoundOutlineProviderCases {
    // from RoundOutlineProvider.getOutline(View, Outline)
    public void getOutline(View view, android.graphics.Outline outline) {
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                OnboardingD1Activity activity = (OnboardingD1Activity) target;
                TypefaceSet typefaceSet = activity.kit;
                // kit must be set before the outline is requested, or throwUninitialized is
                // reached.
                if (typefaceSet != null) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), typefaceSet.dpToPx(22.0f));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("kit");
                    throw null;
                }
        }
    }
}
