/*
 * Runs one HostActivity action chosen by type. Type 0 refreshes purchase and trial state after
 * sign-in, 1 plays the floating tutor hint animation at most once, and 2 opens the rating prompt.
 * Any other value opens the app's store listing. The hint flag is a static on HostActivity, so it
 * is shared by every instance and runnable.
 */
package unnamed;

import timber.log.Timber;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import org.greenrobot.eventbus.EventBus;

public final class HostRunnable implements Runnable {
    public final int type;
    public final HostActivity activity;

    public HostRunnable(HostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.type;
        HostActivity hostActivity = this.activity;
        switch (action) {
            case 0:
                boolean hintShown = HostActivity.tutorHintShown;
                boolean hasProAccess = App.hasProAccess();
                // A sticky post keeps the latest Toggle, so subscribers that register later still
                // receive the current pro state.
                EventBus.getDefault().postSticky(new Toggle(hasProAccess));
                // Lifetime buyers have the trial manager marked inactive and skip the purchase
                // refresh; everyone else gets both.
                ProTrialManager.isActive = !App.isLifetimePurchase();
                if (!App.isLifetimePurchase()) {
                    hostActivity.getViewModel().refreshPurchaseState();
                }
                ProTrialManager.getInstance().checkTrialState();
                Timber.Forest companion = Timber.Forest;
                companion.tag("PRO_DEBUG");
                // The first value is the one posted above, and the other two are read again at log
                // time.
                companion.d("After sign-in (country ready) - PurchaseRefreshEvent(isPro=%s) isRemoveAds=%s isLifeTime=%s", hasProAccess, App.hasProAccess(), App.isLifetimePurchase());
                return;
            case 1:
                // All three conditions must hold: the hint has not been shown, the home tab is
                // visible and the window has focus.
                if (!HostActivity.tutorHintShown && HostActivity.isHomeTabVisible(hostActivity) && hostActivity.hasWindowFocus()) {
                    // The flag is set before the view and animator checks. If the view is missing
                    // or animators are disabled, the hint still counts as shown and is not
                    // retried.
                    HostActivity.tutorHintShown = true;
                    FloatingTabTutorView floatingTabTutorView = ((HostBinding) hostActivity.getBinding()).bottomBar.tutorView;
                    if (floatingTabTutorView != null && ValueAnimator.areAnimatorsEnabled()) {
                        ValueAnimator valueAnimator = floatingTabTutorView.animator;
                        if (valueAnimator != null) {
                            // Any earlier animation is cancelled so that two animators never drive
                            // the same view.
                            valueAnimator.cancel();
                        }
                        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
                        // The animation runs from 0 to 1 over 1800 ms. The decelerate interpolator
                        // is handed to the update handler rather than set on the animator.
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        animator.setDuration(1800L);
                        animator.addUpdateListener(new AnimationUpdateHandler(1, decelerateInterpolator, floatingTabTutorView));
                        animator.start();
                        // The reference is kept so the next run can cancel this animation.
                        floatingTabTutorView.animator = animator;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                boolean hintShownBeforeRating = HostActivity.tutorHintShown;
                hostActivity.showRatingPrompt(0);
                return;
            default:
                boolean hintShownBeforeStore = HostActivity.tutorHintShown;
                Analytics4.openPlayStore(hostActivity, "com.new4english.learnenglish");
                return;
        }
    }
}
