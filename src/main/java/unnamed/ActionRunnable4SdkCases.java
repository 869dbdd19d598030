/*
 * Static handlers unpack the untyped slots first, second and third of an ActionRunnable4, cast
 * each one to the type a library call expects, and pass them straight to that call. The caller
 * must fill the slots with matching objects, since a mismatch fails at the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import io.bidmachine.AdRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;

/** Cases 1, 4-5, 25 of {@link ActionRunnable4}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ActionRunnable4SdkCases {
    private ActionRunnable4SdkCases() {
    }

    static void case1(ActionRunnable4 self) {
                {
                // A slot holding another type throws ClassCastException here, before the call
                // runs.
                AdRequest.n((io.bidmachine.p) self.first, (MaskedSignals.Builder) self.second, (SignalsParams) self.third);
                return;
            }
    }

    static void case4(ActionRunnable4 self) {
                {
                final AppLovinAdServiceImpl this$4 = (AppLovinAdServiceImpl) self.first;
                final AppLovinAdLoadListener $adLoadListener = (AppLovinAdLoadListener) self.second;
                // The ad comes from the third slot but is passed before the listener taken from
                // the second.
                AppLovinAdServiceImpl.f(this$4, (AppLovinAd) self.third, $adLoadListener);
                return;
            }
    }

    static void case5(ActionRunnable4 self) {
                {
                // Here the second slot holds an error rather than an ad, and the listener is still
                // third.
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) self.first, (AppLovinError) self.second, (AppLovinAdLoadListener) self.third);
                return;
            }
    }

    static void case25(ActionRunnable4 self) {
                {
                // The three slots map to the call's arguments in order.
                ImageViewUtils.e((com.applovin.impl.sdk.l) self.first, (Bitmap) self.second, (ImageView) self.third);
                return;
            }
    }
}
