/*
 * Runnable bound to a HostActivity that runs one of two tasks chosen by kind. Both first check
 * that the activity can still be used and otherwise return without doing anything. Kind 0 clears
 * the fragment back stack and selects the vocab tab. Any other kind may request the consent form
 * and then starts ads initialization.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HostTaskRunner implements Runnable {
    public final HostActivity activity;
    public final int kind;

    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = this.activity;
                boolean tipShown = HostActivity.bottomTipShown;
                // Does nothing while the activity is finishing or when the fragment manager's state
                // is saved.
                if (hostActivity.isFinishing() || this.activity.getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                // With a back stack, the whole stack is popped before the vocab tab is selected.
                if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE), every entry is
                    // popped. popBackStack only queues the pop, so it is carried out later on the
                    // main thread, not before selectTabIfNeeded.
                    this.activity.getSupportFragmentManager().popBackStack(null, 1);
                }
                this.activity.selectTabIfNeeded(R.id.menu_vocab);
                return;
            default:
                Activity activity = this.activity;
                boolean bottomTipShown = HostActivity.bottomTipShown;
                // Unlike kind 0, this branch also checks isDestroyed, since it hands the activity
                // to the consent form.
                if (activity.isFinishing() || this.activity.isDestroyed()) {
                    return;
                }
                // Only when consent should be requested does it set MathUtils.consentRequested and
                // ask UserMessagingPlatform to load and show the form. The form's dismissal is
                // reported to a ConsentDismissListener wrapping InitTask2(5).
                if (MathUtils.shouldRequestConsent()) {
                    InitTask2 initTask2 = new InitTask2(5);
                    AtomicBoolean initStarted = AdsConsentGate.initStarted;
                    MathUtils.consentRequested = true;
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(initTask2));
                }
                // This runs in both cases, right after the consent request starts.
                // loadAndShowConsentFormIfRequired is asynchronous, so this call does not wait for
                // the form to be dismissed.
                AdsConsentGate.initializeAds();
                return;
        }
    }

    public HostTaskRunner(HostActivity hostActivity, int kind) {
        this.kind = kind;
        this.activity = hostActivity;
    }

}
