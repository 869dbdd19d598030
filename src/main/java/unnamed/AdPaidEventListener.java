/*
 * Forwards each paid-ad event to its RewardedAdWrapper by wrapping the AdValue in a kind-0
 * PaidEventTask and handing it to the owner's execute.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdPaidEventListener implements OnPaidEventListener {
    public final RewardedAdWrapper owner;

    public AdPaidEventListener(RewardedAdWrapper rewardedAdWrapper) {
        this.owner = rewardedAdWrapper;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        PaidEventTask paidEventTask = new PaidEventTask(0, this, adValue);
        this.owner.execute(paidEventTask);
    }
}
