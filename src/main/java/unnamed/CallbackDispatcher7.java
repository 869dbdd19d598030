/*
 * Acts as a Google Mobile Ads reward listener whose instances differ only by an int kind.
 * Seventeen shared constants carry kinds from 9 to 29, with gaps, and a Context constructor makes
 * an instance with kind 3. The reward callback has an empty body, so every instance accepts an
 * earned reward and ignores it, whatever its kind.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.base.zal;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.List;

public final class CallbackDispatcher7 implements OnUserEarnedRewardListener {

    /**
     * Shared instances, one per kind value. kind is their only field and it is final, so one
     * instance can be handed to any number of callers.
     */
    public static final CallbackDispatcher7 ADS_CHECK = new CallbackDispatcher7(9);
    public static final CallbackDispatcher7 ADS_SETTINGS = new CallbackDispatcher7(10);
    public static final CallbackDispatcher7 ADS_LOAD = new CallbackDispatcher7(11);

    public static final CallbackDispatcher7 PREFETCH_FLAG = new CallbackDispatcher7(14);
    public static final CallbackDispatcher7 CACHE_FLAG = new CallbackDispatcher7(15);
    public static final CallbackDispatcher7 RETRY_FLAG = new CallbackDispatcher7(16);
    public static final CallbackDispatcher7 TIMEOUT_FLAG = new CallbackDispatcher7(17);
    public static final CallbackDispatcher7 CLICK_HANDLER = new CallbackDispatcher7(19);
    public static final CallbackDispatcher7 METADATA_HANDLER = new CallbackDispatcher7(20);
    public static final CallbackDispatcher7 REWARD_HANDLER = new CallbackDispatcher7(21);
    public static final CallbackDispatcher7 LIFECYCLE_REWARD = new CallbackDispatcher7(22);
    public static final CallbackDispatcher7 LIFECYCLE_CLOSE = new CallbackDispatcher7(23);
    public static final CallbackDispatcher7 VIDEO_HANDLER = new CallbackDispatcher7(24);
    public static final CallbackDispatcher7 AD_ERROR_HANDLER = new CallbackDispatcher7(26);
    public static final CallbackDispatcher7 AD_STATE_HANDLER = new CallbackDispatcher7(27);
    public static final CallbackDispatcher7 AD_REQUEST_HANDLER = new CallbackDispatcher7(28);
    public static final CallbackDispatcher7 AD_EVENT_HANDLER = new CallbackDispatcher7(29);

    /**
     * Fixed at construction. It is set from the int constructor or forced to 3 by the Context
     * constructor, and nothing in this class reads it.
     */
    public final int kind;

    public CallbackDispatcher7(int kind) {
        this.kind = kind;
    }

    /**
     * context must be non-null, because getApplicationContext is called on it and a null context
     * throws NullPointerException. The returned application context is discarded, so no context is
     * kept.
     */
    public CallbackDispatcher7(final Context context) {
        this.kind = 3;
        context.getApplicationContext();
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to CallbackDispatcher7Cases.

    @Override
    public void onUserEarnedReward(final RewardItem item) {
    }

}
