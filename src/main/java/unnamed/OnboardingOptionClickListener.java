/*
 * Click handler for one onboarding option. It stores the option's ordinal as the selected index in
 * the activity's holder, then redraws the rows in the given container through
 * OnboardingD1Activity.renderOptions, then tells the adapter that its data changed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingOptionClickListener implements View.OnClickListener {
    public final OnboardingD1Activity activity;
    public final OnboardingWidgetAdapter adapter;
    public final LinearLayout container;
    public final OnboardingOption option;
    public final int index;

    public OnboardingOptionClickListener(OnboardingD1Activity activity, OnboardingOption option, OnboardingWidgetAdapter adapter, LinearLayout container, int index) {
        this.activity = activity;
        this.option = option;
        this.adapter = adapter;
        this.container = container;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        OnboardingD1Activity activity = this.activity;
        OnboardingD1Activity.OnboardingViewModel holder = activity.holder;
        // holder is a late-initialized property; a click that arrives before it is set ends in an
        // UninitializedPropertyAccessException and changes nothing.
        if (holder != null) {
            // The ordinal is stored, so the selection follows the declaration order of the option
            // constants.
            holder.selectedIndex = this.option.ordinal();
            OnboardingD1Activity.renderOptions(this.container, this.index, activity, this.adapter);
            this.adapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("holder");
        throw null;
    }
}
